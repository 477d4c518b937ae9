/*
 * Shows a list of optimisation-tip entries. Five rows each open a fixed web page through
 * RouteUtil.forwardX5 with an empty second argument, and the last row starts CommonCauseActivity
 * inside the app. Nothing is kept beyond the two view bindings.
 */
package com.galbedex.ziyoubusiness.activity;

import android.content.Intent;
import android.os.Bundle;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityIncommonUseBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

/**
 * desc    : 常用优化技巧详情
 */

public class InCommonUseActivity extends BaseNetActivity {

    private ActivityIncommonUseBinding binding ;
    private ViewToolbarBinding viewToolbarBinding ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIncommonUseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewToolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar)) ;
        viewToolbarBinding .tvTitle.setText("常用优化技巧");
        viewToolbarBinding .ivBack.setOnClickListener(view -> finish());

        binding .tvHuawei.setOnClickListener(view -> {
            RouteUtil .forwardX5("https://h5.shop.example/bobao/hw/hw.htm" ,"");
        });

        // Opens the same page as the row above.
        binding .tvHonor.setOnClickListener(view -> {
            RouteUtil .forwardX5("https://h5.shop.example/bobao/hw/hw.htm" ,"");
        });

        binding .tvMi.setOnClickListener(view -> {
            RouteUtil .forwardX5("https://h5.shop.example/bobao/mi/mi.htm" ,"");
        });

        binding .tvOppo.setOnClickListener(view -> {
            RouteUtil .forwardX5("https://h5.shop.example/bobao/oppo/oppo.htm" ,"");
        });

        binding .tvVivo.setOnClickListener(view -> {
            RouteUtil .forwardX5("https://h5.shop.example/bobao/vivo/vivo.htm" ,"");
        });

        // This row stays in the app, starting an activity instead of loading a page.
        binding .tvCommonCauses.setOnClickListener(view -> {
            startActivity(new Intent(this ,CommonCauseActivity.class));
        });
    }
}
