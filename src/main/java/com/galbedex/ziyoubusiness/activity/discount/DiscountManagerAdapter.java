/*
 * Builds the status tab strip for a ViewPager and the fragments behind it. init inflates one
 * equal-width tab per title and keeps the tab highlight and the pager page in step in both
 * directions. initFragment creates or reuses one DiscountListFragment per title, and getFragment
 * maps a status value straight to the fragment at that index. init assigns titles, which
 * initFragment reads, so init has to run first.
 */
package com.galbedex.ziyoubusiness.activity.discount;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.galbedex.common.utils.DensityUtils;
import com.galbedex.common.view.BaseTabAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ViewTabBinding;

import java.util.ArrayList;

public class DiscountManagerAdapter extends BaseTabAdapter {
    /**
     * The same array is passed to the base class as data; init casts it back from there.
     */
    private String[] titles;

    public DiscountManagerAdapter(ViewPager viewPage, LinearLayout linearLayout, Context context, int columnSelectIndex,
                                  FragmentManager manager, ImageView img, String[] titles) {
        super(viewPage, linearLayout, context, columnSelectIndex, manager, img, titles);
    }

    @Override
    public void init() {
        titles = (String[]) data;
        // Screen width is split evenly: with three titles on a 1080 px wide display, each tab is
        // 360 px.
        mItemWidth = DensityUtils.getDisplayMetrics().widthPixels / titles.length;
        for (int i = 0; i < titles.length; i++) {
            View view = View.inflate(context, R.layout.view_tab, null);
            ViewTabBinding viewLabelBinding = ViewTabBinding.bind(view);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    mItemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            // Only the tab at columnSelectIndex starts highlighted; the others keep the layout's
            // default look.
            if (columnSelectIndex == i) {
                viewLabelBinding.tvTab.setSelected(true);
                viewLabelBinding.tvTab.setTextColor(context.getResources().getColor(R.color.blue_764cf9));
                viewLabelBinding.viewTabIndicator.setVisibility(View.VISIBLE);
            }
            viewLabelBinding.tvTab.setText(titles[i]);
            final int index = i;
            viewLabelBinding.tvTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Walks every child of the strip, expecting each to be a LinearLayout with the
                    // label at index 0 and the indicator at index 1. The clicked label is
                    // highlighted, the rest turn grey, and the pager moves to the clicked tab's
                    // page.
                    for (int j = 0; j < linearLayout.getChildCount(); j++) {
                        LinearLayout childView = (LinearLayout) linearLayout.getChildAt(j);
                        TextView textView = (TextView) childView.getChildAt(0);
                        View lineView = childView.getChildAt(1);
                        if (textView != v) {
                            childView.setSelected(false);
                            textView.setTextColor(context.getResources().getColor(R.color.color_999999));
                            lineView.setVisibility(View.GONE);
                        } else {
                            childView.setSelected(true);
                            lineView.setVisibility(View.VISIBLE);
                            textView.setTextColor(context.getResources().getColor(R.color.blue_764cf9));
                            viewPage.setCurrentItem(index);
                        }
                    }
                }
            });

            // Swiping repeats the same highlighting, keyed on the page position, so the strip
            // follows the pager when the user swipes instead of tapping.
            viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    for (int j = 0; j < linearLayout.getChildCount(); j++) {
                        LinearLayout childAdapter = (LinearLayout) linearLayout.getChildAt(j);
                        View lineView = childAdapter.getChildAt(1);
                        TextView textView = (TextView) childAdapter.getChildAt(0);
                        if (position != j) {
                            childAdapter.setSelected(false);
                            textView.setTextColor(context.getResources().getColor(R.color.color_999999));
                            lineView.setVisibility(View.GONE);
                        } else {
                            childAdapter.setSelected(true);
                            lineView.setVisibility(View.VISIBLE);
                            textView.setTextColor(context.getResources().getColor(R.color.blue_764cf9));
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The computed width goes on the label; the inflated root is added to the strip
            // without explicit params.
            viewLabelBinding.tvTab.setLayoutParams(params);
            linearLayout.addView(view);
        }
        // The pager starts at page 0 whatever columnSelectIndex is.
        viewPage.setCurrentItem(0);
    }

    @Override
    public void initFragment() {
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // After recreation the FragmentPagerAdapter reattaches the page it tagged
            // "android:switcher:" + pager id + ":" + index, so that one is reused.
            Fragment restored = ((FragmentActivity) context).getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + viewPage.getId() + ":" + i);
            // A new fragment is given its tab index i, which lines up with the status order of the
            // titles.
            DiscountListFragment fragment = restored instanceof DiscountListFragment
                    ? (DiscountListFragment) restored : new DiscountListFragment(i);
            fragments.add(fragment);
        }
    }

    /**
     * status must be between 0 and titles.length - 1; fragments is built in title order, so status
     * 2 returns the third fragment.
     */
    public DiscountListFragment getFragment(int status) {
        return (DiscountListFragment) fragments.get(status);
    }
}
