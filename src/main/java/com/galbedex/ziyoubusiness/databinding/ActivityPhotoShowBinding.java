/*
 * Wraps the photo show layout, a RelativeLayout root holding an ImageView. bind looks up only
 * iv_photo by id and takes the root itself as rlPhoto. Binding fails only when that image view is
 * missing or the root is not a RelativeLayout.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivityPhotoShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout rlPhoto;

  private ActivityPhotoShowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull RelativeLayout rlPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.rlPhoto = rlPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoShowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id; the root view itself is bound as rlPhoto.
    int id;
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // No lookup and no id change happen here; because this cast comes after the iv_photo check,
      // a missing image view is reported before any cast failure.
      RelativeLayout rlPhoto = (RelativeLayout) rootView;

      // getRoot() and rlPhoto return the same RelativeLayout instance.
      return new ActivityPhotoShowBinding((RelativeLayout) rootView, ivPhoto, rlPhoto);
    }
    // With a single lookup, id is always R.id.iv_photo when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
