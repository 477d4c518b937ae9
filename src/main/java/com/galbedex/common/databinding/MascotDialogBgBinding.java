/*
 * Binds the mascot_dialog_bg layout: a LinearLayout root holding a RelativeLayout lay_loading and
 * a LinearLayout progress_toast. inflate builds the view tree and hands it to bind. bind looks up
 * each child by ID in a fixed order and constructs the binding only when both are found. Otherwise
 * it throws, naming the first missing ID.
 */
package com.galbedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.common.R;

public final class MascotDialogBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layLoading;

  @NonNull
  public final LinearLayout progressToast;

  private MascotDialogBgBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layLoading,
      @NonNull LinearLayout progressToast) {
    this.rootView = rootView;
    this.layLoading = layLoading;
    this.progressToast = progressToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MascotDialogBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MascotDialogBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mascot_dialog_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MascotDialogBgBinding bind(@NonNull View rootView) {
    // Throws with the resource name of the first required child view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path, with id
    // holding the ID that failed. For example, if lay_loading is present but progress_toast is
    // absent, id ends as R.id.progress_toast.
    missingId: {
      id = R.id.lay_loading;
      RelativeLayout layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }

      id = R.id.progress_toast;
      LinearLayout progressToast = ViewBindings.findChildViewById(rootView, id);
      if (progressToast == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new MascotDialogBgBinding((LinearLayout) rootView, layLoading, progressToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
