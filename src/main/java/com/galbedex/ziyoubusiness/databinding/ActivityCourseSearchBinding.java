/*
 * Wraps the view tree inflated from R.layout.activity_course_search, rooted at a LinearLayout, and
 * exposes four children as final fields: an EditText, a MultipleLayout, a RecyclerView and a
 * SmartRefreshLayout. Both inflate overloads build the tree and pass its root to bind. bind
 * resolves the children by id in a fixed order and creates the object through the private
 * constructor. A missing child makes it throw NullPointerException instead of returning a binding
 * with a null field.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.common.view.MultipleLayout;
import com.galbedex.ziyoubusiness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCourseSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchCourse;

  @NonNull
  public final MultipleLayout multipleLayout;

  @NonNull
  public final RecyclerView rcCourse;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only bind calls this, after all four lookups succeeded, so the constructor stores references
   * without checking them.
   */
  private ActivityCourseSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchCourse, @NonNull MultipleLayout multipleLayout,
      @NonNull RecyclerView rcCourse, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.etSearchCourse = etSearchCourse;
    this.multipleLayout = multipleLayout;
    this.rcCourse = rcCourse;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets layout params be created from parent; the
    // next step attaches manually, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_course_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, keeping its id in id. If multipleLayout is missing,
    // etSearchCourse is discarded and rc_course and smartRefreshLayout are not searched.
    missingId: {
      id = R.id.et_search_course;
      EditText etSearchCourse = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCourse == null) {
        break missingId;
      }

      id = R.id.multipleLayout;
      MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleLayout == null) {
        break missingId;
      }

      id = R.id.rc_course;
      RecyclerView rcCourse = ViewBindings.findChildViewById(rootView, id);
      if (rcCourse == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCourseSearchBinding((LinearLayout) rootView, etSearchCourse,
          multipleLayout, rcCourse, smartRefreshLayout);
    }
    // The message uses the resource name, such as com.galbedex.ziyoubusiness:id/rc_course, rather
    // than the int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
