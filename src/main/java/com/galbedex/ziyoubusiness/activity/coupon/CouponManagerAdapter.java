/*
 * Builds an equal-width tab strip of coupon categories above a ViewPager and keeps the two in
 * step. init reads the tab list from the base class, inflates one view_tab per entry into the
 * strip, and highlights the entry at columnSelectIndex. Tapping a tab restyles every tab and moves
 * the pager to that index. Swiping the pager restyles the tabs by position through a page
 * listener. initFragment creates one CouponListFragment per tab bean in the same order, so tab
 * index and page index match.
 */
package com.galbedex.ziyoubusiness.activity.coupon;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.galbedex.common.utils.DensityUtils;
import com.galbedex.common.view.BaseTabAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ViewTabBinding;

import java.util.ArrayList;
import java.util.List;

public class CouponManagerAdapter extends BaseTabAdapter {

    /**
     * Typed view of the base class's data list, assigned in init. initFragment reads it, so init
     * must run first or this is still null.
     */
    private List<CouponManagerActivity.CouponTabBean> couponTabBeans;

    public CouponManagerAdapter(ViewPager viewPage, LinearLayout linearLayout, Context context, int columnSelectIndex, FragmentManager fragmentManager, ImageView viewTabLine, List<CouponManagerActivity.CouponTabBean> tabBeans) {
        super(viewPage, linearLayout, context, columnSelectIndex, fragmentManager, viewTabLine, tabBeans);
    }

    @Override
    public void init() {
        // Unchecked cast of the base class's data. A list holding some other element type fails
        // only later, when an element is read as CouponTabBean.
        couponTabBeans = (List<CouponManagerActivity.CouponTabBean>) data;

        // Splits the screen width evenly: a display 1080 px wide with 4 tabs gives 270 px per tab.
        // An empty list throws ArithmeticException from this integer division.
        mItemWidth = DensityUtils.getDisplayMetrics().widthPixels / couponTabBeans.size();

        for (int i = 0; i < couponTabBeans.size(); i++) {
            View view = View.inflate(context, R.layout.view_tab, null);
            ViewTabBinding binding = ViewTabBinding.bind(view);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mItemWidth, LinearLayout.LayoutParams.MATCH_PARENT);
            // Only the starting tab is highlighted here. The others keep the layout's default look
            // until a click or page change restyles them.
            if (columnSelectIndex == i) {
                binding.tvTab.setSelected(true);
                binding.tvTab.setTextColor(context.getResources().getColor(R.color.blue_764cf9));
                binding.viewTabIndicator.setVisibility(View.VISIBLE);
            }
            binding.tvTab.setText(couponTabBeans.get(i).name);
            // Effectively final copy of the index, because the click lambda cannot capture the
            // changing loop variable i.
            final int j = i;
            binding.tvTab.setOnClickListener(v -> {
                // Walks every tab already in the strip. Each child is cast to a LinearLayout whose
                // child 0 must be the TextView and child 1 the indicator, so view_tab's root must
                // have that shape or the casts throw.
                for (int i1 = 0; i1 < linearLayout.getChildCount(); i1++) {
                    LinearLayout linearLayout1 = (LinearLayout) linearLayout.getChildAt(i1);
                    View tab_indicate_view = linearLayout1.getChildAt(1);
                    TextView tab_tv = (TextView) linearLayout1.getChildAt(0);
                    // Matches by view identity. v is the tapped TextView, so only the tab holding
                    // it is selected and its page j is shown.
                    if (tab_tv != v) {
                        linearLayout1.setSelected(false);
                        tab_tv.setTextColor(context.getResources().getColor(R.color.color_999999));
                        tab_indicate_view.setVisibility(View.GONE);
                    } else {
                        linearLayout1.setSelected(true);
                        tab_indicate_view.setVisibility(View.VISIBLE);
                        tab_tv.setTextColor(context.getResources().getColor(R.color.blue_764cf9));
                        viewPage.setCurrentItem(j);
                    }
                }
            });
            viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Restyles by position so a swipe keeps the strip in step with the pager. The
                    // matching tab gets blue text and a visible indicator, and every other tab
                    // goes grey with its indicator hidden.
                    for (int i = 0; i < linearLayout.getChildCount(); i++) {
                        LinearLayout linearLayout1 = (LinearLayout) linearLayout.getChildAt(i);
                        View tab_indicate_view = linearLayout1.getChildAt(1);
                        TextView tab_tv = (TextView) linearLayout1.getChildAt(0);
                        if (position != i) {
                            linearLayout1.setSelected(false);
                            tab_tv.setTextColor(context.getResources().getColor(R.color.color_999999));
                            tab_indicate_view.setVisibility(View.GONE);
                        } else {
                            linearLayout1.setSelected(true);
                            tab_indicate_view.setVisibility(View.VISIBLE);
                            tab_tv.setTextColor(context.getResources().getColor(R.color.blue_764cf9));
                        }
                    }

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });


            // The width is set on the TextView, the tab's clickable area, rather than on the
            // inflated root.
            binding.tvTab.setLayoutParams(layoutParams);
            linearLayout.addView(view);
        }

        // Moves the pager to the first page after every tab has been added to the strip.
        viewPage.setCurrentItem(0);
    }

    @Override
    public void initFragment() {
        // Rebuilt from scratch on each call, with one CouponListFragment per tab bean in tab
        // order, so page i shows the coupons of tab i.
        fragments = new ArrayList<>();
        for (int i = 0; i < couponTabBeans.size(); i++) {
            fragments.add(new CouponListFragment(couponTabBeans.get(i)));
        }
    }

}
