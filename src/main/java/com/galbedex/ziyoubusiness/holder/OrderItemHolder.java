/*
 * Renders one product of an order inside the nested list that OrderHolder creates with
 * OrderItemHolder.class. bindData loads the product logo through Glide, with an app-icon
 * placeholder, and writes the title, model, price and quantity into item_child. It shows the same
 * fields as the detail-list item holder, without refund controls.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galbedex.common.net.model.response.ResponseOrderList;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ItemChildBinding;

/**
 *  分组列表中的子项
 */

public class OrderItemHolder extends CommonViewHolder<ResponseOrderList.OrderInfo.OrderItems> {

    /**
     * The ViewGroup overload inflates item_child using the parent's context and ignores viewType.
     * The View overload wraps an existing view.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<OrderItemHolder>() {

        @Override
        public OrderItemHolder createByViewGroupAndType(ViewGroup parent, int viewType) {

            return new OrderItemHolder(parent.getContext() , parent);
        }

        @Override
        public OrderItemHolder createByViewGroupAndType(View itemView, boolean isItem) {
            return new OrderItemHolder(itemView , isItem);
        }
    };
    private ItemChildBinding binding;


    public OrderItemHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_child);
        binding = ItemChildBinding.bind(itemView);
    }


    public OrderItemHolder(View itemView, boolean isItem) {
        super(itemView, isItem);

    }

    @Override
    public void bindData(ResponseOrderList.OrderInfo.OrderItems data, int position) {

        // error() covers a failed load and fallback() covers a null productLogoUrl. Both show
        // ic_ziyou.
        Glide.with(getContext())
                .load(data.productLogoUrl)
                .error(R.mipmap.ic_ziyou)
                .fallback(R.mipmap.ic_ziyou)
                .into(binding.rivProductLogo);
        binding.tvProductTitle.setText(data.title);
        binding.tvProductArgs.setText(data.productModel);
        // Values are concatenated directly: price 8 and num 4 show "¥8" and "×4".
        binding.tvProductPrice.setText("¥"+data.price);
        binding.tvProductChildNum.setText("×"+data.num);

    }
}
