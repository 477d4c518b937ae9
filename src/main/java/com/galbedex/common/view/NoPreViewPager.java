package com.galbedex.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the order tabs. Its OnPageChangeListener is ViewPager's; the pages it shows
 * load their data lazily (when made visible) rather than the pager skipping neighbours.
 */
public class NoPreViewPager extends ViewPager {

    public NoPreViewPager(Context context) {
        super(context);
    }

    public NoPreViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
