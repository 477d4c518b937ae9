/*
 * Binds the activity_feedback layout, a LinearLayout root with a text view, an edit field and a
 * RelativeLayout, to typed fields. inflate produces the tree and passes it to bind. bind resolves
 * the three IDs in order and calls the private constructor, or throws on the first missing view.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view under btn_fill_finish only needs to be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView btnFillFinish;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final RelativeLayout rlFinish;

  /**
   * Reached only through bind once all three views exist, so every field is non-null.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFillFinish, @NonNull EditText etFeedback,
      @NonNull RelativeLayout rlFinish) {
    this.rootView = rootView;
    this.btnFillFinish = btnFillFinish;
    this.etFeedback = etFeedback;
    this.rlFinish = rlFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent. The caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot to false keeps the return value the layout root rather than the parent,
    // which bind depends on.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // parent must not be null if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The last ID assigned before a break is the one that failed. For example, if rl_finish alone
    // is absent, the first two lookups succeed and the exception names rl_finish.
    missingId: {
      id = R.id.btn_fill_finish;
      TextView btnFillFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFillFinish == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnFillFinish, etFeedback,
          rlFinish);
    }
    // Looks up the failing ID's name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
