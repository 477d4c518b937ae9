/*
 * Holds typed references to the delivery setting layout: one EditText and five TextViews below a
 * LinearLayout root. The inflate overloads build the view tree and pass it to bind. bind resolves
 * each child by resource ID and returns the binding only if all six are found. Otherwise it throws
 * an exception that names the first ID it could not find.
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

public final class ActivityDeliverySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDeliveryStartPrice;

  @NonNull
  public final TextView tvPsf;

  @NonNull
  public final TextView tvPsfw;

  @NonNull
  public final TextView tvQsj;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvYuan;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityDeliverySettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDeliveryStartPrice, @NonNull TextView tvPsf, @NonNull TextView tvPsfw,
      @NonNull TextView tvQsj, @NonNull TextView tvSave, @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.etDeliveryStartPrice = etDeliveryStartPrice;
    this.tvPsf = tvPsf;
    this.tvPsfw = tvPsfw;
    this.tvQsj = tvQsj;
    this.tvSave = tvSave;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliverySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and addView attaches the root afterwards. A
    // true attachToParent with a null parent fails at that addView call.
    View root = inflater.inflate(R.layout.activity_delivery_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order et_delivery_start_price, tv_psf, tv_psfw, tv_qsj, tv_save, tv_yuan.
   * If both tv_qsj and tv_save are missing, only tv_qsj is reported, because the first null ends
   * the block.
   */
  @NonNull
  public static ActivityDeliverySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.et_delivery_start_price;
      EditText etDeliveryStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryStartPrice == null) {
        break missingId;
      }

      id = R.id.tv_psf;
      TextView tvPsf = ViewBindings.findChildViewById(rootView, id);
      if (tvPsf == null) {
        break missingId;
      }

      id = R.id.tv_psfw;
      TextView tvPsfw = ViewBindings.findChildViewById(rootView, id);
      if (tvPsfw == null) {
        break missingId;
      }

      id = R.id.tv_qsj;
      TextView tvQsj = ViewBindings.findChildViewById(rootView, id);
      if (tvQsj == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityDeliverySettingBinding((LinearLayout) rootView, etDeliveryStartPrice,
          tvPsf, tvPsfw, tvQsj, tvSave, tvYuan);
    }
    // The numeric ID is turned into its resource name, so the message reads like "Missing required
    // view with ID: com.galbedex.ziyoubusiness:id/tv_qsj".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
