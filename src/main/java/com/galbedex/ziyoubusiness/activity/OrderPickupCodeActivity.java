/*
 * Verifies a pickup code: the code arrives in the "PASS_DATA" extra, and getOrderList loads the
 * matching orders into orderList and the adapter. verifyPickupCode posts the code together with
 * one order's sn to consume it. Both calls share orderList, so verifyPickupCode's index refers to
 * the list as last loaded. Each request shows a progress dialog that onFinish dismisses and is
 * registered through addDisposable; a successful verification closes the screen.
 */
package com.galbedex.ziyoubusiness.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestVerifyPickupCode;
import com.galbedex.common.net.model.response.OrderByPickupCode;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityOrderByPickupcodeBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.galbedex.ziyoubusiness.holder.PickupOrderHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 取货码取得订单
 */
public class OrderPickupCodeActivity extends BaseNetActivity {
    private ActivityOrderByPickupcodeBinding binding;
    private ViewToolbarBinding toolbarBinding;
    private CommonListAdapter commonListAdapter;
    private String pickupCode;
    /**
     * One list reused across loads: it is cleared and refilled on each success, and the same
     * instance is handed to the adapter.
     */
    private List<OrderByPickupCode> orderList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickupCode = getIntent().getStringExtra("PASS_DATA");
        binding = ActivityOrderByPickupcodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.ivBack.setOnClickListener(view -> finish());
        toolbarBinding.tvTitle.setText("核销");
        initListView();
        // Runs after initListView, because onSuccess writes into commonListAdapter and
        // multipleLayout.
        getOrderList();
    }

    private void initListView() {
        LinearLayoutManager tasklayoutManager = new LinearLayoutManager(this);
        tasklayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerViewWaitPickup.setLayoutManager(tasklayoutManager);
        commonListAdapter = new CommonListAdapter(PickupOrderHolder.class);
        binding.recyclerViewWaitPickup.setAdapter(commonListAdapter);
        // Retry repeats the same lookup with the code read in onCreate.
        binding.multipleLayout.setOnRetryClickListener(view -> {
            getOrderList();
        });
    }

    private void getOrderList() {
        showDialog();
        Map<String, Object> param = new HashMap<>();
        // The code is sent under the key "code"; it is null when the starting intent had no
        // "PASS_DATA" extra.
        param.put("code", pickupCode);
        addDisposable(ApiManager.getInstance().getList(OrderByPickupCode.class, "api-order/v3/merchant/order/pickup/list", param, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String tag, BaseNetModel model) {
                List<OrderByPickupCode> list = (List<OrderByPickupCode>) model.getData();
                // Cleared before adding, so a retry replaces the previous result instead of
                // appending duplicates.
                orderList.clear();
                orderList.addAll(list);
                // A load with no orders switches the layout to its empty view; otherwise the list
                // content is shown.
                if (orderList.size() == 0) {
                    binding.multipleLayout.showEmptyView();
                } else {
                    binding.multipleLayout.showContent();
                }
                commonListAdapter.setDataList(orderList);
                commonListAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFinish() {
                // Hides the dialog opened at the start of getOrderList.
                dismissDialog();
            }
        }));
    }

    /**
     * index must be a valid position in orderList, otherwise get throws IndexOutOfBoundsException
     * before any request is sent.
     */
    public void verifyPickupCode(int index) {
        showDialog("正在核销", false);
        RequestVerifyPickupCode requestVerifyPickupCode = new RequestVerifyPickupCode();
        // The order is identified by its sn, and the pickup code goes in the same request.
        requestVerifyPickupCode.orderSn = orderList.get(index).sn;
        requestVerifyPickupCode.pickupCode = pickupCode;
        addDisposable(ApiManager.getInstance().post(Object.class, "api-order/v3/merchant/order/pickupCode/destroy", requestVerifyPickupCode, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String tag, BaseNetModel model) {
                ToastUtils.show(OrderPickupCodeActivity.this, model.getMessage());
                // Closes right after showing the server message, so the list is not reloaded after
                // verification.
                finish();
            }

            @Override
            public void onFinish() {
                dismissDialog();
            }
        }));
    }
}
