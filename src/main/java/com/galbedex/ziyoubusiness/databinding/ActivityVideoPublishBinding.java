/*
 * Binds the activity_video_publish layout to typed fields for its LinearLayout root and eighteen
 * child views: a CardView, an EditText, three ImageViews, a LinearLayout, two RadioButtons and a
 * RadioGroup, two RelativeLayouts and seven TextViews. The inflate overloads build the tree and
 * hand it to bind. bind resolves each child by id in field order and stops at the first one
 * missing, throwing with that id's resource name. Only when all eighteen lookups succeed does bind
 * call the private constructor, so every field of a returned binding is non-null and fixed for its
 * lifetime.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

@SuppressWarnings("unchecked")
public final class ActivityVideoPublishBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the given view to LinearLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the androidx CardView, so the layout must use that class under card_view, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etVideoDesc;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ImageView ivSelectVideo;

  @NonNull
  public final LinearLayout llVideoType;

  @NonNull
  public final RadioButton rbBusinessVideo;

  @NonNull
  public final RadioButton rbCoustomerVideo;

  @NonNull
  public final RadioGroup rgSelectShow;

  @NonNull
  public final RelativeLayout rlAddVideo;

  @NonNull
  public final RelativeLayout rlSelectGoods;

  @NonNull
  public final TextView tvPublishVideo;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectAddress;

  @NonNull
  public final TextView tvSelectGoods;

  @NonNull
  public final TextView tvSelectTip;

  @NonNull
  public final TextView tvVideoChange;

  @NonNull
  public final TextView tvVideoDel;

  private ActivityVideoPublishBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull EditText etVideoDesc, @NonNull ImageView ivCover, @NonNull ImageView ivPlayIcon,
      @NonNull ImageView ivSelectVideo, @NonNull LinearLayout llVideoType,
      @NonNull RadioButton rbBusinessVideo, @NonNull RadioButton rbCoustomerVideo,
      @NonNull RadioGroup rgSelectShow, @NonNull RelativeLayout rlAddVideo,
      @NonNull RelativeLayout rlSelectGoods, @NonNull TextView tvPublishVideo,
      @NonNull TextView tvSelect, @NonNull TextView tvSelectAddress,
      @NonNull TextView tvSelectGoods, @NonNull TextView tvSelectTip,
      @NonNull TextView tvVideoChange, @NonNull TextView tvVideoDel) {
    // Only bind reaches this constructor, with every argument already checked for null.
    this.rootView = rootView;
    this.cardView = cardView;
    this.etVideoDesc = etVideoDesc;
    this.ivCover = ivCover;
    this.ivPlayIcon = ivPlayIcon;
    this.ivSelectVideo = ivSelectVideo;
    this.llVideoType = llVideoType;
    this.rbBusinessVideo = rbBusinessVideo;
    this.rbCoustomerVideo = rbCoustomerVideo;
    this.rgSelectShow = rgSelectShow;
    this.rlAddVideo = rlAddVideo;
    this.rlSelectGoods = rlSelectGoods;
    this.tvPublishVideo = tvPublishVideo;
    this.tvSelect = tvSelect;
    this.tvSelectAddress = tvSelectAddress;
    this.tvSelectGoods = tvSelectGoods;
    this.tvSelectTip = tvSelectTip;
    this.tvVideoChange = tvVideoChange;
    this.tvVideoDel = tvVideoDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches here, so the addView below is the only attach;
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPublishBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Success returns from inside the labeled block, so the code after the block runs only when a
    // lookup has failed.
    missingId: {
      // Lookups run in field order, so when several views are missing the message names the
      // earliest one, starting with card_view.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.et_video_desc;
      EditText etVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (etVideoDesc == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.iv_select_video;
      ImageView ivSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectVideo == null) {
        break missingId;
      }

      id = R.id.ll_video_type;
      LinearLayout llVideoType = ViewBindings.findChildViewById(rootView, id);
      if (llVideoType == null) {
        break missingId;
      }

      // Each radio button is looked up on its own, and so is the group, so all three ids must
      // exist in the layout whatever their nesting.
      id = R.id.rb_business_video;
      RadioButton rbBusinessVideo = ViewBindings.findChildViewById(rootView, id);
      if (rbBusinessVideo == null) {
        break missingId;
      }

      id = R.id.rb_coustomer_video;
      RadioButton rbCoustomerVideo = ViewBindings.findChildViewById(rootView, id);
      if (rbCoustomerVideo == null) {
        break missingId;
      }

      id = R.id.rg_select_show;
      RadioGroup rgSelectShow = ViewBindings.findChildViewById(rootView, id);
      if (rgSelectShow == null) {
        break missingId;
      }

      id = R.id.rl_add_video;
      RelativeLayout rlAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlAddVideo == null) {
        break missingId;
      }

      id = R.id.rl_select_goods;
      RelativeLayout rlSelectGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectGoods == null) {
        break missingId;
      }

      id = R.id.tv_publish_video;
      TextView tvPublishVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishVideo == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      TextView tvSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      id = R.id.tv_select_goods;
      TextView tvSelectGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGoods == null) {
        break missingId;
      }

      id = R.id.tv_select_tip;
      TextView tvSelectTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTip == null) {
        break missingId;
      }

      id = R.id.tv_video_change;
      TextView tvVideoChange = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoChange == null) {
        break missingId;
      }

      id = R.id.tv_video_del;
      TextView tvVideoDel = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDel == null) {
        break missingId;
      }

      // The root cast is the last step: a root that is not a LinearLayout passes every lookup and
      // only then fails here with ClassCastException.
      return new ActivityVideoPublishBinding((LinearLayout) rootView, cardView, etVideoDesc, ivCover,
          ivPlayIcon, ivSelectVideo, llVideoType, rbBusinessVideo, rbCoustomerVideo, rgSelectShow,
          rlAddVideo, rlSelectGoods, tvPublishVideo, tvSelect, tvSelectAddress, tvSelectGoods,
          tvSelectTip, tvVideoChange, tvVideoDel);
    }
    // For example, a missing view produces "Missing required view with ID:
    // com.galbedex.ziyoubusiness:id/card_view".
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value assigned just before the lookup that failed, since each step sets
    // it before searching; the exception is unchecked, so callers need no try.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
