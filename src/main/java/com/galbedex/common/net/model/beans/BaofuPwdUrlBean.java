/*
 * Holds a single url string.
 */
package com.galbedex.common.net.model.beans;

public class BaofuPwdUrlBean {

    public String url;
}
