/*
 * Holds a single int field named businessFlag.
 */
package com.galbedex.common.net.model.beans;

public class BusinessFlagBean {

    public int businessFlag;

}
