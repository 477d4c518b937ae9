// Stand-in for BGA PhotoPicker (cn.bingoogolapple.photopicker), which no registry serves: the stand-in has no preview
// screen; IntentBuilder.build() makes an ACTION_VIEW Intent (image/*) for the photo at currentPosition, for the
// system's image viewer, and carries the selection under BGAPhotoPickerActivity.EXTRA_SELECTED_PHOTOS.
package cn.bingoogolapple.photopicker.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

public final class BGAPhotoPickerPreviewActivity {
    private BGAPhotoPickerPreviewActivity() {
    }

    public static class IntentBuilder {
        private ArrayList<String> previewPhotos = new ArrayList<>();
        private ArrayList<String> selectedPhotos = new ArrayList<>();
        private int maxChooseCount = 1;
        private int currentPosition;
        private boolean fromTakePhoto;

        public IntentBuilder(Context context) {
        }

        public IntentBuilder previewPhotos(ArrayList<String> photos) {
            previewPhotos = photos == null ? new ArrayList<>() : photos;
            return this;
        }

        public IntentBuilder selectedPhotos(ArrayList<String> photos) {
            selectedPhotos = photos == null ? new ArrayList<>() : photos;
            return this;
        }

        public IntentBuilder maxChooseCount(int count) {
            maxChooseCount = count;
            return this;
        }

        public IntentBuilder currentPosition(int position) {
            currentPosition = position;
            return this;
        }

        public IntentBuilder isFromTakePhoto(boolean fromTakePhoto) {
            this.fromTakePhoto = fromTakePhoto;
            return this;
        }

        /**
         * Unlike the library, whose Intent opens its own preview screen, this one opens only the
         * photo at currentPosition in the system viewer. maxChooseCount and isFromTakePhoto are
         * ignored, and an out-of-range position gives an Intent with no data.
         */
        public Intent build() {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (currentPosition >= 0 && currentPosition < previewPhotos.size()) {
                String photo = previewPhotos.get(currentPosition);
                Uri uri = photo.startsWith("/") ? Uri.fromFile(new File(photo)) : Uri.parse(photo);
                intent.setDataAndType(uri, "image/*");
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putStringArrayListExtra(BGAPhotoPickerActivity.EXTRA_SELECTED_PHOTOS, new ArrayList<>(selectedPhotos));
            return intent;
        }
    }
}
