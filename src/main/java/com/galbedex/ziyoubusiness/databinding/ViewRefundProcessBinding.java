/*
 * Binds layout view_refund_process, a LinearLayout root with a RecyclerView and two text views, to
 * typed fields. Inflating always ends in bind, which takes rlRefundProcess from the root by cast
 * and finds the other three children by id. A missing child stops bind with NullPointerException
 * carrying that child's resource name, so a returned binding has every field set.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

/**
 * Holds the views of R.layout.view_refund_process. Each consult text field holds the view with
 * its matching id.
 */
public final class ViewRefundProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewRefundProcess;

  /**
   * Same object as rootView, as returned by getRoot.
   */
  @NonNull
  public final LinearLayout rlRefundProcess;

  @NonNull
  public final TextView tvRefundConsult;

  @NonNull
  public final TextView tvRefundConsult1;

  private ViewRefundProcessBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewRefundProcess, @NonNull LinearLayout rlRefundProcess,
      @NonNull TextView tvRefundConsult, @NonNull TextView tvRefundConsult1) {
    this.rootView = rootView;
    this.recyclerviewRefundProcess = recyclerviewRefundProcess;
    this.rlRefundProcess = rlRefundProcess;
    this.tvRefundConsult = tvRefundConsult;
    this.tvRefundConsult1 = tvRefundConsult1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefundProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefundProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the new root for bind; the add below attaches it only when
    // asked and then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_refund_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefundProcessBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The RecyclerView is searched first; its absence is reported before either text view is
      // checked.
      id = R.id.recyclerview_refund_process;
      RecyclerView recyclerviewRefundProcess = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRefundProcess == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails on this cast with ClassCastException, not with the
      // missing-view message.
      LinearLayout rlRefundProcess = (LinearLayout) rootView;

      // tv_refund_consult_ is searched before tv_refund_consult, so when both are missing the
      // message names tv_refund_consult_.
      id = R.id.tv_refund_consult_;
      TextView tvRefundConsult1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundConsult1 == null) {
        break missingId;
      }

      id = R.id.tv_refund_consult;
      TextView tvRefundConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundConsult == null) {
        break missingId;
      }

      // Field tvRefundConsult holds the view with id tv_refund_consult, and tvRefundConsult1
      // holds tv_refund_consult_.
      return new ViewRefundProcessBinding((LinearLayout) rootView, recyclerviewRefundProcess,
          rlRefundProcess, tvRefundConsult, tvRefundConsult1);
    }
    // id holds the id whose lookup returned null, since every lookup assigns it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
