/*
 * Hosts three day tabs, labelled from orderDate, over a ViewPager2 whose pages are
 * PreOrderFragment instances with reserveDay equal to their index. Each tab carries a custom view
 * with a date label and an order count. Selecting a tab recolors it and lets that child re-pick
 * its content or empty view. Counts for all three days arrive in one request from getOrderNum,
 * while getOrders can recount a single tab by querying the order page endpoint for that day's time
 * window. Row actions from outside are forwarded through operationOrder to the child at a tab
 * index.
 */
package com.galbedex.ziyoubusiness.activity.deliveryOrder.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestOrderListToshop;
import com.galbedex.common.net.model.response.PreOrderCountBean;
import com.galbedex.common.net.model.response.ResponseOrders;
import com.galbedex.common.utils.HttpManager;
import com.galbedex.common.utils.TimeUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.FgPreOrderListBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PreOrderListFragment extends Fragment {
    private FgPreOrderListBinding binding;
    /**
     * The number of labels sets the tab and page count, while getOrderNum writes to tabs 0 to 2
     * directly.
     */
    private String[] orderDate = {"今天", "明天", "后天"};
    private int position;
    /**
     * An index in this list is also the page index, the tab index and the child's day offset. The
     * list is rebuilt in onCreateView.
     */
    List<PreOrderFragment> fragments = new ArrayList<>();

    public PreOrderListFragment() {
    }

    /**
     * The tab selected first. The no-argument constructor leaves it at 0.
     */
    public PreOrderListFragment(int position) {
        this.position = position;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FgPreOrderListBinding.inflate(getLayoutInflater());
        // A view made again (the fragment kept) lists its children afresh instead of after the
        // old ones.
        fragments.clear();
        for (int i = 0; i < orderDate.length; i++) {
            // Index i becomes that child's reserveDay, so page order must match label order. A
            // child restored after recreation is reused.
            Fragment restored = getChildFragmentManager().findFragmentByTag("f" + i);
            fragments.add(restored instanceof PreOrderFragment ? (PreOrderFragment) restored : PreOrderFragment.newInstance(i));
        }

        binding.tablayout.setTabIndicatorFullWidth(false);
        binding.tablayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        binding.tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // A limit of 3 keeps every one of the three pages alive once created, so refresh and
        // operationOrder reach children whose views exist even while off screen.
        binding.viewpager.setOffscreenPageLimit(3);
        binding.viewpager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                // Hands out the prebuilt child for each index instead of making a new one, so this
                // list and the pager refer to the same instances.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return orderDate.length;
            }
        });
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Relies on the custom view that the mediator's tab config below sets on every
                // tab.
                View inflate = tab.getCustomView();
                TextView view = inflate.findViewById(R.id.tv_order_date);
                TextView viewNum = inflate.findViewById(R.id.tv_order_count);
                view.setTextColor(getActivity().getResources().getColor(R.color.blue_764cf9));
                viewNum.setTextColor(getActivity().getResources().getColor(R.color.blue_764cf9));
                int selectedPosition = tab.getPosition();
                fragments.get(selectedPosition).refresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View inflate = tab.getCustomView();
                TextView view = inflate.findViewById(R.id.tv_order_date);
                TextView viewNum = inflate.findViewById(R.id.tv_order_count);

                view.setTextColor(getActivity().getResources().getColor(R.color.black_666));
                viewNum.setTextColor(getActivity().getResources().getColor(R.color.black_666));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // With autoRefresh false, tabs are built once at attach and not rebuilt when the adapter's
        // data changes. Only the date label is set here; the count is filled in later.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tablayout, binding.viewpager, false, (tab, position) -> {
            View inflate = View.inflate(getActivity(), R.layout.view_order_tab, null);
            tab.setCustomView(inflate);
            TextView viewById = inflate.findViewById(R.id.tv_order_date);
            viewById.setText(orderDate[position]);
        });
        tabLayoutMediator.attach();
        // Selects the starting tab from the constructor's index.
        binding.tablayout.selectTab(binding.tablayout.getTabAt(position));
        getOrderNum();
        return binding.getRoot();
    }

    /**
     * The three counts map to tabs 0, 1 and 2 and are shown with the 单 suffix. For example, an
     * oneDay of 5 shows 5单 on the first tab.
     */
    private void getOrderNum() {
        HttpManager.getPreOrderCount(new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String url, BaseNetModel baseModel) {
                PreOrderCountBean data = (PreOrderCountBean) baseModel.getData();
                TextView tabAtNum0 = binding.tablayout.getTabAt(0).getCustomView().findViewById(R.id.tv_order_count);
                tabAtNum0.setText(data.oneDay + "单");
                TextView tabAtNum1 = binding.tablayout.getTabAt(1).getCustomView().findViewById(R.id.tv_order_count);
                tabAtNum1.setText(data.twoDay + "单");
                TextView tabAtNum2 = binding.tablayout.getTabAt(2).getCustomView().findViewById(R.id.tv_order_count);
                tabAtNum2.setText(data.threeDay + "单");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * position picks the day tab and orderPosition the row inside that child; type is passed on
     * unchanged.
     */
    public void operationOrder(int position, int type, int orderPosition) {
        fragments.get(position).operationOrder(type, orderPosition);
    }

    /**
     * Recounts one tab by requesting page 1 of the order list for a one-day window. Only the
     * reply's total is written into that tab's count, and the child's list is left alone.
     */
    public void getOrders(int position) {
        RequestOrderListToshop orderListToshop = new RequestOrderListToshop();
        orderListToshop.current = 1;
        orderListToshop.size = 10;
        orderListToshop.reserveFlag = 1;

        // The day base is the current time formatted with DEFAULT_FORMAT_SIMPLE and parsed back,
        // and each window is a whole day of 86,400,000 ms measured from it. For position 2, the
        // window runs from base + 172,800,000 to base + 259,200,000. Any position other than 1 or
        // 2 keeps the position 0 window.
        String today = TimeUtils.date2String(new Date(), TimeUtils.DEFAULT_FORMAT_SIMPLE);
        orderListToshop.startTime = TimeUtils.string2Date(today, TimeUtils.DEFAULT_FORMAT_SIMPLE).getTime();
        orderListToshop.endTime = TimeUtils.string2Date(today, TimeUtils.DEFAULT_FORMAT_SIMPLE).getTime() + 1000 * 60 * 60 * 24;
        if (position == 1) {
            orderListToshop.startTime = TimeUtils.string2Date(today, TimeUtils.DEFAULT_FORMAT_SIMPLE).getTime() + 1000 * 60 * 60 * 24;
            orderListToshop.endTime = TimeUtils.string2Date(today, TimeUtils.DEFAULT_FORMAT_SIMPLE).getTime() + 2 * 1000 * 60 * 60 * 24;
        } else if (position == 2) {
            orderListToshop.startTime = TimeUtils.string2Date(today, TimeUtils.DEFAULT_FORMAT_SIMPLE).getTime() + 2 * 1000 * 60 * 60 * 24;
            orderListToshop.endTime = TimeUtils.string2Date(today, TimeUtils.DEFAULT_FORMAT_SIMPLE).getTime() + 3 * 1000 * 60 * 60 * 24;
        }

        ApiManager.getInstance()
                .post(ResponseOrders.Data.class, "/api-order/v3/merchant/order/page", orderListToshop, new IBaseHttpCallBack() {
                    @Override
                    public void onSuccess(String url, BaseNetModel baseModel) {
                        ResponseOrders.Data data = (ResponseOrders.Data) baseModel.getData();
                        if (data != null) {
                            // position here is the method parameter, not the field, so the reply
                            // updates the tab that was asked for.
                            TextView tabAtNum = binding.tablayout.getTabAt(position).getCustomView().findViewById(R.id.tv_order_count);
                            tabAtNum.setText(data.total + "单");
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

}
