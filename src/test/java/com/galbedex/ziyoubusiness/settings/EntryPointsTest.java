/*
 * Robolectric tests send broadcasts shaped like the push SDK's to the app and check the result.
 * Depending on the push, the result is an order notification with id 106 on a custom sound
 * channel, text spoken through TextToSpeech, a started MainActivity, or new counts in the
 * foreground service's ongoing notification with id 1000. push builds each intent from the action
 * prefix plus an event name, addresses it to the app's package, adds the message, id and JSON
 * extra, and then idles so the receiver has run before any assertion. The last test binds
 * ForegroundNoticeService and exchanges one Messenger message with it.
 */
package com.galbedex.ziyoubusiness.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.TestApp;
import com.galbedex.ziyoubusiness.activity.MainActivity;
import com.galbedex.ziyoubusiness.activity.AllOrderActivity;
import com.galbedex.ziyoubusiness.service.ForegroundNoticeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The push receiver and the foreground service. */
@RunWith(RobolectricTestRunner.class)
public class EntryPointsTest {

    /**
     * Callers append the event name, e.g. NOTIFICATION_RECEIVED, to form the full action.
     */
    private static final String PUSH = "cn.jpush.android.intent.";

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static NotificationManager notifications() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** A broadcast as the JPush SDK sends it to the app's receiver. */
    private static void push(String action, String title, String message, String extra) {
        Intent intent = new Intent(PUSH + action);
        intent.addCategory(app().getPackageName());
        // setPackage keeps the broadcast inside this app.
        intent.setPackage(app().getPackageName());
        // A null title leaves the extra out entirely, as the custom-message test does.
        if (title != null) {
            intent.putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", title);
        }
        intent.putExtra("cn.jpush.android.MESSAGE", message);
        intent.putExtra("cn.jpush.android.MSG_ID", "m1");
        intent.putExtra("cn.jpush.android.EXTRA", extra);
        app().sendBroadcast(intent);
        // Idling runs the queued receiver work before push returns, so callers can assert right
        // away.
        TestApp.idle();
    }

    /** The text a RemoteViews notification shows in a view. */
    private static String shown(Notification notification, int id) {
        // Inflates the big RemoteViews layout into a throwaway parent to read a view's text, so
        // the notification must have bigContentView set.
        View view = notification.bigContentView.apply(app(), new FrameLayout(app()));
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void orderPushPostsANotificationWithItsSound() {
        TestApp.server();
        push("NOTIFICATION_RECEIVED", "新订单提醒", "您有一笔新的外卖订单", "{\"mall\":\"new_order\"}");

        // Order pushes are posted under id 106.
        Notification posted = shadowOf(notifications()).getNotification(106);
        assertNotNull(posted);
        assertEquals("新订单提醒", shadowOf(posted).getContentTitle().toString());
        assertEquals("您有一笔新的外卖订单", shadowOf(posted).getContentText().toString());
        NotificationChannel channel = notifications().getNotificationChannel("ziyou_business_custom");
        // The expected sound is the raw new_order resource written as an android.resource URI with
        // the package name.
        Uri sound = Uri.parse("android.resource://" + app().getPackageName() + "/" + R.raw.new_order);
        assertEquals(sound, channel.getSound());
        assertEquals("ziyou_business_custom", posted.getChannelId());
        // The tap target is read from the PendingIntent's saved intent and must be
        // AllOrderActivity.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(AllOrderActivity.class.getName(), tap.getComponent().getClassName());

        // the next order push replaces it (one id for all). Its channel is deleted and made again
        // with the refund sound, but Android restores a deleted channel with its old settings.
        push("NOTIFICATION_RECEIVED", "退款提醒", "顾客申请退款", "{\"mall\":\"refund_order\"}");
        // Still one posted notification, now titled by the refund push.
        assertEquals(1, shadowOf(notifications()).size());
        assertEquals("退款提醒", shadowOf(shadowOf(notifications()).getNotification(106)).getContentTitle().toString());
    }

    @Test
    public void otherPushIsSpokenWithoutNotification() {
        TestApp.server();
        // A mall value that is neither order type, with an empty title and message; the spoken
        // text comes from the content field of the JSON extra.
        push("NOTIFICATION_RECEIVED", "", "", "{\"mall\":\"notice\",\"content\":\"明天系统维护\"}");
        assertNull(shadowOf(notifications()).getNotification(106));
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Nothing is spoken before the engine reports that it is ready.
        assertNull(shadowOf(tts).getLastSpokenText());
        // the engine binds, and only then speaks
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("明天系统维护", shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void openedPushStartsMain() {
        TestApp.server();
        push("NOTIFICATION_OPENED", "新订单提醒", "您有一笔新的外卖订单", "{\"mall\":\"new_order\"}");
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The flags must equal exactly NEW_TASK plus CLEAR_TOP, so any extra flag fails this
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
    }

    @Test
    public void customMessageRefreshesTodaysCountsInTheServiceNotification() {
        TestApp.server();
        TestApp.login();
        // MainActivity asked for the service; the system starts it
        Intent start = shadowOf(app()).getNextStartedService();
        assertEquals(ForegroundNoticeService.class.getName(), start.getComponent().getClassName());
        ForegroundNoticeService service = Robolectric.buildService(ForegroundNoticeService.class, start)
                .create().startCommand(0, 1).get();
        // serviceIsLive is a static flag on the service and must be true once it has started.
        assertTrue(ForegroundNoticeService.serviceIsLive);
        Notification ongoing = shadowOf(notifications()).getNotification(1000);
        assertNotNull(ongoing);
        assertEquals("ziyou_shop", ongoing.getChannelId());
        // Masking tests only the no-clear bit, so other flags may also be set.
        assertEquals(Notification.FLAG_NO_CLEAR, ongoing.flags & Notification.FLAG_NO_CLEAR);

        // a custom push is handed on inside the app; MainActivity re-counts today's orders
        push("MESSAGE_RECEIVED", null, "订单状态变化", "{\"mall\":\"new_order\"}");
        Notification updated = shadowOf(notifications()).getNotification(1000);
        String orders = shown(updated, R.id.tv_today_all_order);
        String refunds = shown(updated, R.id.tv_current_refund_order);
        // Each count must be a positive integer with no leading zero after its label: 1 or 12
        // pass, 0 or 05 fail.
        assertTrue(orders, orders.matches("今日总订单数：[1-9]\\d*"));
        assertTrue(refunds, refunds.matches("今日退款订单：[1-9]\\d*"));
        service.onDestroy();
    }

    @Test
    public void boundServiceEchoesMessages() {
        TestApp.server();
        // Only create runs before onBind, without a start command, so this checks binding alone.
        android.os.IBinder binder = Robolectric.buildService(ForegroundNoticeService.class).create().get()
                .onBind(new Intent(app(), ForegroundNoticeService.class));
        // A one-element array lets the handler lambda store the reply.
        String[] reply = new String[1];
        // Replies arrive on a main-looper Handler, which TestApp.idle later drains.
        android.os.Messenger replyTo = new android.os.Messenger(new android.os.Handler(android.os.Looper.getMainLooper(),
                msg -> {
                    reply[0] = msg.getData().getString("reply");
                    return true;
                }));
        android.os.Message hello = android.os.Message.obtain();
        // The request goes under the key send, and the reply comes back under the key reply with a
        // suffix added, so ping becomes the asserted string.
        hello.getData().putString("send", "ping");
        hello.replyTo = replyTo;
        try {
            new android.os.Messenger(binder).send(hello);
        } catch (android.os.RemoteException e) {
            // A RemoteException fails the test as an AssertionError that keeps the cause.
            throw new AssertionError(e);
        }
        TestApp.idle();
        assertEquals("ping--server msg", reply[0]);
    }
}
