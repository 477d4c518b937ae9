/*
 * Collects the card holder's name, card number and bank-reserved phone for real-name verification,
 * after reading the auth detail and pass flag handed over in the launching intent. The toolbar's
 * back arrow closes the screen, one link opens the supported-bank list, and the next button runs
 * the field checks in submitBankInfo.
 */
package com.galbedex.ziyoubusiness.activity.auth;

import android.os.Bundle;
import android.text.TextUtils;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.model.response.ResponseAuthDetail;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityBankcardAuthBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

/**
 * 通过认证
 **/
public class AuthBankCardActivity extends BaseNetActivity {
    private ActivityBankcardAuthBinding binding;
    private ViewToolbarBinding viewToolbarBinding;
    private int flag;
    private ResponseAuthDetail.AuthDetail requestAuthDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBankcardAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Reads the AuthDetail stored under the "authDetail" extra; flag falls back to 0 when
        // PASS_FLAG is absent.
        requestAuthDetail = (ResponseAuthDetail.AuthDetail) getIntent().getExtras().getSerializable("authDetail");
        flag = getIntent().getIntExtra("PASS_FLAG",0);

        // The toolbar is an included layout, so it is bound from the rl_toolbar view inside the
        // page root.
        viewToolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        viewToolbarBinding.ivBack.setOnClickListener(v ->{
            finish();
        });
        viewToolbarBinding.tvTitle.setText("实名认证");
        binding.tvCheckMoreBank.setOnClickListener(v ->{
            RouteUtil.forwardAddBankList();
        });

        binding.tvNext.setOnClickListener(v -> {
           submitBankInfo();
        });
    }

    /**
     * Checks holder name, card number and phone in that order and returns at the first empty one,
     * so only one toast shows per tap; trim makes a whitespace-only entry count as empty.
     */
    private void submitBankInfo() {
        if(TextUtils.isEmpty(binding.etBankPerson.getText().toString().trim())) {
            ToastUtils.show(this,"请输入持卡人姓名");
            return ;
        }
        if(TextUtils.isEmpty(binding.etBankNum.getText().toString().trim())) {
            ToastUtils.show(this,"请输入持卡人银行卡号");
            return ;
        }
        if(TextUtils.isEmpty(binding.etUserPhone.getText().toString().trim())) {
            ToastUtils.show(this,"请输入银行预留手机号");
            return ;
        }
    }
}
