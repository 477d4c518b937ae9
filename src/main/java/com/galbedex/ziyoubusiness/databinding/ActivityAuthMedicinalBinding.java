/*
 * Binds the activity_auth_medicinal layout, whose root must be a LinearLayout, to two typed
 * fields, rlFinish and tvFillFinish. Both inflate overloads inflate the layout and pass it to
 * bind, which looks up the two views by id and either returns a fully filled instance or throws.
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

public final class ActivityAuthMedicinalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final TextView tvFillFinish;

  private ActivityAuthMedicinalBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlFinish, @NonNull TextView tvFillFinish) {
    this.rootView = rootView;
    this.rlFinish = rlFinish;
    this.tvFillFinish = tvFillFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthMedicinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthMedicinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the call returns the layout root rather than parent;
    // the root is added by hand just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_auth_medicinal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthMedicinalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      // Checked only after rl_finish has been found, so if both views are absent the exception
      // names rl_finish.
      id = R.id.tv_fill_finish;
      TextView tvFillFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFillFinish == null) {
        break missingId;
      }

      return new ActivityAuthMedicinalBinding((LinearLayout) rootView, rlFinish, tvFillFinish);
    }
    // For example, when tv_fill_finish is absent, the message ends in a name of the form
    // package:id/tv_fill_finish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
