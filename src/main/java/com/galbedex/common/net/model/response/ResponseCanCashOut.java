/*
 * Two double amounts, noEndOrderCash and withdrawCash.
 */
package com.galbedex.common.net.model.response;

public class ResponseCanCashOut {


    public double noEndOrderCash;
    public double withdrawCash;


}
