/*
 * Describes an upload: a type tag in the form UploadPicType.getType returns, the file path and a
 * directory path.
 */
package com.galbedex.common.net.model.request;

public class RequestUploadPic {
    public String type;//ProductLogo ...
    public String path;
    public String dirPath;//文件路径


}
