package com.galbedex.common.utils;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

/**
 * Sharing a link to WeChat. No WeChat SDK is bundled, so the checks ask the PackageManager for the
 * WeChat app and the share hands the link text to WeChat's own share screens.
 */
public class WeChatShareUtils {

    public static final String WECHAT_PACKAGE = "com.tencent.mm";
    /** Scene of shareUrl: 0 a friend chat, 1 the moments. */
    public static final int SCENE_SESSION = 0;
    public static final int SCENE_TIMELINE = 1;

    private static WeChatShareUtils sInstance;

    private final Context context;

    private WeChatShareUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized WeChatShareUtils getInstance(Context context) {
        if (sInstance == null || sInstance.context != context.getApplicationContext()) {
            sInstance = new WeChatShareUtils(context);
        }
        return sInstance;
    }

    public boolean isWxInstall() {
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Whether the installed WeChat takes shared content (its share screen can be opened).
     */
    public boolean isSupportWX() {
        return isWxInstall() && shareIntent("", SCENE_SESSION).resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * Shares title, description and link; the thumbnail is not passed on without the SDK.
     */
    public void shareUrl(String url, String title, Bitmap thumb, String description, int scene) {
        StringBuilder text = new StringBuilder();
        if (title != null) {
            text.append(title).append('\n');
        }
        if (description != null) {
            text.append(description).append('\n');
        }
        text.append(url);
        try {
            context.startActivity(shareIntent(text.toString(), scene));
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(context, "手机上微信版本不支持分享功能");
        }
    }

    private Intent shareIntent(String text, int scene) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setComponent(new ComponentName(WECHAT_PACKAGE, scene == SCENE_TIMELINE
                ? "com.tencent.mm.ui.tools.ShareToTimeLineUI" : "com.tencent.mm.ui.tools.ShareImgUI"));
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
