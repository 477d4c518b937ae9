/*
 * Shows the branch shop application screen: it inflates the layout, binds the shared toolbar, sets
 * the title, closes on back, and sends a tap on tvToInvisit to the branch shop list route.
 */
package com.galbedex.ziyoubusiness.activity.branchShop;

import android.os.Bundle;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityBranchShopBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

public class BranchShopActivity extends BaseNetActivity {
    private ActivityBranchShopBinding binding;

    private ViewToolbarBinding viewToolbarBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBranchShopBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The toolbar gets its own binding from the rl_toolbar view inside the inflated root, so
        // this must run after inflate and setContentView.
        viewToolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));

        viewToolbarBinding.ivBack.setOnClickListener(v -> finish());
        viewToolbarBinding.tvTitle.setText("分店申请");

        binding.tvToInvisit.setOnClickListener(v -> toVisit());
    }

    private void toVisit() {
        RouteUtil.branchShop.branchShopList();
    }
}
