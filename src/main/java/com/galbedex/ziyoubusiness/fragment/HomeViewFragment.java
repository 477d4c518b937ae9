/*
 * Drives the merchant home screen. It builds a fixed grid of ten module shortcuts and an empty
 * course list, then on every resume fires separate network requests for certification status,
 * balance figures, today's orders, signed-up activities, shop business status and courses. Each
 * request's callback writes straight into the view binding. Pull-to-refresh reruns only the
 * balance and today's-order requests, and the balance request's finish callback stops the refresh
 * spinner. The balance response is kept in homeData and decides where the finance tile and the
 * finance shortcut lead. Because the certification and shop-info callbacks both set the shop
 * status label and its click target, whichever returns last decides them.
 */
package com.galbedex.ziyoubusiness.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.callback.IBaseAllStatusWithCodeHttpCallBack;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.BasicMoudelBean;
import com.galbedex.common.net.model.beans.FinanceStatisticsBean;
import com.galbedex.common.net.model.beans.ShopUser;
import com.galbedex.common.net.model.beans.TodayOrderDataBean;
import com.galbedex.common.net.model.request.RequestActivityListBean;
import com.galbedex.common.net.model.request.RequestBasePage;
import com.galbedex.common.net.model.response.ActvityListInfoBean;
import com.galbedex.common.net.model.response.BranchBean;
import com.galbedex.common.net.model.response.CourseListBean;
import com.galbedex.common.net.model.response.ResponseAuthDetail;
import com.galbedex.common.net.model.response.ShopInfoBean;
import com.galbedex.common.utils.CheckPermissionUtils;
import com.galbedex.common.utils.HttpManager;
import com.galbedex.common.utils.PermissionUtils;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.SpUtil;
import com.galbedex.common.utils.TimeUtils;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.common.view.CustomDialog;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.MainActivity;
import com.galbedex.ziyoubusiness.activity.course.CourseHolder;
import com.galbedex.ziyoubusiness.databinding.FragmentHomeViewBinding;
import com.galbedex.ziyoubusiness.holder.OtherAppHolder;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements View.OnClickListener itself, so the two header buttons and the two summary tiles
 * registered in onCreateView share one onClick that dispatches by view id.
 */
public class HomeViewFragment extends BaseFragment implements View.OnClickListener{
    public static final String TAG = "HomeViewFragment";
    /**
     * Set in onCreateView and read by every network callback and dialog in this class, which all
     * assume the view has already been created.
     */
    private FragmentHomeViewBinding fragmentHomeViewBinding;
    /**
     * Shortcut tiles in display order. The position of each entry is the index that startMoudel
     * switches on, so adding, removing or reordering a tile means changing both places together.
     */
    private List<BasicMoudelBean> basicMoudelBeans= new ArrayList<>();
    private CommonListAdapter commonListAdapter;
    /**
     * Course adapter starts with no data and is filled by getCourseList. It exists before that
     * request can return because initRecyclerView runs in onCreateView, ahead of onResume.
     */
    private CommonListAdapter courseAdapter;
    /**
     * Points at the most recent pickup-code dialog. Its button lambdas read this field, so it is
     * reassigned each time alertCodeDialog builds a new dialog.
     */
    private CustomDialog infoDialog;
    /**
     * Last balance response from getHomeData. It stays null until the first success, and while it
     * is null jumpTo takes its fallback route.
     */
    private FinanceStatisticsBean homeData;
    /**
     * Last course page, kept so a click on a list position can be mapped back to the record id.
     */
    private CourseListBean courseList;
    public static final int REQUEST_HEADER_CODE = 0xa7;
    private static final int NOTIFICATION_ID = 106;
    private static final int NOTIFICATION_SHOW_SHOW_AT_MOST = 5;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // DialogSettings.style is static, so this setting applies to every dialog from that
        // library shown afterwards, not only to this fragment's dialogs.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        View view = View.inflate(getActivity(), R.layout.fragment_home_view, null);
        // The binding wraps the freshly inflated view, and that same view is returned at the end
        // of the method.
        fragmentHomeViewBinding = FragmentHomeViewBinding.bind(view);
        fragmentHomeViewBinding.tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        // The title comes from the cached user model stored under the key "userInfo". When that
        // model or its shop is missing, the generic label is shown instead.
        ShopUser shopInfo = SpUtil.getInstance().getModel("userInfo", ShopUser.class);
        if (shopInfo != null && shopInfo.shop != null) {
            fragmentHomeViewBinding.tvTitle.setText(shopInfo.shop.name);
        } else {
            fragmentHomeViewBinding.tvTitle.setText("店铺");
        }
        fragmentHomeViewBinding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Pull-to-refresh reloads only the balances and today's orders. getHomeData's onFinish
        // ends the refresh animation, so the indicator stops when that request completes even if
        // getTodayData is still running.
        fragmentHomeViewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getHomeData();
            getTodayData();
        });
        fragmentHomeViewBinding.ivRightBtn.setOnClickListener(this);
        fragmentHomeViewBinding.ivRightBtn1.setOnClickListener(this);
        // getHomeData replaces this listener with its own lambda once a balance response arrives.
        // After that, onClick no longer sees clicks on this view.
        fragmentHomeViewBinding.llFinanceModule.setOnClickListener(this);
        fragmentHomeViewBinding.llTodyOrder.setOnClickListener(this);
        // initRes must run before initRecyclerView, because the grid adapter is handed
        // basicMoudelBeans and shows whatever it holds at that time.
        initRes();
        initRecyclerView();
        alertInvisit();
        // Reads the push SDK registration ID for this device and writes it to the error log under
        // the tag "registerId".
        String registerId = JPushInterface.getRegistrationID(getActivity());
        Log.e("registerId",registerId);
        // Tapping either summary heading opens a full-screen dialog that explains the figures
        // shown under it.
        fragmentHomeViewBinding.tvTotalSales.setOnClickListener(view1 -> {
            showTotalSalesDesc();
        });
        fragmentHomeViewBinding.tvTodayOrder.setOnClickListener(view1 -> {
            showTodayOrderDesc();
        });
        return view;
    }

    private void getBaofuAuth() {
        TextInfo textInfo = new TextInfo();
        textInfo.setBold(true);
        textInfo.setFontSize(16);
        addDisposable(ApiManager.getInstance().post(FinanceStatisticsBean.class, "api-order/v3/merchant/fund/account/info", new IBaseHttpCallBack<Object>() {
            @Override
            public void onSuccess(String message, BaseNetModel<Object> obj) {
                if (TextUtils.isEmpty(((FinanceStatisticsBean) obj.getData()).thirtyCode)) {
                    MessageDialog.show(((MainActivity) getActivity()), "提示", "平台账户系统升级，升级后资金更安全", "立即升级", "暂不操作")
                            .setOnOkButtonClickListener((baseDialog, v) -> {
                                baseDialog.doDismiss();
                                RouteUtil.forwardBaofuIdCardAuthBank();
                                return false;
                            }).setOnCancelButtonClickListener((baseDialog, v) -> {
                                baseDialog.doDismiss();

                                return false;
                            }).setMessageTextInfo(textInfo);
                    fragmentHomeViewBinding.llFinanceModule.setOnClickListener(v -> {
                        RouteUtil.forwardSettleAmountAndAccount();
                    });
                } else {
                    fragmentHomeViewBinding.llFinanceModule.setOnClickListener(v -> {
                        RouteUtil.forwardBaofuAccount();
                    });
                }
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    /**
     * Builds a full-screen custom dialog from dialog_answer_desc and fills in the title and
     * message. Tapping either the backdrop layout or the close icon dismisses it. The host
     * activity is cast to MainActivity, so this fragment expects to live in that activity.
     */
    private void showTodayOrderDesc() {
        com.kongzue.dialog.v3.CustomDialog.build(((MainActivity) getActivity()), R.layout.dialog_answer_desc, (dialog, v) -> {
            ImageView iv_close = (ImageView) v.findViewById(R.id.iv_close);
            TextView tv_dialog_title = (TextView) v.findViewById(R.id.tv_dialog_title);
            TextView tv_message_content = (TextView) v.findViewById(R.id.tv_message_content);
            LinearLayout ll_dialog_bg = (LinearLayout) v.findViewById(R.id.ll_dialog);
            ll_dialog_bg.setOnClickListener(v12 -> {
                dialog.doDismiss();
            });
            iv_close.setOnClickListener(v1 -> {
                dialog.doDismiss();
            });
            tv_dialog_title.setText("今日业绩说明");
            tv_message_content.setText("1.完成订单数是指今日已完成的订单总数；\n2.订单金额是指今日已完成的订单总金额。");
        }).setFullScreen(true).show();
    }

    /**
     * Same layout and dismissal wiring as showTodayOrderDesc. The message explains the four
     * balance figures shown in the finance tile.
     */
    private void showTotalSalesDesc() {
        com.kongzue.dialog.v3.CustomDialog.build(((MainActivity) getActivity()), R.layout.dialog_answer_desc, (dialog, v) -> {
            ImageView iv_close = (ImageView) v.findViewById(R.id.iv_close);
            TextView tv_dialog_title = (TextView) v.findViewById(R.id.tv_dialog_title);
            TextView tv_message_content = (TextView) v.findViewById(R.id.tv_message_content);
            LinearLayout ll_dialog_bg = (LinearLayout) v.findViewById(R.id.ll_dialog);
            iv_close.setOnClickListener(v1 -> {
                dialog.doDismiss();
            });
            ll_dialog_bg.setOnClickListener(v12 -> {
                dialog.doDismiss();
            });
            tv_dialog_title.setText("店铺余额说明");
            tv_message_content.setText("1.账户总额是指商家账户内全部的资金总额；\n" +
                    "2.可提现金额是指结算完成可用于提现的金额；\n" +
                    "3.待结算是指尚未完成结算，不能提现的金额，同城相关金额在订单完成后24小时结算；\n" +
                    "4.冻结金额是指尚在提现审核中的金额。");
        }).setFullScreen(true).show();
    }


    /**
     * Fetches the merchant certification status. Depending on the result, it shows the expiry
     * banner, marks the shop as under review, or offers to start certification. It uses the
     * all-status callback, so an on18650 outcome arrives separately from onSuccess and is treated
     * like having no certification data.
     */
    private void getAuthInfo() {
        addDisposable(ApiManager.getInstance().post(ResponseAuthDetail.AuthDetail.class, "api-user/application/merchant/v2/status", new IBaseAllStatusWithCodeHttpCallBack<Object>() {
            @Override
            public void onSuccess(String message, BaseNetModel<Object> obj) {
                // The banner is hidden first, so any status other than the two expiry states
                // leaves it closed even if an earlier resume had shown it.
                fragmentHomeViewBinding.llExpireCertificate.setVisibility(View.GONE);
                ResponseAuthDetail.AuthDetail authDetail = (ResponseAuthDetail.AuthDetail) obj.getData();
                if (authDetail != null) {
                    if ("WILL_EXPIRED".equals(authDetail.status)) {
                        Glide.with(getActivity()).load(R.mipmap.icon_yellow_remind).into(fragmentHomeViewBinding.ivRemind);
                        fragmentHomeViewBinding.llExpireCertificate.setVisibility(View.VISIBLE);
                        // Collects every known deadline as epoch milliseconds, and the earliest
                        // one drives the countdown text. The identity, qualification and license
                        // sections are read without null checks, so this branch expects the server
                        // to send all three.
                        List<Long> giftCardList = new ArrayList<>();
                        if (!TextUtils.isEmpty(authDetail.identity.deadline)) {
                            // A deadline equal to the long-term-validity text has no end date, so
                            // it is left out of the list.
                            if (!"长期有效".equals(authDetail.identity.deadline)) {
                                Long time = TimeUtils.string2Millis(authDetail.identity.deadline, TimeUtils.DEFAULT_FORMAT_SIMPLE);
                                giftCardList.add(time);
                            }
                        }
                        if (!TextUtils.isEmpty(authDetail.qualification.deadline)) {
                            Long time = TimeUtils.string2Millis(authDetail.qualification.deadline, TimeUtils.DEFAULT_FORMAT_SIMPLE);
                            giftCardList.add(time);
                        } else {
                            if(authDetail.qualification.certificateTerm != null) {
                                if (authDetail.qualification.certificateTerm.name.equals("LONG_EFFECTIVE")) {
                                }
                            }
                        }

                        // The business license deadline is added whenever the server supplies one.
                        if (!TextUtils.isEmpty(authDetail.license.licenseDeadline)) {
                            Long time = TimeUtils.string2Millis(authDetail.license.licenseDeadline, TimeUtils.DEFAULT_FORMAT_SIMPLE);
                            giftCardList.add(time);
                        }

                        // The drug license section is optional. Each of its four dates is added
                        // only when that date is present.
                        if (authDetail.drugLicenseEntity != null) {
                            if (!TextUtils.isEmpty(authDetail.drugLicenseEntity.drugLicenseTime)) {
                                Long time = TimeUtils.string2Millis(authDetail.drugLicenseEntity.drugLicenseTime, TimeUtils.DEFAULT_FORMAT_SIMPLE);
                                giftCardList.add(time);
                            }

                            if (!TextUtils.isEmpty(authDetail.drugLicenseEntity.medicalEquipmentTime)) {
                                Long time = TimeUtils.string2Millis(authDetail.drugLicenseEntity.medicalEquipmentTime, TimeUtils.DEFAULT_FORMAT_SIMPLE);
                                giftCardList.add(time);
                            }
                            if (!TextUtils.isEmpty(authDetail.drugLicenseEntity.secondKindEquipmentTime)) {
                                Long time = TimeUtils.string2Millis(authDetail.drugLicenseEntity.secondKindEquipmentTime, TimeUtils.DEFAULT_FORMAT_SIMPLE);
                                giftCardList.add(time);
                            }

                            if (!TextUtils.isEmpty(authDetail.drugLicenseEntity.pharmacistLicenseTime)) {
                                Long time = TimeUtils.string2Millis(authDetail.drugLicenseEntity.pharmacistLicenseTime, TimeUtils.DEFAULT_FORMAT_SIMPLE);
                                giftCardList.add(time);
                            }
                        }
                        // Sorts the deadlines in ascending order so index 0 is the soonest to
                        // expire. For example, millis 300, 100, 200 become 100, 200, 300, and 100
                        // is used.
                        Collections.sort(giftCardList, (o1, o2) -> {
                            int col = 0;
                            if (o1.compareTo(o2) < 0) {
                                col = -1;
                            } else {
                                col = 1;
                            }
                            return col;
                        });
                        // If no section supplied a date, there is nothing to count down to. The
                        // banner is hidden again and the rest of the branch is skipped.
                        if (giftCardList.isEmpty()) {
                            fragmentHomeViewBinding.llExpireCertificate.setVisibility(View.GONE);
                            return;
                        }
                        Long cardATime = giftCardList.get(0);

                        String befor7date = TimeUtils.millis2String(cardATime, TimeUtils.DEFAULT_FORMAT_SIMPLE);
                        // Time left is the soonest deadline minus the current time. Formatting now
                        // and parsing it back with the same pattern truncates it to that pattern's
                        // precision, which matches how the deadlines themselves were parsed.
                        Long endTime = cardATime - TimeUtils.string2Millis(TimeUtils.getNowString(TimeUtils.DEFAULT_FORMAT_SIMPLE), TimeUtils.DEFAULT_FORMAT_SIMPLE);
                        // The span text is requested at precision 1, and its last character is cut
                        // off to leave the number. A span text such as "12天" puts "12" into the
                        // warning.
                        String result = TimeUtils.millis2FitTimeSpan(endTime, 1);
                        String day = result.substring(0, result.length() - 1);
                        fragmentHomeViewBinding.tvAuthInfoWarn.setText("您的证件信息" + day + "天后将要过期，请及时更新，以免影响您的正常使用");
                        // This update button goes to the certification info screen with argument
                        // 0. In the expired case below, it goes to the basic shop info screen with
                        // the current details instead.
                        fragmentHomeViewBinding.tvToUpdate.setOnClickListener(v -> {
                            RouteUtil.forwardAuthInfo(0);
                        });

                        // Closing only hides the banner. The next resume calls getAuthInfo again
                        // and may show it once more.
                        fragmentHomeViewBinding.ivCloseNotification.setOnClickListener(v -> {
                            fragmentHomeViewBinding.llExpireCertificate.setVisibility(View.GONE);
                        });
                    } else if ("EXPIRED".equals(authDetail.status)) {
                        // The expired state shows a fixed message and the warning icon instead of
                        // the yellow reminder. It passes the current authDetail on to the shop
                        // info screen.
                        fragmentHomeViewBinding.tvAuthInfoWarn.setText("您的证件信息已过期，请及时更新，以免影响您的正常使用");
                        Glide.with(getActivity()).load(R.mipmap.icon_warn_remind).into(fragmentHomeViewBinding.ivRemind);
                        fragmentHomeViewBinding.llExpireCertificate.setVisibility(View.VISIBLE);
                        fragmentHomeViewBinding.tvToUpdate.setOnClickListener(v -> {
                            RouteUtil.forwardAuthShopBasicInfo(authDetail);
                        });
                    } else if ("AUDITING".equals(authDetail.status)) {
                        // Under review, only the status text changes. Its click listener stays as
                        // set by whichever request set it last.
                        fragmentHomeViewBinding.tvUpdateShopStatus.setText("认证中");
                    }
                } else {
                    // With no certification data, both the label and its click lead to a fresh
                    // certification flow started with null details.
                    fragmentHomeViewBinding.tvUpdateShopStatus.setText("去认证");
                    fragmentHomeViewBinding.tvUpdateShopStatus.setOnClickListener(v -> {
                        RouteUtil.forwardAuthShopBasicInfo(null);
                    });
                }
            }

            @Override
            public void on18650(String code, String error) {
                // Handled the same way as a success that carries no certification data.
                fragmentHomeViewBinding.tvUpdateShopStatus.setText("去认证");
                fragmentHomeViewBinding.tvUpdateShopStatus.setOnClickListener(v -> {
                    RouteUtil.forwardAuthShopBasicInfo(null);
                });
            }

            @Override
            public void onError(String message, String error) {

            }

            @Override
            public void onFinish() {

            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // All six requests are fired together and can complete in any order. getAuthInfo and
        // getShopInfo both write tvUpdateShopStatus, so its final text and click target come from
        // whichever answers last.
        getAuthInfo();
        getHomeData();
        getTodayData();
        getActivityListInfo();
        getShopInfo();
        getCourseList();
    }

    /**
     * Loads the first page of five courses for the home list. The page is kept in courseList so
     * that item clicks can resolve record ids.
     */
    private void getCourseList() {
        RequestBasePage requestBasePage = new RequestBasePage();
        requestBasePage.current = 1;
        requestBasePage.size = 5;
        HttpManager.getCourseList(requestBasePage, new IBaseHttpCallBack<Object>() {
            @Override
            public void onSuccess(String message, BaseNetModel<Object> obj) {
                courseList = (CourseListBean) obj.getData();
                // Replaces the adapter's data with the new records and redraws the whole list.
                courseAdapter.setDataList(courseList.records);
                courseAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Reads the shop's business state into the status label and checks whether a branch invitation
     * is pending.
     */
    private void getShopInfo() {
        HttpManager.getShopInfo(new IBaseAllStatusWithCodeHttpCallBack<Object>() {
            @Override
            public void onSuccess(String message, BaseNetModel<Object> obj) {
                ShopInfoBean shopInfoBean = (ShopInfoBean) obj.getData();
                // In this path the status label always leads to the business-hours settings,
                // overwriting any certification listener set earlier.
                fragmentHomeViewBinding.tvUpdateShopStatus.setOnClickListener(v -> {
                    RouteUtil.forwardBusinessHourSetting("", "", 0);
                });
                // The flag maps as follows: 1 is open, 0 is suspended, and 2 is closed. With flag
                // 2 and reserveFlag 1, the text switches to the reservation label. Any other flag
                // value leaves the previous text in place.
                if(shopInfoBean.businessFlag == 1) {
                    fragmentHomeViewBinding.tvUpdateShopStatus.setText("营业中");
                }else if(shopInfoBean.businessFlag == 0){
                    fragmentHomeViewBinding.tvUpdateShopStatus.setText("已停业");
                }else if(shopInfoBean.businessFlag == 2){
                    fragmentHomeViewBinding.tvUpdateShopStatus.setText("已歇业");
                    if(shopInfoBean.reserveFlag == 1){
                        fragmentHomeViewBinding.tvUpdateShopStatus.setText("支持预定");
                    }
                }

                // A non-zero branchId means an invitation is waiting. The dialog is offered again
                // on each resume for as long as the server still reports it.
                if(shopInfoBean.branchId != 0 ) {
                    alertBranchInfo(shopInfoBean);
                }
            }

            @Override
            public void on18650(String code, String error) {

            }

            @Override
            public void onError(String message, String error) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Asks the merchant to accept or decline the invitation from the named shop. Accept sends flag
     * 1 and decline sends flag 2 for the same branchId, and the dialog is dismissed either way.
     */
    private void alertBranchInfo(ShopInfoBean shopInfoBean) {
        MessageDialog.show(((MainActivity) getActivity()), "分店申请" ,shopInfoBean.branchName+" 邀请您成为分店，是否同意它的邀请？","同意","拒绝").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                branchOperation(1, shopInfoBean.branchId);
                baseDialog.doDismiss();
                return false;
            }
        }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                branchOperation(2, shopInfoBean.branchId);
                baseDialog.doDismiss();
                return false;
            }
        });
    }

    /**
     * Posts the chosen flag for branchId. On success, the server's message is shown as a toast;
     * nothing on the screen is refreshed here.
     */
    private void branchOperation(int i, int branchId) {
        BranchBean param = new BranchBean();
        param.branchId = branchId;
        param.flag = i;
        HttpManager.operationBranch(param, new IBaseHttpCallBack<Object>() {
            @Override
            public void onSuccess(String message, BaseNetModel<Object> obj) {
                ToastUtils.show(getActivity(), obj.getMessage());

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Requests up to five activities with applyStatus 1 and shows the activity entry strip when at
     * least one is returned.
     */
    private void getActivityListInfo() {
        RequestActivityListBean param = new RequestActivityListBean();
        param.current = 1;
        param.size = 5;
        param.applyStatus = 1;
        HttpManager.getActivityList(param, new IBaseHttpCallBack<Object>() {
            @Override
            public void onSuccess(String message, BaseNetModel<Object> obj) {
                ActvityListInfoBean bean = (ActvityListInfoBean) obj.getData();
                // With one record, its name is shown and the button opens that activity's detail.
                // With two or more, the first two names are joined with "|" (records A, B, C show
                // "A|B"), and the button opens the full list.
                if(bean.records.size() > 0) {
                    String activityName = "";
                    if(bean.records.size() == 1) {
                        activityName = bean.records.get(0).activityName;
                    }else {
                        activityName = bean.records.get(0).activityName+"|"+bean.records.get(1).activityName;
                    }

                    fragmentHomeViewBinding.tvActivityTitle.setText(activityName);
                    fragmentHomeViewBinding.llActivityEnterArea.setVisibility(View.VISIBLE);
                    fragmentHomeViewBinding.tvEnterActivity.setOnClickListener(v -> {
                        if(bean.records.size() == 1) {
                            RouteUtil.ActivityInfo.forwardActivityDetail(bean.records.get(0).id);
                        }else {
                            RouteUtil.ActivityInfo.forwardActivityList();
                        }
                    });
                }else {
                    // An empty result hides the strip.
                    fragmentHomeViewBinding.llActivityEnterArea.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Appends the ten shortcut tiles. The order here is the contract with startMoudel: index 0 is
     * shop management and index 9 is branch invitations.
     */
    private void initRes() {
        BasicMoudelBean shopManage = new BasicMoudelBean();
        shopManage.moudelName = "店铺管理";
        shopManage.drawable = getActivity().getDrawable(R.mipmap.icon_shop_manager);
        basicMoudelBeans.add(shopManage);

        BasicMoudelBean orderManage = new BasicMoudelBean();
        orderManage.moudelName = "订单管理";
        orderManage.drawable = getActivity().getDrawable(R.mipmap.icon_order_manager);
        basicMoudelBeans.add(orderManage);

        BasicMoudelBean productManage = new BasicMoudelBean();
        productManage.moudelName = "商品管理";
        productManage.drawable = getActivity().getDrawable(R.mipmap.icon_product_manager);
        basicMoudelBeans.add(productManage);

        BasicMoudelBean financeManage = new BasicMoudelBean();
        financeManage.moudelName = "财务管理";
        financeManage.drawable = getActivity().getDrawable(R.mipmap.icon_finace_manager);
        basicMoudelBeans.add(financeManage);

        BasicMoudelBean refundManage = new BasicMoudelBean();
        refundManage.moudelName = "退款售后";
        refundManage.drawable = getActivity().getDrawable(R.mipmap.icon_refund_manager);
        basicMoudelBeans.add(refundManage);

        BasicMoudelBean sendManage = new BasicMoudelBean();
        sendManage.moudelName = "发货管理";
        sendManage.drawable = getActivity().getDrawable(R.mipmap.icon_send_manager);
        basicMoudelBeans.add(sendManage);

        BasicMoudelBean dataManage = new BasicMoudelBean();
        dataManage.moudelName = "内容管理";
        dataManage.drawable = getActivity().getDrawable(R.mipmap.icon_content_manager);
        basicMoudelBeans.add(dataManage);

        BasicMoudelBean markingmanage = new BasicMoudelBean();
        markingmanage.moudelName = "营销管理";
        markingmanage.drawable = getActivity().getDrawable(R.mipmap.icon_market_manager);
        basicMoudelBeans.add(markingmanage);

        BasicMoudelBean activitymanage = new BasicMoudelBean();
        activitymanage.moudelName = "活动报名";
        activitymanage.drawable = getActivity().getDrawable(R.mipmap.icon_activity_icon);
        basicMoudelBeans.add(activitymanage);

        BasicMoudelBean branchShop = new BasicMoudelBean();
        branchShop.moudelName = "分店邀请";
        branchShop.drawable = getActivity().getDrawable(R.mipmap.icon_branch_shop);
        basicMoudelBeans.add(branchShop);
    }

    /**
     * Wires both lists. Clicks on the shortcut grid go to startMoudel by position, and clicks on
     * the course list go to the detail screen of the course at that position.
     */
    private void initRecyclerView() {
        fragmentHomeViewBinding.recyclerviewOteher.setHasFixedSize(true);
        // Four columns, so the ten tiles are laid out in rows of 4, 4 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        fragmentHomeViewBinding.recyclerviewOteher.setLayoutManager(gridLayoutManager);
        commonListAdapter = new CommonListAdapter<>(OtherAppHolder.class);
        commonListAdapter.setDataList(basicMoudelBeans);
        fragmentHomeViewBinding.recyclerviewOteher.setAdapter(commonListAdapter);
        commonListAdapter.setOnItemClickListen((view, i) -> {
            startMoudel(i);
        });

        fragmentHomeViewBinding.rcBusinessCourse.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        fragmentHomeViewBinding.rcBusinessCourse.setLayoutManager(linearLayoutManager);
        // No data list is set at this point; getCourseList supplies one later.
        courseAdapter = new CommonListAdapter<>(CourseHolder.class);
        fragmentHomeViewBinding.rcBusinessCourse.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListen((view, i) -> {
            // Ignores clicks made before courseList has loaded and clicks on a position beyond the
            // current records.
            if(courseList != null && !courseList.records.isEmpty() && courseList.records.size() > i) {
                RouteUtil.Course.forwardActivityCourseDetail(courseList.records.get(i).id);
            }

        });
        // The "more" link opens the full course list regardless of what has loaded.
        fragmentHomeViewBinding.tvMoreCourse.setOnClickListener(view ->{
            RouteUtil.Course.forwardActivityCourseInfoList();
        });
    }

    /**
     * Maps a grid position to a destination screen. Positions follow the add order in initRes, and
     * an index outside 0 to 9 matches no case and does nothing.
     */
    private void startMoudel(int index) {
        switch (index) {
            case 0:
                RouteUtil.forwardShopInfo();
                break;
            case 1://订单管理
                RouteUtil.forwardOrderCenter(0, 0, false);
                break;
            case 2://商品管理
                RouteUtil.forwardProductPublishX5();
                break;
            case 3://财务管理
                  // The finance tile goes through jumpTo because its destination depends on the
                  // latest balance response.
                  jumpTo();
                break;
            case 4://退款售后
                RouteUtil.forwardRefundAfterSale(0);
                break;
            case 5://发货管理
                RouteUtil.forwardSendManager();
                break;
            case 6://内容管理
                RouteUtil.forwardContentManager();
                break;
            case 7://营销管理
                RouteUtil.forwardMarketing();
                break;
            case 8://活动报名列表
                RouteUtil.ActivityInfo.forwardActivityList();
                break;
            case 9://分店邀请列表
                RouteUtil.branchShop.toVisitBranchShop();
                break;
        }
    }

    /**
     * 进入财务模块页面
     */
    private void jumpTo(){

        // If no balance response has arrived yet, this goes to the forwardBaofuAccount screen.
        if(homeData != null){
            // A null userAuthFlag shows the upgrade prompt, where confirming opens the ID card and
            // bank screen. A value of 1 opens the forwardBaofuAccount screen, and any other value
            // opens the settlement screen.
            if(homeData.userAuthFlag == null){
                //userAuthFlag 为空 提示升级
                TextInfo textInfo = new TextInfo();
                textInfo.setBold(true);
                textInfo.setFontSize(16);
                MessageDialog.show(((MainActivity)getActivity()), "提示", "平台账户系统升级，升级后资金更安全", "立即升级", "暂不操作")
                        .setOnOkButtonClickListener((baseDialog, v) -> {
                            //提示升级
                            baseDialog.doDismiss();

                            RouteUtil.forwardBaofuIdCardAuthBank();
                            return false;
                        }).setOnCancelButtonClickListener((baseDialog, v) -> {
                            baseDialog.doDismiss();
                            return false;
                        }).setMessageTextInfo(textInfo);
                // Rebinds the finance tile so that a tap on it goes to the settlement screen, the
                // same binding getHomeData sets for a null flag.
                fragmentHomeViewBinding.llFinanceModule.setOnClickListener(v -> {
                    RouteUtil.forwardSettleAmountAndAccount();
                });
            }else if(homeData.userAuthFlag == 1){
                //userAuthFlag = 1 进入宝付账户
                RouteUtil.forwardBaofuAccount();
            }else{
                //其他情况 进入结算余额页面
                RouteUtil.forwardSettleAmountAndAccount();
            }
        }else{
            RouteUtil.forwardBaofuAccount();
        }
    }
    @Override
    public void refreshData() {

    }

    private void vilidatePermissions() {
        //检查读写权限是否都有
        if (!PermissionUtils.checkPermissionsGroup(getActivity(), CheckPermissionUtils.whriteReadPermissions)) {//检查权限
            PermissionUtils.requestPermissions(getActivity(), CheckPermissionUtils.whriteReadPermissions, 161);
        }else{
            RouteUtil.forwardProductPublishX5();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 161 is handled. Every entry in grantResults must be granted to
        // continue to the product publish screen; otherwise the settings dialog is shown. An empty
        // array leaves the flag true.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 161://读写内存卡权限以及相机权限
                boolean whriteReadPermissions = true;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        whriteReadPermissions = false;
                        break;
                    }
                }

                if (whriteReadPermissions) {
                    RouteUtil.forwardProductPublishX5();
                } else {
                    showPermissionDialog();
                }

                break;
        }
    }
    /**
     * Created on first use and then reused, so later calls show the dialog exactly as it was first
     * built.
     */
    AlertDialog openAppDetDialog;
    /**
     * 不再提示权限时的展示对话框
     */
    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.app_name) + "需要访问 \\\"外部存储器读写权限以及相机权限\\\",否则会影响app部分功能使用, " +
                "请到 \\\"应用信息 -> 权限\\\" 中设置！");
        // Opens the system app-details page for this package so the user can grant the permissions
        // by hand. The flags start it in a new task that is kept out of history and out of
        // recents.
        builder.setPositiveButton("去设置", (dialog, which) -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
        });

        // The dialog can be closed only with one of its two buttons, not with back or an outside
        // tap.
        builder.setCancelable(false);

        builder.setNegativeButton("暂时不设置", (dialog, which) -> dialog.dismiss());

        // The builder runs on every call, but its result is kept only the first time. A dialog
        // that is already visible is not shown again.
        if (openAppDetDialog == null) {
            openAppDetDialog = builder.create();
        }

        if (openAppDetDialog != null && !openAppDetDialog.isShowing()) {
            openAppDetDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id for the listeners registered in onCreateView. The finance-module
        // case does nothing here; that view's navigation comes from the listener getHomeData
        // installs.
        switch (v.getId()){
            case R.id.iv_right_btn://扫一扫
                // Opens the scan screen with argument 2.
                RouteUtil.forwardScanOrder(2);
                break;
            case R.id.iv_right_btn_1://点击输入到店取单号
                alertCodeDialog();

                break;
            case R.id.ll_finance_module:
                break;
            case R.id.ll_tody_order://今日订单
                // Opens the all-orders screen with arguments 0 and true.
                RouteUtil.forwardAllOrder(0, true);
                break;
        }
    }

    /**
     * Builds a fixed-size dialog for typing a pickup code. Submit trims the input and keeps the
     * dialog open when the result is empty. Otherwise it routes to the pickup order screen and
     * closes the dialog.
     */
    private void alertCodeDialog(){
        infoDialog = new CustomDialog.Builder(getActivity())
                .style(R.style.Dialog)
                .heightDimenRes(R.dimen.dp_136)
                .widthDimenRes(R.dimen.dp_290)
                .cancelTouchout(false)
                .view(R.layout.dialog_input_pickcode)
                .addViewOnclick(R.id.tv_cancel, v -> {
                    infoDialog.dismiss();
                })
                .addViewOnclick(R.id.tv_submit, v ->{
                    //取单号-进取单接口
                    EditText etInputCode = infoDialog.findViewById(R.id.et_input_code);
                    String trim = etInputCode.getText().toString().trim();
                    if(TextUtils.isEmpty(trim)){
                        return;
                    }
                    checkOrder(trim);
                    infoDialog.dismiss();
                })
                .build();
        // Neither back nor an outside tap closes this dialog; only cancel or a non-empty submit
        // does.
        infoDialog.setCancelable(false);
        infoDialog.show();
    }

    /**
     *取单号-进取单接口
     * @param strings
     */
    private void checkOrder(String strings){
        // Routes straight to the pickup order screen with the trimmed code; no lookup happens in
        // this class.
        RouteUtil.forwardPickCodeOrder(strings);
    }

    /**
     * 查询今日订单数及金额
     */
    private void getTodayData() {
        // Reads today's completed order count and amount. An empty field is shown as "0", and a
        // null model leaves the figures already on screen unchanged.
        addDisposable(ApiManager.getInstance().post(TodayOrderDataBean.class, "api-order/v3/merchant/fund/today/amount", new IBaseHttpCallBack<Object>() {
            @Override
            public void onSuccess(String message, BaseNetModel<Object> obj) {
               TodayOrderDataBean model = (TodayOrderDataBean) obj.getData();
                if (model != null) {
                    fragmentHomeViewBinding.tvTodayOrderTotalCount.setText(TextUtils.isEmpty(model.orderCount)? "0" : model.orderCount);
                    fragmentHomeViewBinding.tvTodayOrderTotalAmount.setText(!TextUtils.isEmpty(model.changeAmountTotal)? model.changeAmountTotal : "0");
                }
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    /**
     * Loads the balance totals, stores them in homeData for jumpTo, and rebinds the finance tile
     * according to userAuthFlag. It is public, and the refresh listener calls it alongside
     * getTodayData.
     */
    public void getHomeData() {
        addDisposable(ApiManager.getInstance().post(FinanceStatisticsBean.class, "api-order/v3/merchant/fund/count", new IBaseAllStatusWithCodeHttpCallBack<Object>() {

            @Override
            public void onSuccess(String message, BaseNetModel<Object> obj) {
                homeData = (FinanceStatisticsBean) obj.getData();
                // String.valueOf prints the bean's values as they are, with no rounding or
                // formatting. The on18650 path instead writes a fixed "0.00" to each label.
                fragmentHomeViewBinding.tvTotalMoney.setText(String.valueOf(homeData.accountTotalAmount));
                fragmentHomeViewBinding.tvFreezeAmount.setText(String.valueOf(homeData.freezeAmount));
                fragmentHomeViewBinding.tvCanUse.setText(String.valueOf(homeData.surplusAmount));
                // These two labels are cleared on success and get a value only in the on18650
                // path.
                fragmentHomeViewBinding.tvCannotUse.setText("");
                fragmentHomeViewBinding.tvWaitSettle.setText("");
                fragmentHomeViewBinding.tvSettleAmount.setText(String.valueOf(homeData.settleAmount));
                // userAuthFlag is compared with null, so it is a reference type. Checking null
                // first keeps the == 1 comparison below from unboxing a null value.
                if (homeData.userAuthFlag == null) {
                    //userAuthFlag 为空 提示升级
                    TextInfo textInfo = new TextInfo();
                    textInfo.setBold(true);
                    textInfo.setFontSize(16);
                    // This upgrade prompt appears on every successful load while the flag stays
                    // null, which includes each resume and each pull-to-refresh.
                    MessageDialog.show(((MainActivity) getActivity()), "提示", "平台账户系统升级，升级后资金更安全", "立即升级", "暂不操作")
                            .setOnOkButtonClickListener((baseDialog, v) -> {
                                //提示升级
                                baseDialog.doDismiss();
                                RouteUtil.forwardBaofuIdCardAuthBank();
                                return false;
                            }).setOnCancelButtonClickListener((baseDialog, v) -> {
                                baseDialog.doDismiss();
                                return false;
                            }).setMessageTextInfo(textInfo);
                    fragmentHomeViewBinding.llFinanceModule.setOnClickListener(v -> {
                        RouteUtil.forwardSettleAmountAndAccount();
                    });
                } else if (homeData.userAuthFlag == 1) {
                    //userAuthFlag = 1 进入宝付账户
                    fragmentHomeViewBinding.llFinanceModule.setOnClickListener(v -> {
                        RouteUtil.forwardBaofuAccount();
                    });
                } else {
                    //其他情况 进入结算余额页面
                    fragmentHomeViewBinding.llFinanceModule.setOnClickListener(v -> {
                        RouteUtil.forwardSettleAmountAndAccount();
                    });
                }
            }

            @Override
            public void on18650(String code, String error) {
                // Any on18650 outcome resets all six balance labels to "0.00" and leaves homeData
                // and the finance tile listener unchanged.
                fragmentHomeViewBinding.tvTotalMoney.setText("0.00");
                fragmentHomeViewBinding.tvFreezeAmount.setText("0.00");
                fragmentHomeViewBinding.tvCanUse.setText("0.00");
                fragmentHomeViewBinding.tvCannotUse.setText("0.00");
                fragmentHomeViewBinding.tvWaitSettle.setText("0.00");
                fragmentHomeViewBinding.tvSettleAmount.setText("0.00");
            }

            @Override
            public void onError(String message, String error) {

            }

            @Override
            public void onFinish() {
                // The refresh indicator is stopped from the finish callback rather than inside
                // onSuccess.
                closeRefresh();
            }
        }));
    }

    private void closeRefresh() {
        // Acts only while a pull-to-refresh is running, so the loads started from onResume leave
        // the layout untouched when they finish.
        if (fragmentHomeViewBinding.smartRefreshLayout.isRefreshing()) {
            fragmentHomeViewBinding.smartRefreshLayout.finishRefresh();
        }
    }


    private void alertInvisit() {
    }

    private void checkNim() {
    }
}
