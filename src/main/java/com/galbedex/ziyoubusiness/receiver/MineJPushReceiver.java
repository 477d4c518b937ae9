/*
 * Handles JPush broadcasts: it logs every action's extras, forwards custom-message payloads to an
 * in-app broadcast, and opens MainActivity when a notification is tapped. For received
 * notifications it posts its own notification. The sound is picked from the "mall" field of the
 * extra JSON and also played at once through a SoundPool. When "mall" is not one of the known
 * values, the "content" field is spoken by TextToSpeech instead and no notification is posted. TTS
 * setup is asynchronous: initTTS creates the engine, and startAuto parks text in pendingSpeech
 * until onInit sets ttsReady. One static SoundPool is shared across receiver instances and
 * replaced on each playSound call.
 */
package com.galbedex.ziyoubusiness.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.galbedex.common.CommonAppContext;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.AllOrderActivity;
import com.galbedex.ziyoubusiness.activity.MainActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance fields carry TTS state between the asynchronous engine callback and startAuto, so both
 * must run on the same receiver object.
 */
public class MineJPushReceiver extends BroadcastReceiver {

    // 自定义提醒音
    //在建立NotificationChannels时指定它。一旦NotificationChannels被建立，用户可能会更改它，你无法进一步更改它。
    // 如果你的应用程序试图重新创建一个具有不同声音的已经存在的频道，操作会悄悄地失败。
    //声明id表示推送消息
    private static final int NOTIFICATION_ID = 106;
    private static final String TAG = "MineJpushReceiver";
    /**
     * Passed to setNumber on every notification, so the badge count shown is always this fixed 5,
     * not a running total.
     */
    private static final int NOTIFICATION_SHOW_SHOW_AT_MOST = 5;
    /**
     * Replaced on each initTTS call; shut down after one utterance, on a failed speak, on init
     * failure, or when nothing is pending.
     */
    private TextToSpeech textToSpeech;
    /**
     * Holds the latest text that arrived before the engine finished initializing; a later call
     * overwrites an earlier one.
     */
    private String pendingSpeech;
    /**
     * Set only in onInit on success; startAuto checks it to decide between speaking now and
     * parking the text.
     */
    private boolean ttsReady;
    /**
     * Static so that the pool from the previous push can be released when the next one arrives,
     * even if a different receiver instance handles it.
     */
    private static SoundPool sSoundPool;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e(TAG,"onReceive");
        // Any exception, including a null-pointer from an intent with no extras, is caught by the
        // empty catch below, so the broadcast then ends without further work.
        try {
            Bundle bundle = intent.getExtras();
            // printBundle walks every extra before the action is dispatched, so a malformed extra
            // is logged here first.
            Log.e(TAG, "onReceive*******" + intent.getAction() + ", extras: " + printBundle(bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {

                // The registration id is only logged; nothing stores it.
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.e(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                //初始化TTS
                initTTS();
                Log.e(TAG, "ACTION_MESSAGE_RECEIVED 接收到推送下来的自定义消息: " +
                        bundle.getString("cn.jpush.android.MESSAGE"));
                // Read as a string here, while printBundle reads the same key as an int; it is
                // used only in logs.
                String msgId = bundle.getString("cn.jpush.android.NOTIFICATION_ID");
                Log.e(TAG, "ACTION_MESSAGE_RECEIVED的ID: " +msgId);
                Log.e(TAG, "ACTION_MESSAGE_RECEIVED processCustomMessage" );
                Log.e("自定义消息", "ACTION_MESSAGE_RECEIVED的ID: " +msgId);
                //自定义消息
                String extras = bundle.getString("cn.jpush.android.EXTRA");
                // Forwards the raw EXTRA JSON, not the message body, under the MESSAGE key;
                // setPackage limits delivery to receivers in this app.
                Intent msgIntent = new Intent("com.galbedex.ziyoubusiness.connectReceiver");
                msgIntent.putExtra("cn.jpush.android.MESSAGE", extras);
                msgIntent.setPackage(context.getPackageName());
                context.sendBroadcast(msgIntent);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                // Starting the engine here lets it initialize in parallel; if processCustomMessage
                // calls startAuto first, the text waits in pendingSpeech until onInit.
                initTTS();
                Log.e(TAG, "ACTION_NOTIFICATION_RECEIVED 标题:【" + bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE") +
                        "】，内容：【" + bundle.getString("cn.jpush.android.MESSAGE") +
                        "】，附加参数:【" + bundle.getString("cn.jpush.android.EXTRA")
                        + "】");
                Log.e(TAG, "ACTION_NOTIFICATION_RECEIVED 接收到推送下来的通知");
                // Title, body, message id and extra JSON are passed straight through;
                // processCustomMessage decides from the extra JSON whether to notify or speak.
                processCustomMessage(context, bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"),
                        bundle.getString("cn.jpush.android.MESSAGE"),
                        bundle.getString("cn.jpush.android.MSG_ID"),
                        bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.e(TAG, "[MyReceiver] 用户点击打开了通知");
                // 打开自定义的Activity
                Intent i = new Intent(context, MainActivity.class);
                // All push extras are copied so MainActivity can read the tapped notification's
                // data.
                i.putExtras(bundle);
                // NEW_TASK is required when starting an Activity from a receiver's context;
                // CLEAR_TOP reuses an existing MainActivity and drops the activities above it.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.e(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.e(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.e(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one "\nkey:..., value:..." line per extra, with type-specific reads for the keys
        // below.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // This key is read as an int and the connection key as a boolean, rather than through
            // the generic get.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing EXTRA string adds no line, only a log entry.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.e(TAG, "This message has no Extra data");
                    continue;
                }

                // Each JSON field becomes its own line; for example
                // {"mall":"new_order","content":"x"} yields "[mall - new_order]" and "[content -
                // x]" under the EXTRA key.
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Unparseable JSON is logged and contributes nothing to the result.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Every other key is printed through its value's toString.
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    /**
     * Posts every notification under the fixed NOTIFICATION_ID, so each new push replaces the
     * previous one in the shade.
     */
    private void processCustomMessage(Context context, String title, String message,String msgID, String extras) {
        //初始化notification-------------------------------------------------------------

        WeakReference<Context> weakReference = new WeakReference<>(context);
        // The weak reference is read right after creation while the parameter still holds the
        // context strongly, so get returns it here.
        Context applicationContext = weakReference.get();
        if (applicationContext != null) {
            // The builder is created without a channel id; on Android O and later the id is
            // attached only after the channel is created below.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(applicationContext)
                    .setSmallIcon(R.mipmap.icon_ziyou)
                    .setContentText(message);

            // The same string serves as both channel id and user-visible channel name.
            String channelId = "ziyou_business_custom";
            Bitmap bitmap = BitmapFactory.decodeResource(applicationContext.getResources(), R.mipmap.icon_ziyou);
            Intent intent = null;
            String channelName = "ziyou_business_custom";

            Log.e(TAG, "ACTION_MESSAGE_RECEIVED的ID: " +msgID);
            // Tapping the notification opens AllOrderActivity, not MainActivity.
            intent = new Intent(applicationContext, AllOrderActivity.class);

                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    PendingIntent pi;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // Android S and later require an explicit mutability flag. Below S,
                        // FLAG_ONE_SHOT makes the intent usable for one tap only; request code 0
                        // is shared by all of them.
                        pi = PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                    } else {
                        pi = PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_ONE_SHOT);
                    }

                    NotificationManager manager = (NotificationManager) applicationContext
                            .getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A channel's sound cannot change after creation, so deleting and recreating it
                // lets each push carry a different sound.
                if (null != manager.getNotificationChannel(channelId)) {
                    manager.deleteNotificationChannel(channelId);
                }

                        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);

                        channel.enableLights(true);
                        channel.setShowBadge(false);


                        channel.enableVibration(true);
                        channel.setDescription("ziyou_order");
                        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                // With empty extras the channel is still created, without a custom sound, and a
                // notification with only icon and text is posted.
                if (!TextUtils.isEmpty(extras)) {
                    try {
                        JSONObject extraJson = new JSONObject(extras);
                        // optString returns "" for a missing field, which falls through to the
                        // spoken-content branch.
                        String mall = extraJson.optString("mall");
                        // 声音
                        int soundId;
                        String soundPath;
                        if ("new_order".equals(mall)) {
                            soundId = R.raw.new_order;
                            soundPath = "android.resource://" + applicationContext.getPackageName() + "/" + R.raw.new_order;
                        } else if ("cancel_order_merchant".equals(mall)) {
                            soundId = R.raw.cancel_order_merchant;
                            soundPath = "android.resource://" + applicationContext.getPackageName() + "/" + R.raw.cancel_order_merchant;
                        } else if ("cancel_order_rider".equals(mall)) {
                            soundId = R.raw.cancel_order_rider;
                            soundPath = "android.resource://" + applicationContext.getPackageName() + "/" + R.raw.cancel_order_rider;
                        } else if ("timeout_order".equals(mall)) {
                            soundId = R.raw.timeout_order;
                            soundPath = "android.resource://" + applicationContext.getPackageName() + "/" + R.raw.timeout_order;
                        } else if ("timeout_delivery".equals(mall)) {
                            soundId = R.raw.timeout_delivery;
                            soundPath = "android.resource://" + applicationContext.getPackageName() + "/" + R.raw.timeout_delivery;
                        } else if ("refund_order".equals(mall)) {
                            soundId = R.raw.refund_order;
                            soundPath = "android.resource://" + applicationContext.getPackageName() + "/" + R.raw.refund_order;
                        } else if ("reserve_order".equals(mall)) {
                            soundId = R.raw.reserve_order;
                            soundPath = "android.resource://" + applicationContext.getPackageName() + "/" + R.raw.reserve_order;
                        } else {
                            // For an unrecognized mall value, the content is spoken if it is
                            // non-empty. The return then skips channel creation and notify, so no
                            // notification appears.
                            String content = extraJson.optString("content");
                            if (!TextUtils.isEmpty(content)) {
                                startAuto(content);
                            }
                            return;
                        }
                        //参数二:Notification.AUDIO_ATTRIBUTES_DEFAULT 官方提供的默认声音
                        channel.setSound(Uri.parse(soundPath), Notification.AUDIO_ATTRIBUTES_DEFAULT);
                        Log.i(TAG, "执行notification!!!!!!!!!");
                        // An empty title is replaced by the literal "title".
                        builder.setContentIntent(pi)
                                .setAutoCancel(true)
                                .setContentText(message)
                                .setContentTitle(title.equals("") ? "title" : title)
                                .setSmallIcon(R.mipmap.icon_ziyou)
                                .setLargeIcon(bitmap)
                                .setNumber(NOTIFICATION_SHOW_SHOW_AT_MOST)
                                .setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + soundId));
                        Log.e(TAG, soundPath + "============================");
                        // The same sound is also played immediately through the SoundPool,
                        // separate from the notification's own sound.
                        playSound(applicationContext,soundId);
                    } catch (JSONException e) {
                        // On a JSON parse failure, no sound is set or played, but the channel is
                        // still created and the plain notification is posted.
                        e.printStackTrace();
                    }
                }
                        // Runs whether or not the extras were parsed, so a channel always exists
                        // before the notify call on O and later.
                        manager.createNotificationChannel(channel);
                // Binds the notification to the freshly recreated channel, which is where its
                // sound now comes from.
                builder.setChannelId(channelId);


                    } else { //小于8.0
                        // 声音
                        int soundId;
                        String soundPath;
                // Below Android O, the sound is set on the builder itself, because channels do not
                // exist there.
                if (!TextUtils.isEmpty(extras)) {
                    try {
                        JSONObject extraJson = new JSONObject(extras);
                        String mall = extraJson.optString("mall");
                        if ("new_order".equals(mall)) {
                            soundId = R.raw.new_order;
                            soundPath = "android.resource://" + applicationContext.getPackageName() + "/" + R.raw.new_order;
                        } else if ("cancel_order_merchant".equals(mall)) {
                            soundId = R.raw.cancel_order_merchant;
                            soundPath = "android.resource://" + applicationContext.getPackageName() + "/" + R.raw.cancel_order_merchant;
                        } else if ("cancel_order_rider".equals(mall)) {
                            soundId = R.raw.cancel_order_rider;
                            soundPath = "android.resource://" + applicationContext.getPackageName() + "/" + R.raw.cancel_order_rider;
                        } else if ("timeout_order".equals(mall)) {
                            soundId = R.raw.timeout_order;
                            soundPath = "android.resource://" + applicationContext.getPackageName() + "/" + R.raw.timeout_order;
                        } else if ("timeout_delivery".equals(mall)) {
                            soundId = R.raw.timeout_delivery;
                            soundPath = "android.resource://" + applicationContext.getPackageName() + "/" + R.raw.timeout_delivery;
                        } else if ("refund_order".equals(mall)) {
                            soundId = R.raw.refund_order;
                            soundPath = "android.resource://" + applicationContext.getPackageName() + "/" + R.raw.refund_order;
                        } else if ("reserve_order".equals(mall)) {
                            soundId = R.raw.reserve_order;
                            soundPath = "android.resource://" + applicationContext.getPackageName() + "/" + R.raw.reserve_order;
                        } else {
                            String content = extraJson.optString("content");
                            if (!TextUtils.isEmpty(content)) {
                                startAuto(content);
                            }
                            return;
                        }

                        builder.setContentIntent(pi)
                                .setAutoCancel(true)
                                .setContentText(message)
                                .setContentTitle(title.equals("") ? "title" : title)
                                .setSmallIcon(R.mipmap.icon_ziyou)
                                .setLargeIcon(bitmap)
                                .setNumber(NOTIFICATION_SHOW_SHOW_AT_MOST);
                        // Uses the same android.resource URI as the O-and-later branch, built from
                        // the package name and resource id.
                        builder.setSound(Uri.parse(soundPath));

                        playSound(applicationContext,soundId);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Below O, a JSON failure still reaches here with only icon and text set.
            if (manager != null) {
                manager.notify(NOTIFICATION_ID, builder.build());
            }
        }
    }

    /**
     * Builds a fresh single-stream pool on every call and plays the given raw resource once it has
     * loaded.
     */
    public void playSound(Context context, int sound) {
        SoundPool soundPool;

        // Lollipop and later use the builder with audio attributes mapped to the music stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            SoundPool.Builder builder = new SoundPool.Builder();
            //传入音频数量
            builder.setMaxStreams(1);
            //AudioAttributes是一个封装音频各种属性的类
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            //设置音频流的合适的属性
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            //加载一个AudioAttributes
            builder.setAudioAttributes(attrBuilder.build());
            soundPool = builder.build();
        } else {
            /**
             * 第一个参数：int maxStreams：SoundPool对象的最大并发流数
             * 第二个参数：int streamType：AudioManager中描述的音频流类型
             *第三个参数：int srcQuality：采样率转换器的质量。 目前没有效果。 使用0作为默认值。
             */
            soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
        }
        // Releasing the previous pool keeps only one pool alive and frees its resources before the
        // new one takes its place.
        if (sSoundPool != null) {
            sSoundPool.release();
        }
        sSoundPool = soundPool;

        // 第一个参数Context
        // 第二个参数资源Id
        // 第三个参数优先级
        soundPool.load(context, sound, 1);
        // 第一个参数soundID
        // 第二个参数leftVolume为左侧音量值（范围：0 = 静音至1 = 最大音量）
        // 第三个参数rightVolume为右的音量值（范围= 0 = 静音到1 = 最大音量）
        // 第四个参数优先级
        // 第五个参数loop 0为值播放（除非调用暂停） -1意味着永远循环
        // 第六个参数rate为回放率（范围：0.5至2.0），通常为1.0
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Plays sample id 1 at full left and right volume, priority 0, no loop (0 means
                // play once) and normal rate 1.0.
                soundPool.play(1, 1, 1, 0, 0, 1);
            }
        });
    }

    /**
     * 删除没有使用的渠道
     */
    private void deleteNoNumberNotification(NotificationManager manager, String channelId) {
        // For each channel other than channelId, counts its active notifications and deletes the
        // channel when the count is 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<NotificationChannel> notificationChannels = manager.getNotificationChannels();
            if (notificationChannels == null) {
                return;
            }
            for (NotificationChannel notificationChannel : notificationChannels) {
                if ((notificationChannel.getId() != null) && !notificationChannel.getId().equals(channelId)) {
                    // A -1 result (null manager or empty id) is not 0, so such channels are kept.
                    int notificationNumbers = getNotificationNumbers(manager, notificationChannel.getId());
                    Log.e(TAG, "notificationNumbers: " + notificationNumbers + " channelId:" + notificationChannel.getId());
                    if (notificationNumbers == 0) {
                        Log.e(TAG, "deleteNoNumberNotification: " + notificationChannel.getId());
                        manager.deleteNotificationChannel(notificationChannel.getId());
                    }
                }
            }
        }
    }
    /**
     * 根据渠道id获取推送通知数
     */
    private static int getNotificationNumbers(NotificationManager manager, String channelId) {
        // -1 marks invalid input, separate from a real count of 0.
        if (manager == null || TextUtils.isEmpty(channelId)) {
            return -1;
        }
        int number = 0;
        //(API level >= 23)
        StatusBarNotification[] notifications = manager.getActiveNotifications();
        for (StatusBarNotification statusBarNotification : notifications) {
            Notification notification = statusBarNotification.getNotification();
            if (notification == null) {
                continue;
            }
            // Example: three active notifications, two on channelId, give 2.
            if (channelId.equals(notification.getChannelId())) {
                //获取当前存在的通知数
                number++;
            }
        }
        return number;
    }

    //TTS播报
    private void initTTS() {
        // Uses the app-wide context so the engine does not depend on the receiver's short-lived
        // context; onInit arrives asynchronously.
        textToSpeech = new TextToSpeech(CommonAppContext.sInstance, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Both language calls are made and the second one wins, so the engine ends on
                // Simplified Chinese; each result is logged as true when that language is missing
                // or unsupported.
                if (status == TextToSpeech.SUCCESS ){
                    textToSpeech.setPitch(1.0f);
                    textToSpeech.setSpeechRate(1.0f);
                    int result = textToSpeech.setLanguage(Locale.US);
                    int result2 = textToSpeech.setLanguage(Locale.SIMPLIFIED_CHINESE);
                    Log.i("zhh_tts", "US支持否？--》" + (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) + "\n" + "zh-CN支持否》" +
                            "--》" + (result2 == TextToSpeech.LANG_MISSING_DATA || result2 == TextToSpeech.LANG_NOT_SUPPORTED));
                    // Set before speaking, so startAuto runs its speak path instead of parking the
                    // text again.
                    ttsReady = true;
                    // Speaks any text that arrived during initialization; otherwise the engine is
                    // shut down because nothing needs it.
                    if (pendingSpeech != null) {
                        startAuto(pendingSpeech);
                    } else {
                        textToSpeech.shutdown();
                    }
                } else{
                    // Init failure shows a toast and releases the engine; ttsReady stays false, so
                    // later text only sits in pendingSpeech.
                    ToastUtils.show(CommonAppContext.sInstance, "数据丢失或不支持");
                    if (textToSpeech != null) {
                        textToSpeech.shutdown();
                    }
                }
            }
        });
    }
    /**
     * Before the engine is ready, only the latest text is stored, to be spoken from onInit.
     */
    private void startAuto(String s) {
        if (!ttsReady) {
            pendingSpeech = s;
            return;
        }
        textToSpeech.setPitch(1.0f);
        // Speech rate 0.3 is slower than the 1.0 set in onInit.
        textToSpeech.setSpeechRate(0.3f);
        // Shutting down on done or error makes each engine serve a single utterance.
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                textToSpeech.shutdown();
            }

            @Override
            public void onError(String utteranceId) {
                textToSpeech.shutdown();
            }
        });
        HashMap<String, String> params = new HashMap<>();
        // An utterance id is needed for the progress listener's callbacks to fire with this speak
        // overload.
        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "jpush_content");
        // QUEUE_FLUSH drops anything still queued; if speak returns ERROR, no callback will
        // follow, so the engine is shut down here.
        if (textToSpeech.speak(s,TextToSpeech.QUEUE_FLUSH, params) == TextToSpeech.ERROR) {
            textToSpeech.shutdown();
        }
    }
}
