/*
 * Binds the activity_coupon_edit layout: a LinearLayout root and twenty-one children, namely six
 * EditTexts, two LinearLayouts, six RadioButtons, three RadioGroups and four TextViews. Both
 * inflate overloads pass the inflated root to bind, which looks up each child by id in the same
 * order as the fields are declared. It stops at the first null lookup and throws with that id's
 * resource name, so a returned binding has every field set. The constructor takes all children
 * positionally, so bind's return call and the constructor's parameter list must stay in the same
 * order.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivityCouponEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCouponCount;

  @NonNull
  public final EditText etCouponLimitMoney;

  @NonNull
  public final EditText etCouponMoney;

  @NonNull
  public final EditText etCouponName;

  @NonNull
  public final EditText etCouponPickupNum;

  @NonNull
  public final EditText etUseRule;

  @NonNull
  public final LinearLayout llCouponLimit;

  @NonNull
  public final LinearLayout llSelectGoods;

  /**
   * The RadioButton and RadioGroup fields are resolved independently by id; bind does not check
   * that any button sits inside a particular group.
   */
  @NonNull
  public final RadioButton rbAllGoods;

  @NonNull
  public final RadioButton rbFullDecrement;

  @NonNull
  public final RadioButton rbHandPickup;

  @NonNull
  public final RadioButton rbNoCondition;

  @NonNull
  public final RadioButton rbSelfPickup;

  @NonNull
  public final RadioButton rbSomeGoods;

  @NonNull
  public final RadioGroup rgPickupStyle;

  @NonNull
  public final RadioGroup rgSelectGoods;

  @NonNull
  public final RadioGroup rgSelectPeople;

  @NonNull
  public final TextView tvCouponEndtime;

  @NonNull
  public final TextView tvCouponStarttime;

  @NonNull
  public final TextView tvSaveCoupon;

  @NonNull
  public final TextView tvSelectGoods;

  /**
   * Several parameters share a type (six EditTexts, six RadioButtons), so swapping two same-typed
   * arguments here or in bind still compiles but binds the wrong view to a field.
   */
  private ActivityCouponEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCouponCount, @NonNull EditText etCouponLimitMoney,
      @NonNull EditText etCouponMoney, @NonNull EditText etCouponName,
      @NonNull EditText etCouponPickupNum, @NonNull EditText etUseRule,
      @NonNull LinearLayout llCouponLimit, @NonNull LinearLayout llSelectGoods,
      @NonNull RadioButton rbAllGoods, @NonNull RadioButton rbFullDecrement,
      @NonNull RadioButton rbHandPickup, @NonNull RadioButton rbNoCondition,
      @NonNull RadioButton rbSelfPickup, @NonNull RadioButton rbSomeGoods,
      @NonNull RadioGroup rgPickupStyle, @NonNull RadioGroup rgSelectGoods,
      @NonNull RadioGroup rgSelectPeople, @NonNull TextView tvCouponEndtime,
      @NonNull TextView tvCouponStarttime, @NonNull TextView tvSaveCoupon,
      @NonNull TextView tvSelectGoods) {
    this.rootView = rootView;
    this.etCouponCount = etCouponCount;
    this.etCouponLimitMoney = etCouponLimitMoney;
    this.etCouponMoney = etCouponMoney;
    this.etCouponName = etCouponName;
    this.etCouponPickupNum = etCouponPickupNum;
    this.etUseRule = etUseRule;
    this.llCouponLimit = llCouponLimit;
    this.llSelectGoods = llSelectGoods;
    this.rbAllGoods = rbAllGoods;
    this.rbFullDecrement = rbFullDecrement;
    this.rbHandPickup = rbHandPickup;
    this.rbNoCondition = rbNoCondition;
    this.rbSelfPickup = rbSelfPickup;
    this.rbSomeGoods = rbSomeGoods;
    this.rgPickupStyle = rgPickupStyle;
    this.rgSelectGoods = rgSelectGoods;
    this.rgSelectPeople = rgSelectPeople;
    this.tvCouponEndtime = tvCouponEndtime;
    this.tvCouponStarttime = tvCouponStarttime;
    this.tvSaveCoupon = tvSaveCoupon;
    this.tvSelectGoods = tvSelectGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root stays detached and without container layout
    // params until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to build layout params; the addView below attaches, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_coupon_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, matching the fields; the first null breaks out of
      // the block, so however many views are missing, one call reports at most one of them.
      id = R.id.et_coupon_count;
      EditText etCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (etCouponCount == null) {
        break missingId;
      }

      id = R.id.et_coupon_limit_money;
      EditText etCouponLimitMoney = ViewBindings.findChildViewById(rootView, id);
      if (etCouponLimitMoney == null) {
        break missingId;
      }

      id = R.id.et_coupon_money;
      EditText etCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (etCouponMoney == null) {
        break missingId;
      }

      id = R.id.et_coupon_name;
      EditText etCouponName = ViewBindings.findChildViewById(rootView, id);
      if (etCouponName == null) {
        break missingId;
      }

      id = R.id.et_coupon_pickup_num;
      EditText etCouponPickupNum = ViewBindings.findChildViewById(rootView, id);
      if (etCouponPickupNum == null) {
        break missingId;
      }

      id = R.id.et_use_rule;
      EditText etUseRule = ViewBindings.findChildViewById(rootView, id);
      if (etUseRule == null) {
        break missingId;
      }

      // The two LinearLayout lookups search beneath the root, so a nested LinearLayout with this
      // id is found even if it is not a direct child.
      id = R.id.ll_coupon_limit;
      LinearLayout llCouponLimit = ViewBindings.findChildViewById(rootView, id);
      if (llCouponLimit == null) {
        break missingId;
      }

      id = R.id.ll_select_goods;
      LinearLayout llSelectGoods = ViewBindings.findChildViewById(rootView, id);
      if (llSelectGoods == null) {
        break missingId;
      }

      id = R.id.rb_all_goods;
      RadioButton rbAllGoods = ViewBindings.findChildViewById(rootView, id);
      if (rbAllGoods == null) {
        break missingId;
      }

      id = R.id.rb_full_decrement;
      RadioButton rbFullDecrement = ViewBindings.findChildViewById(rootView, id);
      if (rbFullDecrement == null) {
        break missingId;
      }

      id = R.id.rb_hand_pickup;
      RadioButton rbHandPickup = ViewBindings.findChildViewById(rootView, id);
      if (rbHandPickup == null) {
        break missingId;
      }

      // rb_no_condition is the twelfth lookup: if only it is missing, the eleven before it
      // succeed, id is left at R.id.rb_no_condition, and the lookups from rb_self_pickup onward
      // never run.
      id = R.id.rb_no_condition;
      RadioButton rbNoCondition = ViewBindings.findChildViewById(rootView, id);
      if (rbNoCondition == null) {
        break missingId;
      }

      id = R.id.rb_self_pickup;
      RadioButton rbSelfPickup = ViewBindings.findChildViewById(rootView, id);
      if (rbSelfPickup == null) {
        break missingId;
      }

      id = R.id.rb_some_goods;
      RadioButton rbSomeGoods = ViewBindings.findChildViewById(rootView, id);
      if (rbSomeGoods == null) {
        break missingId;
      }

      // A view under this id that is not a RadioGroup causes ClassCastException on assignment
      // instead of the missing-view exception.
      id = R.id.rg_pickup_style;
      RadioGroup rgPickupStyle = ViewBindings.findChildViewById(rootView, id);
      if (rgPickupStyle == null) {
        break missingId;
      }

      id = R.id.rg_select_goods;
      RadioGroup rgSelectGoods = ViewBindings.findChildViewById(rootView, id);
      if (rgSelectGoods == null) {
        break missingId;
      }

      id = R.id.rg_select_people;
      RadioGroup rgSelectPeople = ViewBindings.findChildViewById(rootView, id);
      if (rgSelectPeople == null) {
        break missingId;
      }

      id = R.id.tv_coupon_endtime;
      TextView tvCouponEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponEndtime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_starttime;
      TextView tvCouponStarttime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponStarttime == null) {
        break missingId;
      }

      id = R.id.tv_save_coupon;
      TextView tvSaveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveCoupon == null) {
        break missingId;
      }

      id = R.id.tv_select_goods;
      TextView tvSelectGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGoods == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type, and the
      // arguments must follow the constructor's parameter order exactly.
      return new ActivityCouponEditBinding((LinearLayout) rootView, etCouponCount,
          etCouponLimitMoney, etCouponMoney, etCouponName, etCouponPickupNum, etUseRule,
          llCouponLimit, llSelectGoods, rbAllGoods, rbFullDecrement, rbHandPickup, rbNoCondition,
          rbSelfPickup, rbSomeGoods, rgPickupStyle, rgSelectGoods, rgSelectPeople, tvCouponEndtime,
          tvCouponStarttime, tvSaveCoupon, tvSelectGoods);
    }
    // getResourceName turns the stored int into a readable name, so in the rb_no_condition case
    // the message ends in id/rb_no_condition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
