/*
 * Hosts the discount management screen: a toolbar, three status tabs backed by
 * DiscountManagerAdapter, and a create button. Row holders call back into copyDiscount,
 * editDiscount and disableDiscount. Copy and edit open the edit screen with the record. Disable is
 * handed to the list fragment of the tab that matches the record's status.
 */
package com.galbedex.ziyoubusiness.activity.discount;

import android.os.Bundle;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.model.response.DiscountListBean;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityDiscountManagerBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

public class DiscountManagerActivity extends BaseNetActivity {
    private ActivityDiscountManagerBinding binding;
    private ViewToolbarBinding toolbarBinding;
    private String[] titles = {"未开始", "进行中", "已结束"};
    //对应Tab索引
    private int position = 1;
    private DiscountManagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDiscountManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.ivBack.setOnClickListener(v -> finish());
        toolbarBinding.tvTitle.setText("限时折扣");


        initView();
        // Create passes no record and flag 0. Copy passes the record with the same flag 0, and
        // edit passes it with flag 1.
        binding.tvCreateDiscount.setOnClickListener(v -> RouteUtil.Discount.forwardDiscountEdit(null, 0));
    }

    private void initView() {
        adapter = new DiscountManagerAdapter(binding.vpDiscountManager, binding.llTab, this, 0,
                getSupportFragmentManager(), null, titles);
        // Asks the adapter to select index 1, the second title; this runs after setContentView
        // because the adapter takes its pager and tab strip from binding.
        adapter.onPageSelected(position);
    }

    public void copyDiscount(DiscountListBean.RecordsDTO record, int position) {
        RouteUtil.Discount.forwardDiscountEdit(record, 0);
    }

    public void editDiscount(DiscountListBean.RecordsDTO record, int position) {
        RouteUtil.Discount.forwardDiscountEdit(record, 1);
    }

    public void disableDiscount(DiscountListBean.RecordsDTO record, int pos) {
        // record.status doubles as the tab index: titles are ordered for status 0, 1, 2 and the
        // adapter builds one fragment per title in that order.
        DiscountListFragment fragment = adapter.getFragment(record.status);
        fragment.disableDiscount(record, pos);
    }
}
