// Stand-in for ZoomPreviewPicture (com.previewlibrary), which no registry serves: hears whether a preview image loaded.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public abstract class MySimpleTarget {
    public abstract void onResourceReady();

    public abstract void onLoadFailed(Drawable errorDrawable);
}
