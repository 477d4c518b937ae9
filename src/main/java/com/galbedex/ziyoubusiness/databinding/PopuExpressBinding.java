/*
 * Binds the popu_express layout, a LinearLayout root with one RecyclerView, recyclerview_express,
 * beneath it. Both inflate overloads hand the root to bind. bind performs the single lookup and
 * either returns the binding or throws a NullPointerException whose message carries the resource
 * name of the missing id.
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

import com.galbedex.ziyoubusiness.R;

public final class PopuExpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewExpress;

  private PopuExpressBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewExpress) {
    this.rootView = rootView;
    this.recyclerviewExpress = recyclerviewExpress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. The view is added by hand below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.popu_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuExpressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerview_express;
      RecyclerView recyclerviewExpress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewExpress == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a missing RecyclerView is reported before a
      // wrong root type would be.
      return new PopuExpressBinding((LinearLayout) rootView, recyclerviewExpress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
