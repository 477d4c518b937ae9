/*
 * Stand-in backend (see StubServer): user, login, register, SMS codes, app config and version.
 * SMS codes are printed on the console ("SMS to <phone>: <code>").
 */
package backend;

import com.google.gson.JsonObject;

import java.util.Random;

final class UserApi implements Api {
    private final Random random = new Random();

    @Override
    public void register(Routes r) {
        r.openPost("api-user/app/merchant/user/login", this::login);
        r.openPost("api-user/app/merchant/user/sms/login", this::smsLogin);
        r.openPost("api-user/app/merchant/user/regiser", this::register);
        r.openPost("api-user/app/merchant/user/forgetPassword", this::forgetPassword);
        r.openPost("api-user/common/user/verifyCode.do", this::sendCodeOpen);
        r.post("api-user/logined/user/verifyCode.do", this::sendCodeLogged);
        r.post("api-user/app/merchant/user/retrieve", q -> shopUser(q.db, q.account, null));
        r.post("api-user/app/merchant/user/idCard", this::idCard);
        r.post("api-user/app/merchant/user/logout", this::deleteAccount);
        r.post("api-user/logined/user/logout.do", this::logout);
        r.post("api-user/app/merchant/force/update.do", this::version);
        r.openPost("api-user/common/app/config/retrieve.do", q -> Json.obj(
                "registrationAgreement", str(q.db.app, "registrationAgreement"),
                "merchantPrivacyPolicies", str(q.db.app, "merchantPrivacyPolicies")));
        r.openGet("api-user-consumer/user/agent/getAgentList", q -> q.db.agents);
        r.post("api-com/login/im/shoppingdistrictim/findUserIMInfoByUserId", q -> "im-token-" + q.account.id);
    }

    /** The ShopUser object the login screens cache as "userInfo". */
    static JsonObject shopUser(Db db, Db.Account a, String token) {
        Db.Shop shop = a.shopId == null ? null : db.shop(a.shopId);
        JsonObject shopJson = shop == null ? null : Json.obj("id", shop.id, "name", shop.name,
                "shopLogo", ShopApi.logo(db, shop), "shopType", shop.shopType);
        JsonObject bank = a.bankCardNumber == null ? null : Json.obj("id", 1, "bankName", a.bankName,
                "bankCardNumber", a.bankCardNumber, "bankBranch", a.bankName, "phoneNumber", a.phone);
        return Json.obj("token", token, "userId", a.id, "phoneNumber", a.phone, "nickname", a.nickname,
                "userLogo", a.userLogo, "bonus", a.bonus, "merchantAuthenticateStatus", a.status,
                "merchantApplicationStatusResp", AuthApi.detail(a), "bankCardInfo", bank,
                "shop", shopJson, "shopType", shop == null ? 0 : shop.shopType,
                "imAccount", "im" + a.id, "imToken", "im-token-" + a.id);
    }

    /** IdcardAuthInfo: the ID card of the account's shop certification (IdCardAuthActivity's "自动填入"). */
    private Object idCard(Req q) {
        JsonObject app = q.account.application;
        JsonObject id = app == null || !app.has("identity") ? null : app.getAsJsonObject("identity");
        if (id == null) {
            return null;
        }
        JsonObject term = id.has("certificateTerm") && id.get("certificateTerm").isJsonObject()
                ? id.getAsJsonObject("certificateTerm") : null;
        boolean longTerm = term != null && "LONG_EFFECTIVE".equals(str(term, "name"));
        return Json.obj("name", str(id, "name"), "idCard", str(id, "idCard"),
                "idCardDeadline", longTerm ? null : str(id, "deadline"),
                "idCardFrontUrl", imageUrl(id, "idCardFront"), "idCardBackUrl", imageUrl(id, "idCardBack"),
                "longFlag", longTerm ? 1 : 0);
    }

    private static String imageUrl(JsonObject identity, String name) {
        return identity.has(name) && identity.get(name).isJsonObject() ? str(identity.getAsJsonObject(name), "url") : null;
    }

    private static Reply loggedIn(Db db, Db.Account a, String message) {
        String token = db.login(a);
        Reply reply = Reply.ok(shopUser(db, a, token), message);
        reply.token = token;
        return reply;
    }

    private Object login(Req q) {
        String phone = q.need("phoneNumber", "请填写帐号！");
        String password = q.need("password", "请填写密码！");
        Db.Account a = q.db.accountByPhone(phone);
        if (a == null || !a.password.equals(password)) {
            throw ApiError.of("账号或密码错误");
        }
        return loggedIn(q.db, a, "登录成功");
    }

    private Object smsLogin(Req q) {
        String phone = q.need("phoneNumber", "请先填写手机号码");
        String code = q.need("verifyCode", "请先填写验证码");
        Db.Account a = q.db.accountByPhone(phone);
        if (a == null) {
            throw ApiError.of("该手机号未注册");
        }
        useCode(q.db, phone, code);
        return loggedIn(q.db, a, "登录成功");
    }

    private Object register(Req q) {
        String phone = q.need("phoneNumber", "请填写手机号");
        String code = q.need("verifyCode", "请填写验证码");
        String password = q.need("password", "请填写密码");
        String tenant = q.need("tenantCode", "请选择代理商");
        if (q.db.accountByPhone(phone) != null) {
            throw ApiError.of("该手机号已注册");
        }
        useCode(q.db, phone, code);
        Db.Account a = new Db.Account();
        a.id = String.valueOf(q.db.newId());
        a.phone = phone;
        a.password = password;
        a.nickname = "商家" + phone.substring(Math.max(0, phone.length() - 4));
        a.tenantCode = tenant;
        q.db.accounts.add(a);
        return loggedIn(q.db, a, "注册成功");
    }

    private Object forgetPassword(Req q) {
        String phone = q.need("phoneNumber", "请填写手机号");
        String code = q.need("verifyCode", "请填写验证码");
        String password = q.need("password", "请填写密码");
        Db.Account a = q.db.accountByPhone(phone);
        if (a == null) {
            throw ApiError.of("该手机号未注册");
        }
        useCode(q.db, phone, code);
        a.password = password;
        return Reply.ok(null, "密码修改成功");
    }

    private Object sendCodeOpen(Req q) {
        String phone = q.need("phoneNumber", "请先填写手机号码");
        String type = q.s("type");
        boolean exists = q.db.accountByPhone(phone) != null;
        if ("REGISTER".equals(type) && exists) {
            throw ApiError.of("该手机号已注册");
        }
        if (("LOGIN".equals(type) || "FORGET_PASSWORD".equals(type)) && !exists) {
            throw ApiError.of("该手机号未注册");
        }
        return sendCode(q.db, phone);
    }

    private Object sendCodeLogged(Req q) {
        return sendCode(q.db, q.need("phoneNumber", "请先填写手机号码"));
    }

    private Object sendCode(Db db, String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        db.smsCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return Reply.ok(null, "验证码已发送");
    }

    /** Checks and consumes the SMS code last sent to phone. */
    static void useCode(Db db, String phone, String code) {
        String sent = db.smsCodes.get(phone);
        if (sent == null || !sent.equals(code == null ? null : code.trim())) {
            throw ApiError.of("验证码错误");
        }
        db.smsCodes.remove(phone);
    }

    private Object deleteAccount(Req q) {
        Db.Account a = q.account;
        q.db.accounts.remove(a);
        q.db.tokens.values().removeIf(id -> id.equals(a.id));
        return Reply.ok(null, "账号已注销");
    }

    private Object logout(Req q) {
        q.db.tokens.remove(q.token);
        return Reply.ok(null, "已退出登录");
    }

    private Object version(Req q) {
        JsonObject app = q.db.app;
        return Json.obj("forceUpdate", app.has("forceUpdate") && app.get("forceUpdate").getAsBoolean(),
                "merchantAndroidCurrentVersion", str(app, "androidVersion"),
                "merchantAndroidSupportMinVersion", str(app, "androidMinVersion"),
                "merchantAndroidURL", q.db.baseUrl + "static/app.apk",
                "merchantAndroidContent", str(app, "androidContent"));
    }

    static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }
}
