/*
 * Holds one int, isPush, set once through the constructor.
 */
package com.galbedex.ziyoubusiness.activity;

public class RequestSetOrderTip {

    private int isPush;

    public RequestSetOrderTip(int isPush) {
        this.isPush = isPush;
    }
}
