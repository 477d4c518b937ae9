/*
 * Stand-in backend (see StubServer): marketing: shop coupons and review-reward
 * coupons (kind 8) with their issue log and the shop's customers to send them to, timed discounts
 * on goods, delivery-fee reductions, and platform campaigns a shop signs up for.
 * Seed sections: customers, coupons, couponUses, discounts, reductions, campaigns, campaignApplies.
 * States are computed from the times: a coupon is not started (flag 1), usable (2), expired or used
 * up (3) or disabled (4); a discount or reduction is not started (0), running (1), ended (2) or
 * stopped (3, listed with the ended ones as 2).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class MarketingApi implements Api {

    // ---- records ----

    static final class Customer {
        String userId;
        String nickName;
        String phone;
        String logo;
        /** Shops this customer follows. */
        List<String> fanOf = new ArrayList<>();
    }

    static final class Coupon {
        String id;
        String shopId;
        String couponName;
        /** 1 no threshold, 3 full reduction (shop coupons), 8 review-reward coupon. */
        int kind;
        double price;
        double satisfyPrice;
        long total;
        /** Per user; 0 = no limit. */
        int receiveLimitNum;
        /** 1 taken by hand, 2 given automatically. */
        int receiveWay;
        /** 2 all goods, 3 the goods in productSeriesIds. */
        int range;
        String productSeriesIds;
        String remark;
        /** "yyyy-MM-dd HH:mm:ss"; null for coupons valid daysNum days from receipt (timeType 2). */
        String startTime;
        String endTime;
        int timeType = 1;
        int daysNum;
        boolean disabled;
        String created;
    }

    /** One coupon a customer holds. */
    static final class CouponUse {
        String id;
        String couponId;
        String userId;
        String created;
        boolean used;
        String usedTime;
        /** 0 sent by the shop, 1 taken in a campaign, 2 taken in the app. */
        int receiveWay;
    }

    static final class DiscountItem {
        String productId;
        Double activityPrice;
        Double activityDiscount;
        Long activityStocks;
        Long activityLimitNum;
    }

    static final class Discount {
        String code;
        String shopId;
        String activityName;
        String startTime;
        String endTime;
        boolean stopped;
        List<DiscountItem> products = new ArrayList<>();

        DiscountItem item(String productId) {
            for (DiscountItem i : products) {
                if (i.productId.equals(productId)) {
                    return i;
                }
            }
            return null;
        }
    }

    static final class Reduction {
        String id;
        String shopId;
        String activityName;
        String startTime;
        String endTime;
        String deductionAmount;
        boolean stopped;
        String createdBy;
    }

    /** A platform campaign shops sign up for. */
    static final class Campaign {
        String id;
        String activityName;
        String activityPicture;
        String activityStart;
        String activityEnd;
        String applyStart;
        String applyEnd;
        String activityRequire;
        String applyRule;
    }

    static final class Apply {
        String id;
        String campaignId;
        String shopId;
        String phone;
        String created;
    }

    static final class State {
        List<Customer> customers;
        List<Coupon> coupons;
        List<CouponUse> couponUses;
        List<Discount> discounts;
        List<Reduction> reductions;
        List<Campaign> campaigns;
        List<Apply> applies;
    }

    static State state(Db db) {
        return (State) db.areaState.computeIfAbsent("marketing", k -> {
            State s = new State();
            s.customers = ProductApi.seedList(db, "customers", new TypeToken<List<Customer>>() { }.getType());
            s.coupons = ProductApi.seedList(db, "coupons", new TypeToken<List<Coupon>>() { }.getType());
            s.couponUses = ProductApi.seedList(db, "couponUses", new TypeToken<List<CouponUse>>() { }.getType());
            s.discounts = ProductApi.seedList(db, "discounts", new TypeToken<List<Discount>>() { }.getType());
            s.reductions = ProductApi.seedList(db, "reductions", new TypeToken<List<Reduction>>() { }.getType());
            s.campaigns = ProductApi.seedList(db, "campaigns", new TypeToken<List<Campaign>>() { }.getType());
            s.applies = ProductApi.seedList(db, "campaignApplies", new TypeToken<List<Apply>>() { }.getType());
            return s;
        });
    }

    @Override
    public void register(Routes r) {
        r.post("api-order/v3/merchant/coupon/page", this::couponPage);
        r.get("api-order/v3/merchant/coupon/copy", q -> couponRow(q.db, ownCoupon(q, q.s("id"))));
        r.post("api-order/v3/merchant/coupon/create", this::couponCreate);
        r.get("api-order/v3/merchant/coupon/disables", this::couponDisable);
        r.get("api-order/v3/merchant/coupon/updateTotal", this::couponAddTotal);
        r.post("api-order/v3/merchant/coupon/sendCoupon", this::couponSend);
        r.post("api-order/v3/merchant/coupon/getShopUsers", this::shopUsers);
        r.post("api-order/v3/merchant/couponExchange/page", this::couponUsePage);
        r.post("api-order/v3/merchant/activity/list", this::discountList);
        r.get("api-order/v3/merchant/activity/copy", this::discountInfo);
        r.post("api-order/v3/merchant/activity/create", this::discountCreate);
        r.post("api-order/v3/merchant/activity/product/update", this::discountUpdate);
        r.get("api-order/v3/merchant/activity/delete", this::discountStop);
        r.post("api-order/v3/merchant/activity/delivery/list", this::reductionList);
        r.get("api-order/v3/merchant/activity/delivery/info", q -> reductionRow(ownReduction(q, q.s("id")), true));
        r.post("api-order/v3/merchant/activity/delivery/create", q -> reductionSave(q, null));
        r.post("api-order/v3/merchant/activity/delivery/edit", q -> reductionSave(q, ownReduction(q, q.s("id"))));
        r.post("api-order/v3/merchant/activity/delivery/change", this::reductionStop);
        r.post("api-order/v3/merchant/activity/apply/list", this::campaignList);
        r.post("api-order/v3/merchant/activity/apply/record", this::applyRecords);
        r.get("api-order/v3/merchant/activity/apply/info", this::campaignInfo);
        r.post("api-order/v3/merchant/activity/apply/create", this::applyCreate);
    }

    // ---- small helpers ----

    private static long now() {
        return System.currentTimeMillis();
    }

    private static String text(Req q, String name) {
        String v = q.s(name);
        return v == null ? "" : v.trim();
    }

    private static String minute(String time) {
        return time == null ? null : Json.minute(Json.parseTime(time));
    }

    /** A time filter field: epoch ms or a date text; null when empty. */
    static Long timeParam(Req q, String name) {
        String v = text(q, name);
        if (v.isEmpty()) {
            return null;
        }
        if (v.matches("\\d+")) {
            return Long.parseLong(v);
        }
        try {
            return Json.parseTime(v);
        } catch (IllegalArgumentException e) {
            throw ApiError.of("时间格式错误: " + name);
        }
    }

    private static boolean inWindow(Req q, String time) {
        long[] w = Json.window(timeParam(q, "startTime"), timeParam(q, "endTime"));
        long t = Json.parseTime(time);
        return t >= w[0] && t < w[1];
    }

    private static Double num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull() || e.getAsString().trim().isEmpty()) {
            return null;
        }
        try {
            return Double.parseDouble(e.getAsString().trim());
        } catch (NumberFormatException ex) {
            throw ApiError.of("参数格式错误: " + name);
        }
    }

    private static String newId(Db db) {
        return String.valueOf(db.newId());
    }

    // ---- customers ----

    /** Customers who ordered from the shop. */
    static List<Customer> buyers(Db db, Db.Shop shop) {
        Set<String> phones = new HashSet<>();
        for (Db.Order o : db.ordersOf(shop.id)) {
            if (o.buyer != null && o.buyer.phone != null) {
                phones.add(o.buyer.phone);
            }
        }
        List<Customer> l = new ArrayList<>();
        for (Customer c : state(db).customers) {
            if (phones.contains(c.phone)) {
                l.add(c);
            }
        }
        return l;
    }

    /** Customers who follow the shop. */
    static List<Customer> fans(Db db, Db.Shop shop) {
        List<Customer> l = new ArrayList<>();
        for (Customer c : state(db).customers) {
            if (c.fanOf.contains(shop.id)) {
                l.add(c);
            }
        }
        return l;
    }

    /** type 2 (or 4) ordering customers, 1 (or 3) fans, otherwise both. */
    private static List<Customer> customers(Db db, Db.Shop shop, int type) {
        if (type == 2 || type == 4) {
            return buyers(db, shop);
        }
        if (type == 1 || type == 3) {
            return fans(db, shop);
        }
        Set<Customer> all = new LinkedHashSet<>(buyers(db, shop));
        all.addAll(fans(db, shop));
        return new ArrayList<>(all);
    }

    private static Customer customer(Db db, String userId) {
        for (Customer c : state(db).customers) {
            if (c.userId.equals(userId)) {
                return c;
            }
        }
        return null;
    }

    private Object shopUsers(Req q) {
        Db.Shop shop = q.shop();
        String keyword = text(q, "keyword");
        List<JsonObject> rows = new ArrayList<>();
        for (Customer c : customers(q.db, shop, q.i("type", 0))) {
            if (c.nickName.contains(keyword) || c.phone.contains(keyword)) {
                rows.add(Json.obj("userId", c.userId, "nickName", c.nickName, "phone", c.phone,
                        "userLogoUrl", q.db.url(c.logo)));
            }
        }
        return Json.page(rows, q.i("current", 1), q.i("size", 20));
    }

    // ---- coupons ----

    static int received(Db db, Coupon c) {
        int n = 0;
        for (CouponUse u : state(db).couponUses) {
            if (u.couponId.equals(c.id)) {
                n++;
            }
        }
        return n;
    }

    /** 1 not started, 2 usable, 3 expired (or, without dates, used up), 4 disabled. */
    static int flag(Db db, Coupon c) {
        if (c.disabled) {
            return 4;
        }
        if (c.startTime == null || c.endTime == null) {
            return received(db, c) >= c.total ? 3 : 2;
        }
        long now = now();
        if (now < Json.parseTime(c.startTime)) {
            return 1;
        }
        return now >= Json.parseTime(c.endTime) ? 3 : 2;
    }

    /** A CouponListBean.RecordsDTO. */
    static JsonObject couponRow(Db db, Coupon c) {
        int flag = flag(db, c);
        return Json.obj("id", c.id, "couponName", c.couponName, "kind", c.kind, "price", c.price,
                "satisfyPrice", c.satisfyPrice, "total", c.total, "receiveNum", received(db, c),
                "receiveLimitNum", c.receiveLimitNum, "receiveWay", c.receiveWay, "range", c.range,
                "flag", flag, "status", flag == 4 ? 1 : flag == 3 ? 2 : 0, "startTime", minute(c.startTime),
                "endTime", minute(c.endTime), "remark", c.remark, "content", c.remark,
                "productSeriesIds", c.productSeriesIds, "overlayStatus", 0);
    }

    private static Coupon ownCoupon(Req q, String id) {
        Db.Shop shop = q.shop();
        for (Coupon c : state(q.db).coupons) {
            if (c.id.equals(id) && c.shopId.equals(shop.id)) {
                return c;
            }
        }
        throw ApiError.of("优惠券不存在");
    }

    private Object couponPage(Req q) {
        Db.Shop shop = q.shop();
        Integer kind = q.optInt("kind");
        boolean review = kind != null && kind == 8;
        int status = q.i("status", 0);
        String name = text(q, "couponName");
        String keyword = text(q, "keyword");
        List<JsonObject> rows = new ArrayList<>();
        List<Coupon> coupons = state(q.db).coupons;
        for (int i = coupons.size() - 1; i >= 0; i--) {
            Coupon c = coupons.get(i);
            if (!c.shopId.equals(shop.id) || (c.kind == 8) != review
                    || !c.couponName.contains(name) || !c.couponName.contains(keyword)) {
                continue;
            }
            int flag = flag(q.db, c);
            boolean match;
            if (review) {
                // review coupons: tab 0 usable, tab 1 used up or disabled
                match = status == 0 ? flag == 2 : flag >= 3;
            } else if (status == 1 || status == 2) {
                match = flag == status;
            } else {
                match = status != 3 || flag >= 3;
            }
            if (match) {
                rows.add(couponRow(q.db, c));
            }
        }
        return Json.page(rows, q.i("current", 1), q.i("size", 20));
    }

    private Object couponCreate(Req q) {
        Db.Shop shop = q.shop();
        Coupon c = new Coupon();
        c.couponName = q.need("couponName", "请先填写优惠券名称！");
        Double price = q.d("price");
        if (price == null || price <= 0) {
            throw ApiError.of("请先填写优惠券金额！");
        }
        int total = q.i("total", 0);
        if (total < 1 || total > 100000) {
            throw ApiError.of("优惠券数量应在1-100000之间");
        }
        int limit = q.i("receiveLimitNum", 0);
        if (limit < 0) {
            throw ApiError.of("限领数量不能小于0");
        }
        Double satisfy = q.d("satisfyPrice");
        c.satisfyPrice = satisfy == null ? 0 : Json.round2(satisfy);
        c.kind = q.i("kind", 1);
        if (c.kind != 1 && c.kind != 3 && c.kind != 8) {
            throw ApiError.of("优惠券类型错误");
        }
        if (c.satisfyPrice > 0 && c.satisfyPrice <= price) {
            throw ApiError.of("满减门槛应大于优惠金额");
        }
        if (q.i("timeType", 1) == 2) {
            c.timeType = 2;
            c.daysNum = q.i("daysNum", 0);
            if (c.daysNum < 1) {
                throw ApiError.of("请填写有效天数");
            }
        } else {
            long[] range = timeRange(q, "startTime", "endTime", "请先选择开始时间！", "请先选择结束时间！");
            long start = range[0];
            long end = range[1];
            c.startTime = Json.time(start);
            c.endTime = Json.time(end);
        }
        c.range = q.i("useRange", 2) == 3 ? 3 : 2;
        if (c.range == 3) {
            String ids = text(q, "productSeriesIds");
            if (ids.isEmpty()) {
                throw ApiError.of("请选择优惠券适用的商品");
            }
            Set<String> series = new HashSet<>();
            for (ProductApi.Product p : ProductApi.of(q.db, shop.id)) {
                series.add(p.seriesId);
            }
            for (String id : ids.split("[,，]")) {
                if (!series.contains(id.trim())) {
                    throw ApiError.of("所选商品不存在");
                }
            }
            c.productSeriesIds = ids;
        }
        c.id = newId(q.db);
        c.shopId = shop.id;
        c.price = Json.round2(price);
        c.total = total;
        c.receiveLimitNum = limit;
        c.receiveWay = q.i("receiveWay", 1) == 2 ? 2 : 1;
        c.remark = text(q, "remark");
        c.created = Json.time(now());
        state(q.db).coupons.add(c);
        return Reply.ok(null, "优惠券创建成功");
    }

    private Object couponDisable(Req q) {
        Coupon c = ownCoupon(q, q.s("id"));
        if (c.disabled) {
            throw ApiError.of("优惠券已禁用");
        }
        c.disabled = true;
        return Reply.ok(null, "优惠券已禁用");
    }

    private Object couponAddTotal(Req q) {
        Coupon c = ownCoupon(q, q.s("id"));
        int add = q.i("total", 0);
        if (add < 1 || add > 10000) {
            throw ApiError.of("数量在1-10000之间");
        }
        int flag = flag(q.db, c);
        if (flag == 4 || (flag == 3 && c.startTime != null)) {
            throw ApiError.of("优惠券已失效，不能增加数量");
        }
        c.total += add;
        return Reply.ok(null, "已增加" + add + "张");
    }

    private Object couponSend(Req q) {
        Db.Shop shop = q.shop();
        Coupon c = ownCoupon(q, q.s("couponId"));
        if (flag(q.db, c) != 2) {
            throw ApiError.of("只有可使用的优惠券才能发放");
        }
        int type = q.i("type", 0);
        if (type < 1 || type > 4) {
            throw ApiError.of("请选择发放对象");
        }
        List<Customer> pool = customers(q.db, shop, type);
        List<Customer> targets = new ArrayList<>();
        if (type == 3 || type == 4) {
            targets.addAll(pool);
        } else {
            JsonElement ids = q.body().get("userIds");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    Customer cu = customer(q.db, id.getAsString());
                    if (cu == null || !pool.contains(cu)) {
                        throw ApiError.of("用户不存在");
                    }
                    if (!targets.contains(cu)) {
                        targets.add(cu);
                    }
                }
            }
        }
        if (targets.isEmpty()) {
            throw ApiError.of(type >= 3 ? "暂无可发放的用户" : "请选择发放用户");
        }
        List<CouponUse> uses = state(q.db).couponUses;
        List<Customer> eligible = new ArrayList<>();
        for (Customer cu : targets) {
            int held = 0;
            for (CouponUse u : uses) {
                if (u.couponId.equals(c.id) && u.userId.equals(cu.userId)) {
                    held++;
                }
            }
            if (c.receiveLimitNum == 0 || held < c.receiveLimitNum) {
                eligible.add(cu);
            }
        }
        if (eligible.isEmpty()) {
            throw ApiError.of("所选用户已达领取上限");
        }
        long left = c.total - received(q.db, c);
        if (eligible.size() > left) {
            throw ApiError.of("优惠券剩余数量不足（剩余" + left + "张）");
        }
        String nowText = Json.time(now());
        for (Customer cu : eligible) {
            CouponUse u = new CouponUse();
            u.id = newId(q.db);
            u.couponId = c.id;
            u.userId = cu.userId;
            u.created = nowText;
            uses.add(u);
        }
        return Reply.ok(null, "已向" + eligible.size() + "位用户发放优惠券");
    }

    /** 1 unused, 2 used, 3 expired, 4 disabled. */
    private static int useStatus(Coupon c, CouponUse u) {
        if (u.used) {
            return 2;
        }
        if (c.disabled) {
            return 4;
        }
        long end = c.endTime != null ? Json.parseTime(c.endTime) : Json.parseTime(u.created) + c.daysNum * Json.DAY;
        return now() >= end ? 3 : 1;
    }

    private Object couponUsePage(Req q) {
        Coupon c = ownCoupon(q, q.s("couponId"));
        String keyword = text(q, "keyword");
        String nickname = text(q, "nickname");
        String phone = text(q, "phone");
        int status = q.i("status", 0);
        List<JsonObject> rows = new ArrayList<>();
        List<CouponUse> uses = state(q.db).couponUses;
        for (int i = uses.size() - 1; i >= 0; i--) {
            CouponUse u = uses.get(i);
            Customer cu = customer(q.db, u.userId);
            if (!u.couponId.equals(c.id) || cu == null) {
                continue;
            }
            int st = useStatus(c, u);
            if ((status != 0 && st != status) || !cu.nickName.contains(nickname) || !cu.phone.contains(phone)
                    || !(cu.nickName.contains(keyword) || cu.phone.contains(keyword)) || !inWindow(q, u.created)) {
                continue;
            }
            rows.add(Json.obj("id", u.id, "userId", cu.userId, "phone", cu.phone, "nickname", cu.nickName,
                    "logo", q.db.url(cu.logo), "couponId", c.id, "couponName", c.couponName,
                    "price", Json.money(c.price), "satisfyPrice", Json.money(c.satisfyPrice), "status", st,
                    "remark", c.remark, "sn", "CP" + u.id, "createTime", u.created, "useTime", u.usedTime,
                    "receiveWay", u.receiveWay));
        }
        return Json.page(rows, q.i("current", 1), q.i("size", 20));
    }

    // ---- timed discounts ----

    /** 0 not started, 1 running, 2 ended, 3 stopped. */
    static int status(Discount d) {
        if (d.stopped) {
            return 3;
        }
        long now = now();
        if (now < Json.parseTime(d.startTime)) {
            return 0;
        }
        return now >= Json.parseTime(d.endTime) ? 2 : 1;
    }

    /** The not started or running discount that holds the product, or null. */
    static Discount liveDiscountOf(Db db, ProductApi.Product p) {
        for (Discount d : state(db).discounts) {
            if (d.shopId.equals(p.shopId) && status(d) <= 1 && d.item(p.id) != null) {
                return d;
            }
        }
        return null;
    }

    static Discount ownDiscount(Req q) {
        Db.Shop shop = q.shop();
        String code = q.s("code");
        for (Discount d : state(q.db).discounts) {
            if (d.code.equals(code) && d.shopId.equals(shop.id)) {
                return d;
            }
        }
        throw ApiError.of("活动不存在");
    }

    private Object discountList(Req q) {
        Db.Shop shop = q.shop();
        int status = q.i("status", -1);
        String keyword = text(q, "keyword");
        List<JsonObject> rows = new ArrayList<>();
        List<Discount> all = state(q.db).discounts;
        for (int i = all.size() - 1; i >= 0; i--) {
            Discount d = all.get(i);
            int st = Math.min(status(d), 2);
            if (d.shopId.equals(shop.id) && (status < 0 || status > 2 || st == status)
                    && d.activityName.contains(keyword) && inWindow(q, d.startTime)) {
                rows.add(Json.obj("code", d.code, "activityName", d.activityName,
                        "activityTime", minute(d.startTime) + "至" + minute(d.endTime), "status", st));
            }
        }
        return Json.page(rows, q.i("current", 1), q.i("size", 20));
    }

    private Object discountInfo(Req q) {
        Discount d = ownDiscount(q);
        List<JsonObject> products = new ArrayList<>();
        for (DiscountItem item : d.products) {
            ProductApi.Product p = ProductApi.find(q.db, d.shopId, item.productId);
            if (p != null) {
                products.add(ProductApi.campaignFields(ProductApi.row(q.db, p), d, item));
            }
        }
        return Json.obj("code", d.code, "activityName", d.activityName, "activityStartTime", minute(d.startTime),
                "activityEndTime", minute(d.endTime), "status", status(d), "products", Json.arr(products));
    }

    private Object discountCreate(Req q) {
        Db.Shop shop = q.shop();
        Discount d = new Discount();
        d.shopId = shop.id;
        fillDiscount(q, d);
        d.code = "ZK" + q.db.newId();
        state(q.db).discounts.add(d);
        return Reply.ok(null, "限时折扣创建成功");
    }

    private Object discountUpdate(Req q) {
        Discount d = ownDiscount(q);
        if (status(d) != 0) {
            throw ApiError.of("活动已开始或已结束，不能编辑");
        }
        fillDiscount(q, d);
        return Reply.ok(null, "限时折扣已保存");
    }

    /** A form's start and end (ms): both given, the end after the start and after now. */
    private static long[] timeRange(Req q, String startKey, String endKey, String noStart, String noEnd) {
        Long start = q.l(startKey);
        Long end = q.l(endKey);
        if (start == null || start <= 0) {
            throw ApiError.of(noStart);
        }
        if (end == null || end <= 0) {
            throw ApiError.of(noEnd);
        }
        if (end <= start) {
            throw ApiError.of("结束时间应晚于开始时间");
        }
        if (end <= now()) {
            throw ApiError.of("结束时间应晚于当前时间");
        }
        return new long[]{start, end};
    }

    /** Checks the form and writes it into d (a new or a not yet started discount). */
    private static void fillDiscount(Req q, Discount d) {
        String name = q.need("activityName", "请先输入折扣名称！");
        long[] range = timeRange(q, "activityStartTime", "activityEndTime", "请先选择开始时间！", "请先选择结束时间！");
        long start = range[0];
        long end = range[1];
        JsonElement list = q.body().get("products");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw ApiError.of("请先选择商品！");
        }
        JsonArray rows = list.getAsJsonArray();
        if (rows.size() > 100) {
            throw ApiError.of("最多选择100件商品");
        }
        List<DiscountItem> items = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            String id = o.has("productId") && !o.get("productId").isJsonNull() ? o.get("productId").getAsString() : "";
            ProductApi.Product p = ProductApi.find(q.db, d.shopId, id);
            if (p == null) {
                throw ApiError.of("商品不存在");
            }
            if (!seen.add(p.id)) {
                continue;
            }
            Discount other = liveDiscountOf(q.db, p);
            if (other != null && other != d) {
                throw ApiError.of("商品「" + p.title + "」已参加其他折扣活动");
            }
            Double price = num(o, "activityPrice");
            if (price == null || price <= 0) {
                throw ApiError.of("请设置商品「" + p.title + "」的活动价格");
            }
            if (price >= p.price) {
                throw ApiError.of("商品「" + p.title + "」的活动价格应低于原价");
            }
            Double discount = num(o, "activityDiscount");
            Double stocks = num(o, "activityStocks");
            Double limit = num(o, "activityLimitNum");
            if (stocks != null && (stocks <= 0 || stocks > p.stocks)) {
                throw ApiError.of("商品「" + p.title + "」的活动库存应在1-" + p.stocks + "之间");
            }
            if (limit != null && (limit <= 0 || (stocks != null && limit > stocks))) {
                throw ApiError.of("商品「" + p.title + "」的限购数量不能超过活动库存");
            }
            DiscountItem item = new DiscountItem();
            item.productId = p.id;
            item.activityPrice = Json.round2(price);
            item.activityDiscount = discount != null ? discount : Math.round(price / p.price * 100) / 10.0;
            item.activityStocks = stocks == null ? null : stocks.longValue();
            item.activityLimitNum = limit == null ? null : limit.longValue();
            items.add(item);
        }
        d.activityName = name;
        d.startTime = Json.time(start);
        d.endTime = Json.time(end);
        d.products = items;
    }

    private Object discountStop(Req q) {
        Discount d = ownDiscount(q);
        if (status(d) >= 2) {
            throw ApiError.of("活动已结束");
        }
        d.stopped = true;
        return Reply.ok(null, "活动已停用");
    }

    // ---- delivery-fee reductions ----

    /** 0 not started, 1 running, 2 ended, 3 stopped. */
    static int status(Reduction r) {
        if (r.stopped) {
            return 3;
        }
        long now = now();
        if (now < Json.parseTime(r.startTime)) {
            return 0;
        }
        return now >= Json.parseTime(r.endTime) ? 2 : 1;
    }

    private static Reduction ownReduction(Req q, String id) {
        Db.Shop shop = q.shop();
        for (Reduction r : state(q.db).reductions) {
            if (r.id.equals(id) && r.shopId.equals(shop.id)) {
                return r;
            }
        }
        throw ApiError.of("活动不存在");
    }

    /** A ReductionBean; the edit form wants the times as epoch ms, the list as text. */
    private static JsonObject reductionRow(Reduction r, boolean millis) {
        long start = Json.parseTime(r.startTime);
        long end = Json.parseTime(r.endTime);
        int st = status(r);
        return Json.obj("id", r.id, "activityName", r.activityName,
                "activityStartTime", millis ? String.valueOf(start) : Json.minute(start),
                "activityEndTime", millis ? String.valueOf(end) : Json.minute(end),
                "deductionAmount", r.deductionAmount, "activityWay", r.createdBy,
                "activityFlag", st == 1 ? "1" : st == 2 ? "2" : null, "status", millis ? st : Math.min(st, 2));
    }

    private Object reductionList(Req q) {
        Db.Shop shop = q.shop();
        Integer status = q.optInt("status");
        List<JsonObject> rows = new ArrayList<>();
        List<Reduction> all = state(q.db).reductions;
        for (int i = all.size() - 1; i >= 0; i--) {
            Reduction r = all.get(i);
            if (r.shopId.equals(shop.id) && (status == null || status < 0 || status > 2
                    || Math.min(status(r), 2) == status)) {
                rows.add(reductionRow(r, false));
            }
        }
        return Json.page(rows, q.i("current", 1), q.i("size", 20));
    }

    private Object reductionSave(Req q, Reduction r) {
        Db.Shop shop = q.shop();
        if (r != null && status(r) >= 2) {
            throw ApiError.of("活动已结束，不能编辑");
        }
        String name = q.need("activityName", "请先填写活动名称");
        long[] range = timeRange(q, "activityStartTime", "activityEndTime", "请选择活动开始时间", "请选择活动结束时间");
        long start = range[0];
        long end = range[1];
        Double amount = q.d("deductionAmount");
        if (amount == null || amount <= 0) {
            throw ApiError.of("请输入减免金额");
        }
        double fee = Double.parseDouble(shop.deliveryFee);
        if (amount > fee) {
            throw ApiError.of("减免金额不能超过配送费" + Json.money(fee) + "元");
        }
        for (Reduction other : state(q.db).reductions) {
            if (other != r && other.shopId.equals(shop.id) && status(other) <= 1
                    && start < Json.parseTime(other.endTime) && Json.parseTime(other.startTime) < end) {
                throw ApiError.of("该时间段已有减免配送费活动「" + other.activityName + "」");
            }
        }
        boolean created = r == null;
        if (created) {
            r = new Reduction();
            r.id = newId(q.db);
            r.shopId = shop.id;
            r.createdBy = q.account.phone;
            state(q.db).reductions.add(r);
        }
        r.activityName = name;
        r.startTime = Json.time(start);
        r.endTime = Json.time(end);
        r.deductionAmount = Json.money(amount);
        return Reply.ok(null, created ? "活动创建成功" : "活动已保存");
    }

    private Object reductionStop(Req q) {
        Reduction r = ownReduction(q, q.s("id"));
        if (q.i("activityFlag", 1) != 1) {
            throw ApiError.of("操作类型错误");
        }
        if (status(r) >= 2) {
            throw ApiError.of("活动已结束");
        }
        r.stopped = true;
        return Reply.ok(null, "活动已停用");
    }

    // ---- platform campaigns ----

    /** 1 sign-up open, 2 closed (not yet open or past applyEnd). */
    private static int applyStatus(Campaign c) {
        long now = now();
        return now >= Json.parseTime(c.applyStart) && now < Json.parseTime(c.applyEnd) ? 1 : 2;
    }

    private static Campaign campaign(Db db, String id) {
        for (Campaign c : state(db).campaigns) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    private static Apply applyOf(Db db, Db.Shop shop, Campaign c) {
        for (Apply a : state(db).applies) {
            if (a.shopId.equals(shop.id) && a.campaignId.equals(c.id)) {
                return a;
            }
        }
        return null;
    }

    /** An ActivityInfoBean. */
    private static JsonObject campaignRow(Db db, String id, Campaign c) {
        return Json.obj("id", id, "activityId", c.id, "activityName", c.activityName,
                "activityPicture", db.url(c.activityPicture), "applyEndTime", minute(c.applyEnd),
                "applyStatus", applyStatus(c));
    }

    private Object campaignList(Req q) {
        q.shop();
        Integer wanted = q.optInt("applyStatus");
        List<Campaign> sorted = new ArrayList<>(state(q.db).campaigns);
        // open ones first, then the latest deadline first
        sorted.sort((a, b) -> applyStatus(a) != applyStatus(b) ? applyStatus(a) - applyStatus(b)
                : Long.compare(Json.parseTime(b.applyEnd), Json.parseTime(a.applyEnd)));
        List<JsonObject> rows = new ArrayList<>();
        for (Campaign c : sorted) {
            if (wanted == null || wanted < 0 || applyStatus(c) == wanted) {
                rows.add(campaignRow(q.db, c.id, c));
            }
        }
        return Json.page(rows, q.i("current", 1), q.i("size", 20));
    }

    private Object applyRecords(Req q) {
        Db.Shop shop = q.shop();
        List<JsonObject> rows = new ArrayList<>();
        List<Apply> all = state(q.db).applies;
        for (int i = all.size() - 1; i >= 0; i--) {
            Apply a = all.get(i);
            Campaign c = campaign(q.db, a.campaignId);
            if (a.shopId.equals(shop.id) && c != null) {
                rows.add(campaignRow(q.db, a.id, c));
            }
        }
        return Json.page(rows, q.i("current", 1), q.i("size", 20));
    }

    private Object campaignInfo(Req q) {
        Db.Shop shop = q.shop();
        Campaign c = campaign(q.db, q.s("id"));
        if (c == null) {
            throw ApiError.of("活动不存在");
        }
        Apply a = applyOf(q.db, shop, c);
        return Json.obj("phone", a != null ? a.phone : q.account.phone, "shopName", shop.name,
                "activityTime", minute(c.activityStart) + " 至 " + minute(c.activityEnd),
                "applyTime", minute(c.applyStart) + " 至 " + minute(c.applyEnd),
                "activityRequire", c.activityRequire, "applyRule", c.applyRule,
                "applyEndTime", minute(c.applyEnd), "status", a == null ? 0 : 1);
    }

    private Object applyCreate(Req q) {
        Db.Shop shop = q.shop();
        Campaign c = campaign(q.db, q.s("activityId"));
        if (c == null) {
            throw ApiError.of("活动不存在");
        }
        String phone = q.need("phone", "请先输入手机号码");
        if (!phone.matches("1\\d{10}")) {
            throw ApiError.of("手机号码格式错误");
        }
        if (applyStatus(c) != 1) {
            throw ApiError.of("活动报名已结束");
        }
        if (applyOf(q.db, shop, c) != null) {
            throw ApiError.of("已报名该活动");
        }
        Apply a = new Apply();
        a.id = newId(q.db);
        a.campaignId = c.id;
        a.shopId = shop.id;
        a.phone = phone;
        a.created = Json.time(now());
        state(q.db).applies.add(a);
        return Reply.ok(null, "报名成功");
    }
}
