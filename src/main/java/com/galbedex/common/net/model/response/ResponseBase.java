/*
 * Shared response envelope: an int code, a message and a success flag, plus a boxed count that
 * stays null when the response omits it.
 */
package com.galbedex.common.net.model.response;

public class ResponseBase {
    /**
     * code : 0
     * message : success
     * success : true
     * count : 0
     */

    public int code;
    public String message;
    public boolean success;
    public Integer count;

    @Override
    public String toString() {
        return "ResponseBase{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", success=" + success +
                ", count=" + count +
                '}';
    }
}
