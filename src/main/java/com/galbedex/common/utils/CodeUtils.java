/*
 * Turns text into a black-on-white QR bitmap and makes copies of a bitmap with one fixed opacity.
 * Both build a pixel array and create a new ARGB_8888 bitmap from it.
 */
package com.galbedex.common.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * QR codes (zxing).
 */
public final class CodeUtils {

    /**
     * Requested width and height in pixels.
     */
    private static final int QR_SIZE = 400;

    private CodeUtils() {
    }

    /**
     * @return a black-on-white QR code of the text, or null when it cannot be encoded
     */
    public static Bitmap createQrcode(String content) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 so that non-ASCII text, such as Chinese, is encoded correctly.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A quiet zone one module wide, narrower than zxing's default.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major order, the layout createBitmap expects: index y * width + x.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A copy of the bitmap at the given opacity in percent (30 = faded, as for a used coupon).
     */
    public static Bitmap getTransparentBitmap(Bitmap source, int number) {
        if (source == null) {
            return null;
        }
        // Percent clamped to 0..100 and scaled to 0..255; 30 gives 30 * 255 / 100 = 76.
        int alpha = Math.max(0, Math.min(100, number)) * 255 / 100;
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            // Each pixel's own alpha is replaced, not scaled, while its RGB is kept.
            pixels[i] = (alpha << 24) | (pixels[i] & 0x00FFFFFF);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
