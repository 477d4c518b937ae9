// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper), which no registry serves:
// CropImage.activity()...start(activity, CropImageActivity.class) starts the stand-in CropImageActivity for
// CROP_IMAGE_ACTIVITY_REQUEST_CODE; getActivityResult(data) reads its answer (the image file's Uri, or the error).
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_TITLE = "cropper.title";
    static final String EXTRA_RESULT_URI = "cropper.resultUri";
    static final String EXTRA_RESULT_ERROR = "cropper.resultError";

    private CropImage() {
    }

    /** A crop whose source image the user picks first. */
    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    public static ActivityResult getActivityResult(Intent data) {
        // A null Intent gives an ActivityResult whose Uri and error are both null here, where the
        // library returns null instead.
        if (data == null) {
            return new ActivityResult(null, null);
        }
        return new ActivityResult(data.getParcelableExtra(EXTRA_RESULT_URI),
                (Exception) data.getSerializableExtra(EXTRA_RESULT_ERROR));
    }

    /** The crop options; the stand-in crop screen keeps the image as it is, so only the title is shown. */
    public static final class ActivityBuilder {
        /**
         * Only the title is ever read. Every other option below is stored and then dropped, where
         * the library passes all of them to its crop screen.
         */
        private CharSequence title;
        private boolean allowFlipping;
        private boolean multiTouch;
        private boolean allowRotation;
        private boolean allowCounterRotation;
        private boolean autoZoom;
        private int aspectX;
        private int aspectY;
        private int minCropWidth;
        private int minCropHeight;
        private int requestedWidth;
        private int requestedHeight;
        private CropImageView.RequestSizeOptions requestSizeOptions;
        private CropImageView.Guidelines guidelines;
        private CropImageView.CropShape cropShape;
        private CharSequence cropButtonTitle;
        private int cropButtonIcon;

        ActivityBuilder() {
        }

        public ActivityBuilder setAllowFlipping(boolean allow) {
            allowFlipping = allow;
            return this;
        }

        public ActivityBuilder setMultiTouchEnabled(boolean enabled) {
            multiTouch = enabled;
            return this;
        }

        public ActivityBuilder setAllowRotation(boolean allow) {
            allowRotation = allow;
            return this;
        }

        public ActivityBuilder setAspectRatio(int x, int y) {
            aspectX = x;
            aspectY = y;
            return this;
        }

        public ActivityBuilder setMinCropWindowSize(int width, int height) {
            minCropWidth = width;
            minCropHeight = height;
            return this;
        }

        public ActivityBuilder setAllowCounterRotation(boolean allow) {
            allowCounterRotation = allow;
            return this;
        }

        public ActivityBuilder setAutoZoomEnabled(boolean enabled) {
            autoZoom = enabled;
            return this;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            this.guidelines = guidelines;
            return this;
        }

        public ActivityBuilder setActivityTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public ActivityBuilder setCropMenuCropButtonTitle(CharSequence title) {
            cropButtonTitle = title;
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape shape) {
            cropShape = shape;
            return this;
        }

        public ActivityBuilder setRequestedSize(int width, int height, CropImageView.RequestSizeOptions options) {
            requestedWidth = width;
            requestedHeight = height;
            requestSizeOptions = options;
            return this;
        }

        public ActivityBuilder setCropMenuCropButtonIcon(int drawableRes) {
            cropButtonIcon = drawableRes;
            return this;
        }

        /**
         * Only the title goes on the Intent, so the screen started gets none of the crop options
         * the library would bundle for it.
         */
        public void start(Activity activity, Class<?> cls) {
            Intent intent = new Intent(activity, cls);
            if (title != null) {
                intent.putExtra(EXTRA_TITLE, title.toString());
            }
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
