/*
 * Binds the views of the fragment_image_photo layout, a RelativeLayout holding two ImageViews, a
 * ProgressBar and a SmoothImageView, to typed final fields so callers do not repeat id lookups.
 * Both inflate overloads build the view tree and hand it to bind. bind checks each required child
 * in a fixed order and either builds the binding or throws, naming the first missing id.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;
import com.previewlibrary.wight.SmoothImageView;

public final class FragmentImagePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView btnVideo;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SmoothImageView photoView;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * bind passes the same root view for both layout arguments, so the private rootView_ returned by
   * getRoot and the public rootView field refer to one RelativeLayout even though the names cross
   * over in the assignments below.
   */
  private FragmentImagePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnVideo, @NonNull ImageView ivDel, @NonNull ProgressBar loading,
      @NonNull SmoothImageView photoView, @NonNull RelativeLayout rootView_) {
    this.rootView_ = rootView;
    this.btnVideo = btnVideo;
    this.ivDel = ivDel;
    this.loading = loading;
    this.photoView = photoView;
    this.rootView = rootView_;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentImagePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done separately below; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_image_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePhotoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, so the
    // message below names it; if iv_del and loading are both absent, only iv_del is reported
    // because it is checked first.
    missingId: {
      id = R.id.btnVideo;
      ImageView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.photoView;
      SmoothImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      return new FragmentImagePhotoBinding((RelativeLayout) rootView, btnVideo, ivDel, loading,
          photoView, rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
