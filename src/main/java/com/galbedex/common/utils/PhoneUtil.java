package com.galbedex.common.utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.galbedex.common.CommonAppContext;

/**
 * Opens the dialer with a number filled in (the user presses call, so no CALL_PHONE permission).
 */
public final class PhoneUtil {

    private PhoneUtil() {
    }

    public static void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (TextUtils.isEmpty(phone) ? "" : phone)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            CommonAppContext.sInstance.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(CommonAppContext.sInstance, "无法拨打电话");
        }
    }
}
