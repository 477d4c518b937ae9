/*
 * Lists the kinds of media an upload can be labelled with, from user avatars and video covers to
 * product photos, identity-card and licence images, refund and review evidence, and bank-card
 * photos. getType turns a constant into the text tag that is sent as a plain string; the type
 * field of RequestUploadPic is commented with one such tag. Each returned string is a literal, so
 * renaming a constant and its case label still sends the old tag until the returned string is
 * edited too.
 */
package com.galbedex.common.net.model.enums;

public enum UploadPicType {
    Video,//视频
    UserLogo,//用户头像
    UserBackground,//用户背景图
    VideoCover,//视频封面
    ProductLogo,//商品列表封面
    ProductPicture,//商品发布时上传的照片
    ProductVideo,//商品发布时上传的视频
    ShopPicture,//商家相册
    ShopLogo,//商户名片logo(头像)
    ProductVideoCover,//商品视频封面
    ProductDetailVideo,//商品详情视频列表
    ProductDetailPicture,//商品详情图片列表(不包括主图)
    CircleLogo,//圈子头像
    CircleDynamicVideo,//圈子动态视频
    ActivePicture,//动态图片
    ActiveVideo,//动态视频
    CircleAnnouncementPicture,//圈子公告图片
    CircleAnnouncementVideo,//圈子公告视频
    IdCardFront,//身份证正面
    IdCardBack,//身份证反面
    HandIdCard,//手持身份证
    GovernmentLetter,//三证合一
    BusinessLicense,//营业执照
    ProductClassifyIcon,//商品分类图标
    MallBanner,//商城轮播图
    RefundPicture,//退换货图片
    RefundVideo,//退换货视频
    EvaluationPicture,//评价图片
    EvaluationVideo,//评价视频
    BankCard;//银行卡照片


    /**
     * Returns the tag spelled exactly as the constant name, e.g. IdCardFront gives "IdCardFront".
     * Each of the 30 constants has its own case, so a new constant needs a matching case or the
     * call falls into the default and throws.
     */
    public String getType(){
        switch (this){
            case Video:
                return "Video";
            case UserLogo:
                return "UserLogo";
            case UserBackground:
                return "UserBackground";
            case VideoCover:
                return "VideoCover";
            case ProductLogo:
                return "ProductLogo";
            case ProductPicture:
                return "ProductPicture";
            case ProductVideo:
                return "ProductVideo";
            case ShopPicture:
                return "ShopPicture";
            case ShopLogo:
                return "ShopLogo";
            case ProductVideoCover:
                return "ProductVideoCover";
            case ProductDetailVideo:
                return "ProductDetailVideo";
            case ProductDetailPicture:
                return "ProductDetailPicture";
            case CircleLogo:
                return "CircleLogo";
            case CircleDynamicVideo:
                return "CircleDynamicVideo";
            case ActivePicture:
                return "ActivePicture";
            case ActiveVideo:
                return "ActiveVideo";
            case CircleAnnouncementPicture:
                return "CircleAnnouncementPicture";
            case CircleAnnouncementVideo:
                return "CircleAnnouncementVideo";
            case IdCardFront:
                return "IdCardFront";
            case IdCardBack:
                return "IdCardBack";
            case HandIdCard:
                return "HandIdCard";
            case GovernmentLetter:
                return "GovernmentLetter";
            case BusinessLicense:
                return "BusinessLicense";
            case ProductClassifyIcon:
                return "ProductClassifyIcon";
            case MallBanner:
                return "MallBanner";
            case RefundPicture:
                return "RefundPicture";
            case RefundVideo:
                return "RefundVideo";
            case EvaluationPicture:
                return "EvaluationPicture";
            case EvaluationVideo:
                return "EvaluationVideo";
            case BankCard:
                return "BankCard";
            default:
                // Reached only by a constant without a case, and none exists now. A forgotten case
                // then surfaces as an IllegalStateException at call time rather than as a null
                // tag.
                throw new IllegalStateException("Invalid UploadPicType");
        }
    }
}
