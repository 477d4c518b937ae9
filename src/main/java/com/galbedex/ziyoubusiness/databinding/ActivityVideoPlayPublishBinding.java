/*
 * Binds the activity_video_play_publish layout to typed fields: a LinearLayout root, an ImageView,
 * a TextView and a VideoView. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up the three children by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. The private constructor runs only after every lookup has
 * succeeded, so no field of a built binding is null.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

@SuppressWarnings("unchecked")
public final class ActivityVideoPlayPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDelVideo;

  @NonNull
  public final VideoView videoView;

  private ActivityVideoPlayPublishBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvDelVideo, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvDelVideo = tvDelVideo;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false builds layout params from it, and the attach is done by
    // hand below; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_video_play_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayPublishBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_del_video;
      TextView tvDelVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvDelVideo == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new ActivityVideoPlayPublishBinding((LinearLayout) rootView, ivBack, tvDelVideo,
          videoView);
    }
    // The name has the form "com.galbedex.ziyoubusiness:id/iv_back", so the message names the id the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
