/*
 * Stand-in for the app's real backend, which can't be had: a small working HTTP server
 * (JDK com.sun.net.httpserver + Gson), in memory, seeded from seed.json at start.
 * Each area of the API is a class that registers its handlers (see APIS below).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class StubServer {

    /** The areas of the API, new for each server; each registers its paths. Add new areas here. */
    private static Api[] apis() {
        return new Api[]{
                new UserApi(), new HomeApi(), new AuthApi(), new ShopApi(), new OrderApi(),
                new RefundApi(), new DeliveryApi(), new UploadApi(), new NoticeApi(), new ContentApi(),
                new ProductApi(), new MarketingApi(), new FinanceApi()
        };
    }

    private final HttpServer http;
    private final Routes routes = new Routes();
    private volatile Db db;

    private StubServer(HttpServer http) {
        this.http = http;
        reset();
        for (Api api : apis()) {
            api.register(routes);
        }
        http.createContext("/", this::serve);
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            try {
                StubServer server = new StubServer(http);
                http.start();
                return server;
            } catch (RuntimeException e) {
                http.stop(0);
                throw e;
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot start stub server on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Reseeds the data from seed.json, as at start, so each test starts from the same data. */
    public void reset() {
        db = Db.load("http://127.0.0.1:" + http.getAddress().getPort() + "/");
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        int port = Integer.parseInt(System.getProperty("server.port", "18080"));
        StubServer server = start(port);
        System.out.println("stub server on http://127.0.0.1:" + server.port() + "/");
    }

    // ---- read methods for tests ----

    /** The order with this sn, as the app would get it from order/shop/info; null if unknown. */
    public String orderJson(String sn) {
        synchronized (db) {
            Db.Order o = db.order(sn);
            return o == null ? null : OrderApi.info(db, o).toString();
        }
    }

    /** The status code of an order (WAIT_ACCEPT_ORDER, PACKAGING, ...), null if unknown. */
    public String orderStatus(String sn) {
        synchronized (db) {
            Db.Order o = db.order(sn);
            return o == null ? null : o.status;
        }
    }

    /** The refund's flag (0 pending, 1 agreed, 2 refused, 99 cancelled), or -1 if unknown. */
    public int refundFlag(String refundSn) {
        synchronized (db) {
            Db.Refund r = db.refund(refundSn);
            return r == null ? -1 : r.flag;
        }
    }

    /** Available (withdrawable) balance of the account with this phone, as shown on the home tab. */
    public String balance(String phone) {
        synchronized (db) {
            Db.Account a = db.accountByPhone(phone);
            return a == null ? null : Json.money(db.available(a));
        }
    }

    /** True if an account with this phone exists. */
    public boolean hasAccount(String phone) {
        synchronized (db) {
            return db.accountByPhone(phone) != null;
        }
    }

    /** The last SMS code "sent" to this phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (db) {
            return db.smsCodes.get(phone);
        }
    }

    /** Stands in for the platform's review of a certification: PASS or REJECT with a reason. */
    public void review(String phone, boolean pass, String reason) {
        synchronized (db) {
            AuthApi.review(db, db.accountByPhone(phone), pass, reason);
        }
    }

    /** The database itself, for areas and tests that need more (use under synchronized (db)). */
    public Db db() {
        return db;
    }

    // ---- dispatch ----

    private void serve(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getRawPath().startsWith("/static/")) {
            UploadApi.serveStatic(ex, db);
            return;
        }
        if ("/".equals(ex.getRequestURI().getRawPath())) {
            ProductApi.goodsPage(ex, db);
            return;
        }
        if (ex.getRequestURI().getRawPath().startsWith("/h5/")) {
            FinanceApi.page(ex, db);
            return;
        }
        Reply reply;
        String body;
        synchronized (db) {
            try {
                Req req = new Req(ex, readAll(ex.getRequestBody()));
                req.db = db;
                Routes.Route route = routes.find(req.method, req.path);
                if (route == null) {
                    System.out.println("stub server: no handler for " + req.method + " " + req.path);
                    throw new ApiError(404, "接口不存在: " + req.path);
                }
                if (route.auth) {
                    req.token = ex.getRequestHeaders().getFirst("Authorization");
                    req.account = db.accountByToken(req.token);
                    if (req.account == null) {
                        throw new ApiError(401, "登录已过期，请重新登录");
                    }
                }
                reply = Reply.of(route.handler.handle(req));
            } catch (ApiError e) {
                reply = Reply.error(e.code, e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = Reply.error(500, "服务器错误: " + e);
            }
            // serialised under the lock: the data may be live records
            body = reply.body();
        }
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        if (reply.token != null) {
            ex.getResponseHeaders().set("Authorization", reply.token);
        }
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }
}
