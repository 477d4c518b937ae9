/*
 * Binds the activity_baofu_pwd_h5 layout to its one required child under a LinearLayout root. That
 * child is a WebView from the imported smtt SDK, not android.webkit. Both inflate overloads
 * inflate the layout and pass its root to bind.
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

public final class ActivityBaofuPwdH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webview;

  private ActivityBaofuPwdH5Binding(@NonNull LinearLayout rootView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaofuPwdH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaofuPwdH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value; it is added to parent below
    // only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_baofu_pwd_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaofuPwdH5Binding bind(@NonNull View rootView) {
    // With only one required view, the lookup is checked directly; a null result throws with the
    // webview id's resource name.
    WebView webview = ViewBindings.findChildViewById(rootView, R.id.webview);
    if (webview == null) {
      String missingId = rootView.getResources().getResourceName(R.id.webview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
    return new ActivityBaofuPwdH5Binding((LinearLayout) rootView, webview);
  }
}
