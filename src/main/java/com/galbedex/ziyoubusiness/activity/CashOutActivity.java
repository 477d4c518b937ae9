/*
 * Lets a merchant withdraw shop funds to the bank card on file after a phone verification code.
 * Each onResume reloads the card and phone (getBankInfo) and the withdrawable balance
 * (getCanCashOut), and fills fields that the submit step reads later. The code button sends an SMS
 * code and starts a 60-second countdown that blocks resending. Submit checks the amount and code
 * in a fixed order, then doCashOut posts the request and opens the cash-out list. countDownTimer
 * is shared by the button handler, countdown and onDestroy, and null means no countdown is
 * running.
 */
package com.galbedex.ziyoubusiness.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.ShopUser;
import com.galbedex.common.net.model.enums.VerifyCodeType;
import com.galbedex.common.net.model.request.RequestCashOut;
import com.galbedex.common.net.model.request.RequestShopId;
import com.galbedex.common.net.model.request.RequestVerifyCode;
import com.galbedex.common.net.model.response.ResponseBankInfo;
import com.galbedex.common.net.model.response.ResponseCanCashOut;
import com.galbedex.common.utils.CashierInputFilter;
import com.galbedex.common.utils.MoneyUtil;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.SpUtil;
import com.galbedex.common.utils.ToastUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityCashoutBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

/**
 * 描述：去提现页面
 */
public class CashOutActivity extends BaseNetActivity implements View.OnClickListener {
    private ActivityCashoutBinding binding;
    /**
     * Card number from the last bank info response; it stays null if none arrived, and doCashOut
     * sends it as it is.
     */
    private String bankCard;        // 银行卡号
    /**
     * Withdrawable balance from the server. It is 0 until getCanCashOut succeeds, so before then
     * any positive amount is refused as too large.
     */
    private double sum_money = 0;       //提现余额
    /**
     * Shop id taken from the stored user in getCanCashOut; it stays empty if no stored user or
     * shop exists.
     */
    private String shopId = "";
    /**
     * 60s倒计时
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCashoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // toolbar
        ViewToolbarBinding toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.tvTitle.setText("去提现");
        toolbarBinding.ivBack.setOnClickListener(v -> finish());

        InputFilter[] filters = {new CashierInputFilter()};
        binding.etCanMoney.setFilters(filters);

        // Only these two views are routed to onClick; the toolbar back button uses its own lambda.
        binding.btnVerifycode.setOnClickListener(this);
        binding.rlFinish.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_verifycode) {
            String uid = binding.etMobile.getText().toString().trim();
            if (TextUtils.isEmpty(uid)) {
                ToastUtil.show("请先填写手机号！");
                return;

            }
            // A non-null timer means a countdown is still running, so taps are ignored until its
            // onFinish clears the field.
            if (countDownTimer != null) {
                return;
            }
            sendVerifyCode(uid);

        } else if (id == R.id.rl_finish) {
            // Checks run in this order: empty amount, amount not above 0, empty code, bad number
            // format, amount above the balance. The first failure shows a toast and stops.
            String money = binding.etCanMoney.getText().toString().trim();
            if (TextUtils.isEmpty(money)) {
                ToastUtil.show("请先输入提现金额！");
                return;
            } else {
                // Only the sign matters here, so 0 or 0.00 is refused while 0.01 passes.
                Double money_double = Double.valueOf(money);
                if (0 >= money_double) {
                    ToastUtil.show("请先输入正确的提现金额！");
                    return;
                }
            }
            String verifyCode = binding.etVerifycode.getText().toString().trim();
            if (TextUtils.isEmpty(verifyCode)) {
                ToastUtil.show("请先输入验证码！");
                return;
            }

            String input = binding.etCanMoney.getText().toString().trim();
            if (!MoneyUtil.isNumber(input)) {
                ToastUtil.show("请输入正确格式的提现余额");
                binding.etCanMoney.setText("");
                return;
            }
            // Compares against the balance last fetched. With a balance of 100.5, an input of 120
            // shows the shortage toast and clears the field, while 100.5 goes through.
            if (Double.valueOf(input) > sum_money) {
                ToastUtil.show("可提现余额不够");
                binding.etCanMoney.setText("");
                return;
            }
            doCashOut();
        }
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, so the card, phone and balance are fetched again,
        // for example after coming back from the cash-out list.
        super.onResume();
        // 获取提现信息
        getBankInfo();
        // 获取可提现金额
        getCanCashOut();
    }


    public void getBankInfo() {
        addDisposable(ApiManager.getInstance().post(ResponseBankInfo.class, "api-mall/withdrawcash/findApplicationInfo", new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String code, BaseNetModel json) {
                ResponseBankInfo responseBankInfo = (ResponseBankInfo) json.getData();
                if (responseBankInfo != null) {
                    // The bank field shows the bank name followed by the card number in
                    // parentheses. Both fields are then locked, because the withdrawal goes to
                    // this card and phone.
                    binding.etBank.setText(responseBankInfo.bankName + "(" + responseBankInfo.bankCardNumber + ")");// 银行卡号
                    binding.etMobile.setText(responseBankInfo.phoneNumber);//手机号
                    binding.etMobile.setEnabled(false);  //不可修改
                    binding.etBank.setEnabled(false);
                    bankCard = responseBankInfo.bankCardNumber;
                }
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    /**
     * 可提现金额
     */
    public void getCanCashOut() {
        // 获取当前用户身份
        ShopUser shopUser = SpUtil.getInstance().getModel("userInfo", ShopUser.class);
        // No request is sent when no stored user or shop exists; shopId and the balance then keep
        // their earlier values.
        if (shopUser != null) {
            ShopUser.Shop shop = shopUser.shop;
            if (shop != null) {
                shopId = shop.id;
                addDisposable(ApiManager.getInstance().post(ResponseCanCashOut.class, "api-mall/withdrawcash/findWithdrawOfCash", new RequestShopId(shop.id), new IBaseHttpCallBack() {
                    @Override
                    public void onSuccess(String code, BaseNetModel json) {
                        ResponseCanCashOut responseBalance = (ResponseCanCashOut) json.getData();
                        if (responseBalance != null) {
                            // Shows the balance after a yen sign by string concatenation of the
                            // double, so 100.5 reads ¥100.5.
                            binding.tvSumMoney.setText("¥" + responseBalance.withdrawCash);
                            sum_money = responseBalance.withdrawCash;
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                }));
            }
        }
    }


    private void doCashOut() {
        // Fields come from state set by the two loads and from the screen. shopId and bankCard
        // come from the fetches, the amount is parsed again from the field, and nowAmount is the
        // balance the input was checked against.
        RequestCashOut requestCashOut = new RequestCashOut();
        requestCashOut.shopId = shopId;
        requestCashOut.cardNO = bankCard;
        requestCashOut.phoneNumber = binding.etMobile.getText().toString().trim();
        requestCashOut.verificationCode = binding.etVerifycode.getText().toString().trim();
        requestCashOut.amount = Double.valueOf(binding.etCanMoney.getText().toString().trim());
        requestCashOut.nowAmount = Double.valueOf(sum_money);
        // The response body is parsed as a plain Object, since only its message is used.
        addDisposable(ApiManager.getInstance().post(Object.class, "api-mall/withdrawcash/saveWithdrawCashMoney", requestCashOut, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String code, BaseNetModel json) {
                // Opens the cash-out list on success and shows the server message when there is
                // one. This activity is not finished here.
                RouteUtil.forwardCashOutList();
                if (!TextUtils.isEmpty(json.getMessage())) {
                    ToastUtil.show(json.getMessage());
                }
            }

            @Override
            public void onFinish() {

            }
        }));
    }


    /**
     * 发送提现验证码
     */
    private void sendVerifyCode(String phoneNumber) {
        RequestVerifyCode requestVerifyCode = new RequestVerifyCode();
        requestVerifyCode.phoneNumber = phoneNumber;
        // Marks the code as one issued for a withdrawal.
        requestVerifyCode.type = VerifyCodeType.WITHDRAW_CASH.getType();
        addDisposable(ApiManager.getInstance().post(Object.class, "api-user/logined/user/verifyCode.do", requestVerifyCode, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String code, BaseNetModel json) {
                // The countdown, and with it the resend block, starts only after the server
                // accepts the send.
                countdown();
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    private void countdown() {
        // Counts 60 seconds in one-second ticks, and the label shows whole seconds left, so 59,400
        // ms remaining reads "59秒".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.btnVerifycode.setBackground(getResources().getDrawable(R.drawable.bg_verify_code_ing));
                binding.btnVerifycode.setText((millisUntilFinished / 1000) + "秒");
            }

            @Override
            public void onFinish() {
                binding.btnVerifycode.setText("获取验证码");
                binding.btnVerifycode.setBackground(getResources().getDrawable(R.drawable.login_btn_dark_bg));
                // Clearing the field re-enables sending in onClick.
                countDownTimer = null;
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks, so the callbacks don't update views of a destroyed
        // screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
