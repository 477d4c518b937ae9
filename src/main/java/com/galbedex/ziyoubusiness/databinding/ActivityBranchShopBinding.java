/*
 * Binds the activity_branch_shop layout, whose root must be a LinearLayout, to its one required
 * child, the TextView with id tv_to_invisit. inflate creates the tree and bind looks the child up,
 * throwing a NullPointerException with the resource name if it is absent.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivityBranchShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvToInvisit;

  private ActivityBranchShopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvToInvisit) {
    this.rootView = rootView;
    this.tvToInvisit = tvToInvisit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBranchShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBranchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the check below does that, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_branch_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBranchShopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.tv_to_invisit;
      TextView tvToInvisit = ViewBindings.findChildViewById(rootView, id);
      if (tvToInvisit == null) {
        break missingId;
      }

      // The root is cast only after the child lookup, so a non-LinearLayout root that does contain
      // the child fails with ClassCastException rather than the missing-view error.
      return new ActivityBranchShopBinding((LinearLayout) rootView, tvToInvisit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
