/*
 * Binds a new bank card or updates the stored one for the merchant, gated by a verification code
 * sent by text message. A cached "bankInfo" model picks the mode: when present, its fields are
 * prefilled, the title reads as a change, and the request goes to the update endpoint with the
 * cached id if the card number is non-empty. The phone field is filled from the cached "userInfo"
 * and locked. Sending a code starts a 60-second countdown, and the timer field also blocks
 * resending while it runs. On success the new card is cached and returned to the caller as the
 * "bankCard" extra with RESULT_OK.
 */
package com.galbedex.ziyoubusiness.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.ShopUser;
import com.galbedex.common.net.model.enums.VerifyCodeType;
import com.galbedex.common.net.model.request.RequestBankAuth;
import com.galbedex.common.net.model.request.RequestVerifyCode;
import com.galbedex.common.net.model.response.ResponseBankAuth;
import com.galbedex.common.utils.SpUtil;
import com.galbedex.common.utils.ToastUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthBankBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

public class BankAuthActivity extends BaseNetActivity implements View.OnClickListener {
    private CountDownTimer countDownTimer;
    private ActivityAuthBankBinding binding;
    private ViewToolbarBinding toolbarBinding;
    /**
     * The card read from cache at start, or null when none is stored; it decides both the title
     * and create versus update.
     */
    ResponseBankAuth bankAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuthBankBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        toolbarBinding = ViewToolbarBinding.bind(view.findViewById(R.id.rl_toolbar));
        bankAuth = SpUtil.getInstance().getModel("bankInfo", ResponseBankAuth.class);
        ShopUser shopUser = SpUtil.getInstance().getModel("userInfo", ShopUser.class);
        if (shopUser != null) {
            binding.etUserMobile.setText(shopUser.phoneNumber);
            binding.etUserMobile.setEnabled(false);
        }
        if (bankAuth != null) {
            showBankInfo(bankAuth);
            toolbarBinding.tvTitle.setText("修改银行卡");
        } else {
            toolbarBinding.tvTitle.setText("绑定银行卡");

        }
        binding.btnVerifycode.setOnClickListener(this);
        binding.rlFinish.setOnClickListener(this);
        toolbarBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a running countdown so that its ticks stop once the activity is destroyed.
        closeCountimer();
    }

    @Override
    public void onClick(View v) {
        int test = v.getId();
        if (test == R.id.iv_back) {
            finish();
        } else if (test == R.id.btn_verifycode) {
            String phoneNum = binding.etUserMobile.getText().toString().trim();
            if (TextUtils.isEmpty(phoneNum)) {
                ToastUtil.show("请先填写运营人手机号！");
                return;
            }
            // A non-null timer means a countdown is still running, so the tap is ignored until
            // onFinish clears it.
            if (countDownTimer != null) {
                return;
            }
            sendVerifyCode(phoneNum);
        } else if (test == R.id.rl_finish) {
            bindBankCard();
        }
    }

    /**
     * Fields are checked in form order, and the first empty one shows a toast and stops the
     * request.
     */
    public void bindBankCard() {
        RequestBankAuth requestBankAuth = new RequestBankAuth();
        String bankName = binding.etBankName.getText().toString().trim();
        if (TextUtils.isEmpty(bankName)) {
            ToastUtil.show("请填写银行名称");
            return;
        }
        requestBankAuth.bankName = bankName;
        String bankNum = binding.etBankNum.getText().toString().trim();
        if (TextUtils.isEmpty(bankNum)) {
            ToastUtil.show("请填写银行号");
            return;
        }
        requestBankAuth.bankCardNumber = bankNum;
        String separate = binding.etBankSeparate.getText().toString().trim();
        if (TextUtils.isEmpty(separate)) {
            ToastUtil.show("请填写开户行");
            return;
        }
        requestBankAuth.bankBranch = separate;
        String phoneNum = binding.etUserMobile.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtil.show("请先填写运营人手机号");
            return;
        }
        requestBankAuth.phoneNumber = phoneNum;
        String verifyCode = binding.etAuthVerifycode.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.show("请先填写验证码");
            return;
        }
        requestBankAuth.verifyCode = verifyCode;
        String url;
        // Update needs both a cached record and a non-empty card number; otherwise a new card is
        // created.
        if (bankAuth != null && !TextUtils.isEmpty(bankAuth.bankCardNumber)) {
            //更新银行卡
            requestBankAuth.id = bankAuth.id;
            url = "api-mall/app/merchant/bankCard/update";
        } else {
            //添加银行卡
            url = "api-mall/app/merchant/bankCard/create";
        }

        addDisposable(ApiManager.getInstance().post(ResponseBankAuth.class, url, requestBankAuth, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String tag, BaseNetModel model) {
                // This local shadows the field. The server's copy is what gets cached and
                // returned, and the screen then finishes.
                ResponseBankAuth bankAuth = (ResponseBankAuth) model.getData();
                SpUtil.getInstance().saveModel("bankInfo", bankAuth, ResponseBankAuth.class);
                Intent intent = new Intent();
                intent.putExtra("bankCard",bankAuth.bankCardNumber);
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    public void showBankInfo(ResponseBankAuth bankAuth) {
        binding.etBankName.setText(bankAuth.bankName);
        binding.etBankNum.setText(bankAuth.bankCardNumber);
        binding.etBankSeparate.setText(bankAuth.bankBranch);
    }

    /**
     * The countdown starts only after the server accepts the request, so a failed send leaves the
     * button ready to try again.
     */
    private void sendVerifyCode(String mobile) {
        RequestVerifyCode requestVerifyCode = new RequestVerifyCode();
        requestVerifyCode.phoneNumber = mobile;
        requestVerifyCode.type = VerifyCodeType.BIND_BANK_CARD.getType();
        addDisposable(ApiManager.getInstance().post(Object.class, "api-user/logined/user/verifyCode.do", requestVerifyCode, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String tag, BaseNetModel model) {
                countdown();
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    private void countdown() {
        // Any earlier timer is cancelled first, so at most one countdown runs at a time.
        closeCountimer();
        // 60000 ms in 1000 ms steps, so the button shows the whole seconds left, counting down
        // toward 1.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.btnVerifycode.setBackground(getResources().getDrawable(R.drawable.bg_verify_code_ing));
                binding.btnVerifycode.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                // Clearing the field lets the next tap send a new code.
                countDownTimer = null;
                binding.btnVerifycode.setText("获取验证码");
                binding.btnVerifycode.setBackground(getResources().getDrawable(R.drawable.login_btn_dark_bg));
            }
        }.start();
    }

    private void closeCountimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
