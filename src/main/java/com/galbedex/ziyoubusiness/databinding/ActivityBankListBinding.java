/*
 * Gives typed access to the bank list layout's three required children under a LinearLayout root:
 * a MultipleLayout from the common view package, a RecyclerView and a RelativeLayout. Callers
 * either use inflate, which creates the layout and hands its root to bind, or call bind on an
 * existing view. bind checks each id in order and throws on the first one that is absent.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.common.view.MultipleLayout;
import com.galbedex.ziyoubusiness.R;

public final class ActivityBankListBinding implements ViewBinding {
  /**
   * Stored as passed to bind and returned by getRoot; bind casts it, so the layout root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleLayout multipleLayout;

  @NonNull
  public final RecyclerView rcAnkcardList;

  @NonNull
  public final RelativeLayout rlAddBankcard;

  private ActivityBankListBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView rcAnkcardList,
      @NonNull RelativeLayout rlAddBankcard) {
    this.rootView = rootView;
    this.multipleLayout = multipleLayout;
    this.rcAnkcardList = rcAnkcardList;
    this.rlAddBankcard = rlAddBankcard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects;
    // parent only lends LayoutParams here.
    View root = inflater.inflate(R.layout.activity_bank_list, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankListBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the return with id left at the missing view's id. For
    // example, if only rl_add_bankcard is absent, the first two lookups succeed and the error
    // names rl_add_bankcard.
    missingId: {
      id = R.id.multipleLayout;
      MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleLayout == null) {
        break missingId;
      }

      id = R.id.rc_ankcard_list;
      RecyclerView rcAnkcardList = ViewBindings.findChildViewById(rootView, id);
      if (rcAnkcardList == null) {
        break missingId;
      }

      id = R.id.rl_add_bankcard;
      RelativeLayout rlAddBankcard = ViewBindings.findChildViewById(rootView, id);
      if (rlAddBankcard == null) {
        break missingId;
      }

      return new ActivityBankListBinding((LinearLayout) rootView, multipleLayout, rcAnkcardList,
          rlAddBankcard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
