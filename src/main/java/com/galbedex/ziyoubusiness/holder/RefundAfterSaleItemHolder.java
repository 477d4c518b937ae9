/*
 * Binds one refunded item into a row showing its title, unit price, quantity, refund amount and
 * logo. RefundAndAfterSasleHolder uses this layout when an order has at most one item, and it
 * copies the order's refund amount into the item before this row binds.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galbedex.common.net.model.response.ResponseRefundAndAfterSale;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ViewRefundAftersaleItemBinding;

public class RefundAfterSaleItemHolder extends CommonViewHolder<ResponseRefundAndAfterSale.Data.Records.OrderItemVOS> {
    private ViewRefundAftersaleItemBinding viewRefundAftersaleItemBinding;

    public RefundAfterSaleItemHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_refund_aftersale_item);
        viewRefundAftersaleItemBinding = ViewRefundAftersaleItemBinding.bind(itemView);
    }

    public RefundAfterSaleItemHolder(View itemView, boolean isViewHolder) {
        super(itemView, isViewHolder);
    }

    @Override
    public void bindData(ResponseRefundAndAfterSale.Data.Records.OrderItemVOS orderItemVOS, int position) {
        viewRefundAftersaleItemBinding.tvRefundTitle.setText(orderItemVOS.productTitle + "/" + orderItemVOS.productPrice + "(元)/" + orderItemVOS.num + "张");
        viewRefundAftersaleItemBinding.tvTotalPrice.setText("¥"+orderItemVOS.refundAmount);
        // TextUtils.isEmpty is true for both null and "", so a missing logo URL loads the bundled
        // ic_ziyou_business image.
        Glide.with(getContext())
                .load(TextUtils.isEmpty(orderItemVOS.productLogoUrl)?R.mipmap.ic_ziyou_business:orderItemVOS.productLogoUrl)
                .into(viewRefundAftersaleItemBinding.rivProductLogo);
    }
    /**
     * Both factory methods build this holder: one inflates from the parent, the other wraps a view
     * that already exists.
     */
    public static CommonViewHolder.ViewHolderCreator<RefundAfterSaleItemHolder> HOLDER_CREATOR = new CommonViewHolder.ViewHolderCreator<RefundAfterSaleItemHolder>() {
        @Override
        public RefundAfterSaleItemHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new RefundAfterSaleItemHolder(parent.getContext(), parent);
        }

        @Override
        public RefundAfterSaleItemHolder createByViewGroupAndType(View itemView, boolean isViewHolder) {
            return new RefundAfterSaleItemHolder(itemView, isViewHolder);
        }
    };
}
