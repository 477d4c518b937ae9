/*
 * Holds a single viewPath string.
 */
package com.galbedex.common.net.model.beans;

public class UploadPicBean {

    public String viewPath;
}
