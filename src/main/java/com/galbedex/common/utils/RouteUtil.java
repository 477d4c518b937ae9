/*
 * Opens the app's pages through the ARouter library. Each constant is a route path. Each static
 * method builds a request for one path, attaches extras under fixed keys and calls navigation.
 * Methods that take an Activity and an int pass them to navigation, so the opened page's result
 * comes back to that activity's onActivityResult with the int as its request code. Methods without
 * them open the page with no caller to answer to. Nested classes group routes by feature and use
 * the outer constants, and every key and value type here is a contract that the target page must
 * read back exactly.
 */
package com.galbedex.common.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galbedex.common.net.model.beans.AgentInfoBean;
import com.galbedex.common.net.model.response.CouponListBean;
import com.galbedex.common.net.model.response.DiscountListBean;
import com.galbedex.common.net.model.response.ReductionBean;
import com.galbedex.common.net.model.response.ResponseAuthDetail;
import com.galbedex.common.net.model.response.ResponseGoodsBean;
import com.galbedex.common.net.model.response.WithDrawalResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Has only static members, so it is used without an instance. Several constants hold the same path
 * string, for example both order-list constants, both order-detail constants and both shop balance
 * constants, so either name reaches the same page. Any method on that path sends the extras it
 * attaches, which can differ from call to call.
 */
public class RouteUtil {
    //登录页面
    public static final String PATH_LOGIN = "/app/activity/LoginActivity";
    //启动页
    public static final String PATH_LAUNCHER = "/app/LauncherActivity";
    //主页
    public static final String PATH_MAIN = "/app/activity/MainActivity";
    //订单提醒
    public static final String PATH_ORDER_TIP = "/app/activity/OrderTipActivity";
    //提现首页
    public static final String PATH_CASHOUT = "/app/activity/CashOutActivity";
    //提现记录列表
    public static final String PATH_CASHOUT_LIST = "/app/activity/CashOutListActivity";
    //资金流水列表
    public static final String PATH_MONEY_LIST = "/app/activity/CapitalflowActivity";
    //更多设置
    public static final String PATH_SETTING = "/app/activity/SettingActivity";
    //请求认证页面
    public static final String PATH_AUTH = "/app/activity/ShopAuthActivity";
    //银行卡认证页面
    public static final String PATH_BANK_AUTH = "/app/activity/BankAuthActivity";
    //意见反馈页面
    public static final String PATH_FEEDBACK = "/app/activity/FeedbackActivity";
    //认证中页面
    public static final String PATH_AUTHING = "/app/activity/ShopAuthingActivity";
    //审批成功页面
    public static final String PATH_AUTH_SUBMIT = "/app/activity/ShopAuthSubmitSuccessActivity";
    //认证失败重新填写
    public static final String PATH_SHOP_AUTH_INFO = "/app/activity/ShopAuthInfoActivity";
    //店铺编辑
    public static final String PATH_SHOP_INFO_EDIT = "/app/activity/ShopInfoEditActivity";
    //服务协议详情记录
    public static final String PATH_PROTOCOL = "/app/activity/ProtocolActivity";
    //店内订单列表
    public static final String PATH_ORDERLIST_INSHOP = "/app/activity/order/InShopOrderListActivity";
    //店内订单详情
    public static final String PATH_ORDERDETAIL_INSHOP = "/app/activity/order/InShopOrderDetailActivity";
    //店内订单搜索
    public static final String PATH_ORDERSEARCH_INSHOP = "/app/activity/order/InShopOrderSearchActivity";
    //配送还是自提类型选择
    public static final String PATH_DELIVERY_SETTING = "/app/activity/DeliverySettingActivity";
    //预约还是自提类型选择
    public static final String PATH_PREDATEMINE_SETTING = "/app/activity/PredatemineSettingActivity";
    //预约还是自提类型选择
    public static final String PATH_ACTIVITY_PREDATEMINE_SETTING = "/app/activity/PredatemineSettingActivity";
    //打印设置
    public static final String PATH_SHOP_PRINT_SETTING = "/app/activity/PrintSettingActivity";
    //自提订单详情
    public static final String PATH_ORDER_DETAIL = "/app/activity/OrderDetailActivity";
    //授权用户信息页面
    public static final String PATH_AUTH_ID_CARD = "/app/activity/auth/idCard";
    //手持身份证页面
    public static final String PATH_AUTH_HAND_ID_CARD = "/app/activity/auth/handIdCard";
    //商家餐饮许可证
    public static final String PATH_AUTH_FOOD_LICENSE = "/app/activity/auth/AuthFoodBusinessLicense";
    //整合商家工商许可证,场地证明
    public static final String PATH_AUTH_BUSINESS_LICENSE = "/app/activity/auth/qualificationCertification";
    //场地照片和年检公示证
    public static final String PATH_AUTH_LSSA_LICENSE = "/app/activity/auth/lssa";
    //医疗机构执业许可证明
    public static final String PATH_AUTH_MEDICINAL_LICENSE = "/app/activity/auth/medicinal";
    //门店经营信息
    public static final String PATH_AUTH_SHOPINFO = "/app/activity/auth/ShopInfoAuthActivity";
    //门店类目
    public static final String PATH_AUTH_SHOP_CATEGROY = "/app/activity/auth/ShopCategroyActivity";
    //配送时间
    public static final String PATH_BUSINESS_HOUR_SETTING = "/app/activity/BusinessTimeSettingActivity";
    //门店基本信息编辑
    public static final String PATH_AUTH_SHOP_INFO_AUTH = "/app/activity/auth/ShopInfoCreateActivity";
    //inshop订单扫码
    public static final String PATH_SCAN_ORDER = "/app/activity/verifyOrder/ScanQrcodeActivity";
    //inshop核销订单
    public static final String PATH_VERIFY_ORDER = "/app/activity/verifyOrder/VerifyQrcodeActivity";
    //外送订单
    public static final String PATH_ORDER_TOSHOP = "/app/activity/order/orderList";
    //外送订单详情
    public static final String PATH_ORDER_DETAIL_TOSHOP = "/app/activity/order/orderDetail";
    //外送订单
    public static final String PATH_ACTIVITY_ORDER_TOSHOP = "/app/activity/order/orderList";
    //外送订单详情
    public static final String PATH_ACTIVITY_ORDER_DETAIL_TOSHOP = "/app/activity/order/orderDetail";
    //外送退款详情
    public static final String PATH_REFUND_DETAIL = "/app/activity/order/RefundAndAfterSaleDetailActivity";
    //退款售后个人/商户
    public static final String PATH_ORDER_REFUND_AFTERSALE = "/app/activity/order/RefundAndAfterSaleActivity";
    //代金券
    public static final String PATH_ACTIVITY_COUPON_LIST = "/app/activity/order/couponList";
    //代金券在订单详情中用户添加代金券
    public static final String PATH_ACTIVITY_ORDER_COUPON = "/app/activity/order/couponForOrder";
    //订单搜索
    public static final String PATH_ACTIVITY_ORDER_SEARCH = "/app/activity/order/SEARCH";
    //订单退款申请
    public static final String PATH_ACTIVITY_ORDER_REFUND_SUBMIT = "/app/activity/order/refundsubmit";
    //shop余额
    public static final String PATH_ACTIVITY_SHOP_BALANCE = "/app/activity/finance/shopBlance";
    //shop余额到账
    public static final String PATH_ACTIVITY_SHOP_ACCOUNT = "/app/activity/finance/shopAccount";
    //shop提现记录
    public static final String PATH_ACTIVITY_WITHDRAWAL_RECORD = "/app/activity/finance/shopWithdrawalRecord";
    //shop余额提现activity
    public static final String PATH_ACTIVITY_SHOP_WITHDRAWAL = "/app/activity/finance/shopWithdrawal";
    //shop余额提现结果
    public static final String PATH_ACTIVITY_SHOP_WITHDRAWAL_RESULT = "/app/activity/finance/shopWithdrawalResult";
    //shop余额提现交易详情
    public static final String PATH_ACTIVITY_WITHDRAWAL_DETAIL = "/app/activity/finance/shopWithdrawalDetail";
    //本店销售
    public static final String PATH_ACTIVITY_SHOP_BALANCE_ACCOUNT = "/app/activity/finance/shopBlance";
    //提现到账
    public static final String PATH_Activity_WITHDRAWAL_ACCOUNT_BIND = "/app/activity/finance/shopPayAccountBind";
    //shop 管理全部订单
    public static final String PATH_ACTIVITY_ALL_ORDER = "/app/activity/allOrder";
    //订单中心
    public static final String PATH_ACTIVITY_ORDER_CENTER = "/app/activity/deliveryOrder/OrderCenterActivity";
    //shop 管理配送任务
    public static final String PATH_ACTIVITY_DELIVERY_ORDER_LIST = "/app/activity/deliveryOrder/deliveryOrderList";
    //shop 管理配送任务详情
    public static final String PATH_ACTIVITY_DELIVERY_ORDER_DETAIL = "/app/activity/deliveryOrder/deliveryOrderDetail";
    //商家配送费管理
    public static final String PATH_ACTIVITY_SEND_MANAGER = "/app/activity/deliveryTask/sendManager";
    //SDK订单
    public static final String PATH_SDK_ORDER = "/app/activity/SdkOrderActivity";
    //代理人选择
    public static final String PATH_SELECT_AGENT = "/app/activity/SelectAgentActivity";
    //商家信息订单
    public static final String PATH_INFO_ORDER = "/app/activity/MyInfoOrderActivity";
    //商家评价管理
    public static final String PATH_ACTIVITY_EVA_MANAGER = "/app/activity/deliveryTask/EvaListActivity";
    //营销中心
    public static final String PATH_ACTIVITY_CONTENT_MANAGER = "/app/activity/ContentManagerActivity";
    //通知设置界面
    public static final String PATH_ACTIVITY_NOTICE_SETTING = "/app/activity/NoticeSettingActivity";
    //营销中心导航
    public static final String PATH_Activity_MARKETING_NAVIGATION = "/app/activity/MarketingActivity";
    //商家视频
    public static final String PATH_ACTIVITY_VIDEO_LIST = "/app/activity/video/VideoListActivity";
    //发布视频
    public static final String PATH_ACTIVITY_VIDEO_PUBLISH = "/app/activity/video/PublishVideoActivity";
    //视频选择商品
    public static final String PATH_ACTIVITY_GOODS_SELECT = "/app/activity/video/SelectGoodsActivity";

    //店铺信息
    public static final String PATH_SHOP_INFO = "/app/activity/shopInfo";
    //地图选址
    public static final String PATH_ADDRESS_MAP_PAGE = "/app/activity/MapAddressActivity";
    //课程详情
    public static final String PATH_BUSINESS_COURSE_DETAIL = "/app/activity/course/CourseActivity";
    //课程列表
    public static final String PATH_BUSINESS_COURSE = "/app/activity/course/CourseListActivity";
    //课程信息列表
    public static final String PATH_BUSINESS_COURSEINFO = "/app/activity/course/CourseListInfoActivity";
    //课程搜索
    public static final String PATH_BUSINESS_COURSE_SEARCH = "/app/activity/course/CourseSearchActivity";
    //发布商品
    public static final String PATH_PRODUCT_PUBLISH = "/app/activity/product/publishProduct";
    //网页发布商品
    public static final String PATH_PRODUCT_PUBLISH_WEB = "/app/activity/product/publishProductWeb";
    //选择商品类型
    public static final String PATH_SELECT_PRODUCT_TYPE = "/app/activity/product/SelectProductType";
    //预览视频
    public static final String PATH_PREVIEW_VIDEO = "/app/activity/product/PreViewVido";
    //积分记录
    public static final String PATH_ACTIVITY_INTEGRAL_RECORD = "/app/activity/integral/IntegralRecordActivity";
    //积分核销
    public static final String PATH_PICKCODE_ORDER_LIST = "/app/activity/integral/OrderPickupCodeActivity";
    //商家积分账号
    public static final String PATH_Activity_INTEGRAL_ACCOUNT = "/app/activity/integral/IntegralBalanceActivity";

    //选择商品
    public static final String PATH_Activity_COUPON_SELECT_GOODS = "/app/activity/coupon/SelectGoodsActivity";
    //店铺图片管理
    public static final String PATH_SHOP_PIC_INFO = "/app/activity/ShopPicActivity";
    //图片裁剪
    public static final String PATH_SHOP_PIC_CROPPER = "/app/activity/PicCropperActivity";
    //图片预览
    public static final String PATH_SHOP_PHOTO_VIEW = "/app/activity/PhotoViewActivity";

    //简单X5 web容器
    public static final String PATH_X5_WEB = "/app/activity/H5X5WebActivity";
    //代金券管理
    public static final String PATH_Activity_COUPON_MANAGER = "/app/activity/coupon/CouponManagerActivity";
    //代金券创建
    public static final String PATH_Activity_COUPON_EDIT = "/app/activity/coupon/CouponEditActivity";
    //代金券搜索用户
    public static final String PATH_Activity_COUPON_SEARCH_USER = "/app/activity/coupon/SearchUserActivity";
    //代金券搜索商品
    public static final String PATH_Activity_COUPON_SEARCH_GOODS = "/app/activity/coupon/SearchGoodsActivity";
    //代金券发放记录
    public static final String PATH_Activity_COUPON_DETAIL = "/app/activity/coupon/CouponUseDetailActivity";

    //活动列表
    public static final String PATH_Activity_LIST = "/app/activity/activityTask/ActivityTaskListActivity";
    //活动记录列表
    public static final String PATH_Activity_RECORD_LIST = "/app/activity/activityTask/ActivityRecordListActivity";
    //活动详情
    public static final String PATH_Activity_DETAIL = "/app/activity/activityTask/ActivityTaskDetailActivity";

    //优惠活动管理
    public static final String PATH_Activity_DISCOUNT_LIST = "/app/activity/discount/DiscountManagerActivity";
    //优惠活动编辑
    public static final String PATH_Activity_DISCOUNT_EDIT = "/app/activity/discount/DiscountEditAcdtivity";
    //优惠活动选择商品
    public static final String PATH_Activity_DISCOUNT_GOODS_SELECT = "/app/activity/discount/DiscountSelectGoodsActivity";
    //优惠活动编辑商品
    public static final String PATH_Activity_DISCOUNT_GOODS_EDIT = "/app/activity/discount/DiscountEditGoodsAcdtivity";
    //优惠活动详情
    public static final String PATH_Activity_DISCOUNT_GOODS_DETAIL = "/app/activity/discount/DiscountDetailActivity";
    //优惠活动商品列表
    public static final String PATH_Activity_DISCOUNT_GOODS_LIST = "/app/activity/discount/DiscountGoodsActivity";

    /********************************bofu pay*******************************************/

    //待结算金额
    public static final String PATH_Activity_WAITSETTLE = "/app/activity/finance/ShopSettleAmountActivity";
    //结算账户
    public static final String PATH_Activity_SETTLE_ACCOUNT = "/app/activity/finance/ShopWithDrawalAccountActivity";
    //待结算金额详情
    public static final String PATH_Activity_SETTLE_ACCOUNT_DETAIL = "/app/activity/finance/ShopSettleAmountDetailActivity";
    //宝付账号信息
    public static final String PATH_Activity_SETTLE_BAOFU_ACCOUNT = "/app/activity/finance/ShopBaofuAccountActivity";
    //支持银行列表
    public static final String PATH_Activity_BANKCARDLIST = "/app/activity/baofu/BankListActivity";
    //认证银行卡/身份证
    public static final String PATH_Activity_IDCARD_AUTH = "/app/activity/baofu/IdCardAuthActivity";
    //银行卡认证
    public static final String PATH_Activity_BANKCARD_AUTH = "/app/activity/baofu/BankCardAuthActivity";
    //绑定银行卡认证
    public static final String PATH_Activity_AUTH_BANKCARD = "/app/activity/auth/AuthBankCardActivity";
    //认证银行卡中的验证验证码
    public static final String PATH_Activity_AUTH_BANKCARD_CODE = "/app/activity/auth/AuthBankCardVerifyActivity";
    //身份证认证
    public static final String PATH_Activity_AUTH_IDCARD = "/app/activity/baofu/IdCardAuthActivity";
    //认证银行卡列表
    public static final String PATH_Activity_ADD_BANKCARDLIST = "/app/activity/baofu/AddBankCardListActivity";

    //宝付提现H5
    public static final String PATH_Activity_WITHDRAWAL_H5 = "/app/activity/baofu/WithDrawalBaofuH5Activity";
    //宝付密码H5
    public static final String PATH_Activity_BANKCARD_AUTH_PWD_H5 = "/app/activity/baofu/BofuPwdActivity";
    //修改密码H5
    public static final String PATH_Activity_UPDATE_PAY_PWD_H5 = "/app/activity/baofu/UpdatePayPwdActivity";

    //减价列表
    public static final String PAHT_REDUCTION_LIST = "/app/activity/reduction/ReductionDeliveryActivity";

    //创建折扣券
    public static final String PAHT_REDUCTION_CREATE = "/app/activity/reduction/CreateReductionActivity";

    //奖励卡券
    public static final String PATH_Activity_EVA_COUPON_MANAGER = "/app/activity/evacoupon/EvaCouponActivity";

    //创建卡券
    public static final String PATH_Activity_EVA_COUPON_CREATE = "/app/activity/evacoupon/EvaCouponCreateActivity";


    /**
     * 去选择代理人
     * @param activity
     * @param requestCode
     */
    public static void toSelectAgent(Activity activity, int requestCode, AgentInfoBean bean) {
        // The current agent bean goes under PASS_DATA as a Serializable. The answer from the
        // selection page returns to activity with requestCode.
        ARouter.getInstance().build(PATH_SELECT_AGENT).withSerializable("PASS_DATA", bean)
                .navigation(activity, requestCode);
    }

    /**
     *  配送设置
     */
    public static void forwardDeliverySetting() {
        // No extras and no caller, so the delivery setting page opens with nothing handed over and
        // sends nothing back.
        ARouter.getInstance().build(PATH_DELIVERY_SETTING).navigation();
    }

    /**
     *  预约还是自提
     */
    public static void forwardPredatemineSetting() {
        // PATH_PREDATEMINE_SETTING and PATH_ACTIVITY_PREDATEMINE_SETTING hold the same path, so
        // this opens the page that either constant names.
        ARouter.getInstance().build(PATH_PREDATEMINE_SETTING).navigation();
    }

    /**
     * 打开x5 webView容器
     *
     * @param url
     * @param title
     */
    public static void forwardX5(String url, String title) {
        // The web container gets the address under "url" and the heading under "title", both as
        // Strings. The key spelling must match what that page reads.
        ARouter.getInstance().build(PATH_X5_WEB)
                .withString("url", url)
                .withString("title", title)
                .navigation();
    }

    /**
     * 折扣券列表
     */
    public static void forwardReductionList() {
        // Opens the reduction list with no extras. Creating and editing go through the three
        // methods below, which all target one create route.
        ARouter.getInstance().build(PAHT_REDUCTION_LIST).navigation();
    }

    /**
     * 创建折扣券
     */
    public static void forwardReductionCreate(String id) {
        // The create route has three entry points. Here a String id goes under PASS_DATA, the next
        // overload sends nothing, and forwardReductionEdit puts a ReductionBean under the same
        // key. The page must therefore check what sits under PASS_DATA before treating it as
        // either type.
        ARouter.getInstance().build(PAHT_REDUCTION_CREATE)
                .withString("PASS_DATA", id)
                .navigation();
    }

    /**
     * 创建折扣券
     */
    public static void forwardReductionCreate(Activity activity, int requestCode) {
        // No PASS_DATA is attached, so the page sees a plain create. Unlike the String overload,
        // this result returns to activity under requestCode.
        ARouter.getInstance().build(PAHT_REDUCTION_CREATE)
                .navigation(activity, requestCode);
    }

    /**
     * 编辑折扣券
     */
    public static void forwardReductionEdit(ReductionBean bean, Activity activity, int requestCode) {
        // Editing reuses the create route and differs only in the Serializable bean under
        // PASS_DATA. The page's result returns to activity tagged with requestCode.
        ARouter.getInstance().build(PAHT_REDUCTION_CREATE)
                .withSerializable("PASS_DATA", bean)
                .navigation(activity, requestCode);
    }

    /**
     * 去登陆
     */
    public static void forwardLogin() {
        // Pushes login on top of the current stack, so back returns to the caller.
        // forwardLoginAndClear drops the stack instead.
        ARouter.getInstance().build(PATH_LOGIN)
                .navigation();
    }

    /**
     * Opens login as the root of a fresh task and removes every page that was open before, so back
     * cannot return to them.
     */
    public static void forwardLoginAndClear() {
        // withFlags replaces any earlier flags and addFlags ORs more in, so this order ends with
        // CLEAR_TASK plus NEW_TASK. Swapping the two calls would leave only NEW_TASK. Android
        // applies CLEAR_TASK only together with NEW_TASK.
        ARouter.getInstance()
                .build(PATH_LOGIN)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    /**
     * 去登陆，附加数据
     */
    public static void forwardLoginForAuth(int flag, ResponseAuthDetail.AuthDetail authDetail) {
        // Login receives an int under "flag" and the auth detail under "authDetail". Every auth
        // step below uses that same "authDetail" key, so one object can be handed from page to
        // page under a single name.
        ARouter.getInstance().build(PATH_LOGIN)
                .withInt("flag", flag)
                .withSerializable("authDetail", authDetail)
                .navigation();
    }

    /**
     * 回到首页
     */
    public static void forwardMain() {
        // Plain push of the main page. Earlier pages stay in the stack beneath it.
        ARouter.getInstance().build(PATH_MAIN)
                .navigation();
    }

    /**
     * 回到首页,不可返回
     */
    public static void forwardMainAndClearBefor() {
        // Both flags go in through addFlags, so their order here does not matter. Main starts in a
        // new task after the old one is cleared, leaving back with no earlier page to return to.
        ARouter.getInstance().build(PATH_MAIN)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }

    /**
     * 去登服务协议
     */
    public static void forwardProtocol(int type) {
        // The int under "type" goes through unchanged for the protocol page to interpret.
        ARouter.getInstance().build(PATH_PROTOCOL)
                .withInt("type", type)
                .navigation();
    }

    /**
     * 去认证中页面
     */
    public static void forwardAuthing(int type) {
        // Uses the same "type" key as forwardProtocol, but the authing page reads it, so what a
        // value means depends on the route.
        ARouter.getInstance().build(PATH_AUTHING)
                .withInt("type", type)
                .navigation();
    }

    /**
     * 去认证提交成功页面
     */
    public static void forwardShopAuthSubmitSuccess() {
        // Clears the task the same way forwardMainAndClearBefor does, so after a submit the user
        // cannot step back into the pages that led here.
        ARouter.getInstance().build(PATH_AUTH_SUBMIT)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }

    /**
     * 去编辑信息
     */
    public static void forwardAuthInfo(int flag) {
        // The int goes under "flag", the same key forwardLoginForAuth uses, but a different page
        // reads it.
        ARouter.getInstance().build(PATH_SHOP_AUTH_INFO)
                .withInt("flag", flag)
                .navigation();
    }

    /**
     * 去店铺信息编辑
     */
    public static void forwardShopInfoEdit() {
        // No extras, so the edit page gets no data from the caller.
        ARouter.getInstance().build(PATH_SHOP_INFO_EDIT)
                .navigation();
    }

    /**
     * 去提现
     */
    public static void forwardCashOut() {
        // No extras and no caller for a result.
        ARouter.getInstance().build(PATH_CASHOUT)
                .navigation();
    }

    /**
     * 去提现列表
     */
    public static void forwardCashOutList() {
        // No extras. The record list loads on its own.
        ARouter.getInstance().build(PATH_CASHOUT_LIST)
                .navigation();
    }

    /**
     * 去资金流水
     */
    public static void forwardMoneyList() {
        // No extras are passed to the capital flow list.
        ARouter.getInstance().build(PATH_MONEY_LIST)
                .navigation();
    }

    /**
     * 去订单提醒
     */
    public static void forwardOrderTip() {
        // No extras are passed to the order reminder page.
        ARouter.getInstance().build(PATH_ORDER_TIP)
                .navigation();
    }

    /**
     * 去银行卡认证
     */
    public static void forwardBankAuth() {
        // No extras. Compare forwardBindBankAuth and forwardBindAuthBank, which target other bank
        // card routes.
        ARouter.getInstance().build(PATH_BANK_AUTH)
                .navigation();
    }

    /**
     * 去意见反馈
     */
    public static void forwardFeedback(int type) {
        // The int under "type" is the only extra. With no caller passed, the feedback page cannot
        // return a result.
        ARouter.getInstance().build(PATH_FEEDBACK)
                .withInt("type", type)
                .navigation();
    }

    /**
     * 去设置
     */
    public static void forwardSetting() {
        // No extras are passed to the settings page.
        ARouter.getInstance().build(PATH_SETTING)
                .navigation();
    }

    /**
     * 到店内订单列表
     */
    public static void forwardOrderListInshop() {
        // No extras. The in-shop order list opens unfiltered by the caller.
        ARouter.getInstance().build(PATH_ORDERLIST_INSHOP)
                .navigation();
    }

    /**
     * 到店内订单详情
     */
    public static void forwardOrderDetailInshop(String orderNo, ArrayList<String> verifyCode) {
        // orderNo goes in as a String. verifyCode must already be an ArrayList, because
        // withStringArrayList accepts only that type, while forwardVerifyOrder gets the same shape
        // by casting.
        ARouter.getInstance().build(PATH_ORDERDETAIL_INSHOP)
                .withString("orderNo", orderNo)
                .withStringArrayList("verifyCode", verifyCode)
                .navigation();
    }

    /**
     * 到店内订单搜索
     */
    public static void forwardOrderSearchInshop(int status) {
        // The status goes under "orderStatus", not "type" or PASS_DATA, so the search page must
        // read that exact key.
        ARouter.getInstance().build(PATH_ORDERSEARCH_INSHOP)
                .withInt("orderStatus", status)
                .navigation();
    }


    /**
     * 去自提订单详情
     */
    public static void forwardOrderDetail(String orderNo) {
        // The self-pickup detail reads the order number under "orderNo". The delivery detail in
        // forwardToshopDetail reads its order number under PASS_DATA instead.
        ARouter.getInstance().build(PATH_ORDER_DETAIL)
                .withString("orderNo", orderNo)
                .navigation();
    }

    /**
     * 去实名认证
     */
    public static void forwardAuthIdcard(ResponseAuthDetail.AuthDetail authDetail) {
        // Each auth step from here on passes the same AuthDetail under "authDetail" and differs
        // only in route. The flow carries one object from step to step.
        ARouter.getInstance().build(PATH_AUTH_ID_CARD)
                .withSerializable("authDetail", authDetail)
                .navigation();
    }

    /**
     * 去手持身份证认证
     */
    public static void forwardAuthHandIdcard(ResponseAuthDetail.AuthDetail authDetail) {
        // Same "authDetail" contract as forwardAuthIdcard, aimed at the hand-held ID step.
        ARouter.getInstance().build(PATH_AUTH_HAND_ID_CARD)
                .withSerializable("authDetail", authDetail)
                .navigation();
    }

    /**
     * 去餐饮许可证认证
     */
    public static void forwardAuthFoodLicense(ResponseAuthDetail.AuthDetail authDetail) {
        // Same "authDetail" contract, aimed at the food business licence step.
        ARouter.getInstance().build(PATH_AUTH_FOOD_LICENSE)
                .withSerializable("authDetail", authDetail)
                .navigation();
    }

    /**
     * 去资质认证
     */
    public static void forwardAuthBusinessLicense(ResponseAuthDetail.AuthDetail authDetail) {
        // Same "authDetail" contract, aimed at the qualification step that covers the business
        // licence and site proof.
        ARouter.getInstance().build(PATH_AUTH_BUSINESS_LICENSE)
                .withSerializable("authDetail", authDetail)
                .navigation();
    }


    /**
     * 去门店信息认证
     */
    public static void forwardAuthShopInfo(ResponseAuthDetail.AuthDetail authDetail) {
        // Same "authDetail" contract, aimed at the shop operating info step.
        ARouter.getInstance().build(PATH_AUTH_SHOPINFO)
                .withSerializable("authDetail", authDetail)
                .navigation();
    }

    /**
     * 去门店基本信息编辑
     */
    public static void forwardAuthShopBasicInfo(ResponseAuthDetail.AuthDetail authDetail) {
        // Same "authDetail" contract, aimed at the shop basic info page.
        ARouter.getInstance().build(PATH_AUTH_SHOP_INFO_AUTH)
                .withSerializable("authDetail", authDetail)
                .navigation();
    }

    /**
     * 去类目选择认证
     */
    public static void forwardAuthShopCategroy(AppCompatActivity activity, int requestCode) {
        // Starts category selection for a result. Whatever that page sets as its result arrives in
        // activity's onActivityResult tagged with requestCode.
        ARouter.getInstance().build(PATH_AUTH_SHOP_CATEGROY)
                .navigation(activity, requestCode);
    }


    /**
     * 扫码订单
     */
    public static void forwardScanOrder(int enterType) {
        // enterType goes under "enterType" as an int for the scan page to read.
        ARouter.getInstance().build(PATH_SCAN_ORDER)
                .withInt("enterType", enterType)
                .navigation();
    }

    /**
     * 核销订单
     */
    public static void forwardVerifyOrder(String orderNo, List<String> verifyCode) {
        // verifyCode is cast to ArrayList because withStringArrayList needs one. A List of another
        // class, such as one from Arrays.asList, throws ClassCastException on this line, while
        // null passes the cast.
        ARouter.getInstance().build(PATH_VERIFY_ORDER)
                .withString("orderNo", orderNo)
                .withStringArrayList("verifyCode", (ArrayList<String>) verifyCode)
                .navigation();
    }

    /**
     * 去外送订单。
     */
    public static void forwardToshopList(int type) {
        // type goes under PASS_DATA as an int. PATH_ACTIVITY_ORDER_TOSHOP holds the same path, so
        // a call using either constant lands on this page.
        ARouter.getInstance().build(PATH_ORDER_TOSHOP)
                .withInt("PASS_DATA", type)
                .navigation();
    }

    /**
     * 去外送订单详情
     */
    public static void forwardToshopDetail(String monomerOrderNo) {
        // Here PASS_DATA holds a String order number, while forwardToshopList puts an int under
        // the same key for another page. Each page must read it with the getter for its own type.
        ARouter.getInstance().build(PATH_ORDER_DETAIL_TOSHOP)
                .withString("PASS_DATA", monomerOrderNo)
                .navigation();
    }

    /**
     * 退款单详情
     */
    public static void forwardRefundOrderDetail(String orderBillNo) {
        // The refund bill number goes under PASS_DATA as a String.
        ARouter.getInstance().build(PATH_REFUND_DETAIL)
                .withString("PASS_DATA", orderBillNo)
                .navigation();
    }

    /**
     * 用户/商家 退款单列表
     */
    public static void forwardRefundAfterSale(int type) {
        // type goes under PASS_DATA as an int. The list page decides from it whose refunds to
        // show.
        ARouter.getInstance().build(PATH_ORDER_REFUND_AFTERSALE)
                .withInt("PASS_DATA", type)
                .navigation();
    }

    /**
     * 退款申请
     */
    public static void forwardRefundSubmit(String monomerOrderNo) {
        // The order number goes under PASS_DATA as a String for the refund request page.
        ARouter.getInstance().build(PATH_ACTIVITY_ORDER_REFUND_SUBMIT)
                .withString("PASS_DATA", monomerOrderNo)
                .navigation();
    }

    /**
     *订单选择代金券
     *
     */
    public static void forwardQcForOrder(String monomerOrderNo) {
        // The order number goes under PASS_DATA as a String, so the coupon page knows which order
        // to attach to.
        ARouter.getInstance().build(PATH_ACTIVITY_ORDER_COUPON)
                .withString("PASS_DATA", monomerOrderNo)
                .navigation();
    }

    /**
     *代金券列表
     *
     */
    public static void forwardQcList(){
        // No extras are passed to the coupon list.
        ARouter.getInstance().build(PATH_ACTIVITY_COUPON_LIST)
                .navigation();
    }

    /*
     *
     *订单搜索
     *
     */
    public static void forwardOrderSearch(){
        // No extras. The search page starts empty.
        ARouter.getInstance().build(PATH_ACTIVITY_ORDER_SEARCH)
                .navigation();
    }

    /**
     *查看shop余额
     *
     */
    public static void forwardShopBalance() {
        // PATH_ACTIVITY_SHOP_BALANCE_ACCOUNT holds the same path, so this also opens the page that
        // constant names.
        ARouter.getInstance().build(PATH_ACTIVITY_SHOP_BALANCE)
                .navigation();
    }

    /**
     *查看shop余额到帐
     *
     */
    public static void forwardShopAccount() {
        // No extras are passed to the arrival page.
        ARouter.getInstance().build(PATH_ACTIVITY_SHOP_ACCOUNT)
                .navigation();
    }

    /**
     *查看shop提现申请
     *
     */
    public static void forwardShopWithdrwal(int accountType) {
        // accountType goes in as an int. forwardShopWithdrwalAndAccount opens the same route
        // without it, so the page must handle the key being absent and fall back to its default.
        ARouter.getInstance().build(PATH_ACTIVITY_SHOP_WITHDRAWAL)
                .withInt("accountType", accountType)
                .navigation();
    }

    /**
     *查看shop提现申请
     *
     */
    public static void forwardShopWithdrwalAndAccount() {
        // Same route as forwardShopWithdrwal but with no accountType, so the page gets no value
        // for that key.
        ARouter.getInstance().build(PATH_ACTIVITY_SHOP_WITHDRAWAL)
                .navigation();
    }

    /**
     *查看shop提现结果
     *
     */
    public static void forwardShopWithdrwalResult(WithDrawalResult data, int type) {
        // The result object goes under PASS_DATA and a separate int under "type". The result page
        // must read each with the matching type.
        ARouter.getInstance().build(PATH_ACTIVITY_SHOP_WITHDRAWAL_RESULT)
                .withSerializable("PASS_DATA", data)
                .withInt("type", type)
                .navigation();
    }

    /**
     *查看shop提现详情
     *
     */
    public static void forwardShopWithdrwalDetail(String id) {
        // The record id goes under PASS_DATA as a String.
        ARouter.getInstance().build(PATH_ACTIVITY_WITHDRAWAL_DETAIL)
                .withString("PASS_DATA", id)
                .navigation();
    }

    /**
     *查看shop提现记录
     *
     */
    public static void forwardShopWithdrwalRecord(int type) {
        // type goes under the "type" key here, not under PASS_DATA as in forwardSettleAmountList.
        ARouter.getInstance().build(PATH_ACTIVITY_WITHDRAWAL_RECORD)
                .withInt("type", type)
                .navigation();
    }

    /**
     *绑定提现接收账号
     *
     */
    public static void forwardShopWithdrwalBindAccount(AppCompatActivity activity, int requestCode) {
        // Binding runs for a result, so activity hears back through onActivityResult with
        // requestCode when the bind page finishes.
        ARouter.getInstance()
                .build(PATH_Activity_WITHDRAWAL_ACCOUNT_BIND)
                .navigation(activity, requestCode);
    }

    /**
     * 商家积分账号
     */
    public static void forwardIntegralAccount() {
        // No extras are passed to the points account page.
        ARouter.getInstance()
                .build(PATH_Activity_INTEGRAL_ACCOUNT)
                .navigation();
    }

    /**
     * 打开配送记录
     */
    public static void forwardSendManager() {
        // No extras are passed to the delivery fee management page.
        ARouter.getInstance()
                .build(PATH_ACTIVITY_SEND_MANAGER)
                .navigation();
    }

    /**
     * 商家打开评价管理
     */
    public static void forwardEvaManager() {
        // No extras are passed to the review management page.
        ARouter.getInstance()
                .build(PATH_ACTIVITY_EVA_MANAGER)
                .navigation();
    }

    /**
     * 商家营销中心
     */
    public static void forwardContentManager() {
        // No extras are passed to the marketing center.
        ARouter.getInstance()
                .build(PATH_ACTIVITY_CONTENT_MANAGER)
                .navigation();
    }

    /**
     * 营销中心导航
     */
    public static void forwardMarketing() {
        // No extras are passed to the marketing navigation page.
        ARouter.getInstance()
                .build(PATH_Activity_MARKETING_NAVIGATION)
                .navigation();
    }

    /**
     * 商家视频
     */
    public static void forwardVideoList() {
        // No extras are passed to the video list.
        ARouter.getInstance()
                .build(PATH_ACTIVITY_VIDEO_LIST)
                .navigation();
    }

    /**
     * 商家视频发布
     */
    public static void forwardPublishVideo() {
        // No extras. The publish page starts blank.
        ARouter.getInstance()
                .build(PATH_ACTIVITY_VIDEO_PUBLISH)
                .navigation();
    }

    /**
     * 打开配送任务
     */
    public static void forwardDeliveryOrderList() {
        // No extras are passed to the delivery task list.
        ARouter.getInstance()
                .build(PATH_ACTIVITY_DELIVERY_ORDER_LIST)
                .navigation();
    }

    /**
     * 打开配送详情
     */
    public static void forwardDeliveryOrderDetail(String id, String type){
        // Both id and type are Strings, under PASS_DATA and EXTRA_DATA. Unlike most type arguments
        // in this class, type is not an int here.
        ARouter.getInstance()
                .build(PATH_ACTIVITY_DELIVERY_ORDER_DETAIL)
                .withString("PASS_DATA", id)
                .withString("EXTRA_DATA", type)
                .navigation();
    }

    /**
     * 打开全部订单
     */
    public static void forwardAllOrder(int type, boolean show) {
        // type goes under PASS_DATA as an int and show under PASS_BOOLEAN.
        ARouter.getInstance()
                .build(PATH_ACTIVITY_ALL_ORDER)
                .withInt("PASS_DATA", type)
                .withBoolean("PASS_BOOLEAN", show)
                .navigation();
    }

    /**
     * 打开订单中心
     */
    public static void forwardOrderCenter(int subType, int mainType, boolean show) {
        // The parameter order differs from the key order: mainType, the second argument, goes
        // under PASS_DATA and subType, the first, under EXTRA_DATA. For example,
        // forwardOrderCenter(2, 1, true) stores PASS_DATA=1, EXTRA_DATA=2 and PASS_BOOLEAN=true.
        ARouter.getInstance()
                .build(PATH_ACTIVITY_ORDER_CENTER)
                .withInt("PASS_DATA", mainType)
                .withInt("EXTRA_DATA", subType)
                .withBoolean("PASS_BOOLEAN", show)
                .navigation();
    }

    /**
     * 打开管家页面
     */
    public static void forwardShopInfo() {
        // No extras are passed to the shop info page.
        ARouter.getInstance()
                .build(PATH_SHOP_INFO)
                .navigation();
    }



    /**
     * 发布商品
     */
    public static void forwardProductPublish()  {
        // No extras. The native publish page starts blank.
        ARouter.getInstance()
                .build(PATH_PRODUCT_PUBLISH)
                .navigation();
    }

    /**
     * X5网页发布商品
     */
    public static void forwardProductPublishX5()  {
        // Opens the web-based publish page with no extras, unlike forwardX5, which passes a url.
        ARouter.getInstance()
                .build(PATH_PRODUCT_PUBLISH_WEB)
                .navigation();
    }

    /**
     * 预览视频
     */
    public static void forwardPreviewVido(String id, int type, AppCompatActivity activity) {
        // type is the request code, not an extra. Only the id is sent, under PASS_DATA, and the
        // result returns to activity tagged with type.
        ARouter.getInstance()
                .build(PATH_PREVIEW_VIDEO)
                .withString("PASS_DATA", id)
                .navigation(activity, type);
    }

    /**
     * 选择商品
     */
    public static void forwardSelectGoods(int type, AppCompatActivity activity) {
        // As in forwardPreviewVido, type is the request code. Nothing else is sent to the
        // selection page.
        ARouter.getInstance()
                .build(PATH_ACTIVITY_GOODS_SELECT)
                .navigation(activity, type);
    }

    /**
     * 选择商品类型
     */
    public static void forwardSelectProductType(String id, int type, AppCompatActivity activity) {
        // id goes under PASS_DATA, and type again serves as the request code for the reply to
        // activity.
        ARouter.getInstance()
                .build(PATH_SELECT_PRODUCT_TYPE)
                .withString("PASS_DATA", id)
                .navigation(activity, type);
    }

    /**
     * 商家积分流水
     */
    public static void forwardShopIntegralRecord() {
        // No extras are passed to the points record page.
        ARouter.getInstance()
                .build(PATH_ACTIVITY_INTEGRAL_RECORD)
                .navigation();
    }
    /**
     * 打印设置
     */
    public static void forwardPrintSetting(String guid) {
        // The printer guid goes under PASS_DATA as a String.
        ARouter.getInstance()
                .build(PATH_SHOP_PRINT_SETTING)
                .withString("PASS_DATA",guid)
                .navigation();
    }

    /**
     * 积分核销订单
     */
    public static void forwardPickCodeOrder(String pickUpCode) {
        // The pick-up code goes under PASS_DATA as a String.
        ARouter.getInstance()
                .build(PATH_PICKCODE_ORDER_LIST)
                .withString("PASS_DATA",pickUpCode)
                .navigation();
    }

    /**
     * 去待结算金额
     */
    public static void forwardSettleAmountList(int type) {
        // type goes under PASS_DATA as an int. forwardSettleAmount puts a String id under the same
        // key for the detail page.
        ARouter.getInstance().build(PATH_Activity_WAITSETTLE)
                .withInt("PASS_DATA", type)
                .navigation();
    }

    /**
     * 去待结算金额详情
     */
    public static void forwardSettleAmount(String id) {
        // The settlement record id goes under PASS_DATA as a String.
        ARouter.getInstance().build(PATH_Activity_SETTLE_ACCOUNT_DETAIL)
                .withString("PASS_DATA", id)
                .navigation();
    }

    /**
     * Opens the settlement account page with no extras.
     */
    public static void forwardSettleAmountAndAccount() {
        ARouter.getInstance().build(PATH_Activity_SETTLE_ACCOUNT)
                .navigation();
    }

    /**
     * Opens the payment account info page with no extras.
     */
    public static void forwardBaofuAccount() {
        ARouter.getInstance().build(PATH_Activity_SETTLE_BAOFU_ACCOUNT)
                .navigation();
    }

    /**
     * Opens the supported bank list with no extras.
     */
    public static void forwardBankList() {
        ARouter.getInstance().build(PATH_Activity_BANKCARDLIST).navigation();
    }

    /**
     * Opens the list for adding bank cards with no extras.
     */
    public static void forwardAddBankList() {
        ARouter.getInstance().build(PATH_Activity_ADD_BANKCARDLIST).navigation();
    }

    /**
     * Targets the auth bank card route. forwardBindAuthBank below targets a different route whose
     * constant name swaps the words, so check the path before changing either method.
     */
    public static void forwardBindBankAuth() {
        ARouter.getInstance().build(PATH_Activity_AUTH_BANKCARD).navigation();
    }

    /**
     * The holder's name goes under "realName" as a String.
     */
    public static void forwardBindAuthBank(String realName) {
        ARouter.getInstance().build(PATH_Activity_BANKCARD_AUTH)
                .withString("realName", realName)
                .navigation();
    }

    /**
     * The phone number goes under "phoneNum", not "phone", and the card number goes under
     * "cardNo". The verify page must read those exact keys.
     */
    public static void forwardBindAuthBankVerify(String phone,String cardNo) {
        ARouter.getInstance().build(PATH_Activity_AUTH_BANKCARD_CODE)
                .withString("phoneNum",phone)
                .withString("cardNo",cardNo)
                .navigation();
    }

    /**
     * PATH_Activity_IDCARD_AUTH holds the same path as PATH_Activity_AUTH_IDCARD, so either
     * constant opens this ID card page.
     */
    public static void forwardBaofuIdCardAuthBank() {
        ARouter.getInstance().build(PATH_Activity_IDCARD_AUTH).navigation();
    }

    /**
     * The page address goes under "url", the same key forwardX5 uses, but it opens a separate
     * password page.
     */
    public static void forwardBaofuPwdAuthBank(String url) {
        ARouter.getInstance().build(PATH_Activity_BANKCARD_AUTH_PWD_H5).withString("url", url).navigation();
    }

    /**
     * 打开地图选择页面
     */
    public static void forwardMapAddess(AppCompatActivity activity, int requestCode) {
        // The map picker runs for a result, so whatever it sets returns to activity under
        // requestCode.
        ARouter.getInstance().build(PATH_ADDRESS_MAP_PAGE)
                .navigation(activity, requestCode);
    }

    /**
     * 营业时间配置页面
     */
    public static void forwardBusinessHourSetting(String hour, String day, int flag) {
        // hour and day go in as Strings and flag as an int, each under its own key.
        ARouter.getInstance().build(PATH_BUSINESS_HOUR_SETTING)
                .withString("hour", hour)
                .withString("day", day)
                .withInt("flag", flag)
                .navigation();
    }

    /**
     * 配送通知设置界面
     */
    public static void forwardNoticeSkill() {
        // No extras are passed to the notice setting page.
        ARouter.getInstance().build(PATH_ACTIVITY_NOTICE_SETTING)
                .navigation();
    }



    /**
     * 店铺图片管理
     */
    public static void forwardShopPic() {
        // No extras are passed to the shop picture page.
        ARouter.getInstance().build(PATH_SHOP_PIC_INFO)
                .navigation();
    }

    /**
     * SDK订单
     */
    public static void forwardSdkOrder() {
        // No extras are passed to the SDK order page.
        ARouter.getInstance()
                .build(PATH_SDK_ORDER)
                .navigation();
    }



    /**
     * 商家信息订单
     */
    public static void forwardInfoOrder() {
        // No extras are passed to the info order page.
        ARouter.getInstance()
                .build(PATH_INFO_ORDER)
                .navigation();
    }

    /**
     * Groups the notice detail route with its opener. Its path constant lives here rather than in
     * the outer list.
     */
    public static class Notice {
        public static final String PATH_NOTICE_DETAIL = "/app/activity/notice/NoticeDetailActivity";

        /**
         * 消息公告详情界面
         */
        public static void forwardNoticeDetail(String id) {
            // The notice id goes under PASS_DATA as a String.
            ARouter.getInstance().build(PATH_NOTICE_DETAIL)
                    .withString("PASS_DATA", id)
                    .navigation();
        }
    }

    /**
     * Keeps the two branch shop paths and their openers together. Neither opener sends extras.
     */
    public static class branchShop {
        //店中店
        public static final String PATH_ACTIVITY_BRANCH_SHOP = "/app/activity/branchShop/BranchShopActivity";
        //店中店列表
        public static final String PATH_ACTIVITY_BRANCH_SHOPS = "/app/activity/branchShop/ShopSelectActivity";

        /**
         * 访问店中店
         */
        public static void toVisitBranchShop() {
            // Opens the branch shop page with nothing handed over.
            ARouter.getInstance().build(PATH_ACTIVITY_BRANCH_SHOP).navigation();
        }

        /**
         * 店中店列表
         */
        public static void branchShopList() {
            // Opens the branch shop list with nothing handed over.
            ARouter.getInstance().build(PATH_ACTIVITY_BRANCH_SHOPS).navigation();
        }
    }

    /**
     * Groups the course openers. They name path constants declared in the outer class, which a
     * nested static class can reference directly.
     */
    public static class Course {
        /**
         * 课程
         */
        public static void forwardActivityCourseList() {
            // No extras are passed to the course list.
            ARouter.getInstance().build(PATH_BUSINESS_COURSE).navigation();
        }

        /**
         * 课程
         */
        public static void forwardActivityCourseInfoList() {
            // No extras are passed to the course info list.
            ARouter.getInstance().build(PATH_BUSINESS_COURSEINFO).navigation();
        }

        /**
         * 课程明细
         */
        public static void forwardActivityCourseDetail(String id) {
            // The course id goes under PASS_DATA as a String.
            ARouter.getInstance().build(PATH_BUSINESS_COURSE_DETAIL)
                    .withString("PASS_DATA", id)
                    .navigation();
        }

        /**
         * 课程搜索
         */
        public static void forwardActivityCourseSearch() {
            // No extras. The search page starts empty.
            ARouter.getInstance().build(PATH_BUSINESS_COURSE_SEARCH).navigation();
        }
    }

    /**
     * Groups the activity task openers, which use the outer path constants.
     */
    public static class ActivityInfo {

        /**
         * 活动列表
         */
        public static void forwardActivityList() {
            // No extras are passed to the activity list.
            ARouter.getInstance().build(PATH_Activity_LIST).navigation();
        }

        /**
         * 活动记录列表
         */
        public static void forwardActivityRecordList() {
            // No extras are passed to the record list.
            ARouter.getInstance().build(PATH_Activity_RECORD_LIST).navigation();
        }

        /**
         * 活动详情
         */
        public static void forwardActivityDetail(String id) {
            // The activity id goes under PASS_DATA as a String.
            ARouter.getInstance().build(PATH_Activity_DETAIL)
                    .withString("PASS_DATA", id)
                    .navigation();
        }
    }

    /**
     *  优惠活动相关跳转
     */
    public static class Discount {
        /**
         * 优惠活动管理
         */
        public static void forwardDiscountManager() {
            // No extras are passed to the discount manager.
            ARouter.getInstance().build(PATH_Activity_DISCOUNT_LIST).navigation();
        }

        /**
         * 优惠活动编辑
         */
        public static void forwardDiscountEdit(DiscountListBean.RecordsDTO data,int type) {
            // The record goes under PASS_DATA and an int under PASS_FLAG.
            // forwardDiscountEditWithGoods opens the same route with productsId instead of a
            // record, so the page finds one key or the other.
            ARouter.getInstance().build(PATH_Activity_DISCOUNT_EDIT)
                    .withSerializable("PASS_DATA", data)
                    .withInt("PASS_FLAG", type)
                    .navigation();
        }

        /**
         * 优惠活动编辑
         */
        public static void forwardDiscountEditWithGoods(String productsId,int type) {
            // Same route and PASS_FLAG as forwardDiscountEdit, but it sends a String under
            // "productsId" and no PASS_DATA.
            ARouter.getInstance().build(PATH_Activity_DISCOUNT_EDIT)
                    .withString("productsId", productsId)
                    .withInt("PASS_FLAG", type)
                    .navigation();
        }

        /**
         * 优惠活动选择商品
         */
        public static void forwardDiscountGoods(int activityId, DiscountListBean.RecordsDTO data, List<ResponseGoodsBean.Records> list, Activity activity, int type) {
            // The goods list is cast to Serializable for withSerializable. An ArrayList passes,
            // but a List class that is not Serializable throws ClassCastException on this line.
            // activityId goes under PASS_FLAG, and type is the request code.
            ARouter.getInstance().build(PATH_Activity_DISCOUNT_GOODS_SELECT)
                    .withSerializable("PASS_DATA", data)
                    .withInt("PASS_FLAG", activityId)
                    .withSerializable("EXTRA_DATA", (Serializable) list)
                    .navigation(activity, type);
        }

        /**
         * 优惠活动编辑商品
         */
        public static void forwardDiscountGoodsEdit(List<ResponseGoodsBean.Records> list, int productId, Activity activity, int type) {
            // The same cast rule applies to list, which goes under PASS_DATA this time, with
            // productId under PASS_FLAG. type is again the request code for the reply to activity.
            ARouter.getInstance().build(PATH_Activity_DISCOUNT_GOODS_EDIT)
                    .withSerializable("PASS_DATA", (Serializable) list)
                    .withInt("PASS_FLAG", productId)
                    .navigation(activity, type);
        }

        /**
         * 优惠活动详情
         */
        public static void forwardDiscountDetail(DiscountListBean.RecordsDTO data) {
            // The discount record goes under PASS_DATA as a Serializable.
            ARouter.getInstance().build(PATH_Activity_DISCOUNT_GOODS_DETAIL)
                    .withSerializable("PASS_DATA", data)
                    .navigation();
        }

        /**
         * 优惠活动商品列表
         */
        public static void forwardDiscountGoodsList(DiscountListBean.RecordsDTO data) {
            // The same PASS_DATA record as forwardDiscountDetail, sent to the goods list page.
            ARouter.getInstance().build(PATH_Activity_DISCOUNT_GOODS_LIST)
                    .withSerializable("PASS_DATA", data)
                    .navigation();
        }
    }

    /**
     * Groups the reward coupon routes.
     */
    public static class EvaCoupon {

        /**
         * 评价券管理
         */
        public static void forwardEvaCouponManager() {
            // No extras are passed to the reward coupon manager.
            ARouter.getInstance().build(PATH_Activity_EVA_COUPON_MANAGER).navigation();
        }

        /**
         * 评价券创建
         */
        public static void forwardEvaCouponCreate(CouponListBean.RecordsDTO data) {
            // The coupon record goes under PASS_DATA as a Serializable.
            ARouter.getInstance().build(PATH_Activity_EVA_COUPON_CREATE)
                    .withSerializable("PASS_DATA", data)
                    .navigation();
        }
    }

    /**
     * Groups the coupon openers, which use the outer path constants.
     */
    public static class Coupon {
        /**
         * 代金券管理
         */
        public static void forwardCouponManager() {
            // No extras are passed to the coupon manager.
            ARouter.getInstance().build(PATH_Activity_COUPON_MANAGER).navigation();
        }

        /**
         * 代金券发放记录
         */
        public static void forwardCouponDetail(CouponListBean.RecordsDTO data) {
            // The coupon record goes under PASS_DATA for the issue record page.
            ARouter.getInstance().build(PATH_Activity_COUPON_DETAIL)
                    .withSerializable("PASS_DATA", data)
                    .navigation();
        }

        /**
         * 代金券编辑
         */
        public static void forwardCouponEdit(CouponListBean.RecordsDTO data) {
            // The coupon record goes under PASS_DATA for the edit page.
            ARouter.getInstance().build(PATH_Activity_COUPON_EDIT)
                    .withSerializable("PASS_DATA", data)
                    .navigation();
        }

        /**
         * 发放代金券选择商品
         */
        public static void forwardCouponGoods(Activity activity,int type,String goodsId) {
            // goodsId goes under PASS_DATA as a String, and type is the request code for the reply
            // to activity.
            ARouter.getInstance().build(PATH_Activity_COUPON_SELECT_GOODS)
                    .withString("PASS_DATA",goodsId)
                    .navigation(activity,type);
        }

        /**
         * 代金券搜索商品
         */
        public static void forwardSearchGoods(Activity activity,int requestCode,int type) {
            // Here the request code and the int extra are separate: type goes under "num" and
            // requestCode tags the result.
            ARouter.getInstance().build(PATH_Activity_COUPON_SEARCH_GOODS)
                    .withInt("num", type)
                    .navigation(activity,requestCode);
        }

        /**
         * 代金券选择用户
         */
        public static void forwardCouponSelectUser(CouponListBean.RecordsDTO data, int type) {
            // Opens without a caller, so unlike the other coupon pickers its outcome cannot return
            // through onActivityResult. data goes under PASS_DATA and type under PASS_FLAG.
            ARouter.getInstance().build(PATH_Activity_COUPON_SEARCH_USER)
                    .withSerializable("PASS_DATA", data)
                    .withInt("PASS_FLAG",type)
                    .navigation();
        }
    }

}
