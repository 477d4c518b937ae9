/*
 * Binds the view_notify_remote layout, a LinearLayout root containing an ImageView and two
 * TextViews. Both inflate overloads route through bind, which checks the three children in order
 * and throws for the first missing one. One field, viewNotifyId, is the root itself, so it and
 * getRoot refer to the same view.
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

@SuppressWarnings("ConstantConditions")
public final class ViewNotifyRemoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvCurrentRefundOrder;

  @NonNull
  public final TextView tvTodayAllOrder;

  /**
   * Taken from the root in bind rather than looked up as a child.
   */
  @NonNull
  public final LinearLayout viewNotifyId;

  private ViewNotifyRemoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvCurrentRefundOrder, @NonNull TextView tvTodayAllOrder,
      @NonNull LinearLayout viewNotifyId) {
    this.rootView = rootView;
    this.image = image;
    this.tvCurrentRefundOrder = tvCurrentRefundOrder;
    this.tvTodayAllOrder = tvTodayAllOrder;
    this.viewNotifyId = viewNotifyId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotifyRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotifyRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, shapes LayoutParams only. The inflated root is returned and
    // attached separately.
    View root = inflater.inflate(R.layout.view_notify_remote, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotifyRemoteBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID left in `id`.
    int id;
    // Each failed lookup breaks out with id still naming that child, and the code after the block
    // reports it.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_current_refund_order;
      TextView tvCurrentRefundOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRefundOrder == null) {
        break missingId;
      }

      id = R.id.tv_today_all_order;
      TextView tvTodayAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayAllOrder == null) {
        break missingId;
      }

      // Cast after all three children were found, so a wrong root type shows up as
      // ClassCastException only when no child is missing.
      LinearLayout viewNotifyId = (LinearLayout) rootView;

      return new ViewNotifyRemoteBinding((LinearLayout) rootView, image, tvCurrentRefundOrder,
          tvTodayAllOrder, viewNotifyId);
    }
    // Example: if image and tv_current_refund_order exist but tv_today_all_order does not, id
    // holds the third ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
