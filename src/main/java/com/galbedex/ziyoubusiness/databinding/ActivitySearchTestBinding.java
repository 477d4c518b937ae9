/*
 * Binds the activity_search_test layout. inflate builds its view tree, and bind looks up four
 * named children below the root and, only if all are present, wraps them with the root in an
 * object whose fields never change. Here the et_search_key id must resolve to a
 * MultiAutoCompleteTextView rather than a plain EditText.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivitySearchTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiAutoCompleteTextView etSearchKey;

  @NonNull
  public final LinearLayout lnlyBack;

  @NonNull
  public final LinearLayout lnlyEmpty;

  @NonNull
  public final RecyclerView recyViewContent;

  private ActivitySearchTestBinding(@NonNull LinearLayout rootView,
      @NonNull MultiAutoCompleteTextView etSearchKey, @NonNull LinearLayout lnlyBack,
      @NonNull LinearLayout lnlyEmpty, @NonNull RecyclerView recyViewContent) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.lnlyBack = lnlyBack;
    this.lnlyEmpty = lnlyEmpty;
    this.recyViewContent = recyViewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_test, parent, false);
    // The inflater was told not to attach, so attaching happens here, and parent must then be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTestBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_search_key;
      // The generic lookup result is cast to MultiAutoCompleteTextView on assignment, so a view
      // with this id of another type throws ClassCastException instead of reaching the break
      // below.
      MultiAutoCompleteTextView etSearchKey = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.recyView_content;
      RecyclerView recyViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyViewContent == null) {
        break missingId;
      }

      return new ActivitySearchTestBinding((LinearLayout) rootView, etSearchKey, lnlyBack,
          lnlyEmpty, recyViewContent);
    }
    // id names the first view that was not found; getResourceName turns it into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
