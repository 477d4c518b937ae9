/*
 * Wraps the view tree inflated from R.layout.activity_coupon_search_user, rooted at a
 * LinearLayout, and exposes eight children as final fields. These are a TextInputEditText with its
 * TextInputLayout, an ImageView, a MultipleLayout, a RecyclerView, a RelativeLayout, a
 * SmartRefreshLayout and a TextView. Both inflate overloads build the tree and pass its root to
 * bind. bind resolves each child by id and creates the object through the private constructor.
 * When a child is missing it throws NullPointerException naming it, so no instance holds a null
 * view.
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
import com.google.android.material.textfield.TextInputLayout;
import com.galbedex.common.view.MultipleLayout;
import com.galbedex.ziyoubusiness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The root and all eight view references are final and assigned once, so a binding stays tied to
 * the tree it was bound to.
 */
public final class ActivityCouponSearchUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etUserInfo;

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
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Called only by bind, with the eight found views in field order; the constructor itself does no
   * validation.
   */
  private ActivityCouponSearchUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etUserInfo, @NonNull ImageView ivBack,
      @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rllyShopSearchShopTop,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextInputLayout textInputLayoutName, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etUserInfo = etUserInfo;
    this.ivBack = ivBack;
    this.multipleLayout = multipleLayout;
    this.recyclerview = recyclerview;
    this.rllyShopSearchShopTop = rllyShopSearchShopTop;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textInputLayoutName = textInputLayoutName;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root comes back detached and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater compute layout params for the
    // root; the manual addView below then attaches it. This means attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponSearchUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The TextInputEditText and the TextInputLayout are looked up separately, and both must be
    // present. If smartRefreshLayout is found but textInputLayoutName is not, id stays
    // R.id.textInputLayoutName, tv_confirm is never searched, and the earlier six views are
    // discarded.
    missingId: {
      id = R.id.et_user_info;
      TextInputEditText etUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (etUserInfo == null) {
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

      id = R.id.textInputLayoutName;
      TextInputLayout textInputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutName == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout's root is some other
      // ViewGroup.
      return new ActivityCouponSearchUserBinding((LinearLayout) rootView, etUserInfo, ivBack,
          multipleLayout, recyclerview, rllyShopSearchShopTop, smartRefreshLayout,
          textInputLayoutName, tvConfirm);
    }
    // The message carries the full resource name, for example
    // com.galbedex.ziyoubusiness:id/tv_confirm. This is why id is declared outside the labelled
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
