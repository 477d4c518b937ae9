/*
 * Shows a user picker with two tabs, users who have ordered and shop fans, each backed by a pager
 * page. initUserView builds SelectUserAdapter over the pager and the tab strip, passing titles as
 * its data, then selects the first tab through onPageSelected.
 */
package com.galbedex.ziyoubusiness.activity.coupon;

import android.os.Bundle;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivitySelectUserBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

public class SelectUserActivity extends BaseNetActivity {
    private ActivitySelectUserBinding binding;
    private ViewToolbarBinding toolbarBinding;
    private SelectUserAdapter adapter;

    /**
     * Order here sets tab order and the position each SelectUserFragment gets, 0 and 1.
     */
    public String[] titles = {"下过单的用户", "店铺粉丝"};
    private int position = 0;//初始选中第一个标签

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.tvTitle.setText("选择用户");
        toolbarBinding.ivBack.setOnClickListener(view -> finish());

        initUserView();
    }

    private void initUserView() {
        // titles goes in as the last Object argument, which the adapter casts back to String[]; 0
        // is the starting tab and null the tab animation image.
        adapter = new SelectUserAdapter(binding.vpUserList, binding.llTab, this, 0, getSupportFragmentManager(), null, titles);
        adapter.onPageSelected(position);
    }
}
