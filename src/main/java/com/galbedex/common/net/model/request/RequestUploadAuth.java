package com.galbedex.common.net.model.request;

public class RequestUploadAuth {
    public String title;//标题
    public String fileName;//文件名称
    public String description;//描述
    public String coverURL;//封面URL
    public String tags;//标签
    /**
     * A long, so sizes above 2 GiB still fit.
     */
    public long fileSize;//文件大小 单位：Bytes
    public String token;//文件token
}
