/*
 * Binds one product line of an order detail: the title, the price prefixed with "¥", the quantity
 * prefixed with "×", the spec name and the logo image. HOLDER_CREATOR builds holders either by
 * inflating holder_delivery_order_detail into a parent or by wrapping an existing view. For
 * example, price 12.5 and num 2 display as "¥12.5" and "×2".
 */
package com.galbedex.ziyoubusiness.activity.deliveryOrder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galbedex.common.net.model.response.ResponseOrderInfo;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderDeliveryOrderDetailBinding;

public class DeliveryOrderDetailItemHolder extends CommonViewHolder<ResponseOrderInfo.OrderItemVOS> {

    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<DeliveryOrderDetailItemHolder>() {
        @Override
        public DeliveryOrderDetailItemHolder createByViewGroupAndType(ViewGroup viewGroup, int viewType) {
            return new DeliveryOrderDetailItemHolder(viewGroup.getContext(),viewGroup);
        }

        @Override
        public DeliveryOrderDetailItemHolder createByViewGroupAndType(View view, boolean isInclude) {
            return new DeliveryOrderDetailItemHolder(view,isInclude);
        }
    };

    /**
     * Assigned only by the inflating constructor.
     */
    private HolderDeliveryOrderDetailBinding binding;
    public DeliveryOrderDetailItemHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_delivery_order_detail);
        binding= HolderDeliveryOrderDetailBinding.bind(itemView);
    }

    public DeliveryOrderDetailItemHolder(View itemView, boolean isInclude) {
        super(itemView, isInclude);
    }

    @Override
    public void bindData(ResponseOrderInfo.OrderItemVOS data, int position) {
        binding.tvProductName.setText(data.productTitle);
        binding.tvProductPrice.setText("¥"+data.productPrice);
        binding.tvProductCount.setText("×"+data.num);
        binding.tvProductSpecifications.setText(data.productModelItemName);
        // Falls back to the bundled ic_ziyou image when the logo URL is null or empty.
        Glide.with(getContext()).load(TextUtils.isEmpty(data.productLogoUrl)?R.mipmap.ic_ziyou:data.productLogoUrl).into(binding.rivProductLogo);
    }
}
