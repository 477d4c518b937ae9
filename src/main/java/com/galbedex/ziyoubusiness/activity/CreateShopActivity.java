/*
 * Landing screen for a user without a shop: it offers a button that starts the basic
 * shop-information step, and its back arrow returns to login.
 */
package com.galbedex.ziyoubusiness.activity;

import android.os.Bundle;
import android.view.View;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityShopCreateBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

/**
 * 功能描述: 立即开店页面
 **/
public class CreateShopActivity extends BaseNetActivity {

    private ActivityShopCreateBinding binding;
    private ViewToolbarBinding viewToolbarBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShopCreateBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        viewToolbarBinding = ViewToolbarBinding.bind(view.findViewById(R.id.rl_toolbar));
        viewToolbarBinding.tvTitle.setText("立即开店");
        // Back goes to the login route before closing, rather than just popping this screen.
        viewToolbarBinding.ivBack.setOnClickListener(v -> {
            RouteUtil.forwardLogin();
            finish();
        });
        // Passes null into the shop basic-info route; the route decides how to treat the absent
        // argument.
        binding.tvCreateShop.setOnClickListener(v -> RouteUtil.forwardAuthShopBasicInfo(null));
    }
}
