/*
 * Gives typed, final references to the root RelativeLayout of R.layout.holder_video_list and to
 * twelve views inside it, so callers avoid repeated id lookups and casts. Both inflate overloads
 * build the view tree and pass its root to bind, which looks up each required child by id and then
 * hands all of them to the private constructor. bind can also be called directly on a view tree
 * inflated elsewhere. A binding exists only after all twelve lookups succeed, which is why every
 * public field can be marked non-null.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The binding cannot change once built: every field is final and is set only by the private
 * constructor, so showing different views requires a new binding.
 */
public final class HolderVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llVideoBasic;

  @NonNull
  public final RoundedImageView rivUserLogo;

  @NonNull
  public final RoundedImageView rivVideoCover;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvVideoAddress;

  @NonNull
  public final TextView tvVideoContent;

  @NonNull
  public final TextView tvVideoCreateTime;

  @NonNull
  public final TextView tvVideoDel;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final TextView tvVideoStatus;

  @NonNull
  public final TextView tvVideoType;

  @NonNull
  public final TextView tvVideoTypeTitle;

  /**
   * Private, so bind is the only caller, and bind passes only views it has already found to be
   * non-null.
   */
  private HolderVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llVideoBasic, @NonNull RoundedImageView rivUserLogo,
      @NonNull RoundedImageView rivVideoCover, @NonNull TextView tvShopName,
      @NonNull TextView tvVideoAddress, @NonNull TextView tvVideoContent,
      @NonNull TextView tvVideoCreateTime, @NonNull TextView tvVideoDel,
      @NonNull TextView tvVideoDuration, @NonNull TextView tvVideoStatus,
      @NonNull TextView tvVideoType, @NonNull TextView tvVideoTypeTitle) {
    this.rootView = rootView;
    this.llVideoBasic = llVideoBasic;
    this.rivUserLogo = rivUserLogo;
    this.rivVideoCover = rivVideoCover;
    this.tvShopName = tvShopName;
    this.tvVideoAddress = tvVideoAddress;
    this.tvVideoContent = tvVideoContent;
    this.tvVideoCreateTime = tvVideoCreateTime;
    this.tvVideoDel = tvVideoDel;
    this.tvVideoDuration = tvVideoDuration;
    this.tvVideoStatus = tvVideoStatus;
    this.tvVideoType = tvVideoType;
    this.tvVideoTypeTitle = tvVideoTypeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, typed as RelativeLayout because bind cast it to
    // that type.
    return rootView;
  }

  @NonNull
  public static HolderVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it. The call then returns the new root rather than parent, and
    // that root is what bind needs.
    View root = inflater.inflate(R.layout.holder_video_list, parent, false);
    // If attachToParent is true then parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderVideoListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that
    // failed.
    int id;
    // Each check leaves this labelled block at the first missing view, and reaching the end of the
    // block means all twelve views were found. Example: if tv_video_del is absent, the lookups
    // from ll_video_basic through tv_video_create_time succeed, id becomes R.id.tv_video_del, and
    // the remaining four lookups are skipped.
    missingId: {
      id = R.id.ll_video_basic;
      LinearLayout llVideoBasic = ViewBindings.findChildViewById(rootView, id);
      if (llVideoBasic == null) {
        break missingId;
      }

      id = R.id.riv_user_logo;
      RoundedImageView rivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivUserLogo == null) {
        break missingId;
      }

      id = R.id.riv_video_cover;
      RoundedImageView rivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (rivVideoCover == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_video_address;
      TextView tvVideoAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAddress == null) {
        break missingId;
      }

      id = R.id.tv_video_content;
      TextView tvVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContent == null) {
        break missingId;
      }

      id = R.id.tv_video_create_time;
      TextView tvVideoCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_video_del;
      TextView tvVideoDel = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDel == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.tv_video_status;
      TextView tvVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoStatus == null) {
        break missingId;
      }

      id = R.id.tv_video_type;
      TextView tvVideoType = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoType == null) {
        break missingId;
      }

      id = R.id.tv_video_type_title;
      TextView tvVideoTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTypeTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A different root passed to bind
      // throws ClassCastException here, after all the lookups have passed.
      return new HolderVideoListBinding((RelativeLayout) rootView, llVideoBasic, rivUserLogo,
          rivVideoCover, tvShopName, tvVideoAddress, tvVideoContent, tvVideoCreateTime, tvVideoDel,
          tvVideoDuration, tvVideoStatus, tvVideoType, tvVideoTypeTitle);
    }
    // Turns the numeric id into its full resource name, for example
    // com.galbedex.ziyoubusiness:id/tv_video_del, so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any binding is built, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
