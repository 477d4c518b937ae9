/*
 * Binds R.layout.activity_print_setting, exposing three TextViews as final fields. inflate
 * produces the tree and passes it to bind. bind looks up tv_print_add, tv_print_count and
 * tv_print_sub in that order. It builds the binding only if all three exist, and otherwise throws
 * a NullPointerException naming the first one absent.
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

public final class ActivityPrintSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrintAdd;

  @NonNull
  public final TextView tvPrintCount;

  @NonNull
  public final TextView tvPrintSub;

  /**
   * Private and unchecked: the non-null state of the fields rests on bind, its only caller.
   */
  private ActivityPrintSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrintAdd,
      @NonNull TextView tvPrintCount, @NonNull TextView tvPrintSub) {
    this.rootView = rootView;
    this.tvPrintAdd = tvPrintAdd;
    this.tvPrintCount = tvPrintCount;
    this.tvPrintSub = tvPrintSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root rather than the parent; attaching,
    // when asked for, happens by hand below.
    View root = inflater.inflate(R.layout.activity_print_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If, say, tv_print_count is absent, id still holds R.id.tv_print_count at the break, so the
    // message names that entry and tv_print_sub is never tried.
    missingId: {
      id = R.id.tv_print_add;
      TextView tvPrintAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintAdd == null) {
        break missingId;
      }

      id = R.id.tv_print_count;
      TextView tvPrintCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintCount == null) {
        break missingId;
      }

      id = R.id.tv_print_sub;
      TextView tvPrintSub = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSub == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, or the cast fails with ClassCastException.
      return new ActivityPrintSettingBinding((LinearLayout) rootView, tvPrintAdd, tvPrintCount,
          tvPrintSub);
    }
    // getResourceName yields the full package:type/entry name for the id that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
