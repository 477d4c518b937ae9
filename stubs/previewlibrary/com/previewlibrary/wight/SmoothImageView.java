// Stand-in for ZoomPreviewPicture (com.previewlibrary), which no registry serves: the preview image view (a plain image view here; the
// full-screen and scale switches are kept as static settings).
package com.previewlibrary.wight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SmoothImageView extends AppCompatImageView {

    private static boolean fullscreen;
    private static boolean scale;

    public SmoothImageView(Context context) {
        super(context);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setFullscreen(boolean isFullscreen) {
        fullscreen = isFullscreen;
    }

    public static boolean isFullscreen() {
        return fullscreen;
    }

    public static void setIsScale(boolean isScale) {
        scale = isScale;
    }

    public static boolean isScale() {
        return scale;
    }
}
