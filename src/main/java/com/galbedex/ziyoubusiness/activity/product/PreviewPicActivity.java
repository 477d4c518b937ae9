/*
 * Picture preview screen. It reads a list of picture urls from the "PASS_DATA" extra and a start
 * index from "PASS_FLAG", attaches a state-saving fragment adapter over the fragments list to the
 * ViewPager, and moves to the start index. It also puts the preview library's SmoothImageView into
 * fullscreen and scale mode through its static setters, and applies a translucent fullscreen
 * theme.
 */
package com.galbedex.ziyoubusiness.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityPreviewPicBinding;
import com.previewlibrary.wight.SmoothImageView;

import java.util.ArrayList;
import java.util.List;

public class PreviewPicActivity extends BaseNetActivity {
    private ActivityPreviewPicBinding binding;

    /**
     * Backs the pager adapter: both the page count and the page lookup read this list.
     */
    private List<PhotoFragment> fragments = new ArrayList<>();
    private List<String> picList;
    private int currentIndex;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = View.inflate(this, R.layout.activity_preview_pic, null);
        setContentView(rootView);
        Intent intent = getIntent();
        picList = intent.getStringArrayListExtra("PASS_DATA");
        // Defaults to the first page when no index is passed.
        currentIndex = intent.getIntExtra("PASS_FLAG", 0);
        binding = ActivityPreviewPicBinding.bind(rootView);
        PhotoPagerAdapter photoPagerAdapter = new PhotoPagerAdapter(getSupportFragmentManager());
        binding.viewpager.setAdapter(photoPagerAdapter);
        binding.viewpager.setCurrentItem(currentIndex);
        // Keeps up to three pages on each side of the current page alive instead of destroying
        // them.
        binding.viewpager.setOffscreenPageLimit(3);
        SmoothImageView.setFullscreen(true);
        SmoothImageView.setIsScale(true);
        setTheme(android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    /**
     * A null list closes the screen.
     */
    protected void iniFragment(
            List<String> list,
            int position,
             Class<PhotoFragment> fragmentClass) {
        if (list == null) {
            this.finish();
        } else {
            int size = list.size();

            for (int i = 0; i < size; ++i) {
            }

        }
    }

    /**
     * A state adapter: fragments outside the offscreen range are destroyed and only their saved
     * state is kept.
     */
    private class PhotoPagerAdapter extends FragmentStatePagerAdapter {

        PhotoPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Returns 0 for a null list, so the pager shows no pages.
            return fragments == null ? 0 : fragments.size();
        }
    }
}
