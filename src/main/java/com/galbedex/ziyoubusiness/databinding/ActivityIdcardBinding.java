/*
 * Gives typed access to the views of the activity_idcard layout: six buttons and a text view below
 * a LinearLayout root, which is also exposed as activityIdcard. inflate builds the tree and
 * optionally attaches it. bind looks up the seven children in order and throws on the first one
 * missing, and the private constructor stores them.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivityIdcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView: bind fills it from the root itself rather than from a child
   * lookup, since the lookup helper only searches below the root.
   */
  @NonNull
  public final LinearLayout activityIdcard;

  @NonNull
  public final Button galleryButtonBack;

  @NonNull
  public final Button galleryButtonFront;

  @NonNull
  public final Button idCardBackButton;

  @NonNull
  public final Button idCardBackButtonNative;

  @NonNull
  public final Button idCardFrontButton;

  @NonNull
  public final Button idCardFrontButtonNative;

  @NonNull
  public final TextView infoTextView;

  private ActivityIdcardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityIdcard, @NonNull Button galleryButtonBack,
      @NonNull Button galleryButtonFront, @NonNull Button idCardBackButton,
      @NonNull Button idCardBackButtonNative, @NonNull Button idCardFrontButton,
      @NonNull Button idCardFrontButtonNative, @NonNull TextView infoTextView) {
    this.rootView = rootView;
    this.activityIdcard = activityIdcard;
    this.galleryButtonBack = galleryButtonBack;
    this.galleryButtonFront = galleryButtonFront;
    this.idCardBackButton = idCardBackButton;
    this.idCardBackButtonNative = idCardBackButtonNative;
    this.idCardFrontButton = idCardFrontButton;
    this.idCardFrontButtonNative = idCardFrontButtonNative;
    this.infoTextView = infoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached; parent, if any, only shapes the root's layout parameters, and addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_idcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdcardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup here, so a root that is not a LinearLayout fails with a
      // ClassCastException before missing children are checked, unlike the other bindings, where
      // the cast comes last.
      LinearLayout activityIdcard = (LinearLayout) rootView;
      id = R.id.gallery_button_back;
      Button galleryButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (galleryButtonBack == null) {
        break missingId;
      }

      id = R.id.gallery_button_front;
      Button galleryButtonFront = ViewBindings.findChildViewById(rootView, id);
      if (galleryButtonFront == null) {
        break missingId;
      }

      // Back and front buttons are looked up in a fixed order, so with several missing only the
      // first in this sequence is reported.
      id = R.id.id_card_back_button;
      Button idCardBackButton = ViewBindings.findChildViewById(rootView, id);
      if (idCardBackButton == null) {
        break missingId;
      }

      id = R.id.id_card_back_button_native;
      Button idCardBackButtonNative = ViewBindings.findChildViewById(rootView, id);
      if (idCardBackButtonNative == null) {
        break missingId;
      }

      id = R.id.id_card_front_button;
      Button idCardFrontButton = ViewBindings.findChildViewById(rootView, id);
      if (idCardFrontButton == null) {
        break missingId;
      }

      id = R.id.id_card_front_button_native;
      Button idCardFrontButtonNative = ViewBindings.findChildViewById(rootView, id);
      if (idCardFrontButtonNative == null) {
        break missingId;
      }

      id = R.id.info_text_view;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; activityIdcard and getRoot both return
      // this same LinearLayout.
      return new ActivityIdcardBinding((LinearLayout) rootView, activityIdcard, galleryButtonBack,
          galleryButtonFront, idCardBackButton, idCardBackButtonNative, idCardFrontButton,
          idCardFrontButtonNative, infoTextView);
    }
    // getResourceName turns the failing id into its full name, for example
    // package:id/info_text_view when only the last lookup found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
