/*
 * Binds R.layout.holder_add_bankcard, whose root is a RelativeLayout holding a LinearLayout, an
 * ImageView and two text views. The inflate methods create the tree and hand it to bind. bind
 * searches the four ids in order and returns a holder only if all are found; otherwise it throws
 * with the first missing id's resource name.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class HolderAddBankcardBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, matching the return type of getRoot and the cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llAddArea;

    /**
     * Declared as a plain ImageView, so the view under R.id.riv_bankcard_icon may be any ImageView
     * subclass.
     */
    @NonNull
    public final ImageView rivBankcardIcon;

    @NonNull
    public final TextView tvAddBankcard;

    @NonNull
    public final TextView tvBankcardName;

    private HolderAddBankcardBinding(@NonNull RelativeLayout rootView,
                                     @NonNull LinearLayout llAddArea, @NonNull ImageView rivBankcardIcon,
                                     @NonNull TextView tvAddBankcard, @NonNull TextView tvBankcardName) {
        this.rootView = rootView;
        this.llAddArea = llAddArea;
        this.rivBankcardIcon = rivBankcardIcon;
        this.tvAddBankcard = tvAddBankcard;
        this.tvBankcardName = tvBankcardName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderAddBankcardBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached holder; callers attach getRoot themselves if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderAddBankcardBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater only borrows layout parameters from a non-null parent;
        // addView below is the sole attach step.
        View root = inflater.inflate(R.layout.holder_add_bankcard, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true, which requires parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderAddBankcardBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ll_add_area;
            LinearLayout llAddArea = ViewBindings.findChildViewById(rootView, id);
            if (llAddArea == null) {
                // A miss here exits with id at R.id.ll_add_area, before the other three lookups.
                break missingId;
            }

            id = R.id.riv_bankcard_icon;
            ImageView rivBankcardIcon = ViewBindings.findChildViewById(rootView, id);
            if (rivBankcardIcon == null) {
                break missingId;
            }

            id = R.id.tv_add_bankcard;
            TextView tvAddBankcard = ViewBindings.findChildViewById(rootView, id);
            if (tvAddBankcard == null) {
                break missingId;
            }

            id = R.id.tv_bankcard_name;
            TextView tvBankcardName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankcardName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast; all four children are non-null at
            // this point.
            return new HolderAddBankcardBinding((RelativeLayout) rootView, llAddArea, rivBankcardIcon,
                    tvAddBankcard, tvBankcardName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
