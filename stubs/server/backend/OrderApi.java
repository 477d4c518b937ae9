/*
 * Stand-in backend (see StubServer): orders: the order list with its filters,
 * the order detail (one answer carrying the fields of both ResponseOrderInfo and
 * ResponseOrderDetail.Data), accept / pack / cancel, date-range totals, pre-order counts, pickup
 * codes, vouchers of in-shop orders, product reviews, and the legacy api-mall order lists.
 * State flow: WAIT_ACCEPT_ORDER -accept-> PACKAGING -packaging-> RIDER_TAKE (city delivery) or
 * ALREADY_DELIVERY (self pickup) -pickup code-> COMPLETE; cancel -> CLOSED.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class OrderApi implements Api {

    @Override
    public void register(Routes r) {
        r.post("api-order/v3/merchant/order/page", this::page);
        r.get("api-order/v3/merchant/order/shop/info", q -> info(q.db, own(q, q.s("sn"))));
        r.get("api-order/v3/merchant/order/accept", this::accept);
        r.get("api-order/v3/merchant/order/packaging", this::packaging);
        r.get("api-order/v3/merchant/order/shop/cancel", this::cancel);
        r.post("api-order/v3/merchant/order/finish/orderInfo", this::finishTotals);
        r.get("api-order/v3/merchant/order/reserve/total", this::reserveTotal);
        r.get("api-order/v3/merchant/order/discount/info", this::discountInfo);
        r.get("api-order/v3/merchant/order/pickup/list", this::pickupList);
        r.post("api-order/v3/merchant/order/pickupCode/destroy", this::pickupDestroy);
        r.get("api-order/v3/merchant/shop/asset/list", this::assetList);
        r.post("api-order/v3/merchant/shop/asset/page", this::assetPage);
        r.post("api-order/v3/merchant/shop/asset/verify", this::assetVerify);
        r.post("api-order/v3/merchant/productComment/page", this::comments);
        r.post("api-mall/app/merchant/order/list", this::legacyList);
        r.get("api-mall/app/business/order/shop/list", this::inShopList);
        r.get("api-mall/app/business/order/shop/info", this::inShopInfo);
    }

    // ---- shared builders ----

    /** One of the logged-in shop's orders; unknown or foreign sn is an error. */
    static Db.Order own(Req q, String sn) {
        Db.Shop shop = q.shop();
        Db.Order o = sn == null ? null : q.db.order(sn);
        if (o == null || !o.shopId.equals(shop.id)) {
            throw ApiError.of("订单不存在");
        }
        return o;
    }

    static String statusName(String status) {
        switch (status) {
            case "WAIT_PAYMENT": return "待付款";
            case "WAIT_ACCEPT_ORDER": return "待接单";
            case "PACKAGING": return "打包中";
            case "RIDER_TAKE": return "待骑手接单";
            case "DELIVERY": return "配送中";
            case "ALREADY_DELIVERY": return "待取货";
            case "WAIT_DELIVERY": return "待发货";
            case "COMPLETE": return "已完成";
            case "CLOSED": return "已关闭";
            default: return status;
        }
    }

    static String refundName(int flag) {
        switch (flag) {
            case 0: return "退款中";
            case 1: return "退款成功";
            case 2: return "退款失败";
            case 99: return "退款取消";
            default: return "";
        }
    }

    static String wayName(String way) {
        switch (way) {
            case "CITY_DELIVERY": return "同城配送";
            case "MENTION": return "到店自提";
            case "SHOP_CONSUME": return "到店消费";
            default: return way;
        }
    }

    static JsonObject buyer(Db db, Db.Order o) {
        Db.Buyer b = o.buyer == null ? new Db.Buyer() : o.buyer;
        return Json.obj("nickname", b.nickname, "headImgUrl", db.url(b.headImgUrl), "phone", b.phone);
    }

    static int unusedVouchers(Db.Order o) {
        int n = 0;
        for (Db.Asset a : o.assets) {
            if (a.flag == 0) {
                n++;
            }
        }
        return n;
    }

    private static String voucherEnd(Db.Order o) {
        return o.assets.isEmpty() ? null : o.assets.get(0).endTime;
    }

    static String estimateTime(Db.Order o) {
        if (o.estimateTime != null) {
            return o.estimateTime;
        }
        return "CITY_DELIVERY".equals(o.deliveryWay) ? Json.time(o.createdAt + 40 * 60000L) : null;
    }

    static String estimatePickupTime(Db.Order o) {
        if (o.estimatePickupTime != null) {
            return o.estimatePickupTime;
        }
        return "MENTION".equals(o.deliveryWay) ? Json.time(o.createdAt + 30 * 60000L) : null;
    }

    /** Items as the list rows and pickup rows read them. */
    static JsonArray listItems(Db db, Db.Order o) {
        List<JsonObject> items = new ArrayList<>();
        for (Db.Item i : o.items) {
            items.add(Json.obj("productTitle", i.title, "productLogoUrl", db.url(i.logo), "num", i.num,
                    "productPrice", Json.money(i.price), "productMoney", Json.money(i.price * i.num),
                    "productModelItemName", i.model, "effectiveTime", voucherEnd(o)));
        }
        return Json.arr(items);
    }

    /** A row of order/page (ResponseOrders.Data.Records). */
    static JsonObject listRow(Db db, Db.Order o) {
        Db.Shop shop = db.shop(o.shopId);
        Db.Refund refund = db.latestRefund(o);
        List<String> titles = new ArrayList<>();
        for (Db.Item i : o.items) {
            titles.add(i.title);
        }
        String refundName = refund == null ? "" : refundName(refund.flag);
        return Json.obj("sn", o.sn, "status", o.status, "statusName", statusName(o.status),
                "refundStatus", refundName, "refundStatusName", refundName,
                "useTotal", unusedVouchers(o), "productTitles", titles,
                "createdTimestamp", Json.time(o.createdAt), "buyerUserVO", buyer(db, o),
                "orderItemVOS", listItems(db, o), "changeAmount", Json.money(Db.changeAmount(o)),
                "money", Json.money(Db.money(o)), "productTotal", Db.itemCount(o),
                "deliveryWay", o.deliveryWay, "estimateTime", estimateTime(o),
                "estimatePickupTime", estimatePickupTime(o), "orderSeq", String.valueOf(o.orderSeq),
                "reserveFlag", o.reserveFlag, "shopName", shop == null ? null : shop.name);
    }

    /** order/shop/info: the fields of ResponseOrderInfo and ResponseOrderDetail.Data together. */
    static JsonObject info(Db db, Db.Order o) {
        Db.Shop shop = db.shop(o.shopId);
        Db.Refund refund = db.latestRefund(o);
        JsonObject history = history(o);
        JsonObject j = Json.obj("sn", o.sn, "orderSeq", String.valueOf(o.orderSeq),
                "createTime", Json.time(o.createdAt), "remark", o.remark == null ? "" : o.remark,
                "phone", o.buyer == null ? null : o.buyer.phone, "dishNum", o.dishNum,
                "packingCharge", Json.money(o.packingCharge), "deliveryFee", Json.money(o.deliveryFee),
                "changeAmount", Json.money(Db.changeAmount(o)), "serviceFee", Json.money(o.serviceFee),
                "feeAmt", Json.money(o.feeAmt), "commissionAmount", Json.money(o.commissionAmount),
                "merchantDeliveryFee", o.merchantDeliveryFee, "discountAmount", o.discountAmount,
                "deductibleBonusAmount", o.deductibleBonusAmount, "activityAmount", Json.money(o.activityAmount),
                "actualDeliveryTime", o.actualDeliveryTime, "estimateTime", estimateTime(o),
                "estimatePickupTime", estimatePickupTime(o), "status", o.status,
                "statusName", statusName(o.status), "timeout", o.createdAt + 15 * 60000L,
                "deliveryWay", o.deliveryWay, "deliverWayName", wayName(o.deliveryWay),
                "reserveFlag", o.reserveFlag, "pickupCode", o.pickupCode,
                "orderHistoryVO", history,
                "addressInfo", Json.obj("arriveName", o.arriveName, "arrivePhone", o.arrivePhone,
                        "arriveAddress", o.arriveAddress,
                        "pickupAddress", shop == null ? null : shop.address + (shop.addressDetail == null ? "" : shop.addressDetail)),
                "buyerUserVO", buyer(db, o),
                "riderInfo", o.riderPhone == null ? null : Json.obj("riderName", o.riderName, "riderPhone", o.riderPhone),
                "money", Json.money(Db.money(o)), "orderAmount", Json.money(Db.orderAmount(o)),
                "businessHour", shop == null ? null : shop.businessHour.replace(",", "-").replace("&", " "),
                "expireText", voucherEnd(o) == null ? null : "有效期至" + voucherEnd(o),
                "refundRules", Arrays.asList("未使用的消费券可随时申请退款", "过期未使用的消费券自动退款"),
                "shopAssetCountDTO", Json.obj("total", o.assets.size(), "useTotal", unusedVouchers(o),
                        "endTime", voucherEnd(o)));
        JsonArray items = new JsonArray();
        for (Db.Item i : o.items) {
            items.add(Json.obj("num", i.num, "productLogoUrl", db.url(i.logo), "productModelItemName", i.model,
                    "productPrice", Json.money(i.price), "productTitle", i.title));
        }
        j.add("orderItemVOS", items);
        if (refund != null) {
            j.addProperty("refundStatus", refund.flag);
            j.addProperty("refundStatusName", refundName(refund.flag));
            j.addProperty("reason", refund.reason);
            j.addProperty("refundAmount", Json.money(refund.amount));
            j.addProperty("refundSn", refund.refundSn);
        }
        return j;
    }

    /** The latest step of the order, shown as its progress. */
    private static JsonObject history(Db.Order o) {
        String reason;
        String remark = "";
        switch (o.status) {
            case "WAIT_PAYMENT": reason = "等待买家付款"; break;
            case "WAIT_ACCEPT_ORDER": reason = "等待商家接单"; break;
            case "PACKAGING": reason = "商家已接单"; remark = "商品打包中"; break;
            case "RIDER_TAKE": reason = o.riderName == null ? "等待骑手接单" : "骑手已接单";
                remark = o.riderName == null ? "" : "骑手" + o.riderName + "正在赶往商家"; break;
            case "DELIVERY": reason = "骑手配送中"; remark = o.riderName == null ? "" : "骑手" + o.riderName + "正在配送"; break;
            case "ALREADY_DELIVERY": reason = "等待顾客取货"; break;
            case "COMPLETE": reason = "订单已完成"; break;
            case "CLOSED": reason = "订单已关闭"; remark = o.closeReason == null ? "" : o.closeReason; break;
            default: reason = statusName(o.status);
        }
        long at = "COMPLETE".equals(o.status) && o.finishedAt > 0 ? o.finishedAt
                : (o.updated == null ? o.createdAt : Json.parseTime(o.updated));
        return Json.obj("reason", reason, "remark", remark, "createTime", Json.time(at));
    }

    private static void touch(Db.Order o) {
        o.updated = Json.time(System.currentTimeMillis());
    }

    /** Day offset (0 = today) of a pre-order's delivery day, or -99. */
    static int reserveDay(Db.Order o) {
        String t = estimateTime(o) != null ? estimateTime(o) : estimatePickupTime(o);
        if (t == null) {
            return -99;
        }
        long today = Json.dayStart(System.currentTimeMillis());
        return (int) Math.floorDiv(Json.dayStart(Json.parseTime(t)) - today + Json.DAY / 2, Json.DAY);
    }

    // ---- endpoints ----

    private Object page(Req q) {
        Db.Shop shop = q.shop();
        String status = q.s("status");
        String way = q.s("orderType");
        String keyword = q.s("keyword") == null ? "" : q.s("keyword").trim();
        Integer reserveFlag = q.optInt("reserveFlag");
        int reserveDay = q.i("reserveDay", 0);
        String refundStatus = q.s("refundStatus");
        long[] window = Json.window(q.l("startTime"), q.l("endTime"));
        List<JsonObject> rows = new ArrayList<>();
        for (Db.Order o : q.db.ordersOf(shop.id)) {
            if (status != null && !status.isEmpty() && !"ALL".equals(status) && !status.equals(o.status)) {
                continue;
            }
            if (way != null && Arrays.asList("CITY_DELIVERY", "MENTION", "SHOP_CONSUME").contains(way)
                    && !way.equals(o.deliveryWay)) {
                continue;
            }
            if (reserveFlag != null && reserveFlag == 1 && (o.reserveFlag != 1 || reserveDay(o) != reserveDay)) {
                continue;
            }
            if (o.createdAt < window[0] || o.createdAt >= window[1]) {
                continue;
            }
            if (refundStatus != null && !refundStatus.isEmpty()) {
                Db.Refund rf = q.db.latestRefund(o);
                if (rf == null || !refundStatus.equals(String.valueOf(rf.flag))) {
                    continue;
                }
            }
            if (!keyword.isEmpty() && !matches(o, keyword)) {
                continue;
            }
            rows.add(listRow(q.db, o));
        }
        return Json.page(rows, q.i("current", 1), q.i("size", 10));
    }

    private static boolean matches(Db.Order o, String keyword) {
        if (o.sn.contains(keyword) || String.valueOf(o.orderSeq).equals(keyword)) {
            return true;
        }
        if (o.buyer != null && ((o.buyer.nickname != null && o.buyer.nickname.contains(keyword))
                || (o.buyer.phone != null && o.buyer.phone.contains(keyword)))) {
            return true;
        }
        for (Db.Item i : o.items) {
            if (i.title.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private Object accept(Req q) {
        Db.Order o = own(q, q.s("sn"));
        if (!"WAIT_ACCEPT_ORDER".equals(o.status)) {
            throw ApiError.of("订单当前状态不能接单");
        }
        o.status = "PACKAGING";
        touch(o);
        return Reply.ok(null, "接单成功");
    }

    private Object packaging(Req q) {
        Db.Order o = own(q, q.s("sn"));
        if (!"PACKAGING".equals(o.status)) {
            throw ApiError.of("订单当前状态不能完成打包");
        }
        o.status = "MENTION".equals(o.deliveryWay) ? "ALREADY_DELIVERY" : "RIDER_TAKE";
        touch(o);
        return Reply.ok(null, "打包完成");
    }

    private Object cancel(Req q) {
        Db.Order o = own(q, q.s("sn"));
        if ("COMPLETE".equals(o.status) || "CLOSED".equals(o.status)) {
            throw ApiError.of("订单" + statusName(o.status) + "，不能取消");
        }
        o.status = "CLOSED";
        o.closeReason = "商家取消订单";
        touch(o);
        return Reply.ok(null, "订单已取消");
    }

    private Object finishTotals(Req q) {
        Db.Shop shop = q.shop();
        long[] window = Json.window(q.l("startTime"), q.l("endTime"));
        int count = 0;
        double sum = 0;
        for (Db.Order o : q.db.ordersOf(shop.id)) {
            if ("COMPLETE".equals(o.status) && o.finishedAt >= window[0] && o.finishedAt < window[1]) {
                count++;
                sum += q.db.net(o);
            }
        }
        return Json.obj("orderCount", String.valueOf(count), "changeAmountTotal", Json.money(sum));
    }

    private Object reserveTotal(Req q) {
        Db.Shop shop = q.shop();
        int[] n = new int[3];
        for (Db.Order o : q.db.ordersOf(shop.id)) {
            int d = reserveDay(o);
            if (o.reserveFlag == 1 && !"CLOSED".equals(o.status) && d >= 0 && d < 3) {
                n[d]++;
            }
        }
        return Json.obj("oneDay", n[0], "twoDay", n[1], "threeDay", n[2]);
    }

    private Object discountInfo(Req q) {
        Db.Order o = own(q, q.s("sn"));
        List<JsonObject> products = new ArrayList<>();
        if (o.activityAmount > 0 && !o.items.isEmpty()) {
            products.add(Json.obj("productName", o.items.get(0).title, "userType", 2,
                    "total", o.activityAmount, "platform", 0.0, "merchant", o.activityAmount));
        }
        return Json.obj(
                "couponDetail", o.discountAmount > 0 ? Json.obj("userType", 2, "total", Json.money(o.discountAmount),
                        "platform", "0.00", "merchant", Json.money(o.discountAmount)) : null,
                "deliveryFeeDetail", Json.obj("userType", 2, "total", Json.money(o.merchantDeliveryFee), "platform", "0.00",
                        "merchant", o.merchantDeliveryFee > 0 ? (Object) o.merchantDeliveryFee : ""),
                "activeAmount", Json.money(o.activityAmount),
                "merchantTotal", Json.money(o.discountAmount + o.merchantDeliveryFee + o.activityAmount),
                "activeProducts", Json.arr(products));
    }

    private Object pickupList(Req q) {
        Db.Shop shop = q.shop();
        String code = q.s("code") == null ? "" : q.s("code").trim();
        List<JsonObject> found = new ArrayList<>();
        for (Db.Order o : q.db.ordersOf(shop.id)) {
            if (code.equals(o.pickupCode) && "ALREADY_DELIVERY".equals(o.status)) {
                found.add(Json.obj("sn", o.sn, "status", o.status, "money", Json.money(Db.money(o)),
                        "productTotal", Db.itemCount(o), "estimatePickupTime", estimatePickupTime(o),
                        "buyerUserVO", buyer(q.db, o), "orderItemVOS", listItems(q.db, o)));
            }
        }
        return found;
    }

    private Object pickupDestroy(Req q) {
        Db.Order o = own(q, q.s("orderSn"));
        String code = q.need("pickupCode", "请输入取单号");
        if (!code.equals(o.pickupCode)) {
            throw ApiError.of("取单号错误");
        }
        if (!"ALREADY_DELIVERY".equals(o.status)) {
            throw ApiError.of("订单当前状态不能核销");
        }
        o.status = "COMPLETE";
        o.finishedAt = System.currentTimeMillis();
        touch(o);
        return Reply.ok(null, "核销成功");
    }

    /** A voucher row (ResponseToshopOrderCoupon.Data.AssetList). */
    private static JsonObject asset(Db db, Db.Order o, Db.Asset a) {
        return Json.obj("sn", o.sn, "verificationCode", a.verificationCode, "flag", a.flag,
                "buyerName", o.buyer == null ? null : o.buyer.nickname,
                "headImgUrl", o.buyer == null ? null : db.url(o.buyer.headImgUrl),
                "productName", o.items.isEmpty() ? null : o.items.get(0).title,
                "createTime", Json.time(o.createdAt), "endTime", a.endTime);
    }

    private Object assetList(Req q) {
        Db.Order o = own(q, q.s("sn"));
        List<JsonObject> rows = new ArrayList<>();
        for (Db.Asset a : o.assets) {
            rows.add(asset(q.db, o, a));
        }
        return Json.obj("total", o.assets.size(), "assetList", Json.arr(rows));
    }

    private Object assetPage(Req q) {
        Db.Shop shop = q.shop();
        int flag = q.i("flag", -1);
        List<JsonObject> rows = new ArrayList<>();
        for (Db.Order o : q.db.ordersOf(shop.id)) {
            for (Db.Asset a : o.assets) {
                boolean unusable = a.flag == 2 || a.flag == 3 || a.flag == 99;
                if (flag == -1 || a.flag == flag || (flag == 99 && unusable)) {
                    rows.add(asset(q.db, o, a));
                }
            }
        }
        return Json.page(rows, q.i("current", 1), q.i("size", 10));
    }

    private Object assetVerify(Req q) {
        String sn = q.s("sn") != null ? q.s("sn") : q.s("orderNo");
        Db.Order o = own(q, sn);
        List<String> codes = new ArrayList<>();
        for (String field : new String[]{"verificationCodes", "verificationCode"}) {
            JsonElement e = q.body().get(field);
            if (e != null && e.isJsonArray()) {
                for (JsonElement c : e.getAsJsonArray()) {
                    codes.add(c.getAsString().trim());
                }
            }
        }
        if (codes.isEmpty()) {
            throw ApiError.of("请先填写或扫描二维码，获取核销码！");
        }
        List<Db.Asset> toUse = new ArrayList<>();
        for (String code : codes) {
            Db.Asset found = null;
            for (Db.Asset a : o.assets) {
                if (a.verificationCode.equals(code)) {
                    found = a;
                }
            }
            if (found == null) {
                throw ApiError.of("核销码不存在: " + code);
            }
            if (found.flag != 0) {
                throw ApiError.of("核销码不可用: " + code);
            }
            toUse.add(found);
        }
        for (Db.Asset a : toUse) {
            a.flag = 1;
            a.usedTime = Json.time(System.currentTimeMillis());
        }
        return Reply.ok(null, "核销成功");
    }

    private Object comments(Req q) {
        Db.Shop shop = q.shop();
        String keyword = q.s("keyword") == null ? "" : q.s("keyword").trim();
        List<JsonObject> rows = new ArrayList<>();
        List<Db.Comment> all = new ArrayList<>(q.db.comments);
        all.sort((a, b) -> b.created.compareTo(a.created));
        for (Db.Comment c : all) {
            if (!c.shopId.equals(shop.id)) {
                continue;
            }
            if (!keyword.isEmpty() && !(c.commentContent.contains(keyword) || c.title.contains(keyword)
                    || c.userName.contains(keyword))) {
                continue;
            }
            List<JsonObject> pics = new ArrayList<>();
            for (int i = 0; i < c.pictures; i++) {
                pics.add(Json.obj("url", q.db.img("comment" + i), "type", "IMAGE"));
            }
            Db.Order o = q.db.order(c.orderSn);
            rows.add(Json.obj("title", c.title, "productLogoUrl", q.db.url(c.productLogoUrl),
                    "createTime", c.created, "commentContent", c.commentContent, "userName", c.userName,
                    "userLogo", q.db.url(c.userLogo), "orderSn", c.orderSn,
                    "deliveryWay", o == null ? null : o.deliveryWay,
                    "productScore", c.productScore == null ? "5" : c.productScore, "tags", c.tags,
                    "productCommentPictures", Json.arr(pics)));
        }
        return Json.page(rows, q.i("current", 1), q.i("size", 10));
    }

    /** Status names of the legacy api-mall lists (enum OrderStatus). */
    private static String legacyStatus(Db db, Db.Order o) {
        switch (o.status) {
            case "PACKAGING": return "WAIT_DELIVERY";
            case "RIDER_TAKE":
            case "DELIVERY": return "ALREADY_DELIVERY";
            case "COMPLETE":
                for (Db.Comment c : db.comments) {
                    if (o.sn.equals(c.orderSn)) {
                        return "ALREADY_EVALUATE";
                    }
                }
                return "WAIT_EVALUATE";
            default: return o.status;
        }
    }

    private Object legacyList(Req q) {
        Db.Shop shop = q.shop();
        List<String> statuses = new ArrayList<>();
        JsonElement list = q.body().get("orderStatusList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                statuses.add(e.getAsString());
            }
        }
        if (q.s("orderStatus") != null && !q.s("orderStatus").isEmpty()) {
            statuses.add(q.s("orderStatus"));
        }
        String way = q.s("deliveryWay");
        String keyword = q.s("keyword") == null ? "" : q.s("keyword").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (Db.Order o : q.db.ordersOf(shop.id)) {
            String st = legacyStatus(q.db, o);
            if ((!statuses.isEmpty() && !statuses.contains(st)) || (way != null && !way.isEmpty() && !way.equals(o.deliveryWay))
                    || (!keyword.isEmpty() && !matches(o, keyword))) {
                continue;
            }
            List<JsonObject> items = new ArrayList<>();
            int n = 0;
            for (Db.Item i : o.items) {
                items.add(Json.obj("orderItemId", ++n, "title", i.title, "productLogoUrl", q.db.url(i.logo),
                        "productModel", i.model == null ? "" : i.model, "price", i.price, "num", i.num,
                        "amount", Json.round2(i.price * i.num), "orderItemStatus", st));
            }
            rows.add(Json.obj("orderNo", o.sn, "orderStatus", st, "deliveryWay", o.deliveryWay,
                    "orderAmount", Db.money(o), "freightAmount", o.deliveryFee, "orderItems", Json.arr(items)));
        }
        int offset = Math.max(0, q.i("offset", 0));
        int size = q.i("pageSize", 10);
        boolean paging = !"false".equals(q.s("paging"));
        List<JsonObject> pageRows = paging
                ? rows.subList(Math.min(offset, rows.size()), Math.min(offset + size, rows.size())) : rows;
        Reply reply = Reply.of(Json.arr(pageRows));
        reply.count = rows.size();
        return reply;
    }

    /** In-shop (SHOP_CONSUME) order status text of the legacy api-mall in-shop screens. */
    private static String inShopStatus(Db.Order o) {
        switch (o.status) {
            case "WAIT_PAYMENT": return "待付款";
            case "COMPLETE": return unusedVouchers(o) > 0 ? "待到店" : "已完成";
            default: return "交易关闭";
        }
    }

    private static JsonObject inShopRow(Db db, Db.Order o) {
        List<JsonObject> items = new ArrayList<>();
        for (Db.Item i : o.items) {
            items.add(Json.obj("title", i.title, "productLogoUrl", db.url(i.logo), "productModel", i.model,
                    "price", Json.money(i.price), "num", i.num, "itemStatus", inShopStatus(o),
                    "reservedName", o.buyer == null ? null : o.buyer.nickname, "reservedTime", estimateTime(o)));
        }
        return Json.obj("orderNo", o.sn, "orderStatus", inShopStatus(o), "buyerId", o.buyer == null ? null : o.buyer.phone,
                "buyerPhone", o.buyer == null ? null : o.buyer.phone, "buyerName", o.buyer == null ? null : o.buyer.nickname,
                "buyerLogoUrl", o.buyer == null ? null : db.url(o.buyer.headImgUrl), "goodsNum", Db.itemCount(o),
                "integral", 0, "payAmount", Json.money(Db.money(o)), "remark", o.remark, "orderItems", Json.arr(items),
                "createdTimestamp", Json.time(o.createdAt), "payWay", "微信支付", "payFlowNo", "PAY" + o.sn,
                "waitPayEndTime", o.createdAt + 15 * 60000L);
    }

    private Object inShopList(Req q) {
        Db.Shop shop = q.shop();
        String cursor = q.s("cursor");
        int size = q.i("pageSize", 10);
        Integer statusNo = q.optInt("orderStatus");
        String keyword = q.s("keyword") == null ? "" : q.s("keyword").trim();
        String[] names = {"全部", "待付款", "", "", "", "待到店", "", "已完成", "交易关闭"};
        List<JsonObject> rows = new ArrayList<>();
        boolean afterCursor = cursor == null || cursor.isEmpty();
        for (Db.Order o : q.db.ordersOf(shop.id)) {
            if (!"SHOP_CONSUME".equals(o.deliveryWay)) {
                continue;
            }
            if (!afterCursor) {
                afterCursor = o.sn.equals(cursor);
                continue;
            }
            if (statusNo != null && statusNo > 0 && statusNo < names.length && !names[statusNo].equals(inShopStatus(o))) {
                continue;
            }
            if (!keyword.isEmpty() && !matches(o, keyword)) {
                continue;
            }
            if (rows.size() < size) {
                rows.add(inShopRow(q.db, o));
            }
        }
        return rows;
    }

    private Object inShopInfo(Req q) {
        return inShopRow(q.db, own(q, q.s("orderNo")));
    }
}
