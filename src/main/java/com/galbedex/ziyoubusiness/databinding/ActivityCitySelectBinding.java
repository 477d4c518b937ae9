/*
 * Binds the activity_city_select layout: a LinearLayout root holding a ListView, a LetterListView
 * and a TextView. The inflate overloads inflate the layout and then pass its root to bind. bind
 * resolves the three children in order and returns a binding only when all exist, otherwise
 * throwing with the missing id's resource name.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.common.view.LetterListView;
import com.galbedex.ziyoubusiness.R;

public final class ActivityCitySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView cityContainer;

  @NonNull
  public final LetterListView letterContainer;

  @NonNull
  public final TextView tvCityPosition;

  private ActivityCitySelectBinding(@NonNull LinearLayout rootView, @NonNull ListView cityContainer,
      @NonNull LetterListView letterContainer, @NonNull TextView tvCityPosition) {
    this.rootView = rootView;
    this.cityContainer = cityContainer;
    this.letterContainer = letterContainer;
    this.tvCityPosition = tvCityPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the root unattached and without container layout params, so
    // the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so a true attachToParent with a null parent reaches
    // parent.addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitySelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.city_container;
      ListView cityContainer = ViewBindings.findChildViewById(rootView, id);
      if (cityContainer == null) {
        break missingId;
      }

      // The lookup returns whatever view has this id, and assigning it to LetterListView throws
      // ClassCastException if that view is of another class.
      id = R.id.letter_container;
      LetterListView letterContainer = ViewBindings.findChildViewById(rootView, id);
      if (letterContainer == null) {
        break missingId;
      }

      id = R.id.tv_city_position;
      TextView tvCityPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCityPosition == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so this binding only fits layouts whose top
      // element is a LinearLayout.
      return new ActivityCitySelectBinding((LinearLayout) rootView, cityContainer, letterContainer,
          tvCityPosition);
    }
    // id still holds the value set just before the failing lookup, so for a missing
    // tv_city_position the message ends in id/tv_city_position.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
