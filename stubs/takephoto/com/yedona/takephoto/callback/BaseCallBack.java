// Stand-in for takephoto (com.yedona.takephoto), which no registry serves: receives the file of a capture.
package com.yedona.takephoto.callback;

public interface BaseCallBack {
    /** The captured file's absolute path. */
    void onSuccess(String path);

    /** One of the TakePhotoActivity.FAIL_* codes. */
    void onFailure(int code);
}
