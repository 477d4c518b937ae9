/*
 * Binds the views of the activity_bottom layout to typed final fields. inflate builds the view
 * tree, adds it to a parent only on request, and hands the root to bind. bind looks up each
 * required child by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The root must be a LinearLayout; it
 * is kept both as the private root returned by getRoot and as the public bottomMain field, so both
 * refer to the same object.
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

/**
 * Every field is final and set once by the private constructor, so a binding can only be obtained
 * through inflate or bind and always refers to one fixed view tree.
 */
public final class ActivityBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomMain;

  @NonNull
  public final ImageView imgVHome;

  @NonNull
  public final ImageView imgVLogistics;

  @NonNull
  public final ImageView imgVMe;

  @NonNull
  public final ImageView imgVMessage;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout lnlyBottomHome;

  @NonNull
  public final LinearLayout lnlyBottomLogistics;

  @NonNull
  public final LinearLayout lnlyBottomMe;

  /**
   * Declared as a RelativeLayout, so the view with id lnly_bottom_message must be a RelativeLayout
   * or subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout lnlyBottomMessage;

  @NonNull
  public final RelativeLayout rlMsgCount;

  @NonNull
  public final TextView tvBottomHome;

  @NonNull
  public final TextView tvBottomLogistics;

  @NonNull
  public final TextView tvBottomMe;

  @NonNull
  public final TextView tvBottomMessage;

  @NonNull
  public final TextView tvUnreadNum;

  /**
   * Only stores references and performs no checks; bind calls it only after every lookup has
   * returned a non-null view.
   */
  private ActivityBottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomMain,
      @NonNull ImageView imgVHome, @NonNull ImageView imgVLogistics, @NonNull ImageView imgVMe,
      @NonNull ImageView imgVMessage, @NonNull LinearLayout llMsg,
      @NonNull LinearLayout lnlyBottomHome, @NonNull LinearLayout lnlyBottomLogistics,
      @NonNull LinearLayout lnlyBottomMe, @NonNull RelativeLayout lnlyBottomMessage,
      @NonNull RelativeLayout rlMsgCount, @NonNull TextView tvBottomHome,
      @NonNull TextView tvBottomLogistics, @NonNull TextView tvBottomMe,
      @NonNull TextView tvBottomMessage, @NonNull TextView tvUnreadNum) {
    this.rootView = rootView;
    this.bottomMain = bottomMain;
    this.imgVHome = imgVHome;
    this.imgVLogistics = imgVLogistics;
    this.imgVMe = imgVMe;
    this.imgVMessage = imgVMessage;
    this.llMsg = llMsg;
    this.lnlyBottomHome = lnlyBottomHome;
    this.lnlyBottomLogistics = lnlyBottomLogistics;
    this.lnlyBottomMe = lnlyBottomMe;
    this.lnlyBottomMessage = lnlyBottomMessage;
    this.rlMsgCount = rlMsgCount;
    this.tvBottomHome = tvBottomHome;
    this.tvBottomLogistics = tvBottomLogistics;
    this.tvBottomMe = tvBottomMe;
    this.tvBottomMessage = tvBottomMessage;
    this.tvUnreadNum = tvUnreadNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root has no parent until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root; parent is passed
    // only so the inflater can derive layout parameters from it, and any attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_bottom, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The root itself becomes bottomMain without any lookup; a root that is not a LinearLayout
      // throws ClassCastException here, before any child is checked.
      LinearLayout bottomMain = (LinearLayout) rootView;
      id = R.id.imgV_home;
      // The lookups run in this fixed order and the first null ends the block, so if imgV_me and
      // tv_unread_num are both missing, only imgV_me is reported.
      ImageView imgVHome = ViewBindings.findChildViewById(rootView, id);
      if (imgVHome == null) {
        break missingId;
      }

      id = R.id.imgV_logistics;
      ImageView imgVLogistics = ViewBindings.findChildViewById(rootView, id);
      if (imgVLogistics == null) {
        break missingId;
      }

      id = R.id.imgV_me;
      ImageView imgVMe = ViewBindings.findChildViewById(rootView, id);
      if (imgVMe == null) {
        break missingId;
      }

      id = R.id.imgV_message;
      ImageView imgVMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgVMessage == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.lnly_bottom_home;
      LinearLayout lnlyBottomHome = ViewBindings.findChildViewById(rootView, id);
      if (lnlyBottomHome == null) {
        break missingId;
      }

      id = R.id.lnly_bottom_logistics;
      LinearLayout lnlyBottomLogistics = ViewBindings.findChildViewById(rootView, id);
      if (lnlyBottomLogistics == null) {
        break missingId;
      }

      id = R.id.lnly_bottom_me;
      LinearLayout lnlyBottomMe = ViewBindings.findChildViewById(rootView, id);
      if (lnlyBottomMe == null) {
        break missingId;
      }

      id = R.id.lnly_bottom_message;
      RelativeLayout lnlyBottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (lnlyBottomMessage == null) {
        break missingId;
      }

      id = R.id.rl_msg_count;
      RelativeLayout rlMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_bottom_home;
      TextView tvBottomHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHome == null) {
        break missingId;
      }

      id = R.id.tv_bottom_logistics;
      TextView tvBottomLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLogistics == null) {
        break missingId;
      }

      id = R.id.tv_bottom_me;
      TextView tvBottomMe = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMe == null) {
        break missingId;
      }

      id = R.id.tv_bottom_message;
      TextView tvBottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMessage == null) {
        break missingId;
      }

      id = R.id.tv_unread_num;
      TextView tvUnreadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadNum == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; casting rootView again for the private
      // root gives the same object as bottomMain.
      return new ActivityBottomBinding((LinearLayout) rootView, bottomMain, imgVHome, imgVLogistics,
          imgVMe, imgVMessage, llMsg, lnlyBottomHome, lnlyBottomLogistics, lnlyBottomMe,
          lnlyBottomMessage, rlMsgCount, tvBottomHome, tvBottomLogistics, tvBottomMe, tvBottomMessage,
          tvUnreadNum);
    }
    // Turns the numeric id into its full resource name, e.g.
    // "com.galbedex.ziyoubusiness:id/tv_unread_num", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // With rl_msg_count absent, the message is the fixed prefix followed by a resource name ending
    // in ":id/rl_msg_count".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
