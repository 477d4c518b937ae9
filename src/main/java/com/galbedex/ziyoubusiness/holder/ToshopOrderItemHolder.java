/*
 * Fills one order line-item row with quantity, total price, expiry date and product image.
 * HOLDER_CREATOR's parent-based factory inflates holder_order_item and caches the view binding,
 * and bindData then writes each item's values into those cached views.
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
import com.galbedex.ziyoubusiness.databinding.HolderOrderItemBinding;

public class ToshopOrderItemHolder extends CommonViewHolder<ResponseOrders.Data.Records.OrderItemVOS> {

    private HolderOrderItemBinding holderOrderItemBinding;

    public ToshopOrderItemHolder(Context context, ViewGroup group) {
        super(context, group, R.layout.holder_order_item);
        // Binding once here lets every later bindData call reuse the same view references.
        holderOrderItemBinding = HolderOrderItemBinding.bind(itemView);
    }

    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<ToshopOrderItemHolder>() {
        @Override
        public ToshopOrderItemHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new ToshopOrderItemHolder(parent.getContext(), parent);
        }

        @Override
        public ToshopOrderItemHolder createByViewGroupAndType(View view, boolean isItem) {
            return new ToshopOrderItemHolder(view, isItem);
        }
    };

    /**
     * Passes an existing view straight to the superclass without inflating holder_order_item or
     * creating the binding.
     */
    public ToshopOrderItemHolder(View view, boolean isItem) {
        super(view, isItem);
    }

    @Override
    public void bindData(ResponseOrders.Data.Records.OrderItemVOS data, int position) {
        holderOrderItemBinding.tvProductCount.setText("数量：" + data.num);
        holderOrderItemBinding.tvTotalPrice.setText("总价：¥" + data.productMoney);
        // A null or empty effectiveTime shows only the label, because concatenating null would
        // print "null".
        holderOrderItemBinding.tvLastDatetime.setText("有效期至："+(TextUtils.isEmpty(data.effectiveTime)?"":data.effectiveTime));

        // Glide accepts either a resource id or a URL, so an empty productLogoUrl falls back to
        // the bundled app icon.
        Glide.with(getContext()).load(TextUtils.isEmpty(data.productLogoUrl)?R.mipmap.ic_ziyou_business:data.productLogoUrl).into(holderOrderItemBinding.rivProductLogo);
    }
}
