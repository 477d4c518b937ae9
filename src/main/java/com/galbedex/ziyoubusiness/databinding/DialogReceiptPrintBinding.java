/*
 * Binds the dialog_receipt_print layout: a LinearLayout root with two RelativeLayout rows, two
 * SmoothCheckBox views and two TextViews whose IDs share the accept_print and ready_print parts,
 * plus a close ImageView and a title TextView. Both inflate overloads reduce to bind. bind
 * verifies all eight children before the private constructor stores them, so each public field is
 * non-null for the binding's lifetime.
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

import com.galbedex.common.view.SmoothCheckBox;
import com.galbedex.ziyoubusiness.R;

public final class DialogReceiptPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rlAcceptPrint, scAcceptPrint and tvAcceptPrint are separate views looked up by their own IDs.
   * bind does not check that they are nested in each other.
   */
  @NonNull
  public final RelativeLayout rlAcceptPrint;

  @NonNull
  public final RelativeLayout rlReadyPrint;

  @NonNull
  public final SmoothCheckBox scAcceptPrint;

  @NonNull
  public final SmoothCheckBox scReadyPrint;

  @NonNull
  public final TextView tvAcceptPrint;

  /**
   * Typed as ImageView, matching the type bind uses for its tv_close lookup.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvReadyPrint;

  @NonNull
  public final TextView tvTitle;

  private DialogReceiptPrintBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAcceptPrint, @NonNull RelativeLayout rlReadyPrint,
      @NonNull SmoothCheckBox scAcceptPrint, @NonNull SmoothCheckBox scReadyPrint,
      @NonNull TextView tvAcceptPrint, @NonNull ImageView tvClose, @NonNull TextView tvReadyPrint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlAcceptPrint = rlAcceptPrint;
    this.rlReadyPrint = rlReadyPrint;
    this.scAcceptPrint = scAcceptPrint;
    this.scReadyPrint = scReadyPrint;
    this.tvAcceptPrint = tvAcceptPrint;
    this.tvClose = tvClose;
    this.tvReadyPrint = tvReadyPrint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiptPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiptPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the LinearLayout root bind expects.
    // attachToParent true then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_receipt_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiptPrintBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each id assignment precedes its lookup so that after a break id holds the missing one. The
    // order runs rl_accept_print, rl_ready_print, sc_accept_print, sc_ready_print,
    // tv_accept_print, tv_close, tv_ready_print, tv_title, and only the first absent ID is
    // reported.
    missingId: {
      id = R.id.rl_accept_print;
      RelativeLayout rlAcceptPrint = ViewBindings.findChildViewById(rootView, id);
      if (rlAcceptPrint == null) {
        break missingId;
      }

      id = R.id.rl_ready_print;
      RelativeLayout rlReadyPrint = ViewBindings.findChildViewById(rootView, id);
      if (rlReadyPrint == null) {
        break missingId;
      }

      id = R.id.sc_accept_print;
      SmoothCheckBox scAcceptPrint = ViewBindings.findChildViewById(rootView, id);
      if (scAcceptPrint == null) {
        break missingId;
      }

      id = R.id.sc_ready_print;
      SmoothCheckBox scReadyPrint = ViewBindings.findChildViewById(rootView, id);
      if (scReadyPrint == null) {
        break missingId;
      }

      id = R.id.tv_accept_print;
      TextView tvAcceptPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptPrint == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_ready_print;
      TextView tvReadyPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyPrint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogReceiptPrintBinding((LinearLayout) rootView, rlAcceptPrint, rlReadyPrint,
          scAcceptPrint, scReadyPrint, tvAcceptPrint, tvClose, tvReadyPrint, tvTitle);
    }
    // The thrown NullPointerException carries the resource name of that ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
