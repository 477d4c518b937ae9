/*
 * Binds the activity_add_bankcard_list layout, whose LinearLayout root must hold a RecyclerView
 * with the id rc_bankcard_list. inflate builds the view tree and hands it to bind, which looks the
 * list up. bind then either returns a binding holding both views or throws with the name of the
 * absent id.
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

public final class ActivityAddBankcardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcBankcardList;

  private ActivityAddBankcardListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcBankcardList) {
    this.rootView = rootView;
    this.rcBankcardList = rcBankcardList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankcardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankcardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached; when attachToParent is true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_bankcard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankcardListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is a single required view, so at the break id always names rc_bankcard_list.
      id = R.id.rc_bankcard_list;
      RecyclerView rcBankcardList = ViewBindings.findChildViewById(rootView, id);
      if (rcBankcardList == null) {
        break missingId;
      }

      return new ActivityAddBankcardListBinding((LinearLayout) rootView, rcBankcardList);
    }
    // getResourceName supplies the package-qualified resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
