/*
 * Shows the submission result layout. Tapping the rl_authing row and pressing back both call
 * RouteUtil.forwardAuthing(0).
 */
package com.galbedex.ziyoubusiness.activity;

import android.view.View;

import com.galbedex.common.net.base.BaseAuthActivity;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthSubmitSuccessBinding;

/**
 * Describe: 认证审核
 */
public class ShopAuthSubmitSuccessActivity extends BaseAuthActivity implements View.OnClickListener {

    private ActivityAuthSubmitSuccessBinding binding;

    /**
     * Inflates the view-binding layout and registers this activity as the click listener of the
     * rl_authing row.
     */
    @Override
    public void initView() {
        binding = ActivityAuthSubmitSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.rlAuthing.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_authing) {
            RouteUtil.forwardAuthing(0);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The default back handling runs first, then this forwards to the same route the row uses.
        RouteUtil.forwardAuthing(0);
    }
}
