/*
 * Ties the views of R.layout.activity_predatemine_setting to typed final fields so callers reach
 * them without their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds nine child views in a fixed order and passes them, with the root, to the
 * private constructor. A binding exists only when every listed child was found and the root is a
 * LinearLayout. If any child is absent, bind throws a NullPointerException naming the first absent
 * id, so no caller ever gets a half-filled object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivityPredatemineSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the cast in bind is what fixes its type as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPreSetting;

  /**
   * Each public view field is final and set once in the constructor, so it keeps pointing at the
   * view bind found for the binding's whole life.
   */
  @NonNull
  public final Switch switchPredetermine;

  @NonNull
  public final TextView tvPreTimeDesc;

  @NonNull
  public final TextView tvPredatemineSupportDate;

  @NonNull
  public final TextView tvPredatemineSupportTime;

  @NonNull
  public final TextView tvReceiptPrintTime;

  @NonNull
  public final TextView tvRemindMakeTime;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvZcyd;

  /**
   * Private, so bind is the only path that creates an instance; it stores the given views as they
   * are, with no checks of its own, relying on bind's null tests.
   */
  private ActivityPredatemineSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPreSetting, @NonNull Switch switchPredetermine,
      @NonNull TextView tvPreTimeDesc, @NonNull TextView tvPredatemineSupportDate,
      @NonNull TextView tvPredatemineSupportTime, @NonNull TextView tvReceiptPrintTime,
      @NonNull TextView tvRemindMakeTime, @NonNull TextView tvSave, @NonNull TextView tvZcyd) {
    this.rootView = rootView;
    this.llPreSetting = llPreSetting;
    this.switchPredetermine = switchPredetermine;
    this.tvPreTimeDesc = tvPreTimeDesc;
    this.tvPredatemineSupportDate = tvPredatemineSupportDate;
    this.tvPredatemineSupportTime = tvPredatemineSupportTime;
    this.tvReceiptPrintTime = tvReceiptPrintTime;
    this.tvRemindMakeTime = tvRemindMakeTime;
    this.tvSave = tvSave;
    this.tvZcyd = tvZcyd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach; with a null parent the
   * root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static ActivityPredatemineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only so the root's layout params are built for it, and
   * attaching is left to this method; attachToParent true therefore needs a non-null parent, since
   * addView is called on it.
   */
  @NonNull
  public static ActivityPredatemineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes inflate return the layout's own root rather than the parent, which is the
    // view bind must search and cast.
    View root = inflater.inflate(R.layout.activity_predatemine_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one from inflate, but the cast at the
   * end requires rootView to be a LinearLayout.
   */
  @NonNull
  public static ActivityPredatemineSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is overwritten before each lookup, so on a break it still holds the failing id; for
    // example, if tv_save is absent, the first seven lookups pass, id is R.id.tv_save when the
    // block exits, and tv_zcyd is never looked up.
    missingId: {
      id = R.id.ll_pre_setting;
      LinearLayout llPreSetting = ViewBindings.findChildViewById(rootView, id);
      if (llPreSetting == null) {
        break missingId;
      }

      id = R.id.switch_predetermine;
      Switch switchPredetermine = ViewBindings.findChildViewById(rootView, id);
      if (switchPredetermine == null) {
        break missingId;
      }

      id = R.id.tv_pre_time_desc;
      TextView tvPreTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPreTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_predatemine_support_date;
      TextView tvPredatemineSupportDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPredatemineSupportDate == null) {
        break missingId;
      }

      id = R.id.tv_predatemine_support_time;
      TextView tvPredatemineSupportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPredatemineSupportTime == null) {
        break missingId;
      }

      id = R.id.tv_receipt_print_time;
      TextView tvReceiptPrintTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptPrintTime == null) {
        break missingId;
      }

      id = R.id.tv_remind_make_time;
      TextView tvRemindMakeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindMakeTime == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_zcyd;
      TextView tvZcyd = ViewBindings.findChildViewById(rootView, id);
      if (tvZcyd == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast throws ClassCastException
      // if the root is some other kind of view.
      return new ActivityPredatemineSettingBinding((LinearLayout) rootView, llPreSetting,
          switchPredetermine, tvPreTimeDesc, tvPredatemineSupportDate, tvPredatemineSupportTime,
          tvReceiptPrintTime, tvRemindMakeTime, tvSave, tvZcyd);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
