package com.galbedex.common.utils;

import android.app.Activity;

import com.yedona.takephoto.TakePhotoActivity;
import com.yedona.takephoto.callback.BaseCallBack;

/**
 * Video capture: records a clip with the camera and hands its file path to the callback.
 */
public final class YUtils {

    private YUtils() {
    }

    public static void startForTakeVideo(Activity activity, BaseCallBack callBack) {
        TakePhotoActivity.takeVideo(activity, callBack);
    }
}
