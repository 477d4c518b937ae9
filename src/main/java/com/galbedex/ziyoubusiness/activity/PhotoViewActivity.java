/*
 * Shows a paged list of pictures. The passed list feeds MyImageAdapter, and a page listener plus
 * one direct call after positioning keep the counter in step with the visible page.
 */
package com.galbedex.ziyoubusiness.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.ziyoubusiness.adapter.MyImageAdapter;
import com.galbedex.ziyoubusiness.databinding.ActivityPhotoViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer for "picList" (image URLs, or drawable ids as decimal strings), opened at
 * "currentPosition". tvImageCount shows "n/total"; tapping a picture closes the viewer.
 */
public class PhotoViewActivity extends BaseNetActivity {
    private ActivityPhotoViewBinding binding;
    private List<String> picList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra becomes an empty list, so the adapter and the counter still work.
        picList = (List<String>) getIntent().getSerializableExtra("picList");
        if (picList == null) {
            picList = new ArrayList<>();
        }
        binding.viewPagerPhoto.setAdapter(new MyImageAdapter(picList, this));
        binding.viewPagerPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount(position);
            }
        });
        // Jumps without animation; ViewPager clamps a position outside the list.
        binding.viewPagerPhoto.setCurrentItem(getIntent().getIntExtra("currentPosition", 0), false);
        // Reads back the page actually shown, so the starting page gets a count even without a
        // page-change event.
        showCount(binding.viewPagerPhoto.getCurrentItem());
    }

    private void showCount(int position) {
        // Example: position 2 of 5 pictures shows "3/5"; an empty list shows nothing.
        binding.tvImageCount.setText(picList.isEmpty() ? "" : (position + 1) + "/" + picList.size());
    }
}
