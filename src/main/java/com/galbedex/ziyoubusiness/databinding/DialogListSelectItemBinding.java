/*
 * Binds the dialog_list_select_item layout: a LinearLayout root whose single required child is the
 * TextView tv_title. Instances come only from bind, directly or through inflate, so tvTitle is
 * always set.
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

public final class DialogListSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private DialogListSelectItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root receives no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_list_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // root here is the inflated layout itself, not parent, because attachToRoot was false.
    return bind(root);
  }

  @NonNull
  public static DialogListSelectItemBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its ID.
    int id;
    // One lookup only. If tv_title is absent, id still holds it and the exception below names it.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is some other view type.
      return new DialogListSelectItemBinding((LinearLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
