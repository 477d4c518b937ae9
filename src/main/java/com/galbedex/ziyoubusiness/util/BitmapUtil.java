package com.galbedex.ziyoubusiness.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a picked photo before upload.
 */
public class BitmapUtil {

    /** Longest side a decoded picture keeps. */
    private static final int MAX_SIDE = 1920;

    /**
     * Decodes the picture at path, scaled down by a power of two until its longest side is at most
     * MAX_SIDE; null when it cannot be decoded.
     */
    public static Bitmap getimage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Saves the bitmap as a JPEG at filePath, lowering the quality until it is at most maxSize KB.
     *
     * @return filePath, or "" when there is no bitmap or the file cannot be written
     */
    public static String save(String filePath, Bitmap bitmap, int maxSize) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (bytes.size() / 1024 > maxSize && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File file = new File(filePath);
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return "";
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bytes.writeTo(out);
            return filePath;
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
