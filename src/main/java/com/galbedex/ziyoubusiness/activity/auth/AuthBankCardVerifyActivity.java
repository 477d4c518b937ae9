/*
 * Screen for entering a bank card verification code, using the auth detail and pass flag from the
 * launching intent. Tapping get-code starts a one-minute countdown and disables the button until
 * it ends; the timer is kept in a field so onDestroy can cancel it.
 */
package com.galbedex.ziyoubusiness.activity.auth;

import android.os.Bundle;
import android.os.CountDownTimer;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.model.response.ResponseAuthDetail;
import com.galbedex.ziyoubusiness.databinding.ActivityBankcardVerifyBinding;

/**
 * 银行卡验证码
 **/
public class AuthBankCardVerifyActivity extends BaseNetActivity {

    private ActivityBankcardVerifyBinding binding;
    private CountDownTimer countDownTimer;
    private int flag;
    private ResponseAuthDetail.AuthDetail requestAuthDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBankcardVerifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        requestAuthDetail = (ResponseAuthDetail.AuthDetail) getIntent().getExtras().getSerializable("authDetail");
        flag = getIntent().getIntExtra("PASS_FLAG",0);

        binding.tvGetCode.setOnClickListener(v -> {
            sendCode();
        });
        binding.tvSubmit.setOnClickListener(v -> {
            submitAuth();
        });
    }

    private void sendCode() {
        countdown();
        // Disabling right after starting the timer keeps repeated taps from starting extra
        // countdowns.
        binding.tvGetCode.setEnabled(false);
    }

    private void countdown() {
        // Runs 60000 ms with 1000 ms ticks; integer division truncates, so 59999 ms left shows
        // "59秒后重新发送".
        countDownTimer = new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvGetCode.setText(millisUntilFinished/1000 + "秒后重新发送");
            }

            @Override
            public void onFinish() {
                // On finish the label resets and the button is re-enabled for another request.
                binding.tvGetCode.setText("获取验证码");
                binding.tvGetCode.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    private void submitAuth() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no code was ever requested; cancelling stops ticks from updating views after
        // the screen is destroyed.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
    }
}
