/*
 * Checks two ways out of the home grid: the goods entry opens a web screen on the test server's
 * goods page with the login token, and the marketing entry opens a menu whose four entries each
 * open their tool. The goods test also fetches the server's pages directly with get, to check that
 * the page moves the token into the query and then lists the shop's products.
 */
package com.galbedex.ziyoubusiness.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.galbedex.common.CommonAppConfig;
import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.MainActivity;
import com.galbedex.ziyoubusiness.activity.MarketingActivity;
import com.galbedex.ziyoubusiness.activity.coupon.CouponManagerActivity;
import com.galbedex.ziyoubusiness.activity.discount.DiscountManagerActivity;
import com.galbedex.ziyoubusiness.activity.evaCoupon.EvaCouponActivity;
import com.galbedex.ziyoubusiness.activity.product.PublishProductWebActivity;
import com.galbedex.ziyoubusiness.activity.reduction.ReductionDeliveryActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityMarketCreateBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityWebPublishProductBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Products and the marketing tools menu, from the home grid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Market.SCREEN)
public class GoodsAndToolsTest {

    /**
     * Reads the whole response body as UTF-8; try-with-resources closes the stream even when
     * reading fails.
     */
    private static String get(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void manageProductsOpensTheGoodsPageWithTheLogin() throws IOException {
        // The port of the server just started forms every expected address below.
        int port = TestApp.server().port();
        MainActivity main = TestApp.login();
        Activity goods = TestApp.homeGrid(main, Market.GOODS);
        assertEquals(PublishProductWebActivity.class, goods.getClass());

        // the H5 goods manager of the server, told who is logged in
        ActivityWebPublishProductBinding b = ActivityWebPublishProductBinding.bind(TestApp.content(goods));
        String token = CommonAppConfig.getInstance().getToken();
        // The token sits after # in the address, and a URL fragment is never sent to the server,
        // which is why the page has to move it into the query.
        assertEquals("http://127.0.0.1:" + port + "/#/goodsList?token=" + token, b.webview.getUrl());
        // the page moves the token from the fragment to the query, and then lists the shop's products
        assertTrue(get("http://127.0.0.1:" + port + "/").contains("location.replace('/?token='"));
        String page = get("http://127.0.0.1:" + port + "/?token=" + token);
        // The page text is the assertion message, so a failure shows what was served.
        assertTrue(page, page.contains("黄焖鸡米饭 ¥") && page.contains("兰州牛肉面礼盒"));

        // the page closes the screen through its bridge
        ((PublishProductWebActivity) goods).web_APP_close();
        TestApp.idle();
        assertTrue(goods.isFinishing());
    }

    /**
     * Taps each of the four entries from the same menu screen; entries, screens and titles are
     * matched by index, so the three arrays must keep the same order and length.
     */
    @Test
    public void marketingToolsOpenEachTool() {
        TestApp.server();
        MainActivity main = TestApp.login();
        Activity market = TestApp.homeGrid(main, Market.MARKETING);
        assertEquals(MarketingActivity.class, market.getClass());
        String screen = TestApp.screen(market);
        assertTrue(screen, screen.contains("创建营销工具"));
        ActivityMarketCreateBinding b = ActivityMarketCreateBinding.bind(TestApp.content(market));
        View[] entries = {b.rlCoupon, b.rlDiscount, b.rlEvaCoupon, b.rlDelivery};
        Class<?>[] screens = {CouponManagerActivity.class, DiscountManagerActivity.class, EvaCouponActivity.class,
                ReductionDeliveryActivity.class};
        String[] titles = {"优惠券", "限时折扣", "好评返券", "减免配送费"};
        for (int i = 0; i < entries.length; i++) {
            Activity tool = Market.tapOpen(entries[i]);
            assertEquals(screens[i], tool.getClass());
            assertTrue(TestApp.screen(tool), TestApp.screen(tool).contains(titles[i]));
        }
    }
}
