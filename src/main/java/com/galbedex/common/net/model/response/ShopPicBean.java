package com.galbedex.common.net.model.response;

public class ShopPicBean {
    public int flag;
    public String id;
    public int invalid;
    public String remark;
    public String shopId;
    public String shopLogo;
    public String shopPicture;
    public String shopVideo;
    public int status;
    public int type;

    @Override
    public String toString() {
        return "ShopPicBean{" +
                "flag=" + flag +
                ", id='" + id + '\'' +
                ", invalid=" + invalid +
                ", remark='" + remark + '\'' +
                ", shopId='" + shopId + '\'' +
                ", shopLogo='" + shopLogo + '\'' +
                ", shopPicture='" + shopPicture + '\'' +
                ", shopVideo='" + shopVideo + '\'' +
                ", status=" + status +
                ", type=" + type +
                '}';
    }
}
