/*
 * Binds layout view_refund_rule, a LinearLayout root holding one RecyclerView, to typed fields.
 * inflate creates the views and passes the root to bind, which finds the RecyclerView by id
 * recyclerview_refund_role and returns a binding or throws.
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

import com.galbedex.ziyoubusiness.R;

public final class ViewRefundRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewRefundRole;

  /**
   * Same object as rootView; bind takes it from the root by cast.
   */
  @NonNull
  public final LinearLayout rlRefundRule;

  private ViewRefundRuleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewRefundRole, @NonNull LinearLayout rlRefundRule) {
    this.rootView = rootView;
    this.recyclerviewRefundRole = recyclerviewRefundRole;
    this.rlRefundRule = rlRefundRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefundRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefundRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the new root; with attachToParent true the root is then
    // added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.view_refund_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefundRuleBinding bind(@NonNull View rootView) {
    // With a single lookup, the exception path is reached only when recyclerview_refund_role is
    // absent under the root.
    int id;
    missingId: {
      id = R.id.recyclerview_refund_role;
      RecyclerView recyclerviewRefundRole = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRefundRole == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException instead.
      LinearLayout rlRefundRule = (LinearLayout) rootView;

      return new ViewRefundRuleBinding((LinearLayout) rootView, recyclerviewRefundRole,
          rlRefundRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
