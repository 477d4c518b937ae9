/*
 * Gives typed access to the views of the holder_other_app layout, whose root is a RelativeLayout
 * holding a RoundedImageView and a TextView. Both inflate overloads build the layout and pass its
 * root to bind. bind looks up the two children by ID and wraps them with the root in a new
 * instance. It fails with a NullPointerException naming the first ID it cannot find, and it can
 * also be called directly on a view that was inflated elsewhere.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding class for the layout `res/layout/holder_other_app.xml`.
 * 
 * @see #getRoot() for the root view of the XML
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class HolderOtherAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivMoudelIcon;

  @NonNull
  public final TextView tvMoudelName;

  private HolderOtherAppBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivMoudelIcon, @NonNull TextView tvMoudelName) {
    this.rootView = rootView;
    this.ivMoudelIcon = ivMoudelIcon;
    this.tvMoudelName = tvMoudelName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOtherAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOtherAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is the layout root rather than
    // parent, while parent still supplies layout parameters. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.holder_other_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOtherAppBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_moudel_icon;
      RoundedImageView ivMoudelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoudelIcon == null) {
        break missingId;
      }

      id = R.id.tv_moudel_name;
      TextView tvMoudelName = ViewBindings.findChildViewById(rootView, id);
      if (tvMoudelName == null) {
        break missingId;
      }

      // The cast needs the given root to be a RelativeLayout; any other view type throws
      // ClassCastException here, after both children were already found.
      return new HolderOtherAppBinding((RelativeLayout) rootView, ivMoudelIcon, tvMoudelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
