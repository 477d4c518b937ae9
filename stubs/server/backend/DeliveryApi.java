/*
 * Stand-in backend (see StubServer): delivery. Delivery tasks are the shop's
 * city-delivery orders once packed: flag 0 waiting for a rider, 1 rider coming to pick up,
 * 2 delivering, 3 done, 99 closed. Also the (unused) carrier and express company lists.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class DeliveryApi implements Api {

    @Override
    public void register(Routes r) {
        r.post("api-order/v3/merchant/order/task/page", this::page);
        r.get("api-order/v3/merchant/order/task/info", this::info);
        r.post("api-mall/app/merchant/order/cityDelivery/list", q -> Json.obj("code", 0,
                "data", section(q.db, "cityDeliveries")).toString());
        r.post("api-mall/consumer/express/expressList", q -> Json.obj("code", "200", "msg", "ok",
                "data", section(q.db, "expressCompanies")).toString());
    }

    private static JsonElement section(Db db, String name) {
        JsonElement e = db.section(name);
        return e == null ? new com.google.gson.JsonArray() : e;
    }

    /** The task flag of an order, or null when it is not (or not yet) a delivery task. */
    static Integer flag(Db.Order o) {
        if (!"CITY_DELIVERY".equals(o.deliveryWay)) {
            return null;
        }
        switch (o.status) {
            case "RIDER_TAKE": return o.riderName == null ? 0 : 1;
            case "DELIVERY": return 2;
            case "COMPLETE": return 3;
            case "CLOSED": return o.riderName == null ? null : 99;
            default: return null;
        }
    }

    static String flagName(int flag) {
        switch (flag) {
            case 0: return "待接单";
            case 1: return "待取货";
            case 2: return "配送中";
            case 3: return "已完成";
            default: return "已关闭";
        }
    }

    private static String products(Db.Order o) {
        List<String> l = new ArrayList<>();
        for (Db.Item i : o.items) {
            l.add(i.title + " x" + i.num);
        }
        return String.join("，", l);
    }

    private static JsonObject task(Db db, Db.Order o, int flag) {
        Db.Shop shop = db.shop(o.shopId);
        return Json.obj("orderSn", o.sn, "orderSeq", o.orderSeq, "orderType", 1, "orderTypeName", "同城配送",
                "pickupName", shop.name, "pickupPhone", shop.phone,
                "pickupAddress", shop.address + (shop.addressDetail == null ? "" : shop.addressDetail),
                "arriveName", o.arriveName, "arrivePhone", o.arrivePhone, "arriveAddress", o.arriveAddress,
                "createTime", Json.time(o.createdAt), "flag", flag, "flagName", flagName(flag),
                "productInfo", products(o));
    }

    private Object page(Req q) {
        Db.Shop shop = q.shop();
        // the app's first tab (新任务) sends no flag (0): the tasks waiting for a rider
        int wanted = q.i("flag", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (Db.Order o : q.db.ordersOf(shop.id)) {
            Integer flag = flag(o);
            if (flag != null && wanted == flag) {
                rows.add(task(q.db, o, flag));
            }
        }
        return Json.page(rows, q.i("current", 1), q.i("size", 10));
    }

    private Object info(Req q) {
        Db.Order o = OrderApi.own(q, q.s("orderSn"));
        Integer flag = flag(o);
        if (flag == null) {
            throw ApiError.of("配送任务不存在");
        }
        JsonObject t = task(q.db, o, flag);
        t.addProperty("riderName", o.riderName);
        t.addProperty("riderPhone", o.riderPhone);
        t.addProperty("acceptTime", o.riderName == null ? null
                : Json.time((o.updated == null ? o.createdAt : Json.parseTime(o.updated))));
        t.addProperty("price", Json.money(o.deliveryFee));
        // the app appends "公里" itself
        t.addProperty("distance", o.distance == null ? "" : o.distance.replace("km", ""));
        return t;
    }
}
