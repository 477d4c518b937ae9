/*
 * Wraps the activity_search layout in an object that holds typed references to its LinearLayout
 * root and six child views, so callers use fields instead of repeated lookups. Both inflate
 * overloads build the view tree and hand it to bind, and a tree built elsewhere can go straight to
 * bind. bind finds every child before it calls the private constructor, so each binding has all of
 * its views, and its fields are never reassigned.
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

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final LinearLayout lnlyBack;

  @NonNull
  public final LinearLayout lnlyEmpty;

  @NonNull
  public final MultipleLayout multipleLayout;

  @NonNull
  public final RecyclerView recyViewContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchKey,
      @NonNull LinearLayout lnlyBack, @NonNull LinearLayout lnlyEmpty,
      @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView recyViewContent,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.lnlyBack = lnlyBack;
    this.lnlyEmpty = lnlyEmpty;
    this.multipleLayout = multipleLayout;
    this.recyViewContent = recyViewContent;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // always refused here and done by the addView below instead, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The lookups run in this fixed order, and the first null result breaks out with id still
    // holding that view's id. For example, if et_search_key is found but lnly_back is not, the
    // message names lnly_back, and any later missing views go unreported.
    missingId: {
      id = R.id.et_search_key;
      EditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.lnly_back;
      LinearLayout lnlyBack = ViewBindings.findChildViewById(rootView, id);
      if (lnlyBack == null) {
        break missingId;
      }

      id = R.id.lnly_empty;
      LinearLayout lnlyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lnlyEmpty == null) {
        break missingId;
      }

      id = R.id.multipleLayout;
      MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleLayout == null) {
        break missingId;
      }

      id = R.id.recyView_content;
      RecyclerView recyViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyViewContent == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the cast requires the bound root itself
      // to be a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearchKey, lnlyBack, lnlyEmpty,
          multipleLayout, recyViewContent, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
