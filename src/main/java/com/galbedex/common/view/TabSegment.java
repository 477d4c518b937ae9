/*
 * Shows a horizontal strip of text tabs inside a scroll view and keeps one selected index in step
 * with the listeners, the tab colours, a drawn underline and, when bound, a ViewPager. addTab
 * creates a TextView per tab in an inner LinearLayout, then applyMode sets each tab's layout and
 * refreshTabs restyles every tab. select is the only method that changes selectedIndex, and it is
 * reached from taps, selectTab and page changes. A click on the tab that is already selected goes
 * through onTabClick to the reselect or double-tap callbacks instead of select. dispatchDraw
 * paints the underline under the selected tab after the children are drawn.
 */
package com.galbedex.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text tabs, scrollable or filling the width, optionally bound to a ViewPager. A second
 * tap on the selected tab within 300 ms reports a double tap.
 */
public class TabSegment extends HorizontalScrollView {

    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    /**
     * Longest gap between two taps on the selected tab that fires onDoubleTap instead of
     * onTabReselected; the gap is measured from the previous tap on any tab.
     */
    private static final long DOUBLE_TAP_MS = 300;

    /**
     * Holds one TextView per tab, in the same order as tabs, so an index into tabs is also a child
     * index here.
     */
    private final LinearLayout container;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Paint indicatorPaint = new Paint();
    /**
     * -1 means no tab is selected; otherwise select keeps it inside 0..tabs.size()-1.
     */
    private int selectedIndex = -1;
    private int normalColor = Color.GRAY;
    private int selectedColor = Color.BLACK;
    private boolean hasIndicator = true;
    private int mode = MODE_FIXED;
    private int itemSpaceInScrollMode;
    private int tabTextSizePx;
    private ViewPager viewPager;
    /**
     * Time of the last click on any tab; only onTabClick reads and writes it.
     */
    private long lastTapTime;

    public TabSegment(Context context) {
        this(context, null);
    }

    public TabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // Wraps its width so the row can grow wider than the screen in scrollable mode; fixed mode
        // stretches it through fillViewport instead.
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // Default of 14 sp converted to pixels, because setTabTextSize and refreshTabs work in
        // pixels.
        tabTextSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        setWillNotDraw(false);
        applyMode();
    }

    public void addTab(Tab tab) {
        // Captured before the add, so the click lambda keeps this tab's position; a rebuild in
        // setupWithViewPager clears the list and re-adds from 0, so positions stay equal to list
        // indexes.
        final int index = tabs.size();
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText(tab.text);
        textView.setOnClickListener(v -> onTabClick(index));
        tab.textView = textView;
        tabs.add(tab);
        container.addView(textView);
        // Gives the new TextView the layout params for the current mode, then restyles all tabs,
        // which sets the new tab's colour and size too.
        applyMode();
        refreshTabs();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    /**
     * Goes through select with reportReselect true, so selecting the tab that is already current
     * fires onTabReselected.
     */
    public void selectTab(int index) {
        select(index, true);
    }

    public void setDefaultNormalColor(int color) {
        normalColor = color;
        refreshTabs();
    }

    public void setDefaultSelectedColor(int color) {
        selectedColor = color;
        refreshTabs();
    }

    public void setHasIndicator(boolean hasIndicator) {
        this.hasIndicator = hasIndicator;
        invalidate();
    }

    public void setItemSpaceInScrollMode(int space) {
        itemSpaceInScrollMode = space;
        applyMode();
    }

    /** {@link #MODE_SCROLLABLE} or {@link #MODE_FIXED}. */
    public void setMode(int mode) {
        this.mode = mode;
        applyMode();
    }

    /** Text size in pixels. */
    public void setTabTextSize(int px) {
        tabTextSizePx = px;
        refreshTabs();
    }

    /**
     * Pages and tabs follow each other. With useAdapterTitle the tabs are rebuilt from the
     * adapter's page titles; otherwise the tabs already added are kept.
     */
    public void setupWithViewPager(ViewPager pager, boolean useAdapterTitle) {
        viewPager = pager;
        if (pager == null) {
            return;
        }
        PagerAdapter adapter = pager.getAdapter();
        if (useAdapterTitle && adapter != null) {
            tabs.clear();
            container.removeAllViews();
            // Reset so that the select call below treats the pager's current page as a new
            // selection and fires onTabSelected.
            selectedIndex = -1;
            // Each page title becomes a tab; a null title becomes an empty label.
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence title = adapter.getPageTitle(i);
                addTab(new Tab(title == null ? "" : title.toString()));
            }
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // false: a page change to the tab that is already selected is not reported as a
                // reselect.
                select(position, false);
            }
        });
        // Highlights the tab for the page the pager already shows.
        if (!tabs.isEmpty()) {
            select(pager.getCurrentItem(), false);
        }
    }

    private void onTabClick(int index) {
        long now = System.currentTimeMillis();
        // Tapping the selected tab never changes the selection; it only notifies. Example: taps at
        // 1000 ms and 1200 ms on the selected tab give 200 < 300, a double tap; taps at 1000 ms
        // and 1400 ms give a reselect.
        if (index == selectedIndex) {
            boolean doubleTap = now - lastTapTime < DOUBLE_TAP_MS;
            // Iterates over a copy, so a listener that adds listeners during the callback doesn't
            // cause a ConcurrentModificationException.
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                if (doubleTap) {
                    l.onDoubleTap(index);
                } else {
                    l.onTabReselected(index);
                }
            }
        } else {
            select(index, true);
        }
        // Set after every click, including one that switched tabs, so a first tap on a new tab
        // followed quickly by a second tap counts as a double tap.
        lastTapTime = now;
    }

    private void select(int index, boolean reportReselect) {
        // Out-of-range indexes are ignored, and so is every index while there are no tabs.
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        if (index == selectedIndex) {
            if (reportReselect) {
                for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                    l.onTabReselected(index);
                }
            }
            return;
        }
        int previous = selectedIndex;
        selectedIndex = index;
        refreshTabs();
        // Skipped when the change came from the pager. Otherwise setCurrentItem fires
        // onPageSelected, which re-enters select, and that call returns early because
        // selectedIndex already equals index.
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index);
        }
        final View tabView = container.getChildAt(index);
        // Centres the tab in the viewport. Example: view width 1080, tab left 1500 and tab width
        // 200 give 1500 - 880/2 = 1060. The scroll is posted to the UI queue instead of run
        // inline, and smoothScrollTo clamps values that are out of range.
        post(() -> smoothScrollTo(tabView.getLeft() - (getWidth() - tabView.getWidth()) / 2, 0));
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
            // Each listener gets onTabUnselected for the old tab, unless no tab was selected,
            // before it gets onTabSelected for the new one.
            if (previous != -1) {
                l.onTabUnselected(previous);
            }
            l.onTabSelected(index);
        }
    }

    private void applyMode() {
        // In fixed mode the row is stretched to the scroll view's width, so the weights below have
        // space to share.
        setFillViewport(mode == MODE_FIXED);
        for (int i = 0; i < container.getChildCount(); i++) {
            LinearLayout.LayoutParams lp;
            if (mode == MODE_FIXED) {
                // Zero width with weight 1 splits the width equally among all tabs.
                lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
            } else {
                lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                // The gap goes before every tab except the first, so n tabs get n-1 gaps.
                lp.leftMargin = i == 0 ? 0 : itemSpaceInScrollMode;
            }
            container.getChildAt(i).setLayoutParams(lp);
        }
    }

    /**
     * Reapplies the text size to every tab and the selected colour only at selectedIndex;
     * invalidate redraws the indicator, whose colour and place depend on the same state.
     */
    private void refreshTabs() {
        for (int i = 0; i < tabs.size(); i++) {
            TextView textView = tabs.get(i).textView;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSizePx);
            textView.setTextColor(i == selectedIndex ? selectedColor : normalColor);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (hasIndicator && selectedIndex >= 0 && selectedIndex < container.getChildCount()) {
            View tabView = container.getChildAt(selectedIndex);
            // The bar is 2 dp thick, sits on the bottom edge, is as wide as the selected tab and
            // uses the selected colour; its x is the container's offset plus the tab's offset
            // inside the container.
            float height = 2 * getResources().getDisplayMetrics().density;
            indicatorPaint.setColor(selectedColor);
            float left = container.getLeft() + tabView.getLeft();
            canvas.drawRect(left, getHeight() - height, left + tabView.getWidth(), getHeight(), indicatorPaint);
        }
    }

    public static class Tab {
        private String text;
        /**
         * Set by addTab; it is null until the tab is added, so setText called before then only
         * stores the text.
         */
        private TextView textView;

        public Tab(String text) {
            this.text = text;
        }

        public void setText(String text) {
            this.text = text;
            if (textView != null) {
                textView.setText(text);
            }
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        void onDoubleTap(int index);
    }
}
