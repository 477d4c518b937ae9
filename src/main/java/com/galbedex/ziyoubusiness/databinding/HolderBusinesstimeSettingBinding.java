/*
 * Binds the holder_businesstime_setting layout to typed fields for an image and two texts under a
 * LinearLayout root. inflate produces the view tree and passes it to bind. bind checks the
 * children in the order iv_del_time, tv_end_time, tv_start_time. It builds the holder only when
 * all three exist.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class HolderBusinesstimeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  private HolderBusinesstimeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelTime, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.ivDelTime = ivDelTime;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static HolderBusinesstimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBusinesstimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching, so the root is added to parent at most
    // once, by the branch below.
    View root = inflater.inflate(R.layout.holder_businesstime_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBusinesstimeSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup; when only tv_start_time is missing, the first two
    // lookups pass and the break leaves id at R.id.tv_start_time.
    missingId: {
      id = R.id.iv_del_time;
      ImageView ivDelTime = ViewBindings.findChildViewById(rootView, id);
      if (ivDelTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new HolderBusinesstimeSettingBinding((LinearLayout) rootView, ivDelTime, tvEndTime,
          tvStartTime);
    }
    // getResourceName yields the package:id/name form of the id, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
