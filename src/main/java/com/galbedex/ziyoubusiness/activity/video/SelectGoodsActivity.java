/*
 * Shows a screen of three goods tabs, each backed by a SelectGoodsFragment built with its tab
 * index, and returns the goods record picked on any tab to the caller. onCreate builds all
 * fragments up front and hands them to a ViewPager2 adapter. It then links the TabLayout to the
 * pager through TabLayoutMediator and selects the tab given by the pass_position extra.
 * selectResult ends the screen with the chosen record as its result.
 */
package com.galbedex.ziyoubusiness.activity.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.model.response.ResponseGoodsBean;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivitySelectGoodsBinding;
import com.galbedex.ziyoubusiness.databinding.ViewCancleTitleBinding;
import com.galbedex.ziyoubusiness.fragment.SelectGoodsFragment;

import java.util.ArrayList;
import java.util.List;

public class SelectGoodsActivity extends BaseNetActivity {

    private ViewCancleTitleBinding viewCancleTitleBinding;
    private ActivitySelectGoodsBinding binding;
    /**
     * Tab titles; their count sets both how many fragments are built and the pager's item count.
     */
    private String[] tabs = new String[]{"到店服务", "同城配送", "快递物流"};
    List<Fragment> fragments = new ArrayList<>();
    private int position;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = View.inflate(this, R.layout.activity_select_goods, null);
        setContentView(inflate);
        // Tab to open at start, read from the pass_position extra and defaulting to 0, the first
        // tab.
        position = getIntent().getIntExtra("pass_position", 0);
        binding = ActivitySelectGoodsBinding.bind(inflate);
        View viewById = inflate.findViewById(R.id.ll_cancel_toolbar);
        viewCancleTitleBinding = ViewCancleTitleBinding.bind(viewById);
        viewCancleTitleBinding.tvTitle.setText("选择商品");
        viewCancleTitleBinding.ivBack.setOnClickListener(v -> finish());

        for (int i = 0; i < tabs.length; i++) {
            fragments.add(SelectGoodsFragment.newInstance(i));
        }

        binding.tabGoodsType.setTabIndicatorFullWidth(false);
        binding.tabGoodsType.setTabGravity(TabLayout.GRAVITY_CENTER);
        binding.tabGoodsType.setTabMode(TabLayout.MODE_FIXED);
        // createFragment hands back the instance already built for that index rather than a new
        // one, so fragments must hold one entry per tab before the adapter is set.
        binding.viewpager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return tabs.length;
            }
        });
        // Inside this lambda position is the tab index, not the field read from the intent.
        // attach() must run before selectTab below so that the tabs exist to be selected.
        new TabLayoutMediator(binding.tabGoodsType, binding.viewpager, false, (tab, position) -> {
            tab.setText(tabs[position]);
        }).attach();
        binding.tabGoodsType.selectTab(binding.tabGoodsType.getTabAt(position));
    }

    /**
     * Sends the picked record back under PASS_DATA with RESULT_OK and closes the screen, so the
     * caller receives it in its activity result.
     */
    public void selectResult(ResponseGoodsBean.Records records) {
        Intent intent = new Intent();
        intent.putExtra("PASS_DATA", records);
        setResult(RESULT_OK, intent);
        finish();
    }
}
