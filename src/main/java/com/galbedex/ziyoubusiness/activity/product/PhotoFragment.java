/*
 * A single page of an image preview pager. It stores the url and index both in fields and in the
 * fragment's arguments, then reads them back from the arguments when its view is created, so a
 * fragment the framework rebuilds through the empty constructor still gets them. Once the view
 * exists it finds the loading indicator, image view and video button, and prepares a load
 * callback. On stop it asks the preview library's shared loader to stop work for this fragment,
 * and destroying the view resets the transition flag.
 */
package com.galbedex.ziyoubusiness.activity.product;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.galbedex.ziyoubusiness.R;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;
import com.previewlibrary.wight.SmoothImageView;

/**
 * One page of the picture preview; url and currentIndex come through the constructor and arguments.
 */
public class PhotoFragment extends Fragment {
    /**
     * Reassigned from the arguments in onCreateView, so it holds a value even when the empty
     * constructor was used.
     */
    private String url;
    private int currentIndex;
    protected SmoothImageView imageView;
    protected View rootView;
    protected View loading;
    protected MySimpleTarget mySimpleTarget;
    protected View btnVideo;
    /**
     * Starts false and is set back to false by release when the view is destroyed.
     */
    private boolean isTransPhoto = false;


    /**
     * The framework recreates fragments through a public no-argument constructor; the url and
     * index then come only from the arguments bundle.
     */
    public PhotoFragment() {
    }

    /**
     * Uses the keys "url" and "currentIndex", the same keys onCreateView reads back.
     */
    public PhotoFragment(String url, int currentIndex) {
        this.url = url;
        this.currentIndex = currentIndex;
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putInt("currentIndex", currentIndex);
        setArguments(args);
    }

    /**
     * This is an instance method, so it needs an existing PhotoFragment to call it on; it returns
     * a new fragment from the two-argument constructor.
     */
    public PhotoFragment getInstance(String url, int currentIndex) {

        return new PhotoFragment(url, currentIndex);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no arguments, the fields keep what the constructor set, which is null and 0 for the
        // empty constructor.
        if (getArguments() != null) {
            url = getArguments().getString("url");
            currentIndex = getArguments().getInt("currentIndex");
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_image_photo_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onStop() {
        // Runs before the fragment's own stop, so the library's loader can end its work for this
        // fragment first.
        ZoomMediaLoader.getInstance().getLoader().onStop(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        release();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void release() {
        this.isTransPhoto = false;
    }

    private void initView(View view) {
        loading = view.findViewById(R.id.loading);
        imageView = view.findViewById(R.id.photoView);
        btnVideo = view.findViewById(R.id.btnVideo);
        btnVideo = view.findViewById(R.id.btnVideo);
        rootView = view.findViewById(R.id.iv_del);
        rootView.setDrawingCacheEnabled(false);
        imageView.setDrawingCacheEnabled(false);

        // On success the loader is hidden, and the video button is shown and faded to full alpha
        // over 1000 ms only for a non-empty url; an empty or null url leaves the button gone. On
        // failure both the loader and the button are hidden.
        mySimpleTarget = new MySimpleTarget() {
            @Override
            public void onResourceReady() {
                loading.setVisibility(View.GONE);

                //视频
                if (url == null || url.isEmpty()) {
                    btnVideo.setVisibility(View.GONE);
                } else {
                    btnVideo.setVisibility(View.VISIBLE);
                    ViewCompat.animate(btnVideo).alpha(1).setDuration(1000).start();
                }
            }

            @Override
            public void onLoadFailed(Drawable drawable) {
                loading.setVisibility(View.GONE);
                btnVideo.setVisibility(View.GONE);
                // A null failure drawable leaves whatever the image view already shows.
                if (drawable != null) {
                    imageView.setImageDrawable(drawable);
                }
            }
        };

    }


}
