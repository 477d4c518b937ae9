/*
 * Wraps the views of R.layout.fragment_order_inshop in typed fields. Both inflate methods end in
 * bind, which callers can also call on a root they inflated themselves. bind finds three required
 * children in a fixed order and either builds the holder or throws, naming the first id it could
 * not find.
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

public final class FragmentOrderInshopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MultipleLayout multipleLayout;

    @NonNull
    public final RecyclerView recyViewOrder;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentOrderInshopBinding(@NonNull LinearLayout rootView,
                                       @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView recyViewOrder,
                                       @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.multipleLayout = multipleLayout;
        this.recyViewOrder = recyViewOrder;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout parameters and is not attached.
     */
    @NonNull
    public static FragmentOrderInshopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderInshopBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here; attaching happens below
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_order_inshop, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderInshopBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.multipleLayout;
            MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
            if (multipleLayout == null) {
                break missingId;
            }

            id = R.id.recyView_order;
            RecyclerView recyViewOrder = ViewBindings.findChildViewById(rootView, id);
            if (recyViewOrder == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // Reached only when all three lookups found a view; the cast requires the layout root
            // to be a LinearLayout.
            return new FragmentOrderInshopBinding((LinearLayout) rootView, multipleLayout,
                    recyViewOrder, smartRefreshLayout);
        }
        // Example: with multipleLayout found but recyView_order absent, id still holds
        // R.id.recyView_order, so that name goes into the message and smartRefreshLayout is never
        // searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
