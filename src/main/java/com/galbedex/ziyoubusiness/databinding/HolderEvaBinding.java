/*
 * Binds the holder_eva layout, whose LinearLayout root holds eleven children exposed as public
 * final fields. The children are a FlowLayout, an ImageView, a nested LinearLayout, a
 * ScaleRatingBar, a RecyclerView, a RoundedImageView and five TextViews. Either inflate overload
 * passes the inflated root to bind, which looks up the eleven children one by one and builds the
 * object only when every one is found. If a child is missing, bind throws a NullPointerException
 * naming its id.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.common.view.FlowLayout;
import com.galbedex.ziyoubusiness.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Instances hold nothing but these view references, so one binding stays tied to the single root
 * it was built from.
 */
public final class HolderEvaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowTag;

  @NonNull
  public final ImageView ivOrderLogo;

  @NonNull
  public final LinearLayout llProductInfo;

  @NonNull
  public final ScaleRatingBar ratingEva;

  @NonNull
  public final RecyclerView recyclerviewEvaPic;

  @NonNull
  public final RoundedImageView rivUserLogo;

  @NonNull
  public final TextView tvCheckMore;

  @NonNull
  public final TextView tvEvaContent;

  @NonNull
  public final TextView tvEvaDate;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, and bind passes the views in field order only after all lookups succeeded.
   */
  private HolderEvaBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flowTag,
      @NonNull ImageView ivOrderLogo, @NonNull LinearLayout llProductInfo,
      @NonNull ScaleRatingBar ratingEva, @NonNull RecyclerView recyclerviewEvaPic,
      @NonNull RoundedImageView rivUserLogo, @NonNull TextView tvCheckMore,
      @NonNull TextView tvEvaContent, @NonNull TextView tvEvaDate, @NonNull TextView tvOrderTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flowTag = flowTag;
    this.ivOrderLogo = ivOrderLogo;
    this.llProductInfo = llProductInfo;
    this.ratingEva = ratingEva;
    this.recyclerviewEvaPic = recyclerviewEvaPic;
    this.rivUserLogo = rivUserLogo;
    this.tvCheckMore = tvCheckMore;
    this.tvEvaContent = tvEvaContent;
    this.tvEvaDate = tvEvaDate;
    this.tvOrderTitle = tvOrderTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderEvaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view; when attachToParent is true, the addView
    // below attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.holder_eva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderEvaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id pointing at the child that was not found.
    missingId: {
      id = R.id.flow_tag;
      FlowLayout flowTag = ViewBindings.findChildViewById(rootView, id);
      if (flowTag == null) {
        break missingId;
      }

      id = R.id.iv_order_logo;
      ImageView ivOrderLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderLogo == null) {
        break missingId;
      }

      // The target type is inferred from the variable, so a view with this id that is not a
      // LinearLayout fails with a ClassCastException instead of returning null.
      id = R.id.ll_product_info;
      LinearLayout llProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProductInfo == null) {
        break missingId;
      }

      id = R.id.rating_eva;
      ScaleRatingBar ratingEva = ViewBindings.findChildViewById(rootView, id);
      if (ratingEva == null) {
        break missingId;
      }

      id = R.id.recyclerview_eva_pic;
      RecyclerView recyclerviewEvaPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewEvaPic == null) {
        break missingId;
      }

      id = R.id.riv_user_logo;
      RoundedImageView rivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivUserLogo == null) {
        break missingId;
      }

      id = R.id.tv_check_more;
      TextView tvCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMore == null) {
        break missingId;
      }

      id = R.id.tv_eva_content;
      TextView tvEvaContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaContent == null) {
        break missingId;
      }

      id = R.id.tv_eva_date;
      TextView tvEvaDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaDate == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new HolderEvaBinding((LinearLayout) rootView, flowTag, ivOrderLogo, llProductInfo,
          ratingEva, recyclerviewEvaPic, rivUserLogo, tvCheckMore, tvEvaContent, tvEvaDate,
          tvOrderTitle, tvUserName);
    }
    // Lookups follow alphabetical id order, so if flow_tag and tv_user_name are both missing, only
    // flow_tag is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
