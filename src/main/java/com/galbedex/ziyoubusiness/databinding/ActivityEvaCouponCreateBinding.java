/*
 * Binds the activity_eva_coupon_create layout, a form of twenty required views under a
 * LinearLayout root, to typed fields. The twenty views are seven editable text fields, six radio
 * buttons, three radio groups, two inner LinearLayouts and two text views. inflate builds the tree
 * from the layout resource and passes its root to bind. bind resolves each view by ID in a fixed
 * order and passes them to the private constructor. The resulting object holds every reference in
 * a final field for the screen's lifetime.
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

public final class ActivityEvaCouponCreateBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCouponCount;

  @NonNull
  public final EditText etCouponDateLimit;

  @NonNull
  public final EditText etCouponLimitMoney;

  @NonNull
  public final EditText etCouponMoney;

  @NonNull
  public final EditText etCouponName;

  @NonNull
  public final EditText etUseRule;

  @NonNull
  public final LinearLayout llCouponLimit;

  @NonNull
  public final LinearLayout llSelectGoods;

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

  /**
   * Declared as an EditText, not a TextView, so the view with ID tv_coupon_count_limit must be an
   * EditText or a subclass of it.
   */
  @NonNull
  public final EditText tvCouponCountLimit;

  @NonNull
  public final TextView tvSaveCoupon;

  @NonNull
  public final TextView tvSelectGoods;

  /**
   * The argument order matches the order of the lookups in bind. Only bind calls this, and only
   * after every view was found, so none of the twenty arguments is null.
   */
  private ActivityEvaCouponCreateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCouponCount, @NonNull EditText etCouponDateLimit,
      @NonNull EditText etCouponLimitMoney, @NonNull EditText etCouponMoney,
      @NonNull EditText etCouponName, @NonNull EditText etUseRule,
      @NonNull LinearLayout llCouponLimit, @NonNull LinearLayout llSelectGoods,
      @NonNull RadioButton rbAllGoods, @NonNull RadioButton rbFullDecrement,
      @NonNull RadioButton rbHandPickup, @NonNull RadioButton rbNoCondition,
      @NonNull RadioButton rbSelfPickup, @NonNull RadioButton rbSomeGoods,
      @NonNull RadioGroup rgPickupStyle, @NonNull RadioGroup rgSelectGoods,
      @NonNull RadioGroup rgSelectPeople, @NonNull EditText tvCouponCountLimit,
      @NonNull TextView tvSaveCoupon, @NonNull TextView tvSelectGoods) {
    this.rootView = rootView;
    this.etCouponCount = etCouponCount;
    this.etCouponDateLimit = etCouponDateLimit;
    this.etCouponLimitMoney = etCouponLimitMoney;
    this.etCouponMoney = etCouponMoney;
    this.etCouponName = etCouponName;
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
    this.tvCouponCountLimit = tvCouponCountLimit;
    this.tvSaveCoupon = tvSaveCoupon;
    this.tvSelectGoods = tvSelectGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaCouponCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller then places getRoot(), for
    // example via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaCouponCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. That way inflate returns the
    // layout's own root for bind, while the parent still supplies layout params. Attaching, if
    // wanted, happens in the next step.
    View root = inflater.inflate(R.layout.activity_eva_coupon_create, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws here before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaCouponCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block works as a single exit for any missing view. id is set before every
    // lookup, so at a break it holds the ID that failed. For example, if et_coupon_money is
    // absent, the first three lookups succeed and id equals R.id.et_coupon_money at the break. The
    // remaining sixteen lookups never run, and only that ID appears in the message.
    missingId: {
      id = R.id.et_coupon_count;
      EditText etCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (etCouponCount == null) {
        break missingId;
      }

      id = R.id.et_coupon_date_limit;
      EditText etCouponDateLimit = ViewBindings.findChildViewById(rootView, id);
      if (etCouponDateLimit == null) {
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

      id = R.id.et_use_rule;
      EditText etUseRule = ViewBindings.findChildViewById(rootView, id);
      if (etUseRule == null) {
        break missingId;
      }

      id = R.id.ll_coupon_limit;
      // A LinearLayout under the root, held apart from rootView; its lookup fails like any other
      // if the ID is absent.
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
      // The radio buttons are looked up one by one by their own IDs, so each gets its own field as
      // well as the three RadioGroup fields bound further down.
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

      id = R.id.tv_coupon_count_limit;
      // Typed lookup: the result is assigned to an EditText, so a view of another type under this
      // ID fails with ClassCastException rather than returning null.
      EditText tvCouponCountLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCountLimit == null) {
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

      // Reached only after all twenty views were found. The cast to LinearLayout throws
      // ClassCastException if the layout root is any other type.
      return new ActivityEvaCouponCreateBinding((LinearLayout) rootView, etCouponCount,
          etCouponDateLimit, etCouponLimitMoney, etCouponMoney, etCouponName, etUseRule,
          llCouponLimit, llSelectGoods, rbAllGoods, rbFullDecrement, rbHandPickup, rbNoCondition,
          rbSelfPickup, rbSomeGoods, rgPickupStyle, rgSelectGoods, rgSelectPeople,
          tvCouponCountLimit, tvSaveCoupon, tvSelectGoods);
    }
    // Converts the failing integer ID to its resource name, so the message names the view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
