/*
 * Reports a print outcome as an int code: reprint or printing done.
 */
package com.galbedex.common.net.model.request;

public class RequestPrintNum {

    public int printNum; //1:重新打印 2:打印完成

}
