/*
 * Binds the fg_reduction_delivery layout, exposing a MultipleLayout, the rc_reduction_list
 * RecyclerView and a SmartRefreshLayout under a LinearLayout root. inflate creates the view tree
 * and passes it to bind, which looks up the three children by id in that order and constructs the
 * binding only when all are found. The first child that cannot be found stops the lookup and is
 * named in a NullPointerException, so a returned binding never holds a null view.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.common.view.MultipleLayout;
import com.galbedex.ziyoubusiness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FgReductionDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleLayout multipleLayout;

  @NonNull
  public final RecyclerView rcReductionList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private so that the only way to get an instance is through bind, after its null checks.
   */
  private FgReductionDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView rcReductionList,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.multipleLayout = multipleLayout;
    this.rcReductionList = rcReductionList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgReductionDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgReductionDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's root view; parent, if any, only supplies
    // layout parameters at this point.
    View root = inflater.inflate(R.layout.fg_reduction_delivery, parent, false);
    // Attaching happens here instead of in the inflater; with a null parent and attachToParent
    // true, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgReductionDeliveryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it holds the failing view's id. For
    // example, with multipleLayout and rc_reduction_list found but smartRefreshLayout absent, id
    // ends as R.id.smartRefreshLayout and the message names it.
    missingId: {
      id = R.id.multipleLayout;
      MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleLayout == null) {
        break missingId;
      }

      id = R.id.rc_reduction_list;
      RecyclerView rcReductionList = ViewBindings.findChildViewById(rootView, id);
      if (rcReductionList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FgReductionDeliveryBinding((LinearLayout) rootView, multipleLayout,
          rcReductionList, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
