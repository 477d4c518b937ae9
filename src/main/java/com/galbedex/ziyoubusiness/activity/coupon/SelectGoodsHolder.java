/*
 * Binds one goods record to a list row: name, price and stock, logo and a check box. The box takes
 * its state from isCheck and its enabled flag from isCanClick. When the row lives in
 * SelectGoodsActivity, toggles go through its updateStatus by row position so the count and lock
 * are applied there; elsewhere the record keeps the tick itself. HOLDER_CREATOR makes holders
 * either from a parent group or from an existing view.
 */
package com.galbedex.ziyoubusiness.activity.coupon;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galbedex.common.net.model.response.ResponseGoodsBean;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderCouponSelectGoodsBinding;

public class SelectGoodsHolder extends CommonViewHolder<ResponseGoodsBean.Records> {
    /**
     * The first method inflates the row layout into the parent; the second wraps a view that
     * already exists.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<SelectGoodsHolder>() {
        @Override
        public SelectGoodsHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new SelectGoodsHolder(parent.getContext(), parent);
        }

        @Override
        public SelectGoodsHolder createByViewGroupAndType(View itemView, boolean bindView) {
            return new SelectGoodsHolder(itemView, bindView);
        }
    };

    private HolderCouponSelectGoodsBinding binding;

    public SelectGoodsHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_coupon_select_goods);
        // Binds to itemView, which the super constructor inflates from holder_coupon_select_goods.
        binding = HolderCouponSelectGoodsBinding.bind(itemView);
    }

    public SelectGoodsHolder(View view, boolean bindView) {
        super(view, bindView);
    }

    @Override
    public void bindData(ResponseGoodsBean.Records item, int position) {
        binding.tvGoodsName.setText(item.title);
        binding.scGoods.setCheckedSilent(item.isCheck);
        binding.tvGoodsPriceCount.setText("价格¥" + item.price + " 库存" + item.stocks);

        // A null or empty logo URL falls back to the app icon resource.
        Glide.with(getContext())
                .load(TextUtils.isEmpty(item.productLogoUrl) ? R.mipmap.ic_ziyou_business : item.productLogoUrl)
                .into(binding.ivGoodsImg);

        binding.scGoods.setEnabled(item.isCanClick);
        // The lambda captures the position from this bind, which is the index updateStatus uses.
        binding.scGoods.setOnCheckedChangeListener((checkBox, isChecked) -> {
            // SearchGoodsActivity shows the same rows; there the record keeps its own tick.
            if (getContext() instanceof SelectGoodsActivity) {
                ((SelectGoodsActivity) getContext()).updateStatus(position, isChecked);
            } else {
                item.isCheck = isChecked;
            }
        });
    }
}
