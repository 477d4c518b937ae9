package com.galbedex.common.utils;

import com.galbedex.common.CommonAppContext;

/**
 * ToastUtils.show with the application as Context.
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void show(String message) {
        ToastUtils.show(CommonAppContext.sInstance, message);
    }
}
