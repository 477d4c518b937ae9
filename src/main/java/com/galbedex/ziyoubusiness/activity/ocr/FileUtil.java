package com.galbedex.ziyoubusiness.activity.ocr;

import android.content.Context;

import java.io.File;

/**
 * The file a camera shot for OCR is written to (one at a time, in the app's files dir).
 */
public class FileUtil {

    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
