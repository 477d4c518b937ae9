/*
 * Handles merchant sign-in. onCreate prefills the last saved phone number, and onClick checks the
 * account and password before doLogin posts them with the push registration id. On success, the
 * returned ShopUser and its bank card info are stored in SpUtil under fixed keys when a token is
 * present; then the main screen opens and this one finishes. Code login runs through
 * LoginByCodeActivity for a result, and onActivityResult routes by the returned authType.
 * Permission results that are not all granted bring up a dialog that links to the app's settings
 * page.
 */
package com.galbedex.ziyoubusiness.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.galbedex.common.CommonAppConfig;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseAllStatusHttpCallBack;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.ShopUser;
import com.galbedex.common.net.model.enums.LoginTypeEnum;
import com.galbedex.common.net.model.request.RequestIMToken;
import com.galbedex.common.net.model.request.RequestLoginInfo;
import com.galbedex.common.net.model.response.ResponseAuthDetail;
import com.galbedex.common.net.model.response.ResponseBankAuth;
import com.galbedex.common.utils.PermissionUtils;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.SpUtil;
import com.galbedex.common.utils.ToastUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityLoginBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

/**
 * desc    : 登录首页
 */

public class LoginActivity extends BaseNetActivity implements View.OnClickListener {

    private ActivityLoginBinding binding;
    private ViewToolbarBinding toolbarBinding;
    /**
     * This request code travels with the storage permission request, and
     * onRequestPermissionsResult acts only on this value.
     */
    public static final int  PERMISSION_REQUEST_CODE = 1001 ;
    /**
     * Request code for LoginByCodeActivity; onActivityResult handles only this case.
     */
    public static final int  REQUEST_CODE_LOGIN = 999 ;
    /**
     * The storage read and write permissions are checked and requested as one group.
     */
    String[] permission = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar)) ;
        toolbarBinding .tvTitle.setText("登录");
        // The back arrow is hidden on this screen; INVISIBLE, unlike GONE, keeps its space in the
        // toolbar layout.
        toolbarBinding .ivBack.setVisibility(View.INVISIBLE);
        binding .ivShowPwd.setOnCheckedChangeListener(new ToggleCheckLinstener()) ;

        // Prefills the phone from the user saved by an earlier login; nothing is filled when no
        // user is stored or its phone is empty.
        ShopUser shopUser = SpUtil .getInstance() .getModel("userInfo", ShopUser.class);
        if (shopUser != null && !TextUtils .isEmpty(shopUser .phoneNumber)){

            binding .etUserMobile.setText(shopUser .phoneNumber);
        }

        // Any non-zero "flag" extra forwards at once to the basic-info step with the passed
        // "authDetail" extra, while this activity stays underneath.
        if (getIntent() .getIntExtra("flag" ,0) != 0 ){
            //认证被打回，重新认证

            RouteUtil .forwardAuthShopBasicInfo((ResponseAuthDetail.AuthDetail) getIntent() .getSerializableExtra("authDetail"));
        }

        binding .tvForgetPwd.setOnClickListener(this);
        binding .tvToRegister.setOnClickListener(this);
        binding .btnLogin.setOnClickListener(this);
        binding .tvCodeLogin.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        if (view .getId() == R.id.tv_forget_pwd){
            // 忘记密码
            startActivity(new Intent(this ,ForgetPwdActivity.class));
        } else if (view .getId() == R.id.tv_to_register){
            // 去注册
            startActivity(new Intent(this ,RegisterActivity.class));
        } else if (view .getId() == R.id.btn_login){
            // 登录
            String account =  binding .etUserMobile.getText() .toString() .trim();
            // Both fields are trimmed. The account is checked before the password, so only the
            // first empty field is reported.
            String pwd = binding .etInputPwd.getText() .toString() .trim();

            if (TextUtils .isEmpty(account)){
                ToastUtil .show("请填写帐号！");
                return ;
            }

            if (TextUtils .isEmpty(pwd)){
                ToastUtil .show("请填写密码！");
                return ;
            }

            doLogin(account ,pwd) ;

        } else if (view .getId() == R.id.tv_code_login){
            // 验证码登录
            startActivityForResult(new Intent(this ,LoginByCodeActivity.class) ,REQUEST_CODE_LOGIN);
        }
    }

    /**
     * 请求登录
     * @param username
     * @param password
     */
    public void doLogin(String username ,String password){
        // The type marks this as a password login, as opposed to the code login reached through
        // tv_code_login.
        RequestLoginInfo loginParam = new RequestLoginInfo();
        loginParam.phoneNumber = username ;
        loginParam.password = password ;
        loginParam.type = LoginTypeEnum.LOGIN.getType() ;
        // The registration id is sent with the login and also cached under REGISTER_ID before the
        // request, so it is stored even if the login fails.
        String registrationID = JPushInterface.getRegistrationID(this);
        loginParam.registerId = registrationID ;
        SpUtil.getInstance().setStringValue("REGISTER_ID", registrationID);
        // The all-status callback routes server failures to onError, which shows the server's
        // message in a custom toast.
        addDisposable(ApiManager.getInstance().post(ShopUser.class, "api-user/app/merchant/user/login", loginParam, new IBaseAllStatusHttpCallBack() {
            @Override
            public void onSuccess(String msg, BaseNetModel baseNetModel) {
                ShopUser shopUser = (ShopUser) baseNetModel .getData() ;
                // The token comes from CommonAppConfig, not from the response body. If it is
                // empty, the user and bank info are not saved, but navigation to the main screen
                // still happens.
                String token = CommonAppConfig.getInstance().getToken() ;
                if (!TextUtils .isEmpty(token)){
                    shopUser .token = token ;

                    // userInfo is the same key onCreate reads to prefill the phone on the next
                    // launch.
                    SpUtil .getInstance() .saveModel("userInfo" ,shopUser ,ShopUser .class);

                    if (shopUser .bankCardInfo != null){
                        SpUtil .getInstance() .saveModel("bankInfo" ,shopUser .bankCardInfo ,ResponseBankAuth .class);
                    }
                }
                Log .e("fwj" ,"user:" + shopUser .nickname + ":" + shopUser .phoneNumber);

                //去首页
                RouteUtil .forwardMain() ;
                // Finishing removes the login screen from the back stack once the main screen is
                // open.
                LoginActivity.this .finish();

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String code, String msg) {
                ToastUtils.showCustomToast(LoginActivity.this , msg, Toast.LENGTH_SHORT);
            }
        })) ;

    }

    private void getIMToken(String account ,String userId ,String tag ,ResponseAuthDetail.AuthDetail authDetail){

        RequestIMToken requestIMToken = new RequestIMToken(account ,userId) ;

        addDisposable(ApiManager.getInstance().post(String.class, "api-com/login/im/shoppingdistrictim/findUserIMInfoByUserId" ,requestIMToken , new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String msg, BaseNetModel baseNetModel) {
                String token = (String) baseNetModel .getData() ;
                //存到sp中
                ShopUser shopUser = SpUtil .getInstance() .getModel("userInfo", ShopUser.class);
                shopUser .imAccount = account ;
                shopUser .imToken = token ;

                SpUtil .getInstance() .saveModel("userInfo" ,shopUser ,ShopUser .class);
            }

            @Override
            public void onFinish() {

            }

        })) ;
    }




    /**
     * Uses the same mapping as the forget-password screen: checked masks the password, unchecked
     * shows it.
     */
    private class ToggleCheckLinstener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {

            if (checked) {
                // 显示为密码
                binding .etInputPwd .setTransformationMethod(PasswordTransformationMethod.getInstance()) ;
            } else {
                // 显示为普通文本
                binding .etInputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance()) ;
            }
        }
    }

    /**
     * Created once and reused, so repeated denials never stack several dialogs; the isShowing
     * check skips show() while one is already visible.
     */
    AlertDialog openAppDetDialog ;

    private void checkPermission(){
        boolean b = PermissionUtils .checkPermissionsGroup(this, permission);
        Log .e("fwj" ,"checkResult:" + b) ;

        if (!b){
            PermissionUtils .requestPermissions(this ,permission ,PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // A single non-granted entry clears the flag and stops the scan. An empty result
                // array leaves it true, so no dialog appears.
                boolean isAllGranted = true;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false;
                        break;
                    }
                }
                if (!isAllGranted) {
                    showPermissionDialog();
                }
                break ;
            default:
                break ;
        }
    }

    //提示没有权限的dialog
    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The message is the app name followed by the permission tip string.
        builder.setMessage(getString(R.string.app_name) + getResources().getString(R.string.alivc_little_dialog_permission_tips));
        builder.setPositiveButton(getResources().getString(R.string.alivc_little_main_dialog_setting), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                // Opens this app's system details page, identified by the package URI, in a new
                // task kept out of history and recents.
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });
        // Not cancelable, so the dialog closes only through one of its two buttons.
        builder.setCancelable(false);
        builder.setNegativeButton(getResources().getString(R.string.alivc_little_main_dialog_not_setting), (dialog, which) -> dialog.dismiss());
        if (openAppDetDialog == null) {
            openAppDetDialog = builder.create();
        }
        if (openAppDetDialog != null && !openAppDetDialog.isShowing()) {
            openAppDetDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled code login leaves this screen as it is.
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case REQUEST_CODE_LOGIN :
                    //验证码登录成功
                    String tag = data.getStringExtra("authType") ;
                    ResponseAuthDetail.AuthDetail authDetail = (ResponseAuthDetail.AuthDetail) data.getSerializableExtra("authDetail");

                    // An empty or missing authType starts shop creation without finishing, so
                    // pressing back returns here.
                    if (TextUtils .isEmpty(tag)){
                        startActivity(new Intent(LoginActivity.this, CreateShopActivity.class)) ;
                    } else {

                        // NOT_INTACT opens profile completion, REJECT and AUDITING open the audit
                        // page with 1 and 0, and PASS, WILL_EXPIRED or EXPIRED open the main
                        // screen. Only the main-screen branch and the unknown-tag branch finish
                        // this activity.
                        if ("NOT_INTACT" .equals(tag)){
                            //去认证信息完善页
                            RouteUtil .forwardAuthShopBasicInfo(authDetail) ;
                        } else if (tag .equals("REJECT")){
                            //去审核失败页
                            RouteUtil .forwardAuthing(1);
                        } else if (tag .equals("AUDITING")){
                            //去审核中页面
                            RouteUtil .forwardAuthing(0);
                        }else if (tag .equals("PASS") || "WILL_EXPIRED" .equals(tag) || "EXPIRED" .equals(tag)){
                            //进主页
                            RouteUtil .forwardMain() ;
                            LoginActivity.this .finish();
                        } else {
                            //去创建店铺
                            startActivity(new Intent(LoginActivity.this, CreateShopActivity.class)) ;
                            LoginActivity.this .finish();
                        }
                    }
                    break ;
            }
        }
    }

}
