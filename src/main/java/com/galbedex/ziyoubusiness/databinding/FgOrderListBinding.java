/*
 * Binds the fg_order_list layout, whose LinearLayout root holds three LinearLayout containers, a
 * TabLayout with a ViewPager2 and six TextViews. inflate builds the view tree and hands it to
 * bind. bind looks up the eleven children by id in a fixed order and calls the private constructor
 * only once all of them are found, so every public field of a returned binding refers to a real
 * view. A missing view ends the lookup with a NullPointerException that names it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galbedex.ziyoubusiness.R;

public final class FgOrderListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final LinearLayout llTotalOrder;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvCancelDate;

  @NonNull
  public final TextView tvConfirmDate;

  @NonNull
  public final TextView tvOrderEndTime;

  @NonNull
  public final TextView tvOrderStartTime;

  @NonNull
  public final TextView tvTotalOrderAmount;

  @NonNull
  public final TextView tvTotalOrderCount;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private so that instances come only from bind, after every argument has been checked against
   * null.
   */
  private FgOrderListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llSelectDate, @NonNull LinearLayout llTotalOrder,
      @NonNull TabLayout tablayout, @NonNull TextView tvCancelDate,
      @NonNull TextView tvConfirmDate, @NonNull TextView tvOrderEndTime,
      @NonNull TextView tvOrderStartTime, @NonNull TextView tvTotalOrderAmount,
      @NonNull TextView tvTotalOrderCount, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llSelectDate = llSelectDate;
    this.llTotalOrder = llTotalOrder;
    this.tablayout = tablayout;
    this.tvCancelDate = tvCancelDate;
    this.tvConfirmDate = tvConfirmDate;
    this.tvOrderEndTime = tvOrderEndTime;
    this.tvOrderStartTime = tvOrderStartTime;
    this.tvTotalOrderAmount = tvTotalOrderAmount;
    this.tvTotalOrderCount = tvTotalOrderCount;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until someone
   * adds it to one.
   */
  @NonNull
  public static FgOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root rather than parent; parent, when
    // given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fg_order_list, parent, false);
    // Attaching by hand keeps the returned view as the layout root either way; with attachToParent
    // true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and record each id first, so leaving this block early keeps the
    // id of the first absent view. For example, if ll_bottom, ll_select_date, ll_total_order and
    // tablayout are found but tv_cancel_date is not, the break leaves id equal to
    // R.id.tv_cancel_date, the six lookups after it are skipped, and the exception names
    // tv_cancel_date.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_select_date;
      LinearLayout llSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.ll_total_order;
      LinearLayout llTotalOrder = ViewBindings.findChildViewById(rootView, id);
      if (llTotalOrder == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel_date;
      TextView tvCancelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDate == null) {
        break missingId;
      }

      id = R.id.tv_confirm_date;
      TextView tvConfirmDate = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDate == null) {
        break missingId;
      }

      id = R.id.tv_order_end_time;
      TextView tvOrderEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEndTime == null) {
        break missingId;
      }

      id = R.id.tv_order_start_time;
      TextView tvOrderStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStartTime == null) {
        break missingId;
      }

      id = R.id.tv_total_order_amount;
      TextView tvTotalOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_order_count;
      TextView tvTotalOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrderCount == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the bound root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FgOrderListBinding((LinearLayout) rootView, llBottom, llSelectDate, llTotalOrder,
          tablayout, tvCancelDate, tvConfirmDate, tvOrderEndTime, tvOrderStartTime,
          tvTotalOrderAmount, tvTotalOrderCount, viewpager);
    }
    // getResourceName converts the numeric id into its full resource name so the message
    // identifies the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
