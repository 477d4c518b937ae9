/*
 * Fetches the first URL on a background thread into a byte array and, back on the main thread,
 * passes the bytes to the activity only when the download succeeded and the activity is still
 * reachable and not finishing.
 */
package com.galbedex.ziyoubusiness.util;

import android.os.AsyncTask;
import android.util.Log;

import com.galbedex.ziyoubusiness.activity.PDFActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a PDF and hands its bytes to PDFActivity.saveToFileAndDisplay (if the screen is still
 * open). A failed download is logged and nothing is shown.
 */
public class DownloadPDFFile extends AsyncTask<String, Void, byte[]> {

    /**
     * A weak reference, so a pending download does not keep a closed screen in memory.
     */
    private final WeakReference<PDFActivity> activityRef;

    public DownloadPDFFile(PDFActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    protected byte[] doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // read returns -1 at end of stream, so the loop stops there and keeps only the
                // counted bytes of each chunk.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        } catch (IOException e) {
            // Malformed URLs, timeouts and HTTP error statuses arrive here as IOException
            // subclasses; returning null makes onPostExecute show nothing.
            Log.e("DownloadPDFFile", "download failed: " + urls[0], e);
            return null;
        } finally {
            // Runs after success and failure alike; connection is still null when the URL could
            // not be parsed or opened.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(byte[] content) {
        PDFActivity activity = activityRef.get();
        if (content != null && activity != null && !activity.isFinishing()) {
            activity.saveToFileAndDisplay(content);
        }
    }
}
