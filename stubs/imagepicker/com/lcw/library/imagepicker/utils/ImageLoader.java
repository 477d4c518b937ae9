// Stand-in for lcw ImagePicker (com.lcw.library.imagepicker), which no registry serves: the loader the app hands to
// the picker (the app's GlideLoader implements it). The stand-in shows no grid of its own (the system picker does),
// so it calls none of these.
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String imagePath);

    void loadPreImage(ImageView imageView, String imagePath);

    void clearMemoryCache();
}
