/*
 * Binds the activity_withdrawal_record layout to typed view references. inflate builds the view
 * tree, then bind looks up the three required children by id and passes them, with the
 * LinearLayout root, to the private constructor. The fields are final and set once, so a binding
 * always points at the tree it was created from.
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

public final class ActivityWithdrawalRecordBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns it typed as a LinearLayout rather
     * than a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MultipleLayout multipleLayout;

    @NonNull
    public final RecyclerView recyclerviewRecord;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private ActivityWithdrawalRecordBinding(@NonNull LinearLayout rootView,
            @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView recyclerviewRecord,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.multipleLayout = multipleLayout;
        this.recyclerviewRecord = recyclerviewRecord;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root here; passing parent only lets it build layout
        // params from that parent. The addView below does the attaching, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_withdrawal_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawalRecordBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the first child not
        // found. For example, if multipleLayout is found but recyclerview_record is not, id is
        // R.id.recyclerview_record and the exception message names that entry.
        int id;
        missingId: {
            id = R.id.multipleLayout;
            MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
            if (multipleLayout == null) {
                break missingId;
            }

            id = R.id.recyclerview_record;
            RecyclerView recyclerviewRecord = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewRecord == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            return new ActivityWithdrawalRecordBinding((LinearLayout) rootView, multipleLayout,
                    recyclerviewRecord, smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
