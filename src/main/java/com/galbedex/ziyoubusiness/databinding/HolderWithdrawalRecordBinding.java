/*
 * Holds typed references to the root RelativeLayout of R.layout.holder_withdrawal_record and to
 * seven views in it: an ImageView, a LinearLayout, four TextViews and a plain View. inflate builds
 * the tree and passes its root to bind, which searches for each child by id in a fixed order. The
 * private constructor is called only after all seven are found. Callers therefore get either a
 * binding whose every field is non-null or a NullPointerException naming the first missing id.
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

public final class HolderWithdrawalRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llWithdrawalInfo;

  @NonNull
  public final TextView tvWithdrawalAmount;

  @NonNull
  public final TextView tvWithdrawalResult;

  @NonNull
  public final TextView tvWithdrawalTime;

  @NonNull
  public final TextView tvWithdrawalType;

  /**
   * viewLine is typed as a plain View, so a view of any class under R.id.view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  private HolderWithdrawalRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNext,
      @NonNull LinearLayout llWithdrawalInfo, @NonNull TextView tvWithdrawalAmount,
      @NonNull TextView tvWithdrawalResult, @NonNull TextView tvWithdrawalTime,
      @NonNull TextView tvWithdrawalType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.llWithdrawalInfo = llWithdrawalInfo;
    this.tvWithdrawalAmount = tvWithdrawalAmount;
    this.tvWithdrawalResult = tvWithdrawalResult;
    this.tvWithdrawalTime = tvWithdrawalTime;
    this.tvWithdrawalType = tvWithdrawalType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params from a container, so the root's layout_
    // attributes are not applied here, unlike the overload that takes a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the new root rather than parent. That
    // root is what bind needs, and attaching happens explicitly below with a non-null parent.
    View root = inflater.inflate(R.layout.holder_withdrawal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderWithdrawalRecordBinding bind(@NonNull View rootView) {
    int id;
    // Example: if iv_next and ll_withdrawal_info are present but tv_withdrawal_amount is missing,
    // id is R.id.tv_withdrawal_amount at the break and the four later lookups are skipped.
    missingId: {
      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_withdrawal_info;
      LinearLayout llWithdrawalInfo = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawalInfo == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_amount;
      TextView tvWithdrawalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_result;
      TextView tvWithdrawalResult = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalResult == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_time;
      TextView tvWithdrawalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalTime == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_type;
      TextView tvWithdrawalType = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups have passed. The cast requires the root to be a
      // RelativeLayout.
      return new HolderWithdrawalRecordBinding((RelativeLayout) rootView, ivNext, llWithdrawalInfo,
          tvWithdrawalAmount, tvWithdrawalResult, tvWithdrawalTime, tvWithdrawalType, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
