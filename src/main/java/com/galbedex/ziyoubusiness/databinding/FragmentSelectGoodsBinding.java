/*
 * Gives typed access to the root LinearLayout of R.layout.fragment_select_goods and its three
 * required children. Either inflate variant creates the tree and funnels it into bind, so every
 * instance comes out of bind. bind fails fast with a NullPointerException naming the first child
 * it cannot find.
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

public final class FragmentSelectGoodsBinding implements ViewBinding {
    /**
     * Private so the root is reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MultipleLayout multipleLayout;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Private; only bind calls it, after finding each child.
     */
    private FragmentSelectGoodsBinding(@NonNull LinearLayout rootView,
                                       @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView recyclerview,
                                       @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.multipleLayout = multipleLayout;
        this.recyclerview = recyclerview;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the result detached; the caller attaches getRoot itself if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that addView below, guarded by attachToParent, is the one
        // place the root joins parent.
        View root = inflater.inflate(R.layout.fragment_select_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectGoodsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.multipleLayout;
            MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
            if (multipleLayout == null) {
                // Each break leaves id at the id just searched; here that is R.id.multipleLayout,
                // the first lookup.
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // Only reached when multipleLayout, recyclerview and smartRefreshLayout were all
            // found; the root must be a LinearLayout.
            return new FragmentSelectGoodsBinding((LinearLayout) rootView, multipleLayout,
                    recyclerview, smartRefreshLayout);
        }
        // Example: a layout lacking only smartRefreshLayout passes the first two lookups, breaks
        // with id set to R.id.smartRefreshLayout, and that entry's resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
