/*
 * Holds typed references to the root LinearLayout of R.layout.holder_week_day, to a SmoothCheckBox
 * and to a TextView. Either inflate overload builds the tree and passes its root to bind. bind
 * finds both children by id and only then calls the private constructor, so both fields are always
 * non-null.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.common.view.SmoothCheckBox;
import com.galbedex.ziyoubusiness.R;

public final class HolderWeekDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmoothCheckBox smWeek;

  @NonNull
  public final TextView tvWeekDay;

  private HolderWeekDayBinding(@NonNull LinearLayout rootView, @NonNull SmoothCheckBox smWeek,
      @NonNull TextView tvWeekDay) {
    this.rootView = rootView;
    this.smWeek = smWeek;
    this.tvWeekDay = tvWeekDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_week_day, parent, false);
    // The inflater never attaches the view itself, so this add is the only one, and it needs a
    // non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderWeekDayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, sm_week then tv_week_day. If sm_week is missing, id still holds
    // R.id.sm_week at the break, that name goes into the exception message, and tv_week_day is
    // never searched.
    missingId: {
      id = R.id.sm_week;
      SmoothCheckBox smWeek = ViewBindings.findChildViewById(rootView, id);
      if (smWeek == null) {
        break missingId;
      }

      id = R.id.tv_week_day;
      TextView tvWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay == null) {
        break missingId;
      }

      return new HolderWeekDayBinding((LinearLayout) rootView, smWeek, tvWeekDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
