/*
 * Binds one ResponseOrderTip into item_order_tip, showing its id and its ctime text.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galbedex.common.net.model.response.ResponseOrderTip;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ItemOrderTipBinding;

public class OrderTipHolder extends CommonViewHolder<ResponseOrderTip> {

    /**
     * Set only by the inflating constructor, which is the path bindData depends on.
     */
    private ItemOrderTipBinding binding;

    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<OrderTipHolder>() {
        @Override
        public OrderTipHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new OrderTipHolder(parent.getContext(), parent);
        }

        @Override
        public OrderTipHolder createByViewGroupAndType(View itemView, boolean showCheckBox) {
            return new OrderTipHolder(itemView, showCheckBox);
        }
    };

    public OrderTipHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_order_tip);
        binding = ItemOrderTipBinding.bind(itemView);
    }

    public OrderTipHolder(View itemView, boolean showCheckBox) {
        super(itemView, showCheckBox);
    }

    @Override
    public void bindData(ResponseOrderTip itemData, int position) {
        // A null record changes nothing, so a recycled view keeps the id and time it last showed.
        if (null != itemData) {
            // Concatenating with "" yields a String, so setText shows the value as text rather
            // than treating a numeric argument as a string resource id.
            binding.tvItemId.setText("" + itemData.id);
            binding.tvItemTime.setText(itemData.ctime);
        }

    }
}
