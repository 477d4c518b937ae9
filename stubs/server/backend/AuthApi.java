/*
 * Stand-in backend (see StubServer): shop certification. The application is
 * kept as the AuthDetail JSON the app reads; each wizard step fills its part, the last step puts
 * it under review (AUDITING). StubServer.review(...) stands in for the platform's reviewer.
 * For certified shops, updated documents re-compute PASS / WILL_EXPIRED / EXPIRED from deadlines.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AuthApi implements Api {
    /** Documents expiring within this many days make a certified shop WILL_EXPIRED. */
    private static final int WARN_DAYS = 30;

    @Override
    public void register(Routes r) {
        r.post("api-user/application/merchant/v2/status", this::status);
        r.post("api-user/application/merchant/v2/info", this::info);
        r.post("api-user/application/merchant/v2/identity/idCard", q -> idCard(q, true));
        r.post("api-user/application/merchant/v2/idCard/update", q -> idCard(q, false));
        r.post("api-user/application/merchant/v2/identity/handHeld", this::handHeld);
        r.post("api-user/application/merchant/v2/qualification", q -> qualification(q, true));
        r.post("api-user/application/merchant/v2/qualification/update", q -> qualification(q, false));
        r.post("api-user/application/merchant/v2/license", q -> license(q, true));
        r.post("api-user/application/merchant/v2/license/update", this::licenseUpdate);
        r.post("api-user/application/merchant/v2/foodSecurity", this::foodSecurity);
        r.post("api-user/application/merchant/v2/support/city/list", this::cities);
        r.post("api-user/logined/application/merchant", this::legacyApply);
        r.post("api-user/logined/application/merchant/newest", q -> q.account.application == null
                ? null : q.account.application.get("legacy"));
        r.get("api-order/v3/consumer/shop/classify/all", q -> q.db.section("categories"));
        r.post("api-mall/consumer/address/pca.do", q -> q.db.section("regions"));
    }

    /** The account's AuthDetail with its current status; null when never applied. */
    static JsonObject detail(Db.Account a) {
        if (a.application == null) {
            return null;
        }
        a.application.addProperty("status", a.status);
        if (Db.certified(a)) {
            documentStatuses(a.application);
        }
        return a.application;
    }

    /** Each document's own badge status (NORMAL, WILL_EXPIRED, EXPIRED) from its deadline. */
    private static void documentStatuses(JsonObject app) {
        mark(app, "identity", "deadline", "idCardStatus");
        mark(app, "qualification", "deadline", "businessLicenseStatus");
        mark(app, "license", "licenseDeadline", "licenseStatus");
        mark(app, "drugLicenseEntity", "drugLicenseTime", "drugLicenseStatus");
        mark(app, "drugLicenseEntity", "medicalEquipmentTime", "medicalEquipmentStatus");
        mark(app, "drugLicenseEntity", "secondKindEquipmentTime", "secondKindEquipmentStatus");
        mark(app, "drugLicenseEntity", "pharmacistLicenseTime", "pharmacistLicenseStatus");
    }

    private static void mark(JsonObject app, String part, String deadline, String statusField) {
        JsonElement p = app.get(part);
        if (p != null && p.isJsonObject()) {
            List<String> one = new ArrayList<>();
            collect(one, app, part, deadline);
            String status = one.isEmpty() ? null : expiry(one.get(0));
            p.getAsJsonObject().addProperty(statusField, status == null ? "NORMAL" : status);
        }
    }

    /** Stands in for the platform's review of an application. */
    static void review(Db db, Db.Account a, boolean pass, String reason) {
        if (a == null || a.application == null) {
            throw new IllegalArgumentException("no application to review");
        }
        if (pass) {
            a.status = expiryStatus(a.application);
            a.application.remove("rejectReason");
        } else {
            a.status = "REJECT";
            a.application.addProperty("rejectReason", reason);
        }
    }

    private Object status(Req q) {
        if (q.account.application == null) {
            throw new ApiError(18650, "店铺尚未认证");
        }
        if (Db.certified(q.account)) {
            q.account.status = expiryStatus(q.account.application);
        }
        return detail(q.account);
    }

    private static JsonObject app(Req q) {
        if (q.account.application == null) {
            q.account.application = new JsonObject();
        }
        return q.account.application;
    }

    private static JsonObject part(JsonObject app, String name) {
        if (!app.has(name) || !app.get(name).isJsonObject()) {
            app.add(name, new JsonObject());
        }
        return app.getAsJsonObject(name);
    }

    private static void put(JsonObject o, String name, String value) {
        if (value != null) {
            o.addProperty(name, value);
        }
    }

    /** After a document change: re-check expiry of a certified shop. */
    private static void changed(Req q) {
        if (Db.certified(q.account)) {
            q.account.status = expiryStatus(q.account.application);
        }
    }

    private Object info(Req q) {
        String name = q.need("shopName", "请填写店铺名称");
        String code = q.s("verifyCode");
        if (code != null && !code.isEmpty()) {
            UserApi.useCode(q.db, q.s("phoneNumber"), code);
        }
        JsonObject app = app(q);
        app.add("type", Json.obj("name", q.s("applicationType") == null ? "MERCHANT" : q.s("applicationType"),
                "desc", "企业商户"));
        JsonObject info = part(app, "info");
        int shopType = q.i("shopType", 1);
        info.addProperty("shopName", name);
        info.addProperty("shopType", shopType);
        put(info, "address", q.s("address"));
        put(info, "detailAddress", q.s("addressDetail"));
        put(info, "specificAddress", q.s("addressSpecific"));
        put(info, "latitude", q.s("latitude"));
        put(info, "longitude", q.s("longitude"));
        info.addProperty("phoneNumber", q.s("phoneNumber") != null ? q.s("phoneNumber") : q.account.phone);
        JsonElement ids = q.body().get("categoryIds");
        List<String> names = new ArrayList<>();
        if (ids != null && ids.isJsonArray()) {
            JsonArray cats = categories(q.db, ids.getAsJsonArray());
            info.add("operatingCategoryList", cats);
            for (JsonElement p : cats) {
                for (JsonElement c : p.getAsJsonObject().getAsJsonArray("children")) {
                    names.add(c.getAsJsonObject().get("name").getAsString());
                }
            }
        }
        Db.Shop shop = q.account.shopId == null ? null : q.db.shop(q.account.shopId);
        if (shop == null) {
            shop = new Db.Shop();
            shop.id = String.valueOf(q.db.newId());
            shop.phone = q.account.phone;
            shop.tenantCode = q.account.tenantCode;
            q.db.shops.add(shop);
            q.account.shopId = shop.id;
        }
        shop.name = name;
        shop.merchantName = name;
        shop.shopType = shopType;
        shop.address = info.has("address") ? info.get("address").getAsString() : shop.address;
        shop.addressDetail = info.has("detailAddress") ? info.get("detailAddress").getAsString() : shop.addressDetail;
        shop.latitude = q.s("latitude");
        shop.longitude = q.s("longitude");
        if (!names.isEmpty()) {
            shop.categories = String.join(",", names);
        }
        if (q.account.status == null || q.account.status.isEmpty()) {
            q.account.status = "NOT_INTACT";
        }
        changed(q);
        return detail(q.account);
    }

    /** operatingCategoryList [{id, name, children [{id, name}]}] from the chosen child ids. */
    private static JsonArray categories(Db db, JsonArray ids) {
        Map<String, JsonObject> parents = new LinkedHashMap<>();
        JsonElement all = db.section("categories");
        if (all == null) {
            return new JsonArray();
        }
        for (JsonElement idEl : ids) {
            String id = idEl.getAsString();
            for (JsonElement pe : all.getAsJsonArray()) {
                JsonObject p = pe.getAsJsonObject();
                for (JsonElement ce : p.getAsJsonArray("children")) {
                    JsonObject c = ce.getAsJsonObject();
                    if (c.get("id").getAsString().equals(id) || p.get("id").getAsString().equals(id)) {
                        JsonObject parent = parents.get(p.get("id").getAsString());
                        if (parent == null) {
                            parent = Json.obj("id", p.get("id"), "name", p.get("name"), "children", new JsonArray());
                            parents.put(p.get("id").getAsString(), parent);
                        }
                        if (c.get("id").getAsString().equals(id)) {
                            parent.getAsJsonArray("children").add(Json.obj("id", c.get("id"), "name", c.get("name")));
                        }
                    }
                }
            }
        }
        return Json.arr(new ArrayList<>(parents.values()));
    }

    private static JsonObject image(Db db, Long id) {
        if (id == null || id == 0) {
            return null;
        }
        Db.Upload up = db.uploads.get(id);
        return Json.obj("id", id, "url", up == null ? db.img("upload" + id) : up.url);
    }

    private static JsonObject term(String name) {
        if (name == null) {
            return null;
        }
        return Json.obj("name", name, "desc", "LONG_EFFECTIVE".equals(name) ? "长期有效" : "固定期限");
    }

    private Object idCard(Req q, boolean step) {
        JsonObject identity = part(app(q), "identity");
        put(identity, "name", q.s("name"));
        put(identity, "idCard", q.s("idCard"));
        put(identity, "deadline", q.s("deadline"));
        if (q.s("certificateTerm") != null) {
            identity.add("certificateTerm", term(q.s("certificateTerm")));
        }
        JsonObject front = image(q.db, q.l("idCardFrontId"));
        if (front != null) {
            identity.add("idCardFront", front);
        }
        JsonObject back = image(q.db, q.l("idCardBackId"));
        if (back != null) {
            identity.add("idCardBack", back);
        }
        identity.addProperty("idCardStatus", "NORMAL");
        changed(q);
        return step ? detail(q.account) : Reply.ok(null, "修改成功");
    }

    private Object handHeld(Req q) {
        Long id = q.l("handIdCardId");
        if (id == null || id == 0) {
            throw ApiError.of("请先上传手持身份证正面照");
        }
        part(app(q), "identity").add("handIdCard", image(q.db, id));
        changed(q);
        return detail(q.account);
    }

    private Object qualification(Req q, boolean step) {
        Long id = q.l("businessLicenseId");
        JsonObject qual = part(app(q), "qualification");
        if (id != null && id != 0) {
            qual.add("businessLicense", image(q.db, id));
        } else if (!qual.has("businessLicense")) {
            throw ApiError.of("请先上传营业执照");
        }
        put(qual, "merchantBusinessLicenseNumber", q.s("merchantBusinessLicenseNumber"));
        String term = q.s("certificateTerm");
        if (term != null) {
            qual.add("certificateTerm", term(term));
        }
        qual.addProperty("deadline", q.s("deadline"));
        qual.addProperty("threeCertificatesInOne", "true".equals(q.s("threeCertificatesInOne")));
        qual.addProperty("businessLicenseStatus", "NORMAL");
        changed(q);
        return step ? detail(q.account) : Reply.ok(null, "修改成功");
    }

    private Object license(Req q, boolean step) {
        JsonObject license = part(app(q), "license");
        put(license, "licenseUrl", q.s("licenseUrl"));
        put(license, "licenseDeadline", q.s("licenseDeadline"));
        put(license, "licenseCode", q.s("licenseCode"));
        put(license, "proprietorCode", q.s("proprietorCode"));
        put(license, "societyCreditCode", q.s("societyCreditCode"));
        license.addProperty("licenseStatus", "NORMAL");
        changed(q);
        return step ? detail(q.account) : Reply.ok(null, "修改成功");
    }

    /** Takes either a food licence (RequestFoodLicense) or food-safety / drug papers (RequestLssaAuth). */
    private Object licenseUpdate(Req q) {
        if (q.s("licenseUrl") != null || q.s("licenseCode") != null) {
            return license(q, false);
        }
        lssa(q);
        changed(q);
        return Reply.ok(null, "修改成功");
    }

    private static void lssa(Req q) {
        JsonObject app = app(q);
        if (q.s("foodSecurityUrl") != null) {
            part(app, "foodSecurity").addProperty("foodSecurityUrl", q.s("foodSecurityUrl"));
        }
        JsonElement drug = q.body().get("drugCredential");
        if (drug != null && drug.isJsonObject()) {
            JsonObject d = part(app, "drugLicenseEntity");
            for (Map.Entry<String, JsonElement> e : drug.getAsJsonObject().entrySet()) {
                d.add(e.getKey(), e.getValue());
            }
        }
    }

    /** Last wizard step: food-safety picture or pharmacy papers; the application goes to review. */
    private Object foodSecurity(Req q) {
        if (q.s("foodSecurityUrl") == null && !q.body().has("drugCredential")) {
            throw ApiError.of("请先上传陇上食安的图片");
        }
        lssa(q);
        if (Db.certified(q.account)) {
            changed(q);
        } else {
            q.account.status = "AUDITING";
            q.account.application.remove("rejectReason");
        }
        return Reply.ok(detail(q.account), "提交成功");
    }

    private Object cities(Req q) {
        Map<String, List<JsonObject>> byLetter = new java.util.TreeMap<>();
        JsonElement cities = q.db.section("cities");
        if (cities != null) {
            for (JsonElement e : cities.getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                byLetter.computeIfAbsent(c.get("letter").getAsString(), k -> new ArrayList<>())
                        .add(Json.obj("cityCode", c.get("cityCode"), "cityName", c.get("cityName")));
            }
        }
        JsonObject map = new JsonObject();
        for (Map.Entry<String, List<JsonObject>> e : byLetter.entrySet()) {
            map.add(e.getKey(), Json.arr(e.getValue()));
        }
        return Json.obj("cityMap", map);
    }

    /** The oldest one-page certification form: kept as submitted, plus picture URLs. */
    private Object legacyApply(Req q) {
        String code = q.s("merchantPhoneVerifyCode");
        if (code != null && !code.isEmpty()) {
            UserApi.useCode(q.db, q.s("phoneNumber"), code);
        }
        JsonObject legacy = q.body().deepCopy();
        legacy.remove("merchantPhoneVerifyCode");
        String[][] pics = {{"idCardFrontId", "idCardFrontUrl"}, {"idCardBackId", "idCardBackUrl"},
                {"handIdCardId", "handIdCardUrl"}, {"businessLicenseId", "businessLicenseUrl"}, {"bankCardId", "bankCardUrl"}};
        for (String[] p : pics) {
            JsonObject img = image(q.db, q.l(p[0]));
            if (img != null) {
                legacy.addProperty(p[1], img.get("url").getAsString());
            }
        }
        app(q).add("legacy", legacy);
        if (!Db.certified(q.account)) {
            q.account.status = "AUDITING";
        }
        return Reply.ok(null, "提交成功");
    }

    /** PASS, WILL_EXPIRED or EXPIRED from the earliest document deadline. */
    static String expiryStatus(JsonObject app) {
        List<String> deadlines = new ArrayList<>();
        collect(deadlines, app, "identity", "deadline");
        collect(deadlines, app, "qualification", "deadline");
        collect(deadlines, app, "license", "licenseDeadline");
        collect(deadlines, app, "drugLicenseEntity", "drugLicenseTime");
        collect(deadlines, app, "drugLicenseEntity", "medicalEquipmentTime");
        collect(deadlines, app, "drugLicenseEntity", "secondKindEquipmentTime");
        collect(deadlines, app, "drugLicenseEntity", "pharmacistLicenseTime");
        String status = "PASS";
        for (String d : deadlines) {
            String one = expiry(d);
            if ("EXPIRED".equals(one)) {
                return one;
            }
            if (one != null && !"NORMAL".equals(one)) {
                status = one;
            }
        }
        return status;
    }

    /** NORMAL, WILL_EXPIRED or EXPIRED for one deadline; null when it is not a date. */
    private static String expiry(String deadline) {
        long t;
        try {
            t = Json.parseTime(deadline);
        } catch (IllegalArgumentException e) {
            return null;
        }
        long today = Json.dayStart(System.currentTimeMillis());
        if (t < today) {
            return "EXPIRED";
        }
        return t < today + WARN_DAYS * Json.DAY ? "WILL_EXPIRED" : "NORMAL";
    }

    private static void collect(List<String> out, JsonObject app, String part, String field) {
        JsonElement p = app.get(part);
        if (p != null && p.isJsonObject()) {
            JsonElement v = p.getAsJsonObject().get(field);
            if (v != null && v.isJsonPrimitive() && !v.getAsString().isEmpty() && !"长期有效".equals(v.getAsString())) {
                out.add(v.getAsString());
            }
        }
    }
}
