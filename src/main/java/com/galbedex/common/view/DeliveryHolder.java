/*
 * Row holder for a delivery option that shows the channel name, the freight fee, and a selected or
 * unselected icon according to isCheck. HOLDER_CREATOR gives adapters a ready factory that either
 * inflates item_delivery_data or wraps a supplied view.
 */
package com.galbedex.common.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galbedex.common.R;
import com.galbedex.common.databinding.ItemDeliveryDataBinding;
import com.galbedex.common.net.model.response.DeliveryData;

public class DeliveryHolder extends CommonViewHolder<DeliveryData> {

    private ItemDeliveryDataBinding binding;

    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<DeliveryHolder>(){

        @Override
        public DeliveryHolder createByViewGroupAndType(ViewGroup viewGroup, int viewType) {
            return new DeliveryHolder(viewGroup.getContext(), viewGroup);
        }

        @Override
        public DeliveryHolder createByViewGroupAndType(View view, boolean otherLayout) {
            return new DeliveryHolder(view, otherLayout);
        }
    };
    public DeliveryHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_delivery_data);
        // View binding over the inflated row; only this constructor creates it.
        binding = ItemDeliveryDataBinding.bind(itemView);
    }

    public DeliveryHolder(View view, boolean b) {
        super(view, b);
    }

    @Override
    public void bindData(DeliveryData beanData, int position) {
        binding.tvDeliveryName.setText(beanData.channelName);
        // Concatenating with an empty string turns the fee into text, so setText receives a
        // CharSequence.
        binding.tvDeliveryPrice.setText("" + beanData.freightFee);
        // The icon is set in both branches, so a recycled row never keeps the previous item's
        // icon.
        if (beanData.isCheck){
            binding.ivSelect.setImageResource(R.mipmap.icon_selected);
        } else {
            binding.ivSelect.setImageResource(R.mipmap.icon_unselected);
        }
    }
}
