package com.galbedex.common.net.model.response;

import com.galbedex.common.net.model.beans.BaofuPwdUrlBean;

/**
 * Reply of fund/baoFu/withdraw: the url of the H5 confirmation page (BaofuPwdUrlBean shape).
 */
public class ResponseWithDrawal extends BaofuPwdUrlBean {

    @Override
    public String toString() {
        return "ResponseWithDrawal{url='" + url + "'}";
    }
}
