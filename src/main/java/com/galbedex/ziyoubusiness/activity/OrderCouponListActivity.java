/*
 * Shows the shop's consumption coupons as a tabbed pager, with one CouponFragment per CouponStatus
 * value. onCreate reads the starting tab index from the intent and wires the toolbar. initViewPage
 * then builds the fragment list once. The pager adapter and operationCoupon both use that list,
 * and operationCoupon forwards an item to the fragment at index 0 or 1.
 */
package com.galbedex.ziyoubusiness.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.model.enums.CouponStatus;
import com.galbedex.common.net.model.response.ResponseToshopOrderCoupon;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityCouponListBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.galbedex.ziyoubusiness.fragment.CouponFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺消费券
 */
public class OrderCouponListActivity extends BaseNetActivity implements View.OnClickListener {
    public static final String TAG = "OrderCouponListActivity";
    /**
     * Index of the tab to open, read from the "couponStatus" extra and 0 when the extra is absent;
     * it is used as a position into tabs, not as a status value.
     */
    private int couponStatus;
    private ActivityCouponListBinding activityCouponListBinding;
    private ViewToolbarBinding viewToolbarBinding;
    /**
     * Fixes the tab count, the tab titles and the fragment arguments; its order sets each
     * fragment's position.
     */
    private CouponStatus[] tabs = CouponStatus.getCoupons();

    /**
     * Filled in tabs order by initViewPage, so index i holds the fragment for tabs[i];
     * operationCoupon relies on this mapping.
     */
    private List<CouponFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = View.inflate(this, R.layout.activity_coupon_list, null);
        setContentView(rootView);
        couponStatus = getIntent().getIntExtra("couponStatus", 0);
        activityCouponListBinding = ActivityCouponListBinding.bind(rootView);
        // The toolbar is a nested include, so it is bound from the view found by id rather than
        // taken from activityCouponListBinding.
        viewToolbarBinding = ViewToolbarBinding.bind(rootView.findViewById(R.id.rl_toolbar));
        viewToolbarBinding.tvTitle.setText("店铺消费券");
        viewToolbarBinding.ivBack.setOnClickListener(this);

        initViewPage();
    }

    private void initViewPage() {
        for (int loop = 0; loop < tabs.length; loop++) {
            // The loop index is passed as the fragment's position, so each fragment knows which
            // tab it fills. A fragment the pager restored after recreation is reused.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("f" + loop);
            fragments.add(restored instanceof CouponFragment ? (CouponFragment) restored
                    : CouponFragment.newInstance(tabs[loop].name(), loop));
        }
        activityCouponListBinding.tablayout.setTabIndicatorFullWidth(false);
        activityCouponListBinding.tablayout.setTabGravity(TabLayout.GRAVITY_FILL);
        activityCouponListBinding.tablayout.setTabMode(TabLayout.MODE_FIXED);

        // Keeps pages within three positions of the current one attached instead of destroying
        // them when they scroll away.
        activityCouponListBinding.viewpager.setOffscreenPageLimit(3);
        activityCouponListBinding.viewpager.setAdapter(new FragmentStateAdapter(
                this.getSupportFragmentManager(), this.getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance from fragments, so the pager and operationCoupon
                // work on the same fragment objects.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return tabs.length;
            }
        });
        // attach() creates one tab per adapter item and labels it with that status's text, so it
        // must run after setAdapter.
        new TabLayoutMediator(activityCouponListBinding.tablayout, activityCouponListBinding.viewpager,
                (tab, position) ->
                        tab.setText(tabs[position].getStatus())
        ).attach();
        // Must follow attach(), because the tabs exist only after it; for example, couponStatus 1
        // selects the second tab.
        activityCouponListBinding.tablayout.selectTab(activityCouponListBinding.tablayout.getTabAt(couponStatus));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Routes the item to the fragment whose position equals item.statusPosition; only positions 0
     * and 1 are handled, and any other value is ignored.
     */
    public void operationCoupon(ResponseToshopOrderCoupon.Data.AssetList item) {
        if (item.statusPosition == 0) {
            fragments.get(0).operationCoupon(item);
        } else if (item.statusPosition == 1) {
            fragments.get(1).operationCoupon(item);
        }
    }


}
