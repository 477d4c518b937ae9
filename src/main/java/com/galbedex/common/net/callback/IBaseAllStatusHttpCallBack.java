package com.galbedex.common.net.callback;

/**
 * A callback that also hears about failures: for a code other than 0, 401 and 18650 ApiManager calls
 * onError with the server message instead of showing it as a toast.
 */
public interface IBaseAllStatusHttpCallBack<T> extends IBaseHttpCallBack<T> {

    void onError(String url, String message);
}
