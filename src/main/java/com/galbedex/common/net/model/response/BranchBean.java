/*
 * Branch id and an integer flag, both plain int fields.
 */
package com.galbedex.common.net.model.response;

public class BranchBean {
    public int branchId;
    public int flag;
}
