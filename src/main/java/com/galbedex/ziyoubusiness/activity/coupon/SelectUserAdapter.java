/*
 * Builds the user picker's tab strip and pages from the String[] of titles passed as data. init
 * inflates one tab per title into the LinearLayout; a click selects that tab, shows its underline,
 * clears the others and moves the pager to its index. initFragment adds one SelectUserFragment per
 * title with its index, so tabs and pages line up by position.
 */
package com.galbedex.ziyoubusiness.activity.coupon;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.galbedex.common.view.BaseTabAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ViewTabBinding;

public class SelectUserAdapter extends BaseTabAdapter {
    private String[] titles;

    public SelectUserAdapter(ViewPager viewPage, LinearLayout linearLayout, Context context, int mcurTab, FragmentManager fragmentManager, ImageView ivTabAnim, Object data) {
        super(viewPage, linearLayout, context, mcurTab, fragmentManager, ivTabAnim, data);
        // data must be a String[], otherwise this cast throws ClassCastException.
        titles = (String[]) data;
    }

    @Override
    public void init() {
        for (int i = 0; i < titles.length; i++) {
            ViewTabBinding binding = ViewTabBinding.bind(View.inflate(context, R.layout.view_tab, null));
            binding.tvTab.setText(titles[i]);
            linearLayout.addView(binding.getRoot());
            // Copy of i that the click lambda can capture, since i changes.
            final int position = i;
            binding.tvTab.setOnClickListener(v -> {
                // Each tab's first child is compared with the clicked view and its second child
                // is the underline. The page switches only when the clicked view is that first
                // child.
                for (int j = 0; j < linearLayout.getChildCount(); j++) {
                    ViewGroup tab = (ViewGroup) linearLayout.getChildAt(j);
                    View outline = tab.getChildAt(0);
                    View line = tab.getChildAt(1);

                    // Every other tab loses its selected state, background and underline.
                    if (outline != v) {
                        outline.setSelected(false);
                        outline.setBackground(null);
                        line.setVisibility(View.GONE);
                    } else {
                        outline.setSelected(true);
                        // setPadding takes pixels, so the selected tab gets 20 px on each side.
                        outline.setPadding(20, 20, 20, 20);
                        line.setVisibility(View.VISIBLE);
                        viewPage.setCurrentItem(position);
                    }
                }
            });
        }
    }

    @Override
    public void initFragment() {
        for (int i = 0; i < titles.length; i++) {
            // The index passed is the page position that the matching tab moves the pager to.
            fragments.add(new SelectUserFragment(i));
        }
    }
}
