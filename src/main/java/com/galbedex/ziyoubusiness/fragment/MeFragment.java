/*
 * Builds the profile tab: shop name and logo, verification status, the masked withdrawal card, and
 * rows for shop settings, agreement, bank card, order reminders, switching account, customer
 * service, feedback and account deletion. onCreateView reads the cached "userInfo" and "bankInfo"
 * models from SpUtil and calls the user endpoint only when no cached shop exists. The verification
 * status is requested every time the view is created. The bank card row is opened for a result, so
 * onActivityResult can show the new card. Both logout flows confirm through a NormalAlertDialog
 * kept in alertDialog, then post, clear the token and bank info, and route to login.
 */
package com.galbedex.ziyoubusiness.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galbedex.common.CommonAppConfig;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.ShopUser;
import com.galbedex.common.net.model.enums.AuthStatus;
import com.galbedex.common.net.model.response.ResponseAuthDetail;
import com.galbedex.common.net.model.response.ResponseBankAuth;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.SpUtil;
import com.galbedex.common.utils.StringUtil;
import com.galbedex.common.view.NormalAlertDialog;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.BankAuthActivity;
import com.galbedex.ziyoubusiness.activity.MainActivity;
import com.galbedex.ziyoubusiness.activity.ocr.OcrMainActivity;
import com.galbedex.ziyoubusiness.databinding.FragmentMeBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

import io.reactivex.disposables.Disposable;

public class MeFragment extends BaseFragment implements View.OnClickListener {

    private FragmentMeBinding binding;
    private ViewToolbarBinding toolbarBinding;
    /**
     * Holds the last non-null verification detail received by getAuthInfo.
     */
    private ResponseAuthDetail.AuthDetail authInfo;

    /**
     * Request code shared by startActivityForResult in onClick and the check in onActivityResult,
     * so both must use this same value.
     */
    private int requestCode_bankAuth = 101;
    /**
     * Holds whichever confirm dialog was created last, so the onCancel callbacks can dismiss it.
     */
    private NormalAlertDialog alertDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMeBinding.inflate(getLayoutInflater());
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        // INVISIBLE hides the back icon while keeping its space in the layout.
        toolbarBinding.ivBack.setVisibility(View.INVISIBLE);
        toolbarBinding.tvTitle.setText("我的");
        binding.tvShopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), OcrMainActivity.class);
                startActivity(intent);
            }
        });
        // A cached user with a shop fills the header at once. Otherwise the header is filled later
        // from requestShopInfo's response.
        ShopUser  shopUserNow= SpUtil.getInstance().getModel("userInfo", ShopUser.class);
        if(shopUserNow != null&&shopUserNow.shop != null) {
            binding.tvShopName.setText(shopUserNow.shop.name);
            Glide.with(getActivity()).load(shopUserNow.shop.shopLogo).into(binding.imgVShopPic);
        }else{
            requestShopInfo();
        }
        getAuthInfo();
        // The card row is filled only from a cached card with a non-empty number, formatted for
        // display by StringUtil.replaceBankCard.
        ResponseBankAuth bankAuth = SpUtil.getInstance().getModel("bankInfo", ResponseBankAuth.class);
        if (bankAuth != null && !TextUtils.isEmpty(bankAuth.bankCardNumber)) {
            binding.tvBankcardNumber.setText(StringUtil.replaceBankCard(bankAuth.bankCardNumber));
        }
        binding.rllyShopDetail.setOnClickListener(this);
        binding.rllyShopAuth.setOnClickListener(this);
        binding.rllyProtocol.setOnClickListener(this);
        binding.rllyShopBank.setOnClickListener(this);
        binding.rllyOrderRemind.setOnClickListener(this);
        binding.rllyUserExit.setOnClickListener(this);
        binding.rllyUserCustomer.setOnClickListener(this);
        binding.rllyUserFeedBack.setOnClickListener(this);
        binding.rllyUserLogoff.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void refreshData() {

    }
    /**
     * Fetches the current user, merges it into the cached "userInfo" and refreshes the shop header
     * when a shop is present.
     */
    private void requestShopInfo(){
        addDisposable( ApiManager.getInstance().post(ShopUser.class, "api-user/app/merchant/user/retrieve", new IBaseHttpCallBack() {
            @Override
                public void onSuccess(String code, BaseNetModel model) {
                Log.e("MeFragment","data received");
                    ShopUser shopUser = (ShopUser) model.getData();
                    if (shopUser == null) {
                        return;
                    }
                    // When the response leaves token, imAccount or imToken empty, each is copied
                    // from the cached user. This way saving the new model does not drop those
                    // values.
                    ShopUser old = SpUtil.getInstance().getModel("userInfo", ShopUser.class);
                    if (old!=null){
                        if(TextUtils.isEmpty(shopUser.token)){
                            shopUser.token = old.token;
                        }
                        if(TextUtils.isEmpty(shopUser.imAccount)){
                            shopUser.imAccount = old.imAccount;
                        }
                        if(TextUtils.isEmpty(shopUser.imToken)){
                            shopUser.imToken = old.imToken;
                        }
                    }
                    // The model is saved even when shop is null. Only the header update depends on
                    // a shop being present.
                    SpUtil.getInstance().saveModel("userInfo", shopUser, ShopUser.class);
                if(shopUser.shop != null) {
                    binding.tvShopName.setText(shopUser.shop.name);
                    Glide.with(getActivity()).load(shopUser.shop.shopLogo).into(binding.imgVShopPic);
                }
                }

                @Override
                public void onFinish() {
                }
        }));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rlly_shop_detail) {//商铺详情
            RouteUtil.forwardShopInfoEdit();
        } else if (v.getId() == R.id.rlly_protocol) {//商铺协议
            RouteUtil.forwardProtocol(1);
        } else if (v.getId() == R.id.rlly_shop_auth) { //商铺认证
            RouteUtil.forwardAuthInfo(0);
        } else if (v.getId() == R.id.rlly_shop_bank) { //提现银行卡
            // Opened for a result with requestCode_bankAuth so onActivityResult can update the
            // card text.
            startActivityForResult(new Intent(getActivity(), BankAuthActivity.class), requestCode_bankAuth);
        } else if (v.getId() == R.id.rlly_order_remind) { //订单提醒

            RouteUtil.forwardOrderTip();
        } else if (v.getId() == R.id.rlly_user_exit) {
            loginOut();
        } else if (v.getId() == R.id.rlly_user_customer) {
            callCustomServer();
        } else if (v.getId() == R.id.rlly_user_feedBack) {
            RouteUtil.forwardFeedback(0);
        } else if (v.getId() == R.id.rlly_user_logoff) {
            loginOff();
        }
    }

    /**
     * Account deletion. Confirming posts to the merchant user logout endpoint, then clears the
     * token and cached bank info and calls RouteUtil.forwardLogin.
     */
    private void loginOff() {
        NormalAlertDialog.Builder builder = new NormalAlertDialog.Builder(getActivity());
        builder.setCustomDialogType(NormalAlertDialog.CustomDialogType.Alert);
        builder.setTitle("注销账号");
        builder.setMessage("注销账号后，当前账号数据将会清除");
        builder.setDialogClickListener("确定", "取消", new NormalAlertDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                Disposable disposable = ApiManager.getInstance().post(Object.class, "api-user/app/merchant/user/logout", "", new IBaseHttpCallBack() {
                    @Override
                    public void onSuccess(String code, BaseNetModel model) {
                        // Clearing happens before the route call and before the host is finished.
                        CommonAppConfig.getInstance().setToken("");
                        SpUtil.getInstance().removeValue("bankInfo");
                        RouteUtil.forwardLogin();
                        // The host is finished only when the fragment's context is MainActivity.
                        if (getContext() instanceof MainActivity) {
                            ((MainActivity) getContext()).finish();
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                });

                // The disposable is registered with the host activity, not with this fragment, and
                // only when the host is a BaseNetActivity.
                if (getContext() instanceof BaseNetActivity) {
                    ((BaseNetActivity) getContext()).addDisposable(disposable);
                }
            }

            @Override
            public void onCancel() {
                // Only the cancel path dismisses the dialog here. onConfirm makes no dismiss call.
                alertDialog.dismiss();
            }
        });
        alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Updates the card text only for the bank request with RESULT_OK, reading the "bankCard"
        // extra from the result.
        if (requestCode == requestCode_bankAuth && resultCode == Activity.RESULT_OK) {
            String bankCard = data.getStringExtra("bankCard");
            binding.tvBankcardNumber.setText(StringUtil.replaceBankCard(bankCard));
        }
    }

    /**
     * Account switching. It follows the same steps as loginOff, but posts to a different logout
     * endpoint and routes with RouteUtil.forwardLoginAndClear.
     */
    private void loginOut() {
        NormalAlertDialog.Builder builder = new NormalAlertDialog.Builder(getActivity());
        builder.setCustomDialogType(NormalAlertDialog.CustomDialogType.Alert);
        builder.setTitle("切换账号");
        builder.setMessage("切换账号后将不在接收该账号所有相关消息");
        builder.setDialogClickListener("确定", "取消", new NormalAlertDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                Disposable disposable = ApiManager.getInstance().post(Object.class, "api-user/logined/user/logout.do", "", new IBaseHttpCallBack() {
                    @Override
                    public void onSuccess(String code, BaseNetModel model) {
                        CommonAppConfig.getInstance().setToken("");
                        SpUtil.getInstance().removeValue("bankInfo");
                        RouteUtil.forwardLoginAndClear();
                        if (getContext() instanceof MainActivity) {
                            ((MainActivity) getContext()).finish();
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                });

                if (getContext() instanceof BaseNetActivity) {
                    ((BaseNetActivity) getContext()).addDisposable(disposable);
                }
            }

            @Override
            public void onCancel() {
                alertDialog.dismiss();
            }
        });
        alertDialog = builder.create();
        alertDialog.show();

    }


    /**
     * 获取认证信息
     */
    private void getAuthInfo() {

        // The request is registered with this fragment's addDisposable.
        Disposable disposable = ApiManager.getInstance().post(ResponseAuthDetail.AuthDetail.class, "api-user/application/merchant/v2/status", "", new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String code, BaseNetModel model) {
                ResponseAuthDetail.AuthDetail authEntity = (ResponseAuthDetail.AuthDetail) model.getData();
                if (authEntity != null) {
                    // The status string is passed through AuthStatus.getStatus for the text. Only
                    // WILL_EXPIRED and EXPIRED change the color, and every other status keeps the
                    // layout's color.
                    binding.tvAuthStatus.setText(AuthStatus.getStatus(authEntity.status));
                    if ("WILL_EXPIRED".equals(authEntity.status)){
                            binding.tvAuthStatus.setTextColor(getResources().getColor(R.color.color1));
                    }else if ("EXPIRED".equals(authEntity.status)){
                        binding.tvAuthStatus.setTextColor(getResources().getColor(R.color.color_f56b6c));
                    }
                    authInfo = authEntity;
                }
            }

            @Override
            public void onFinish() {

            }
        });

        addDisposable(disposable);


    }

    private void callCustomServer() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Uri data = Uri.parse("tel:00000000000");
        intent.setData(data);
        startActivity(intent);
    }

}
