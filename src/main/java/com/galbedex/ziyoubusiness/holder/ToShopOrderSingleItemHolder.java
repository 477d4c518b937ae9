/*
 * Binds one item of a to-shop order into a row showing its product title and logo. The row is
 * driven by the shared CommonViewHolder machinery: the adapter creates instances through
 * HOLDER_CREATOR, either by inflating holder_toshop_order_item with a binding or by wrapping a
 * view it already has, and then calls bindData for each item.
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
import com.galbedex.ziyoubusiness.databinding.HolderToshopOrderItemBinding;

public class ToShopOrderSingleItemHolder extends CommonViewHolder<ResponseOrders.Data.Records.OrderItemVOS> {
    private HolderToshopOrderItemBinding holderOrderItemBinding;

    public ToShopOrderSingleItemHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_toshop_order_item);
        holderOrderItemBinding = HolderToshopOrderItemBinding.bind(itemView);
    }

    public ToShopOrderSingleItemHolder(View itemView, boolean isViewHolder) {
        super(itemView, isViewHolder);
    }

    @Override
    public void bindData(ResponseOrders.Data.Records.OrderItemVOS orderItemVOS, int position) {
        holderOrderItemBinding.tvProductItemName.setText(orderItemVOS.productTitle);
        // A null or empty productLogoUrl falls back to the bundled ic_ziyou_business image, so the
        // image view always receives something to load.
        Glide.with(getContext()).load(TextUtils.isEmpty(orderItemVOS.productLogoUrl)? R.mipmap.ic_ziyou_business:orderItemVOS.productLogoUrl)
                .into(holderOrderItemBinding.rivProductItemName);
    }

    public static CommonViewHolder.ViewHolderCreator<ToShopOrderSingleItemHolder> HOLDER_CREATOR = new ViewHolderCreator<ToShopOrderSingleItemHolder>() {

        @Override
        public ToShopOrderSingleItemHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new ToShopOrderSingleItemHolder(parent.getContext(), parent);
        }

        @Override
        public ToShopOrderSingleItemHolder createByViewGroupAndType(View itemView, boolean isViewHolder) {
            return new ToShopOrderSingleItemHolder(itemView, isViewHolder);
        }
    };
}
