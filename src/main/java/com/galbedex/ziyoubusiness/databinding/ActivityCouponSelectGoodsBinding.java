/*
 * Wraps the view tree inflated from R.layout.activity_coupon_select_goods, rooted at a
 * LinearLayout, and exposes seven children as final fields: a MultipleLayout, a RecyclerView, a
 * SmartRefreshLayout and four TextViews. inflate builds the tree and hands its root to bind. bind
 * finds the children by id in a fixed order and creates the object through the private
 * constructor. Any missing child makes bind throw NullPointerException with that view's resource
 * name.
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

/**
 * 选择商品
 */

public final class ActivityCouponSelectGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleLayout multipleLayout;

  @NonNull
  public final RecyclerView rcSelectGoods;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSelectGoods;

  @NonNull
  public final TextView tvSelectGoodsCount;

  @NonNull
  public final TextView tvToSearch;

  /**
   * Four parameters share the TextView type, so passing them in the wrong order would still
   * compile but would wire tvConfirm, tvSelectGoods, tvSelectGoodsCount and tvToSearch to the
   * wrong views; bind supplies them in field order.
   */
  private ActivityCouponSelectGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView rcSelectGoods,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvConfirm,
      @NonNull TextView tvSelectGoods, @NonNull TextView tvSelectGoodsCount,
      @NonNull TextView tvToSearch) {
    this.rootView = rootView;
    this.multipleLayout = multipleLayout;
    this.rcSelectGoods = rcSelectGoods;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvConfirm = tvConfirm;
    this.tvSelectGoods = tvSelectGoods;
    this.tvSelectGoodsCount = tvSelectGoodsCount;
    this.tvToSearch = tvToSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is returned detached and its
    // parent-dependent layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent so layout params can be created, but attaches manually below;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_coupon_select_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponSelectGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, leaving that view's id in id. If tv_select_goods_count is
    // absent, tv_to_search is not searched and the exception names tv_select_goods_count.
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

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_select_goods;
      TextView tvSelectGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGoods == null) {
        break missingId;
      }

      id = R.id.tv_select_goods_count;
      TextView tvSelectGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_to_search;
      TextView tvToSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvToSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new ActivityCouponSelectGoodsBinding((LinearLayout) rootView, multipleLayout,
          rcSelectGoods, smartRefreshLayout, tvConfirm, tvSelectGoods, tvSelectGoodsCount,
          tvToSearch);
    }
    // Turns the int id into its resource name, such as com.galbedex.ziyoubusiness:id/tv_to_search,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
