/*
 * Binds one row of the activity goods list: name, price, remaining stock, activity price and a
 * logo loaded with Glide.
 */
package com.galbedex.ziyoubusiness.activity.discount;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galbedex.common.net.model.response.ResponseGoodsBean;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderDiscountGoodsBinding;

public class DiscountGoodsHolder extends CommonViewHolder<ResponseGoodsBean.Records> {
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<DiscountGoodsHolder>() {
        @Override
        public DiscountGoodsHolder createByViewGroupAndType(ViewGroup viewGroup, int viewType) {
            return new DiscountGoodsHolder(viewGroup.getContext(),viewGroup);
        }

        @Override
        public DiscountGoodsHolder createByViewGroupAndType(View itemView, boolean isItemViewType) {
            return new DiscountGoodsHolder(itemView,isItemViewType);
        }
    };

    private HolderDiscountGoodsBinding binding;

    public DiscountGoodsHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.holder_discount_goods);
        binding = HolderDiscountGoodsBinding.bind(itemView);
    }

    public DiscountGoodsHolder(View rootView, boolean isItemViewType) {
        super(rootView, isItemViewType);
    }

    @Override
    public void bindData(ResponseGoodsBean.Records data, int position) {
        binding.tvGoodsName.setText(data.title);
        binding.tvGoodsPrice.setText("¥" + data.price);
        binding.tvGoodsCount.setText("剩余库存：" + data.stocks);
        // activityPrice must be non-null here, since toString is called on it directly.
        binding.tvDiscountPrice.setText(data.activityPrice.toString());

        // An empty or null logo URL loads the bundled ic_ziyou_business image instead.
        Glide.with(getContext())
                .load(TextUtils.isEmpty(data.productLogoUrl)?R.mipmap.ic_ziyou_business:data.productLogoUrl)
                .into(binding.ivGoodsImg);
    }
}
