package com.galbedex.common.net.model.response;

import com.galbedex.common.net.model.beans.UserLogo;

/**
 * Result of a picture upload: the stored picture (id, url).
 */
public class ResponseUploadPic extends ResponseBase {

    public UserLogo data;
}
