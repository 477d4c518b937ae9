/*
 * Stand-in backend (see StubServer): one incoming request - path, query, JSON body (or multipart
 * bytes), and the logged-in account. Field readers take the JSON body first, then the query.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Req {
    final String method;
    /** Path without the leading slash and without the query. */
    final String path;
    final Map<String, String> query = new HashMap<>();
    final byte[] raw;
    final String contentType;
    Db db;
    /** Set for routes that need a login: the account and the token it came with. */
    Db.Account account;
    String token;
    private JsonObject body;

    Req(HttpExchange ex, byte[] raw) {
        this.method = ex.getRequestMethod().toUpperCase();
        this.path = Routes.norm(ex.getRequestURI().getRawPath());
        this.raw = raw;
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        this.contentType = ct == null ? "" : ct;
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(decode(k), decode(v));
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The JSON body as an object; empty when the body is absent, "null", "" or not an object. */
    JsonObject body() {
        if (body == null) {
            body = new JsonObject();
            if (!contentType.startsWith("multipart") && raw.length > 0) {
                try {
                    JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    if (e != null && e.isJsonObject()) {
                        body = e.getAsJsonObject();
                    }
                } catch (RuntimeException ignored) {
                    // not JSON: treated as an empty body
                }
            }
        }
        return body;
    }

    private JsonElement field(String name) {
        JsonElement e = body().get(name);
        if (e != null && !e.isJsonNull()) {
            return e;
        }
        return null;
    }

    /** A string field from the body or the query; null when absent. */
    String s(String name) {
        JsonElement e = field(name);
        if (e != null) {
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return query.get(name);
    }

    /** A string field that must be present and non-blank. */
    String need(String name, String message) {
        String v = s(name);
        if (v == null || v.trim().isEmpty()) {
            throw ApiError.of(message);
        }
        return v.trim();
    }

    int i(String name, int def) {
        Long v = l(name);
        return v == null ? def : v.intValue();
    }

    Integer optInt(String name) {
        Long v = l(name);
        return v == null ? null : v.intValue();
    }

    Long l(String name) {
        String v = s(name);
        if (v == null || v.trim().isEmpty()) {
            return null;
        }
        try {
            return (long) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw ApiError.of("参数格式错误: " + name);
        }
    }

    Double d(String name) {
        String v = s(name);
        if (v == null || v.trim().isEmpty()) {
            return null;
        }
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw ApiError.of("参数格式错误: " + name);
        }
    }

    /** The logged-in account's shop, which must be certified (else 18650). */
    Db.Shop shop() {
        Db.Shop shop = db.shop(account.shopId);
        if (shop == null || !Db.certified(account)) {
            throw new ApiError(18650, "店铺尚未认证");
        }
        return shop;
    }
}
