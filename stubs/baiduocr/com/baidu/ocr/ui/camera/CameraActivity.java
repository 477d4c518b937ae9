// Stand-in for Baidu OCR SDK UI (com.baidu.ocr.ui.camera), which no registry serves: a window-less activity that gets
// a photo from the system (a picker offering the camera too) and writes it to KEY_OUTPUT_FILE_PATH, then answers
// RESULT_OK (RESULT_CANCELED when nothing was taken or it cannot be written). Needs a manifest entry.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_GENERAL = "general";

    private static final int REQUEST_PHOTO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        // Unlike the SDK's own camera screen with its overlay frame, this hands capture to a
        // system chooser of image pickers plus the camera app, and KEY_CONTENT_TYPE is never read.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType("image/*");
        Intent chooser = Intent.createChooser(pick, null);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        try {
            startActivityForResult(chooser, REQUEST_PHOTO);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PHOTO) {
            return;
        }
        String outputPath = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        boolean stored = false;
        if (resultCode == RESULT_OK && data != null && outputPath != null) {
            try {
                stored = store(data, new File(outputPath));
            } catch (IOException | SecurityException e) {
                Log.e("CameraActivity", "photo not stored", e);
            }
        }
        setResult(stored ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    private boolean store(Intent data, File output) throws IOException {
        File dir = output.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        Uri uri = data.getData();
        Object thumbnail = data.getExtras() == null ? null : data.getExtras().get("data");
        if (uri != null) {
            try (InputStream in = getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(output)) {
                if (in == null) {
                    return false;
                }
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
            return true;
        }
        if (thumbnail instanceof Bitmap) {
            try (OutputStream out = new FileOutputStream(output)) {
                return ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        return false;
    }
}
