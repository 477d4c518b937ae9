/*
 * Binds the holder_eva_image layout, whose LinearLayout root wraps one ImageView, and exposes that
 * ImageView as ivEvaImage. The inflate overloads inflate the layout and pass it to bind, which
 * returns an instance only if the image view is found.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class HolderEvaImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEvaImage;

  /**
   * Private, and bind calls it only after the single lookup has succeeded.
   */
  private HolderEvaImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEvaImage) {
    this.rootView = rootView;
    this.ivEvaImage = ivEvaImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderEvaImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderEvaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.holder_eva_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderEvaImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_eva_image;
      ImageView ivEvaImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaImage == null) {
        break missingId;
      }

      return new HolderEvaImageBinding((LinearLayout) rootView, ivEvaImage);
    }
    // Reached only when iv_eva_image is absent under the root; the message then names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
