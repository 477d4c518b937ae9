/*
 * Binds one goods record into a selectable row showing its name, price and logo. The adapter
 * creates holders through HOLDER_CREATOR, which either inflates holder_select_goods or wraps an
 * existing view.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galbedex.common.net.model.response.ResponseGoodsBean;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderSelectGoodsBinding;

public class SelectGoodsHolder extends CommonViewHolder<ResponseGoodsBean.Records> {
    private HolderSelectGoodsBinding binding;

    public SelectGoodsHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_select_goods);
        binding = HolderSelectGoodsBinding.bind(itemView);
    }

    public SelectGoodsHolder(View itemView, boolean isViewHolder) {
        super(itemView, isViewHolder);
    }

    @Override
    public void bindData(ResponseGoodsBean.Records records, int position) {
        binding.tvProductName.setText(records.title);
        // The price gets a "¥" prefix, so a price of 9.9 is shown as "¥9.9".
        binding.tvProductPrice.setText("¥"+records.price);
        // When productLogoUrl is null or empty, the bundled ic_ziyou image is loaded instead of a
        // remote one.
        Glide.with(getContext()).load(TextUtils.isEmpty(records.productLogoUrl)? R.mipmap.ic_ziyou:records.productLogoUrl)
                .into(binding.rivProductLogo);
    }

    public static CommonViewHolder.ViewHolderCreator<SelectGoodsHolder> HOLDER_CREATOR = new ViewHolderCreator<SelectGoodsHolder>() {

        @Override
        public SelectGoodsHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new SelectGoodsHolder(parent.getContext(), parent);
        }

        @Override
        public SelectGoodsHolder createByViewGroupAndType(View itemView, boolean isViewHolder) {
            return new SelectGoodsHolder(itemView, isViewHolder);
        }
    };
}
