/*
 * Holds a single int field named autoFlag.
 */
package com.galbedex.common.net.model.beans;

public class AutoFlagBean {

    public int autoFlag;

}
