/*
 * Binds the dialog_predatemine_order layout, a LinearLayout root holding two RelativeLayout rows,
 * two SmoothCheckBox views from the common view package, an ImageView and three TextViews.
 * Instances are built only by bind, which both inflate overloads call. bind builds one only after
 * each of the eight children has been found under the root, and the fields then stay fixed for the
 * binding's lifetime.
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

import com.galbedex.common.view.SmoothCheckBox;
import com.galbedex.ziyoubusiness.R;

public final class DialogPredatemineOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAllDay;

  @NonNull
  public final RelativeLayout rlOnlyTime;

  /**
   * A view of another class at sc_qt or sc_yysj makes the assignment in bind throw
   * ClassCastException rather than report a missing view.
   */
  @NonNull
  public final SmoothCheckBox scQt;

  @NonNull
  public final SmoothCheckBox scYysj;

  /**
   * Holds an ImageView, as the type in the constructor and in bind's lookup of tv_close shows.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvQtjzc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYysj;

  private DialogPredatemineOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAllDay, @NonNull RelativeLayout rlOnlyTime,
      @NonNull SmoothCheckBox scQt, @NonNull SmoothCheckBox scYysj, @NonNull ImageView tvClose,
      @NonNull TextView tvQtjzc, @NonNull TextView tvTitle, @NonNull TextView tvYysj) {
    this.rootView = rootView;
    this.rlAllDay = rlAllDay;
    this.rlOnlyTime = rlOnlyTime;
    this.scQt = scQt;
    this.scYysj = scYysj;
    this.tvClose = tvClose;
    this.tvQtjzc = tvQtjzc;
    this.tvTitle = tvTitle;
    this.tvYysj = tvYysj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPredatemineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPredatemineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root. A true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_predatemine_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPredatemineOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookup order is rl_all_day, rl_only_time, sc_qt, sc_yysj, tv_close, tv_qtjzc, tv_title,
    // tv_yysj. The first that returns null stops the block with id still set to it, so only that
    // one appears in the message.
    missingId: {
      id = R.id.rl_all_day;
      RelativeLayout rlAllDay = ViewBindings.findChildViewById(rootView, id);
      if (rlAllDay == null) {
        break missingId;
      }

      id = R.id.rl_only_time;
      RelativeLayout rlOnlyTime = ViewBindings.findChildViewById(rootView, id);
      if (rlOnlyTime == null) {
        break missingId;
      }

      id = R.id.sc_qt;
      SmoothCheckBox scQt = ViewBindings.findChildViewById(rootView, id);
      if (scQt == null) {
        break missingId;
      }

      id = R.id.sc_yysj;
      SmoothCheckBox scYysj = ViewBindings.findChildViewById(rootView, id);
      if (scYysj == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_qtjzc;
      TextView tvQtjzc = ViewBindings.findChildViewById(rootView, id);
      if (tvQtjzc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yysj;
      TextView tvYysj = ViewBindings.findChildViewById(rootView, id);
      if (tvYysj == null) {
        break missingId;
      }

      return new DialogPredatemineOrderBinding((LinearLayout) rootView, rlAllDay, rlOnlyTime, scQt,
          scYysj, tvClose, tvQtjzc, tvTitle, tvYysj);
    }
    // The numeric id is resolved back to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
