/*
 * Shows in-shop orders in five status tabs, each page a separate OrderInShopFragment built from
 * its tab's label, with a ViewPager paging between them and a TabLayout linked to it. The
 * page-change listener records the selected page, so the search button can forward the status code
 * of the tab in view. The scan button opens the QR scanner with entry type 0.
 */
package com.galbedex.ziyoubusiness.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.model.enums.InShopOrderStatus;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.verifyOrder.ScanQrcodeActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityOrderlistInshopBinding;
import com.galbedex.ziyoubusiness.fragment.OrderInShopFragment;

import java.util.ArrayList;
import java.util.List;

public class InShopOrderListActivity extends BaseNetActivity implements View.OnClickListener {

    private ActivityOrderlistInshopBinding binding;

    /**
     * The label order fixes the page order, the text each fragment is built with and the key
     * looked up in InShopOrderStatus.
     */
    private String[] tabs = {"全部", "待付款", "待到店", "已完成", "交易关闭"};
    private List<OrderInShopFragment> tabFragmentList = new ArrayList<>();
    /**
     * Index of the selected page, starting at the first tab; it indexes tabs when forwarding to
     * search.
     */
    private int mPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderlistInshopBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.lnlyBack.setOnClickListener(this);
        binding.imgVScanCode.setOnClickListener(this);
        binding.imgVSearch.setOnClickListener(this);


        // Tabs and fragments are added in the same loop, so page i always holds the fragment built
        // from tabs[i].
        for (int i = 0; i < tabs.length; i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabs[i]));
            tabFragmentList.add(new OrderInShopFragment(tabs[i]));
        }
        binding.viewPager.setAdapter(new androidx.fragment.app.FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance instead of creating one, so each position keeps
                // the same fragment object.
                return tabFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return tabFragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // A page view belongs to a fragment only when it is that fragment's root view.
                return view == ((Fragment) object).getView();
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                Log.e("fwj", "position:" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Linking the TabLayout to the pager keeps tab selection and page swipes in step, with
        // labels taken from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.lnly_back) {
            finish();
        } else if (id == R.id.imgV_scanCode) {
            //扫码
            Intent intent = new Intent(InShopOrderListActivity.this, ScanQrcodeActivity.class);
            // Entry type 0 tells the scanner which caller opened it.
            intent.putExtra("enterType", 0);
            startActivity(intent);
        } else if (id == R.id.imgV_search) {
            //搜索
            RouteUtil.forwardOrderSearchInshop(InShopOrderStatus.getTypeNo(tabs[mPosition]));
        }
    }
}
