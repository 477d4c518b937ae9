/*
 * Holds server endpoint paths as public static final String constants, grouped by feature in the
 * outer class and in static nested classes such as Course, Auth and Finance, which callers reach
 * through the outer name, for example UrlConstants.Auth.URL_SHOP_AUTH_BANK_BIND. No type here
 * builds a request or keeps mutable state; each value is a path with no scheme or host. Paths come
 * in two forms, with and without a leading slash, so any code that joins them to a base address
 * receives both. Several distinct constants hold the identical path, so editing one leaves the
 * others unchanged. Each field is a compile-time constant initialised from a literal, so Java
 * copies its value into every class that reads it, and a changed path only takes effect in callers
 * that are recompiled as well.
 */
package com.galbedex.common.net.finals;

/**
 * url
 * 接口地址常量
 */

public class UrlConstants {
    //O2O身份认证模块
    //获取城市列表
    public static final String URL_AUTH_CITY = "api-user/application/merchant/v2/support/city/list";
    //获取行业分类列表
    public static final String URL_AUTH_CATEGORY = "/api-order/v3/consumer/shop/classify/all";
    //获取最新审核信息
    public static final String URL_AUTH_INFO_SHOP_NEW = "api-user/application/merchant/v2/status";
    //查询店铺信息
    public static final String URL_AUTH_SHOPINFO = "api-user/application/merchant/v2/info";


    //-------------- common 模块 -------------------
    //强制更新检测
    public static final String URL_VERSION = "api-user/app/merchant/force/update.do";

    //获取用户信息
    public static final String URL_USER_INFO = "api-user/app/merchant/user/retrieve";

    //验证码请求
    public static final String URL_VERIFY_CODE = "api-user/common/user/verifyCode.do";
    //验证码请求（已登录）
    public static final String URL_VERIFY_CODE_LOGINED = "api-user/logined/user/verifyCode.do";
    //注册请求
    public static final String URL_REGISTER = "api-user/app/merchant/user/regiser";
    //登录请求
    public static final String URL_LOGIN = "api-user/app/merchant/user/login";

    //快捷登录
    public static final  String URL_LOGIN_BY_CODE = "/api-user/app/merchant/user/sms/login";
    //忘记密码
    public static final String URL_FORGET_PWD = "api-user/app/merchant/user/forgetPassword";
    //我的资料页面详情 请求
    public static final String URL_GET_SHOP_INFO = "api-mall/common/shop/retrieve.do";

    //获取上传图片的动态token;
    public static final String URL_UPLOAD_PIC_NEW = "api-video/logined/static/resource/aliyun/upload";
   //提交资质审核
    public static final String URL_SHOP_AUTH = "api-user/logined/application/merchant";

    //获取资质审核信息
    public static final String URL_SHOP_AUTH_INFO = "api-user/logined/application/merchant/newest";

    //保存推送 cid
    public static final String URL_SAVE_CID = "api-com/consumer/pushApi/saveGeTuiData";
    //代理商列表
    public static final String URL_AGENT_LIST = "/api-user-consumer/user/agent/getAgentList";
    //----------------》 mall 模块 《------------
    //   >>>>>>>>>>>> 首页数据展示
    public static final String URL_GET_HOME_DATA = "api-mall/app/merchant/shop/statistics";
    //店铺用户
    public static final String URL_SHOP_USER = "/api-order/v3/merchant/coupon/getShopUsers";
    //  >>>>>>>>>>>> 店铺模块
    //订单列表
    public static final String URL_ORDER_LIST = "api-mall/app/merchant/order/list";
    //订单详情
    public static final String URL_ORDER_DETAIL = "api-mall/app/merchant/order/retrieve";
    //到店订单列表
    public static final String URL_INSHOP_ORDER_LIST = "api-mall/app/business/order/shop/list";
    //到店订单详情
    public static final String URL_INSHOP_ORDER_DETAIL = "api-mall/app/business/order/shop/info";
    //商家接单
    public static final String URL_RECIVER_ORDER = "api-mall/app/merchant/order/accept";
    //商家拒绝接单
    public static final String URL_REJECT_ORDER = "api-mall/app/merchant/order/refuse";
    //确认同意退单请求
    public static final String URL_REFOUND_ARGREE = "api-mall/app/merchant/order/refund/agree";
    //拒绝退单
    public static final String URL_REFOUND_REJECT = "api-mall/app/merchant/order/refund/refuse";
    //外送订单列表
    public static final String URL_CITYDELIVERY_LIST = "api-mall/app/merchant/order/cityDelivery/list";
    //创建同城配送订单
    public static final String URL_CITYDELIVERY_SEND = "api-mall/app/merchant/order/cityDelivery/createOrder";
    //商家确定自送订单
    public static final String URL_CONFIRM_OEDER = "api-mall/app/merchant/order/city/ship";

    //  >>>>>>>>>>>> 设置模块
    //  退出登录
    public static final String URL_LOGIN_OUT = "api-user/logined/user/logout.do";
    //  >>>>>>>>>>>> 协议模块
    public static final String URL_PROTOCOL = "api-user/common/app/config/retrieve.do";
    //绑定银行卡
    public static final String URL_BIND_BANKCARD = "api-mall/app/merchant/bankCard/create";
    //更新银行卡
    public static final String URL_UPDATE_BANKCARD = "api-mall/app/merchant/bankCard/update";

    //获取IM-TOKEN
    public static final String URL_GET_IMTOKEN = "api-com/login/im/shoppingdistrictim/findUserIMInfoByUserId";

    //订单详情
    public static final String URL_SHOP_ORDER_DETAIL = "/api-order/v3/merchant/order/shop/info";
    //店铺列表
    public static final String URL_SHOP_LIST = "/api-order/v3/merchant/shop/search/page";
    //店铺详情
    public static final String URL_SHOP_INFO = "/api-order/v3/merchant/shop/getShopInfo";
    //获取店铺招募信息
    public static final String URL_SHOP_PIC = "/api-order/v3/merchant/shop/getShopRecruitmentInfo";
    //更新店铺招募信息
    public static final String URL_SHOP_PIC_UPDATE = "/api-order/v3/merchant/shop/updateShopRecruitment";
    //订单详情
    public static final String URL_SHOP_ORDER_DETAIL_EXPRESS = "/api-order/v3/merchant/order/shop/info";
    //订单提货码验证
    public static final String URL_SHOP_ORDER_VERIFYCODE = "/api-order/v3/merchant/shop/asset/verify";
    //拒绝退款订单
    public static final String URL_SHOP_REJECT_REFUND_ORDER = "/api-order/v3/merchant/order/retrieve";
    //订单同意退款申请
    public static final String URL_SHOP_REFUND_ORDER = "/api-order/v3/merchant/order/retrieve";
    //创建店铺到店
    public static final String URL_SHOP_VISIT = "/api-order/v3/merchant/shop/branch/create";
    //店铺到店结果
    public static final String URL_SHOP_VISIT_result = "/api-order/v3/merchant/shop/branch/flag";
    //商品列表
    public static final String URL_SHOP_PRODUCT_LIST = "/api-order/v3/merchant/product/page";
    //资产列表
    public static final String URL_SHOP_ORDER_COUPON_LIST = "/api-order/v3/merchant/shop/asset/page";
    //资产兑换
    public static final String URL_SHOP_ORDER_COUPON_DETAIL = "/api-order/v3/merchant/shop/asset/list";

    //提货码订单信息
    public static final String URL_TOSHOP_ORDERVERIFY = "/api-mall/app/business/order/verify";
    //订单同意退款
    public static final String URL_SHOP_ORDER_REFUND_AUDIT = "/api-order/v3/merchant/refund/audit";
    //订单立即接单
    public static final String URL_ORDER_RIGHTNOW_ACCEPT="/api-order/v3/merchant/order/accept";
    //订单列表已配货
    public static final String URL_ORDER_PICKUP_FINISH="/api-order/v3/merchant/order/packaging";
    //取消订单
    public static final String URL_ORDER_CANCEL_TOSHOP="/api-order/v3/merchant/order/shop/cancel";
    //取消订单
    public static final String URL_ORDER_CANCEL_EXPRESS="/api-order/v3/merchant/order/shop/cancel";
    //退款订单列表
    public static final String URL_SHOP_REFUND_ORDER_LIST = "/api-order/v3/merchant/refund/page";
    //退款订单详情
    public static final String URL_SHOP_REFUND_ORDER_DETAIL = "/api-order/v3/merchant/refund/info";
    //退货申请同意
    public static final String URL_ARGEE_REFUND_TOSHOP = "/api-order/v3/merchant/refund/create";
    //退货申请同意
    public static final String URL_ARGEE_REFUND_EXPRESS = "/api-order/v3/merchant/refund/create";
    //配送订单列表
    public static final String URL_DELIVERY_LIST_EXPRESS = "/api-order/v3/merchant/order/task/page";
    //添加地址
    public static final String URL_ADDRESS_CREATE = "/api-order/v3/merchant/shop/delivery/edit";
    //到店订单列表
    public static final String URL_ORDER_LIST_TOSHOP = "/api-order/v3/merchant/order/page";
    //配送订单详情
    public static final String URL_DELIVERY_DETAIL_EXPRESS = "/api-order/v3/merchant/order/task/info";
    //配送订单列表
    public static final String URL_ORDER_LIST_EXPRESS = "/api-order/v3/merchant/order/page";
    //获取店铺地址
    public static final String URL_GET_SHOP_DELIVERY_ADDRESS = "/api-order/v3/merchant/shop/delivery/info";
    //配送订单列表配货中tab的数量
    public static final String URL_PRE_ORDER_COUNT = "/api-order/v3/merchant/order/reserve/total";
    //显示预约订单从商家当前时间到一小时的订单
    public static final String URL_ORDER_PICKUP_LIST = "api-order/v3/merchant/order/pickup/list";
    //提货码
    public static final String URL_PICKUP_CODE_VERIFY = "api-order/v3/merchant/order/pickupCode/destroy";
    //获取商家打印设置份数
    public static final String URL_PRINT_SETTING_COUNT = "api-order/v3/merchant/shop/print/num";
    //获取营业时间
    public static final String URL_BASEBUSINESS_TIME = "api-order/v3/merchant/shop/business/hour";
    //是否开启自动接单
    public static final String URL_IS_AUTO_ACCEPTORDER = "api-order/v3/merchant/shop/auto/flag";
    //是否开始营业
    public static final String URL_IS_START_ACCEPTORDER = "api-order/v3/merchant/shop/business/flag";
    //登出
    public static final String URL_LOGIN_OFF="api-user/app/merchant/user/logout";


    //视频管理
    public static final String URL_VIDEO_LIST = "/api-video/merchant/app/list";
    //视频发布
    public static final String URL_PUBLISH_VIDEO = "/api-video/merchant/app/video/upload";
    //视频删除
    public static final String URL_DEL_VIDEO="/api-video/merchant/app/update";

    //订单通知列表
    public static final String URL_ORDER_TIP_LIST = "api-com/consumer/pushApi/findOrderNotificationList";
    //获取手动派送订单通知开关状态
    public static final String URL_ORDER_TIP_SWITCH_STATUS = "api-com/consumer/pushApi/findIsPushNotify";
    //设置手动派送通知开关状态
    public static final String URL_ORDER_TIP_SET_SWITCH_STATUS = "api-com/consumer/pushApi/doPushNotify";
    //改变订单通知状态
    public static final String URL_ORDER_TIP_READ = "api-com/consumer/pushApi/updateOrderNotifyStatus";
    //快递公司列表
    public static final String URL_EXPRESS_COMMPANY_LIST = "api-mall/consumer/express/expressList";
    //填写快递单号
    public static final String URL_FILL_EXPRESS = "api-mall/app/merchant/order/express/ship";

    //积分兑换记录
    public static final String URL_INTEGRAL_RECORD="/api-user/merchantApp/bonus/exchange/records";

    //获取可提现金额
    public static final String URL_GET_CAN_CASHOUT = "api-mall/withdrawcash/findWithdrawOfCash";
    //提现
    public static final String URL_CASHOUT = "api-mall/withdrawcash/saveWithdrawCashMoney";
    //提现明细
    public static final String URL_CASHOUT_LIST = "api-mall/withdrawcash/findWithdrawCashList";
    //获取银行卡账户信息
    public static final String URL_GET_SHOP_BANK_INFO = "api-mall/withdrawcash/findApplicationInfo";
    //获取账户变动记录
    public static final String URL_MONEY_FLOW_LIST="api-mall/app/merchant/shop/funds/flow/list";
    //获取城市、区列表
    public static final String URL_BASE_ADDRESS_INFO="api-mall/consumer/address/pca.do";
    /***********课程************/
    public static class Course{
        /**
         * Course detail path in the api-order v3 merchant tree. Like every Course entry it begins
         * with a slash and has no placeholder segment, so no course identifier is formatted into
         * this string.
         */
        public static final String URL_COURSE_DETAIL = "/api-order/v3/merchant/course/info";
        /**
         * Sibling of the detail path that differs only in its last segment, list instead of info;
         * the two are kept as separate literals, not derived from a shared prefix constant.
         */
        public static final String URL_COURSE_LIST = "/api-order/v3/merchant/course/list";
        /**
         * Classification list for courses; it nests one level deeper than the list path, under
         * course/class, so it cannot be built by appending a suffix to URL_COURSE_LIST.
         */
        public static final String URL_COURSE_CLASSIFY_LIST = "/api-order/v3/merchant/course/class/list";
    }
    /***********设置配送页面************/
    public static class Setting{
        /**
         * Saves delivery configuration through the shop updateDeliveryConfigInfo path, and pairs
         * with URL_DELIVERY_INFO, which reads the same configuration back through its
         * getDeliveryConfigInfo counterpart.
         */
        public static final String URL_SAVE_DELIVERY = "/api-order/v3/merchant/shop/updateDeliveryConfigInfo";
        /**
         * Read side of the delivery configuration pair; its path differs from the save path above
         * only in the get versus update prefix of the final segment.
         */
        public static final String URL_DELIVERY_INFO = "/api-order/v3/merchant/shop/getDeliveryConfigInfo";
        /**
         * Reads shop reserve settings through getShopReserveInfo; the constant name spells the
         * word as REVERVE, and callers must use that exact spelling to reach it.
         */
        public static final String URL_REVERVE_INFO = "/api-order/v3/merchant/shop/getShopReserveInfo";
        /**
         * Write side of the reserve pair, matching URL_REVERVE_INFO with updateShopReserveInfo in
         * place of getShopReserveInfo, and keeping the same REVERVE spelling in its name.
         */
        public static final String URL_REVERVE_SETTING = "/api-order/v3/merchant/shop/updateShopReserveInfo";
    }
    /***********认证************/
    public static class Auth{
        /**
         * Bank list path ending in auth/bank/support; the auth/bank entries here share the
         * api-order v3 merchant prefix, while the licence and identity entries further down use
         * api-user.
         */
        public static final String URL_SHOP_AUTH_CANUSE_BANK_LIST = "/api-order/v3/merchant/auth/bank/support";
        /**
         * Bank information under auth/bank/info; it shares its parent segment with
         * URL_SHOP_AUTH_CANUSE_BANK_LIST and differs from it only in the final segment.
         */
        public static final String URL_SHOP_AUTH_BANK_LIST = "/api-order/v3/merchant/auth/bank/info";
        /**
         * Although named as a verification code request, the path is person/bindCard; the
         * constant's value, not its name, decides which endpoint is reached.
         */
        public static final String URL_SHOP_AUTH_BANK_VERIFY_CODE = "/api-order/v3/merchant/person/bindCard";
        /**
         * Named as the bind step, yet its path is person/bindCardCheck, so it and
         * URL_SHOP_AUTH_BANK_VERIFY_CODE address two separate endpoints under the same person
         * segment.
         */
        public static final String URL_SHOP_AUTH_BANK_BIND = "/api-order/v3/merchant/person/bindCardCheck";
        /**
         * Create path under auth/bank, grouped with the support, info and unbind paths rather than
         * with the person/bindCard pair, which sits under a different parent segment.
         */
        public static final String URL_SHOP_AUTH_BANK_CREATE = "/api-order/v3/merchant/auth/bank/create";
        /**
         * Unbind path under auth/bank; it ends in unbind and uses the same leading slash and
         * prefix as the other auth/bank entries.
         */
        public static final String URL_SHOP_AUTH_BANK_UNBIND = "/api-order/v3/merchant/auth/bank/unbind";

        //获取食品经营许可证 URL
        public static final String URL_SHOP_AUTH_FOOD_LICENSE = "api-user/application/merchant/v2/license";
        //获取食品安全信息 URL
        public static final String URL_SHOP_AUTH_LSSA_LICENSE = "api-user/application/merchant/v2/foodSecurity";
        //获取身份证信息 URL
        public static final String URL_SHOP_AUTH_IDENTITY_INFO = "api-user/application/merchant/v2/info";
        //上传身份证信息 URL
        public static final String URL_SHOP_AUTH_IDENTITY_IDCARD = "api-user/application/merchant/v2/identity/idCard";
        //上传资质信息 URL
        public static final String URL_SHOP_AUTH__IDENTITY_QUALIFICATION = "api-user/application/merchant/v2/qualification";
        //上传手持身份证信息 URL
        public static final String URL_SHOP_AUTH_IDENTITY_HANDHELD = "api-user/application/merchant/v2/identity/handHeld";
        //上传营业执照信息 URL
        public static final String URL_SHOP_AUTH_BUSINESS_LICENSE_UPDATE = "api-user/application/merchant/v2/qualification/update";
        //上传食品经营许可证信息 URL
        public static final String URL_SHOP_AUTH_LICENSE_UPDATE = "api-user/application/merchant/v2/license/update";
        //更新身份证信息 URL
        public static final String URL_SHOP_AUTH_IDCARD_UPDATE = "api-user/application/merchant/v2/idCard/update";

        /**
         * The name reads as getting a pay password, but the path ends in employer/pwd/set; because
         * the name and the last segment disagree, check the string itself before relying on either
         * one.
         */
        public static final String URL_SHOP_GETPAYPWD_URL = "/api-order/v3/merchant/employer/pwd/set";

        /**
         * Identity authentication create path under the api-order v3 merchant auth tree, with a
         * leading slash, unlike the api-user v2 identity and licence paths listed above it.
         */
        public static final String URL_SHOP_IDCARD_AUTH = "/api-order/v3/merchant/auth/user/create";

        /**
         * Identity card path in the api-user app merchant user tree rather than the application v2
         * tree of the other identity entries; it is the only Auth value whose path starts
         * /api-user.
         */
        public static final String URL_SHOP_IDCARD_INFO = "/api-user/app/merchant/user/idCard";
    }

    /***********评价************/
    public static class Eva{
        /**
         * Product comment page path; unlike the Notice, Reduction, Coupon and Discount entries it
         * has no leading slash, matching the form of the Finance paths below.
         */
        public static final String URL_SHOP_EVA = "api-order/v3/merchant/productComment/page";
    }

    /***********消息************/
    public static class Notice {

        /**
         * Paged notice list under api-order v3 message inform; unlike most nested groups it
         * contains no merchant segment, so it does not share the merchant prefix of neighbouring
         * groups.
         */
        public static final String URL_NOTICE_LIST = "/api-order/v3/message/inform/page";
        /**
         * Detail path beside the paged list; it differs from URL_NOTICE_LIST only in ending info
         * instead of page.
         */
        public static final String URL_NOTICE_DETAIL = "/api-order/v3/message/inform/info";
        /**
         * Unread path that nests under inform/comment rather than directly under inform, so it
         * does not follow the list/detail pattern of its two siblings.
         */
        public static final String URL_NOTICE_UNREAD = "/api-order/v3/message/inform/comment/unread";

    }

    /***********满减设置************/
    public static class Reduction {
        /**
         * Reduction list path under activity/delivery; all five Reduction entries share this
         * parent and differ only in their final segment.
         */
        public static final String URL_REDUCTION_LIST = "/api-order/v3/merchant/activity/delivery/list";
        /**
         * Named as a stop action, yet the path ends in delivery/change; the value determines which
         * endpoint is reached, whatever the name suggests.
         */
        public static final String URL_REDUCTION_STOP = "/api-order/v3/merchant/activity/delivery/change";
        /**
         * Create path for the activity/delivery group; it ends in create, the same final segment
         * that the Coupon and Discount create paths use under their own parents.
         */
        public static final String URL_REDUCTION_CREATE = "/api-order/v3/merchant/activity/delivery/create";
        /**
         * Update path whose final segment is edit rather than update; the name and the path word
         * differ, so the string must be checked directly.
         */
        public static final String URL_REDUCTION_UPDATE = "/api-order/v3/merchant/activity/delivery/edit";
        /**
         * Info path completing the activity/delivery set; it ends in info, matching the detail
         * pattern used by the Notice and Activity groups.
         */
        public static final String URL_REDUCTION_INFO = "/api-order/v3/merchant/activity/delivery/info";
    }
    /***********优惠券************/
    public static class Coupon {
        //优惠券列表
        public static final String URL_COUPON_LIST = "/api-order/v3/merchant/coupon/page";
        ///禁用优惠券
        public static final String URL_COUPON_DISABLES = "/api-order/v3/merchant/coupon/disables";
        ///优惠券详情
        public static final String URL_COUPON_DETAIL = "/api-order/v3/merchant/couponExchange/page";
        ///优惠券统计
        public static final String URL_COUPON_COUNT = "/api-order/v3/merchant/coupon/updateTotal";
        ///赠送优惠券
        public static final String URL_COUPON_SEND = "/api-order/v3/merchant/coupon/sendCoupon";
        //获取优惠券创建规则/
        public static final String URL_COUPON_DISCOUNT = "/api-order/v3/merchant/order/discount/info";
        //优惠卷复制
        public static final String URL_COUPON_COPY = "/api-order/v3/merchant/coupon/copy";
        //优惠卷创建
        public static final String URL_COUPON_CREATE = "/api-order/v3/merchant/coupon/create";
    }

    /***********优惠折扣************/
    public static class Discount {
        //优惠折扣列表
        public static final String URL_DISCOUNT_LIST = "/api-order/v3/merchant/activity/list";
        //取消优惠折扣列表
        public static final String URL_DISCOUNT_DISABLE = "/api-order/v3/merchant/activity/delete";
        //复制规则
        public static final String URL_DISCOUNT_COPY = "/api-order/v3/merchant/activity/copy";
        //选择商品列表
        public static final String URL_DISCOUNT_SELECT_GOODS = "/api-order/v3/merchant/activity/product/page";
        //选中商品信息
        public static final String URL_DISCOUNT_SELECT_GOODS_INFO = "/api-order/v3/merchant/activity/product/info";
        //创建优惠折扣
        public static final String URL_DISCOUNT_CREATE = "/api-order/v3/merchant/activity/create";
        //编辑优惠折扣
        public static final String URL_DISCOUNT_EDIT = "/api-order/v3/merchant/activity/product/update";
    }

    /***********活动申请************/
    public static class Activity {
        //活动列表
        public static final String URL_ACTIVITY_LIST = "/api-order/v3/merchant/activity/apply/list";
        //活动明细
        public static final String URL_ACTIVITY_DETAIL = "/api-order/v3/merchant/activity/apply/info";
        //活动申请
        public static final String URL_ACTIVITY_ENROLL = "/api-order/v3/merchant/activity/apply/create";
        //活动记录
        public static final String URL_ACTIVITY_RECORD_LIST = "/api-order/v3/merchant/activity/apply/record";
    }


    /***********资金中心************/
    public static class Finance {
        /**
         * 资金中心
         */
        public static final String URL_SHOP_FINANCE_FINANCE_AMOUNT = "api-order/v3/merchant/fund/count";

        /**
         * 当日资金信息
         */
        public static final String URL_SHOP_FINANCE_TODAY_ORDER_INFO = "api-order/v3/merchant/fund/today/amount";

        /**
         * 历史订单信息
         */
        public static final String URL_SHOP_FINANCE_TOTAL_ORDER = "api-order/v3/merchant/order/finish/orderInfo";

        /**
         * 待结算 列表
         */
        public static final String URL_SHOP_FINANCE_WAIT_SETTLE_LIST = "api-order/v3/merchant/fund/settle/amount/page";

        /**
         * 结算信息
         */
        public static final String URL_SHOP_FINANCE_ACCOUNT_BASICINFO = "api-order/v3/merchant/fund/account/info";

        /**
         * 创建收款帐号
         */
        public static final String URL_SHOP_FINANCE_WITHDRAWAL_CREATE_PAYACCOUNT = "api-order/v3/merchant/fund/account/create";

        /**
         * 申请 提现
         */
        public static final String URL_SHOP_FINANCE_WITHDRAWAL_APPLY = "api-order/v3/merchant/fund/withdraw/apply";

        /**
         * 提现记录 列表
         */
        public static final String URL_SHOP_FINANCE_WITHDRAWAL_RECORD = "api-order/v3/merchant/fund/withdraw/page";

        /**
         * 提现记录 详情
         */
        public static final String URL_SHOP_FINANCE_WITHDRAWAL_DETAIL = "api-order/v3/merchant/fund/withdraw/info";

        /**
         * 提现记录 取消
         */
        public static final String URL_SHOP_FINANCE_WITHDRAWAL_CANCEL = "api-order/v3/merchant/fund/withdraw/cancel";

        /**
         * 宝付 申请提现
         */
        public static final String URL_SHOP_FINANCE_WITHDRAWAL_APPLY_BAOFU = "/api-order/v3/merchant/fund/baoFu/withdraw";
    }

}
