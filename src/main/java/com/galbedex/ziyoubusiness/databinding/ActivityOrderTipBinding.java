/*
 * Wraps the order tip layout as typed final fields: a LinearLayout root with two LinearLayouts, a
 * RecyclerView, a SwitchCompat and three TextViews. inflate builds the tree, optionally adds it to
 * a parent, and passes it to bind. bind must find all seven children by id before a holder exists,
 * so a holder never carries a null view.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivityOrderTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSwith;

  @NonNull
  public final LinearLayout lnlyBack;

  @NonNull
  public final RecyclerView recyViewOrderTipList;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnread;

  private ActivityOrderTipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSwith,
      @NonNull LinearLayout lnlyBack, @NonNull RecyclerView recyViewOrderTipList,
      @NonNull SwitchCompat switchCompat, @NonNull TextView tvRead, @NonNull TextView tvTitle,
      @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.llSwith = llSwith;
    this.lnlyBack = lnlyBack;
    this.recyViewOrderTipList = recyViewOrderTipList;
    this.switchCompat = switchCompat;
    this.tvRead = tvRead;
    this.tvTitle = tvTitle;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's type shape the root's layout
    // params, while the attach decision is left to the line below; attaching there requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_order_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTipBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The seven lookups run in a fixed order and the first null stops the search, so a layout
    // missing both tv_read and tv_unread reports only tv_read.
    missingId: {
      id = R.id.ll_swith;
      LinearLayout llSwith = ViewBindings.findChildViewById(rootView, id);
      if (llSwith == null) {
        break missingId;
      }

      id = R.id.lnly_back;
      LinearLayout lnlyBack = ViewBindings.findChildViewById(rootView, id);
      if (lnlyBack == null) {
        break missingId;
      }

      id = R.id.recyView_order_tip_list;
      RecyclerView recyViewOrderTipList = ViewBindings.findChildViewById(rootView, id);
      if (recyViewOrderTipList == null) {
        break missingId;
      }

      id = R.id.switchCompat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // Each field refers to the view instance inside the inflated tree, so changes made through
      // the holder, such as toggling switchCompat, show on screen directly.
      return new ActivityOrderTipBinding((LinearLayout) rootView, llSwith, lnlyBack,
          recyViewOrderTipList, switchCompat, tvRead, tvTitle, tvUnread);
    }
    // Turns the numeric id into its resource name, so the exception text names the view rather
    // than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
