/*
 * Binds the views of the activity_cashout_list layout: a LinearLayout root holding a
 * MultipleLayout, a RecyclerView and a SmartRefreshLayout. Both inflate overloads end in bind, and
 * a caller holding an already inflated view can call bind directly. bind looks up each child by id
 * in a fixed order and builds the object only after all three are found, so a returned binding
 * holds no null view.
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

public final class ActivityCashoutListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleLayout multipleLayout;

  @NonNull
  public final RecyclerView recyViewCashoutList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so every instance comes from bind after all three lookups have succeeded.
   */
  private ActivityCashoutListBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView recyViewCashoutList,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.multipleLayout = multipleLayout;
    this.recyViewCashoutList = recyViewCashoutList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashoutListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the inflater build layout params from parent,
    // while the addView below does the attaching; passing true with a null parent fails at
    // parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_cashout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashoutListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.multipleLayout;
      MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleLayout == null) {
        break missingId;
      }

      id = R.id.recyView_cashout_list;
      RecyclerView recyViewCashoutList = ViewBindings.findChildViewById(rootView, id);
      if (recyViewCashoutList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCashoutListBinding((LinearLayout) rootView, multipleLayout,
          recyViewCashoutList, smartRefreshLayout);
    }
    // Reached only by a break, so id holds the first id in lookup order whose view was absent: if
    // recyView_cashout_list is missing, the message ends in id/recyView_cashout_list and
    // smartRefreshLayout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
