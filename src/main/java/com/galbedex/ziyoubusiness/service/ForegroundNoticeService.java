/*
 * Keeps the app in the foreground with a persistent notification whose expanded view shows today's
 * order and refund counts, and answers bound clients through a Messenger. onCreate builds the
 * notification, marks it non-clearable and starts foreground before registering a receiver for the
 * "todaydata" broadcast. The receiver writes counts into the shared RemoteViews and re-posts the
 * same notification object, so the view, notification and manager fields must be set before any
 * broadcast arrives. The static serviceIsLive flag goes true on each start command and false on
 * destroy.
 */
package com.galbedex.ziyoubusiness.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.MainActivity;

public class ForegroundNoticeService extends Service {

    /**
     * Same value as the channel id literal in createForegroundNotification; the builder uses this
     * constant while the channel uses its own literal, so both must change together.
     */
    private static final String NOTIFICATION_CHANNEL = "ziyou_shop";

    /**
     * Shared by startForeground and the receiver's notify, so each update replaces the foreground
     * notification instead of adding a second one.
     */
    private static final int NOTIFICATION_ID = 1000;
    /**
     * Static so other classes can check whether the service runs; set only in onStartCommand and
     * onDestroy, so a service that is only bound leaves it false.
     */
    public static boolean serviceIsLive = false;
    private NotificationManager notificationManager;
    private RemoteViews contentView;
    private Notification notification;

    @Override
    public void onCreate() {
        super.onCreate();

        notification = createForegroundNotification();

        // Plain assignment replaces any flags the builder set, leaving only FLAG_NO_CLEAR so the
        // user cannot clear it.
        notification.flags = Notification.FLAG_NO_CLEAR;
        startForeground(NOTIFICATION_ID, notification);
        // Registered after startForeground, so the fields the receiver reads are already assigned.
        OrderTotalReceiver receiver = new OrderTotalReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.galbedex.ziyoubusiness.todaydata");
        registerReceiver(receiver, intentFilter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        serviceIsLive = true;
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Bound clients get the Messenger's binder; each message they send is handled by
        // MessageHandler on the thread that created the service.
        return serverMsger.getBinder();
    }

    private Notification createForegroundNotification() {
        NotificationCompat.Builder notificationBuilder;

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26; on older versions the channel id given to
        // the builder is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "ziyou_shop";
            CharSequence channelName = "ziyou_business_order";
            // High importance, but vibration and sound are switched off below, so posts and
            // updates make no noise.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            notificationChannel.setDescription("子斿商家");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(null);
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL);

        notificationBuilder.setSmallIcon(R.mipmap.icon_ziyou);

        contentView = new RemoteViews(getPackageName(), R.layout.view_notify_remote);
        // Only the expanded view is custom; no collapsed content is set here.
        notificationBuilder.setCustomBigContentView(contentView);
        notificationBuilder.setSound(null);
        notificationBuilder.setVibrate(null);
        // Tapping opens MainActivity; request code 1 with FLAG_UPDATE_CURRENT reuses the same
        // PendingIntent on every build.
        notificationBuilder.setContentIntent(PendingIntent.getActivity(this, 1, new Intent(this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT));
        return notificationBuilder.build();
    }


    private final Messenger serverMsger = new Messenger(new MessageHandler());
    private int notification_id = 0;

    private class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // 响应消息
            Message replyMsg = new Message();
            Bundle data = new Bundle();
            // Example: "send" = "1.2" is answered with "reply" = "1.2--server msg"; a missing key
            // gives "null--server msg".
            String version = msg.getData().getString("send");
            data.putString("reply", version + "--server msg");
            replyMsg.setData(data);
            // The client must set replyTo on its message; a RemoteException from a gone client is
            // only logged.
            try {
                // 调用replyTo来获取Messager对象
                msg.replyTo.send(replyMsg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        serviceIsLive = false;
        // Passing true also removes the notification when leaving the foreground state.
        stopForeground(true);
        super.onDestroy();
    }

    /**
     * Receives the broadcast registered in onCreate and rewrites text in the shared RemoteViews.
     */
    public class OrderTotalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Zero or absent counts leave the previous text: orderCount 5 shows "今日总订单数：5", and a
            // later 0 still shows 5.
            int totalOrder = intent.getIntExtra("orderCount", 0);
            if (totalOrder > 0) {
                contentView.setTextViewText(R.id.tv_today_all_order, "今日总订单数：" + totalOrder);
            }
            int totalRefund = intent.getIntExtra("refundCount", 0);
            if (totalRefund > 0) {
                contentView.setTextViewText(R.id.tv_current_refund_order, "今日退款订单：" + totalRefund);
            }

            // Re-posting the same notification under the same id refreshes the custom view in
            // place.
            notificationManager.notify(NOTIFICATION_ID, notification);

        }
    }

}
