/*
 * Supplies order-list pages to a pager, one prebuilt fragment per OrderStatus. Each time a page is
 * requested, its status name is written into the bundle. That bundle is then set as the fragment's
 * arguments before the fragment is returned.
 */
package com.galbedex.ziyoubusiness.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galbedex.common.net.model.enums.OrderStatus;
import com.galbedex.common.view.FragmentStateNoPrePagerAdapter;
import com.galbedex.ziyoubusiness.fragment.BaseFragment;
import com.galbedex.ziyoubusiness.fragment.OrderFragment;

import java.util.List;

public class OrderTabAdapter extends FragmentStateNoPrePagerAdapter {

    private Bundle bundle;
    private OrderStatus[] pages;
    private List<BaseFragment> fragments;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    private OrderFragment orderFragment = null;

    public OrderTabAdapter(OrderStatus[] pages, Bundle bundle, FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.bundle = bundle;
        this.pages = pages;
        this.fragmentManager = fm;
        this.fragments = fragments;
    }

    // Saved state is intentionally not restored
    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }

    @Override
    public Fragment getItem(int position) {
        // pages must have at least as many entries as fragments, because getCount follows
        // fragments; a shorter array throws here.
        bundle.putString("status", pages[position].name());
        fragments.get(position).setArguments(bundle);
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_UNCHANGED keeps the existing pages in place when the data set is reported as
        // changed.
        return POSITION_UNCHANGED;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
