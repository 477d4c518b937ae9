/*
 * Binds the holder_upload_detail_pic layout, a RelativeLayout root with one required ImageView, to
 * a typed wrapper. Both inflate overloads inflate without attaching, add the view to the parent
 * when asked, and delegate to bind. bind looks up only the image; the second layout field is
 * filled from the root view instead of a child lookup.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class HolderUploadDetailPicBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView ivProductDetail;
    /**
     * bind assigns this field the same object as rootView, so rlProductDetailImage and getRoot()
     * always return the same RelativeLayout.
     */
    public final RelativeLayout rlProductDetailImage;
    private HolderUploadDetailPicBinding(RelativeLayout rootView, ImageView ivProductDetail, RelativeLayout rlProductDetailImage) {
        this.rootView = rootView;
        this.ivProductDetail = ivProductDetail;
        this.rlProductDetailImage = rlProductDetailImage;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static HolderUploadDetailPicBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static HolderUploadDetailPicBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.holder_upload_detail_pic, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The only lookup is the image, so a missing iv_product_detail throws NullPointerException
     * with that name. A non-RelativeLayout root throws ClassCastException at the cast.
     */
    public static HolderUploadDetailPicBinding bind(View view) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_product_detail);
        if (imageView != null) {
            RelativeLayout relativeLayout = (RelativeLayout) view;
            // relativeLayout is passed twice, once as the root and once as rlProductDetailImage,
            // because that view is the layout root itself.
            return new HolderUploadDetailPicBinding(relativeLayout, imageView, relativeLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_product_detail)));
    }
}
