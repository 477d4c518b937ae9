/*
 * Binds one product line of a delivery order, and DeliveryOrderViewHolder uses it when the order
 * holds more than one item. The product title goes to a text view. Glide loads the product logo,
 * or the business app's mipmap icon when the URL is null or empty.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galbedex.common.net.model.response.ResponseOrders;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderDeliveryOrderItemBinding;

public class DeliveryOrderItemHolder extends CommonViewHolder<ResponseOrders.Data.Records.OrderItemVOS> {
    private HolderDeliveryOrderItemBinding holderOrderItemBinding;

    public DeliveryOrderItemHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_delivery_order_item);
        holderOrderItemBinding = HolderDeliveryOrderItemBinding.bind(itemView);
    }

    public DeliveryOrderItemHolder(View view, boolean isLayout) {
        super(view, isLayout);
    }

    /**
     * This factory has two paths: the ViewGroup overload inflates a fresh row in the parent's
     * context, and the View overload wraps a view that already exists.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<DeliveryOrderItemHolder>() {
        @Override
        public DeliveryOrderItemHolder createByViewGroupAndType(ViewGroup viewGroup, int viewType) {
            return new DeliveryOrderItemHolder(viewGroup.getContext(), viewGroup);
        }

        @Override
        public DeliveryOrderItemHolder createByViewGroupAndType(View view, boolean isViewLayout) {
            return new DeliveryOrderItemHolder(view, isViewLayout);
        }
    };

    @Override
    public void bindData(ResponseOrders.Data.Records.OrderItemVOS data, int position) {
        holderOrderItemBinding.tvProductItemName.setText(data.productTitle);
        // The image source is chosen again on each bind, so a recycled row never shows the
        // previous product's logo when the new URL is empty.
        Glide.with(getContext()).load(TextUtils.isEmpty(data.productLogoUrl) ? R.mipmap.ic_ziyou_business : data.productLogoUrl).into(holderOrderItemBinding.rivProductItemName);
    }

}
