/*
 * Wraps the PDF view layout, a LinearLayout root holding a nested LinearLayout and a PDFView, as
 * typed final fields. bind treats the root as one of the named views and looks up only the other
 * two by id. inflate builds the tree and hands it to bind.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.galbedex.ziyoubusiness.R;

public final class ActivityPdfViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBoot;

  @NonNull
  public final LinearLayout llShopProcotol;

  @NonNull
  public final PDFView pdfView;

  private ActivityPdfViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBoot,
      @NonNull LinearLayout llShopProcotol, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.llBoot = llBoot;
    this.llShopProcotol = llShopProcotol;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewBinding bind(@NonNull View rootView) {
    // The root view itself is bound as llBoot; any missing child breaks out with its id.
    LinearLayout llBoot = (LinearLayout) rootView;
    // The root cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any missing-id check.
    int id;
    missingId: {
      id = R.id.ll_shop_procotol;
      LinearLayout llShopProcotol = ViewBindings.findChildViewById(rootView, id);
      if (llShopProcotol == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // rootView and llBoot are the same object, so getRoot() and llBoot give back one view.
      return new ActivityPdfViewBinding((LinearLayout) rootView, llBoot, llShopProcotol, pdfView);
    }
    // Only ll_shop_procotol or pdfView can be reported here, because the root needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
