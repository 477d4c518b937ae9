/*
 * Gives typed access to the item_express layout, a RelativeLayout root holding two TextViews.
 * inflate builds the view tree and passes its root to bind. bind looks up both TextViews by ID and
 * returns an instance holding them, or throws a NullPointerException naming the first ID it could
 * not find.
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

@SuppressWarnings("ALL")
public final class ItemExpressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvExpressDescribe;

  @NonNull
  public final TextView tvExpressTime;

  private ItemExpressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvExpressDescribe, @NonNull TextView tvExpressTime) {
    this.rootView = rootView;
    this.tvExpressDescribe = tvExpressDescribe;
    this.tvExpressTime = tvExpressTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new layout root because attachToRoot is false. When parent is
    // given, it supplies the root's layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_express_describe;
      TextView tvExpressDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressDescribe == null) {
        break missingId;
      }

      id = R.id.tv_express_time;
      TextView tvExpressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressTime == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrongly typed root would be.
      return new ItemExpressBinding((RelativeLayout) rootView, tvExpressDescribe, tvExpressTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
