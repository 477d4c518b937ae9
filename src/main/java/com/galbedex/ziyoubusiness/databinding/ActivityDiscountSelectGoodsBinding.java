/*
 * Binds the activity_discount_select_goods layout to typed view references. Both inflate overloads
 * build the view tree and then hand its root to bind. bind finds seven required child views by ID
 * and passes them, with the LinearLayout root, to the private constructor. Because every path ends
 * in bind, a freshly inflated tree and one supplied by the caller fail the same way when a view is
 * absent.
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

public final class ActivityDiscountSelectGoodsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleLayout multipleLayout;

  @NonNull
  public final RecyclerView rcSelectGoods;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSelectGoods;

  @NonNull
  public final TextView tvSelectGoodsCount;

  @NonNull
  public final TextView tvToSearch;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. Each field is
   * assigned once here and never reassigned.
   */
  private ActivityDiscountSelectGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView rcSelectGoods,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvNext,
      @NonNull TextView tvSelectGoods, @NonNull TextView tvSelectGoodsCount,
      @NonNull TextView tvToSearch) {
    this.rootView = rootView;
    this.multipleLayout = multipleLayout;
    this.rcSelectGoods = rcSelectGoods;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNext = tvNext;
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
  public static ActivityDiscountSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container or
    // window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot is forced to false, so the inflater can use the
    // parent's layout params without adding the view. With attachToRoot true, inflate would return
    // the parent instead of the layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_discount_select_goods, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountSelectGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so after a break, id still names the view that
    // was not found. For example, if rc_select_goods is missing, the multipleLayout lookup
    // succeeds and id is R.id.rc_select_goods at the break. Lookups stop at the first missing
    // view, so only that one is reported.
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

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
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

      // Reached only when all seven lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout; any other root type throws ClassCastException here.
      return new ActivityDiscountSelectGoodsBinding((LinearLayout) rootView, multipleLayout,
          rcSelectGoods, smartRefreshLayout, tvNext, tvSelectGoods, tvSelectGoodsCount, tvToSearch);
    }
    // getResourceName turns the integer ID into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
