// Stand-in for TabLayoutNiubility (com.cy.tablayoutniubility), which no registry serves: the ViewPager2 page adapter that also
// describes the tabs: one fragment and one tab per item.
package com.cy.tablayoutniubility;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class FragPageAdapterVp2NoScroll<T> extends FragmentStateAdapter {

    private final List<T> list = new ArrayList<>();

    public FragPageAdapterVp2NoScroll(FragmentActivity activity) {
        super(activity);
    }

    public abstract Fragment createFragment(T bean, int position);

    public abstract void bindDataToTab(TabNoScrollViewHolder holder, int position, T bean, boolean isSelected);

    public abstract int getTabLayoutID(int position, T bean);

    public FragPageAdapterVp2NoScroll<T> add(List<T> beans) {
        list.addAll(beans);
        notifyDataSetChanged();
        return this;
    }

    public List<T> getList() {
        return list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return createFragment(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
