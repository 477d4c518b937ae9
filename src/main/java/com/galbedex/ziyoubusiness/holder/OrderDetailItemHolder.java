/*
 * Shows one purchased item inside an order's detail list, with a refund-action row that appears
 * only for items being refunded. The list code gets holders from the static HOLDER_CREATOR and
 * then calls bindData for each OrderItems record. bindData loads the product image with Glide,
 * writes the title, model, price and quantity, toggles the refund row, and wires two refund
 * buttons to private handlers. The handlers receive the item the row was bound to.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galbedex.common.net.model.response.ResponseOrderList;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ItemOrderChildBinding;

/**
 *  分组详情列表中的子项
 */

public class OrderDetailItemHolder extends CommonViewHolder<ResponseOrderList.OrderInfo.OrderItems> {

    /**
     * The ViewGroup overload takes its context from the parent and inflates item_order_child
     * through the superclass constructor. It ignores viewType, so every view type gets the same
     * holder. The View overload wraps a view that already exists.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<OrderDetailItemHolder>() {

        @Override
        public OrderDetailItemHolder createByViewGroupAndType(ViewGroup parent, int viewType) {

            return new OrderDetailItemHolder(parent.getContext() , parent);
        }

        @Override
        public OrderDetailItemHolder createByViewGroupAndType(View itemView, boolean isItem) {
            return new OrderDetailItemHolder(itemView , isItem);
        }
    };
    private ItemOrderChildBinding binding;


    public OrderDetailItemHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_order_child);
        // The generated binding gives typed access to the inflated layout's child views. Its bind
        // call throws if a required view id is absent from itemView.
        binding = ItemOrderChildBinding.bind(itemView);
    }


    public OrderDetailItemHolder(View itemView, boolean isItem) {
        super(itemView, isItem);

    }

    @Override
    public void bindData(ResponseOrderList.OrderInfo.OrderItems data, int position) {

        // Glide shows ic_ziyou through error() when the load fails, and through fallback() when
        // productLogoUrl is null.
        Glide.with(getContext())
                .load(data.productLogoUrl)
                .error(R.mipmap.ic_ziyou)
                .fallback(R.mipmap.ic_ziyou)
                .into(binding.rivProductLogo);

        binding.tvProductTitle.setText(data.title);
        binding.tvProductArgs.setText(data.productModel);
        // Plain concatenation is used, so a price of 12.5 shows as "¥12.5" and a num of 2 shows as
        // "×2".
        binding.tvProductPrice.setText("¥"+data.price);
        binding.tvProductChildNum.setText("×"+data.num);

        // The constant is on the left, so a null orderItemStatus does not throw and simply hides
        // the row. Both branches set visibility explicitly because a recycled holder may still
        // show the row from an earlier item.
        if ("REFUNDING".equals(data.orderItemStatus)){
            binding.rlRefundSuborder.setVisibility(View.VISIBLE);
        }else{
            binding.rlRefundSuborder.setVisibility(View.GONE);
        }

        // The listeners are set again on every bind so that their lambdas capture this row's
        // current item rather than one the recycled view showed before.
        binding.tvRefundProduct.setOnClickListener(v -> refoundProduct(data));

        binding.tvRefoundCancleProduct.setOnClickListener(v -> rejectRefound(data));

    }

    private void rejectRefound(ResponseOrderList.OrderInfo.OrderItems data) {



    }

    private void refoundProduct(ResponseOrderList.OrderInfo.OrderItems data) {



    }
}
