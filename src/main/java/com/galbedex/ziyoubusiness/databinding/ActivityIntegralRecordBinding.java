/*
 * Gives callers typed references to the four children of the activity_integral_record layout under
 * a LinearLayout root: a MultipleLayout, a RecyclerView, a SmartRefreshLayout and a TextView.
 * inflate creates the views and hands them to bind; bind finds each child by id and either builds
 * the instance or throws for the first missing one.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.common.view.MultipleLayout;
import com.galbedex.ziyoubusiness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIntegralRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleLayout multipleLayout;

  /**
   * The RecyclerView reference is stored as found; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerviewIntegralRecord;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSelectMouth;

  private ActivityIntegralRecordBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView recyclerviewIntegralRecord,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvSelectMouth) {
    this.rootView = rootView;
    this.multipleLayout = multipleLayout;
    this.recyclerviewIntegralRecord = recyclerviewIntegralRecord;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSelectMouth = tvSelectMouth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives layout parameters suited to that container while returning
    // the inflated root itself; addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_integral_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralRecordBinding bind(@NonNull View rootView) {
    // The first required child that is missing breaks out with its id.
    int id;
    // A null result from any lookup breaks to the throw after this block, with id holding the id
    // of that lookup; the return inside is the only way to skip the throw.
    missingId: {
      id = R.id.multipleLayout;
      MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview_integral_record;
      RecyclerView recyclerviewIntegralRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewIntegralRecord == null) {
        break missingId;
      }

      // Both MultipleLayout and SmartRefreshLayout are stored under their declared types, so the
      // layout must use those classes for these ids or the assignment throws ClassCastException.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_select_mouth;
      TextView tvSelectMouth = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMouth == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityIntegralRecordBinding((LinearLayout) rootView, multipleLayout,
          recyclerviewIntegralRecord, smartRefreshLayout, tvSelectMouth);
    }
    // Example: if the first three children are found but tv_select_mouth is not, the message ends
    // with package:id/tv_select_mouth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
