/*
 * Product list screen with one tab per ProductStatus value. It builds one ProductListFragment per
 * status, named by the enum constant, places them in a ViewPager2 and links the tabs through
 * TabLayoutMediator, labelling each tab with the status's display text. The "PASS_DATA" extra
 * chooses the tab selected at start. Both toolbar buttons route through onClick, where back closes
 * the screen.
 */
package com.galbedex.ziyoubusiness.activity.product;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.model.enums.ProductStatus;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityProductListBinding;
import com.galbedex.ziyoubusiness.databinding.ViewRightToolbarBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表
 */
public class ProductListActivity extends BaseNetActivity implements View.OnClickListener {
    /**
     * The order of this array sets the tab order, the fragment order and the index that
     * "PASS_DATA" selects.
     */
    public ProductStatus[] tabs = ProductStatus.getProducts();
    private ActivityProductListBinding productListBinding;
    private List<Fragment> fragments = new ArrayList<>();
    private ViewRightToolbarBinding viewRightToolbarBinding;
    /**
     * Tab index selected at start; it is 0, the first status, when the extra is missing.
     */
    private int prouctStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = View.inflate(this, R.layout.activity_product_list, null);
        setContentView(rootView);
        prouctStatus = getIntent().getIntExtra("PASS_DATA", 0);
        productListBinding = ActivityProductListBinding.bind(rootView);
        viewRightToolbarBinding = ViewRightToolbarBinding.bind(rootView.findViewById(R.id.rl_title_right));
        viewRightToolbarBinding.ivBack.setOnClickListener(this);
        viewRightToolbarBinding.tvTitle.setText("商品列表");
        viewRightToolbarBinding.tvRightBtn.setVisibility(View.VISIBLE);
        viewRightToolbarBinding.tvRightBtn.setText("新增商品");
        viewRightToolbarBinding.tvRightBtn.setOnClickListener(this);
        // All fragments are built here, one per status, so createFragment only looks them up by
        // position.
        for (int i = 0; i < tabs.length; i++) {
            fragments.add(ProductListFragment.newInstance(tabs[i].name()));
        }
        productListBinding.tablayout.setTabIndicatorFullWidth(false);
        productListBinding.tablayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        productListBinding.tablayout.setTabMode(TabLayout.MODE_FIXED);
        // The item count comes from tabs.length, which equals the list size because the loop above
        // adds one fragment per tab.
        productListBinding.viewpager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return tabs.length;
            }
        });
        // false turns off auto-refresh, so the tabs are built once from the adapter; tab i gets
        // tabs[i].getStatus() as its label.
        new TabLayoutMediator(productListBinding.tablayout, productListBinding.viewpager,
                false, (tab, position) -> tab.setText(tabs[position].getStatus())).attach();
        // Must run after attach, because the tabs exist only once the mediator has created them.
        productListBinding.tablayout.selectTab(productListBinding.tablayout.getTabAt(prouctStatus));
    }

    @Override
    public void onClick(View v) {
        // The click is dispatched by view id, since the activity listens to both toolbar buttons.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_right_btn) {
        }
    }

    public void operationOrder(int i, int id, int i1) {
    }
}
