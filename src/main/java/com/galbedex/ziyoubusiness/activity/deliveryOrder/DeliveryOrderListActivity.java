/*
 * Shows delivery tasks in a tabbed pager. One DeliveryTaskFragment is built for each TaskStatus
 * tab. The pager's adapter hands those prebuilt instances back by position, and a
 * TabLayoutMediator labels the tabs from the same array. The launching intent picks the opening
 * tab, and operationOrder lets other code pass an action to one tab's fragment by its index.
 */
package com.galbedex.ziyoubusiness.activity.deliveryOrder;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.model.enums.TaskStatus;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.deliveryTask.DeliveryTaskFragment;
import com.galbedex.ziyoubusiness.databinding.ActivityDeliveryOrderListBinding;
import com.galbedex.ziyoubusiness.databinding.ViewSearchBarBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表页面类
 */
public class DeliveryOrderListActivity extends BaseNetActivity implements View.OnClickListener {


    private ActivityDeliveryOrderListBinding activityOrderListBinding;

    private ViewSearchBarBinding viewSearchBarBinding;

    /**
     * Sets both the number of pages and their labels; fragments is filled to the same length, so
     * position i means the same tab everywhere.
     */
    TaskStatus[] tabs= TaskStatus.getTaskListTabs();
    List<Fragment> fragments = new ArrayList<>();
    private int orderStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View mView = View.inflate(this, R.layout.activity_delivery_order_list, null);

        setContentView(mView);
        orderStatus = getIntent().getIntExtra("PASS_DATA", 0);
        activityOrderListBinding = ActivityDeliveryOrderListBinding.bind(mView);
        // This read replaces the value taken from "PASS_DATA" above, so the opening tab is the
        // "orderStatus" extra, or tab 0 when that extra is absent.
        orderStatus = getIntent().getIntExtra("orderStatus",0);


        viewSearchBarBinding = ViewSearchBarBinding.bind(mView.findViewById(R.id.rlly_shop_search_shop_top));

        viewSearchBarBinding.ivBack.setOnClickListener(this);
        // With focus disabled, a tap on the field reaches onClick, which opens the search screen
        // instead of letting the user type here.
        viewSearchBarBinding.etOrderSearch.setFocusable(false);
        viewSearchBarBinding.etOrderSearch.setOnClickListener(this);



        // Each fragment gets its status name and its tab index.
        for (int i = 0; i< tabs.length; i++){
            fragments.add(DeliveryTaskFragment.newInstance(tabs[i].name(),i));
        }

        // MODE_AUTO MODE_FIXED
        activityOrderListBinding.tablayout.setTabIndicatorFullWidth(false);

        activityOrderListBinding.tablayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        activityOrderListBinding.tablayout.setTabMode(TabLayout.MODE_FIXED);

        activityOrderListBinding.viewpager.setOffscreenPageLimit(3);

        activityOrderListBinding.viewpager.setAdapter(new FragmentStateAdapter( getSupportFragmentManager(),getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                // Sized from tabs, matching the list built above, so createFragment never reads
                // past its end.
                return tabs.length;
            }
        });

        // Passing false means the tabs are not rebuilt when the adapter's data changes; each label
        // is its status's getStatus text.
        new TabLayoutMediator(activityOrderListBinding.tablayout, activityOrderListBinding.viewpager, false,
                (tab, position) -> tab.setText(tabs[position].getStatus())
        ).attach();




        // Must come after attach, because the mediator creates the tabs; selecting a tab also
        // moves the pager to the same page.
        activityOrderListBinding.tablayout.selectTab(activityOrderListBinding.tablayout.getTabAt(orderStatus));


    }




    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {//返回
            finish();
        }else if (view.getId() == R.id.et_order_search){//搜索
            // Opens the order search screen through the app's router.
            RouteUtil.forwardOrderSearch();
        }

    }

    // 操作fragment
    public void operationOrder(int tabIndex, int operation, int itemPosition){
        // tabIndex is an index into fragments; the element is cast before the call.
        DeliveryOrderFragment deliveryOrderFragment = (DeliveryOrderFragment) fragments.get(tabIndex);
        deliveryOrderFragment.operationOrder(operation,itemPosition);
    }
}
