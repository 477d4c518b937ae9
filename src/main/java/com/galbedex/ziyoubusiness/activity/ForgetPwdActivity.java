/*
 * Lets a merchant reset a forgotten password by phone. onClick checks the form fields in order,
 * then sends either a verification-code request or the reset request through ApiManager, and hands
 * each subscription to addDisposable. A successful code request starts a 60-second countdown shown
 * on the code button. A reply flagged as successful for the reset closes the screen. The countdown
 * timer is the only state shared across callbacks: it is replaced on each new code and cancelled
 * in onDestroy.
 */
package com.galbedex.ziyoubusiness.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.enums.VerifyCodeType;
import com.galbedex.common.net.model.request.RequestRegister;
import com.galbedex.common.net.model.request.RequestVerifyCode;
import com.galbedex.common.utils.ToastUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityForgetPwdBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

/**
 * desc    : 忘记密码
 */

public class ForgetPwdActivity extends BaseNetActivity implements View.OnClickListener {

    private ActivityForgetPwdBinding binding ;
    private ViewToolbarBinding viewToolbarBinding ;
    /**
     * Holds the running resend countdown. It is null until the first successful code request, and
     * countdown() cancels any earlier one before replacing it.
     */
    private CountDownTimer countDownTimer ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgetPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The toolbar is an included layout, so it is bound on its own from the view found by
        // R.id.rl_toolbar, and its back arrow just finishes.
        viewToolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar)) ;
        viewToolbarBinding .tvTitle.setText("忘记密码");
        viewToolbarBinding .ivBack.setOnClickListener(view -> finish());

        //设置密码可见与不可见
        binding .ivShowPwd.setOnCheckedChangeListener((compoundButton, checked) -> {
            // A checked toggle masks the password and an unchecked one shows it as plain text; the
            // second toggle below does the same for the confirmation field.
            if (checked) {
                // 显示为密码
                binding .etInputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance()) ;
            } else {
                // 显示为普通文本
                binding .etInputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance()) ;
            }
        });
        binding .ivShowPwd2.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                // 显示为密码
                binding .etInputPwd2.setTransformationMethod(PasswordTransformationMethod.getInstance()) ;
            } else {
                // 显示为普通文本
                binding .etInputPwd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance()) ;
            }
        });

        // Both buttons share onClick, which tells them apart by view id.
        binding .btnRequestVerifyCode.setOnClickListener(this);
        binding .btnForget.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops onTick from touching the binding after the activity is destroyed;
        // the timer is still null if no code was ever sent.
        if (countDownTimer != null)
            countDownTimer .cancel();

        super .onDestroy() ;
    }

    @Override
    public void onClick(View view) {
        if (view .getId() == R.id.iv_back){
            finish() ;
        }else if (view .getId() == R.id.btn_request_verify_code){
            //获取验证码
            String phone = binding .etUserMobile.getText() .toString() .trim() ;
            // Only an empty phone is rejected; no format check is made before the request.
            if (TextUtils .isEmpty(phone)){
                ToastUtil .show("请先填写手机号！");
                return;
            }
            sendVerifyCode(phone) ;
        } else if (view .getId() == R.id.btn_forget){
            //忘记密码
            String account = binding .etUserMobile.getText() .toString() .trim() ;
            // Fields are checked top to bottom, and the first empty one stops the flow with its
            // own toast, so at most one message shows per tap.
            if (TextUtils .isEmpty(account)){
                ToastUtil .show("请先填写手机号！");
                return;
            }

            String code = binding .etAuthVerifycode.getText() .toString() .trim() ;
            if (TextUtils .isEmpty(code)){
                ToastUtil .show("请先填写验证码！");
                return;
            }

            // Trimming drops leading and trailing spaces from both password entries and from the
            // value that is sent.
            String pwd = binding .etInputPwd.getText() .toString() .trim() ;
            if (TextUtils .isEmpty(pwd)){
                ToastUtil .show("请先填写密码！");
                return;
            }

            String pwd2 = binding .etInputPwd2.getText() .toString() .trim() ;
            if (TextUtils .isEmpty(pwd2)){
                ToastUtil .show("请先再次填写密码！");
                return;
            }

            // The entries must match exactly after trimming, e.g. "abc1" and "abc1 " count as
            // equal, while "abc1" and "Abc1" do not.
            if (!pwd .equals(pwd2)){
                ToastUtil .show("两次密码填写不一致！");
                return;
            }

            // Arguments go in the order phone, password, code, matching doForgetPwd's parameters.
            doForgetPwd(account ,pwd ,code) ;
        }
    }



    /**
     * Requests a code of the forget-password type. Only a successful reply starts the countdown,
     * so a failed request leaves the button label unchanged.
     */
    private void sendVerifyCode(String phone){
        RequestVerifyCode requestVerifyCode = new RequestVerifyCode() ;
        requestVerifyCode.phoneNumber = phone ;
        requestVerifyCode.type = VerifyCodeType.FORGET_PASSWORD.getType() ;
        addDisposable(ApiManager.getInstance().post(Object.class, "api-user/common/user/verifyCode.do", requestVerifyCode, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String msg, BaseNetModel baseNetModel) {
                countdown();
            }

            @Override
            public void onFinish() {
            }
        }));
    }

    /**
     * Sends the reset in the registration request model. The activity closes only when the reply's
     * success flag is true; otherwise the form stays open with its contents.
     */
    private void doForgetPwd(String phone ,String pwd ,String code){

        RequestRegister requestRegister = new RequestRegister() ;
        requestRegister.password = pwd ;
        requestRegister.phoneNumber = phone ;
        requestRegister.verifyCode = code ;
        addDisposable(ApiManager.getInstance().post(Object.class, "api-user/app/merchant/user/forgetPassword", requestRegister, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String msg, BaseNetModel baseNetModel) {
                if (baseNetModel .success == true){
                    finish();
                }
            }

            @Override
            public void onFinish() {

            }
        }));

    }

    /**
     * Runs for 60 s with 1 s ticks. onTick shows whole seconds left, e.g. 59400 ms gives
     * 59400/1000 = 59, and onFinish restores the label and background. Taps are not blocked while
     * it runs, and a new successful request restarts it from 60.
     */
    private void countdown() {
        //60秒
        if (countDownTimer != null)
            countDownTimer .cancel();
        countDownTimer  = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                //每隔1s调用一次
                binding.btnRequestVerifyCode.setBackground(getResources().getDrawable(R.drawable.bg_verify_code_ing));
                binding.btnRequestVerifyCode.setText(l/1000+"秒");
            }

            @Override
            public void onFinish() {
                //结束调用
                binding.btnRequestVerifyCode.setText("获取验证码");
                binding.btnRequestVerifyCode.setBackground(getResources().getDrawable(R.drawable.login_btn_dark_bg));
            }
        }.start();
    }
}
