/*
 * Binds the holder_toshop_order_item layout, a LinearLayout root, to a typed wrapper holding a
 * RoundedImageView and a TextView. Both inflate overloads inflate without attaching, add the view
 * to the parent when the flag is set, and pass it to bind. bind checks the image first, then the
 * text, and throws on the first one missing.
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

public final class HolderToshopOrderItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Despite its name, this field is typed RoundedImageView and is found by
     * riv_product_item_name. It refers to the image child, not a text view.
     */
    public final RoundedImageView rivProductItemName;
    public final TextView tvProductItemName;
    private HolderToshopOrderItemBinding(LinearLayout rootView, RoundedImageView rivProductItemName, TextView tvProductItemName) {
        this.rootView = rootView;
        this.rivProductItemName = rivProductItemName;
        this.tvProductItemName = tvProductItemName;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HolderToshopOrderItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater always gets attachToRoot false so that bind works on the item root. Attaching
     * is left to addView when z is true.
     */
    public static HolderToshopOrderItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.holder_toshop_order_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static HolderToshopOrderItemBinding bind(View view) {
        // i starts at the image ID and moves to the text ID only after the image is found. A
        // layout missing both views therefore reports only riv_product_item_name.
        int i = R.id.riv_product_item_name;
        RoundedImageView rivProductItemName = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.riv_product_item_name);
        if (rivProductItemName != null) {
            i = R.id.tv_product_item_name;
            TextView tvProductItemName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_product_item_name);
            if (tvProductItemName != null) {
                return new HolderToshopOrderItemBinding((LinearLayout) view, rivProductItemName, tvProductItemName);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
