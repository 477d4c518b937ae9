/*
 * Shows order lists in a pager of tabs, one OrderListFragment per OrderInfoStatus value, plus a
 * search bar that only opens the search screen. onCreate builds the fragment list first, then
 * gives it to a FragmentStateAdapter and links the pager to the tab strip, so tab i, page i and
 * fragments[i] refer to the same status. The starting tab comes from the intent, and
 * operationOrder lets other code pass an action to the fragment of a given tab.
 */
package com.galbedex.ziyoubusiness.activity.order;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.model.enums.OrderInfoStatus;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityToshopOrderListBinding;
import com.galbedex.ziyoubusiness.databinding.ViewSearchBarBinding;
import com.galbedex.ziyoubusiness.fragment.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */
public class ToshopOrderListActivity extends BaseNetActivity implements View.OnClickListener {
    private ActivityToshopOrderListBinding activityOrderListBinding;
    private ViewSearchBarBinding viewSearchBarBinding;
    private int orderStatus = 0;
    OrderInfoStatus[] tabs = OrderInfoStatus.getOrderStatusNames();
    List<Fragment> fragments = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(this, R.layout.activity_toshop_order_list, null);
        setContentView(view);
        orderStatus = getIntent().getIntExtra("PASS_DATA", 0);
        activityOrderListBinding = ActivityToshopOrderListBinding.bind(view);
        // The "orderStatus" extra is used as the index of the tab to open on, with 0 as the
        // default.
        orderStatus = getIntent().getIntExtra("orderStatus", 0);
        viewSearchBarBinding = ViewSearchBarBinding.bind(view.findViewById(R.id.rlly_shop_search_shop_top));
        viewSearchBarBinding.ivBack.setOnClickListener(this);
        // The field is not focusable, so tapping it opens no keyboard here; onClick sends the tap
        // on to the order search screen.
        viewSearchBarBinding.etOrderSearch.setFocusable(false);
        viewSearchBarBinding.etOrderSearch.setOnClickListener(this);
        for (int i = 0; i < tabs.length; i++) {
            // After recreation the pager restores its fragments under the tag "f" + item id.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("f" + i);
            // Reusing restored instances keeps the fragments list pointing at the fragments the
            // pager really shows, and operationOrder depends on that.
            fragments.add(restored != null ? restored : OrderListFragment.newInstance(tabs[i], i));
        }

        activityOrderListBinding.tablayout.setTabIndicatorFullWidth(false);
        activityOrderListBinding.tablayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        activityOrderListBinding.tablayout.setTabMode(TabLayout.MODE_FIXED);
        activityOrderListBinding.viewpager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return tabs.length;
            }
        });

        // The false argument turns off automatic tab rebuilding when the adapter changes; each
        // tab's title is the status text at the same index.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(activityOrderListBinding.tablayout, activityOrderListBinding.viewpager, false, (tab, position) -> {
            tab.setText(tabs[position].getStatus());
        });
        tabLayoutMediator.attach();
        // orderStatus must be a valid index into tabs for getTabAt to find a tab to select.
        activityOrderListBinding.tablayout.selectTab(activityOrderListBinding.tablayout.getTabAt(orderStatus));

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.et_order_search) {
            RouteUtil.forwardOrderSearch();
        }
    }

    public void operationOrder(int tabIndex, int position, int type) {
        // tabIndex indexes the same list the pager uses, whose entries were either created by
        // OrderListFragment.newInstance or restored from the pager.
        OrderListFragment orderListFragment = (OrderListFragment) fragments.get(tabIndex);
        orderListFragment.operationOrder(position, type);
    }
}
