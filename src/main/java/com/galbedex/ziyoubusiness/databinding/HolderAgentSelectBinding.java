/*
 * Wraps the holder_agent_select layout, whose root is a LinearLayout, and exposes its sc_agent
 * check box and tv_agent_name text as typed fields. Both inflate overloads end in bind, and bind
 * can also take a view that is already inflated. bind looks up each child by id and throws on the
 * first one it cannot find, so every field of a built instance refers to a found view.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.common.view.SmoothCheckBox;
import com.galbedex.ziyoubusiness.R;

public final class HolderAgentSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmoothCheckBox scAgent;

  @NonNull
  public final TextView tvAgentName;

  private HolderAgentSelectBinding(@NonNull LinearLayout rootView,
      @NonNull SmoothCheckBox scAgent, @NonNull TextView tvAgentName) {
    this.rootView = rootView;
    this.scAgent = scAgent;
    this.tvAgentName = tvAgentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAgentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAgentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the parent only supplies layout params;
    // the root is then added by hand below.
    View root = inflater.inflate(R.layout.holder_agent_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAgentSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it names the view not found; for example,
    // a missing tv_agent_name leaves id at R.id.tv_agent_name.
    missingId: {
      id = R.id.sc_agent;
      SmoothCheckBox scAgent = ViewBindings.findChildViewById(rootView, id);
      if (scAgent == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      return new HolderAgentSelectBinding((LinearLayout) rootView, scAgent, tvAgentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
