/*
 * Binds the holder_upload_pic layout, whose root is itself a RoundedImageView, to a typed wrapper
 * with no child lookups. Both inflate overloads produce that view, attach it to the parent only on
 * request, and pass it to bind.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.galbedex.ziyoubusiness.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HolderUploadPicBinding implements ViewBinding {
    private final RoundedImageView rootView;
    public final RoundedImageView ivProductLogo;
    private HolderUploadPicBinding(RoundedImageView rootView, RoundedImageView ivProductLogo) {
        this.rootView = rootView;
        this.ivProductLogo = ivProductLogo;
    }

    public RoundedImageView getRoot() {
        return this.rootView;
    }

    public static HolderUploadPicBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static HolderUploadPicBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.holder_upload_pic, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * No ID lookup is needed because the bound view is the root. bind only rejects null, throwing
     * NullPointerException with the message rootView, and casts the view, so a root of another
     * type throws ClassCastException.
     */
    public static HolderUploadPicBinding bind(View view) {
        if (view != null) {
            RoundedImageView roundedImageView = (RoundedImageView) view;
            // The same RoundedImageView fills both fields, so ivProductLogo and getRoot() always
            // refer to one view.
            return new HolderUploadPicBinding(roundedImageView, roundedImageView);
        }
        throw new NullPointerException("rootView");
    }
}
