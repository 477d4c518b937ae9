/*
 * Gives typed references, resolved once, to the views of the holder_integral_record layout, whose
 * root is a RelativeLayout. Both inflate overloads end in bind. bind finds each required child
 * under the root and passes them all to the private constructor, so a holder exists only when
 * every child was found. The fields are final, so a holder stays tied to the view tree it was
 * bound to.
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

public final class HolderIntegralRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final TextView tvChargeTime;

  @NonNull
  public final TextView tvChargeTitle;

  @NonNull
  public final TextView tvIntegralChange;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderNum;

  private HolderIntegralRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llOrderInfo, @NonNull TextView tvChargeTime,
      @NonNull TextView tvChargeTitle, @NonNull TextView tvIntegralChange,
      @NonNull TextView tvOrderInfo, @NonNull TextView tvOrderNum) {
    this.rootView = rootView;
    this.llOrderInfo = llOrderInfo;
    this.tvChargeTime = tvChargeTime;
    this.tvChargeTitle = tvChargeTitle;
    this.tvIntegralChange = tvIntegralChange;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderNum = tvOrderNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderIntegralRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout_ attributes are not turned into layout params; they
    // come from whichever container later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderIntegralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the addView below, so
    // inflate returns the layout's own root rather than the parent, and that root is what bind
    // needs.
    View root = inflater.inflate(R.layout.holder_integral_record, parent, false);
    // Passing attachToParent true with a null parent calls addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderIntegralRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ll_order_info;
      LinearLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_charge_time;
      TextView tvChargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTime == null) {
        break missingId;
      }

      id = R.id.tv_charge_title;
      TextView tvChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTitle == null) {
        break missingId;
      }

      id = R.id.tv_integral_change;
      TextView tvIntegralChange = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralChange == null) {
        break missingId;
      }

      id = R.id.tv_order_info;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // Reached only when all six children were found; a root that is not a RelativeLayout then
      // throws ClassCastException.
      return new HolderIntegralRecordBinding((RelativeLayout) rootView, llOrderInfo, tvChargeTime,
          tvChargeTitle, tvIntegralChange, tvOrderInfo, tvOrderNum);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message ends with,
    // for example, id/tv_order_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
