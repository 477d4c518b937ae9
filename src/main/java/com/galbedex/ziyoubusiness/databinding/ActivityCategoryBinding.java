/*
 * Binds the activity_category layout: a LinearLayout root with a TextView, a RecyclerView and a
 * RelativeLayout found by id. Callers get an instance from either inflate overload or from bind on
 * an existing view. Every route passes through bind, which either returns a fully populated
 * binding or throws naming the first missing id.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFillFinish;

  @NonNull
  public final RecyclerView recyclerviewCategory;

  @NonNull
  public final RelativeLayout rlFinish;

  /**
   * Reachable only through bind, which supplies the three children only after checking that each
   * is non-null.
   */
  private ActivityCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFillFinish,
      @NonNull RecyclerView recyclerviewCategory, @NonNull RelativeLayout rlFinish) {
    this.rootView = rootView;
    this.btnFillFinish = btnFillFinish;
    this.recyclerviewCategory = recyclerviewCategory;
    this.rlFinish = rlFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached and sized only by its own
    // layout attributes until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params; attaching is left to the explicit
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // btn_fill_finish is checked first, so when it and rl_finish are both absent only
      // btn_fill_finish is named in the exception.
      id = R.id.btn_fill_finish;
      TextView btnFillFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFillFinish == null) {
        break missingId;
      }

      id = R.id.recyclerview_category;
      RecyclerView recyclerviewCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCategory == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three children
      // were already found.
      return new ActivityCategoryBinding((LinearLayout) rootView, btnFillFinish,
          recyclerviewCategory, rlFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
