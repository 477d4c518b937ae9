/*
 * Order detail screen: onCreate inflates the task-detail layout, binds the right-hand toolbar
 * include and reads the order number from the "orderNo" extra.
 */
package com.galbedex.ziyoubusiness.activity;

import android.os.Bundle;
import android.widget.PopupWindow;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.model.response.OrderDetail;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityTaskDetailBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarRightBinding;

public class OrderDetailActivity extends BaseNetActivity {

    private CommonListAdapter commonListAdapterExpress;
    private CommonListAdapter commonListAdapterProduct;
    private ActivityTaskDetailBinding binding;
    private ViewToolbarRightBinding toolbarRightBinding;
    private PopupWindow popupWindow;
    private OrderDetail orderDetail;
    private String orderType = null;
    private String deliveryType = null;
    private String orderNo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTaskDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The toolbar is a nested include, so it is bound from the view found by id rather than
        // taken from binding.
        toolbarRightBinding = ViewToolbarRightBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar_right));
        // Null when the starting intent carries no "orderNo" extra.
        orderNo = getIntent().getStringExtra("orderNo");
    }

}
