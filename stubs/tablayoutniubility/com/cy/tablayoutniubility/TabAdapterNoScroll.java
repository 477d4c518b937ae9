// Stand-in for TabLayoutNiubility (com.cy.tablayoutniubility), which no registry serves: the tabs of a TabLayoutNoScroll: one view per item,
// inflated from the page adapter's tab layout and bound by it; tapping a tab selects its page.
package com.cy.tablayoutniubility;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class TabAdapterNoScroll<T> {

    private final TabLayoutNoScroll tabLayout;
    private final ViewPager2 viewPager;
    private final FragPageAdapterVp2NoScroll<T> pageAdapter;
    private final List<T> list = new ArrayList<>();
    private final List<TabNoScrollViewHolder> holders = new ArrayList<>();

    TabAdapterNoScroll(TabLayoutNoScroll tabLayout, ViewPager2 viewPager, FragPageAdapterVp2NoScroll<T> pageAdapter) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.pageAdapter = pageAdapter;
    }

    public TabAdapterNoScroll<T> add(List<T> beans) {
        LayoutInflater inflater = LayoutInflater.from(tabLayout.getContext());
        for (T bean : beans) {
            final int position = list.size();
            list.add(bean);
            View tab = inflater.inflate(pageAdapter.getTabLayoutID(position, bean), tabLayout, false);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabLayout.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            holders.add(new TabNoScrollViewHolder(tab));
        }
        bindTabs(viewPager.getCurrentItem());
        return this;
    }

    public List<T> getList() {
        return list;
    }

    /** Binds every tab again, marking the one at the selected position. */
    void bindTabs(int selected) {
        for (int i = 0; i < holders.size(); i++) {
            pageAdapter.bindDataToTab(holders.get(i), i, list.get(i), i == selected);
        }
    }
}
