/*
 * Wraps the main screen's LinearLayout root together with its five required child views. The
 * inflate overloads load R.layout.activity_main, attach the root by hand only when asked, and then
 * call bind. bind resolves the children in a fixed order. It either constructs the binding with
 * all of them or throws a NullPointerException that names the first ID it could not find.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMainContent;

  @NonNull
  public final LinearLayout llNoticeRemind;

  @NonNull
  public final LinearLayout llToAuth;

  @NonNull
  public final TextView tvOpenNotice;

  @NonNull
  public final TextView tvToAuth;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMainContent,
      @NonNull LinearLayout llNoticeRemind, @NonNull LinearLayout llToAuth,
      @NonNull TextView tvOpenNotice, @NonNull TextView tvToAuth) {
    this.rootView = rootView;
    this.flMainContent = flMainContent;
    this.llNoticeRemind = llNoticeRemind;
    this.llToAuth = llToAuth;
    this.tvOpenNotice = tvOpenNotice;
    this.tvToAuth = tvToAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that inflate returns the layout root. Passing the parent still lets
    // the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // The parent must not be null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID currently being resolved, and any null lookup breaks out with that value.
    // For example, if fl_main_content and ll_notice_remind resolve but ll_to_auth does not, the
    // error names ll_to_auth.
    missingId: {
      id = R.id.fl_main_content;
      // A null result means no view with this ID exists below rootView. A view of an incompatible
      // type under this ID throws ClassCastException instead.
      FrameLayout flMainContent = ViewBindings.findChildViewById(rootView, id);
      if (flMainContent == null) {
        break missingId;
      }

      id = R.id.ll_notice_remind;
      LinearLayout llNoticeRemind = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeRemind == null) {
        break missingId;
      }

      id = R.id.ll_to_auth;
      LinearLayout llToAuth = ViewBindings.findChildViewById(rootView, id);
      if (llToAuth == null) {
        break missingId;
      }

      id = R.id.tv_open_notice;
      TextView tvOpenNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNotice == null) {
        break missingId;
      }

      id = R.id.tv_to_auth;
      TextView tvToAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvToAuth == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed. A root of any other
      // type throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, flMainContent, llNoticeRemind,
          llToAuth, tvOpenNotice, tvToAuth);
    }
    // The integer ID is mapped back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
