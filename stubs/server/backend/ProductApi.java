/*
 * Stand-in backend (see StubServer): products: the goods pickers' pages and the
 * goods rows of discount campaigns. Product management itself is an H5 app, so the products come
 * from the seed section "products" only; a row in the activity pages shows the live discount
 * campaign the product is in (MarketingApi).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class ProductApi implements Api {

    static final class Product {
        String id;
        String shopId;
        String seriesId;
        String title;
        String logo;
        double price;
        int stocks;
        /** 1 to-shop service, 2 city delivery, 3 express (the tabs of the video goods picker). */
        int kind;
    }

    @Override
    public void register(Routes r) {
        r.post("api-order/v3/merchant/product/page", this::page);
        r.post("api-order/v3/merchant/activity/product/page", this::activityPage);
        r.get("api-order/v3/merchant/activity/product/info", q -> {
            Db.Shop shop = q.shop();
            Product p = find(q.db, shop.id, q.need("productId", "请选择商品"));
            if (p == null) {
                throw ApiError.of("商品不存在");
            }
            return activityRow(q.db, p);
        });
    }

    /** A seed section read as a list (empty when absent); used by the areas keeping their own records. */
    static <T> List<T> seedList(Db db, String name, Type type) {
        JsonElement e = db.section(name);
        List<T> l = e == null ? null : Json.GSON.fromJson(e, type);
        return l == null ? new ArrayList<>() : l;
    }

    @SuppressWarnings("unchecked")
    private static List<Product> all(Db db) {
        return (List<Product>) db.areaState.computeIfAbsent("products",
                k -> seedList(db, "products", new TypeToken<List<Product>>() { }.getType()));
    }

    /** The shop's products, in seed order. */
    static List<Product> of(Db db, String shopId) {
        List<Product> l = new ArrayList<>();
        for (Product p : all(db)) {
            if (p.shopId.equals(shopId)) {
                l.add(p);
            }
        }
        return l;
    }

    static Product find(Db db, String shopId, String productId) {
        for (Product p : of(db, shopId)) {
            if (p.id.equals(productId)) {
                return p;
            }
        }
        return null;
    }

    /** A ResponseGoodsBean.Records row without campaign fields. */
    static JsonObject row(Db db, Product p) {
        return Json.obj("productId", p.id, "productSeriesId", p.seriesId, "title", p.title,
                "productLogoUrl", db.url(p.logo), "price", Json.money(p.price), "stocks", String.valueOf(p.stocks),
                "productPrice", Json.money(p.price), "productStocks", p.stocks);
    }

    /**
     * A row with the live discount campaign the product is in: its code and the product's campaign
     * price, discount, stock and limit. A product in no campaign has no code, and its activity price
     * is its own price (what it sells at; the campaign goods list prints it unchecked).
     */
    static JsonObject activityRow(Db db, Product p) {
        JsonObject o = row(db, p);
        MarketingApi.Discount d = MarketingApi.liveDiscountOf(db, p);
        MarketingApi.DiscountItem item = d == null ? null : d.item(p.id);
        if (item == null) {
            o.addProperty("activityPrice", Json.round2(p.price));
            return o;
        }
        return campaignFields(o, d, item);
    }

    /** Adds a campaign's code and one product's campaign values to a row. */
    static JsonObject campaignFields(JsonObject o, MarketingApi.Discount d, MarketingApi.DiscountItem item) {
        o.addProperty("code", d.code);
        o.addProperty("activityPrice", item.activityPrice);
        o.addProperty("activityDiscount", item.activityDiscount);
        o.addProperty("activityStocks", item.activityStocks);
        o.addProperty("activityLimitNum", item.activityLimitNum);
        return o;
    }

    /**
     * GET / : stands in for the H5 goods management app (NetApi.getH5ServerUrl() + "/#/goodsList?token=").
     * The token travels in the URL's fragment, which a browser doesn't send, so the page first moves it
     * into the query; then it lists the shop's products from the data.
     */
    static void goodsPage(HttpExchange ex, Db db) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String token = query != null && query.startsWith("token=")
                ? URLDecoder.decode(query.substring(6), "UTF-8") : null;
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>商品管理</title></head><body>");
        synchronized (db) {
            Db.Account account = db.accountByToken(token);
            if (account == null || db.shop(account.shopId) == null) {
                html.append("<script>var m = /token=([^&]*)/.exec(location.hash);"
                        + "if (m && !location.search) location.replace('/?token=' + m[1] + location.hash);</script>"
                        + "<p>请先登录</p>");
            } else {
                html.append("<h3>商品管理</h3><ul>");
                for (Product product : of(db, account.shopId)) {
                    html.append("<li>").append(product.title).append(" ¥").append(Json.money(product.price))
                            .append(" 库存 ").append(product.stocks).append("</li>");
                }
                html.append("</ul>");
            }
        }
        byte[] out = html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html;charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object page(Req q) {
        Db.Shop shop = q.shop();
        int kind = q.i("kind", 0);
        String keyword = q.s("keyword") == null ? "" : q.s("keyword").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (Product p : of(q.db, shop.id)) {
            // kind 1-3 picks one delivery way; 0 (unset) and -1 mean every product
            if ((kind <= 0 || p.kind == kind) && p.title.contains(keyword)) {
                rows.add(row(q.db, p));
            }
        }
        return Json.page(rows, q.i("current", 1), q.i("size", 20));
    }

    /** The shop's goods with their live campaign values; with a code, only that activity's goods and values. */
    private Object activityPage(Req q) {
        Db.Shop shop = q.shop();
        MarketingApi.Discount d = q.s("code") == null ? null : MarketingApi.ownDiscount(q);
        List<JsonObject> rows = new ArrayList<>();
        for (Product p : of(q.db, shop.id)) {
            if (d == null) {
                rows.add(activityRow(q.db, p));
            } else if (d.item(p.id) != null) {
                rows.add(campaignFields(row(q.db, p), d, d.item(p.id)));
            }
        }
        return Json.page(rows, q.i("current", 1), q.i("size", 20));
    }
}
