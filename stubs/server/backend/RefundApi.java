/*
 * Stand-in backend (see StubServer): refunds: list, detail, agree / refuse,
 * and refunds started by the shop. An agreed refund lowers the order's net income; if that
 * income was already settled, it comes off the balance.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class RefundApi implements Api {

    @Override
    public void register(Routes r) {
        r.post("api-order/v3/merchant/refund/page", this::page);
        r.get("api-order/v3/merchant/refund/info", this::info);
        r.post("api-order/v3/merchant/refund/audit", this::audit);
        r.post("api-order/v3/merchant/refund/create", this::create);
    }

    /** A refund of the shop's orders by its refundSn, or by an order sn (many screens pass that): the order's latest. */
    private static Db.Refund own(Req q, String refundSn) {
        Db.Shop shop = q.shop();
        Db.Refund r = refundSn == null ? null : q.db.refund(refundSn);
        if (r == null && refundSn != null && q.db.order(refundSn) != null) {
            r = q.db.latestRefund(q.db.order(refundSn));
        }
        Db.Order o = r == null ? null : q.db.order(r.orderSn);
        if (o == null || !o.shopId.equals(shop.id)) {
            throw ApiError.of("退款单不存在");
        }
        return r;
    }

    private Object page(Req q) {
        Db.Shop shop = q.shop();
        long[] window = Json.window(q.l("startTime"), q.l("endTime"));
        List<JsonObject> rows = new ArrayList<>();
        for (Db.Refund r : q.db.refundsOf(shop.id)) {
            if (r.createdAt < window[0] || r.createdAt >= window[1]) {
                continue;
            }
            Db.Order o = q.db.order(r.orderSn);
            double share = Db.money(o) <= 0 ? 0 : r.amount / Db.money(o);
            List<JsonObject> items = new ArrayList<>();
            for (Db.Item i : o.items) {
                items.add(Json.obj("productLogoUrl", q.db.url(i.logo), "productTitle", i.title,
                        "productPrice", Json.money(i.price), "num", i.num,
                        "refundAmount", Json.money(i.price * i.num * share)));
            }
            rows.add(Json.obj("refundSn", r.refundSn, "orderSn", r.orderSn, "flag", r.flag,
                    "flagName", OrderApi.refundName(r.flag), "createTime", Json.time(r.createdAt),
                    "refundAmount", Json.money(r.amount), "buyerUserVO", OrderApi.buyer(q.db, o),
                    "orderItemVOS", Json.arr(items)));
        }
        return Json.page(rows, q.i("current", 1), q.i("size", 10));
    }

    private Object info(Req q) {
        Db.Refund r = own(q, q.s("refundSn"));
        Db.Order o = q.db.order(r.orderSn);
        List<JsonObject> history = new ArrayList<>();
        history.add(Json.obj("createTime", Json.time(r.createdAt),
                "reason", r.refundUserType == 1 ? "商家发起退款" : "买家申请退款",
                "remark", "退款原因：" + r.reason + (r.remark == null || r.remark.isEmpty() ? "" : "，" + r.remark)));
        if (r.flag != 0 && r.handled != null) {
            history.add(Json.obj("createTime", r.handled, "reason", r.flag == 1 ? "商家同意退款"
                    : r.flag == 2 ? "商家拒绝退款" : "退款已取消",
                    "remark", r.flag == 1 ? "退款金额¥" + Json.money(r.amount) + "将原路退回" : ""));
        }
        return Json.obj("refundSn", r.refundSn, "sn", o.sn, "flag", r.flag, "flagName", OrderApi.refundName(r.flag),
                "buyerAvatar", o.buyer == null ? null : q.db.url(o.buyer.headImgUrl),
                "buyerName", o.buyer == null ? null : o.buyer.nickname,
                "buyerPhone", o.buyer == null ? null : o.buyer.phone,
                "reason", r.reason, "remark", r.remark, "refundDate", Json.time(r.createdAt),
                "expectTime", Json.time(r.createdAt + 3 * Json.DAY),
                "refundAmount", Json.money(r.amount), "deductibleBonus", Math.round(o.deductibleBonusAmount * 100),
                "deductibleBonusAmount", o.deductibleBonusAmount, "discountAmount", o.discountAmount,
                "history", Json.arr(history));
    }

    private Object audit(Req q) {
        Db.Refund r = own(q, q.s("refundSn"));
        int flag = q.i("auditFlag", 0);
        if (flag != 1 && flag != 2) {
            throw ApiError.of("审核结果错误");
        }
        if (r.flag != 0) {
            throw ApiError.of("该退款单已处理");
        }
        Db.Order o = q.db.order(r.orderSn);
        boolean wasSettled = o.settled;
        double netBefore = q.db.net(o);
        r.flag = flag;
        r.handled = Json.time(System.currentTimeMillis());
        if (flag == 1 && wasSettled) {
            Db.Account owner = q.db.ownerOf(q.db.shop(o.shopId));
            owner.surplusAmount = Json.round2(owner.surplusAmount - (netBefore - q.db.net(o)));
        }
        return Reply.ok(null, flag == 1 ? "已同意退款" : "已拒绝退款");
    }

    private Object create(Req q) {
        Db.Order o = OrderApi.own(q, q.s("sn"));
        String reason = q.need("reason", "请选择退款原因！");
        int userType = q.i("refundUserType", 0);
        if (userType != 1 && userType != 2) {
            throw ApiError.of("请选择发起人！");
        }
        if (!"COMPLETE".equals(o.status)) {
            throw ApiError.of("订单未完成支付，不能退款");
        }
        Db.Refund last = q.db.latestRefund(o);
        if (last != null && last.flag == 0) {
            throw ApiError.of("已有退款单正在进行中");
        }
        double amount = Json.round2(Db.money(o) - q.db.refunded(o));
        if (amount <= 0) {
            throw ApiError.of("订单已全额退款");
        }
        Db.Refund r = new Db.Refund();
        r.refundSn = q.db.newSn("R");
        r.orderSn = o.sn;
        r.flag = 0;
        r.createdAt = System.currentTimeMillis();
        r.created = Json.time(r.createdAt);
        r.reason = reason;
        r.remark = q.s("remark");
        r.amount = amount;
        r.refundUserType = userType;
        q.db.refunds.add(r);
        return Reply.ok(Json.obj("refundSn", r.refundSn), "退款申请已提交");
    }
}
