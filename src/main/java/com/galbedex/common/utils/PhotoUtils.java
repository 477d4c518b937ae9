/*
 * Downloads a picture over HTTP and decodes it into a Bitmap, returning null on I/O or decode
 * failure.
 */
package com.galbedex.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Picture download (blocking: call it off the main thread).
 */
public final class PhotoUtils {

    private PhotoUtils() {
    }

    /**
     * @return the picture, or null when it cannot be fetched or decoded
     */
    public static Bitmap getBitmapFromURL(String url) throws MalformedURLException {
        // A malformed url throws here, before any connection is made, instead of giving null.
        URL address = new URL(url);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) address.openConnection();
            // Ten-second connect and read limits, so a dead host fails instead of blocking
            // forever.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoInput(true);
            try (InputStream in = connection.getInputStream()) {
                // decodeStream gives null when the bytes are not a decodable image.
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                // Disconnects in every outcome, including a successful return.
                connection.disconnect();
            }
        }
    }
}
