/*
 * Gives typed access to the views of the holder_reduction_delivery layout: a LinearLayout root
 * holding text views for a discount's name, detail, time and copy, edit and nouse actions. Both
 * inflate overloads funnel into bind. bind finds each text view by ID in a fixed order and either
 * returns a full instance or throws a NullPointerException naming the first absent ID.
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
 * A view binding class for the layout `res/layout/holder_reduction_delivery.xml`.
 * 
 * @see #getRoot() for the root view of the XML
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class HolderReductionDeliveryBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the other fields are views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiscountCopy;

  @NonNull
  public final TextView tvDiscountDetail;

  @NonNull
  public final TextView tvDiscountEdit;

  @NonNull
  public final TextView tvDiscountName;

  @NonNull
  public final TextView tvDiscountNouse;

  @NonNull
  public final TextView tvDiscountTime;

  private HolderReductionDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDiscountCopy, @NonNull TextView tvDiscountDetail,
      @NonNull TextView tvDiscountEdit, @NonNull TextView tvDiscountName,
      @NonNull TextView tvDiscountNouse, @NonNull TextView tvDiscountTime) {
    this.rootView = rootView;
    this.tvDiscountCopy = tvDiscountCopy;
    this.tvDiscountDetail = tvDiscountDetail;
    this.tvDiscountEdit = tvDiscountEdit;
    this.tvDiscountName = tvDiscountName;
    this.tvDiscountNouse = tvDiscountNouse;
    this.tvDiscountTime = tvDiscountTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes are not applied as layout
   * parameters.
   */
  @NonNull
  public static HolderReductionDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderReductionDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the result is always the layout root, which
    // bind expects. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.holder_reduction_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderReductionDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in field order and stop at the first miss. If tv_discount_copy is found
      // but tv_discount_detail is not, tv_discount_detail is the ID reported.
      id = R.id.tv_discount_copy;
      TextView tvDiscountCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCopy == null) {
        break missingId;
      }

      id = R.id.tv_discount_detail;
      TextView tvDiscountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDetail == null) {
        break missingId;
      }

      id = R.id.tv_discount_edit;
      TextView tvDiscountEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountEdit == null) {
        break missingId;
      }

      id = R.id.tv_discount_name;
      TextView tvDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountName == null) {
        break missingId;
      }

      id = R.id.tv_discount_nouse;
      TextView tvDiscountNouse = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountNouse == null) {
        break missingId;
      }

      id = R.id.tv_discount_time;
      TextView tvDiscountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTime == null) {
        break missingId;
      }

      // Reached only when all six text views were found; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new HolderReductionDeliveryBinding((LinearLayout) rootView, tvDiscountCopy,
          tvDiscountDetail, tvDiscountEdit, tvDiscountName, tvDiscountNouse, tvDiscountTime);
    }
    // The message uses the full resource name, for example
    // "com.galbedex.ziyoubusiness:id/tv_discount_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
