/*
 * Binds the activity_shop_categroy layout to typed references. inflate reads the layout, attaches
 * it to a parent only when asked, and hands the root to bind, which fetches six child views by id
 * before calling the private constructor. The resulting object exposes the root LinearLayout
 * through getRoot, and the two RecyclerViews, the RelativeLayout and the other views as public
 * final fields.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivityShopCategroyBinding implements ViewBinding {

  /**
   * Same object that was passed to bind; getRoot returns it unchanged on every call.
   */
  private final LinearLayout rootView;

  public final LinearLayout llAlreadySelected;

  public final RecyclerView rcFirstCategroy;

  public final RecyclerView rcSecondCategroy;

  public final RelativeLayout rlFinish;

  public final TextView tvNext;

  public final TextView tvUserCategroy;

  private ActivityShopCategroyBinding(LinearLayout rootView, LinearLayout llAlreadySelected,
      RecyclerView rcFirstCategroy, RecyclerView rcSecondCategroy, RelativeLayout rlFinish,
      TextView tvNext, TextView tvUserCategroy) {
    this.rootView = rootView;
    this.llAlreadySelected = llAlreadySelected;
    this.rcFirstCategroy = rcFirstCategroy;
    this.rcSecondCategroy = rcSecondCategroy;
    this.rlFinish = rlFinish;
    this.tvNext = tvNext;
    this.tvUserCategroy = tvUserCategroy;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityShopCategroyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityShopCategroyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here keeps the inflated root as the return value even when a parent is given;
    // the parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_shop_categroy, parent, false);
    // With attachToParent true and a null parent, this fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when any of the six ids is absent under rootView; the two
   * RecyclerViews are returned without any adapter or layout manager set here.
   */
  public static ActivityShopCategroyBinding bind(View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported: if rc_first_categroy and rc_second_categroy are
    // both missing, only rc_first_categroy is named, because the block exits at the first null.
    missingId: {
      id = R.id.ll_already_selected;
      LinearLayout llAlreadySelected = ViewBindings.findChildViewById(rootView, id);
      if (llAlreadySelected == null) {
        break missingId;
      }

      id = R.id.rc_first_categroy;
      RecyclerView rcFirstCategroy = ViewBindings.findChildViewById(rootView, id);
      if (rcFirstCategroy == null) {
        break missingId;
      }

      id = R.id.rc_second_categroy;
      RecyclerView rcSecondCategroy = ViewBindings.findChildViewById(rootView, id);
      if (rcSecondCategroy == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_user_categroy;
      TextView tvUserCategroy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCategroy == null) {
        break missingId;
      }

      // Runs after all six checks pass; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ActivityShopCategroyBinding((LinearLayout) rootView, llAlreadySelected,
          rcFirstCategroy, rcSecondCategroy, rlFinish, tvNext, tvUserCategroy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
