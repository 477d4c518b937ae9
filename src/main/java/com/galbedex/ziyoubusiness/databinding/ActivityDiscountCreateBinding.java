/*
 * Binds the discount creation layout: a name EditText and four TextViews for the start time, end
 * time, goods selection and save, under a LinearLayout root. Inflation and direct binding both end
 * in bind. bind looks up the five children by ID and either returns a complete binding or throws
 * an exception naming the first child it could not find.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivityDiscountCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDiscountName;

  @NonNull
  public final TextView tvDiscountEndTime;

  @NonNull
  public final TextView tvDiscountStartTime;

  @NonNull
  public final TextView tvSaveDiscount;

  @NonNull
  public final TextView tvSelectGoods;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private ActivityDiscountCreateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDiscountName, @NonNull TextView tvDiscountEndTime,
      @NonNull TextView tvDiscountStartTime, @NonNull TextView tvSaveDiscount,
      @NonNull TextView tvSelectGoods) {
    this.rootView = rootView;
    this.etDiscountName = etDiscountName;
    this.tvDiscountEndTime = tvDiscountEndTime;
    this.tvDiscountStartTime = tvDiscountStartTime;
    this.tvSaveDiscount = tvSaveDiscount;
    this.tvSelectGoods = tvSelectGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView does that instead when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_discount_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The end-time view is looked up before the start-time view. If both are missing, the error
   * names tv_discount_end_time, and tv_save_discount and tv_select_goods are not checked at all.
   */
  @NonNull
  public static ActivityDiscountCreateBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.et_discount_name;
      EditText etDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (etDiscountName == null) {
        break missingId;
      }

      id = R.id.tv_discount_end_time;
      TextView tvDiscountEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountEndTime == null) {
        break missingId;
      }

      id = R.id.tv_discount_start_time;
      TextView tvDiscountStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountStartTime == null) {
        break missingId;
      }

      id = R.id.tv_save_discount;
      TextView tvSaveDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDiscount == null) {
        break missingId;
      }

      id = R.id.tv_select_goods;
      TextView tvSelectGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGoods == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityDiscountCreateBinding((LinearLayout) rootView, etDiscountName,
          tvDiscountEndTime, tvDiscountStartTime, tvSaveDiscount, tvSelectGoods);
    }
    // The ID is turned into its package:type/entry name so the thrown message identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
