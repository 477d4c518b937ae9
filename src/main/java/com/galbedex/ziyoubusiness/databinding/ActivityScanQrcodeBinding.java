/*
 * Binds the activity_scan_qrcode layout, a LinearLayout root holding a FrameLayout and a
 * ZXingScannerView from the barcodescanner library, to typed fields. inflate builds the tree and
 * bind looks up both children, frame first, and returns a binding only when both exist. Nothing
 * here starts or stops the scanner; the binding only exposes the views.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class ActivityScanQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flScanContent;

  @NonNull
  public final ZXingScannerView scannerView;

  private ActivityScanQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flScanContent, @NonNull ZXingScannerView scannerView) {
    this.rootView = rootView;
    this.flScanContent = flScanContent;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own root for the LinearLayout cast in bind;
    // with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_scan_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrcodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_scan_content;
      FrameLayout flScanContent = ViewBindings.findChildViewById(rootView, id);
      if (flScanContent == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      // The view under scanner_view must be a ZXingScannerView or subclass. If fl_scan_content is
      // missing, this lookup never runs and the message names fl_scan_content instead.
      ZXingScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      return new ActivityScanQrcodeBinding((LinearLayout) rootView, flScanContent, scannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
