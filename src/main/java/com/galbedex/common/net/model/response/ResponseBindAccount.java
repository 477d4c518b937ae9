/*
 * Bound account response: the ResponseBase envelope plus account type, account and real name.
 */
package com.galbedex.common.net.model.response;

import java.io.Serializable;

public class ResponseBindAccount extends ResponseBase implements Serializable {

    public Data data;

    public static class Data implements Serializable {

        public int accountType;
        public String account;
        public String realName;
    }
}
