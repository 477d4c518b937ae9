/*
 * Stand-in backend (see StubServer): the home tab's figures - balances (fund/count) and today's
 * completed orders (fund/today/amount) - computed from the account and its orders.
 * finance(...) is the FinanceStatisticsBean shape, for reuse by fund/account/info.
 */
package backend;

import com.google.gson.JsonObject;

final class HomeApi implements Api {

    @Override
    public void register(Routes r) {
        r.post("api-order/v3/merchant/fund/count", q -> {
            q.shop();
            return finance(q.db, q.account);
        });
        r.post("api-order/v3/merchant/fund/today/amount", this::today);
    }

    /** FinanceStatisticsBean: balances plus the fund account's real-name and bank state. */
    static JsonObject finance(Db db, Db.Account a) {
        double available = db.available(a);
        double settle = db.pendingSettle(a);
        return Json.obj("accountTotalAmount", Json.money(available + a.freezeAmount + settle),
                "surplusAmount", Json.money(available), "freezeAmount", Json.money(a.freezeAmount),
                "settleAmount", Json.money(settle), "baoFuAmount", Json.money(available),
                "bonusAmount", String.valueOf(a.bonus), "userAuthFlag", a.userAuthFlag,
                "auditReason", a.auditReason, "realName", a.realName, "account", a.alipayAccount,
                "bankName", a.bankName, "bankCardNumber", a.bankCardNumber, "bankIcon", db.url(a.bankIcon),
                "setPwdFlag", a.setPwdFlag, "thirtyCode", a.thirtyCode);
    }

    private Object today(Req q) {
        Db.Shop shop = q.shop();
        long today = Json.dayStart(System.currentTimeMillis());
        int count = 0;
        double sum = 0;
        for (Db.Order o : q.db.ordersOf(shop.id)) {
            if ("COMPLETE".equals(o.status) && o.finishedAt >= today) {
                count++;
                sum += q.db.net(o);
            }
        }
        return Json.obj("orderCount", String.valueOf(count), "changeAmountTotal", Json.money(sum));
    }
}
