package com.galbedex.common.net.model.request;

public class RequestCreateVideo {
    public String title;//标题
    public String content;//文本内容
    public String path;//文件PATH
    public String id;//图片列表  以逗号分割
    public String cityCode;//所属城市code
    public String latitude;//地址纬度
    public String longitude;//地址经度
    public String mapAddress;//详细地址
    public int videoSize;//视频尺寸
    /**
     * Defaults to 0, no promotion.
     */
    public int popularizeType;//推广类型 0无推广 1待推广 2推广中 3推广完成
    public String productSeriesId;//关联商品
    public String url;//视频链接地址
    public String m3u8Url;//m3u8链接地址
    public String ossVideoId;//OSS视频ID
    /**
     * An int, while the other ids here are strings. It is 0 when unset.
     */
    public int videoCoverId;//视频封面ID


}
