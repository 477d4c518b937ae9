// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper), which no registry serves: only the option
// enums of the crop view are used (the stand-in crop screen shows no crop view).
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    private CropImageView() {
    }

    public enum Guidelines { ON }

    public enum CropShape { RECTANGLE }

    public enum RequestSizeOptions { RESIZE_EXACT }
}
