/*
 * Stand-in backend (see StubServer): shop videos and business courses.
 * A published video keeps only its text fields; its cover and play URLs point at this server.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ContentApi implements Api {

    @Override
    public void register(Routes r) {
        r.post("api-video/merchant/app/list", this::videos);
        r.get("api-video/merchant/app/update", this::deleteVideo);
        r.post("api-video/merchant/app/video/upload", this::publish);
        r.post("api-order/v3/merchant/course/list", this::courses);
        r.get("api-order/v3/merchant/course/info", this::course);
        r.post("api-order/v3/merchant/course/class/list", q -> q.db.courseClasses);
    }

    private Object videos(Req q) {
        Db.Shop shop = q.shop();
        List<Db.Video> mine = new ArrayList<>();
        for (Db.Video v : q.db.videos) {
            if (v.shopId.equals(shop.id)) {
                mine.add(v);
            }
        }
        mine.sort((a, b) -> b.created.compareTo(a.created));
        List<JsonObject> rows = new ArrayList<>();
        for (Db.Video v : mine) {
            rows.add(Json.obj("videoId", v.videoId, "name", v.name == null ? shop.name : v.name,
                    "content", v.content, "createdTimestamp", Json.parseTime(v.created),
                    "duration", v.duration, "mapAddress", v.mapAddress, "popularizeType", v.popularizeType,
                    "productName", v.productName, "userLogoUrl", ShopApi.logo(q.db, shop),
                    "videoCoverUrl", q.db.url(v.videoCoverUrl == null ? "video" + v.videoId : v.videoCoverUrl),
                    "ossPlayUrl", v.ossPlayUrl == null ? q.db.baseUrl + "static/video/" + v.videoId + ".mp4" : v.ossPlayUrl));
        }
        return Json.page(rows, q.i("current", 1), q.i("size", 10));
    }

    private Object deleteVideo(Req q) {
        Db.Shop shop = q.shop();
        String id = q.s("videoId");
        boolean removed = q.db.videos.removeIf(v -> v.videoId.equals(id) && v.shopId.equals(shop.id));
        if (!removed) {
            throw ApiError.of("视频不存在");
        }
        return Reply.ok("删除成功", "删除成功");
    }

    private Object publish(Req q) {
        Db.Shop shop = q.shop();
        String content = null;
        String mapAddress = null;
        String type = null;
        String productSeriesId = null;
        UploadApi.Part file = null;
        for (UploadApi.Part p : UploadApi.multipart(q)) {
            if (p.filename != null) {
                file = p.size > 0 ? p : file;
            } else if ("content".equals(p.name)) {
                content = p.text;
            } else if ("mapAddress".equals(p.name)) {
                mapAddress = p.text;
            } else if ("popularizeType".equals(p.name)) {
                type = p.text;
            } else if ("productSeriesId".equals(p.name)) {
                productSeriesId = p.text;
            }
        }
        if (content == null || content.trim().isEmpty()) {
            throw ApiError.of("视频内容不能为空！");
        }
        if (file == null) {
            throw ApiError.of("请先上传视频！");
        }
        Db.Video v = new Db.Video();
        v.videoId = String.valueOf(q.db.newId());
        v.shopId = shop.id;
        v.name = shop.name;
        v.content = content.trim();
        v.created = Json.time(System.currentTimeMillis());
        v.duration = "15";
        v.mapAddress = mapAddress;
        v.popularizeType = type == null || type.isEmpty() ? 1 : Integer.parseInt(type.trim());
        v.productName = productSeriesId == null || productSeriesId.isEmpty() ? null : productName(q.db, productSeriesId);
        v.ossPlayUrl = UploadApi.keep(q.db, file, "video").url;
        q.db.videos.add(v);
        return Reply.ok("发布成功", "发布成功");
    }

    /** The title of the product series (the seed's "products", by "seriesId"), if there is one. */
    private static String productName(Db db, String productSeriesId) {
        com.google.gson.JsonElement products = db.section("products");
        if (products != null && products.isJsonArray()) {
            for (com.google.gson.JsonElement e : products.getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                if (p.has("seriesId") && p.get("seriesId").getAsString().equals(productSeriesId)) {
                    return p.has("title") ? p.get("title").getAsString() : null;
                }
            }
        }
        return productSeriesId;
    }

    private static JsonObject course(Db db, Db.Course c) {
        return Json.obj("id", c.id, "courseName", c.courseName, "subhead", c.subhead,
                "bannerPicture", db.url(c.bannerPicture == null ? "course" + c.id : c.bannerPicture),
                "content", c.content);
    }

    private Object courses(Req q) {
        String keyword = q.s("keyword") == null ? "" : q.s("keyword").trim();
        String classId = q.s("classId");
        List<JsonObject> rows = new ArrayList<>();
        for (Db.Course c : q.db.courses) {
            if (classId != null && !classId.isEmpty() && !classId.equals(c.classId)) {
                continue;
            }
            if (!keyword.isEmpty() && !(c.courseName.contains(keyword)
                    || (c.subhead != null && c.subhead.contains(keyword)))) {
                continue;
            }
            rows.add(course(q.db, c));
        }
        return Json.page(rows, q.i("current", 1), q.i("size", 10));
    }

    private Object course(Req q) {
        String id = q.s("id");
        for (Db.Course c : q.db.courses) {
            if (c.id.equals(id)) {
                return course(q.db, c);
            }
        }
        throw ApiError.of("课程不存在");
    }
}
