/*
 * Lists orders in tabs by order status, taking the tab set and the title from the "page" extra,
 * which names a delivery way. The express way uses the logistics status list, and every other way
 * uses the page status list. That array drives three things: the TabSegment tabs, one
 * OrderFragment per status, and the OrderTabAdapter behind the NoPreViewPager. setupWithViewPager
 * links tabs to pages by index, and then the tab at pageIndex is selected.
 */
package com.galbedex.ziyoubusiness.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.model.enums.DeliveryWay;
import com.galbedex.common.net.model.enums.OrderStatus;
import com.galbedex.common.utils.DensityUtils;
import com.galbedex.common.view.NoPreViewPager;
import com.galbedex.common.view.TabSegment;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.adapter.OrderTabAdapter;
import com.galbedex.ziyoubusiness.fragment.BaseFragment;
import com.galbedex.ziyoubusiness.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表页，按订单状态分页
 */
public class OrderListActivity extends BaseNetActivity {

    /**
     * Empty until onCreate picks the status list; TAB_COUNT mirrors its length.
     */
    OrderStatus[] pages = {};
    private TextView textTitle;
    private ImageView ivBack;
    private NoPreViewPager viewPager;
    private int TAB_COUNT = 0;
    /**
     * Stays 0 in this class, so the first tab is the one selected at start.
     */
    private int pageIndex = 0;
    private TabSegment tabSegment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String type = intent.getStringExtra("page");
        // The constant is compared first, so a missing extra (null type) falls to the else branch
        // without a NullPointerException.
        if (DeliveryWay.EXPRESS.getType().equals(type)) {
            pages = OrderStatus.getLogisticsNames();
        } else {
            pages = OrderStatus.getPageNames();
        }
        TAB_COUNT = pages.length;
        setContentView(R.layout.activity_orderlist);
        textTitle = findViewById(R.id.tv_title);
        ivBack = findViewById(R.id.iv_back);
        // Any type not matched here keeps the layout's default title.
        if (DeliveryWay.EXPRESS.getType().equals(type)) {
            textTitle.setText("快递物流");
        } else if (DeliveryWay.CITY_DELIVERY.getType().equals(type)) {
            textTitle.setText("同城配送");
        } else if (DeliveryWay.MENTION.getType().equals(type)) {
            textTitle.setText("上门取件");
        }
        ivBack.setOnClickListener(v -> finish());

        tabSegment = findViewById(R.id.tab);
        viewPager = findViewById(R.id.view_pager);
        for (int i = 0; i < TAB_COUNT; i++) {
            TabSegment.Tab tabview = new TabSegment.Tab(pages[i].getStatus());
            tabview.setText(pages[i].getStatus());
            // Only for the MENTION way, the wait-delivery and already-delivery tabs get their own
            // labels; all other tabs keep the status text.
            if (DeliveryWay.MENTION.getType().equals(type) && pages[i].getType().equals(OrderStatus.WAIT_DELIVERY.getType())) {
                tabview.setText("待备货");
            } else if (DeliveryWay.MENTION.getType().equals(type) && pages[i].getType().equals(OrderStatus.ALREADY_DELIVERY.getType())) {
                tabview.setText("待上门");
            }
            tabSegment.addTab(tabview);
        }
        // 36dp converted to pixels, used both as the gap between tabs in scroll mode and as the
        // start and end padding.
        int space = DensityUtils.dp2px(this, 36);
        tabSegment.setHasIndicator(false);
        tabSegment.setMode(0);
        tabSegment.setItemSpaceInScrollMode(space);
        tabSegment.setDefaultNormalColor(getResources().getColor(R.color.grey_999));
        tabSegment.setDefaultSelectedColor(getResources().getColor(R.color.normal_blue));
        tabSegment.setTabTextSize(getResources().getDimensionPixelSize(R.dimen.sp_12));
        tabSegment.setPaddingRelative(space, 0, space, 0);
        tabSegment.addOnTabSelectedListener(new TabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // Selection is only logged; switching pages is left to the link made by
                // setupWithViewPager.
                Log.e("statusType", "tab_select" + index);
            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {

            }

            @Override
            public void onDoubleTap(int index) {

            }
        });


        Bundle bundle = new Bundle();
        // Passes the delivery way to the fragments and to the adapter.
        bundle.putString("type", type);

        List<BaseFragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < pages.length; i++) {
            // Each fragment receives its own status through the constructor, in the same pages
            // order used for the tabs.
            BaseFragment baseFragment = new OrderFragment(pages[i].getType());
            bundle.putString("status", pages[i].getType());
            baseFragment.setArguments(bundle);
            fragmentList.add(baseFragment);
        }

        // The adapter gets pages, the shared bundle and the prebuilt fragments, all indexed by tab
        // position.
        OrderTabAdapter adapter = new OrderTabAdapter(pages, bundle, getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new NoPreViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("statusType", "viewpage_select" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Keeps one page on each side of the current one loaded.
        viewPager.setOffscreenPageLimit(1);
        // Tabs and pages are matched by index, so both loops above must follow the same pages
        // order.
        tabSegment.setupWithViewPager(viewPager, false);
        tabSegment.selectTab(pageIndex);
    }


}
