/*
 * Stand-in backend (see StubServer): finance: the fund account (balances from
 * Db and HomeApi.finance), pending settlement, the Alipay account, withdrawals (Alipay, Baofu and
 * the legacy api-mall ones), bank cards (Baofu binding with an SMS code, legacy create/update),
 * the Baofu real-name submission, points records and the legacy money flow.
 * A withdrawal moves its amount from the available balance to the frozen one (flag 0, pending);
 * cancelling gives it back. The platform's review of withdrawals and real-name submissions is not
 * rebuilt: seeded withdrawals show the other states.
 * Baofu's H5 pages (payment password, withdrawal confirmation) stand in as plain HTML pages on this
 * server under /h5/baofu/ (see page); a one-time ticket in the URL names the account, as the
 * WebView sends no token. They close the app's WebView screen through its bfCloseH5 bridge.
 * Seed sections: banks, payPasswords (account id -> password), withdrawals, points. Bank cards
 * start from the accounts' bank fields, which then mirror each account's first card.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

final class FinanceApi implements Api {
    private static final double BAOFU_FEE = 0.5;
    private static final double MAX_WITHDRAWAL = 20000;
    private static final long TICKET_LIFE = 30 * 60000L;
    private static final Random RANDOM = new Random();

    // ---- records ----

    static final class Bank {
        String bankName;
        String bankIcon;
        String bankNo;
        /** Card number prefixes of this bank. */
        List<String> bins = new ArrayList<>();
    }

    static final class Card {
        /** Numbered within the account: the first card is 1 (UserApi's bankCardInfo.id). */
        int id;
        String accountId;
        String bankName;
        String bankIcon;
        String bankNo;
        String cardNo;
        String phone;
        String branch;
        String agreementNo;
    }

    static final class Withdrawal {
        String applySn;
        String accountId;
        /** BaoFu, AliPay, or Bank (legacy api-mall withdrawals). */
        String payChannel;
        double amount;
        double fee;
        /** 0 pending, 1 paid, 2 refused, 99 cancelled. */
        int flag;
        String created;
        String ended;
        String accountNumber;
        String reason;
        String flowNo;
    }

    static final class Point {
        String accountId;
        String sn;
        String remark;
        long bonusNumber;
        /** 0 earned, 1 spent. */
        int incomeFlag;
        String created;
    }

    /** A pending step on a Baofu page: "pwd" (callType PWDFORGET/PWDMODIFY) or "withdraw". */
    static final class Ticket {
        String accountId;
        String kind;
        String callType;
        double amount;
        long expires;
    }

    /** A card waiting for its SMS code (person/bindCard -> bindCardCheck). */
    static final class Binding {
        String accountId;
        String cardNo;
        String phone;
        Bank bank;
    }

    static final class State {
        List<Bank> banks;
        List<Card> cards = new ArrayList<>();
        List<Withdrawal> withdrawals;
        List<Point> points;
        Map<String, String> payPasswords;
        final Map<String, Ticket> tickets = new HashMap<>();
        final Map<String, Binding> bindings = new HashMap<>();
    }

    static State state(Db db) {
        return (State) db.areaState.computeIfAbsent("finance", k -> {
            State s = new State();
            s.banks = ProductApi.seedList(db, "banks", new TypeToken<List<Bank>>() { }.getType());
            s.withdrawals = ProductApi.seedList(db, "withdrawals", new TypeToken<List<Withdrawal>>() { }.getType());
            s.points = ProductApi.seedList(db, "points", new TypeToken<List<Point>>() { }.getType());
            Map<String, String> pw = db.section("payPasswords") == null ? null
                    : Json.GSON.fromJson(db.section("payPasswords"), new TypeToken<Map<String, String>>() { }.getType());
            s.payPasswords = pw == null ? new HashMap<>() : pw;
            for (Db.Account a : db.accounts) {
                if (a.bankCardNumber != null) {
                    Bank bank = bankOf(s, a.bankCardNumber);
                    addCard(db, s, a, a.bankCardNumber, a.phone, bank == null ? a.bankName : bank.bankName, null);
                }
            }
            return s;
        });
    }

    @Override
    public void register(Routes r) {
        r.post("api-order/v3/merchant/fund/account/info", this::accountInfo);
        r.post("api-order/v3/merchant/fund/settle/amount/page", this::settlePage);
        r.post("api-order/v3/merchant/fund/account/create", this::bindAlipay);
        r.post("api-order/v3/merchant/fund/withdraw/apply", this::alipayWithdraw);
        r.post("api-order/v3/merchant/fund/baoFu/withdraw", this::baofuWithdraw);
        r.post("api-order/v3/merchant/fund/withdraw/page", this::withdrawPage);
        r.get("api-order/v3/merchant/fund/withdraw/info", q -> withdrawInfo(q.db, own(q, q.s("applySn"))));
        r.get("api-order/v3/merchant/fund/withdraw/cancel", this::withdrawCancel);
        r.get("api-order/v3/merchant/employer/pwd/set", this::pwdUrl);
        r.post("api-order/v3/merchant/auth/user/create", this::realName);
        r.post("api-order/v3/merchant/person/bindCard", this::bindCard);
        r.post("api-order/v3/merchant/person/bindCardCheck", this::bindCardCheck);
        r.get("api-order/v3/merchant/auth/bank/support", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (Bank b : state(q.db).banks) {
                l.add(Json.obj("bankName", b.bankName, "bankIcon", q.db.url(b.bankIcon)));
            }
            return l;
        });
        r.get("api-order/v3/merchant/auth/bank/info", this::cardList);
        r.get("api-order/v3/merchant/auth/bank/unbind", this::unbind);
        r.post("api-mall/withdrawcash/findApplicationInfo", this::legacyCardInfo);
        r.post("api-mall/withdrawcash/findWithdrawOfCash", this::legacyBalance);
        r.post("api-mall/withdrawcash/saveWithdrawCashMoney", this::legacyWithdraw);
        r.post("api-mall/withdrawcash/findWithdrawCashList", this::legacyWithdrawList);
        r.post("api-mall/app/merchant/shop/funds/flow/list", this::moneyFlow);
        r.post("api-mall/app/merchant/bankCard/create", q -> legacyCardSave(q, false));
        r.post("api-mall/app/merchant/bankCard/update", q -> legacyCardSave(q, true));
        r.post("api-user/merchantApp/bonus/exchange/records", this::pointRecords);
    }

    // ---- helpers ----

    private static long now() {
        return System.currentTimeMillis();
    }

    private static String text(Req q, String name) {
        String v = q.s(name);
        return v == null ? "" : v.trim();
    }

    private static Db.Account account(Db db, String id) {
        for (Db.Account a : db.accounts) {
            if (a.id.equals(id)) {
                return a;
            }
        }
        return null;
    }

    private static Bank bankOf(State s, String cardNo) {
        for (Bank b : s.banks) {
            for (String bin : b.bins) {
                if (cardNo.startsWith(bin)) {
                    return b;
                }
            }
        }
        return null;
    }

    private static List<Card> cards(Db db, Db.Account a) {
        List<Card> l = new ArrayList<>();
        for (Card c : state(db).cards) {
            if (c.accountId.equals(a.id)) {
                l.add(c);
            }
        }
        return l;
    }

    private static Card addCard(Db db, State s, Db.Account a, String cardNo, String phone, String bankName, String branch) {
        Bank bank = bankOf(s, cardNo);
        Card c = new Card();
        int id = 0;
        for (Card other : s.cards) {
            if (other.accountId.equals(a.id)) {
                id = Math.max(id, other.id);
            }
        }
        c.id = id + 1;
        c.accountId = a.id;
        c.cardNo = cardNo;
        c.phone = phone;
        c.bankName = bankName;
        c.branch = branch;
        c.bankIcon = bank == null ? null : bank.bankIcon;
        c.bankNo = bank == null ? null : bank.bankNo;
        c.agreementNo = "AG" + db.newId();
        s.cards.add(c);
        return c;
    }

    /** The account's bank fields (read by HomeApi.finance and UserApi) show its first card. */
    private static void mirror(Db db, Db.Account a) {
        List<Card> l = cards(db, a);
        Card first = l.isEmpty() ? null : l.get(0);
        a.bankName = first == null ? null : first.bankName;
        a.bankCardNumber = first == null ? null : first.cardNo;
        a.bankIcon = first == null ? null : first.bankIcon;
    }

    private static String cardNo(Req q, String name) {
        String no = text(q, name).replace(" ", "");
        if (!no.matches("\\d{16,19}")) {
            throw ApiError.of("银行卡号格式错误");
        }
        return no;
    }

    private static String tail(String no) {
        return no.length() <= 4 ? no : no.substring(no.length() - 4);
    }

    private static String flagName(int flag) {
        switch (flag) {
            case 0: return "审核中";
            case 1: return "提现成功";
            case 2: return "提现失败";
            case 99: return "已取消";
            default: return "";
        }
    }

    private static void needRealName(Db.Account a) {
        if (a.userAuthFlag == null || a.userAuthFlag != 1) {
            throw ApiError.of(a.userAuthFlag != null && a.userAuthFlag == 0 ? "新账户资质审核中" : "请先完成新账户资质认证");
        }
    }

    /** A positive amount of at most 2 decimals within the balance and the per-withdrawal limit. */
    private static double amount(Req q, String name, Db.Account a) {
        Double v = q.d(name);
        if (v == null || v <= 0) {
            throw ApiError.of("请输入提现金额！");
        }
        if (Math.abs(v * 100 - Math.round(v * 100)) > 1e-6) {
            throw ApiError.of("提现金额最多两位小数");
        }
        if (v > MAX_WITHDRAWAL) {
            throw ApiError.of("单笔提现不能超过20000元");
        }
        if (v > q.db.available(a) + 1e-9) {
            throw ApiError.of("可提现余额不足");
        }
        return Json.round2(v);
    }

    /** Records a pending withdrawal: the amount leaves the available balance and is frozen. */
    private static Withdrawal withdraw(Db db, Db.Account a, String channel, double amount, double fee, String to) {
        if (amount > db.available(a) + 1e-9) {
            throw ApiError.of("可提现余额不足");
        }
        Withdrawal w = new Withdrawal();
        w.applySn = db.newSn("W");
        w.accountId = a.id;
        w.payChannel = channel;
        w.amount = amount;
        w.fee = fee;
        w.created = Json.time(now());
        w.accountNumber = to;
        a.surplusAmount = Json.round2(a.surplusAmount - amount);
        a.freezeAmount = Json.round2(a.freezeAmount + amount);
        state(db).withdrawals.add(w);
        return w;
    }

    private static Withdrawal own(Req q, String applySn) {
        for (Withdrawal w : state(q.db).withdrawals) {
            if (w.applySn.equals(applySn) && w.accountId.equals(q.account.id)) {
                return w;
            }
        }
        throw ApiError.of("提现记录不存在");
    }

    private static String ticket(Db db, Db.Account a, String kind, String callType, double amount) {
        Ticket t = new Ticket();
        t.accountId = a.id;
        t.kind = kind;
        t.callType = callType;
        t.amount = amount;
        t.expires = now() + TICKET_LIFE;
        String id = UUID.randomUUID().toString().replace("-", "");
        state(db).tickets.put(id, t);
        return db.baseUrl + "h5/baofu/" + kind + "?ticket=" + id;
    }

    // ---- fund account ----

    private Object accountInfo(Req q) {
        q.shop();
        // the channel is in the URL (?payChannel=); BankListActivity also sends another one in the body
        String channel = q.query.containsKey("payChannel") ? q.query.get("payChannel") : q.s("payChannel");
        if (channel != null && !channel.isEmpty() && !"BaoFu".equals(channel) && !"AliPay".equals(channel)) {
            throw ApiError.of("不支持的支付渠道: " + channel);
        }
        return HomeApi.finance(q.db, q.account);
    }

    /** Completed orders not yet settled, and the refunds taken off them. */
    private Object settlePage(Req q) {
        Db.Shop shop = q.shop();
        q.db.pendingSettle(q.account);
        String keyword = text(q, "keyword");
        long[] w = Json.window(MarketingApi.timeParam(q, "startTime"), MarketingApi.timeParam(q, "endTime"));
        List<JsonObject> rows = new ArrayList<>();
        for (Db.Order o : q.db.ordersOf(shop.id)) {
            if (!"COMPLETE".equals(o.status) || o.settled) {
                continue;
            }
            List<JsonObject> entries = new ArrayList<>();
            double income = Db.changeAmount(o);
            entries.add(Json.obj("sn", o.sn, "changeAmount", Json.money(income), "changeRemark", "订单收入",
                    "changeType", "BUYER_PAY_ORDER", "ctime", Json.time(o.finishedAt), "deliveryWay", o.deliveryWay,
                    "inout", 0, "at", o.finishedAt));
            // the refunds take off what the order brought in, down to zero
            double left = Json.round2(income - q.db.net(o));
            for (Db.Refund r : q.db.refunds) {
                if (r.orderSn.equals(o.sn) && r.flag == 1 && left > 0) {
                    double cut = Math.min(left, r.amount);
                    left = Json.round2(left - cut);
                    long at = r.handled == null ? r.createdAt : Json.parseTime(r.handled);
                    entries.add(Json.obj("sn", r.refundSn, "changeAmount", Json.money(cut), "changeRemark", "顾客退款",
                            "changeType", "BUYER_REFUND_AMOUNT", "ctime", Json.time(at), "deliveryWay", o.deliveryWay,
                            "inout", 1, "at", at));
                }
            }
            for (JsonObject e : entries) {
                long at = e.remove("at").getAsLong();
                if (at >= w[0] && at < w[1] && (e.get("sn").getAsString().contains(keyword) || o.sn.contains(keyword))) {
                    rows.add(e);
                }
            }
        }
        rows.sort((a, b) -> b.get("ctime").getAsString().compareTo(a.get("ctime").getAsString()));
        return Json.page(rows, q.i("current", 1), q.i("size", 20));
    }

    private Object bindAlipay(Req q) {
        q.shop();
        Db.Account a = q.account;
        if (q.i("accountType", 2) != 2) {
            throw ApiError.of("仅支持绑定支付宝账户");
        }
        String account = q.need("account", "请输入支付宝账号");
        String name = q.need("realName", "请输入真实姓名");
        if (!account.matches("1\\d{10}") && !account.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw ApiError.of("支付宝账号应为手机号或邮箱");
        }
        if (a.alipayAccount != null) {
            throw ApiError.of("已绑定支付宝账户");
        }
        if (a.realName != null && !a.realName.equals(name)) {
            throw ApiError.of("真实姓名需与账户实名一致");
        }
        a.alipayAccount = account;
        a.realName = name;
        return Reply.ok(Json.obj("accountType", 2, "account", account, "realName", name), "绑定成功");
    }

    private Object realName(Req q) {
        q.shop();
        Db.Account a = q.account;
        if (a.userAuthFlag != null && a.userAuthFlag == 0) {
            throw ApiError.of("新账户资质审核中");
        }
        if (a.userAuthFlag != null && a.userAuthFlag == 1) {
            throw ApiError.of("新账户资质已认证");
        }
        String name = q.need("userName", "请填写开户名");
        String idCard = q.need("idCard", "请填写身份证号");
        q.need("idCardFront", "请先上传身份证正面照");
        q.need("idCardBack", "请先上传身份证反面照");
        q.need("idCardDeadline", "请先填写有效期");
        if (!idCard.matches("\\d{17}[\\dXx]")) {
            throw ApiError.of("身份证号格式错误");
        }
        JsonObject app = a.application;
        if (app != null && app.has("identity")) {
            JsonObject id = app.getAsJsonObject("identity");
            if ((id.has("name") && !name.equals(id.get("name").getAsString()))
                    || (id.has("idCard") && !idCard.equalsIgnoreCase(id.get("idCard").getAsString()))) {
                throw ApiError.of("身份信息需与店铺认证的身份证一致");
            }
        }
        a.realName = name;
        a.userAuthFlag = 0;
        a.auditReason = null;
        return Reply.ok(null, "提交成功，请等待审核");
    }

    // ---- withdrawals ----

    private Object alipayWithdraw(Req q) {
        q.shop();
        Db.Account a = q.account;
        if (q.i("accountType", 2) != 2) {
            throw ApiError.of("请选择提现方式");
        }
        if (a.alipayAccount == null) {
            throw ApiError.of("请先绑定支付宝账户");
        }
        double amount = amount(q, "applyAmount", a);
        long today = Json.dayStart(now());
        for (Withdrawal w : state(q.db).withdrawals) {
            if (w.accountId.equals(a.id) && "AliPay".equals(w.payChannel) && w.flag != 99
                    && Json.parseTime(w.created) >= today) {
                throw ApiError.of("每日只可提现一次");
            }
        }
        Withdrawal w = withdraw(q.db, a, "AliPay", amount, 0, a.alipayAccount);
        return Reply.ok(Json.obj("account", a.alipayAccount, "applyAmount", w.amount, "applyTypeName", "支付宝提现",
                "applySn", w.applySn, "realName", a.realName), "提现申请已提交");
    }

    private Object baofuWithdraw(Req q) {
        q.shop();
        Db.Account a = q.account;
        needRealName(a);
        if (cards(q.db, a).isEmpty()) {
            throw ApiError.of("请先绑定银行卡");
        }
        if (!state(q.db).payPasswords.containsKey(a.id)) {
            throw ApiError.of("请先设置支付密码");
        }
        double amount = amount(q, "applyAmount", a);
        if (amount <= BAOFU_FEE) {
            throw ApiError.of("提现金额需大于手续费" + BAOFU_FEE + "元");
        }
        return Json.obj("url", ticket(q.db, a, "withdraw", null, amount));
    }

    private Object withdrawPage(Req q) {
        q.shop();
        String channel = text(q, "payChannel");
        if ("bf".equalsIgnoreCase(channel)) {
            channel = "BaoFu";
        } else if ("alipay".equalsIgnoreCase(channel)) {
            channel = "AliPay";
        }
        List<JsonObject> rows = new ArrayList<>();
        List<Withdrawal> all = state(q.db).withdrawals;
        for (int i = all.size() - 1; i >= 0; i--) {
            Withdrawal w = all.get(i);
            if (w.accountId.equals(q.account.id) && (channel.isEmpty() || channel.equals(w.payChannel))) {
                rows.add(Json.obj("applySn", w.applySn, "applyAmount", w.amount, "flag", w.flag,
                        "flagName", flagName(w.flag), "createTime", w.created));
            }
        }
        rows.sort((x, y) -> y.get("createTime").getAsString().compareTo(x.get("createTime").getAsString()));
        return Json.page(rows, q.i("current", 1), q.i("size", 20));
    }

    static JsonObject withdrawInfo(Db db, Withdrawal w) {
        List<JsonObject> history = new ArrayList<>();
        history.add(Json.obj("createTime", w.created, "reason", "提交申请", "remark", "商家发起提现申请"));
        if (w.flag == 1) {
            history.add(Json.obj("createTime", w.ended, "reason", "提现成功", "remark", "款项已转入" + w.accountNumber));
        } else if (w.flag == 2) {
            history.add(Json.obj("createTime", w.ended, "reason", "审核驳回", "remark", w.reason));
        } else if (w.flag == 99) {
            history.add(Json.obj("createTime", w.ended, "reason", "已取消", "remark", "商家取消提现，金额已退回余额"));
        }
        boolean bank = !"AliPay".equals(w.payChannel);
        return Json.obj("applySn", w.applySn, "applyAmount", w.amount,
                "actualAmount", Json.money(Math.max(0, w.amount - w.fee)),
                "chargeRate", bank ? null : Json.money(w.amount == 0 ? 0 : w.fee / w.amount * 100),
                "applyType", 1, "payChannel", w.payChannel, "accountNumber", w.accountNumber,
                "applyDetail", "商家余额结算提现", "applyFlowNo", w.flowNo, "createTime", w.created,
                "endTime", w.ended, "flag", w.flag, "flagName", flagName(w.flag),
                "reason", w.flag == 2 ? w.reason : null, "remark", "", "history", Json.arr(history));
    }

    private Object withdrawCancel(Req q) {
        Withdrawal w = own(q, q.s("applySn"));
        if (w.flag != 0) {
            throw ApiError.of("该提现已处理，不能取消");
        }
        Db.Account a = q.account;
        w.flag = 99;
        w.ended = Json.time(now());
        a.freezeAmount = Json.round2(a.freezeAmount - w.amount);
        a.surplusAmount = Json.round2(a.surplusAmount + w.amount);
        return Reply.ok(null, "提现已取消，金额已退回余额");
    }

    // ---- payment password and bank cards ----

    private Object pwdUrl(Req q) {
        q.shop();
        needRealName(q.account);
        String callType = text(q, "callType");
        if (!"PWDFORGET".equals(callType) && !"PWDMODIFY".equals(callType)) {
            throw ApiError.of("callType应为PWDFORGET或PWDMODIFY");
        }
        return Json.obj("url", ticket(q.db, q.account, "pwd", callType, 0));
    }

    private Object bindCard(Req q) {
        q.shop();
        Db.Account a = q.account;
        needRealName(a);
        String no = cardNo(q, "cardNo");
        String phone = q.need("bankMobile", "请先输入手机号");
        if (!phone.matches("1\\d{10}")) {
            throw ApiError.of("手机号格式错误");
        }
        State s = state(q.db);
        Bank bank = bankOf(s, no);
        if (bank == null) {
            throw ApiError.of("暂不支持该银行的银行卡");
        }
        for (Card c : cards(q.db, a)) {
            if (c.cardNo.equals(no)) {
                throw ApiError.of("该银行卡已绑定");
            }
        }
        Binding b = new Binding();
        b.accountId = a.id;
        b.cardNo = no;
        b.phone = phone;
        b.bank = bank;
        String requestNo = "BC" + q.db.newId();
        s.bindings.put(requestNo, b);
        sms(q.db, phone);
        return Reply.ok(Json.obj("requestNo", requestNo), "验证码已发送");
    }

    /** The SMS gateway stand-in, as in UserApi: the code is printed and checked by UserApi.useCode. */
    private static void sms(Db db, String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        db.smsCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
    }

    private Object bindCardCheck(Req q) {
        q.shop();
        Db.Account a = q.account;
        State s = state(q.db);
        Binding b = s.bindings.get(text(q, "requestNo"));
        if (b == null || !b.accountId.equals(a.id)) {
            throw ApiError.of("请先获取验证码");
        }
        UserApi.useCode(q.db, b.phone, q.need("verifyCode", "请先填写验证码"));
        s.bindings.remove(text(q, "requestNo"));
        addCard(q.db, s, a, b.cardNo, b.phone, b.bank.bankName, null);
        mirror(q.db, a);
        // next step: the payment password page, when there is none yet
        String url = s.payPasswords.containsKey(a.id) ? null : ticket(q.db, a, "pwd", "PWDFORGET", 0);
        return Reply.ok(Json.obj("url", url), "银行卡绑定成功");
    }

    private Object cardList(Req q) {
        q.shop();
        List<JsonObject> l = new ArrayList<>();
        for (Card c : cards(q.db, q.account)) {
            l.add(Json.obj("bankName", c.bankName, "bankCardNumber", tail(c.cardNo), "bankIcon", q.db.url(c.bankIcon),
                    "agreementNo", c.agreementNo, "bankNo", c.bankNo, "cardType", "DC", "phoneNumber", c.phone));
        }
        return l;
    }

    private Object unbind(Req q) {
        q.shop();
        Db.Account a = q.account;
        String agreementNo = text(q, "agreementNo");
        Card card = null;
        for (Card c : cards(q.db, a)) {
            if (c.agreementNo.equals(agreementNo)) {
                card = c;
            }
        }
        if (card == null) {
            throw ApiError.of("银行卡不存在");
        }
        for (Withdrawal w : state(q.db).withdrawals) {
            if (w.accountId.equals(a.id) && w.flag == 0 && !"AliPay".equals(w.payChannel)) {
                throw ApiError.of("有审核中的提现，暂不能解绑银行卡");
            }
        }
        state(q.db).cards.remove(card);
        mirror(q.db, a);
        return Reply.ok(null, "银行卡已解绑");
    }

    // ---- legacy api-mall withdrawals, cards and money flow ----

    private Object legacyCardInfo(Req q) {
        q.shop();
        List<Card> l = cards(q.db, q.account);
        if (l.isEmpty()) {
            return null;
        }
        Card c = l.get(0);
        return Json.obj("bankName", c.bankName, "bankCardNumber", c.cardNo, "phoneNumber", c.phone);
    }

    private Object legacyBalance(Req q) {
        Db.Shop shop = q.shop();
        String shopId = q.s("shopId");
        if (shopId != null && !shopId.equals(shop.id)) {
            throw ApiError.of("店铺不存在");
        }
        return Json.obj("withdrawCash", q.db.available(q.account), "noEndOrderCash", q.db.pendingSettle(q.account));
    }

    private Object legacyWithdraw(Req q) {
        q.shop();
        Db.Account a = q.account;
        String no = text(q, "cardNO");
        Card card = null;
        for (Card c : cards(q.db, a)) {
            if (c.cardNo.equals(no)) {
                card = c;
            }
        }
        if (card == null) {
            throw ApiError.of("请先绑定银行卡");
        }
        double amount = amount(q, "amount", a);
        UserApi.useCode(q.db, q.need("phoneNumber", "请先填写手机号！"), q.need("verificationCode", "请先输入验证码！"));
        withdraw(q.db, a, "Bank", amount, 0, card.cardNo);
        return Reply.ok(null, "提现申请已提交");
    }

    /** Offset page of rows; the envelope count carries the total (the app parses it). */
    private static Reply offsetPage(Req q, List<JsonObject> rows) {
        int offset = Math.max(0, q.i("offset", 0));
        int size = q.i("pageSize", 10);
        boolean paging = !"false".equals(q.s("paging"));
        List<JsonObject> page = paging
                ? rows.subList(Math.min(offset, rows.size()), Math.min(offset + size, rows.size())) : rows;
        Reply reply = Reply.of(Json.arr(page));
        reply.count = rows.size();
        return reply;
    }

    private Object legacyWithdrawList(Req q) {
        q.shop();
        List<JsonObject> rows = new ArrayList<>();
        List<Withdrawal> all = state(q.db).withdrawals;
        for (int i = all.size() - 1; i >= 0; i--) {
            Withdrawal w = all.get(i);
            if (!w.accountId.equals(q.account.id)) {
                continue;
            }
            int status = w.flag == 0 ? 0 : w.flag == 1 ? 1 : w.flag == 2 ? -1 : 2;
            rows.add(Json.obj("id", i + 1, "shopId", Integer.parseInt(q.account.shopId),
                    "userId", Integer.parseInt(q.account.id),
                    "withdrawStatus", status, "withdrawStatusValue", flagName(w.flag), "accountNumber", w.accountNumber,
                    "withdrawUserPhone", q.account.phone, "ctime", w.created, "utime", w.ended == null ? w.created : w.ended,
                    "originalAmount", w.amount, "delStatus", 0));
        }
        rows.sort((x, y) -> y.get("ctime").getAsString().compareTo(x.get("ctime").getAsString()));
        return offsetPage(q, rows);
    }

    /**
     * The balance changes, newest first: settled orders, withdrawals and their returns. The balance
     * after each change is counted back from the current one.
     */
    private Object moneyFlow(Req q) {
        Db.Shop shop = q.shop();
        Db.Account a = q.account;
        double balance = q.db.available(a);
        List<Object[]> changes = new ArrayList<>();
        for (Db.Order o : q.db.ordersOf(shop.id)) {
            if (o.settled) {
                changes.add(new Object[]{o.finishedAt + Json.DAY, q.db.net(o), "订单结算 " + o.sn, o.merchantDeliveryFee, 0.0});
            }
        }
        for (Withdrawal w : state(q.db).withdrawals) {
            if (w.accountId.equals(a.id)) {
                changes.add(new Object[]{Json.parseTime(w.created), -w.amount, "提现申请 " + w.applySn, 0.0,
                        w.flag == 1 ? w.amount : 0.0});
                if (w.flag == 2 || w.flag == 99) {
                    changes.add(new Object[]{Json.parseTime(w.ended), w.amount,
                            (w.flag == 2 ? "提现驳回退回 " : "提现取消退回 ") + w.applySn, 0.0, 0.0});
                }
            }
        }
        changes.sort((x, y) -> Long.compare((Long) y[0], (Long) x[0]));
        double withdrawn = 0;
        for (Object[] c : changes) {
            withdrawn += (Double) c[4];
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Object[] c : changes) {
            double change = (Double) c[1];
            rows.add(Json.obj("surplusAmount", Json.money(balance), "changeAmount", (change >= 0 ? "+" : "") + Json.money(change),
                    "withdrawnAmount", Json.money(withdrawn), "advanceDeliveryAmount", Json.money((Double) c[3]),
                    "remark", c[2], "createTime", Json.time((Long) c[0])));
            balance = Json.round2(balance - change);
            withdrawn = Json.round2(withdrawn - (Double) c[4]);
        }
        return offsetPage(q, rows);
    }

    private Object legacyCardSave(Req q, boolean update) {
        q.shop();
        Db.Account a = q.account;
        String bankName = q.need("bankName", "请填写银行名称");
        String no = cardNo(q, "bankCardNumber");
        String branch = q.need("bankBranch", "请填写开户行");
        String phone = q.need("phoneNumber", "请先填写运营人手机号");
        String code = q.need("verifyCode", "请先填写验证码");
        State s = state(q.db);
        Card card = null;
        if (update) {
            int id = q.i("id", 0);
            for (Card c : cards(q.db, a)) {
                if (c.id == id) {
                    card = c;
                }
            }
            if (card == null) {
                throw ApiError.of("银行卡不存在");
            }
        }
        for (Card c : cards(q.db, a)) {
            if (c != card && c.cardNo.equals(no)) {
                throw ApiError.of("该银行卡已绑定");
            }
        }
        UserApi.useCode(q.db, phone, code);
        if (card == null) {
            card = addCard(q.db, s, a, no, phone, bankName, branch);
        } else {
            Bank bank = bankOf(s, no);
            card.cardNo = no;
            card.bankName = bankName;
            card.branch = branch;
            card.phone = phone;
            card.bankIcon = bank == null ? null : bank.bankIcon;
            card.bankNo = bank == null ? null : bank.bankNo;
        }
        mirror(q.db, a);
        return Reply.ok(Json.obj("id", card.id, "bankName", card.bankName, "bankCardNumber", card.cardNo,
                "bankBranch", card.branch, "phoneNumber", card.phone), update ? "银行卡已修改" : "银行卡已绑定");
    }

    // ---- points ----

    private Object pointRecords(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        long[] w = Json.window(MarketingApi.timeParam(q, "startTime"), MarketingApi.timeParam(q, "endTime"));
        for (Point p : state(q.db).points) {
            long at = Json.parseTime(p.created);
            if (p.accountId.equals(q.account.id) && at >= w[0] && at < w[1]) {
                rows.add(Json.obj("sn", p.sn, "remark", p.remark, "bonusNumber", String.valueOf(p.bonusNumber),
                        "incomeFlag", p.incomeFlag, "createTime", at));
            }
        }
        rows.sort((x, y) -> Long.compare(y.get("createTime").getAsLong(), x.get("createTime").getAsLong()));
        return Json.page(rows, q.i("current", 1), q.i("size", 10));
    }

    // ---- Baofu's H5 pages ----

    /**
     * GET and POST /h5/baofu/pwd and /h5/baofu/withdraw?ticket=...: the payment-password page and
     * the withdrawal confirmation (payment password) page. Answered as HTML; called by StubServer.
     */
    static void page(HttpExchange ex, Db db) throws IOException {
        Map<String, String> form = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), form);
        if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
            form(new String(StubServer.readAll(ex.getRequestBody()), StandardCharsets.UTF_8), form);
        }
        String path = ex.getRequestURI().getPath();
        String html;
        synchronized (db) {
            html = pageHtml(db, path.substring(path.lastIndexOf('/') + 1), "POST".equalsIgnoreCase(ex.getRequestMethod()), form);
        }
        byte[] out = html.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html;charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            try {
                into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                // a malformed pair is ignored
            }
        }
    }

    private static String pageHtml(Db db, String kind, boolean post, Map<String, String> form) {
        State s = state(db);
        String id = form.get("ticket");
        Ticket t = id == null ? null : s.tickets.get(id);
        Db.Account a = t == null ? null : account(db, t.accountId);
        if (t == null || a == null || !t.kind.equals(kind) || t.expires < now()) {
            return html("链接已失效", "<p>页面已过期，请返回App重新操作。</p>" + CLOSE);
        }
        String pwd = form.getOrDefault("pwd", "");
        if ("pwd".equals(kind)) {
            boolean modify = "PWDMODIFY".equals(t.callType) && s.payPasswords.containsKey(a.id);
            if (!post) {
                return pwdForm(id, modify, null);
            }
            String error = null;
            if (modify && !form.getOrDefault("old", "").equals(s.payPasswords.get(a.id))) {
                error = "原支付密码错误";
            } else if (!pwd.matches("\\d{6}")) {
                error = "支付密码应为6位数字";
            } else if (!pwd.equals(form.get("pwd2"))) {
                error = "两次输入的密码不一致";
            }
            if (error != null) {
                return pwdForm(id, modify, error);
            }
            s.payPasswords.put(a.id, pwd);
            a.setPwdFlag = "Y";
            s.tickets.remove(id);
            return html("设置成功", "<p>支付密码" + (modify ? "修改" : "设置") + "成功。</p>" + CLOSE);
        }
        List<Card> cards = cards(db, a);
        Card card = cards.isEmpty() ? null : cards.get(0);
        if (card == null) {
            return html("提现", "<p>未绑定银行卡，请返回App绑定后再提现。</p>" + CLOSE);
        }
        if (!post) {
            return withdrawForm(id, t, card, null);
        }
        if (!pwd.equals(s.payPasswords.get(a.id))) {
            return withdrawForm(id, t, card, "支付密码错误");
        }
        Withdrawal w;
        try {
            w = withdraw(db, a, "BaoFu", t.amount, BAOFU_FEE, card.cardNo);
        } catch (ApiError e) {
            return withdrawForm(id, t, card, e.getMessage());
        }
        s.tickets.remove(id);
        return html("提现申请已提交", "<p>提现申请已提交，等待审核。</p><p>提现单号：" + w.applySn + "</p>"
                + "<p>提现金额：¥" + Json.money(w.amount) + "，预计到账：¥" + Json.money(w.amount - w.fee) + "</p>" + CLOSE);
    }

    private static final String CLOSE = "<p><button type=\"button\" onclick=\"closeH5()\">完成</button></p>";

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + esc(title) + "</title>"
                + "<script>function closeH5(){if(window.androidYZH){androidYZH.bfCloseH5();}"
                + "else if(window.android){android.bfCloseH5();}}</script></head>"
                + "<body><h3>宝付支付（模拟）</h3><h4>" + esc(title) + "</h4>" + body + "</body></html>";
    }

    private static String pwdForm(String ticket, boolean modify, String error) {
        return html(modify ? "修改支付密码" : "设置支付密码", (error == null ? "" : "<p style=\"color:red\">" + esc(error) + "</p>")
                + "<form method=\"post\"><input type=\"hidden\" name=\"ticket\" value=\"" + esc(ticket) + "\">"
                + (modify ? "<p>原支付密码 <input type=\"password\" name=\"old\" maxlength=\"6\" inputmode=\"numeric\"></p>" : "")
                + "<p>新支付密码 <input type=\"password\" name=\"pwd\" maxlength=\"6\" inputmode=\"numeric\"></p>"
                + "<p>确认新密码 <input type=\"password\" name=\"pwd2\" maxlength=\"6\" inputmode=\"numeric\"></p>"
                + "<p><button type=\"submit\">确定</button></p></form>");
    }

    private static String withdrawForm(String ticket, Ticket t, Card card, String error) {
        return html("确认提现", (error == null ? "" : "<p style=\"color:red\">" + esc(error) + "</p>")
                + "<p>提现金额：¥" + Json.money(t.amount) + "</p><p>手续费：¥" + Json.money(BAOFU_FEE) + "</p>"
                + "<p>到账银行卡：" + esc(card.bankName) + "（尾号" + tail(card.cardNo) + "）</p>"
                + "<form method=\"post\"><input type=\"hidden\" name=\"ticket\" value=\"" + esc(ticket) + "\">"
                + "<p>支付密码 <input type=\"password\" name=\"pwd\" maxlength=\"6\" inputmode=\"numeric\"></p>"
                + "<p><button type=\"submit\">确认提现</button></p></form>");
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
