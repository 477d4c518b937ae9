/*
 * Wraps each merchant-side backend call as one static method that pairs a relative endpoint path
 * with the class the reply should be parsed into. It hands both, plus any request body or query
 * map, to the shared ApiManager instance. The class holds no state beyond these path constants, so
 * calls may be made in any order. Each method returns the RxJava Disposable it gets back, which
 * the caller keeps in order to cancel the request. Results reach the IBaseHttpCallBack passed in.
 */
package com.galbedex.common.utils;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.beans.ShopUser;
import com.galbedex.common.net.model.request.LoginByCodeBean;
import com.galbedex.common.net.model.request.PostEnrollBean;
import com.galbedex.common.net.model.request.RequestBasePage;
import com.galbedex.common.net.model.request.RequestNoticeBean;
import com.galbedex.common.net.model.request.RequestReductionBean;
import com.galbedex.common.net.model.request.RequestSearch;
import com.galbedex.common.net.model.request.RequestStopReduction;
import com.galbedex.common.net.model.request.RequestVerifyCode;
import com.galbedex.common.net.model.request.RequestVisitShop;
import com.galbedex.common.net.model.response.ActivityDetailBean;
import com.galbedex.common.net.model.response.ActvityListInfoBean;
import com.galbedex.common.net.model.response.AgentBean;
import com.galbedex.common.net.model.response.BranchBean;
import com.galbedex.common.net.model.response.CouponDiscountBean;
import com.galbedex.common.net.model.response.CourseClassifyBean;
import com.galbedex.common.net.model.response.CourseListBean;
import com.galbedex.common.net.model.response.DeliveryConfigInfo;
import com.galbedex.common.net.model.response.NoticeBean;
import com.galbedex.common.net.model.response.NoticeListBean;
import com.galbedex.common.net.model.response.PreOrderCountBean;
import com.galbedex.common.net.model.response.ReductionBean;
import com.galbedex.common.net.model.response.ReductionListBean;
import com.galbedex.common.net.model.response.ResponseGoodsBean;
import com.galbedex.common.net.model.response.ShopInfoBean;
import com.galbedex.common.net.model.response.ShopListBean;
import com.galbedex.common.net.model.response.ShopPicBean;
import com.galbedex.common.net.model.response.UnReadMsgBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class HttpManager {
    /**
     * 登录-获取手机验证码
     */
    private static final String LOGIN_GET_VEIRFY_CODE = "api-user/common/user/verifyCode.do";
    /**
     * 登录-手机验证码登录
     */
    private static final String LOGIN_BY_PHONE_CODE = "/api-user/app/merchant/user/sms/login";

    /**
     * Path for reading the current shop's profile, used by getShopInfo with no parameters.
     */
    private static final String SHOP_INFO_URL = "/api-order/v3/merchant/shop/getShopInfo";
    /**
     * 活动列表
     */
    private static final String ACTIVITY_LIST_INFO = "/api-order/v3/merchant/activity/apply/list";
    /**
     * 报名记录
     */
    private static final String ACTIVITY_APPLY_RECORD = "/api-order/v3/merchant/activity/apply/record";
    /**
     * 活动报名
     */
    private static final String POST_ENROLL = "/api-order/v3/merchant/activity/apply/create";
    /**
     * 获取活动详情
     */
    private static final String GET_ACTIVITY_DETAIL = "/api-order/v3/merchant/activity/apply/info";
    /**
     * 未阅读的评论、投诉消息数量接口
     */
    private static final String UNREAD_MSG = "/api-order/v3/message/inform/comment/unread";
    /**
     * 优惠券发券接口
     */
    private static final String POST_COUPON = "/api-order/v3/merchant/coupon/updateTotal";
    /**
     * 预订订单数量统计接口
     */
    private static final String PREORDER_COUNT = "/api-order/v3/merchant/order/reserve/total";
    /**
     * 消息列表数据接口
     */
    private static final String INFOR_LIST = "/api-order/v3/message/inform/page";
    /**
     * 消息详情数据接口
     */
    private static final String INFOR_DETAIL = "/api-order/v3/message/inform/info";
    /**
     * 获取品牌池
     */
    private static final String BRAND_POOL = "/api-user-consumer/user/agent/getAgentList";
    /**
     * 获取门店招募信息
     */
    private static final String GET_USER_PIC = "/api-order/v3/merchant/shop/getShopRecruitmentInfo";
    /**
     * 修改门店招募信息
     */
    private static final String UPDATE_USER_PIC = "/api-order/v3/merchant/shop/updateShopRecruitment";
    /**
     * 搜索门店
     */
    private static final String GET_BRAND_BRANCH = "/api-order/v3/merchant/shop/search/page";
    /**
     * 查询菜品
     */
    private static final String GET_PRODUCT_INFO = "/api-order/v3/merchant/activity/product/info";
    /**
     * 创建门店品牌
     */
    private static final String CREATE_BRAND_BRANCH = "/api-order/v3/merchant/shop/branch/create";
    /**
     * 门店品牌取消
     */
    private static final String CANCEL_BRANCH = "/api-order/v3/merchant/shop/branch/flag";

    /**
     * 优惠券使用情况查询接口
     */
    private static final String COUPON_DISCOUNT_URL = "/api-order/v3/merchant/order/discount/info";

    /**
     * Path for reading the shop's delivery configuration, used by getDeliveryInfo with no
     * parameters.
     */
    private static final String DELIVERY_INFO = "/api-order/v3/merchant/shop/getDeliveryConfigInfo";

    /**
     * 添加配送费减免设置接口
     */
    private static final String ADD_DELIVERY_URL = "/api-order/v3/merchant/activity/delivery/create";
    /**
     * 编辑配送费减免设置接口
     */
    private static final String UPDATE_REDUCTION_URL = "/api-order/v3/merchant/activity/delivery/edit";
    /**
     * 查询配送费减免活动接口
     */
    private static final String REDUCTION_CONFIG_URL = "/api-order/v3/merchant/activity/delivery/info";
    /**
     * 私課列表接口
     */
    private static final String COURSE_LIST = "/api-order/v3/merchant/course/list";
    /**
     * 获取私課详情接口
     */
    private static final String COURSE_DETAIL = "/api-order/v3/merchant/course/info";
    /**
     * 私課分类合集接口
     */
    private static final String COURSE_CLASSIFY = "/api-order/v3/merchant/course/class/list";
    /**
     * 获取配送费减免活动列表接口
     */
    private static final String REDUCTION_LIST = "/api-order/v3/merchant/activity/delivery/list";
    /**
     * 取消配送费减免活动接口
     */
    private static final String STOP_RDUCTION = "/api-order/v3/merchant/activity/delivery/change";



    /**
     * Posts the SMS login body and asks for the reply as a ShopUser; the code itself is requested
     * separately through getLoginVerifyCode.
     */
    public static Disposable postLogin(LoginByCodeBean bean, IBaseHttpCallBack loadDataListener){
        return ApiManager.getInstance().post(ShopUser.class, LOGIN_BY_PHONE_CODE,bean, loadDataListener);
    }
    public static Disposable getShopInfo( IBaseHttpCallBack loadDataListener){
        return ApiManager.getInstance().get(ShopInfoBean.class, SHOP_INFO_URL,loadDataListener);
    }
    /**
     * The activity list and the apply records below take the same paging body and share the
     * ActvityListInfoBean reply type, differing only in path.
     */
    public static Disposable getActivityList(RequestBasePage basePage, IBaseHttpCallBack loadDataListener){
        return ApiManager.getInstance().post(ActvityListInfoBean.class, ACTIVITY_LIST_INFO,basePage, loadDataListener);
    }
    public static Disposable getActivityRecordList(RequestBasePage basePage, IBaseHttpCallBack loadDataListener){
        return ApiManager.getInstance().post(ActvityListInfoBean.class, ACTIVITY_APPLY_RECORD,basePage, loadDataListener);
    }
    /**
     * Object.class is passed as the reply type, so no typed model is expected back from the
     * verify-code request.
     */
    public static Disposable getLoginVerifyCode(RequestVerifyCode bean, IBaseHttpCallBack loadDataListener){
        return ApiManager.getInstance().post(Object.class,LOGIN_GET_VEIRFY_CODE, bean, loadDataListener);
    }

    /**
     * Enrollment, like the other write calls here, asks for a String reply rather than a model.
     */
    public static Disposable postEnroll(PostEnrollBean bean, IBaseHttpCallBack loadDataListener) {
        return ApiManager.getInstance().post(String.class,POST_ENROLL,bean,loadDataListener);
    }
    /**
     * Wraps the single apply id in a fresh query map under the key "id", so callers pass only the
     * id string.
     */
    public static Disposable getActivityDetailt(String activityApplyId, IBaseHttpCallBack loadDataListener) {
        Map<String,Object> map=new HashMap<>();
        map.put("id",activityApplyId);
        return ApiManager.getInstance().get(ActivityDetailBean.class,GET_ACTIVITY_DETAIL,map,loadDataListener);
    }

    /**
     * Hands the caller's map unchanged to ApiManager's get; no keys are added or checked here.
     */
    public static Disposable postCouponCount(Map<String, Object> map, IBaseHttpCallBack loadDataListener) {
        return ApiManager.getInstance().get(String.class,POST_COUPON,map,loadDataListener);
    }
    /**
     * Paged course list; the detail call below reuses the nested CourseListBean.CourseBean as its
     * reply type, so a list entry and a detail reply share one model.
     */
    public static Disposable getCourseList(RequestBasePage requestBasePage, IBaseHttpCallBack loadDataListener) {
        return ApiManager.getInstance().post(CourseListBean.class,COURSE_LIST,requestBasePage,loadDataListener);
    }
    /**
     * Takes a raw Map, so the query key names are up to the caller; nothing is added here.
     */
    public static Disposable getCourseDetail(Map map, IBaseHttpCallBack loadDataListener) {
        return ApiManager.getInstance().get(CourseListBean.CourseBean.class,COURSE_DETAIL,map,loadDataListener);
    }
    public static Disposable getDeliveryInfo(IBaseHttpCallBack loadDataListener) {
        return ApiManager.getInstance().get(DeliveryConfigInfo.class,DELIVERY_INFO,loadDataListener);
    }
    public static Disposable getReductionList(RequestReductionBean bean, IBaseHttpCallBack loadDataListener) {
        return ApiManager.getInstance().post(ReductionListBean.class,REDUCTION_LIST,bean,loadDataListener);
    }
    /**
     * Builds the change request itself: the given id with activityFlag fixed to 1, posted to the
     * change path, so callers cannot pass any other flag value through this method.
     */
    public static Disposable postNoUseReduction(String id, IBaseHttpCallBack loadDataListener) {
        RequestStopReduction requestStopReduction=new RequestStopReduction();
        requestStopReduction.id=id;
        requestStopReduction.activityFlag=1;
        return ApiManager.getInstance().post(String.class,STOP_RDUCTION,requestStopReduction,loadDataListener);
    }
    /**
     * mode picks the endpoint: exactly 0 posts the ReductionBean to the create path, and any other
     * value, such as 1 or -1, posts it to the edit path.
     */
    public static Disposable updateReduction(int mode,ReductionBean reductionBean, IBaseHttpCallBack loadDataListener) {
        String url;
        if (mode==0){
             url=ADD_DELIVERY_URL;
        }else {
             url=UPDATE_REDUCTION_URL;
        }
        return ApiManager.getInstance().post(String.class,url,reductionBean,loadDataListener);
    }
    /**
     * Reads one reduction setting into ReductionBean, the same type updateReduction sends, so a
     * fetched setting can be edited and passed back.
     */
    public static Disposable getReductionInfo(Map map, IBaseHttpCallBack loadDataListener) {
        return ApiManager.getInstance().get(ReductionBean.class,REDUCTION_CONFIG_URL,map,loadDataListener);
    }
    /**
     * Product lookup parses the reply into the nested ResponseGoodsBean.Records type rather than a
     * page type.
     */
    public static Disposable getProductByID(Map map, IBaseHttpCallBack loadDataListener) {
        return ApiManager.getInstance().get(ResponseGoodsBean.Records.class,GET_PRODUCT_INFO,map,loadDataListener);
    }
    public static Disposable getCouponDiscountInfo(Map map, IBaseHttpCallBack loadDataListener) {
        return ApiManager.getInstance().get(CouponDiscountBean.class,COUPON_DISCOUNT_URL,map,loadDataListener);
    }
    public static Disposable getPreOrderCount( IBaseHttpCallBack loadDataListener) {
        return ApiManager.getInstance().get(PreOrderCountBean.class,PREORDER_COUNT,loadDataListener);
    }
    /**
     * Uses ApiManager's postList with only the reply class and path, and no request body.
     */
    public static Disposable getCourseClassify(IBaseHttpCallBack loadDataListener) {
        return ApiManager.getInstance().postList(CourseClassifyBean.class,COURSE_CLASSIFY,loadDataListener);
    }

    public static Disposable getNoticeList(RequestNoticeBean requestTopicLoad, IBaseHttpCallBack loadDataListener) {
        return ApiManager.getInstance().post(NoticeListBean.class,INFOR_LIST,requestTopicLoad,loadDataListener);
    }

    /**
     * Wraps the message code under the query key "messageCode", the same pattern
     * getActivityDetailt uses for "id".
     */
    public static Disposable getNoticeInfo(String messageCode, IBaseHttpCallBack loadDataListener) {
        Map<String,Object> map=new HashMap<>();
        map.put("messageCode",messageCode);
        return ApiManager.getInstance().get(NoticeBean.class,INFOR_DETAIL,map,loadDataListener);
    }

    /**
     * Uses ApiManager's getList with no parameters; its path sits under the api-user-consumer
     * service, while most paths here are under api-order.
     */
    public static Disposable getAgentList(IBaseHttpCallBack loadDataListener) {
        return ApiManager.getInstance().getList(AgentBean.class,BRAND_POOL,loadDataListener);
    }

    /**
     * Uses the post overload that takes only the reply class and path, so no body is sent.
     */
    public static Disposable getUnReadMsg(IBaseHttpCallBack loadDataListener) {
        return ApiManager.getInstance().post(UnReadMsgBean.class, UNREAD_MSG,loadDataListener);
    }

    /**
     * Recruitment info is read and written as the same ShopPicBean, so updateUserPic can post back
     * an edited copy of what getUserPic returned.
     */
    public static Disposable getUserPic(IBaseHttpCallBack httpCallBack) {
        return ApiManager.getInstance().get(ShopPicBean.class,GET_USER_PIC,httpCallBack);
    }
    public static Disposable updateUserPic(ShopPicBean shopPicBean, IBaseHttpCallBack httpCallBack) {
        return ApiManager.getInstance().post(String.class,UPDATE_USER_PIC,shopPicBean,httpCallBack);
    }

    public static Disposable getShops(RequestSearch search, IBaseHttpCallBack loadDataListener) {
        return ApiManager.getInstance().post(ShopListBean.class, GET_BRAND_BRANCH,search, loadDataListener);
    }

    /**
     * Posts RequestVisitShop to the branch create path; operationBranch below posts a BranchBean
     * to the branch flag path.
     */
    public static Disposable visitShop(RequestVisitShop requestVisitShop, IBaseHttpCallBack loadDataListener) {
        return ApiManager.getInstance().post(String.class, CREATE_BRAND_BRANCH,requestVisitShop, loadDataListener);
    }
    public static Disposable operationBranch(BranchBean bean, IBaseHttpCallBack loadDataListener) {
        return ApiManager.getInstance().post(String.class, CANCEL_BRANCH,bean, loadDataListener);
    }
}
