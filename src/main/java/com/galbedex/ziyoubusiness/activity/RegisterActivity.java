/*
 * Collects registration input, requests a verification code, lets the user pick an agent through a
 * result-returning screen, and submits the registration. onClick dispatches the clicks. Its
 * register branch validates the fields in a fixed order and only then calls doRegister, which
 * needs the agentInfoBean set earlier by onActivityResult. A successful code request starts
 * countdown, whose timer is cancelled on restart and in onDestroy. On success the returned user is
 * saved locally when a token already exists, and then the app moves to the main screen.
 */
package com.galbedex.ziyoubusiness.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.galbedex.common.CommonAppConfig;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.ShopUser;
import com.galbedex.common.net.model.enums.VerifyCodeType;
import com.galbedex.common.net.model.request.RequestIMToken;
import com.galbedex.common.net.model.request.RequestRegister;
import com.galbedex.common.net.model.request.RequestVerifyCode;
import com.galbedex.common.net.model.response.AgentBean;
import com.galbedex.common.net.model.response.ResponseAuthDetail;
import com.galbedex.common.net.model.response.ResponseBankAuth;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.SpUtil;
import com.galbedex.common.utils.ToastUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityRegisterBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

import java.io.Serializable;

public class RegisterActivity extends BaseNetActivity implements View.OnClickListener {
    private ActivityRegisterBinding binding;
    /**
     * Holds the single running resend countdown; it is replaced on each successful code request
     * and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Null until the picker returns a result; the register branch refuses to submit while it is
     * null, and doRegister reads its agentCode.
     */
    private AgentBean agentInfoBean;
    /**
     * Request code passed when opening the agent picker and matched in onActivityResult, so only
     * that screen's result fills agentInfoBean.
     */
    private static final int AgentReuqestCode = 998;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewToolbarBinding toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.ivBack.setOnClickListener(v -> finish());
        toolbarBinding.tvTitle.setText("注册");
        // Checked masks the password and unchecked shows it as plain text; the confirm field below
        // follows the same rule.
        binding.ivShowPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                binding.etInputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }else binding.etInputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

        });

        //确认密码
        binding.ivShowPwd2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                binding.etInputPwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }else binding.etInputPwd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

        });
        binding.btnRequestVerifyCode.setOnClickListener(this);
        binding.tvUserPrivacy.setOnClickListener(this);
        binding.tvUserProtocol.setOnClickListener(this);
        binding.tvAgentCompany.setOnClickListener(this);
        binding.btnRegister.setOnClickListener(this);





    }

    @Override
    protected void onDestroy() {
        // Stops the timer before the activity goes away; a pending onTick would otherwise keep
        // writing to the button after destruction.
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        }else if (id == R.id.btn_request_verify_code) {
            // Input is trimmed, so a number made only of spaces counts as empty and no request is
            // sent.
            String phoneNumber = binding.etUserMobile.getText().toString().trim();
            if (TextUtils.isEmpty(phoneNumber)){
                ToastUtil.show("请先填写手机号！");
                return;
            }
            sendVerifyCode(phoneNumber);
        }else if (id == R.id.tv_user_privacy){
            RouteUtil.forwardProtocol(1);
        }else if(id==R.id.tv_user_protocol){
            RouteUtil.forwardProtocol(0);
        }else if(id==R.id.tv_agent_company){
            // Opens the agent picker for a result with AgentReuqestCode; the choice arrives in
            // onActivityResult, not here.
            RouteUtil.toSelectAgent(this,AgentReuqestCode,null);

        }else if (id == R.id.btn_register) {
            // Checks run in this order and stop at the first failure with a toast: phone, code,
            // password, repeated password, equality, agreement box, agent.
            String phoneNumber = binding.etUserMobile.getText().toString().trim();
            if (TextUtils.isEmpty(phoneNumber)){
                ToastUtil.show("请先填写手机号！");
                return;
            }

            String verifyCode = binding.etAuthVerifycode.getText().toString().trim();
            if (TextUtils.isEmpty(verifyCode)){
                ToastUtil.show("请先填写验证码！");
                return;
            }

            String pwd = binding.etInputPwd.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)){
                ToastUtil.show("请先填写密码！");
                return;
            }

            String pwd2 = binding.etInputPwd2.getText().toString().trim();
            if (TextUtils.isEmpty(pwd2)){
                ToastUtil.show("请先再次填写密码！");
                return;
            }

            // Both passwords were trimmed, so "abc " and "abc" count as equal, and the trimmed
            // value is what gets sent.
            if(!pwd.equals(pwd2)){
                ToastUtil.show("两次密码填写不一致！");
                return;
            }

            boolean isChecked = binding.scCheck.isChecked();
            if (!isChecked){
                ToastUtil.show("请先阅读并同意协议！");
                return;
            }

            if(agentInfoBean==null){
                ToastUtils.show(this,"请选择代理商");
                return;
            }

            doRegister(phoneNumber,pwd,verifyCode);
        }

    }

    /**
     * The type marks the code as one for registration; the countdown starts only in onSuccess, so
     * a failed request leaves the button label unchanged.
     */
    private void sendVerifyCode(String phoneNumber) {
        RequestVerifyCode requestVerifyCode = new RequestVerifyCode();
        requestVerifyCode.phoneNumber = phoneNumber;
        requestVerifyCode.type = VerifyCodeType.REGISTER.getType();
        addDisposable(ApiManager.getInstance().post(Object.class, "api-user/common/user/verifyCode.do", requestVerifyCode, new IBaseHttpCallBack<Object>() {
            @Override
            public void onSuccess(String msg, BaseNetModel<Object> model) {
                countdown();
            }

            @Override
            public void onFinish() {

            }
        }));

    }

    private void doRegister(String phoneNumber,String pwd,String verifyCode) {
        RequestRegister requestRegister = new RequestRegister();
        requestRegister.password = pwd;
        requestRegister.phoneNumber = phoneNumber;
        requestRegister.verifyCode = verifyCode;
        requestRegister.tenantCode = agentInfoBean.agentCode;
        // The JPush registration id goes into the request and is also stored under "REGISTER_ID"
        // before the request is sent, so it is kept even if registration fails.
        String registerID = JPushInterface.getRegistrationID(this);
        requestRegister.registerId = registerID;
        SpUtil.getInstance().setStringValue("REGISTER_ID", registerID);
        String extensionCode = binding.etInputExtendCode.getText().toString().trim();
        // An empty extension code leaves the field unset on the request instead of sending an
        // empty string.
        if (!TextUtils.isEmpty(extensionCode)){
            requestRegister.extensionCode = extensionCode;
        }
        addDisposable(ApiManager.getInstance().post(ShopUser.class, "api-user/app/merchant/user/regiser", requestRegister, new IBaseHttpCallBack<ShopUser>() {

            @Override
            public void onSuccess(String msg, BaseNetModel<ShopUser> model) {
                // A false success flag means the server rejected the registration; its message is
                // shown and the user stays on this screen.
                if(model.success){
                    ShopUser data = model.getData();
                    // The token comes from the shared app config, not from this response; when it
                    // is empty nothing is saved, yet the move to the main screen still happens.
                    String userToken = CommonAppConfig.getInstance().getToken();
                    if (!TextUtils.isEmpty(userToken)){
                        data.token = userToken;
                        SpUtil.getInstance().saveModel("userInfo", data, ShopUser.class);

                        if (data.bankCardInfo!=null){
                            SpUtil.getInstance().saveModel("bankInfo", data.bankCardInfo, ResponseBankAuth.class);
                        }
                    }

                    Log.e("RegisterActivity","user:"+data.nickname+":"+data.phoneNumber);

                    RouteUtil.forwardMain();

                    finish();
                }else{
                    ToastUtils.showCustomToast(RegisterActivity.this,model.getMessage(),Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFinish() {

            }
        }));

    }

    /**
     * Fetches an IM token for accid and writes it, with accid, into the saved userInfo model; it
     * reads that model back first, so userInfo must already be stored.
     */
    private void getIMToken(String accid,String nickname,String userIcon, ResponseAuthDetail.AuthDetail userAuthDetail){
        addDisposable(ApiManager.getInstance().post(String.class, "api-com/login/im/shoppingdistrictim/findUserIMInfoByUserId", new RequestIMToken(accid, nickname), new IBaseHttpCallBack<String>() {
            @Override
            public void onSuccess(String msg, BaseNetModel<String> model) {
                String data = model.getData();
                ShopUser userInfo = SpUtil.getInstance().getModel("userInfo",ShopUser.class);
                userInfo.imAccount = accid;
                userInfo.imToken = data;
                SpUtil.getInstance().saveModel("userInfo",userInfo,ShopUser.class);
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    /**
     * Restarts from a full 60 seconds; any earlier timer is cancelled first so two timers never
     * write to the button at once.
     */
    private void countdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.btnRequestVerifyCode.setBackground(getResources().getDrawable(R.drawable.bg_verify_code_ing));
                // Remaining seconds use integer division, e.g. 45500 ms left shows 45.
                binding.btnRequestVerifyCode.setText(millisUntilFinished/1000+"秒");
            }

            @Override
            public void onFinish() {
                // When time runs out, the label and the dark background are restored.
                binding.btnRequestVerifyCode.setText("获取验证码");
                binding.btnRequestVerifyCode.setBackground(getResources().getDrawable(R.drawable.login_btn_dark_bg));
            }
        };

        countDownTimer.start();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are used; a cancelled picker leaves any earlier agent choice in
        // place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case AgentReuqestCode:
                    // The picker returns the chosen AgentBean under "PASS_DATA", the key
                    // SelectAgentActivity writes.
                    Serializable serializableExtra = data.getSerializableExtra("PASS_DATA");
                    agentInfoBean = (AgentBean) serializableExtra;
                    if(agentInfoBean!=null){
                        binding.tvAgentCompany.setText(agentInfoBean.agentName);
                    }
                    break;
            }

        }
    }
}
