/*
 * Binds one selectable product row: name, price and stock, image, and a switch whose changes go to
 * DiscountSelectGoodsActivity.updateStatus. A product that belongs to another discount activity is
 * greyed out and locked; this is decided by comparing its code with tempCode, the code of the
 * activity being edited. The text colours found at inflation are kept so that a recycled row can
 * drop the grey.
 */
package com.galbedex.ziyoubusiness.activity.discount;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galbedex.common.net.model.response.ResponseGoodsBean;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderCouponSelectGoodsBinding;

public class DiscountSelectGoodsHolder extends CommonViewHolder<ResponseGoodsBean.Records> {
    /**
     * Factory the shared list adapter uses to build rows, either from a parent or from an existing
     * view.
     */
    public static CommonViewHolder.ViewHolderCreator HOLDER_CREATOR = new CommonViewHolder.ViewHolderCreator<DiscountSelectGoodsHolder>() {
        @Override
        public DiscountSelectGoodsHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new DiscountSelectGoodsHolder(parent.getContext(), parent);
        }

        @Override
        public DiscountSelectGoodsHolder createByViewGroupAndType(View view, boolean isItem) {
            return new DiscountSelectGoodsHolder(view, isItem);
        }
    };

    private HolderCouponSelectGoodsBinding binding;
    /**
     * Colours read from the freshly inflated layout, which resetTextColors restores after a
     * recycled row was greyed.
     */
    private ColorStateList defaultPriceCountColors;
    private ColorStateList defaultCodeColors;
    private ColorStateList defaultNameColors;

    public DiscountSelectGoodsHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_coupon_select_goods);
        binding = HolderCouponSelectGoodsBinding.bind(itemView);
        defaultPriceCountColors = binding.tvGoodsPriceCount.getTextColors();
        defaultCodeColors = binding.tvGoodsCode.getTextColors();
        defaultNameColors = binding.tvGoodsName.getTextColors();
    }

    public DiscountSelectGoodsHolder(View itemView, boolean isItem) {
        super(itemView, isItem);
    }

    @Override
    public void bindData(ResponseGoodsBean.Records records, int position) {
        binding.tvGoodsName.setText(records.title);
        binding.tvGoodsPriceCount.setText("价格¥" + records.productPrice + " " + "库存" + records.productStocks);
        // An empty logo URL falls back to a bundled image; both branches are cast to Object so the
        // conditional has a single type for load.
        Glide.with(getContext()).load(TextUtils.isEmpty(records.productLogoUrl)
                ? (Object) Integer.valueOf(R.mipmap.ic_ziyou_business)
                : (Object) records.productLogoUrl).into(binding.ivGoodsImg);

        // The locked branches below override this value; the other branches keep isCanClick.
        binding.scGoods.setEnabled(records.isCanClick);
        // The listener is cleared before setChecked and set afterwards, so restoring a recycled
        // row's switch state does not call updateStatus.
        binding.scGoods.setOnCheckedChangeListener(null);
        binding.scGoods.setChecked(records.isCheck);
        // position is captured at bind time and used as the index into the activity's producrs;
        // the cast requires the row to be shown inside DiscountSelectGoodsActivity.
        binding.scGoods.setOnCheckedChangeListener((checkBox, isChecked) -> {
            ((DiscountSelectGoodsActivity) getContext()).updateStatus(position, isChecked);
        });

        // Goods bound to another activity than the edited one are greyed out and locked
        if (!TextUtils.isEmpty(records.tempCode)) {
            // When editing, tempCode is set, and a product whose code differs from it is locked:
            // tempCode A with code B. Free products got code A while loading, so they match and
            // stay selectable, subject to isCanClick.
            if (!records.code.equals(records.tempCode)) {
                binding.scGoods.setEnabled(false);
                binding.tvGoodsPriceCount.setTextColor(getContext().getResources().getColor(R.color.color_cccccc));
                binding.tvGoodsCode.setTextColor(getContext().getResources().getColor(R.color.color_cccccc));
                binding.tvGoodsName.setTextColor(getContext().getResources().getColor(R.color.color_cccccc));
                binding.viewTrans.setVisibility(View.VISIBLE);
            } else {
                binding.scGoods.setEnabled(records.isCanClick);
                resetTextColors();
                binding.viewTrans.setVisibility(View.GONE);
            }
        } else {
            // When creating, tempCode is empty. Any non-empty code means the product already
            // belongs to an activity, so it is locked, while an empty code leaves it free.
            if (!TextUtils.isEmpty(records.code)) {
                binding.scGoods.setEnabled(false);
                binding.tvGoodsPriceCount.setTextColor(getContext().getResources().getColor(R.color.color_cccccc));
                binding.tvGoodsCode.setTextColor(getContext().getResources().getColor(R.color.color_cccccc));
                binding.tvGoodsName.setTextColor(getContext().getResources().getColor(R.color.color_cccccc));
                binding.viewTrans.setVisibility(View.VISIBLE);
            } else {
                binding.scGoods.setEnabled(records.isCanClick);
                resetTextColors();
                binding.viewTrans.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Restores the colours saved at inflation, undoing the grey set by the locked branches on a
     * recycled row.
     */
    private void resetTextColors() {
        binding.tvGoodsPriceCount.setTextColor(defaultPriceCountColors);
        binding.tvGoodsCode.setTextColor(defaultCodeColors);
        binding.tvGoodsName.setTextColor(defaultNameColors);
    }
}
