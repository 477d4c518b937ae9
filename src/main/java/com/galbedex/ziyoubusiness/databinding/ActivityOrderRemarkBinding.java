/*
 * Wraps the order remark layout, exposing its root LinearLayout, button, text input and count
 * label as typed final fields. Both inflate overloads build the view tree and pass it to bind,
 * which looks up each child by id and either returns the holder or throws naming the missing id.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivityOrderRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final EditText etInputRemark;

  @NonNull
  public final TextView tvInputNum;

  private ActivityOrderRemarkBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinish,
      @NonNull EditText etInputRemark, @NonNull TextView tvInputNum) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.etInputRemark = etInputRemark;
    this.tvInputNum = tvInputNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and the parent
    // only supplies layout params; an attachToParent of true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_order_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderRemarkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.et_input_remark;
      EditText etInputRemark = ViewBindings.findChildViewById(rootView, id);
      if (etInputRemark == null) {
        break missingId;
      }

      id = R.id.tv_input_num;
      TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOrderRemarkBinding((LinearLayout) rootView, btnFinish, etInputRemark,
          tvInputNum);
    }
    // Reached only via break, so id is the first id, in lookup order, with no view;
    // getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
