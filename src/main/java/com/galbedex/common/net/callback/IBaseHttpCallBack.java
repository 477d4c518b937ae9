package com.galbedex.common.net.callback;

import com.galbedex.common.net.model.BaseNetModel;

/**
 * Result of an ApiManager request. onSuccess runs only for code 0; onFinish runs after every parsed
 * response and after network errors other than HTTP 401.
 */
public interface IBaseHttpCallBack<T> {

    /**
     * @param url   the request path
     * @param model the parsed envelope, its data already of the requested type
     */
    void onSuccess(String url, BaseNetModel<T> model);

    void onFinish();
}
