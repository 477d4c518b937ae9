/*
 * Settings screen whose rows route to other screens through RouteUtil; it also checks for an app
 * update when the version label is tapped and deregisters the account. onClick dispatches on view
 * id. The version check posts the installed version, then updateVersion compares the server's
 * version with it and hands a newer APK to UpdateAppUtils. Deregistration asks for confirmation in
 * a dialog kept in alertDialog; a successful logout call clears the stored token and the
 * "bankInfo" preference, opens login and finishes this screen.
 */
package com.galbedex.ziyoubusiness.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galbedex.common.CommonAppConfig;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestVersion1;
import com.galbedex.common.net.model.response.ResponseVersion1;
import com.galbedex.common.utils.DeviceInformation;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.SpUtil;
import com.galbedex.common.utils.Utils;
import com.galbedex.common.view.NormalAlertDialog;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivitySettingBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

import io.reactivex.disposables.Disposable;

import model.UiConfig;
import model.UpdateConfig;

import update.UpdateAppUtils;

/**
 * Acts as the single click listener for the toolbar back button and every settings row.
 */
public class SettingActivity extends BaseNetActivity implements View.OnClickListener {

    private ActivitySettingBinding binding;
    /**
     * Holds the dialog created by loginOff so that its cancel callback can dismiss it.
     */
    private NormalAlertDialog alertDialog;
    private ViewToolbarBinding viewToolbarBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(this, R.layout.activity_setting, null);
        setContentView(contentView);
        // The layout is inflated directly and bound afterwards; the included toolbar gets its own
        // binding.
        binding = ActivitySettingBinding.bind(contentView);
        viewToolbarBinding = ViewToolbarBinding.bind(contentView.findViewById(R.id.rl_toolbar));
        viewToolbarBinding.tvTitle.setText("设置");
        viewToolbarBinding.ivBack.setOnClickListener(this);
        binding.rllyProtocol.setOnClickListener(this);
        binding.rllyUserFeedBack.setOnClickListener(this);
        binding.tvLoginOff.setOnClickListener(this);
        // The same Utils.getVersion value labels the screen and serves as the baseline for the
        // update comparison.
        String version = Utils.getVersion();
        //显示版本号
        binding.tvAppVersion.setText("V" + version);
        binding.tvAppVersion.setOnClickListener( this);
        binding.rllyNoticeSetting.setOnClickListener(this);
        binding.rllyInfoOrder.setOnClickListener(this);
        binding.rllySdkOrder.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each view id maps to exactly one action. Ids without a match, such as a tapped view that
        // has no branch, do nothing.
        if (R.id.iv_back == v.getId()) {
            finish();
        } else if (R.id.rlly_user_feedBack == v.getId()) {
            RouteUtil.forwardFeedback(0);
        } else if (R.id.rlly_protocol == v.getId()) {
            RouteUtil.forwardProtocol(1);
        } else if (R.id.tv_login_off == v.getId()) {
            loginOff();
        } else if (R.id.tv_app_version == v.getId()) {
            doCheckVersion();
        }  else if (R.id.tv_notice_setting == v.getId()) {
            RouteUtil.forwardNoticeSkill();
        }  else if (R.id.rlly_notice_setting == v.getId()) {
            RouteUtil.forwardNoticeSkill();
        }  else if (R.id.rlly_info_order == v.getId()) {
            //信息订单
            RouteUtil.forwardInfoOrder();
        }  else if (R.id.rlly_sdk_order == v.getId()) {
            //sdk商户订单
            RouteUtil.forwardSdkOrder();
        }

    }

    /**
     * 检查版本
     */
    private void doCheckVersion() {
        // Sends the installed version with isAndroid set to true.
        RequestVersion1 params = new RequestVersion1();
        params.currentVersion = Utils.getVersion();
        params.isAndroid = true;
        Disposable disposable = ApiManager.getInstance().post(ResponseVersion1.class, "api-user/app/merchant/force/update.do", params, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String requestTag, BaseNetModel baseNetModel) {
                ResponseVersion1 versionBean = (ResponseVersion1) baseNetModel.getData();
                if (versionBean != null) {
                    //小于支持版本号自动更新
                    boolean isForceUpdate = versionBean.forceUpdate || (DeviceInformation.checkVersion(versionBean.merchantAndroidSupportMinVersion) > DeviceInformation.checkVersion(Utils.getVersion()));
                    updateVersion(versionBean.merchantAndroidCurrentVersion, isForceUpdate, versionBean.merchantAndroidURL, versionBean.merchantAndroidContent);
                }
            }

            @Override
            public void onFinish() {

            }
        });
        addDisposable(disposable);
    }

    /**
     * 更新版本号
     *
     * @param version
     * @param forceUpdate
     * @param apkUrl
     * @param versionDescription
     */
    public void updateVersion(String version, boolean forceUpdate, String apkUrl, String versionDescription) {
        // Nothing happens unless the server's current version ranks above the installed one, so a
        // force flag alone never opens the dialog.
        if (DeviceInformation.checkVersion(version) > DeviceInformation.checkVersion(Utils.getVersion())) {
            UpdateConfig updateConfig = new UpdateConfig();
            updateConfig.setNotifyImgRes(R.mipmap.ic_ziyou_business);
            updateConfig.setForce(forceUpdate);
            // The download dialog is always shown, the force flag decides whether it can be
            // skipped, and an empty description falls back to the default text.
            updateConfig.setAlwaysShowDownLoadDialog(true);
            UiConfig uiConfig = new UiConfig();
            uiConfig.setUiType("PLENTIFUL");
            UpdateAppUtils
                    .getInstance()
                    .apkUrl(apkUrl)
                    .updateTitle("新版本更新:V" + version)
                    .updateContent(TextUtils.isEmpty(versionDescription) ? "优化已知问题" : versionDescription)
                    .uiConfig(uiConfig)
                    .updateConfig(updateConfig)
                    .update();
        }
    }

    /**注销登陆*/
    private void loginOff() {
        // Confirming posts the logout request with an empty body; the session is cleared only from
        // its success callback.
        NormalAlertDialog.Builder builder = new NormalAlertDialog.Builder(this);
        builder.setCustomDialogType(NormalAlertDialog.CustomDialogType.Alert);
        builder.setTitle("注销账号");
        builder.setMessage("注销账号后，当前账号数据将会清除");
        builder.setDialogClickListener("确定", "取消", new NormalAlertDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        Disposable disposable = ApiManager.getInstance().post(Object.class, "api-user/app/merchant/user/logout", "", new IBaseHttpCallBack() {
                            @Override
                            public void onSuccess(String requestTag, BaseNetModel baseNetModel) {
                                // The token and the stored bank info are cleared before routing to
                                // login, so the login screen starts with no session data.
                                CommonAppConfig.getInstance().setToken("");
                                SpUtil.getInstance().removeValue("bankInfo");
                                RouteUtil.forwardLogin();
                                finish();
                            }
                            @Override
                            public void onFinish() {

                            }
                        });
                        addDisposable(disposable);
                    }
                    @Override
                    public void onCancel() {
                        // Cancel uses the saved field because the callback has no reference to the
                        // dialog itself.
                        alertDialog.dismiss();
                    }
                });
        alertDialog = builder.create();
        alertDialog.show();
    }
}
