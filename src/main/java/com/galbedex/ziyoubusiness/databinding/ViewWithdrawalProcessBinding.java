/*
 * Binds the view_withdrawal_process layout: inflate inflates it and hands the root to bind, which
 * looks up the RecyclerView by ID and throws a NullPointerException naming that ID if it is
 * absent. The LinearLayout root fills both rootView and rlWithdrawalProcess.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ViewWithdrawalProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewWithdrawalProcess;

  @NonNull
  public final LinearLayout rlWithdrawalProcess;

  private ViewWithdrawalProcessBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewWithdrawalProcess,
      @NonNull LinearLayout rlWithdrawalProcess) {
    this.rootView = rootView;
    this.recyclerviewWithdrawalProcess = recyclerviewWithdrawalProcess;
    this.rlWithdrawalProcess = rlWithdrawalProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWithdrawalProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWithdrawalProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and attaches by hand, so the binding's root is the
    // inflated layout and not parent.
    View root = inflater.inflate(R.layout.view_withdrawal_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWithdrawalProcessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a missing RecyclerView is the only case that reaches the throw
      // below.
      id = R.id.recyclerview_withdrawal_process;
      RecyclerView recyclerviewWithdrawalProcess = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewWithdrawalProcess == null) {
        break missingId;
      }

      // Not looked up: the root is cast, which throws ClassCastException if rootView is not a
      // LinearLayout.
      LinearLayout rlWithdrawalProcess = (LinearLayout) rootView;

      return new ViewWithdrawalProcessBinding((LinearLayout) rootView,
          recyclerviewWithdrawalProcess, rlWithdrawalProcess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
