/*
 * Adapts the image picker's loader interface to Glide: square-cropped thumbnails, uncropped
 * previews and clearing Glide's memory cache.
 */
package com.galbedex.common.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lcw.library.imagepicker.utils.ImageLoader;

/**
 * Loads the image picker's thumbnails and previews with Glide.
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        // centerCrop fills the grid cell and cuts the overflow.
        Glide.with(imageView.getContext()).load(imagePath).centerCrop().into(imageView);
    }

    @Override
    public void loadPreImage(ImageView imageView, String imagePath) {
        // No transform, so the whole picture is shown in the preview.
        Glide.with(imageView.getContext()).load(imagePath).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // Uses the application instance, so no view or activity is needed here.
        Glide.get(com.galbedex.common.CommonAppContext.sInstance).clearMemory();
    }
}
