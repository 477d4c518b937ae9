/*
 * Binds one order waiting for pickup into a list row and links its buttons to the hosting screen.
 * bindData fills the header views from the order and loads the buyer avatar. It builds a fresh
 * nested list of the order's items, using a different row holder and orientation depending on how
 * many items there are. The verify button hands the row position back to OrderPickupCodeActivity,
 * so the holder must be created with that activity as its context. The other buttons open the
 * order detail or copy the order number.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.galbedex.common.net.model.response.OrderByPickupCode;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.OrderPickupCodeActivity;
import com.galbedex.ziyoubusiness.databinding.HolderPickupOrderBinding;
import com.galbedex.ziyoubusiness.util.ClipboardHelper;

public class PickupOrderHolder extends CommonViewHolder<OrderByPickupCode> {
    private HolderPickupOrderBinding binding;

    public PickupOrderHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_pickup_order);
        binding = HolderPickupOrderBinding.bind(itemView);
    }

    public PickupOrderHolder(View itemView, boolean isViewHolder) {
        super(itemView, isViewHolder);
    }

    @Override
    public void bindData(OrderByPickupCode orderByPickupCode, int position) {

        binding.tvOrderStatus.setText("待取货");
        binding.tvTotalPrice.setText("¥"+orderByPickupCode.money);
        binding.tvTotalCount.setText("共" + orderByPickupCode.productTotal + "件");
        binding.tvOrderNo.setText(orderByPickupCode.sn);
        binding.tvExceptTime.setText(orderByPickupCode.estimatePickupTime);
        binding.tvUserNickname.setText(orderByPickupCode.buyerUserVO.nickname);
        Glide.with(getContext())
                .load(TextUtils.isEmpty(orderByPickupCode.buyerUserVO.headImgUrl) ? R.mipmap.ic_ziyou : orderByPickupCode.buyerUserVO.headImgUrl)
                .into(binding.rivUserLogo);
        // Rows are recycled, so each bind builds a new layout manager and adapter instead of
        // reusing the previous order's list.
        CommonListAdapter commonListAdapter;
        // Two or more items scroll sideways through DeliveryOrderItemHolder. One item, or an empty
        // list, uses the vertical single-item layout.
        if (orderByPickupCode.orderItemVOS.size() > 1) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recyclerview.setLayoutManager(linearLayoutManager);
            commonListAdapter = new CommonListAdapter(DeliveryOrderItemHolder.class);

        } else {
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
            linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerview.setLayoutManager(linearLayoutManager1);
            commonListAdapter = new CommonListAdapter(DeliveryOrderSingleItemHolder.class);
        }
        commonListAdapter.setDataList(orderByPickupCode.orderItemVOS);
        binding.recyclerview.setAdapter(commonListAdapter);
        binding.btnRight.setVisibility(View.VISIBLE);
        binding.btnRight.setOnClickListener(view -> toVerify(position));
        binding.llDelivery.setOnClickListener(view -> {
            RouteUtil.forwardOrderDetail(orderByPickupCode.sn);
        });
        // The copied text is read back from tvOrderNo, which holds the sn set above.
        binding.ivCopy.setOnClickListener(view -> {
            String orderNoStr = binding.tvOrderNo.getText().toString();
            ClipboardHelper.getInstance(getContext())
                    .copyText("订单号", orderNoStr);

            ToastUtils.show(getContext(), "复制成功");

        });
    }

    /**
     * The cast fails with ClassCastException unless the holder's context is an
     * OrderPickupCodeActivity. The activity gets the adapter position that was captured when the
     * row was bound.
     */
    private void toVerify(int position) {
        OrderPickupCodeActivity activity = (OrderPickupCodeActivity) PickupOrderHolder.this.getContext();
        activity.verifyPickupCode(position);
    }

    /**
     * The adapter uses the first factory method to inflate holder_pickup_order. The second wraps
     * an existing view and calls the constructor that does not create the binding.
     */
    public static CommonViewHolder.ViewHolderCreator<PickupOrderHolder> HOLDER_CREATOR = new CommonViewHolder.ViewHolderCreator<PickupOrderHolder>() {
        @Override
        public PickupOrderHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new PickupOrderHolder(parent.getContext(), parent);
        }

        @Override
        public PickupOrderHolder createByViewGroupAndType(View itemView, boolean isViewHolder) {
            return new PickupOrderHolder(itemView, isViewHolder);
        }
    };
}
