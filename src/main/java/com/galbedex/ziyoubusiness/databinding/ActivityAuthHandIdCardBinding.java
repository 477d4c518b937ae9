/*
 * Binds the activity_auth_hand_id_card layout: its root LinearLayout plus a TextView, an
 * ImageView, a RadiusImageView and a RelativeLayout, each found by id. inflate creates the tree
 * and passes it to bind. bind returns a full object or throws, naming the first id it could not
 * find.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.view.RadiusImageView;

public final class ActivityAuthHandIdCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFillFinish;

  @NonNull
  public final ImageView ivIdcardHand;

  @NonNull
  public final RadiusImageView rivIdcardHandPositive;

  @NonNull
  public final RelativeLayout rlFinish;

  /**
   * Reached only from bind, after all four lookups have returned views, so every field is
   * non-null.
   */
  private ActivityAuthHandIdCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFillFinish, @NonNull ImageView ivIdcardHand,
      @NonNull RadiusImageView rivIdcardHandPositive, @NonNull RelativeLayout rlFinish) {
    this.rootView = rootView;
    this.btnFillFinish = btnFillFinish;
    this.ivIdcardHand = ivIdcardHand;
    this.rivIdcardHandPositive = rivIdcardHandPositive;
    this.rlFinish = rlFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthHandIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthHandIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value as the new root, not parent. When attaching is
    // requested, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_auth_hand_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthHandIdCardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.btn_fill_finish;
      TextView btnFillFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFillFinish == null) {
        break missingId;
      }

      id = R.id.iv_idcard_hand;
      ImageView ivIdcardHand = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcardHand == null) {
        break missingId;
      }

      id = R.id.riv_idcard_hand_positive;
      RadiusImageView rivIdcardHandPositive = ViewBindings.findChildViewById(rootView, id);
      if (rivIdcardHandPositive == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, or it throws
      // ClassCastException.
      return new ActivityAuthHandIdCardBinding((LinearLayout) rootView, btnFillFinish, ivIdcardHand,
          rivIdcardHandPositive, rlFinish);
    }
    // For example, if riv_idcard_hand_positive is absent, the two lookups before it succeed. id
    // keeps its value at the break, and the message ends in id/riv_idcard_hand_positive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
