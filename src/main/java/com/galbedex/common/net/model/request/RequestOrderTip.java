/*
 * Carries one private int, set only by the constructor, that chooses whether a last-read time is
 * updated.
 */
package com.galbedex.common.net.model.request;

public class RequestOrderTip {

    private int readOrno;

/**
 此方法用来更新last_time 1更新此项 2不更新
 */
    public RequestOrderTip(int readOrno) {
        this.readOrno = readOrno;
    }
}
