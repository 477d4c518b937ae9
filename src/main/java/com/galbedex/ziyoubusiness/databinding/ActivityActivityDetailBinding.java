/*
 * Binds the activity_activity_detail layout: it either inflates the layout or takes an existing
 * root, then looks up eight required child views by id. The views are kept as final fields next to
 * the LinearLayout root. Callers use inflate, which always goes through bind, or call bind on a
 * view they already have. Either way, a missing view aborts construction with an exception instead
 * of leaving a null field.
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

public final class ActivityActivityDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a root of any other type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etShopMobile;

  @NonNull
  public final TextView tvActivityRule;

  @NonNull
  public final TextView tvContactMobile;

  @NonNull
  public final TextView tvEnrollActivity;

  @NonNull
  public final TextView tvEnrollTime;

  @NonNull
  public final TextView tvEnroolCondition;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup has returned
   * non-null.
   */
  private ActivityActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etShopMobile, @NonNull TextView tvActivityRule,
      @NonNull TextView tvContactMobile, @NonNull TextView tvEnrollActivity,
      @NonNull TextView tvEnrollTime, @NonNull TextView tvEnroolCondition,
      @NonNull TextView tvShopName, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.etShopMobile = etShopMobile;
    this.tvActivityRule = tvActivityRule;
    this.tvContactMobile = tvContactMobile;
    this.tvEnrollActivity = tvEnrollActivity;
    this.tvEnrollTime = tvEnrollTime;
    this.tvEnroolCondition = tvEnroolCondition;
    this.tvShopName = tvShopName;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and addView is done by hand, so parent only supplies layout
    // params; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it still names the view that was not
    // found; the checks run in field order and stop at the first miss, so only one missing id is
    // reported.
    int id;
    missingId: {
      id = R.id.et_shop_mobile;
      // A null result means no view with this id exists under rootView.
      EditText etShopMobile = ViewBindings.findChildViewById(rootView, id);
      if (etShopMobile == null) {
        break missingId;
      }

      id = R.id.tv_activity_rule;
      TextView tvActivityRule = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityRule == null) {
        break missingId;
      }

      id = R.id.tv_contact_mobile;
      TextView tvContactMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMobile == null) {
        break missingId;
      }

      id = R.id.tv_enroll_activity;
      TextView tvEnrollActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollActivity == null) {
        break missingId;
      }

      id = R.id.tv_enroll_time;
      TextView tvEnrollTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollTime == null) {
        break missingId;
      }

      id = R.id.tv_enrool_condition;
      TextView tvEnroolCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvEnroolCondition == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed.
      return new ActivityActivityDetailBinding((LinearLayout) rootView, etShopMobile,
          tvActivityRule, tvContactMobile, tvEnrollActivity, tvEnrollTime, tvEnroolCondition,
          tvShopName, tvStartTime);
    }
    // Yields the full name, e.g. "com.galbedex.ziyoubusiness:id/et_shop_mobile", for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced; it marks a layout that
    // lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
