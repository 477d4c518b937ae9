/*
 * Gives typed access to the six text views of the activity_incommon_use layout, all found below a
 * LinearLayout root. Both inflate overloads end in bind, which looks up the six ids in order,
 * throws on the first one missing, and otherwise hands them to the private constructor.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivityIncommonUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommonCauses;

  @NonNull
  public final TextView tvHonor;

  @NonNull
  public final TextView tvHuawei;

  @NonNull
  public final TextView tvMi;

  @NonNull
  public final TextView tvOppo;

  @NonNull
  public final TextView tvVivo;

  /**
   * Private; bind is the only caller, and every argument has already passed a null check there.
   */
  private ActivityIncommonUseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCommonCauses, @NonNull TextView tvHonor, @NonNull TextView tvHuawei,
      @NonNull TextView tvMi, @NonNull TextView tvOppo, @NonNull TextView tvVivo) {
    this.rootView = rootView;
    this.tvCommonCauses = tvCommonCauses;
    this.tvHonor = tvHonor;
    this.tvHuawei = tvHuawei;
    this.tvMi = tvMi;
    this.tvOppo = tvOppo;
    this.tvVivo = tvVivo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncommonUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncommonUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for the root's layout parameters; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_incommon_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncommonUseBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any lookup that yields null breaks out here, carrying its id to the throw below.
    missingId: {
      id = R.id.tv_common_causes;
      TextView tvCommonCauses = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonCauses == null) {
        break missingId;
      }

      id = R.id.tv_honor;
      TextView tvHonor = ViewBindings.findChildViewById(rootView, id);
      if (tvHonor == null) {
        break missingId;
      }

      // The six lookups share one type, so order alone decides which missing id is reported: the
      // first in this sequence.
      id = R.id.tv_huawei;
      TextView tvHuawei = ViewBindings.findChildViewById(rootView, id);
      if (tvHuawei == null) {
        break missingId;
      }

      id = R.id.tv_mi;
      TextView tvMi = ViewBindings.findChildViewById(rootView, id);
      if (tvMi == null) {
        break missingId;
      }

      id = R.id.tv_oppo;
      TextView tvOppo = ViewBindings.findChildViewById(rootView, id);
      if (tvOppo == null) {
        break missingId;
      }

      id = R.id.tv_vivo;
      TextView tvVivo = ViewBindings.findChildViewById(rootView, id);
      if (tvVivo == null) {
        break missingId;
      }

      // All six children were found; the root is cast to LinearLayout only at this point.
      return new ActivityIncommonUseBinding((LinearLayout) rootView, tvCommonCauses, tvHonor,
          tvHuawei, tvMi, tvOppo, tvVivo);
    }
    // The message ends with the full resource name, such as package:id/tv_common_causes when the
    // first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
