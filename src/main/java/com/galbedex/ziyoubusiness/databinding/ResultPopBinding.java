/*
 * Binds the result_pop layout, whose ScrollView root wraps a TextView with id result_text. bind
 * exposes the root twice, as rootView and as resultPop. It then finds the TextView beneath the
 * root, throwing a NullPointerException naming result_text when it is absent.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ResultPopBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView resultPop;

  @NonNull
  public final TextView resultText;

  private ResultPopBinding(@NonNull ScrollView rootView, @NonNull ScrollView resultPop,
      @NonNull TextView resultText) {
    this.rootView = rootView;
    this.resultPop = resultPop;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; with attachToParent true the view is added below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.result_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken by cast, not by lookup, since findChildViewById only searches the root's
      // descendants. A non-ScrollView root fails here with ClassCastException before result_text
      // is looked up.
      ScrollView resultPop = (ScrollView) rootView;

      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      return new ResultPopBinding((ScrollView) rootView, resultPop, resultText);
    }
    // Only result_text can reach this point, because it is the single id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
