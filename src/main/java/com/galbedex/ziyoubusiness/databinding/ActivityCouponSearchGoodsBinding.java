/*
 * Wraps the view tree inflated from R.layout.activity_coupon_search_goods, rooted at a
 * LinearLayout, and exposes seven children as final fields: a TextInputEditText, an ImageView, a
 * MultipleLayout, a RecyclerView, a RelativeLayout, a SmartRefreshLayout and a TextView. Callers
 * get an instance either through inflate, which builds the tree and hands its root to bind, or
 * through bind on a tree they already hold. bind looks up the children by id and calls the private
 * constructor only when none is missing; otherwise it throws NullPointerException naming the
 * absent view.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.galbedex.common.view.MultipleLayout;
import com.galbedex.ziyoubusiness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every reference is final and set once in the constructor, so a binding keeps pointing at the
 * views of the tree it was built from.
 */
public final class ActivityCouponSearchGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etGoodsInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MultipleLayout multipleLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rllyShopSearchShopTop;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Reached only from bind, with arguments in the same order as the fields; it performs no checks
   * of its own.
   */
  private ActivityCouponSearchGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etGoodsInfo, @NonNull ImageView ivBack,
      @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rllyShopSearchShopTop,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etGoodsInfo = etGoodsInfo;
    this.ivBack = ivBack;
    this.multipleLayout = multipleLayout;
    this.recyclerview = recyclerview;
    this.rllyShopSearchShopTop = rllyShopSearchShopTop;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // the caller must place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can derive layout params, and is told not to attach;
    // attaching is done below. Calling with attachToParent true and a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_coupon_search_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponSearchGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in a fixed order, and the first null jumps past the return with its id
    // left in id. With et_goods_info present but iv_back absent, id ends as R.id.iv_back and the
    // remaining five ids are not searched.
    missingId: {
      id = R.id.et_goods_info;
      TextInputEditText etGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsInfo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.multipleLayout;
      MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rlly_shop_search_shop_top;
      RelativeLayout rllyShopSearchShopTop = ViewBindings.findChildViewById(rootView, id);
      if (rllyShopSearchShopTop == null) {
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // all seven children were found.
      return new ActivityCouponSearchGoodsBinding((LinearLayout) rootView, etGoodsInfo, ivBack,
          multipleLayout, recyclerview, rllyShopSearchShopTop, smartRefreshLayout, tvConfirm);
    }
    // getResourceName gives the package:type/name form, such as
    // com.galbedex.ziyoubusiness:id/tv_confirm, so the failing view is readable rather than a raw
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
