/*
 * Screen for editing activity values for each item in a goods list. It takes the list from the
 * intent, shows it in a vertical RecyclerView with DiscountEditHolder rows, and updateData writes
 * changes straight into that list. Save returns the same list with RESULT_OK.
 */
package com.galbedex.ziyoubusiness.activity.discount;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.model.response.ResponseGoodsBean;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityDiscountEditBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

import java.io.Serializable;
import java.util.List;

public class DiscountEditGoodsAcdtivity extends BaseNetActivity {
    private ActivityDiscountEditBinding binding;
    private ViewToolbarBinding toolbarBinding;
    private List<ResponseGoodsBean.Records> products;
    private CommonListAdapter commonListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDiscountEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The same list instance is given to the adapter and sent back on save, so updateData's
        // changes reach both the rows and the caller.
        products = (List<ResponseGoodsBean.Records>) getIntent().getSerializableExtra("PASS_DATA");
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.ivBack.setOnClickListener(view -> finish());
        toolbarBinding.tvTitle.setText("编辑商品");
        initRc();
        // Only this path sets a result; leaving through the back arrow keeps the activity's
        // default cancelled result, so the caller keeps its old list.
        binding.tvSave.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("PASS_DATA", (Serializable) products);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void initRc() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcDiscountItem.setLayoutManager(linearLayoutManager);
        commonListAdapter = new CommonListAdapter<>(DiscountEditHolder.class);
        commonListAdapter.setDataList(products);
        binding.rcDiscountItem.setAdapter(commonListAdapter);
    }

    /**
     *  type -对应的是哪个数据   0库存   1限购   2折扣 3 售价
     * @param type
     * @param position
     * @param value
     */
    public void updateData(int type, int position,Object value) {
        // The value must be a Long for types 0 and 1 and a Double for types 2 and 3, or the cast
        // throws; any other type does nothing, and position must be inside the list. For example,
        // updateData(2, 0, 8.5) sets the first item's activityDiscount to 8.5.
        if (type == 0) {//更新库存
            products.get(position).activityStocks = (Long) value;
        } else if (type == 1) {//更新限购
            products.get(position).activityLimitNum = (Long) value;

        } else if (type == 2) {//更新折扣
            products.get(position).activityDiscount = (Double) value;

        } else if (type == 3) {//更新售价
            products.get(position).activityPrice = (Double) value;
        }
    }
}
