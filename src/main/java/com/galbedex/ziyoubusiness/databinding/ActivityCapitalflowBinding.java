/*
 * Binds the activity_capitalflow layout to three required children: a MultipleLayout, a
 * RecyclerView with id recyView_money_list and a SmartRefreshLayout. inflate builds the tree,
 * optionally adds it to a parent, and passes the root to bind. bind finds each child below the
 * root in that order and returns a binding whose getRoot is the LinearLayout root, or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ActivityCapitalflowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleLayout multipleLayout;

  @NonNull
  public final RecyclerView recyViewMoneyList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityCapitalflowBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView recyViewMoneyList,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.multipleLayout = multipleLayout;
    this.recyViewMoneyList = recyViewMoneyList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCapitalflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCapitalflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the parent must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_capitalflow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCapitalflowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.multipleLayout;
      MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleLayout == null) {
        break missingId;
      }

      // Reached only if multipleLayout was found; a missing recyView_money_list gives a message
      // ending in ":id/recyView_money_list" after the fixed prefix.
      id = R.id.recyView_money_list;
      RecyclerView recyViewMoneyList = ViewBindings.findChildViewById(rootView, id);
      if (recyViewMoneyList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root cast happens after all child lookups, so a root that is not a LinearLayout but
      // contains every child fails here with ClassCastException.
      return new ActivityCapitalflowBinding((LinearLayout) rootView, multipleLayout,
          recyViewMoneyList, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
