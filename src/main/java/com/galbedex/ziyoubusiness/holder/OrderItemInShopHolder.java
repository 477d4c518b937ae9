/*
 * Defines a list-row holder for ResponseOrderList.OrderInfo.OrderItems records, inflated from
 * item_order_inshop_good. List code obtains it through the static HOLDER_CREATOR and then calls
 * bindData with each item and its position.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galbedex.common.net.model.response.ResponseOrderList;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ItemOrderInshopGoodBinding;

/**
 * 到店订单商品项的holder
 */

public class OrderItemInShopHolder extends CommonViewHolder<ResponseOrderList.OrderInfo.OrderItems> {


    /**
     * Set only by the ViewGroup constructor, from the view that item_order_inshop_good inflates.
     */
    private ItemOrderInshopGoodBinding binding;

    /**
     * The ViewGroup overload inflates item_order_inshop_good using the parent's context and
     * ignores viewType. The View overload wraps an existing view.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<OrderItemInShopHolder>() {

        @Override
        public OrderItemInShopHolder createByViewGroupAndType(ViewGroup parent, int viewType) {

            return new OrderItemInShopHolder(parent.getContext() , parent);
        }

        @Override
        public OrderItemInShopHolder createByViewGroupAndType(View itemView, boolean isItem) {
            return new OrderItemInShopHolder(itemView , isItem);
        }
    };

    public OrderItemInShopHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_order_inshop_good);
        binding = ItemOrderInshopGoodBinding.bind(itemView);
    }


    public OrderItemInShopHolder(View itemView, boolean isItem) {
        super(itemView, isItem);

    }

    @Override
    public void bindData(ResponseOrderList.OrderInfo.OrderItems data, int position) {



    }
}
