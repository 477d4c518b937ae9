/*
 * Gives typed access to the RelativeLayout root of R.layout.holder_address_item and its three text
 * views. Inflating through either inflate method ends in bind. bind finds the detail, distance and
 * district text views in that order and throws naming the first one it cannot find.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class HolderAddressItemBinding implements ViewBinding {
    /**
     * Returned by getRoot as a RelativeLayout, the type the cast in bind requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvAddressDetail;

    @NonNull
    public final TextView tvAddressDistance;

    @NonNull
    public final TextView tvAddressDistrict;

    private HolderAddressItemBinding(@NonNull RelativeLayout rootView,
                                     @NonNull TextView tvAddressDetail, @NonNull TextView tvAddressDistance,
                                     @NonNull TextView tvAddressDistrict) {
        this.rootView = rootView;
        this.tvAddressDetail = tvAddressDetail;
        this.tvAddressDistance = tvAddressDistance;
        this.tvAddressDistrict = tvAddressDistrict;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is returned detached and without parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderAddressItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, a non-null parent only supplies layout parameters; the actual attach
        // is the addView call below.
        View root = inflater.inflate(R.layout.holder_address_item, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderAddressItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tv_address_detail;
            TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressDetail == null) {
                break missingId;
            }

            id = R.id.tv_address_distance;
            TextView tvAddressDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressDistance == null) {
                // Leaving here keeps id at R.id.tv_address_distance, so tv_address_district is
                // never searched.
                break missingId;
            }

            id = R.id.tv_address_district;
            TextView tvAddressDistrict = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressDistrict == null) {
                break missingId;
            }

            // Only reached with all three text views found.
            return new HolderAddressItemBinding((RelativeLayout) rootView, tvAddressDetail,
                    tvAddressDistance, tvAddressDistrict);
        }
        // Example: a layout missing only tv_address_district breaks on the third lookup, and
        // getResourceName turns R.id.tv_address_district into the name appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
