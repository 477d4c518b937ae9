/*
 * Collects a card number and phone for a user whose real name is already known, requests an SMS
 * code, then submits that code to confirm binding. The two calls must run in order: sendCode
 * stores the server's requestNo, and submitBankInfo does nothing until that field is set. A
 * successful send starts a 60-second countdown that keeps the send button disabled. After a
 * confirmed code, the next screen opens if the response carries a url, and this screen closes
 * either way.
 */
package com.galbedex.ziyoubusiness.activity.baofu;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestBaofuVerifyCode;
import com.galbedex.common.net.model.response.BindBankInfo;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthBankcardBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

public class BankCardAuthActivity extends BaseNetActivity {
    private ActivityAuthBankcardBinding binding;
    private CountDownTimer countDownTimer;
    private String realName;
    /**
     * Request number returned by the send-code call; it ties the later verification to that send
     * and stays null until a send succeeds.
     */
    private String requestNo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuthBankcardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewToolbarBinding titleToolbarBinding = ViewToolbarBinding.bind(this.binding.getRoot().findViewById(R.id.rl_toolbar));
        titleToolbarBinding.tvTitle.setText("实名认证");
        titleToolbarBinding.ivBack.setOnClickListener(v -> finish());
        // The holder name comes from the caller's "realName" extra and the field is locked, so the
        // card is bound under that name.
        realName = getIntent().getStringExtra("realName");
        binding.etBankPerson.setText(realName);
        binding.etBankPerson.setEnabled(false);
        binding.tvCheckMoreBank.setOnClickListener(v -> RouteUtil.forwardAddBankList());
        binding.tvGetCode.setOnClickListener(v -> sendCode());
        binding.tvSubmit.setOnClickListener(v -> submitBankInfo());
    }

    //提交绑卡信息，跳转h5
    private void submitBankInfo() {
        // No code has been sent yet, so there is nothing to verify and the tap is ignored without
        // a prompt.
        if (TextUtils.isEmpty(requestNo)) {

            return;
        }
        String verifyCode = binding.etVerifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.show(BankCardAuthActivity.this, "请先填写验证码");
            return;
        }
        // Disabled while the request is in flight so repeated taps cannot post it twice; onFinish
        // enables it again.
        binding.tvSubmit.setEnabled(false);
        BindBankInfo bindBankInfo = new BindBankInfo();
        bindBankInfo.requestNo = requestNo;
        bindBankInfo.verifyCode = verifyCode;
        addDisposable(ApiManager.getInstance().post(BindBankInfo.class, "/api-order/v3/merchant/person/bindCardCheck", bindBankInfo, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String msg, BaseNetModel netModel) {
                BindBankInfo bankInfo = (BindBankInfo) netModel.getData();
                // Only a non-empty url opens the next page, but the screen finishes either way.
                if (!TextUtils.isEmpty(bankInfo.url)) {
                   RouteUtil.forwardBaofuPwdAuthBank(bankInfo.url);
                }
                finish();
            }

            @Override
            public void onFinish() {
                // Runs once the request ends, so after a failure the user can tap submit again.
                binding.tvSubmit.setEnabled(true);
            }
        }));
    }

    private void sendCode() {
        String bandCardNum = binding.etBankNum.getText().toString().trim();
        if (TextUtils.isEmpty(bandCardNum)) {
            ToastUtils.show(BankCardAuthActivity.this, "请先输入银行卡号");
            return;
        }
        // Card number and phone are only trimmed and checked for emptiness here, each with its own
        // prompt.
        String phoneNum = binding.etUserPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.show(BankCardAuthActivity.this, "请先输入手机号");
            return;
        }
        RequestBaofuVerifyCode requestBaofuVerifyCode = new RequestBaofuVerifyCode();
        requestBaofuVerifyCode.bankMobile = phoneNum;
        requestBaofuVerifyCode.cardNo = bandCardNum;
        addDisposable(ApiManager.getInstance().post(BindBankInfo.class, "/api-order/v3/merchant/person/bindCard", requestBaofuVerifyCode, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String msg, BaseNetModel netModel) {
                binding.etVerifyCode.requestFocus();
                BindBankInfo bankInfo = (BindBankInfo) netModel.getData();
                // Saved for submitBankInfo; a later send overwrites it, so only the latest send's
                // request number is verified.
                requestNo = bankInfo.requestNo;
                countdown();
                binding.llSendRemind.setVisibility(View.VISIBLE);
                binding.tvBankPersonPhone.setText(phoneNum);
                // Stays disabled until the countdown's onFinish enables it again.
                binding.tvGetCode.setEnabled(false);
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    private void countdown() {
        // Cancelling the old timer after a resend stops two timers from writing to the same
        // button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division gives whole seconds, e.g. 45300 ms left shows 45.
                binding.tvGetCode.setText(millisUntilFinished / 1000 + "秒后重新发送");
            }

            @Override
            public void onFinish() {
                binding.tvGetCode.setText("获取验证码");
                binding.tvGetCode.setEnabled(true);
                binding.llSendRemind.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they do not touch the views of a destroyed activity.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
    }
}
