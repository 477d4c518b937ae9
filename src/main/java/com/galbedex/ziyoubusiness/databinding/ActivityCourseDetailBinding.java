/*
 * Wraps the view tree inflated from R.layout.activity_course_detail, rooted at a LinearLayout, and
 * exposes one child as webCourse. That field is the WebView type from the imported
 * com.tencent.smtt.sdk package, not android.webkit.WebView. inflate builds the tree and passes its
 * root to bind, which resolves web_course and throws NullPointerException naming that view if it
 * is absent.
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

public final class ActivityCourseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webCourse;

  private ActivityCourseDetailBinding(@NonNull LinearLayout rootView, @NonNull WebView webCourse) {
    this.rootView = rootView;
    this.webCourse = webCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and attaches manually afterwards, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, an absent web_course is the only way to reach the throw below.
    missingId: {
      id = R.id.web_course;
      WebView webCourse = ViewBindings.findChildViewById(rootView, id);
      if (webCourse == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityCourseDetailBinding((LinearLayout) rootView, webCourse);
    }
    // Converts R.id.web_course into its package:type/name string so the message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
