/*
 * Wraps the view_tab layout, a LinearLayout with a text label and an indicator view. inflate
 * builds the view and bind finds the label and indicator by ID; llTab is the root itself. The
 * first child ID not found is reported in a NullPointerException.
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

public final class ViewTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final View viewTabIndicator;

  private ViewTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTab,
      @NonNull TextView tvTab, @NonNull View viewTabIndicator) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.tvTab = tvTab;
    this.viewTabIndicator = viewTabIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to create layout params; addView below attaches the view and needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any ID is set, so a root that is not a LinearLayout throws ClassCastException
      // ahead of both lookups; every break comes after id is assigned.
      LinearLayout llTab = (LinearLayout) rootView;

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.view_tab_indicator;
      View viewTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewTabIndicator == null) {
        break missingId;
      }

      return new ViewTabBinding((LinearLayout) rootView, llTab, tvTab, viewTabIndicator);
    }
    // id holds tv_tab or view_tab_indicator, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
