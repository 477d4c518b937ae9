/*
 * Stand-in backend (see StubServer): picture upload and the static files the
 * answers point at. An uploaded file is kept in memory and served back at the URL the upload
 * returns; the seed's own pictures all serve the same tiny PNG.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

final class UploadApi implements Api {
    /** A 1x1 PNG. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR4nGOw6T3xHwAFKwKRgjk90gAAAABJRU5ErkJggg==");

    static final class Part {
        String name;
        String filename;
        String contentType;
        int size;
        String text;
        byte[] data;
    }

    @Override
    public void register(Routes r) {
        r.post("api-video/logined/static/resource/upload/picture.do", this::upload);
        r.post("api-video/logined/static/resource/aliyun/upload", this::upload);
    }

    private Object upload(Req q) {
        List<Part> parts = multipart(q);
        Part file = null;
        String type = null;
        for (Part p : parts) {
            if (p.filename != null && file == null) {
                file = p;
            } else if ("type".equals(p.name)) {
                type = p.text;
            }
        }
        if (file == null || file.size == 0) {
            throw ApiError.of("请选择要上传的图片");
        }
        Db.Upload up = keep(q.db, file, type);
        return Json.obj("id", up.id, "url", up.url, "type", type);
    }

    /** Keeps an uploaded file; it is served back at the returned record's url. */
    static Db.Upload keep(Db db, Part file, String type) {
        Db.Upload up = new Db.Upload();
        up.id = db.newId();
        up.type = type;
        up.name = file.filename;
        up.contentType = file.contentType;
        up.data = file.data;
        up.url = db.baseUrl + "static/upload/" + up.id;
        db.uploads.put(up.id, up);
        return up;
    }

    /** The parts of a multipart body. */
    static List<Part> multipart(Req q) {
        List<Part> parts = new ArrayList<>();
        String ct = q.contentType;
        int b = ct.indexOf("boundary=");
        if (!ct.toLowerCase(Locale.US).startsWith("multipart") || b < 0) {
            throw ApiError.of("请以multipart/form-data上传");
        }
        String boundary = ct.substring(b + 9).split(";")[0].trim().replace("\"", "");
        // ISO-8859-1 keeps one char per byte, so indexes match the raw bytes
        String body = new String(q.raw, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = body.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (body.startsWith("--", start)) {
                break;
            }
            int next = body.indexOf(delim, start);
            if (next < 0) {
                break;
            }
            String chunk = body.substring(start, next);
            if (chunk.startsWith("\r\n")) {
                chunk = chunk.substring(2);
            }
            if (chunk.endsWith("\r\n")) {
                chunk = chunk.substring(0, chunk.length() - 2);
            }
            int headerEnd = chunk.indexOf("\r\n\r\n");
            if (headerEnd >= 0) {
                Part p = new Part();
                for (String h : chunk.substring(0, headerEnd).split("\r\n")) {
                    String lower = h.toLowerCase(Locale.US);
                    if (lower.startsWith("content-disposition:")) {
                        p.name = param(h, "name");
                        p.filename = param(h, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        p.contentType = h.substring(13).trim();
                    }
                }
                String content = chunk.substring(headerEnd + 4);
                p.size = content.length();
                if (p.filename == null) {
                    p.text = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                } else {
                    p.data = content.getBytes(StandardCharsets.ISO_8859_1);
                }
                parts.add(p);
            }
            pos = next;
        }
        return parts;
    }

    /** A parameter of a Content-Disposition header; quoted or not (the app sends both). */
    private static String param(String header, String name) {
        for (String piece : header.split(";")) {
            String t = piece.trim();
            if (t.toLowerCase(Locale.US).startsWith(name + "=")) {
                String v = t.substring(name.length() + 1).trim();
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    /**
     * GET /static/upload/<id>: an uploaded file as it came; /static/img/<name>.png: the tiny PNG;
     * anything else under /static/ is not found.
     */
    static void serveStatic(HttpExchange ex, Db db) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        int status = 200;
        Db.Upload up = null;
        if (path.startsWith("/static/upload/")) {
            synchronized (db) {
                try {
                    up = db.uploads.get(Long.parseLong(path.substring("/static/upload/".length())));
                } catch (NumberFormatException e) {
                    up = null;
                }
            }
        }
        if (up != null && up.data != null) {
            out = up.data;
            ex.getResponseHeaders().set("Content-Type", up.contentType == null ? "application/octet-stream" : up.contentType);
        } else if (path.startsWith("/static/img/")) {
            out = PNG;
            ex.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            out = "not found".getBytes(StandardCharsets.UTF_8);
            status = 404;
        }
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
