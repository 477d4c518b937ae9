/*
 * Binds R.layout.fragment_select_user, whose root is a LinearLayout holding multipleLayout,
 * rc_user_list and smartRefreshLayout. The inflate methods create the tree and pass it to bind.
 * bind checks the three children in that order and either returns a filled holder or throws naming
 * the id that was not found.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.common.view.MultipleLayout;
import com.galbedex.ziyoubusiness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSelectUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MultipleLayout multipleLayout;

    /**
     * Found under R.id.rc_user_list, the only field here whose id is spelled differently from the
     * field.
     */
    @NonNull
    public final RecyclerView rcUserList;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentSelectUserBinding(@NonNull LinearLayout rootView,
                                      @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView rcUserList,
                                      @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.multipleLayout = multipleLayout;
        this.rcUserList = rcUserList;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectUserBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; parent, if present, only supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_select_user, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectUserBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.multipleLayout;
            MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
            if (multipleLayout == null) {
                break missingId;
            }

            id = R.id.rc_user_list;
            RecyclerView rcUserList = ViewBindings.findChildViewById(rootView, id);
            if (rcUserList == null) {
                // Breaking here leaves id as R.id.rc_user_list, so the message names that entry
                // and smartRefreshLayout is not searched.
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // All three children exist at this point; the cast still needs the root to be a
            // LinearLayout.
            return new FragmentSelectUserBinding((LinearLayout) rootView, multipleLayout,
                    rcUserList, smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries the full resource name from getResourceName rather than the raw
        // integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
