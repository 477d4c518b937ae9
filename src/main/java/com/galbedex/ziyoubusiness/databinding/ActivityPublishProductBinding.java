/*
 * Binds R.layout.activity_publish_product and exposes eleven child views: two Buttons, two
 * EditTexts, an ImageView, a RoundedImageView from the roundedimageview library, two RecyclerViews
 * and three TextViews. inflate builds the tree and hands it to bind, which looks the views up one
 * by one and passes them, with the root, to the private constructor. The binding is built only
 * when all eleven are found. The first absent view ends the lookup with a NullPointerException
 * carrying its resource name. A view of a different class at one of these ids surfaces as a
 * ClassCastException instead.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityPublishProductBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind's cast fixes it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPreview;

  @NonNull
  public final Button btnUploadSale;

  @NonNull
  public final EditText etProductMoney;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final RoundedImageView ivProductVideo;

  @NonNull
  public final RecyclerView recyclerviewDetail;

  @NonNull
  public final RecyclerView recyclerviewUploadPic;

  @NonNull
  public final TextView tvGoodsDetail;

  @NonNull
  public final TextView tvProductClassfy;

  /**
   * Typed as EditText, matching its lookup in bind; a plain TextView at this id would make bind
   * throw ClassCastException.
   */
  @NonNull
  public final EditText tvProductCount;

  @NonNull
  public final TextView tvProductType;

  /**
   * Takes the views in the order bind finds them; being private, it is reached only from bind,
   * after every null check has passed.
   */
  private ActivityPublishProductBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPreview, @NonNull Button btnUploadSale, @NonNull EditText etProductMoney,
      @NonNull ImageView ivPause, @NonNull RoundedImageView ivProductVideo,
      @NonNull RecyclerView recyclerviewDetail, @NonNull RecyclerView recyclerviewUploadPic,
      @NonNull TextView tvGoodsDetail, @NonNull TextView tvProductClassfy,
      @NonNull EditText tvProductCount, @NonNull TextView tvProductType) {
    this.rootView = rootView;
    this.btnPreview = btnPreview;
    this.btnUploadSale = btnUploadSale;
    this.etProductMoney = etProductMoney;
    this.ivPause = ivPause;
    this.ivProductVideo = ivProductVideo;
    this.recyclerviewDetail = recyclerviewDetail;
    this.recyclerviewUploadPic = recyclerviewUploadPic;
    this.tvGoodsDetail = tvGoodsDetail;
    this.tvProductClassfy = tvProductClassfy;
    this.tvProductCount = tvProductCount;
    this.tvProductType = tvProductType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout's root as the result; the parent only supplies layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_publish_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id tracks the current lookup; with recyclerview_detail absent, the first five lookups
    // succeed, id is R.id.recyclerview_detail at the break, and the remaining four are never
    // tried.
    missingId: {
      id = R.id.btn_preview;
      Button btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btn_upload_sale;
      Button btnUploadSale = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadSale == null) {
        break missingId;
      }

      id = R.id.et_product_money;
      EditText etProductMoney = ViewBindings.findChildViewById(rootView, id);
      if (etProductMoney == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      // The lookup result is cast to RoundedImageView, so this id must hold that library view
      // rather than a plain ImageView.
      id = R.id.iv_product_video;
      RoundedImageView ivProductVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivProductVideo == null) {
        break missingId;
      }

      id = R.id.recyclerview_detail;
      RecyclerView recyclerviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDetail == null) {
        break missingId;
      }

      id = R.id.recyclerview_upload_pic;
      RecyclerView recyclerviewUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewUploadPic == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail;
      TextView tvGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_product_classfy;
      TextView tvProductClassfy = ViewBindings.findChildViewById(rootView, id);
      if (tvProductClassfy == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      EditText tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_product_type;
      TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ActivityPublishProductBinding((LinearLayout) rootView, btnPreview, btnUploadSale,
          etProductMoney, ivPause, ivProductVideo, recyclerviewDetail, recyclerviewUploadPic,
          tvGoodsDetail, tvProductClassfy, tvProductCount, tvProductType);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
