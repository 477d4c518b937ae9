/*
 * Confirms a withdrawal application using a WithDrawalResult passed serialized under PASS_DATA. It
 * shows the amount, the masked account and the type name, followed by a notice that ends in a
 * tappable customer-service number that dials through PhoneUtil. The finish button opens the
 * record list and closes this screen; back only closes it.
 */
package com.galbedex.ziyoubusiness.activity.finance;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.model.response.WithDrawalResult;
import com.galbedex.common.utils.PhoneUtil;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityWithdrawalResultBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

public class ShopWithDrawalResultActivity extends BaseNetActivity implements View.OnClickListener {
    private ViewToolbarBinding viewToolbarBinding;
    private ActivityWithdrawalResultBinding activityWithdrawalResultBinding;
    private WithDrawalResult withDrawalResult;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the views are bound and used below without a check, so callers must always
        // pass this extra.
        withDrawalResult = (WithDrawalResult) getIntent().getSerializableExtra("PASS_DATA");
        View inflate = View.inflate(this, R.layout.activity_withdrawal_result, null);
        setContentView(inflate);
        viewToolbarBinding = ViewToolbarBinding.bind(inflate.findViewById(R.id.rl_toolbar));

        activityWithdrawalResultBinding = ActivityWithdrawalResultBinding.bind(inflate);
        activityWithdrawalResultBinding.btnWithdrawalFinish.setOnClickListener(this);
        viewToolbarBinding.ivBack.setOnClickListener(this);
        viewToolbarBinding.tvTitle.setText("余额提现");

        activityWithdrawalResultBinding.btnWithdrawalFinish.setOnClickListener(this);
        String account = withDrawalResult.account;
        // Same masking as the detail screen: "abcdefghij" becomes "abc****hij", and accounts of
        // seven or fewer characters stay whole.
        if (!TextUtils.isEmpty(account) && account.length() > 7) {
            account = account.substring(0, 3) + "****" + account.substring(7);
        }
        activityWithdrawalResultBinding.tvWithdrawalMoney.setText(String.valueOf(withDrawalResult.applyAmount));
        // The account is always prefixed with the same fixed channel label, whatever the result
        // holds.
        activityWithdrawalResultBinding.tvWithdrawalAccount.setText(("支付宝 " + account));
        activityWithdrawalResultBinding.tvWithdrawalType.setText(withDrawalResult.applyTypeName);
        // The span covers the whole number string; a tap dials through PhoneUtil, and
        // updateDrawState recolors the link text.
        SpannableString customerServeLian = new SpannableString("（0100）555 0100");
        customerServeLian.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PhoneUtil.callPhone("01005550100");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.blue_2266AA));
            }
        }, 0, customerServeLian.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        activityWithdrawalResultBinding.tvWithdrawalDesc.setText("您发起的提现申请将于3个工作日内审核通过，请耐心等待；若无回应，可致电客服");
        // append keeps the span, and LinkMovementMethod is needed for the ClickableSpan to receive
        // taps; without it the number is only colored.
        activityWithdrawalResultBinding.tvWithdrawalDesc.append(customerServeLian);
        activityWithdrawalResultBinding.tvWithdrawalDesc.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.btn_withdrawal_finish) {
            // Opens the record list with argument 2, then finishes, so going back from the list
            // does not return to this confirmation.
            RouteUtil.forwardShopWithdrwalRecord(2);
            finish();
        }
    }
}
