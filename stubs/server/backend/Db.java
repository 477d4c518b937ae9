/*
 * Stand-in backend (see StubServer): the in-memory data, loaded from seed.json at start.
 * Times in the seed are relative to the load time:
 *   "$date:+30"      -> "yyyy-MM-dd", 30 days from today
 *   "$time:-1 10:30" -> "yyyy-MM-dd HH:mm:ss", yesterday at 10:30
 *   "$today:45"      -> today, 45 minutes ago (kept within today and not in the future)
 *   "$img:name"      -> URL of a picture on this server
 * Areas that keep their own data read their seed section with section(name).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.UUID;

public final class Db {

    // ---- records ----

    static final class Account {
        String id;
        String phone;
        String password;
        String nickname;
        String userLogo;
        /** merchantAuthenticateStatus: "", NOT_INTACT, AUDITING, REJECT, PASS, WILL_EXPIRED, EXPIRED. */
        String status = "";
        String shopId;
        String tenantCode;
        /** Fund account real-name state: null never submitted, 0 reviewing, 1 passed, 2 refused. */
        Integer userAuthFlag;
        String auditReason;
        String realName;
        String alipayAccount;
        String bankName;
        String bankCardNumber;
        String bankIcon;
        String setPwdFlag = "N";
        String thirtyCode;
        long bonus;
        /** Settled, withdrawable money. */
        double surplusAmount;
        /** Money held by withdrawals under review. */
        double freezeAmount;
        /** The certification application (AuthDetail); null when never applied. */
        JsonObject application;
        /** Notices and order notifications this account has read. */
        List<String> readNotices = new ArrayList<>();
        /** Order push notifications: 1 on, -1 off. */
        int pushNotify = 1;
    }

    static final class Shop {
        String id;
        String name;
        String logo;
        /** Storefront pictures, comma-separated URLs. */
        String pictures = "";
        String tenantCode;
        String tenantName;
        int shopType = 1;
        /** 1 open, 0 stopped, 2 closed. */
        int businessFlag = 1;
        int autoFlag;
        int reserveFlag;
        int printNum = 1;
        String businessHour = "09:00,21:00";
        String businessDay = "周一,周二,周三,周四,周五,周六,周日";
        String introduction;
        String categories;
        List<String> productClasses = new ArrayList<>();
        String merchantName;
        String owner;
        String phone;
        String address;
        String addressDetail;
        String latitude;
        String longitude;
        String reserveDay = "0,1";
        Integer reserveType = 1;
        Integer reservePrintType = 1;
        String deliveryAmount = "20.00";
        String deliveryFee = "5.00";
        /** 1 logo may be changed this month, 0 already changed. */
        int picFlag = 1;
        /** 1 under review, 3 refused, other values ok. */
        int picStatus;
        String picRemark;
        /** A pending branch invitation from the shop with this id (0 = none). */
        int branchId;
        String branchName;
        /** The shop this one joined as a branch. */
        String parentShopId;
    }

    static final class Buyer {
        String nickname;
        String headImgUrl;
        String phone;
    }

    static final class Item {
        String title;
        double price;
        int num = 1;
        String model;
        String logo;
    }

    static final class Asset {
        String verificationCode;
        /** 0 unused, 1 used, 2 frozen, 3 expired, 99 void. */
        int flag;
        String endTime;
        String usedTime;
    }

    static final class Order {
        String sn;
        String shopId;
        /** CITY_DELIVERY, MENTION or SHOP_CONSUME. */
        String deliveryWay;
        String status;
        String created;
        String finished;
        int orderSeq;
        int reserveFlag;
        String estimateTime;
        String estimatePickupTime;
        String actualDeliveryTime;
        Buyer buyer;
        List<Item> items = new ArrayList<>();
        double packingCharge;
        double deliveryFee;
        double serviceFee;
        double commissionAmount;
        double feeAmt;
        double discountAmount;
        double activityAmount;
        double deductibleBonusAmount;
        double merchantDeliveryFee;
        String remark;
        int dishNum = -1;
        String pickupCode;
        String arriveName;
        String arrivePhone;
        String arriveAddress;
        String riderName;
        String riderPhone;
        /** Delivery distance shown on the delivery task, e.g. "2.3km". */
        String distance;
        String closeReason;
        /** Time of the last state change. */
        String updated;
        List<Asset> assets = new ArrayList<>();
        boolean settled;
        transient long createdAt;
        transient long finishedAt;
    }

    static final class Refund {
        String refundSn;
        String orderSn;
        /** 0 pending, 1 agreed, 2 refused, 99 cancelled. */
        int flag;
        String created;
        String handled;
        String reason;
        String remark;
        double amount;
        /** 1 started by the shop, 2 by the customer. */
        int refundUserType = 2;
        transient long createdAt;
    }

    static final class Notice {
        String messageCode;
        String title;
        String content;
        String created;
    }

    static final class CourseClass {
        String id;
        String className;
    }

    static final class Course {
        String id;
        String classId;
        String courseName;
        String subhead;
        String bannerPicture;
        String content;
    }

    static final class Video {
        String videoId;
        String shopId;
        String name;
        String content;
        String created;
        String duration;
        String mapAddress;
        int popularizeType = 1;
        String productName;
        String videoCoverUrl;
        String ossPlayUrl;
    }

    static final class Comment {
        String shopId;
        String orderSn;
        String title;
        String productLogoUrl;
        String created;
        String commentContent;
        String userName;
        String userLogo;
        String productScore;
        String tags;
        int pictures;
    }

    static final class Agent {
        String id;
        String agentCode;
        String agentName;
    }

    static final class Upload {
        long id;
        String type;
        String name;
        String url;
        String contentType;
        byte[] data;
    }

    // ---- state ----

    final String baseUrl;
    final long loadedAt = System.currentTimeMillis();
    /** The seed with its times resolved; areas read their own sections from it. */
    final JsonObject seed;
    final JsonObject app;
    final List<Account> accounts;
    final List<Shop> shops;
    final List<Order> orders;
    final List<Refund> refunds;
    final List<Notice> notices;
    final List<CourseClass> courseClasses;
    final List<Course> courses;
    final List<Video> videos;
    final List<Comment> comments;
    final List<Agent> agents;
    final Map<Long, Upload> uploads = new HashMap<>();
    /** phone -> last SMS code sent. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** token -> account id. */
    final Map<String, String> tokens = new HashMap<>();
    private long nextId = 100000;

    // ---- state of ProductApi, MarketingApi and FinanceApi ----
    /** Records those areas build lazily from their own seed sections, keyed by area name. */
    final Map<String, Object> areaState = new HashMap<>();

    private Db(String baseUrl, JsonObject seed) {
        this.baseUrl = baseUrl;
        this.seed = seed;
        this.app = seed.has("app") ? seed.getAsJsonObject("app") : new JsonObject();
        accounts = list("accounts", new TypeToken<List<Account>>() { }.getType());
        shops = list("shops", new TypeToken<List<Shop>>() { }.getType());
        orders = list("orders", new TypeToken<List<Order>>() { }.getType());
        refunds = list("refunds", new TypeToken<List<Refund>>() { }.getType());
        notices = list("notices", new TypeToken<List<Notice>>() { }.getType());
        courseClasses = list("courseClasses", new TypeToken<List<CourseClass>>() { }.getType());
        courses = list("courses", new TypeToken<List<Course>>() { }.getType());
        videos = list("videos", new TypeToken<List<Video>>() { }.getType());
        comments = list("comments", new TypeToken<List<Comment>>() { }.getType());
        agents = list("agents", new TypeToken<List<Agent>>() { }.getType());
        for (Order o : orders) {
            o.createdAt = Json.parseTime(o.created);
            if ("COMPLETE".equals(o.status)) {
                o.finishedAt = o.finished == null ? o.createdAt : Json.parseTime(o.finished);
            }
        }
        for (Refund r : refunds) {
            r.createdAt = Json.parseTime(r.created);
            if (r.amount == 0 && order(r.orderSn) != null) {
                r.amount = money(order(r.orderSn));
            }
        }
        for (Account a : accounts) {
            settle(a);
        }
    }

    private <T> List<T> list(String name, Type type) {
        JsonElement e = seed.get(name);
        List<T> l = e == null ? null : Json.GSON.fromJson(e, type);
        return l == null ? new ArrayList<>() : l;
    }

    static Db load(String baseUrl) {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json not on the class path next to backend.StubServer");
            }
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject();
            return new Db(baseUrl, resolve(seed, System.currentTimeMillis(), baseUrl).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Replaces the markers ($date:, $time:, $today:, $img:) in the seed. */
    private static JsonElement resolve(JsonElement e, long now, String baseUrl) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                // keys starting with "_" are comments
                o.add(en.getKey(), en.getKey().startsWith("_") ? en.getValue() : resolve(en.getValue(), now, baseUrl));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(resolve(x, now, baseUrl));
            }
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            long today = Json.dayStart(now);
            if (s.startsWith("$date:")) {
                int days = Integer.parseInt(s.substring(6).trim().replace("+", ""));
                return new JsonPrimitive(Json.date(today + days * Json.DAY + Json.DAY / 2));
            }
            if (s.startsWith("$time:")) {
                String[] p = s.substring(6).trim().split("\\s+");
                int days = Integer.parseInt(p[0].replace("+", ""));
                String[] hm = p[1].split(":");
                long t = Json.dayStart(today + days * Json.DAY + Json.DAY / 2)
                        + (Integer.parseInt(hm[0]) * 60L + Integer.parseInt(hm[1])) * 60000L;
                return new JsonPrimitive(Json.time(t));
            }
            if (s.startsWith("$img:")) {
                return new JsonPrimitive(baseUrl + "static/img/" + s.substring(5).trim() + ".png");
            }
            if (s.startsWith("$today:")) {
                int minutes = Integer.parseInt(s.substring(7).trim());
                long t = Math.min(now, Math.max(now - minutes * 60000L, today + minutes * 1000L));
                return new JsonPrimitive(Json.time(t));
            }
        }
        return e;
    }

    // ---- lookups ----

    /**
     * A seed section for areas that keep their own data (null if absent). It is this server's
     * live copy: changes made to it stay for the server's lifetime.
     */
    public JsonElement section(String name) {
        return seed.get(name);
    }

    Account accountByPhone(String phone) {
        for (Account a : accounts) {
            if (a.phone.equals(phone)) {
                return a;
            }
        }
        return null;
    }

    Account accountByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        String id = tokens.get(token);
        for (Account a : accounts) {
            if (a.id.equals(id)) {
                return a;
            }
        }
        return null;
    }

    /** A new token for this account. */
    String login(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a.id);
        return token;
    }

    Shop shop(String id) {
        for (Shop s : shops) {
            if (s.id.equals(id)) {
                return s;
            }
        }
        return null;
    }

    Order order(String sn) {
        for (Order o : orders) {
            if (o.sn.equals(sn)) {
                return o;
            }
        }
        return null;
    }

    Refund refund(String refundSn) {
        for (Refund r : refunds) {
            if (r.refundSn.equals(refundSn)) {
                return r;
            }
        }
        return null;
    }

    /** The shop's orders, newest first. */
    List<Order> ordersOf(String shopId) {
        List<Order> l = new ArrayList<>();
        for (Order o : orders) {
            if (o.shopId.equals(shopId)) {
                l.add(o);
            }
        }
        l.sort((a, b) -> Long.compare(b.createdAt, a.createdAt));
        return l;
    }

    /** The shop's refunds, newest first. */
    List<Refund> refundsOf(String shopId) {
        List<Refund> l = new ArrayList<>();
        for (Refund r : refunds) {
            Order o = order(r.orderSn);
            if (o != null && o.shopId.equals(shopId)) {
                l.add(r);
            }
        }
        l.sort((a, b) -> Long.compare(b.createdAt, a.createdAt));
        return l;
    }

    /** The newest refund of an order, or null. */
    Refund latestRefund(Order o) {
        Refund latest = null;
        for (Refund r : refunds) {
            if (r.orderSn.equals(o.sn) && (latest == null || r.createdAt >= latest.createdAt)) {
                latest = r;
            }
        }
        return latest;
    }

    static boolean certified(Account a) {
        return "PASS".equals(a.status) || "WILL_EXPIRED".equals(a.status) || "EXPIRED".equals(a.status);
    }

    long newId() {
        return ++nextId;
    }

    /** A new serial number such as "R20240101123456100001". */
    String newSn(String prefix) {
        return prefix + new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + newId();
    }

    /** URL of a tiny PNG served by this server. */
    String img(String name) {
        return baseUrl + "static/img/" + name + ".png";
    }

    /** A picture field from the seed: a bare name becomes a picture URL on this server. */
    String url(String v) {
        if (v == null || v.isEmpty() || v.startsWith("http")) {
            return v;
        }
        return img(v);
    }

    // ---- money ----

    static double orderAmount(Order o) {
        double sum = 0;
        for (Item i : o.items) {
            sum += i.price * i.num;
        }
        return Json.round2(sum);
    }

    static int itemCount(Order o) {
        int n = 0;
        for (Item i : o.items) {
            n += i.num;
        }
        return n;
    }

    /** What the customer paid. */
    static double money(Order o) {
        return Json.round2(orderAmount(o) + o.packingCharge + o.deliveryFee - o.discountAmount
                - o.activityAmount - o.deductibleBonusAmount);
    }

    /** What the shop receives (实收): paid money less delivery and platform fees. */
    static double changeAmount(Order o) {
        return Json.round2(money(o) - o.deliveryFee - o.serviceFee - o.commissionAmount - o.feeAmt);
    }

    /** Sum of agreed refunds of an order. */
    double refunded(Order o) {
        double sum = 0;
        for (Refund r : refunds) {
            if (r.orderSn.equals(o.sn) && r.flag == 1) {
                sum += r.amount;
            }
        }
        return Json.round2(sum);
    }

    /** The shop's net income from a completed order. */
    double net(Order o) {
        return Json.round2(Math.max(0, changeAmount(o) - refunded(o)));
    }

    /** Moves completed orders older than a day from "pending settlement" into the balance. */
    void settle(Account a) {
        if (a.shopId == null) {
            return;
        }
        long now = System.currentTimeMillis();
        for (Order o : ordersOf(a.shopId)) {
            if ("COMPLETE".equals(o.status) && !o.settled && o.finishedAt < now - Json.DAY) {
                o.settled = true;
                a.surplusAmount = Json.round2(a.surplusAmount + net(o));
            }
        }
    }

    /** Withdrawable balance. */
    double available(Account a) {
        settle(a);
        return a.surplusAmount;
    }

    /** Money of completed orders not yet settled. */
    double pendingSettle(Account a) {
        settle(a);
        double sum = 0;
        if (a.shopId != null) {
            for (Order o : ordersOf(a.shopId)) {
                if ("COMPLETE".equals(o.status) && !o.settled) {
                    sum += net(o);
                }
            }
        }
        return Json.round2(sum);
    }

    Account ownerOf(Shop shop) {
        for (Account a : accounts) {
            if (shop.id.equals(a.shopId)) {
                return a;
            }
        }
        return null;
    }
}
