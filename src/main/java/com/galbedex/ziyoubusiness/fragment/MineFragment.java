/*
 * Builds the merchant "mine" page. It binds the layout, sends each tapped row to a screen or
 * action, and reloads the shop name, logo and certification status every time the page resumes.
 * Network calls go through HttpManager and ApiManager, and their callbacks write straight into the
 * shared binding, so the view must exist before onResume starts them. The pay password row first
 * reads the fund account record, then shows a dialog or opens a bind, identity or password page
 * depending on that record. Logout asks for confirmation, then clears the token and cached bank
 * info before returning to login.
 */
package com.galbedex.ziyoubusiness.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;
import com.galbedex.common.CommonAppConfig;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseAllStatusWithCodeHttpCallBack;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.BaofuPwdUrlBean;
import com.galbedex.common.net.model.beans.FinanceStatisticsBean;
import com.galbedex.common.net.model.beans.ShopUser;
import com.galbedex.common.net.model.enums.AuthStatus;
import com.galbedex.common.net.model.response.ResponseAuthDetail;
import com.galbedex.common.net.model.response.ShopInfoBean;
import com.galbedex.common.net.model.response.ShopPicBean;
import com.galbedex.common.utils.HttpManager;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.SpUtil;
import com.galbedex.common.view.NormalAlertDialog;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.MainActivity;
import com.galbedex.ziyoubusiness.databinding.FragmentMineBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的页面
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {
    private int requestCode_bankAuth = 101;
    private FragmentMineBinding binding;
    private ViewToolbarBinding viewToolbarBinding;

    /**
     * Holds the last non-null auth detail from getAuthInfo; a null payload or the on18650 path
     * leaves the earlier value in place.
     */
    private ResponseAuthDetail.AuthDetail authInfo;
    /**
     * Kept as a field so onCancel can dismiss it; each loginOut call replaces it with a new
     * dialog.
     */
    private NormalAlertDialog alertDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_mine, null);
        binding = FragmentMineBinding.bind(view);
        // The toolbar gets its own binding, bound from the rl_toolbar view inside the inflated
        // page.
        viewToolbarBinding = ViewToolbarBinding.bind(view.findViewById(R.id.rl_toolbar));
        viewToolbarBinding.tvTitle.setText("我的");
        viewToolbarBinding.ivBack.setVisibility(View.GONE);
        // Every listener is this fragment, and onClick tells the rows apart by view id.
        binding.rllyShopBank.setOnClickListener(this);
        binding.rllyOrderRemind.setOnClickListener(this);
        binding.rllyShopAuth.setOnClickListener(this);
        binding.rllyShopDetail.setOnClickListener(this);
        binding.rllyUserCustomer.setOnClickListener(this);
        binding.rllyUserSetting.setOnClickListener(this);
        binding.tvLoginOut.setOnClickListener(this);
        binding.tvShopToDetail.setOnClickListener(this);
        binding.rllyUpdaePayPwd.setOnClickListener(this);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Both loads run on every resume, so coming back from the edit, auth or other pages shows
        // current data.
        getAuthInfo();
        requestShopInfo();
    }

    private void requestShopInfo() {
        // The name and logo come from two independent requests, so either can update the page
        // without the other; a null payload leaves the previous text or image.
        HttpManager.getShopInfo(new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String responseString, BaseNetModel baseNetModel) {
                ShopInfoBean shopInfo = (ShopInfoBean) baseNetModel.getData();
                if(shopInfo != null){
                    binding.tvShopName.setText(shopInfo.shopName);
                }
            }

            @Override
            public void onFinish() {

            }
        });

        HttpManager.getUserPic(new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String responseString, BaseNetModel baseNetModel) {
                ShopPicBean shopInfo = (ShopPicBean) baseNetModel.getData();
                if(shopInfo != null && !TextUtils.isEmpty(shopInfo.shopLogo)){
                    // Glide.with(activity) ties the image load to the host activity's lifecycle.
                    Glide.with(getActivity()).load(shopInfo.shopLogo).into(binding.rivShopLogo);
                    // The new logo is also written into the cached "userInfo" ShopUser so later
                    // reads of that cache see it; the write is skipped when no user is cached or
                    // it has no shop.
                    ShopUser shopUser = SpUtil.getInstance().getModel("userInfo", ShopUser.class);

                    if(shopUser != null && shopUser.shop != null){
                        shopUser.shop.shopLogo = shopInfo.shopLogo;
                        SpUtil.getInstance().saveModel("userInfo", shopUser, ShopUser.class);
                    }
                }

            }

            @Override
            public void onFinish() {

            }
        });

    }

    private void getAuthInfo() {
        // Posts an empty body to the merchant status endpoint and turns the returned status string
        // into a label through AuthStatus.getStatus.
        Disposable disposable = ApiManager.getInstance().post(ResponseAuthDetail.AuthDetail.class, "api-user/application/merchant/v2/status", "", new IBaseAllStatusWithCodeHttpCallBack() {

            @Override
            public void onSuccess(String message, BaseNetModel baseNetModel) {
                ResponseAuthDetail.AuthDetail data = (ResponseAuthDetail.AuthDetail) baseNetModel.getData();

                if(data != null){
                    binding.tvAuthStatus.setText(AuthStatus.getStatus(data.status));
                    // Only WILL_EXPIRED and EXPIRED set a colour; any other status leaves the
                    // label's current colour unchanged.
                    if("WILL_EXPIRED".equals(data.status)){
                        binding.tvAuthStatus.setTextColor(getResources().getColor(R.color.color1));
                    }else if("EXPIRED".equals(data.status)){
                        binding.tvAuthStatus.setTextColor(getResources().getColor(R.color.color_f56b6c));
                    }

                    authInfo = data;
                }else{
                    binding.tvAuthStatus.setText("未认证");
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String code, String message) {

            }

            // The on18650 callback sets the same "not certified" label as a null payload, while
            // onError leaves the label untouched.
            @Override
            public void on18650(String code, String message) {
                binding.tvAuthStatus.setText("未认证");
            }
        });

        // Registered through addDisposable from the base fragment so it is held with the
        // fragment's other requests.
        addDisposable(disposable);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; an id with no matching branch does nothing.
        int viewId = view.getId();
        if (viewId == R.id.tv_shop_to_detail) {
            RouteUtil.forwardShopInfo();
        } else if (viewId == R.id.rlly_shop_detail) {
            RouteUtil.forwardShopInfoEdit();
        } else if (viewId == R.id.rlly_shop_auth) {
            RouteUtil.forwardAuthInfo(0);
        } else if (viewId == R.id.rlly_shop_bank) {
            RouteUtil.forwardBankList();
        } else if (viewId == R.id.rlly_updae_pay_pwd) {  //支付密码
          // The pay password row opens no page directly; getBasicData first checks the account's
          // review and binding state.
          getBasicData();
        } else if (viewId == R.id.rlly_order_remind) {
            RouteUtil.forwardOrderTip();
        } else if (viewId == R.id.tv_login_out) {
            loginOut();
        } else if (viewId == R.id.rlly_user_customer) {
            callCustomServer();
        } else if (viewId == R.id.rlly_user_feedBack) {
            RouteUtil.forwardFeedback(0);
        } else if (viewId == R.id.rlly_user_setting) {
            RouteUtil.forwardSetting();
        }
    }

    /**
     * 获取商户的基本信息
     */
    private void getBasicData() {
        // Reads the merchant fund account for the BaoFu channel, which is fixed in the query
        // string, and branches on userAuthFlag.
        addDisposable(ApiManager.getInstance().post(FinanceStatisticsBean.class, "api-order/v3/merchant/fund/account/info?payChannel=BaoFu", new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String responseString, BaseNetModel baseNetModel) {
                FinanceStatisticsBean financeStatisticsBean = (FinanceStatisticsBean) baseNetModel.getData();
                if (financeStatisticsBean == null) {
                    return;
                }

               // The null check has to come before the comparisons with int literals below,
               // because those unbox the flag and would throw on null.
               if (financeStatisticsBean.userAuthFlag == null){   //去填写身份证和银行卡
                   RouteUtil.forwardBaofuIdCardAuthBank();
               }else if (financeStatisticsBean.userAuthFlag == 0){      //0 暂存,审核中
                   new TextInfo().setBold(true);

                   // A plain notice: dismissing it leaves the user on this page. The cast requires
                   // the host to be MainActivity.
                   MessageDialog.show((MainActivity) getActivity(), "提示", "新账户资质审核中", "好的").setOkButton((baseDialog, v) -> {
                       baseDialog.doDismiss();
                       return false;
                   });
               }else if (financeStatisticsBean.userAuthFlag == 1){      //通过，去绑定银行卡和支付密码
                    // After approval, an empty card number opens card binding with the verified
                    // real name. Only once a card exists does the password flow start: setPwdFlag
                    // "N" requests the type 0 URL, and any other value, null included, requests
                    // the type 1 URL.
                    if (TextUtils.isEmpty(financeStatisticsBean.bankCardNumber)){
                        RouteUtil.forwardBindAuthBank(financeStatisticsBean.realName);
                    }else{
                       if ("N".equals(financeStatisticsBean.setPwdFlag)){   //没有设置支付密码
                           getUrl(0);
                       }else{
                           getUrl(1);
                       }
                   }
               } else if (financeStatisticsBean.userAuthFlag == 2){      //驳回，去重新填写
                   // Rejection dialog: the title is bold at size 16, the positive button blue and
                   // the other text dark grey. "Resubmit" reopens the identity and bank card form.
                   // Flag values other than null, 0, 1 and 2 fall through with no action.
                   TextInfo textInfo = new TextInfo();
                   textInfo.setFontColor(getResources().getColor(R.color.black_333));
                   TextInfo buttonPositiveTextInfo = new TextInfo();
                   buttonPositiveTextInfo.setFontColor(getResources().getColor(R.color.normal_blue));
                   TextInfo textInfoBold = new TextInfo();
                   textInfoBold.setBold(true);
                   textInfoBold.setFontSize(16);
                   MessageDialog.show((MainActivity) getActivity(), "新账户资质审核未通过", "未通过原因："+financeStatisticsBean.auditReason, "重新提交","暂不操作").setOkButton((baseDialog, v) -> {
                       baseDialog.doDismiss();
                       RouteUtil.forwardBaofuIdCardAuthBank();
                       return false;
                   }).setCancelButton((baseDialog, v) -> {
                       baseDialog.doDismiss();
                       return false;
                   }).setButtonTextInfo(textInfo).setButtonPositiveTextInfo(buttonPositiveTextInfo)
                   .setTitleTextInfo(textInfoBold);

               }
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    /**
     * 获取设置支付密码页面的URL
     */
    private void getUrl(int type) {
        // Type 0 maps to PWDFORGET and every other value to PWDMODIFY, so getUrl(1) and getUrl(5)
        // send the same request.
        Map<String, Object> params = new HashMap<>();
        params.put("callType", type == 0 ? "PWDFORGET" : "PWDMODIFY");
        addDisposable(ApiManager.getInstance().get(BaofuPwdUrlBean.class, "/api-order/v3/merchant/employer/pwd/set", params, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String responseString, BaseNetModel baseNetModel) {
                BaofuPwdUrlBean bean = (BaofuPwdUrlBean) baseNetModel.getData();
                if (bean == null) {
                    return;
                }
                // The returned url is passed to the BaoFu password page; a null payload means
                // nothing opens.
                RouteUtil.forwardBaofuPwdAuthBank(bean.url);
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    private void loginOut() {
        NormalAlertDialog.Builder builder = new NormalAlertDialog.Builder(getActivity());
        // The confirm button runs the logout request; the cancel button only dismisses.
        builder.setCustomDialogType(NormalAlertDialog.CustomDialogType.Alert);
        builder.setTitle("切换账号");
        builder.setMessage("切换账号后将不在接收该账号所有相关消息");
        builder.setDialogClickListener("确定", "取消", new NormalAlertDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                Disposable disposable = ApiManager.getInstance().post(Object.class, "api-user/logined/user/logout.do", "", new IBaseHttpCallBack() {
                    @Override
                    public void onSuccess(String responseString, BaseNetModel baseNetModel) {
                        // Local state is cleared only inside onSuccess. The token becomes an empty
                        // string and the cached "bankInfo" entry is removed before the login
                        // screen opens and a MainActivity host finishes.
                        CommonAppConfig.getInstance().setToken("");
                        SpUtil.getInstance().removeValue("bankInfo");
                        RouteUtil.forwardLogin();
                        if (getContext() instanceof MainActivity) {
                            ((MainActivity) getContext()).finish();
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                });
                // The request is held by the host activity rather than the fragment, and only when
                // that host is a BaseNetActivity.
                if (getContext() instanceof BaseNetActivity) {
                    ((BaseNetActivity) getContext()).addDisposable(disposable);
                }
            }

            @Override
            public void onCancel() {
                alertDialog.dismiss();
            }
        });
        // alertDialog is assigned before show, so it is already set by the time either button can
        // be tapped.
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * 拨打客服电话
     */
    private void callCustomServer() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + "01234567890");
        intent.setData(data);
        startActivity(intent);
    }


    @Override
    public void refreshData() {

    }
}
