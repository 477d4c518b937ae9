package com.galbedex.common.view;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * FragmentStatePagerAdapter for {@link NoPreViewPager}. Fragments get setUserVisibleHint as they
 * are shown, so pages that are only kept alive beside the current one do not load.
 */
public abstract class FragmentStateNoPrePagerAdapter extends FragmentStatePagerAdapter {

    @SuppressWarnings("deprecation")
    public FragmentStateNoPrePagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }
}
