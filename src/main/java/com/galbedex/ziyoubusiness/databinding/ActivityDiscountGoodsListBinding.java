/*
 * Binds the discount goods list layout: a MultipleLayout, a RecyclerView for the goods, a
 * SmartRefreshLayout and a search TextView, under a LinearLayout root. The inflate overloads both
 * pass through bind. bind resolves each child by ID and returns a full binding only when all four
 * are found. On the first lookup that comes back null, it throws an exception naming that ID.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.common.view.MultipleLayout;
import com.galbedex.ziyoubusiness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDiscountGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleLayout multipleLayout;

  @NonNull
  public final RecyclerView rcSelectGoods;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvToSearch;

  /**
   * Private, so instances are made only by bind once all four views have been found.
   */
  private ActivityDiscountGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView rcSelectGoods,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvToSearch) {
    this.rootView = rootView;
    this.multipleLayout = multipleLayout;
    this.rcSelectGoods = rcSelectGoods;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvToSearch = tvToSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. addView attaches afterwards, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_discount_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is multipleLayout, rc_select_goods, smartRefreshLayout, tv_to_search. If the refresh
   * layout and the search view are both missing, only smartRefreshLayout appears in the error.
   */
  @NonNull
  public static ActivityDiscountGoodsListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.multipleLayout;
      MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleLayout == null) {
        break missingId;
      }

      id = R.id.rc_select_goods;
      RecyclerView rcSelectGoods = ViewBindings.findChildViewById(rootView, id);
      if (rcSelectGoods == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_to_search;
      TextView tvToSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvToSearch == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityDiscountGoodsListBinding((LinearLayout) rootView, multipleLayout,
          rcSelectGoods, smartRefreshLayout, tvToSearch);
    }
    // The numeric ID becomes a name like "com.galbedex.ziyoubusiness:id/rc_select_goods", so the
    // exception points at the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
