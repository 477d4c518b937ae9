/*
 * Lets a shop user sign in with a phone number and an SMS verification code. Tapping the request
 * button validates the number, asks the server for a login-type code and, on success, starts a
 * 60-second countdown on that button. Tapping login validates phone, code and the protocol
 * checkbox, posts them, saves the returned user when a token is held, then routes on the merchant
 * authentication status. The countdown timer is shared state: it is cancelled before a new one
 * starts and again in onDestroy.
 */
package com.galbedex.ziyoubusiness.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import com.galbedex.common.CommonAppConfig;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseAllStatusHttpCallBack;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.ShopUser;
import com.galbedex.common.net.model.enums.VerifyCodeType;
import com.galbedex.common.net.model.request.LoginByCodeBean;
import com.galbedex.common.net.model.request.RequestVerifyCode;
import com.galbedex.common.net.model.response.ResponseBankAuth;
import com.galbedex.common.utils.HttpManager;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.SpUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityLoginCodeBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

public class LoginByCodeActivity extends BaseNetActivity {

    private ActivityLoginCodeBinding binding;
    private ViewToolbarBinding toolbarBinding;
    /**
     * Holds the running code-resend countdown, or null when none is active; only countdown() sets
     * it and closeCountimer() clears it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));

        toolbarBinding.tvTitle.setText("登录");
        toolbarBinding.ivBack.setOnClickListener(v -> {
            finish();
        });

        initListener();
        // Finishing returns to whichever screen opened this one.
        binding.tvPwdLogin.setOnClickListener(v -> {
            finish();
        });
        binding.tvShopProtocol.setOnClickListener(v -> {
            RouteUtil.forwardProtocol(0);
        });
        binding.etUserMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initListener() {
        binding.tvRequestVerifyCode.setOnClickListener(v -> {
            getVerifyCode();
        });
        binding.btnLogin.setOnClickListener(v -> {
            postLogin();
        });

    }

    /**
     * The progress dialog is shown first, so each validation exit below must dismiss it before
     * returning; a request that gets sent leaves the dismissal to the callback's onFinish.
     */
    private void postLogin() {
        showDialog();
        LoginByCodeBean loginByCodeBean = new LoginByCodeBean();
        String userMobile = binding.etUserMobile.getText().toString().trim();
        if (TextUtils.isEmpty(userMobile)) {
            ToastUtils.show(this, "请先填写手机号");
            dismissDialog();
            return;
        }
        // The phone number is set on the request before the other checks, but the request is only
        // sent once the code and protocol checks pass too.
        loginByCodeBean.phoneNumber = userMobile;
        String inputCode = binding.etInputCode.getText().toString().trim();
        if (TextUtils.isEmpty(inputCode)) {
            ToastUtils.show(this, "请先填写验证码");
            dismissDialog();
            return;
        }
        if (!binding.cbAgreeProtocol.isChecked()) {
            ToastUtils.show(this, "请先同意商家协议");
            dismissDialog();
            return;

        }
        loginByCodeBean.verifyCode = inputCode;
        com.galbedex.common.utils.HttpManager.postLogin(loginByCodeBean, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String code, BaseNetModel model) {
                ShopUser userBean = (ShopUser) model.getData();
                // The stored user is written only when a token is already held, and that token is
                // copied into the user so the saved model carries it.
                String token = CommonAppConfig.getInstance().getToken();
                if (!TextUtils.isEmpty(token)) {
                    userBean.token = token;
                    SpUtil.getInstance().saveModel("userInfo", userBean, ShopUser.class);
                    if (userBean.bankCardInfo != null) {
                        SpUtil.getInstance().saveModel("bankInfo", userBean.bankCardInfo, ResponseBankAuth.class);
                    }
                }
                Log.e("fwj", "user:" + userBean.nickname + ":" + userBean.phoneNumber);
                String isErrorResp = userBean.merchantAuthenticateStatus;
                // TextUtils.isEmpty also covers null, which is why the equals calls on isErrorResp
                // further down cannot be reached with a null status.
                if (TextUtils.isEmpty(isErrorResp)) {
                    // An empty status opens shop creation without finishing, so back returns to
                    // this login screen.
                    Intent intent = new Intent(LoginByCodeActivity.this, CreateShopActivity.class);
                    startActivity(intent);
                } else if ("NOT_INTACT".equals(isErrorResp)) {
                    RouteUtil.forwardAuthShopBasicInfo(userBean.merchantApplicationStatusResp);
                } else if (isErrorResp.equals("REJECT")) {
                    RouteUtil.forwardAuthing(1);
                } else if (isErrorResp.equals("AUDITING")) {
                    RouteUtil.forwardAuthing(0);
                } else if (isErrorResp.equals("PASS") || "WILL_EXPIRED".equals(isErrorResp) || "EXPIRED".equals(isErrorResp)) {
                    RouteUtil.forwardMain();
                    finish();
                } else {
                    Intent intent = new Intent(LoginByCodeActivity.this, CreateShopActivity.class);
                    startActivity(intent);
                    finish();
                }

            }

            @Override
            public void onFinish() {
                dismissDialog();
            }
        });
    }

    private void getVerifyCode() {
        String userMobile = binding.etUserMobile.getText().toString().trim();
        if (TextUtils.isEmpty(userMobile)) {
            ToastUtils.show(this, "请先填写手机号码");
            return;
        }
        RequestVerifyCode requestVerifyCode = new RequestVerifyCode();
        requestVerifyCode.phoneNumber = userMobile;
        // The LOGIN type is sent with the number so the code is issued for this login flow.
        requestVerifyCode.type = VerifyCodeType.LOGIN.getType();
        com.galbedex.common.utils.HttpManager.getLoginVerifyCode(requestVerifyCode, new IBaseAllStatusHttpCallBack() {
            @Override
            public void onSuccess(String code, BaseNetModel model) {
                // The countdown starts only after the server accepts the request; on an error its
                // message is shown and the button stays usable.
                countdown();
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtils.showCustomToast(LoginByCodeActivity.this, msg, 0);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void countdown() {
        // Cancelling the previous timer first means a second successful request restarts the count
        // instead of leaving two timers writing to the same button.
        closeCountimer();
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvRequestVerifyCode.setBackground(getResources().getDrawable(R.drawable.bg_verify_code_ing));
                // Whole seconds come from integer division, e.g. 45300 ms left becomes 45300 /
                // 1000 = 45, shown as "45秒".
                binding.tvRequestVerifyCode.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                // When the count ends, the original label and dark background come back.
                binding.tvRequestVerifyCode.setText("获取验证码");
                binding.tvRequestVerifyCode.setBackground(getResources().getDrawable(R.drawable.login_btn_dark_bg));
            }
        };
        countDownTimer.start();
    }

    private void closeCountimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks from touching the views after the activity is destroyed.
        closeCountimer();
    }
}
