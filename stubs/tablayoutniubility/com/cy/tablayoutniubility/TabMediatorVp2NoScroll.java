// Stand-in for TabLayoutNiubility (com.cy.tablayoutniubility), which no registry serves: links a TabLayoutNoScroll with a ViewPager2:
// the page adapter goes to the pager, and the tabs follow the page shown.
package com.cy.tablayoutniubility;

import androidx.viewpager2.widget.ViewPager2;

public class TabMediatorVp2NoScroll<T> {

    private final TabLayoutNoScroll tabLayout;
    private final ViewPager2 viewPager;

    public TabMediatorVp2NoScroll(TabLayoutNoScroll tabLayout, ViewPager2 viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /** Generic in its own right: callers write new TabMediatorVp2NoScroll<>(..).setAdapter(..), where T is Object. */
    public <B> TabAdapterNoScroll<B> setAdapter(FragPageAdapterVp2NoScroll<B> pageAdapter) {
        TabAdapterNoScroll<B> tabAdapter = new TabAdapterNoScroll<>(tabLayout, viewPager, pageAdapter);
        viewPager.setAdapter(pageAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabAdapter.bindTabs(position);
            }
        });
        return tabAdapter;
    }
}
