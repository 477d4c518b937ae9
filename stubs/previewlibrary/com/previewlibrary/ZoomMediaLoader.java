// Stand-in for ZoomPreviewPicture (com.previewlibrary), which no registry serves: holds the preview image loader; unless init() gives
// another, a Glide-backed one.
package com.previewlibrary;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.previewlibrary.loader.IZoomMediaLoader;

public class ZoomMediaLoader {

    private static final ZoomMediaLoader INSTANCE = new ZoomMediaLoader();

    private IZoomMediaLoader loader = new IZoomMediaLoader() {
        @Override
        public void onStop(Fragment fragment) {
            Glide.with(fragment).onStop();
        }
    };

    public static ZoomMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IZoomMediaLoader loader) {
        this.loader = loader;
    }

    public IZoomMediaLoader getLoader() {
        return loader;
    }
}
