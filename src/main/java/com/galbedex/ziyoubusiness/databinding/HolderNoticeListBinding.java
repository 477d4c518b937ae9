/*
 * Binds the views of the holder_notice_list layout: a LinearLayout root holding an ImageView, a
 * RelativeLayout and two TextViews. Inflation always leads into bind, which resolves the four
 * children once. If any is missing, bind throws instead of returning a holder.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class HolderNoticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUnreadPoint;

  @NonNull
  public final RelativeLayout rlFirstRow;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvNoticeTitle;

  private HolderNoticeListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUnreadPoint, @NonNull RelativeLayout rlFirstRow,
      @NonNull TextView tvNoticeTime, @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.ivUnreadPoint = ivUnreadPoint;
    this.rlFirstRow = rlFirstRow;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root even when a
    // parent is given, so bind searches the right tree.
    View root = inflater.inflate(R.layout.holder_notice_list, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderNoticeListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_unread_point;
      // If several ids are absent, only the first in this order is reported: with iv_unread_point
      // and tv_notice_title both gone, the message names iv_unread_point.
      ImageView ivUnreadPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivUnreadPoint == null) {
        break missingId;
      }

      id = R.id.rl_first_row;
      RelativeLayout rlFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstRow == null) {
        break missingId;
      }

      id = R.id.tv_notice_time;
      TextView tvNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // all four lookups succeeded.
      return new HolderNoticeListBinding((LinearLayout) rootView, ivUnreadPoint, rlFirstRow,
          tvNoticeTime, tvNoticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
