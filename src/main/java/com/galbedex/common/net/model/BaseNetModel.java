package com.galbedex.common.net.model;

/**
 * The JSON envelope of every API response: {"code":0,"success":true,"message":"…","data":…,"count":"…"}.
 * code 0 is success, 401 an expired token, 18650 a shop that is not certified (see ApiManager).
 */
public class BaseNetModel<T> {

    private int code;

    /**
     * Typed data is parsed only when this is true (ApiManager.parseData); some callers read it directly.
     */
    public boolean success;

    private String message;

    private T data;

    /**
     * Total row count of the legacy offset lists; it arrives as text.
     */
    private String count;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getCount() {
        return count;
    }

    @Override
    public String toString() {
        return "BaseNetModel{code=" + code + ", success=" + success + ", message='" + message + "', data=" + data + ", count=" + count + "}";
    }
}
