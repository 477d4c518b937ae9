/*
 * Binds a ViewPager of fragments to a row of tab views held in a LinearLayout. Each constructor
 * stores its views and optional payload, then calls initData. initData runs the subclass hooks
 * init and initFragment, wraps the resulting fragments list in a TabFragmentPagerAdapter and
 * registers this object as the page-change listener. Tab highlighting is driven from outside:
 * setTab only toggles selection on the row's children, while setTab_ also scrolls a
 * HorizontalScrollView to centre the chosen tab.
 */
package com.galbedex.common.view;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * 切换界面.
 * @param <T> fragment 内返回需要的数据等数据
 */
public abstract class BaseTabAdapter<T> implements ViewPager.OnPageChangeListener {


    /**
     * Index last passed to setTab or setTab_; it starts at 0 and swiping does not change it.
     */
    protected int columnSelectIndex = 0;

    protected LinearLayout linearLayout;
    protected Context context;
    protected ViewPager viewPage;
    private FragmentManager fragmentManager;
    protected ArrayList<Fragment> fragments;
    private TabFragmentPagerAdapter adapter;
    private ImageView indicatorView;
    protected HorizontalScrollView scrollView;
    protected int mItemWidth;
    /**
     * Never assigned here, so it stays 0 unless a subclass sets it; selectSecondTab subtracts half
     * of it to centre a tab.
     */
    protected int mScreenWidth;
    /**
     * Optional payload from the constructors that take one; it is assigned before initData, so
     * init and initFragment can read it.
     */
    protected T data;
    private int tabType;


    public BaseTabAdapter(ViewPager pager, LinearLayout layout,
                          Context context, int tabType, FragmentManager manager){
        this.viewPage = pager;
        linearLayout = layout;
        this.context = context;
        this.tabType = tabType;
        fragmentManager = manager;

        // initData runs inside this constructor, before any subclass field initializers, so init
        // and initFragment must not rely on fields the subclass initializes in its own
        // declarations.
        initData();
    }

    /**
     * Only this constructor and the next one set scrollView, which setTab_ needs.
     */
    public BaseTabAdapter(ViewPager pager, LinearLayout layout,
                          Context context, int tabType, FragmentManager manager, HorizontalScrollView scrollView, ImageView indicatorView){
        this.viewPage = pager;
        linearLayout = layout;
        this.context = context;
        this.tabType = tabType;
        this.scrollView=scrollView;
        fragmentManager = manager;
        this.indicatorView = indicatorView;

        initData();
    }

    public BaseTabAdapter(ViewPager pager, LinearLayout layout, Context context, int tabType,
                          FragmentManager manager, HorizontalScrollView scrollView, ImageView mCursor, T data){
        this.viewPage = pager;
        linearLayout = layout;
        this.context = context;
        this.tabType = tabType;
        this.scrollView=scrollView;
        fragmentManager = manager;
        this.indicatorView = mCursor;
        this.data = data;

        initData();
    }

    public BaseTabAdapter(ViewPager pager, LinearLayout layout, Context context, int tabType,  FragmentManager manager, ImageView indicatorView) {
        this.viewPage = pager;
        linearLayout = layout;
        this.context = context;
        this.tabType = tabType;
        fragmentManager = manager;
        this.indicatorView = indicatorView;

        initData();
    }

    public BaseTabAdapter(ViewPager pager, LinearLayout layout, Context context, int tabType,  FragmentManager manager, ImageView indicatorView, T data) {
        this.viewPage = pager;
        linearLayout = layout;
        this.context = context;
        this.tabType = tabType;
        fragmentManager = manager;
        this.indicatorView = indicatorView;
        this.data = data;

        initData();
    }


    private void initData(){
        init();

        initFragment();

        // initFragment must have assigned fragments by now; a null list fails here.
        adapter = new TabFragmentPagerAdapter(fragmentManager, fragments);
        // The limit equals the page count, so every fragment stays alive as pages change; with 4
        // fragments, 4 pages on each side are kept.
        viewPage.setOffscreenPageLimit(fragments.size());
        viewPage.setAdapter(adapter);
        // Registered as the single listener, which replaces any listener set earlier with this
        // method.
        viewPage.setOnPageChangeListener(BaseTabAdapter.this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }


    @Override
    public void onPageSelected(int position) {
        // Only moves the pager to the page it already reports; the tab row is not updated on
        // swipe, so columnSelectIndex and the selected flags change only through setTab or
        // setTab_.
        viewPage.setCurrentItem(position);

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * fragment配置. 在{@code initFragment}方法内列表数据赋值给 {@code this.fragments }
     */
    public abstract void initFragment();

    /**
     * 数据列表初始化.
     */
    public abstract void init();

    /**
     * 默认
     * @param index
     */
    private void selectTab(int index){
        columnSelectIndex = index;
        for( int i = 0; i<linearLayout.getChildCount(); i++){
            View checkView = linearLayout.getChildAt(i);
            // Only the child at index ends up selected; an index outside the row leaves every tab
            // unselected.
            checkView.setSelected(i == index);
        }
    }
    /**
     * 设置可左右滑动的TABLAYOUT
     */
    private void selectSecondTab(int postion){
        columnSelectIndex = postion;
        // 将选中的tab滚动到屏幕中间
        for (int j = 0; j < linearLayout.getChildCount(); j++) {
            View checkView = linearLayout.getChildAt(postion);
            int k = checkView.getMeasuredWidth();
            int l = checkView.getLeft();
            // Scroll offset that puts the tab's centre at the screen's centre: a tab at left 300
            // with width 120 and mScreenWidth 720 gives 300 + 60 - 360 = 0. It uses the measured
            // width, so the row must already be measured.
            int i2 = l + k / 2 - mScreenWidth / 2;
            scrollView.smoothScrollTo(i2, 0);
        }
        // 判断是否选中
        for (int j = 0; j < linearLayout.getChildCount(); j++) {
            // Each tab must be a LinearLayout whose first child is a TextView; any other structure
            // throws ClassCastException here.
            LinearLayout linearLayout2 = (LinearLayout) linearLayout
                    .getChildAt(j);
            TextView text = (TextView) linearLayout2.getChildAt(0);
            // Selection goes on the inner TextView rather than on the tab container, unlike
            // selectTab.
            text.setSelected(j == postion);
        }
    }

    /**
     * 设置选中的tab
     * @param index
     */
    public void setTab(int index){
        // Page change first, then the tab row; the onPageSelected callback fired by this call does
        // not touch the tabs.
        viewPage.setCurrentItem(index);
        selectTab(index);
    }

    /**
     * 可左右
     * @param index
     */
    public void setTab_(int index){
        // Needs an instance built with a constructor that supplied scrollView.
        viewPage.setCurrentItem(index);
        selectSecondTab(index);
    }
}
