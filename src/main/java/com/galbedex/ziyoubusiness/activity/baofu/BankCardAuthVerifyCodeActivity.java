/*
 * Sends an SMS code for a card number and phone supplied by the caller, then submits the entered
 * code to confirm binding. The card and phone come from the "cardNo" and "phoneNum" extras and are
 * posted as they are, with no input for them on this screen. submitAuth is ignored until sendCode
 * has stored a requestNo. A successful send starts a 60-second countdown that keeps the send
 * button disabled, and a confirmed code opens the page at the returned url.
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
import com.galbedex.ziyoubusiness.databinding.ActivityBankcardVerifyBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

public class BankCardAuthVerifyCodeActivity extends BaseNetActivity {
    private ActivityBankcardVerifyBinding binding;
    private ViewToolbarBinding viewToolbarBinding;
    private CountDownTimer countDownTimer;
    private String phoneNum, cardNo = "";
    /**
     * Empty until a send succeeds; submitAuth treats an empty value as meaning no code was sent.
     */
    private String requestNo = "";
    private String  url="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBankcardVerifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        phoneNum = getIntent().getStringExtra("phoneNum");
        cardNo = getIntent().getStringExtra("cardNo");
        viewToolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        binding.tvGetCode.setOnClickListener(v -> sendCode());
        binding.tvSubmit.setOnClickListener(v -> submitAuth());
        // The reminder showing the phone number stays hidden until a code has been sent.
        binding.llSendRemind.setVisibility(View.GONE);
    }

    //提交绑卡信息h5 跳转
    private void submitAuth() {
        if (TextUtils.isEmpty(requestNo)) {
            return;
        }

        // The entered code is trimmed, and an empty one stops the submit with a prompt.
        String verifyCode = binding.etVerifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.show(BankCardAuthVerifyCodeActivity.this, "请先填写验证码");
            return;
        }
        BindBankInfo bindBankInfo = new BindBankInfo();
        bindBankInfo.requestNo = requestNo;
        bindBankInfo.verifyCode = verifyCode;
        addDisposable(ApiManager.getInstance().post(BindBankInfo.class, "/api-order/v3/merchant/person/bindCardCheck", bindBankInfo, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String msg, BaseNetModel netModel) {
                BindBankInfo bankInfo = (BindBankInfo) netModel.getData();
                // The returned url is handed straight to the router.
                RouteUtil.forwardBaofuPwdAuthBank(bankInfo.url);

            }

            @Override
            public void onFinish() {

            }
        }));
    }

    //发送短信
    private void sendCode() {
        // phoneNum and cardNo are whatever the intent held; nothing is checked before posting
        // them.
        RequestBaofuVerifyCode requestBaofuVerifyCode = new RequestBaofuVerifyCode();
        requestBaofuVerifyCode.bankMobile = phoneNum;
        requestBaofuVerifyCode.cardNo = cardNo;
        addDisposable(ApiManager.getInstance().post(BindBankInfo.class, "/api-order/v3/merchant/person/bindCard", requestBaofuVerifyCode, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String msg, BaseNetModel netModel) {
                BindBankInfo bankInfo = (BindBankInfo) netModel.getData();

                // Stored for submitAuth; each new send replaces it with the latest request number.
                requestNo = bankInfo.requestNo;
                countdown();
                binding.llSendRemind.setVisibility(View.VISIBLE);
                binding.tvBankPersonPhone.setText(phoneNum);
                binding.tvGetCode.setEnabled(false);
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    private void countdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 60 × 1000 ms in total with a tick every 1000 ms, so 12900 ms left shows 12; onFinish
        // restores the button text, enables it and hides the reminder.
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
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
        // Cancels the timer so no tick runs against this activity's views after it is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
