/*
 * Binds the holder_select_goods layout to a typed wrapper under a LinearLayout root. It holds a
 * RoundedImageView from the makeramen library and two TextViews. Both inflate overloads produce a
 * detached view, attach it only on request, and pass it to bind. bind checks the three IDs in a
 * fixed order and builds the binding only if each lookup returns a view.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HolderSelectGoodsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RoundedImageView rivProductLogo;
    public final TextView tvProductName;
    public final TextView tvProductPrice;
    private HolderSelectGoodsBinding(LinearLayout rootView, RoundedImageView rivProductLogo, TextView tvProductName, TextView tvProductPrice) {
        this.rootView = rootView;
        this.rivProductLogo = rivProductLogo;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HolderSelectGoodsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflated view always gets its layout params from viewGroup when viewGroup is non-null,
     * even when z is false and it is never attached.
     */
    public static HolderSelectGoodsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.holder_select_goods, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static HolderSelectGoodsBinding bind(View view) {
        // The lookups run image, name, then price. The exception reports whichever ID i held when
        // the chain stopped, so the message names the earliest missing child, not every missing
        // one.
        int i = R.id.riv_product_logo;
        RoundedImageView rivProductLogo = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.riv_product_logo);
        if (rivProductLogo != null) {
            i = R.id.tv_product_name;
            TextView tvProductName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_product_name);
            if (tvProductName != null) {
                i = R.id.tv_product_price;
                TextView tvProductPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tv_product_price);
                if (tvProductPrice != null) {
                    // Each cast must match the XML widget type. A child with the right ID but a
                    // different class throws ClassCastException here or at its lookup.
                    return new HolderSelectGoodsBinding((LinearLayout) view, rivProductLogo, tvProductName, tvProductPrice);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
