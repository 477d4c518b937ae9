package com.galbedex.common.net.callback;

/**
 * Also hears code 18650 (the shop is not certified yet) through on18650.
 */
public interface IBaseAllStatusWithCodeHttpCallBack<T> extends IBaseAllStatusHttpCallBack<T> {

    @Override
    void onError(String url, String message);

    void on18650(String url, String message);
}
