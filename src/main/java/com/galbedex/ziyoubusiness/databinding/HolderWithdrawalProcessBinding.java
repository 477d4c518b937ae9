/*
 * Holds typed references to the root LinearLayout of R.layout.holder_withdrawal_process and to
 * three TextViews in it. The inflate overloads build the tree and hand its root to bind. bind
 * finds each TextView by id, and the private constructor runs only when all three were found, so
 * every field stays non-null for the binding's life. bind can also wrap a tree inflated elsewhere,
 * as long as its root is a LinearLayout.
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

public final class HolderWithdrawalProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProcessItemTime;

  @NonNull
  public final TextView tvWithdrawalDesc;

  @NonNull
  public final TextView tvWithdrawalStaus;

  private HolderWithdrawalProcessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProcessItemTime, @NonNull TextView tvWithdrawalDesc,
      @NonNull TextView tvWithdrawalStaus) {
    this.rootView = rootView;
    this.tvProcessItemTime = tvProcessItemTime;
    this.tvWithdrawalDesc = tvWithdrawalDesc;
    this.tvWithdrawalStaus = tvWithdrawalStaus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderWithdrawalProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderWithdrawalProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params. Attaching, when requested, is done
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_withdrawal_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderWithdrawalProcessBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view ends the block with id still set to that view. Example: if only
    // tv_withdrawal_staus is absent, the two earlier lookups succeed and the message names
    // R.id.tv_withdrawal_staus.
    missingId: {
      id = R.id.tv_process_item_time;
      TextView tvProcessItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessItemTime == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_desc;
      TextView tvWithdrawalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalDesc == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_staus;
      TextView tvWithdrawalStaus = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalStaus == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind gets a root of another type.
      return new HolderWithdrawalProcessBinding((LinearLayout) rootView, tvProcessItemTime,
          tvWithdrawalDesc, tvWithdrawalStaus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
