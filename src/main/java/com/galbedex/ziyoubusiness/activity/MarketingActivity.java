/*
 * Menu screen for creating marketing tools. Each of its four rows opens a different management
 * screen through RouteUtil, and the toolbar back button closes the screen. No data is loaded or
 * returned here; the screen only routes to other screens.
 */
package com.galbedex.ziyoubusiness.activity;

import android.os.Bundle;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityMarketCreateBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

/**
 * Description: 创建营销工具页面
 */
public class MarketingActivity extends BaseNetActivity {

    private ActivityMarketCreateBinding binding;
    private ViewToolbarBinding toolbarBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarketCreateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));

        toolbarBinding.tvTitle.setText("创建营销工具");
        toolbarBinding.ivBack.setOnClickListener(v -> finish());

        // Each row routes on its own, and this screen stays on the back stack under the opened
        // screen.
        binding.rlCoupon.setOnClickListener(v -> RouteUtil.Coupon.forwardCouponManager());
        binding.rlDiscount.setOnClickListener(v -> RouteUtil.Discount.forwardDiscountManager());
        binding.rlEvaCoupon.setOnClickListener(v -> RouteUtil.EvaCoupon.forwardEvaCouponManager());
        binding.rlDelivery.setOnClickListener(v -> RouteUtil.forwardReductionList());
    }
}
