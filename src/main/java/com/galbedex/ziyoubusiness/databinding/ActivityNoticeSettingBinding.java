/*
 * Binds activity_notice_setting: a LinearLayout root holding one RelativeLayout and seven
 * TextViews, all of them required. inflate turns the layout into views and passes the root to
 * bind. bind looks up the eight children one by one and builds the binding only when every lookup
 * returned a view; otherwise it throws, naming the first one not found. The resulting object holds
 * only these view references and no state of its own.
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

public final class ActivityNoticeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rlSavePower and tvSavePower are separate views found under the different IDs rl_save_power and
   * tv_save_power.
   */
  @NonNull
  public final RelativeLayout rlSavePower;

  @NonNull
  public final TextView tvBatteryOptimize;

  @NonNull
  public final TextView tvCheckSkill;

  @NonNull
  public final TextView tvSavePower;

  @NonNull
  public final TextView tvSelfStart;

  @NonNull
  public final TextView tvUpdateClear;

  @NonNull
  public final TextView tvUpdateNotice;

  @NonNull
  public final TextView tvUpdateVolume;

  /**
   * Seven TextView parameters in a row: the compiler cannot catch a swap between them, so their
   * order must match the constructor call at the end of bind.
   */
  private ActivityNoticeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlSavePower, @NonNull TextView tvBatteryOptimize,
      @NonNull TextView tvCheckSkill, @NonNull TextView tvSavePower, @NonNull TextView tvSelfStart,
      @NonNull TextView tvUpdateClear, @NonNull TextView tvUpdateNotice,
      @NonNull TextView tvUpdateVolume) {
    this.rootView = rootView;
    this.rlSavePower = rlSavePower;
    this.tvBatteryOptimize = tvBatteryOptimize;
    this.tvCheckSkill = tvCheckSkill;
    this.tvSavePower = tvSavePower;
    this.tvSelfStart = tvSelfStart;
    this.tvUpdateClear = tvUpdateClear;
    this.tvUpdateNotice = tvUpdateNotice;
    this.tvUpdateVolume = tvUpdateVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root; this is the view to install, with all eight children under
    // it.
    return rootView;
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout parameters come from whatever
    // container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the returned view is the layout's root, which bind
    // casts to LinearLayout; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_notice_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // rl_save_power is checked before any TextView, so if it is absent, no other child is
      // examined.
      id = R.id.rl_save_power;
      // The result is cast to RelativeLayout at assignment; a view with this ID but of another
      // class throws ClassCastException instead of counting as missing.
      RelativeLayout rlSavePower = ViewBindings.findChildViewById(rootView, id);
      if (rlSavePower == null) {
        break missingId;
      }

      id = R.id.tv_battery_optimize;
      TextView tvBatteryOptimize = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryOptimize == null) {
        break missingId;
      }

      id = R.id.tv_check_skill;
      TextView tvCheckSkill = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckSkill == null) {
        break missingId;
      }

      id = R.id.tv_save_power;
      TextView tvSavePower = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePower == null) {
        break missingId;
      }

      id = R.id.tv_self_start;
      TextView tvSelfStart = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfStart == null) {
        break missingId;
      }

      id = R.id.tv_update_clear;
      TextView tvUpdateClear = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateClear == null) {
        break missingId;
      }

      id = R.id.tv_update_notice;
      TextView tvUpdateNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNotice == null) {
        break missingId;
      }

      id = R.id.tv_update_volume;
      TextView tvUpdateVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateVolume == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed.
      return new ActivityNoticeSettingBinding((LinearLayout) rootView, rlSavePower,
          tvBatteryOptimize, tvCheckSkill, tvSavePower, tvSelfStart, tvUpdateClear, tvUpdateNotice,
          tvUpdateVolume);
    }
    // If only tv_update_clear is absent, id still holds R.id.tv_update_clear and the message ends
    // in id/tv_update_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
