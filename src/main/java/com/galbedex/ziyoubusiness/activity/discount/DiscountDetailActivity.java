/*
 * Read-only view of a discount activity that reuses the create layout. It fetches the activity by
 * the passed record's code and fills in its name, times and goods count. The save button is
 * hidden, and tapping the goods label opens the list of that record's goods.
 */
package com.galbedex.ziyoubusiness.activity.discount;

import android.os.Bundle;
import android.view.View;

import com.kongzue.dialog.util.DialogSettings;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.response.DiscountInfoBean;
import com.galbedex.common.net.model.response.DiscountListBean;
import com.galbedex.common.net.model.response.ResponseGoodsBean;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityDiscountCreateBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscountDetailActivity extends BaseNetActivity {
    private ActivityDiscountCreateBinding binding;
    private ViewToolbarBinding toolbarBinding;
    /**
     * Activity passed under "PASS_DATA"; when it is null nothing is loaded and the form stays
     * empty.
     */
    private DiscountListBean.RecordsDTO record;
    /**
     * Filled only from the detail response; the screen uses it only to show the count.
     */
    private List<ResponseGoodsBean.Records> products = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        binding = ActivityDiscountCreateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        record = (DiscountListBean.RecordsDTO) getIntent().getSerializableExtra("PASS_DATA");
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.ivBack.setOnClickListener(view -> finish());
        toolbarBinding.tvTitle.setText("限时折扣");
        if (record != null) {
            getDiscountDetail();
        }
        // Hiding the save button is what makes the shared create layout read-only here.
        binding.tvSaveDiscount.setVisibility(View.GONE);
        binding.tvSelectGoods.setOnClickListener(v -> {
            // Passes only the record, so the goods list screen works from the activity itself
            // rather than from this screen's products.
            RouteUtil.Discount.forwardDiscountGoodsList(record);
        });

    }

    private void getDiscountDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("code", record.code);
        addDisposable(ApiManager.getInstance().get(DiscountInfoBean.class, "/api-order/v3/merchant/activity/copy", params, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String tag, BaseNetModel netModel) {
                DiscountInfoBean model = (DiscountInfoBean) netModel.getData();
                // Unlike the create screen, every field is always filled from the response, with
                // no mode check.
                products.clear();
                products.addAll(model.products);
                binding.tvSelectGoods.setText("最多100件,已选" + products.size() + "件");
                binding.tvDiscountStartTime.setText(model.activityStartTime);
                binding.tvDiscountEndTime.setText(model.activityEndTime);
                binding.etDiscountName.setText(model.activityName);
            }

            @Override
            public void onFinish() {

            }
        }));
    }
}
