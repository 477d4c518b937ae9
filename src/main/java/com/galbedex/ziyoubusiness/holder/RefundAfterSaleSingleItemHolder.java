/*
 * Binds one refunded item into the compact layout that RefundAndAfterSasleHolder uses when an
 * order has more than one item. The row shows the combined title string and the product logo, but
 * not the refund amount.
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
import com.galbedex.ziyoubusiness.databinding.ViewRefundAftersaleSingleItemBinding;

public class RefundAfterSaleSingleItemHolder  extends CommonViewHolder<ResponseRefundAndAfterSale.Data.Records.OrderItemVOS> {
    private ViewRefundAftersaleSingleItemBinding viewRefundAftersaleItemBinding;

    public RefundAfterSaleSingleItemHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_refund_aftersale_single_item);
        viewRefundAftersaleItemBinding = ViewRefundAftersaleSingleItemBinding.bind(itemView);
    }

    public RefundAfterSaleSingleItemHolder(View itemView, boolean isViewHolder) {
        super(itemView, isViewHolder);
    }

    @Override
    public void bindData(ResponseRefundAndAfterSale.Data.Records.OrderItemVOS orderItemVOS, int position) {
        viewRefundAftersaleItemBinding.tvRefundTitle.setText(orderItemVOS.productTitle +"/"+ orderItemVOS.productPrice +"(元)/"+orderItemVOS.num+"张");
        // When productLogoUrl is null or empty, the bundled ic_ziyou_business image is shown
        // instead.
        Glide.with(getContext())
                .load(TextUtils.isEmpty(orderItemVOS.productLogoUrl)?R.mipmap.ic_ziyou_business:orderItemVOS.productLogoUrl)
                .into(viewRefundAftersaleItemBinding.rivProductLogo);

    }

    /**
     * The adapter builds instances through this creator, either by inflating from the parent or by
     * wrapping a given view.
     */
    public static CommonViewHolder.ViewHolderCreator<RefundAfterSaleSingleItemHolder> HOLDER_CREATOR = new CommonViewHolder.ViewHolderCreator<RefundAfterSaleSingleItemHolder>() {
        @Override
        public RefundAfterSaleSingleItemHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new RefundAfterSaleSingleItemHolder(parent.getContext(), parent);
        }

        @Override
        public RefundAfterSaleSingleItemHolder createByViewGroupAndType(View itemView, boolean isViewHolder) {
            return new RefundAfterSaleSingleItemHolder(itemView, isViewHolder);
        }
    };
}
