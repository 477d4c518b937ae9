/*
 * Hosts the refund and after-sale lists as two tabs, each a RefundAndAfterSaleFragment built with
 * its tab index and shown by a ViewPager2 linked to a TabLayout. The tab to open first comes from
 * the "PASS_DATA" int extra. operationOrder forwards an action to the fragment at a given tab
 * index.
 */
package com.galbedex.ziyoubusiness.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityRefundAftersaleBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.galbedex.ziyoubusiness.fragment.RefundAndAfterSaleFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款、售后列表
 */
public class RefundAndAfterSaleActivity extends BaseNetActivity implements View.OnClickListener {

    /**
     * 退款、售后处于那个页面
     */
    private int status;
    private ActivityRefundAftersaleBinding activityRefundAftersaleBinding;
    /**
     * Indexed by tab position; filled in onCreate before the adapter is set, and createFragment
     * hands out these same instances.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Titles and count for both the tabs and the pages; getItemCount returns this length.
     */
    private String[] tabs = {"退款", "售后"};
    private ViewToolbarBinding toolbarBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = View.inflate(this, R.layout.activity_refund_aftersale, null);
        setContentView(inflate);
        Intent intent = getIntent();
        // Defaults to 0, the refund tab, when the extra is absent.
        status = intent.getIntExtra("PASS_DATA", 0);
        activityRefundAftersaleBinding = ActivityRefundAftersaleBinding.bind(inflate);
        toolbarBinding = ViewToolbarBinding.bind(inflate.findViewById(R.id.rl_toolbar));
        toolbarBinding.tvTitle.setText("退款/售后");
        toolbarBinding.ivBack.setOnClickListener(this);
        for (int i = 0; i < tabs.length; i++) {
            // Each fragment receives its tab index so it knows which list to load.
            // After recreation the pager restores its fragments under the tag "f" + item id.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("f" + i);
            // A fragment restored by the manager is reused, so the list and the pager refer to the
            // same instance.
            fragments.add(restored != null ? restored : RefundAndAfterSaleFragment.newInstance(i));
        }
        activityRefundAftersaleBinding.tablayout.setTabIndicatorFullWidth(false);
        activityRefundAftersaleBinding.tablayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        activityRefundAftersaleBinding.tablayout.setTabMode(TabLayout.MODE_FIXED);

        // With only two pages and a limit of 2, the page not in view stays created.
        activityRefundAftersaleBinding.viewpager.setOffscreenPageLimit(2);
        activityRefundAftersaleBinding.viewpager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the prepared instance rather than a new one, so operationOrder reaches
                // the fragment the pager shows.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return tabs.length;
            }
        });
        // attach must follow setAdapter; the mediator names each tab from tabs by position.
        new TabLayoutMediator(activityRefundAftersaleBinding.tablayout, activityRefundAftersaleBinding.viewpager, (tab, position) -> {
            tab.setText(tabs[position]);
        }).attach();

        // Selecting the tab after attach also moves the pager to the matching page.
        activityRefundAftersaleBinding.tablayout.selectTab(activityRefundAftersaleBinding.tablayout.getTabAt(status));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * operationFlag is the tab index, 0 for refund and 1 for after-sale; the action's status and
     * item number are passed on to that fragment.
     */
    public void operationOrder(int operationFlag, int status, int itemSn) {
        RefundAndAfterSaleFragment fragment = (RefundAndAfterSaleFragment) fragments.get(operationFlag);
        fragment.operationOrder(status, itemSn);
    }
}
