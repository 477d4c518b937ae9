// Stand-in for ZoomPreviewPicture (com.previewlibrary), which no registry serves: the image loader of the preview screens.
package com.previewlibrary.loader;

import androidx.fragment.app.Fragment;

public interface IZoomMediaLoader {
    /** Stops the loads tied to the fragment. */
    void onStop(Fragment fragment);
}
