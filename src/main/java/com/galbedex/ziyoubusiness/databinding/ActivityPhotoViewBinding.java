/*
 * Wraps the photo view layout: a RelativeLayout root holding a TextView and a PhotoViewPager,
 * exposed as typed final fields. inflate produces the tree, optionally adds it to a parent, and
 * passes it to bind. bind resolves the two children by id before building the holder.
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
import com.galbedex.ziyoubusiness.holder.PhotoViewPager;

public final class ActivityPhotoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final PhotoViewPager viewPagerPhoto;

  private ActivityPhotoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvImageCount, @NonNull PhotoViewPager viewPagerPhoto) {
    this.rootView = rootView;
    this.tvImageCount = tvImageCount;
    this.viewPagerPhoto = viewPagerPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned; an attachToParent of true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // tv_image_count is checked first, so if both views are missing, that id is the one reported.
    missingId: {
      id = R.id.tv_image_count;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.view_pager_photo;
      PhotoViewPager viewPagerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPhoto == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityPhotoViewBinding((RelativeLayout) rootView, tvImageCount, viewPagerPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
