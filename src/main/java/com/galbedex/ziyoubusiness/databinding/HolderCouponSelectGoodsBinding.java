/*
 * Binds the views of the holder_coupon_select_goods layout to typed fields so callers reach them
 * without lookups of their own. Both inflate methods end in bind, and a caller may also hand an
 * already inflated root straight to bind. bind finds six child views by id in a fixed order and
 * stops with an exception naming the first one it cannot find, so a returned binding never holds a
 * null field.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class HolderCouponSelectGoodsBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as the LinearLayout that bind casts
   * the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivGoodsImg;

  @NonNull
  public final SmoothCheckBox scGoods;

  @NonNull
  public final TextView tvGoodsCode;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPriceCount;

  @NonNull
  public final View viewTrans;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private HolderCouponSelectGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivGoodsImg, @NonNull SmoothCheckBox scGoods,
      @NonNull TextView tvGoodsCode, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPriceCount, @NonNull View viewTrans) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.scGoods = scGoods;
    this.tvGoodsCode = tvGoodsCode;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPriceCount = tvGoodsPriceCount;
    this.viewTrans = viewTrans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCouponSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCouponSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done separately by addView, so bind always gets this layout's own root and never the parent.
    View root = inflater.inflate(R.layout.holder_coupon_select_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCouponSelectGoodsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error below reports.
    int id;
    // Checks run in field order, so if sc_goods and tv_goods_name are both absent, the block stops
    // at sc_goods and only that name is reported.
    missingId: {
      id = R.id.iv_goods_img;
      RoundedImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.sc_goods;
      SmoothCheckBox scGoods = ViewBindings.findChildViewById(rootView, id);
      if (scGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_code;
      TextView tvGoodsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCode == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_count;
      TextView tvGoodsPriceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceCount == null) {
        break missingId;
      }

      id = R.id.view_trans;
      View viewTrans = ViewBindings.findChildViewById(rootView, id);
      if (viewTrans == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind gets a root that is not a LinearLayout.
      return new HolderCouponSelectGoodsBinding((LinearLayout) rootView, ivGoodsImg, scGoods,
          tvGoodsCode, tvGoodsName, tvGoodsPriceCount, viewTrans);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
