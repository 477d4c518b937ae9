/*
 * Collects a payout account and the real name that goes with it, then creates the binding on the
 * server and returns the result to the caller. The confirm button is enabled only while both
 * fields hold non-blank text. Confirming asks again in a message dialog before the create request
 * is posted. On success the response data goes back as RESULT_OK under "PASS_DATA", which
 * ShopAccountActivity reads to show the masked account.
 */
package com.galbedex.ziyoubusiness.activity.finance;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestBindAccount;
import com.galbedex.common.net.model.response.ResponseBindAccount;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityBindAccountBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

public class ShopAccountBindActivity extends BaseNetActivity implements View.OnClickListener, TextWatcher, IBaseHttpCallBack {

    private ActivityBindAccountBinding bindAccountBinding;
    private ViewToolbarBinding viewToolbarBinding;

    static {
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(this, R.layout.activity_bind_account, null);
        setContentView(view);
        viewToolbarBinding = ViewToolbarBinding.bind(view.findViewById(R.id.rl_toolbar));
        bindAccountBinding = ActivityBindAccountBinding.bind(view);
        viewToolbarBinding.tvTitle.setText("打款账户");
        viewToolbarBinding.ivBack.setOnClickListener(this);

        bindAccountBinding.btnConfirm.setOnClickListener(this);
        // The activity watches both fields so any edit rechecks whether confirm may be enabled.
        bindAccountBinding.etPayAccount.addTextChangedListener(this);
        bindAccountBinding.etPayRealname.addTextChangedListener(this);
        // Starts disabled because both fields are empty until onTextChanged sees text in each.
        bindAccountBinding.btnConfirm.setEnabled(false);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }else if (view.getId() == R.id.btn_confirm) {
            String realName = bindAccountBinding.etPayRealname.getText().toString().trim();
            String account = bindAccountBinding.etPayAccount.getText().toString().trim();
            // Account is checked before name, so with both blank only the account toast shows.
            if (TextUtils.isEmpty(account)){
                ToastUtils.show(this, "请填写您的支付宝登录账号");
                return;
            }else if (TextUtils.isEmpty(realName)){
                ToastUtils.show(this, "请输入支付宝账号认证的真实姓名");
                return;
            }
            showConfirmDialog(account, realName);
        }
    }


    private void showConfirmDialog(String account, String realName) {
        // Builds text styles for the dialog's title, message, cancel button and OK button; only
        // the OK button uses the accent color.
        TextInfo titleInfo = new TextInfo();
        titleInfo.setFontColor(getResources().getColor(R.color.black_333));
        titleInfo.setBold(true);
        titleInfo.setFontSize(18);

        TextInfo msgInfo = new TextInfo();
        msgInfo.setFontSize(15);
        msgInfo.setFontColor(getResources().getColor(R.color.black_333));

        TextInfo btnInfo = new TextInfo();
        btnInfo.setFontSize(18);
        btnInfo.setFontColor(getResources().getColor(R.color.black_333));

        TextInfo btnPositiveInfo = new TextInfo();
        btnPositiveInfo.setFontSize(18);
        btnPositiveInfo.setFontColor(getResources().getColor(R.color.blue_764cf9));

        // "确认" runs the bind request and dismisses; "再看看" only dismisses, leaving the entered
        // values in place.
        MessageDialog.show(this, "确定绑定打款账户", "打款账户暂时只支持支付宝账户，请确认填写是否正确，以免影响提现",
                "确认", "再看看")
                .setOkButton((baseDialog, v) -> {
                    bingdAccount(account, realName);
                    baseDialog.doDismiss();
                    return false;
                })
                .setCancelButton((baseDialog, v) -> {
                    baseDialog.doDismiss();
                    return false;
                })
                .setTitleTextInfo(titleInfo)
                .setMessageTextInfo(msgInfo)
                .setButtonPositiveTextInfo(btnPositiveInfo)
                .setButtonTextInfo(btnInfo);
    }

    private void bingdAccount(String account, String realName) {
        RequestBindAccount bindAccount = new RequestBindAccount();
        bindAccount.account = account;
        bindAccount.realName = realName;
        // accountType is always sent as 2, whatever the user types.
        bindAccount.accountType = 2;
        String api = "api-order/v3/merchant/fund/account/create";
        addDisposable(ApiManager.getInstance().post(ResponseBindAccount.Data.class, api, bindAccount, this));
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Shared by both fields, so it reads both rather than the changed text, which alone cannot
     * tell which field was edited.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        String realName = bindAccountBinding.etPayRealname.getText().toString().trim();
        String account = bindAccountBinding.etPayAccount.getText().toString().trim();
        if (!TextUtils.isEmpty(realName) && !TextUtils.isEmpty(account)){
            bindAccountBinding.btnConfirm.setEnabled(true);
        }else {
            bindAccountBinding.btnConfirm.setEnabled(false);
        }
    }

    @Override
    public void onSuccess(String apiTag, BaseNetModel baseNetModel) {
        // Only the create endpoint's response closes the screen.
        if ("api-order/v3/merchant/fund/account/create".equals(apiTag)) {
            ResponseBindAccount.Data data = (ResponseBindAccount.Data) baseNetModel.getData();
            exitCurrent(data);
        }
    }

    /**
     * Passes the server's returned data rather than the typed values back to the caller.
     */
    private void exitCurrent(ResponseBindAccount.Data data) {
        Intent intent = new Intent();
        intent.putExtra("PASS_DATA", data);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onFinish() {

    }
}
