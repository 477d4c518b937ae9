/*
 * Pairs an order number with a list of verification code strings.
 */
package com.galbedex.common.net.model.beans;

import java.util.List;

public class QcCodeBean {

    public String orderNo;
    public List<String> verificationCode;
}
