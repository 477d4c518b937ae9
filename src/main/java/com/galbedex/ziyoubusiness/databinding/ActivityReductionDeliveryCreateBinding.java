/*
 * Binds R.layout.activity_reduction_delivery_create to two EditTexts and four TextViews held as
 * final fields. inflate builds the tree and passes it to bind. bind finds et_discount_name,
 * et_reduction_amount, tv_discount_end_time, tv_discount_start_time, tv_save_discount and
 * tv_select_goods in that order. Only when all six exist does the private constructor run;
 * otherwise bind throws a NullPointerException naming the first id not found.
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

/**
 * A view binding class for the layout file 'activity_reduction_delivery_create.xml'.
 */
public final class ActivityReductionDeliveryCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDiscountName;

  @NonNull
  public final EditText etReductionAmount;

  @NonNull
  public final TextView tvDiscountEndTime;

  @NonNull
  public final TextView tvDiscountStartTime;

  @NonNull
  public final TextView tvSaveDiscount;

  @NonNull
  public final TextView tvSelectGoods;

  /**
   * Holds the views exactly as bind passes them; no field is reassigned afterwards, since all are
   * final.
   */
  private ActivityReductionDeliveryCreateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDiscountName, @NonNull EditText etReductionAmount,
      @NonNull TextView tvDiscountEndTime, @NonNull TextView tvDiscountStartTime,
      @NonNull TextView tvSaveDiscount, @NonNull TextView tvSelectGoods) {
    this.rootView = rootView;
    this.etDiscountName = etDiscountName;
    this.etReductionAmount = etReductionAmount;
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

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, and nothing
   * is attached.
   */
  @NonNull
  public static ActivityReductionDeliveryCreateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReductionDeliveryCreateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for layout params, and attaching is done below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_reduction_delivery_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReductionDeliveryCreateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.et_discount_name;
      EditText etDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (etDiscountName == null) {
        break missingId;
      }

      id = R.id.et_reduction_amount;
      EditText etReductionAmount = ViewBindings.findChildViewById(rootView, id);
      if (etReductionAmount == null) {
        break missingId;
      }

      // The end time is looked up before the start time, so if both are absent the error names
      // tv_discount_end_time.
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

      // Reached only after all six lookups returned non-null; the root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new ActivityReductionDeliveryCreateBinding((LinearLayout) rootView, etDiscountName,
          etReductionAmount, tvDiscountEndTime, tvDiscountStartTime, tvSaveDiscount, tvSelectGoods);
    }
    // getResourceName gives the readable package:type/entry name of whichever id stopped the
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
