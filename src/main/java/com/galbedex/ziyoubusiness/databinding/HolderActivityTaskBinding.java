/*
 * Holds typed references to the LinearLayout root of R.layout.holder_activity_task and its five
 * required children: a rounded image, a RelativeLayout and three text views. Both inflate
 * overloads finish in bind, the only caller of the private constructor. bind checks the five ids
 * one after another and throws on the first missing one, so later ids are never searched once one
 * fails.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HolderActivityTaskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView ivActivityBg;

    /**
     * Must be a RelativeLayout in the layout; another view type under this id makes the assignment
     * in bind throw a cast error.
     */
    @NonNull
    public final RelativeLayout ivActivityUnuseBg;

    @NonNull
    public final TextView tvActivityName;

    @NonNull
    public final TextView tvActivityStatus;

    @NonNull
    public final TextView tvActivitySurplustime;

    /**
     * Private; bind passes the root and the five views it has already found.
     */
    private HolderActivityTaskBinding(@NonNull LinearLayout rootView,
                                      @NonNull RoundedImageView ivActivityBg, @NonNull RelativeLayout ivActivityUnuseBg,
                                      @NonNull TextView tvActivityName, @NonNull TextView tvActivityStatus,
                                      @NonNull TextView tvActivitySurplustime) {
        this.rootView = rootView;
        this.ivActivityBg = ivActivityBg;
        this.ivActivityUnuseBg = ivActivityUnuseBg;
        this.tvActivityName = tvActivityName;
        this.tvActivityStatus = tvActivityStatus;
        this.tvActivitySurplustime = tvActivitySurplustime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent, so no parent layout parameters and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; when parent is given it only provides layout
        // parameters, and attaching is left to addView below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.holder_activity_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderActivityTaskBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_activity_bg;
            RoundedImageView ivActivityBg = ViewBindings.findChildViewById(rootView, id);
            if (ivActivityBg == null) {
                // From here to the last check, each break carries the id of the view just
                // searched; here it is R.id.iv_activity_bg.
                break missingId;
            }

            id = R.id.iv_activity_unuse_bg;
            RelativeLayout ivActivityUnuseBg = ViewBindings.findChildViewById(rootView, id);
            if (ivActivityUnuseBg == null) {
                break missingId;
            }

            id = R.id.tv_activity_name;
            TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityName == null) {
                break missingId;
            }

            id = R.id.tv_activity_status;
            TextView tvActivityStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityStatus == null) {
                break missingId;
            }

            id = R.id.tv_activity_surplustime;
            TextView tvActivitySurplustime = ViewBindings.findChildViewById(rootView, id);
            if (tvActivitySurplustime == null) {
                break missingId;
            }

            // All five lookups succeeded; the cast requires the root passed to bind to be a
            // LinearLayout.
            return new HolderActivityTaskBinding((LinearLayout) rootView, ivActivityBg,
                    ivActivityUnuseBg, tvActivityName, tvActivityStatus, tvActivitySurplustime);
        }
        // Example: if only tv_activity_surplustime is absent, the first four lookups pass, id ends
        // as R.id.tv_activity_surplustime, and that resource name completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
