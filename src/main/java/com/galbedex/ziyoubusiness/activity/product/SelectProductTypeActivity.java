/*
 * Lets the user tick any of three product delivery types and returns the selection to the calling
 * screen. The incoming PASS_DATA text pre-checks each box whose Chinese label it contains. The
 * right title-bar button builds a string of codes from the checked boxes and returns it in
 * PASS_DATA with RESULT_OK. Input is therefore read as labels, but output is written as codes.
 */
package com.galbedex.ziyoubusiness.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivitySelectTypeBinding;
import com.galbedex.ziyoubusiness.databinding.ViewRightTitlebarBinding;

public class SelectProductTypeActivity extends BaseNetActivity implements View.OnClickListener {

    private ActivitySelectTypeBinding selectTypeBinding;
    private ViewRightTitlebarBinding toolbarBinding;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = View.inflate(this, R.layout.activity_select_type, null);
        setContentView(view);

        type = getIntent().getStringExtra("PASS_DATA");

        selectTypeBinding = ActivitySelectTypeBinding.bind(view);

        // The title bar is an included layout, so it is bound separately from its own root view
        // rl_title_right.
        toolbarBinding = ViewRightTitlebarBinding.bind(view.findViewById(R.id.rl_title_right));

        toolbarBinding.tvTitle.setText("选择商品类型");
        toolbarBinding.tvRightBtn.setVisibility(View.VISIBLE);
        toolbarBinding.tvRightBtn.setText("完成");
        toolbarBinding.tvRightBtn.setOnClickListener(this);

        // Each label is matched as a substring on its own, so any separator or order in the input
        // works. A null or empty type leaves all three boxes unchecked.
        if (!TextUtils.isEmpty(type)) {
            if (type.indexOf("同城配送") > -1) {
                selectTypeBinding.cbDelivery.setChecked(true);
            }
            if (type.indexOf("快递物流") > -1) {
                selectTypeBinding.cbExpress.setChecked(true);
            }
            if (type.indexOf("到店预约") > -1) {
                selectTypeBinding.cbToshop.setChecked(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.iv_back == v.getId()) {
            finish();
        }
        else if (R.id.tv_right_btn == v.getId()) {
            // The codes follow a fixed order: with delivery and to-shop checked the result is
            // "DELIVERY;TOSHOP", and with only express checked it is "EXPRESS;", keeping the
            // trailing semicolon.
            String s = "";
            if (selectTypeBinding.cbDelivery.isChecked()) {
                s += "DELIVERY;";
            }
            if (selectTypeBinding.cbExpress.isChecked()) {
                s += "EXPRESS;";
            }
            if (selectTypeBinding.cbToshop.isChecked()) {
                s += "TOSHOP";
            }

            // With nothing checked, the screen shows a toast and stays open without setting any
            // result.
            if (TextUtils.isEmpty(s)) {
                ToastUtils.show(this, "请先选择商品类型！");
                return;
            }

            Intent intent = new Intent();
            intent.putExtra("PASS_DATA", s);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
