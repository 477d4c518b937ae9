// Stand-in for PictureSelector's PhotoView (com.luck.picture.lib.photoview), which no registry serves: the
// zoomable image view, here a plain image view (the app only loads images into it and listens for taps).
package com.luck.picture.lib.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
