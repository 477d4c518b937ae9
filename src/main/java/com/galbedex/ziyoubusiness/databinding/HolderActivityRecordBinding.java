/*
 * Wraps the views of R.layout.holder_activity_record: a LinearLayout root with a rounded image, a
 * RelativeLayout and two text views. Instances come only from bind, which the inflate methods call
 * after inflating. bind searches the four ids in declaration order and throws at the first one
 * missing, so a returned holder has every field non-null.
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

public final class HolderActivityRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView ivActivityBg;

    /**
     * The view under R.id.iv_activity_unuse_bg must be a RelativeLayout, or the assignment in bind
     * fails with a cast error.
     */
    @NonNull
    public final RelativeLayout ivActivityUnuseBg;

    @NonNull
    public final TextView tvActivityName;

    @NonNull
    public final TextView tvActivityState;

    private HolderActivityRecordBinding(@NonNull LinearLayout rootView,
                                        @NonNull RoundedImageView ivActivityBg, @NonNull RelativeLayout ivActivityUnuseBg,
                                        @NonNull TextView tvActivityName, @NonNull TextView tvActivityState) {
        this.rootView = rootView;
        this.ivActivityBg = ivActivityBg;
        this.ivActivityUnuseBg = ivActivityUnuseBg;
        this.tvActivityName = tvActivityName;
        this.tvActivityState = tvActivityState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Called with attach false; the root is added to parent below only when attachToParent is
        // true, which then needs parent to be non-null.
        View root = inflater.inflate(R.layout.holder_activity_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderActivityRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_activity_bg;
            RoundedImageView ivActivityBg = ViewBindings.findChildViewById(rootView, id);
            if (ivActivityBg == null) {
                // The first lookup; a miss here means none of the other three ids is searched and
                // id is R.id.iv_activity_bg.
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

            id = R.id.tv_activity_state;
            TextView tvActivityState = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityState == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the view passed to bind must be a LinearLayout.
            return new HolderActivityRecordBinding((LinearLayout) rootView, ivActivityBg,
                    ivActivityUnuseBg, tvActivityName, tvActivityState);
        }
        // Example: with iv_activity_bg and iv_activity_unuse_bg present but tv_activity_name
        // absent, id is R.id.tv_activity_name here and its resource name is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
