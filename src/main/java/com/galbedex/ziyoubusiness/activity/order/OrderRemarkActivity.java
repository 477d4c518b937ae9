/*
 * Edits a remark of up to maxLength characters: the field is prefilled from "PASS_DATA", a counter
 * shows the current length against the limit, and the finish button returns the text under
 * "PASS_DATA" with RESULT_OK. The "PASS_FLAG" extra only chooses the toolbar title, 0 for an order
 * remark and 1 for a refund remark; back closes without setting a result.
 */
package com.galbedex.ziyoubusiness.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityOrderRemarkBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

public class OrderRemarkActivity extends BaseNetActivity implements TextWatcher, View.OnClickListener {

    private ActivityOrderRemarkBinding activityOrderRemarkBinding;
    /**
     * Serves both as the input length filter and as the denominator of the counter.
     */
    private int maxLength = 200;
    private ViewToolbarBinding viewToolbarRightbtnBinding;
    /**
     * 来源：0 表示订单备注；1 表示退款备注
     */
    private int flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = View.inflate(this, R.layout.activity_order_remark, null);
        setContentView(inflate);
        Intent intent = getIntent();
        String remark = intent.getStringExtra("PASS_DATA");
        // Defaults to 0, the order-remark title, when the extra is absent.
        flag = intent.getIntExtra("PASS_FLAG", 0);
        activityOrderRemarkBinding = ActivityOrderRemarkBinding.bind(inflate);
        if (!TextUtils.isEmpty(remark)) {
            // The text is set before the watcher is added, so the watcher does not fire for it;
            // updateNoteCount below shows the starting count, for example "12/200" for a
            // 12-character remark.
            activityOrderRemarkBinding.etInputRemark.setText(remark);
        }
        activityOrderRemarkBinding.etInputRemark.addTextChangedListener(this);
        updateNoteCount();
        activityOrderRemarkBinding.btnFinish.setOnClickListener(this);
        // The length filter applies to later edits; text already set above is not cut by it.
        activityOrderRemarkBinding.etInputRemark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        viewToolbarRightbtnBinding = ViewToolbarBinding.bind(inflate.findViewById(R.id.rl_toolbar));
        // Flag values other than 0 or 1 keep the layout's default title.
        if (flag == 0) {
            viewToolbarRightbtnBinding.tvTitle.setText("订单备注");
        } else if (flag == 1) {
            viewToolbarRightbtnBinding.tvTitle.setText("退款备注");
        }
        viewToolbarRightbtnBinding.ivBack.setOnClickListener(this);
    }

    private void updateNoteCount() {
        // Counts characters now in the field, for example "0/200" when empty.
        String count = String.format("%d/%d", activityOrderRemarkBinding.etInputRemark.length(), maxLength);
        activityOrderRemarkBinding.tvInputNum.setText(count);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateNoteCount();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.btn_finish) {
            Intent data = new Intent();
            data.putExtra("PASS_DATA", activityOrderRemarkBinding.etInputRemark.getText().toString());
            // The result carries PASS_FLAG 0 whatever flag opened the screen.
            data.putExtra("PASS_FLAG", 0);
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
