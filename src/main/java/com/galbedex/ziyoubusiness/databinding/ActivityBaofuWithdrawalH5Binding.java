/*
 * Follows the same pattern for activity_baofu_withdrawal_h5: a LinearLayout root whose only bound
 * child is an smtt SDK WebView with id webview. inflate creates the layout and defers to bind,
 * which fails at once if that child is absent.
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

import com.galbedex.ziyoubusiness.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityBaofuWithdrawalH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the SDK WebView, so callers get its API rather than android.webkit.WebView's.
   */
  @NonNull
  public final WebView webview;

  private ActivityBaofuWithdrawalH5Binding(@NonNull LinearLayout rootView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaofuWithdrawalH5Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaofuWithdrawalH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root; the manual addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_baofu_withdrawal_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaofuWithdrawalH5Binding bind(@NonNull View rootView) {
    // Throws NullPointerException naming the webview resource if no such child is found.
    WebView webview = ViewBindings.findChildViewById(rootView, R.id.webview);
    if (webview == null) {
      String missingId = rootView.getResources().getResourceName(R.id.webview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ActivityBaofuWithdrawalH5Binding((LinearLayout) rootView, webview);
  }
}
