/*
 * Withdrawal form for one of two fund channels, chosen by the "accountType" intent extra: 2 means
 * AliPay and anything else loads the BaoFu bank-card account. Each onResume reloads the account
 * info into basicInfo, the state that the amount check and the submit step both read. basicInfo
 * stays null until the first load returns. AmountWatcher checks each edit against the available
 * balance and the bound account, and it is the only thing that enables the withdraw button. apply
 * then sends the request that fits the type: a plain apply for AliPay, or a BaoFu withdraw that
 * may first require setting a payment password.
 */
package com.galbedex.ziyoubusiness.activity.finance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.BaofuPwdUrlBean;
import com.galbedex.common.net.model.beans.FinanceStatisticsBean;
import com.galbedex.common.net.model.request.RequestWithDrawalBaofu;
import com.galbedex.common.net.model.request.RequestWithdrawApply;
import com.galbedex.common.net.model.response.ResponseBindAccount;
import com.galbedex.common.net.model.response.ResponseWithDrawal;
import com.galbedex.common.net.model.response.WithDrawalResult;
import com.galbedex.common.utils.PhoneUtil;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityWithDrawalBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class ShopWithDrawalActivity extends BaseNetActivity implements View.OnClickListener, IBaseHttpCallBack {

    private ViewToolbarBinding viewToolbarBinding;
    private ActivityWithDrawalBinding activityWithDrawalBinding;
    private FinanceStatisticsBean basicInfo;
    private int accountType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 1 (BaoFu bank card) when the extra is missing.
        accountType = getIntent().getIntExtra("accountType", 1);
        View view = View.inflate(this, R.layout.activity_with_drawal, null);
        setContentView(view);
        viewToolbarBinding = ViewToolbarBinding.bind(view.findViewById(R.id.rl_toolbar));
        activityWithDrawalBinding = ActivityWithDrawalBinding.bind(view);
        activityWithDrawalBinding.ivClearText.setOnClickListener(this);
        activityWithDrawalBinding.btnWithDrawal.setOnClickListener(this);
        viewToolbarBinding.ivBack.setOnClickListener(this);
        viewToolbarBinding.tvTitle.setText("提现");
        // The remind and limit texts show only for types other than 1, and the fee line is chosen
        // by the same test.
        activityWithDrawalBinding.tvWithdrawRemind.setVisibility(accountType == 1 ? View.GONE : View.VISIBLE);
        activityWithDrawalBinding.tvWithdrawalLimit.setVisibility(accountType == 1 ? View.GONE : View.VISIBLE);
        activityWithDrawalBinding.tvWithdrawalFee.setText(accountType == 1 ? "，提现手续费0.5元/笔。" : "，每日只可提现一次。");
        activityWithDrawalBinding.etWithdrawalMoney.addTextChangedListener(new AmountWatcher());
        activityWithDrawalBinding.ivClearText.setVisibility(View.GONE);
        // The button starts disabled; only AmountWatcher or the bind result can enable it.
        activityWithDrawalBinding.btnWithDrawal.setEnabled(false);
        SpannableString sb = new SpannableString("（0555）010 0199");
        // The span covers the whole phone text and is tinted blue; clicking it starts a call
        // through PhoneUtil.
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                PhoneUtil.callPhone("05550100199");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.blue_2266AA));
            }
        }, 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        activityWithDrawalBinding.tvWithdrawRemind.setText("您发起的提现申请将于3个工作日内审核通过，请耐心等待；若无回应，可致电客服");
        activityWithDrawalBinding.tvWithdrawRemind.append(sb);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps; without it the
        // appended number is only coloured text.
        activityWithDrawalBinding.tvWithdrawRemind.setMovementMethod(LinkMovementMethod.getInstance());


    }

    @Override
    protected void onResume() {
        super.onResume();
        getBasicData();
    }

    private void getBasicData() {
        // Any type other than 2 falls through to the BaoFu channel.
        String string = accountType == 2 ? "?payChannel=AliPay" : "?payChannel=BaoFu";
        addDisposable(ApiManager.getInstance().post(FinanceStatisticsBean.class, "api-order/v3/merchant/fund/account/info" + string, new IBaseHttpCallBack() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String path, BaseNetModel model) {
                // Stored for later use: AmountWatcher takes surplusAmount as its upper limit, and
                // apply reads setPwdFlag from it.
                basicInfo = (FinanceStatisticsBean) model.getData();
                activityWithDrawalBinding.tvCanWithdrawalAmount.setText(String.valueOf(basicInfo.surplusAmount));
                if (accountType == 1) {
                    activityWithDrawalBinding.tvPayAccount.setText(basicInfo.bankName + "  " + basicInfo.bankCardNumber);
                    // For the bank-card channel the bank name, card number and icon come from the
                    // response; AliPay uses a bundled icon instead.
                    Glide.with(ShopWithDrawalActivity.this).load(basicInfo.bankIcon).into(activityWithDrawalBinding.ivBankIcon);
                } else {
                    Glide.with(ShopWithDrawalActivity.this).load(R.mipmap.icon_alipay).into(activityWithDrawalBinding.ivBankIcon);
                    if (!TextUtils.isEmpty(basicInfo.account)) {
                        String account = basicInfo.account;
                        // Same masking as the account screen: "13812345678" becomes "138****5678".
                        // Strings of up to seven characters are left as they are.
                        if (!TextUtils.isEmpty(account) && account.length() > 7) {
                            String start = account.substring(0, 3);
                            String end = account.substring(7);
                            account = start + "****" + end;
                        }
                        activityWithDrawalBinding.tvPayAccount.setText(account);
                        activityWithDrawalBinding.tvPayAccount.setEnabled(false);
                    } else {
                        activityWithDrawalBinding.tvPayAccount.setEnabled(true);
                        // The account row becomes clickable only when no AliPay account is bound,
                        // and then it routes to the bind screen for a result.
                        activityWithDrawalBinding.tvPayAccount.setOnClickListener(ShopWithDrawalActivity.this);
                        // Without a bound AliPay account the button stays disabled even if an
                        // amount is already valid.
                        activityWithDrawalBinding.btnWithDrawal.setEnabled(false);
                    }
                }
            }
        }));
    }

    @Override
    public void onClick(View view) {
        // One handler serves the back button, clear icon, withdraw button and account row, and
        // tells them apart by view id.
        if (view.getId() == R.id.iv_back)
            finish();
        else if (view.getId() == R.id.iv_clear_text)
            activityWithDrawalBinding.etWithdrawalMoney.setText("");
        else if (view.getId() == R.id.btn_with_drawal)
            apply();
        else if (view.getId() == R.id.tv_pay_account)
            RouteUtil.forwardShopWithdrwalBindAccount(this, ShopAccountActivity.REQUEST_SHOP_ACCOUNT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code ShopAccountActivity.REQUEST_SHOP_ACCOUNT_CODE matches the bind-account launch in onClick.
        if (Activity.RESULT_OK == resultCode && requestCode == ShopAccountActivity.REQUEST_SHOP_ACCOUNT_CODE) {
            // "PASS_DATA" carries the bound account from the bind screen; the account is shown
            // here unmasked.
            ResponseBindAccount.Data data1 = (ResponseBindAccount.Data) data.getSerializableExtra("PASS_DATA");
            activityWithDrawalBinding.tvPayAccount.setText(data1.account);
            // Updating basicInfo.account matters, because AmountWatcher's enable check reads the
            // bound account from it.
            basicInfo.account = data1.account;
            activityWithDrawalBinding.tvPayAccount.setEnabled(false);
            // An amount typed before binding can be withdrawn now.
            new AmountWatcher().onTextChanged(null, 0, 0, 0);
        }
    }

    private class AmountWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Each call first resets the warning, clear icon and button to hidden or disabled,
            // then re-derives them from the current text, so no stale state is left behind.
            String amount = activityWithDrawalBinding.etWithdrawalMoney.getText().toString().trim();
            activityWithDrawalBinding.tvInputWarn.setVisibility(View.GONE);
            activityWithDrawalBinding.ivClearText.setVisibility(View.GONE);
            activityWithDrawalBinding.btnWithDrawal.setEnabled(false);
            if (!TextUtils.isEmpty(amount)) {
                activityWithDrawalBinding.ivClearText.setVisibility(View.VISIBLE);
                // keep at most two decimal places
                if (amount.contains(".")) {
                    // index is the position just past two decimals. Example: "12.345" has its dot
                    // at 2, so index is 5, which is below the length of 6, and the text is cut to
                    // "12.34". Calling setText fires this watcher again with the cut text, which
                    // then passes without change.
                    int index = amount.indexOf(".") + 3;
                    if (index < amount.length()) {
                        amount = amount.substring(0, index);
                        activityWithDrawalBinding.etWithdrawalMoney.setText(amount);
                        activityWithDrawalBinding.etWithdrawalMoney.setSelection(amount.length());
                    }
                }
                // A leading dot gets a zero in front so BigDecimal can parse it: ".5" becomes
                // "0.5", and a lone "." becomes "0", which is then refused as not positive.
                if (amount.indexOf(".") == 0 && amount.length() > 1)
                    amount = "0" + amount;
                else if (amount.indexOf(".") == 0 && amount.length() == 1)
                    amount = "0";
                double inputAmount = new BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                // The limit is the available balance capped at 20000; before basicInfo loads it is
                // 0, so any amount shows the warning. Example: with a balance of "35000" the limit
                // is 20000, so 20000.00 enables the button and 20000.01 shows the warning.
                double maxAmount = basicInfo == null || basicInfo.surplusAmount == null ? 0 : Double.parseDouble(basicInfo.surplusAmount);
                maxAmount = maxAmount < 20000 ? maxAmount : 20000;
                // Zero or negative amounts only keep the button disabled; the over-limit warning
                // is shown only when the amount exceeds the limit.
                if (inputAmount > maxAmount || inputAmount <= 0) {
                    activityWithDrawalBinding.btnWithDrawal.setEnabled(false);
                    if (inputAmount > maxAmount)
                        activityWithDrawalBinding.tvInputWarn.setVisibility(View.VISIBLE);
                } else {
                    // A valid amount enables the button for the BaoFu channel, but for AliPay only
                    // once an account is bound.
                    activityWithDrawalBinding.btnWithDrawal.setEnabled(accountType != 2 || !TextUtils.isEmpty(basicInfo.account));
                    activityWithDrawalBinding.tvInputWarn.setVisibility(View.GONE);
                }
            }

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    private void apply() {
        // The amount is read untrimmed; its decimals have already been cut to two by
        // AmountWatcher, and the rounding below fixes the scale at 2.
        String amountString = activityWithDrawalBinding.etWithdrawalMoney.getText().toString();
        if (TextUtils.isEmpty(amountString)) {
            ToastUtils.show(this, "请输入提现金额！");
            return;
        }
        RequestWithdrawApply requestWithdrawApply = new RequestWithdrawApply();
        double applyAmount = new BigDecimal(amountString).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        requestWithdrawApply.accountType = accountType;
        requestWithdrawApply.applyAmount = applyAmount;
        // The AliPay apply uses this activity as its callback, so the result is handled in the
        // shared onSuccess by matching the request path. A type that is neither 1 nor 2 sends
        // nothing.
        if (accountType == 2)
            addDisposable(ApiManager.getInstance().post(WithDrawalResult.class, "api-order/v3/merchant/fund/withdraw/apply", requestWithdrawApply, this));
        else if (accountType == 1) {
            // When setPwdFlag is "N" no withdrawal is sent; instead the user is routed to set a
            // payment password and must submit again.
            if ("N".equals(basicInfo.setPwdFlag)) {
                getPayPwdInfo();
            } else {
                RequestWithDrawalBaofu requestWithDrawalBaofu = new RequestWithDrawalBaofu();
                // The amount is sent as the string form of the double, so 12.50 is sent as "12.5".
                requestWithDrawalBaofu.applyAmount = String.valueOf(applyAmount);
                addDisposable(ApiManager.getInstance().post(ResponseWithDrawal.class, "/api-order/v3/merchant/fund/baoFu/withdraw", requestWithDrawalBaofu, new IBaseHttpCallBack() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(String path, BaseNetModel model) {
                        ResponseWithDrawal responseWithDrawal = (ResponseWithDrawal) model.getData();
                        Log.e("responseWithDrawal", responseWithDrawal.toString());
                        // If the response holds a url, the BaoFu password/auth page is opened with
                        // it; the activity finishes in both cases.
                        if(!TextUtils.isEmpty(responseWithDrawal.url)){
                            RouteUtil.forwardBaofuPwdAuthBank(responseWithDrawal.url);
                        }
                        finish();
                    }
                }));
            }
        }
    }

    private void getPayPwdInfo() {
        Map<String, Object> params = new HashMap<>();
        // Requests the password page for the "PWDFORGET" call type; a null payload just ends
        // without navigation.
        params.put("callType", "PWDFORGET");
        addDisposable(ApiManager.getInstance().get(BaofuPwdUrlBean.class, "/api-order/v3/merchant/employer/pwd/set", params, new IBaseHttpCallBack() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String path, BaseNetModel model) {
                BaofuPwdUrlBean baofuPwdUrlBean = (BaofuPwdUrlBean) model.getData();
                if (baofuPwdUrlBean == null) {
                    return;
                }
                RouteUtil.forwardBaofuPwdAuthBank(baofuPwdUrlBean.url);
            }
        }));
    }

    @Override
    public void onSuccess(String path, BaseNetModel model) {
        // Only the AliPay apply path is handled here; it must match exactly the path string passed
        // to post in apply, and the result goes on to the result screen along with accountType.
        if ("api-order/v3/merchant/fund/withdraw/apply".equals(path)) {//发起提现申请
            RouteUtil.forwardShopWithdrwalResult((WithDrawalResult) model.getData(), accountType);
        }
    }

    @Override
    public void onFinish() {

    }
}
