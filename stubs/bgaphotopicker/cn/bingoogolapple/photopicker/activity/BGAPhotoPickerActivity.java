// Stand-in for BGA PhotoPicker (cn.bingoogolapple.photopicker), which no registry serves: only the static reader of a
// picker result is called. It returns the EXTRA_SELECTED_PHOTOS list when present, else the result Intent's picked
// items (clip data or data Uri) as paths (file Uris) or Uri strings. The stand-in has no picker screen of its own.
package cn.bingoogolapple.photopicker.activity;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public final class BGAPhotoPickerActivity {
    public static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";

    private BGAPhotoPickerActivity() {
    }

    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        ArrayList<String> photos = new ArrayList<>();
        if (intent == null) {
            return photos;
        }
        ArrayList<String> listed = intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
        if (listed != null) {
            photos.addAll(listed);
            return photos;
        }
        ClipData clip = intent.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    photos.add(asPath(clip.getItemAt(i).getUri()));
                }
            }
        }
        if (photos.isEmpty() && intent.getData() != null) {
            photos.add(asPath(intent.getData()));
        }
        return photos;
    }

    private static String asPath(Uri uri) {
        return uri.getScheme() == null || "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }
}
