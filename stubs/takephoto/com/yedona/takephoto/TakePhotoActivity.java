// Stand-in for takephoto (com.yedona.takephoto), which no registry serves: takeVideo/takePhoto open this window-less
// activity, which runs the system camera (MediaStore.ACTION_VIDEO_CAPTURE / ACTION_IMAGE_CAPTURE), stores the
// capture as a file in the app's cache dir (cache/takephoto/) and hands its path to the callback. The result never
// reaches the calling activity's onActivityResult. Needs a manifest entry.
package com.yedona.takephoto;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import com.yedona.takephoto.callback.BaseCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoActivity extends Activity {
    public static final int FAIL_CANCELED = 1;
    public static final int FAIL_NO_CAMERA = 2;
    public static final int FAIL_IO = 3;

    private static final String EXTRA_VIDEO = "takephoto.video";
    private static final int REQUEST_CAPTURE = 1;

    /** The callback of the capture in progress (one at a time, as there is one camera). */
    private static BaseCallBack pending;

    public static void takeVideo(Activity activity, BaseCallBack callBack) {
        start(activity, callBack, true);
    }

    public static void takePhoto(Activity activity, BaseCallBack callBack) {
        start(activity, callBack, false);
    }

    private static void start(Activity activity, BaseCallBack callBack, boolean video) {
        pending = callBack;
        activity.startActivity(new Intent(activity, TakePhotoActivity.class).putExtra(EXTRA_VIDEO, video));
    }

    private boolean video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        video = getIntent().getBooleanExtra(EXTRA_VIDEO, false);
        if (savedInstanceState != null) {
            return;
        }
        Intent capture = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            startActivityForResult(capture, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            deliver(null, FAIL_NO_CAMERA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            deliver(null, FAIL_CANCELED);
            return;
        }
        File dir = new File(getCacheDir(), "takephoto");
        File file = new File(dir, (video ? "video_" : "photo_") + System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            Uri uri = data.getData();
            Object thumbnail = data.getExtras() == null ? null : data.getExtras().get("data");
            if (uri != null) {
                try (InputStream in = getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(file)) {
                    if (in == null) {
                        throw new IOException("cannot open " + uri);
                    }
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
            } else if (thumbnail instanceof Bitmap) {
                try (OutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            } else {
                throw new IOException("the camera returned no capture");
            }
            deliver(file.getAbsolutePath(), 0);
        } catch (IOException | SecurityException e) {
            Log.e("TakePhoto", "capture not stored", e);
            deliver(null, FAIL_IO);
        }
    }

    private void deliver(String path, int failure) {
        BaseCallBack callBack = pending;
        pending = null;
        finish();
        if (callBack == null) {
            return;
        }
        if (path != null) {
            callBack.onSuccess(path);
        } else {
            callBack.onFailure(failure);
        }
    }
}
