/*
 * Binds the activity_business_time_setting layout to nine required children: two LinearLayouts, a
 * RecyclerView, two Switch widgets and four TextViews. inflate builds the tree and optionally
 * attaches it, then passes it to bind. bind looks each id up beneath the root in a fixed order,
 * stops at the first one that is absent and throws a NullPointerException carrying its resource
 * name. Otherwise the private constructor stores all nine views plus the LinearLayout root, and
 * these fields never change afterwards.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivityBusinessTimeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddTime;

  @NonNull
  public final LinearLayout llBusinessEditInfo;

  @NonNull
  public final RecyclerView rcTimeSetting;

  /**
   * Typed as android.widget.Switch, so the view with id switch_auto_acceptorder must be a Switch
   * or subclass, or bind throws ClassCastException; the same holds for switchStartBusiness.
   */
  @NonNull
  public final Switch switchAutoAcceptorder;

  @NonNull
  public final Switch switchStartBusiness;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvBusinessDay;

  @NonNull
  public final TextView tvBusinessStatus;

  @NonNull
  public final TextView tvSave;

  /**
   * Stores the references without checks; bind calls it only after every lookup has returned
   * non-null.
   */
  private ActivityBusinessTimeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddTime, @NonNull LinearLayout llBusinessEditInfo,
      @NonNull RecyclerView rcTimeSetting, @NonNull Switch switchAutoAcceptorder,
      @NonNull Switch switchStartBusiness, @NonNull TextView tvAddTime,
      @NonNull TextView tvBusinessDay, @NonNull TextView tvBusinessStatus,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.llAddTime = llAddTime;
    this.llBusinessEditInfo = llBusinessEditInfo;
    this.rcTimeSetting = rcTimeSetting;
    this.switchAutoAcceptorder = switchAutoAcceptorder;
    this.switchStartBusiness = switchStartBusiness;
    this.tvAddTime = tvAddTime;
    this.tvBusinessDay = tvBusinessDay;
    this.tvBusinessStatus = tvBusinessStatus;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the returned root is unattached and the layout_
    // attributes on its root element are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root; attaching,
    // when requested, happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_business_time_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessTimeSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run top to bottom in this order; if ll_add_time and tv_save are both missing, id
      // ends as R.id.ll_add_time and only that name is reported.
      id = R.id.ll_add_time;
      LinearLayout llAddTime = ViewBindings.findChildViewById(rootView, id);
      if (llAddTime == null) {
        break missingId;
      }

      id = R.id.ll_business_edit_info;
      LinearLayout llBusinessEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessEditInfo == null) {
        break missingId;
      }

      id = R.id.rc_time_setting;
      RecyclerView rcTimeSetting = ViewBindings.findChildViewById(rootView, id);
      if (rcTimeSetting == null) {
        break missingId;
      }

      id = R.id.switch_auto_acceptorder;
      Switch switchAutoAcceptorder = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoAcceptorder == null) {
        break missingId;
      }

      id = R.id.switch_start_business;
      Switch switchStartBusiness = ViewBindings.findChildViewById(rootView, id);
      if (switchStartBusiness == null) {
        break missingId;
      }

      id = R.id.tv_add_time;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_business_day;
      TextView tvBusinessDay = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessDay == null) {
        break missingId;
      }

      id = R.id.tv_business_status;
      TextView tvBusinessStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessStatus == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the cast of rootView is the first check of
      // the root's type, so a wrong root type shows up here as ClassCastException.
      return new ActivityBusinessTimeSettingBinding((LinearLayout) rootView, llAddTime,
          llBusinessEditInfo, rcTimeSetting, switchAutoAcceptorder, switchStartBusiness, tvAddTime,
          tvBusinessDay, tvBusinessStatus, tvSave);
    }
    // Resolves the id to a name such as "com.galbedex.ziyoubusiness:id/tv_save" for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
