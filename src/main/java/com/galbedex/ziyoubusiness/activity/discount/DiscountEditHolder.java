/*
 * Binds one product row of the discount editor into four editable fields: activity stock,
 * per-buyer limit, discount and activity price. Each bind builds four watchers tied to that row's
 * record and position. A watcher is attached to its field only while that field holds focus, so
 * text that code sets in another field reaches no watcher of that field. Each watcher checks the
 * typed value against its bound, drops the last character when the check fails, and writes an
 * accepted value into the record. It then reports the value through updateData on the hosting
 * context, which must therefore be a DiscountEditGoodsAcdtivity.
 */
package com.galbedex.ziyoubusiness.activity.discount;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.galbedex.common.net.model.response.ResponseGoodsBean;
import com.galbedex.common.utils.BigDecimalUtils;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderDiscountEditBinding;

public class DiscountEditHolder extends CommonViewHolder<ResponseGoodsBean.Records> {
    /**
     * Builds the holder in one of two ways: one path inflates holder_discount_edit into the given
     * parent and binds it, the other wraps a root view that already exists.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<DiscountEditHolder>() {
        @Override
        public DiscountEditHolder createByViewGroupAndType(ViewGroup viewGroup, int viewType) {
            return new DiscountEditHolder(viewGroup.getContext(),viewGroup);
        }

        @Override
        public DiscountEditHolder createByViewGroupAndType(View itemView, boolean isItemViewType) {
            return new DiscountEditHolder(itemView,isItemViewType);
        }
    };

    /**
     * Set from itemView by the inflating constructor; bindData and all four watchers write to the
     * fields through it.
     */
    private HolderDiscountEditBinding binding;

    public DiscountEditHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.holder_discount_edit);
        binding = HolderDiscountEditBinding.bind(itemView);
    }

    public DiscountEditHolder(View rootView, boolean isItemViewType) {
        super(rootView, isItemViewType);
    }

    @Override
    public void bindData(ResponseGoodsBean.Records data, int position) {
        binding.tvProductName.setText(data.title);
        binding.tvProductPriceStocks.setText("价格¥" + data.productPrice + " 库存" + data.productStocks);
        binding.etActivityStocks.setText(data.activityStocks == null ? "" :""+data.activityStocks);
        binding.etActivityLimitStocks.setText(data.activityLimitNum == null ? "" :""+data.activityLimitNum);
        binding.etActivityDiscount.setText(data.activityDiscount == null ? "" :""+data.activityDiscount);
        binding.etActivityPrice.setText(data.activityPrice == null ? "" :""+data.activityPrice);

        // New watchers on every bind capture the record and position now bound to this holder, so
        // accepted edits land in that record.
        StockWatcher stockWatcher = new StockWatcher(data,position);
        LimitStockWatcher limitStockWatcher = new LimitStockWatcher(data,position);
        DiscountWatcher discountWatcher = new DiscountWatcher(data,position);
        PriceWatcher priceWatcher = new PriceWatcher(data,position);

        binding.etActivityStocks.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                binding.etActivityStocks.addTextChangedListener(stockWatcher);
            } else {
                binding.etActivityStocks.removeTextChangedListener(stockWatcher);
            }
        });

        binding.etActivityLimitStocks.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                binding.etActivityLimitStocks.addTextChangedListener(limitStockWatcher);
            } else {
                binding.etActivityLimitStocks.removeTextChangedListener(limitStockWatcher);
            }
        });

        // Discount and price each rewrite the other field. Gaining focus attaches one watcher and
        // detaches the other, so the two never feed each other in a loop. Like the others, each
        // is removed when its field loses focus, so a rebind's setText never reaches it.
        binding.etActivityDiscount.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                binding.etActivityDiscount.addTextChangedListener(discountWatcher);
                binding.etActivityPrice.removeTextChangedListener(priceWatcher);
            } else {
                binding.etActivityDiscount.removeTextChangedListener(discountWatcher);
            }
        });

        binding.etActivityPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                binding.etActivityPrice.addTextChangedListener(priceWatcher);
                binding.etActivityDiscount.removeTextChangedListener(discountWatcher);
            } else {
                binding.etActivityPrice.removeTextChangedListener(priceWatcher);
            }
        });
    }

    /**
     * Keeps the activity stock no greater than the product stock. It resets the purchase limit on
     * every stock change, because the limit is checked against the stock only when the limit is
     * typed.
     */
    private class StockWatcher implements TextWatcher{
        /**
         * Record of the bound row, changed in place as values are accepted.
         */
        ResponseGoodsBean.Records record;
        /**
         * Row index passed with every updateData call.
         */
        int position;

        /**
         * @param record 可报名商品的bean
         * @param position 报名的商品在list中的位置
         */
        public StockWatcher(ResponseGoodsBean.Records record,int position){
            this.record = record;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // An empty field, such as after deleting every digit, changes nothing and the record
            // keeps its last value.
            if (charSequence.length() > 0) {
                long stock = Long.parseLong(charSequence.toString());
                // Any existing limit is dropped because it was checked against the old stock. By
                // the time the branches below run, activityLimitNum is null either way, so each
                // updateData(1, …) call sends null and the limit field is cleared.
                if (record.activityLimitNum != null){
                    record.activityLimitStoks = null;
                    record.activityLimitNum = null;
                    ((DiscountEditGoodsAcdtivity)getContext()).updateData(1,position,record.activityLimitNum);
                    binding.etActivityLimitStocks.setText("");
                }
                // Accepts a stock no greater than the product stock: with productStocks 50, typing
                // "50" is stored while "51" goes to the else branch.
                if ( stock < record.productStocks + 1) {
                    record.activityStocks = Long.parseLong(charSequence.toString());
                    ((DiscountEditGoodsAcdtivity) getContext()).updateData(0, position,record.activityStocks);
                    ((DiscountEditGoodsAcdtivity) getContext()).updateData(1,position,record.activityLimitNum);
                    binding.etActivityLimitStocks.setText("");
                } else {
                    // Drops the last typed character. This setText runs while the watcher is still
                    // attached, so the watcher fires again with the shorter text: "51" becomes
                    // "5", which passes and is stored. The cursor goes one before the old length,
                    // the end of the trimmed text.
                    binding.etActivityStocks.setText(charSequence.toString().substring(0,charSequence.length() - 1));
                    binding.etActivityStocks.setSelection(charSequence.length() - 1);
                    ((DiscountEditGoodsAcdtivity)getContext()).updateData(1,position,record.activityLimitNum);
                    binding.etActivityLimitStocks.setText("");
                    ToastUtils.show(getContext(),"活动库存应小于商品库存");
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Holds the per-buyer limit to at most the activity stock, which must be entered first.
     */
    private class LimitStockWatcher implements TextWatcher{
        ResponseGoodsBean.Records record;
        int position;

        /**
         * @param record 可报名商品的bean
         * @param position 报名的商品在list中的位置
         */
        public LimitStockWatcher(ResponseGoodsBean.Records record,int position){
            this.record = record;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (charSequence.length() > 0){
                // Without an activity stock there is no bound, so the typed limit stays on screen
                // but is neither stored nor reported.
                if (record.activityStocks == null){
                    ToastUtils.show(getContext(),"请先填写活动库存");
                    return;
                }
                // With activityStocks 10, "10" is accepted, while "11" is trimmed to "1", which
                // fires the watcher again and is stored.
                if (Long.parseLong(charSequence.toString()) < record.activityStocks + 1) {
                    record.activityLimitNum = Long.parseLong(charSequence.toString());
                    ((DiscountEditGoodsAcdtivity)getContext()).updateData(1,position,record.activityLimitNum);
                } else {
                    binding.etActivityLimitStocks.setText(charSequence.toString().substring(0,charSequence.length() - 1));
                    binding.etActivityLimitStocks.setSelection(charSequence.length() - 1);
                    ToastUtils.show(getContext(),"活动限购应小于活动库存");
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Works in afterTextChanged on the final text, turning a discount of at most 10 into the
     * activity price and storing both values.
     */
    private class DiscountWatcher implements TextWatcher{
        ResponseGoodsBean.Records record;
        int position;

        /**
         * @param record 可报名商品的bean
         * @param position 报名的商品在list中的位置
         */
        public DiscountWatcher(ResponseGoodsBean.Records record,int position){
            this.record = record;
            this.position = position;
        }
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String discount = editable.toString();
            // A lone "." is no number yet, so like an empty field it changes nothing.
            if (!TextUtils.isEmpty(discount) && !".".equals(discount)){
                // A discount above 10 loses its last character. The setText fires this watcher
                // again, so "10.5" becomes "10.", which parses as 10 and passes.
                if (Double.parseDouble(discount) > 10) {
                    binding.etActivityDiscount.setText(discount.substring(0,discount.length() - 1));
                    ToastUtils.show(getContext(),"折扣不能大于10");
                    return;
                }

                // Activity price is discount times product price divided by 10 through
                // BigDecimalUtils; for example, discount 8.5 on a product price of 20 gives 17.
                String priceString = BigDecimalUtils.div(BigDecimalUtils.mul(discount,record.productPrice,2),"10",2,true);

                // Both values are kept as doubles parsed from the strings and are reported under
                // codes 2 and 3 after the price field shows the result.
                record.activityDiscount = Double.parseDouble(discount);
                record.activityPrice = Double.parseDouble(priceString);
                binding.etActivityPrice.setText(priceString);

                ((DiscountEditGoodsAcdtivity)getContext()).updateData(2,position,record.activityDiscount);
                ((DiscountEditGoodsAcdtivity)getContext()).updateData(3,position,record.activityPrice);
            }

        }
    }

    /**
     * Counterpart of DiscountWatcher: it caps the activity price at the product price and derives
     * the discount from it.
     */
    private class PriceWatcher implements TextWatcher{
        ResponseGoodsBean.Records record;
        int position;

        /**
         * @param record 可报名商品的bean
         * @param position 报名的商品在list中的位置
         */
        public PriceWatcher(ResponseGoodsBean.Records record,int position){
            this.record = record;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String price = editable.toString();
            if (!TextUtils.isEmpty(price) && !".".equals(price)) {
                // With a product price of 20, typing "25" is trimmed to "2", which fires the
                // watcher again and is accepted.
                if (Double.parseDouble(price) > Double.parseDouble(record.productPrice)) {
                    binding.etActivityPrice.setText(price.substring(0,price.length() - 1));
                    ToastUtils.show(getContext(),"活动价不能大于商品原价");
                    return;
                }

                // Discount is price times 10 divided by product price; for example, 15 on a
                // product price of 20 gives 7.5.
                String discount = BigDecimalUtils.div(BigDecimalUtils.mul(price,"10",2),record.productPrice,2,true);

                record.activityDiscount = Double.parseDouble(discount);
                record.activityPrice = Double.parseDouble(price);
                binding.etActivityDiscount.setText(discount);

                ((DiscountEditGoodsAcdtivity)getContext()).updateData(2,position,record.activityDiscount);
                ((DiscountEditGoodsAcdtivity)getContext()).updateData(3,position,record.activityPrice);
            }
        }
    }
}
