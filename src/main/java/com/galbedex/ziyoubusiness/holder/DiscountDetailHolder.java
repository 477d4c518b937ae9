/*
 * Builds a one-line discount description for a product row and shows it in a single text view.
 * HOLDER_CREATOR creates the holder, and bindData turns the product name plus the platform and
 * merchant shares into text, abbreviating long names first.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.galbedex.common.net.model.response.CouponDiscountBean;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderDiscountDetailBinding;

public class DiscountDetailHolder extends CommonViewHolder<CouponDiscountBean.ActiveProductsDiscountBean> {

    private HolderDiscountDetailBinding binding;

    public DiscountDetailHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_discount_detail);


        this.binding = HolderDiscountDetailBinding.bind(itemView);
    }

    public DiscountDetailHolder(View itemView, boolean isView) {
        super(itemView, isView);
    }

    /**
     * Factory the list adapter uses to create rows. The parent-based path inflates the layout and
     * binds its views, ignoring viewType, while the view-based path passes an existing view to the
     * superclass.
     */
    public static CommonViewHolder.ViewHolderCreator HOLDER_CREATOR =
            new CommonViewHolder.ViewHolderCreator<DiscountDetailHolder>() {

                @Override
                public DiscountDetailHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
                    return new DiscountDetailHolder(parent.getContext(), parent);
                }

                @Override
                public DiscountDetailHolder createByViewGroupAndType(View itemView, boolean isView) {
                    return new DiscountDetailHolder(itemView, isView);
                }

            };

    @Override
    public void bindData(CouponDiscountBean.ActiveProductsDiscountBean activeProductsDiscountBean, int position) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(activeProductsDiscountBean.productName)) {
            // Names longer than three UTF-16 characters keep the first three plus "...", so
            // "Coffee" becomes "Cof...".
            if (activeProductsDiscountBean.productName.length() > 3) {
                String name = activeProductsDiscountBean.productName.substring(0, 3) + "...";
                builder.append(name);
            } else {
                builder.append(activeProductsDiscountBean.productName);
            }

            // Only shares above zero appear. With both positive, the text reads name, platform
            // label and amount, then "+" and the merchant label and amount. A merchant-only share
            // drops the "+".
            if (activeProductsDiscountBean.platform > 0) {
                String platform = "平台承担¥" + activeProductsDiscountBean.platform;
                builder.append(platform);

                if (activeProductsDiscountBean.merchant > 0) {
                    String seller = "+商家承担¥" + activeProductsDiscountBean.merchant;
                    builder.append(seller);
                }
            } else {
                if (activeProductsDiscountBean.merchant > 0) {
                    String seller = "商家承担¥" + activeProductsDiscountBean.merchant;
                    builder.append(seller);
                }
            }
        }
        binding.tvDiscountDesc.setText(builder.toString());
    }
}
