// Stand-in for lcw ImagePicker (com.lcw.library.imagepicker), which no registry serves: a window-less activity that
// runs the system picker (ACTION_GET_CONTENT) and answers RESULT_OK with the picked files' paths under
// ImagePicker.EXTRA_SELECT_IMAGES. Content Uris are copied into the app's cache dir (cache/imagepicker/) because
// callers read the items as files. Needs a manifest entry.
package com.lcw.library.imagepicker.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.lcw.library.imagepicker.ImagePicker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImagePickerActivity extends Activity {
    public static final String EXTRA_TITLE = "imagepicker.title";
    public static final String EXTRA_SHOW_IMAGE = "imagepicker.showImage";
    public static final String EXTRA_SHOW_VIDEO = "imagepicker.showVideo";
    public static final String EXTRA_MAX_COUNT = "imagepicker.maxCount";

    private static final int REQUEST_PICK = 1;

    private int maxCount;
    /** File extension for picked items of unknown type: "jpg"/"mp4" when only images/videos are offered. */
    private String defaultExt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxCount = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_COUNT, 1));
        if (getIntent().getStringExtra(EXTRA_TITLE) != null) {
            setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        }
        boolean images = getIntent().getBooleanExtra(EXTRA_SHOW_IMAGE, true);
        boolean videos = getIntent().getBooleanExtra(EXTRA_SHOW_VIDEO, true);
        defaultExt = images == videos ? null : (images ? "jpg" : "mp4");
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (images && !videos) {
            pick.setType("image/*");
        } else if (videos && !images) {
            pick.setType("video/*");
        } else {
            pick.setType("*/*");
            pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可选择文件的应用", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            for (Uri uri : pickedUris(data)) {
                String path = toPath(uri);
                // EXTRA_ALLOW_MULTIPLE lets the system picker return any number of items, so those
                // past maxCount are dropped here, after unreadable ones are skipped. ImagePicker's
                // own grid instead stops the user from selecting more than maxCount.
                if (path != null && paths.size() < maxCount) {
                    paths.add(path);
                }
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, paths));
        }
        finish();
    }

    private static List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private String toPath(Uri uri) {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String type;
        try {
            type = getContentResolver().getType(uri);
        } catch (RuntimeException e) {
            type = null; // the provider does not know the item's type
        }
        String ext = type == null ? defaultExt : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File dir = new File(getCacheDir(), "imagepicker");
        // The copy is named from the hash of the Uri's string, so picking the same item again
        // overwrites its earlier copy rather than adding a file.
        File file = new File(dir, "pick_" + Integer.toHexString(uri.toString().hashCode()) + (ext == null ? "" : "." + ext));
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null || (!dir.isDirectory() && !dir.mkdirs())) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            Log.e("ImagePicker", "cannot read " + uri, e);
            return null;
        }
    }
}
