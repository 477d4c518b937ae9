/*
 * Shows one product line of an order's detail data: title, price, quantity and logo. It is built
 * through the static HOLDER_CREATOR, and bindData writes the fields into the view_order_item
 * layout. When no logo URL exists, the app's ic_ziyou_business drawable is loaded instead.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galbedex.common.net.model.response.ResponseOrderDetail;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ViewOrderItemBinding;

/**
 * 订单详情的holder
 */

public class OrderItemDetailHolder extends CommonViewHolder<ResponseOrderDetail.Data.OrderItemVOS> {

    /**
     * The ViewGroup overload inflates view_order_item using the parent's context and ignores
     * viewType. The View overload wraps an existing view.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<OrderItemDetailHolder>() {

        @Override
        public OrderItemDetailHolder createByViewGroupAndType(ViewGroup parent, int viewType) {

            return new OrderItemDetailHolder(parent.getContext() , parent);
        }

        @Override
        public OrderItemDetailHolder createByViewGroupAndType(View itemView, boolean isItem) {
            return new OrderItemDetailHolder(itemView , isItem);
        }
    };
    private ViewOrderItemBinding viewOrderItemBinding;

    public OrderItemDetailHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_order_item);
        // The binding is created once per inflated view. bindData reuses it on each rebind.
        viewOrderItemBinding = ViewOrderItemBinding.bind(itemView);
    }

    public OrderItemDetailHolder(View itemView, boolean isItem) {
        super(itemView, isItem);

    }

    @Override
    public void bindData(ResponseOrderDetail.Data.OrderItemVOS data, int position) {

        viewOrderItemBinding.tvProductTitle.setText(data.productTitle);
        viewOrderItemBinding.tvProductPrice.setText("¥"+data.productPrice);
        viewOrderItemBinding.tvProductNum.setText("数量："+data.num);
        // A null or empty productLogoUrl makes the model the drawable id, while any other value
        // passes the URL string to Glide. For example, "" loads ic_ziyou_business.
        Glide.with(getContext())
                .load(TextUtils.isEmpty(data.productLogoUrl) ? R.mipmap.ic_ziyou_business: data.productLogoUrl)
                .into(viewOrderItemBinding.rivProductLogo);

    }
}
