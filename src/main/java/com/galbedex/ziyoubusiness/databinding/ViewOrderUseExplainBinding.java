/*
 * Binds layout view_order_use_explain, a LinearLayout with four text views, to typed fields.
 * Creation always passes through bind, either from inflate or directly, and bind fills
 * rlOrderUseExplain from the root itself before searching the four text views by id. Any missing
 * text view stops the search and raises NullPointerException with that view's resource name, so a
 * constructed binding holds no null field.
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

import com.galbedex.ziyoubusiness.R;

/**
 * Holds the views of R.layout.view_order_use_explain. tvExpirationDate and tvUserTime hold the views
 * with ids tv_expiration_date and tv_user_time; the fields ending in 1 hold the ids ending in an
 * underscore.
 */
public final class ViewOrderUseExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; getRoot and this field are interchangeable.
   */
  @NonNull
  public final LinearLayout rlOrderUseExplain;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvExpirationDate1;

  @NonNull
  public final TextView tvUserTime;

  @NonNull
  public final TextView tvUserTime1;

  private ViewOrderUseExplainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlOrderUseExplain, @NonNull TextView tvExpirationDate,
      @NonNull TextView tvExpirationDate1, @NonNull TextView tvUserTime,
      @NonNull TextView tvUserTime1) {
    this.rootView = rootView;
    this.rlOrderUseExplain = rlOrderUseExplain;
    this.tvExpirationDate = tvExpirationDate;
    this.tvExpirationDate1 = tvExpirationDate1;
    this.tvUserTime = tvUserTime;
    this.tvUserTime1 = tvUserTime1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderUseExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderUseExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the new root; when attachToParent is true the
    // root is added to parent next, which then must not be null.
    View root = inflater.inflate(R.layout.view_order_use_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderUseExplainBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Set before any lookup because it needs none; a root that is not a LinearLayout fails on
      // this cast with ClassCastException.
      LinearLayout rlOrderUseExplain = (LinearLayout) rootView;

      // The underscore id is checked before its plain twin, so when both tv_expiration_date_ and
      // tv_expiration_date are missing the message names tv_expiration_date_.
      id = R.id.tv_expiration_date_;
      TextView tvExpirationDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDate1 == null) {
        break missingId;
      }

      id = R.id.tv_expiration_date;
      TextView tvExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      // Same order for the user time pair: tv_user_time_ before tv_user_time.
      id = R.id.tv_user_time_;
      TextView tvUserTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTime1 == null) {
        break missingId;
      }

      id = R.id.tv_user_time;
      TextView tvUserTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTime == null) {
        break missingId;
      }

      return new ViewOrderUseExplainBinding((LinearLayout) rootView, rlOrderUseExplain,
          tvExpirationDate, tvExpirationDate1, tvUserTime, tvUserTime1);
    }
    // Reached only through a break; id then holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
