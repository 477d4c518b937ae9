/*
 * Supplies a ViewPager with one zoomable PhotoView per entry of imageUrls and loads each image
 * through Glide. Tapping any image closes the hosting activity. Pages are built when the pager
 * asks for them and removed when it destroys them.
 */
package com.galbedex.ziyoubusiness.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.List;

public class MyImageAdapter extends PagerAdapter {
    public static final String TAG = "MyImageAdapter";
    private List<String> imageUrls;
    private AppCompatActivity activity;

    public MyImageAdapter(List<String> imageUrls, AppCompatActivity activity) {
        this.imageUrls = imageUrls;
        this.activity = activity;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(activity);
        String url = imageUrls.get(position);
        if (url.startsWith("http")) {
            // Entries that start with http are loaded as URLs.
            Glide.with(activity).load(url).into(photoView);
        } else {
            // Non-URL entries are treated as drawable resource ids
            try {
                // A string that is not a whole number makes parseInt throw; the exception is
                // swallowed and that page stays blank.
                Glide.with(activity).load(Integer.parseInt(url)).into(photoView);
            } catch (Exception e) {

            }
        }

        container.addView(photoView);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        return photoView;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of an exception.
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so a changed
        // list is picked up.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the PhotoView itself, so an identity comparison is enough.
        return view == object;
    }
}
