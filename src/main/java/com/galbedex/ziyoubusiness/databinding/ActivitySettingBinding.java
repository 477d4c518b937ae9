/*
 * Binds the activity_setting layout, exposing six RelativeLayout rows and three TextViews found
 * under its LinearLayout root as final fields. Either inflate overload creates the view tree and
 * calls bind, and bind can also wrap a tree built elsewhere. bind checks the nine children one by
 * one and calls the private constructor only after the last one succeeds, so a binding never holds
 * a null view. The first absent child ends the search with an exception that names it.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; the constructor receives it already cast to LinearLayout by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rllyAppVersion;

  @NonNull
  public final RelativeLayout rllyInfoOrder;

  @NonNull
  public final RelativeLayout rllyNoticeSetting;

  @NonNull
  public final RelativeLayout rllyProtocol;

  @NonNull
  public final RelativeLayout rllySdkOrder;

  @NonNull
  public final RelativeLayout rllyUserFeedBack;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvLoginOff;

  @NonNull
  public final TextView tvNoticeSetting;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rllyAppVersion, @NonNull RelativeLayout rllyInfoOrder,
      @NonNull RelativeLayout rllyNoticeSetting, @NonNull RelativeLayout rllyProtocol,
      @NonNull RelativeLayout rllySdkOrder, @NonNull RelativeLayout rllyUserFeedBack,
      @NonNull TextView tvAppVersion, @NonNull TextView tvLoginOff,
      @NonNull TextView tvNoticeSetting) {
    this.rootView = rootView;
    this.rllyAppVersion = rllyAppVersion;
    this.rllyInfoOrder = rllyInfoOrder;
    this.rllyNoticeSetting = rllyNoticeSetting;
    this.rllyProtocol = rllyProtocol;
    this.rllySdkOrder = rllySdkOrder;
    this.rllyUserFeedBack = rllyUserFeedBack;
    this.tvAppVersion = tvAppVersion;
    this.tvLoginOff = tvLoginOff;
    this.tvNoticeSetting = tvNoticeSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through: the inflater never attaches, and the root is added by
    // addView below when requested, which fails if parent is null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Nine lookups share id, and a break jumps past the return to the throw, so id is always the
    // view that failed. For example, with rlly_app_version through rlly_user_feedBack present and
    // tv_app_version absent, the message names tv_app_version.
    missingId: {
      id = R.id.rlly_app_version;
      // Assignment casts the generic result to RelativeLayout, so a view with this id of another
      // type throws ClassCastException instead of being treated as missing.
      RelativeLayout rllyAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (rllyAppVersion == null) {
        break missingId;
      }

      id = R.id.rlly_info_order;
      RelativeLayout rllyInfoOrder = ViewBindings.findChildViewById(rootView, id);
      if (rllyInfoOrder == null) {
        break missingId;
      }

      id = R.id.rlly_notice_setting;
      RelativeLayout rllyNoticeSetting = ViewBindings.findChildViewById(rootView, id);
      if (rllyNoticeSetting == null) {
        break missingId;
      }

      id = R.id.rlly_protocol;
      RelativeLayout rllyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (rllyProtocol == null) {
        break missingId;
      }

      id = R.id.rlly_sdk_order;
      RelativeLayout rllySdkOrder = ViewBindings.findChildViewById(rootView, id);
      if (rllySdkOrder == null) {
        break missingId;
      }

      id = R.id.rlly_user_feedBack;
      RelativeLayout rllyUserFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (rllyUserFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_login_off;
      TextView tvLoginOff = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOff == null) {
        break missingId;
      }

      id = R.id.tv_notice_setting;
      TextView tvNoticeSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeSetting == null) {
        break missingId;
      }

      // Reachable only after every lookup returned non-null; the root cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, rllyAppVersion, rllyInfoOrder,
          rllyNoticeSetting, rllyProtocol, rllySdkOrder, rllyUserFeedBack, tvAppVersion, tvLoginOff,
          tvNoticeSetting);
    }
    // getResourceName gives the full resource name for id, and it throws
    // Resources.NotFoundException itself if id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
