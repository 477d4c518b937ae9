/*
 * Shows ordinary orders in status tabs, with a date-range filter on top. Each OrderInfoStatus tab
 * gets a DeliveryOrderFragment, which is kept in fragments and handed to a ViewPager2 by position.
 * The date panel's two text fields hold the chosen range. Confirming copies that range into every
 * child's startDate and endDate, reloads the visible tab and fetches totals for the range. The
 * host must be OrderCenterActivity, which is cast to colour its date control, and that activity
 * calls showOrHideTime and operationOrder from outside.
 */
package com.galbedex.ziyoubusiness.activity.deliveryOrder.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.enums.OrderInfoStatus;
import com.galbedex.common.net.model.request.RequestOrderListToshop;
import com.galbedex.common.net.model.response.TotalOrderInfo;
import com.galbedex.common.utils.TimeUtils;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.activity.deliveryOrder.DeliveryOrderFragment;
import com.galbedex.ziyoubusiness.activity.deliveryOrder.OrderCenterActivity;
import com.galbedex.ziyoubusiness.databinding.FgOrderListBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 发货者版 订单中心
 */
public class OrderListFragment extends androidx.fragment.app.Fragment {
    private FgOrderListBinding binding;

    /**
     * Tab order and labels; fragments and the adapter both follow this array's length.
     */
    OrderInfoStatus[] tabs = OrderInfoStatus.getOrderStatusNames();
    /**
     * The child at index i belongs to tab i; selectOrderByDate writes dates into these same
     * objects.
     */
    List<DeliveryOrderFragment> fragments = new ArrayList<>();
    private int orderStatus;
    private String orderType;
    private boolean isToday;

    /**
     * Used when the system recreates the fragment; the values then come back from the arguments
     * read in onCreateView.
     */
    public OrderListFragment(){
    }

    /**
     * Stores the values in fields and also in the arguments bundle, so they survive recreation
     * through the empty constructor.
     */
    public OrderListFragment(int orderStatus,String orderType,boolean isToday){
        this.orderStatus = orderStatus;
        this.orderType = orderType;
        this.isToday = isToday;
        Bundle args = new Bundle();
        args.putInt("orderStatus", orderStatus);
        args.putString("orderType", orderType);
        args.putBoolean("isToday", isToday);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FgOrderListBinding.inflate(OrderListFragment.this.getLayoutInflater());
        // Arguments override the fields; without arguments the fields keep what the constructor
        // set.
        if (getArguments() != null) {
            orderStatus = getArguments().getInt("orderStatus");
            orderType = getArguments().getString("orderType");
            isToday = getArguments().getBoolean("isToday");
        }

        // A view made again (the fragment kept) lists its children afresh instead of after the
        // old ones.
        fragments.clear();
        for (int i = 0; i< tabs.length; i++){
            // A child restored after recreation is reused; a new one gets its status, its tab
            // index and the order type.
            Fragment restored = getChildFragmentManager().findFragmentByTag("f" + i);
            fragments.add(restored instanceof DeliveryOrderFragment ? (DeliveryOrderFragment) restored
                    : DeliveryOrderFragment.newInstance(tabs[i],i,orderType));
        }

        // MODE_AUTO MODE_FIXED
        binding.tablayout.setTabIndicatorFullWidth(false);

        binding.tablayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        binding.tablayout.setTabMode(TabLayout.MODE_FIXED);

        // Tapping this area closes the date panel without applying anything.
        binding.llBottom.setOnClickListener(v -> binding.llSelectDate.setVisibility(View.GONE));

        binding.tvConfirmDate.setOnClickListener(v -> selectOrderByDate());

        // Cancel only empties both fields; the panel stays open and nothing is reloaded.
        binding.tvCancelDate.setOnClickListener(v -> restoreTime());

        binding.tvOrderStartTime.setOnClickListener(v -> selectStartTime());

        binding.tvOrderEndTime.setOnClickListener(v -> selectEndTime());

        binding.viewpager.setOffscreenPageLimit(3);

        // Returns the instances held in fragments rather than new ones, so dates written into them
        // reach the pages actually shown.
        binding.viewpager.setAdapter(new FragmentStateAdapter( getChildFragmentManager(),getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return tabs.length;
            }
        });

        // Labels come from getStatusName; false means the tabs are not rebuilt when the adapter's
        // data changes.
        new TabLayoutMediator(binding.tablayout, binding.viewpager, false,
                (tab, position) -> tab.setText(tabs[position].getStatusName())
        ).attach();


        // Done after attach, which creates the tabs; orderStatus picks the opening tab.
        binding.tablayout.selectTab(binding.tablayout.getTabAt(orderStatus));

        // 进入页面时，更新今日数据
        if (isToday) {
            // Fills both fields and every child's range with today's date, then requests totals
            // for today.
            binding.tvOrderStartTime.setText(TimeUtils.getNowString(TimeUtils.DEFAULT_FORMAT_SIMPLE));
            binding.tvOrderEndTime.setText(TimeUtils.getNowString(TimeUtils.DEFAULT_FORMAT_SIMPLE));

            for (int i = 0;i < fragments.size(); i++){
                fragments.get(i).startDate = TimeUtils.getNowString(TimeUtils.DEFAULT_FORMAT_SIMPLE);
                fragments.get(i).endDate = TimeUtils.getNowString(TimeUtils.DEFAULT_FORMAT_SIMPLE);
            }
            getTotalData(TimeUtils.getNowString(TimeUtils.DEFAULT_FORMAT_SIMPLE),
                    TimeUtils.getNowString(TimeUtils.DEFAULT_FORMAT_SIMPLE));
        }

        // Colours the activity's date control from the two fields: red only when both hold a date.
        showDateView();

        return binding.getRoot();
    }

    // 点击日历按钮时，显示或者隐藏选择日期选框
    public void showOrHideTime() {
        // Each call flips the panel between shown and gone.
        if (binding.llSelectDate.getVisibility() == View.VISIBLE) {
            binding.llSelectDate.setVisibility(View.GONE);
        } else {
            binding.llSelectDate.setVisibility(View.VISIBLE);
        }
    }

    // 重置时间
    private void restoreTime() {
        binding.tvOrderStartTime.setText("");
        binding.tvOrderEndTime.setText("");
    }

    // 选择结束时间
    private void selectEndTime() {

        Calendar calendar = Calendar.getInstance();
        // The picker opens on today. The chosen date is written as year-month-day with month + 1,
        // because DatePicker months start at 0.
        final DatePickerDialog dialog = new DatePickerDialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar, (view, year, month, dayOfMonth) -> binding.tvOrderEndTime.setText(year + "-" + (month + 1) + "-" + dayOfMonth), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        dialog.setTitle("结束时间");
        dialog.setMessage("结束时间");

        String startTime = binding.tvOrderStartTime.getText().toString().trim();

        // With no start date, the end may run from one year before today up to today.
        if (TextUtils.isEmpty(startTime)) {


            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(new Date());

            int year = calendar1.get(Calendar.YEAR);

            // Same month and day, one year back.
            int i = year - 1;
            Log.e("mi", "year:" + year);

            Date startDate = TimeUtils.string2Date(i + "-" + (calendar1.get(Calendar.MONTH) + 1) + "-" + calendar1.get(Calendar.DAY_OF_MONTH), TimeUtils.DEFAULT_FORMAT_SIMPLE);

            Log.e("mi", startDate.getTime() + "----");


            dialog.getDatePicker().setMinDate(startDate.getTime());

            // 最大为今天
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(new Date());
            Date maxDate = TimeUtils.string2Date(calendar2.get(Calendar.YEAR) + "-" + (calendar2.get(Calendar.MONTH) + 1) + "-" + calendar2.get(Calendar.DAY_OF_MONTH), TimeUtils.DEFAULT_FORMAT_SIMPLE);

            Log.e("mi", maxDate.getTime() + "----");
            dialog.getDatePicker().setMaxDate(maxDate.getTime());
        } else {
            // 选定开始时间后，限制为开始时间起一个月内，且不晚于今天
            Date startDate = TimeUtils.string2Date(startTime, TimeUtils.DEFAULT_FORMAT_SIMPLE);
            // 更新限制

            Calendar calendar1 = Calendar.getInstance();
            // The limit is rebuilt from its year, month and day text, so it goes through the same
            // format parse as the fields.
            calendar1.setTime(startDate);

            Date minDate = TimeUtils.string2Date(calendar1.get(Calendar.YEAR) + "-" + (calendar1.get(Calendar.MONTH) + 1) + "-" + calendar1.get(Calendar.DAY_OF_MONTH), TimeUtils.DEFAULT_FORMAT_SIMPLE);

            Log.e("mi", minDate.getTime() + "----");
            dialog.getDatePicker().setMinDate(minDate.getTime());


            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(minDate);
            // Calendar.MONTH counts from 0, so MONTH + 2 is the month after the start: a start on
            // the 15th of the third month gives a cap on the 15th of the fourth.
            Date maxDate = TimeUtils.string2Date(calendar2.get(Calendar.YEAR) + "-" + (calendar2.get(Calendar.MONTH) + 2) + "-" + calendar2.get(Calendar.DAY_OF_MONTH), TimeUtils.DEFAULT_FORMAT_SIMPLE);
            Date nowDate = new Date();

            // The end is capped at whichever comes first: one month after the start, or now.
            if (maxDate.getTime() > nowDate.getTime()) {
                dialog.getDatePicker().setMaxDate(nowDate.getTime());
            } else {
                dialog.getDatePicker().setMaxDate(maxDate.getTime());
            }
        }
        dialog.show();
    }

    // 选择开始时间
    private void selectStartTime() {

        Calendar calendar = Calendar.getInstance();
        final DatePickerDialog dialog = new DatePickerDialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar, (view, year, month, dayOfMonth) -> binding.tvOrderStartTime.setText(year + "-" + (month + 1) + "-" + dayOfMonth), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        dialog.setTitle("开始时间");
        dialog.setMessage("开始时间");

        String endTime = binding.tvOrderEndTime.getText().toString().trim();
        if (TextUtils.isEmpty(endTime)) { // 没有结束时间，最大为今天，最小为一年前
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(new Date());
            Date maxDate = TimeUtils.string2Date(calendar1.get(Calendar.YEAR) + "-" + (calendar1.get(Calendar.MONTH) + 1) + "-" + calendar1.get(Calendar.DAY_OF_MONTH), TimeUtils.DEFAULT_FORMAT_SIMPLE);

            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(new Date());
            int i = calendar2.get(Calendar.YEAR) - 1;

            Date minDate = TimeUtils.string2Date(i + "-" + (calendar2.get(Calendar.MONTH) + 1) + "-" + calendar2.get(Calendar.DAY_OF_MONTH), TimeUtils.DEFAULT_FORMAT_SIMPLE);

            dialog.getDatePicker().setMinDate(minDate.getTime());
            dialog.getDatePicker().setMaxDate(maxDate.getTime());

        } else { // 从当前结束时间开始往前推一个月，且不早于一年前


            Date endDate = TimeUtils.string2Date(endTime, TimeUtils.DEFAULT_FORMAT_SIMPLE);

            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(endDate);
            Date maxDate = TimeUtils.string2Date(calendar1.get(Calendar.YEAR) + "-" + (calendar1.get(Calendar.MONTH) + 1) + "-" + calendar1.get(Calendar.DAY_OF_MONTH), TimeUtils.DEFAULT_FORMAT_SIMPLE);


            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(endDate);
            // MONTH without + 1 names the month before the end: an end on the 10th of the fifth
            // month (MONTH 4) gives the 10th of the fourth.
            Date minDate = TimeUtils.string2Date(calendar2.get(Calendar.YEAR) + "-" + calendar2.get(Calendar.MONTH) + "-" + calendar2.get(Calendar.DAY_OF_MONTH), TimeUtils.DEFAULT_FORMAT_SIMPLE);

            Calendar calendar3 = Calendar.getInstance();
            calendar3.setTime(new Date());
            int i = calendar3.get(Calendar.YEAR) - 1;
            Date minDate2 = TimeUtils.string2Date(i + "-" + (calendar3.get(Calendar.MONTH) + 1) + "-" + calendar3.get(Calendar.DAY_OF_MONTH), TimeUtils.DEFAULT_FORMAT_SIMPLE);

            // The later of two dates becomes the minimum: one month before the end, or one year
            // before today.
            if (minDate2.getTime() > minDate.getTime()) {
                dialog.getDatePicker().setMinDate(minDate2.getTime());
            } else {
                dialog.getDatePicker().setMinDate(minDate.getTime());
            }
            dialog.getDatePicker().setMaxDate(maxDate.getTime());
        }
        dialog.show();
    }

    // 显示日历图标的选中状态
    private void showDateView() {
        ((OrderCenterActivity) getActivity()).showDateView(!TextUtils.isEmpty(binding.tvOrderStartTime.getText().toString().trim()) && !TextUtils.isEmpty(binding.tvOrderEndTime.getText().toString().trim()));
    }

    /**
     * Applies the range in the two fields. If exactly one field is filled, it shows a toast and
     * returns, with the totals row already hidden. If both are empty, it clears every child's
     * range and reloads the visible tab without fetching totals. If both are filled, it also
     * fetches totals.
     */
    public void selectOrderByDate() {

        binding.llTotalOrder.setVisibility(View.GONE);

        String startTime = binding.tvOrderStartTime.getText().toString().trim();
        String endTime = binding.tvOrderEndTime.getText().toString().trim();

        if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            ToastUtils.show(getActivity(), "请选择开始时间！");
            return;
        } else if (!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
            ToastUtils.show(getActivity(), "请选择结束时间！");
            return;
        }

        // Every child gets the range, but only the selected tab reloads now; the others just carry
        // the new range for their own later loads.
        for (int i = 0 ; i < fragments.size(); i++){
            fragments.get(i).startDate = startTime;
            fragments.get(i).endDate = endTime;
            // 选定日期事件
            if (binding.tablayout.getSelectedTabPosition() == i){
                fragments.get(i).getOrders(true);
            }
        }


        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            getTotalData(startTime,endTime);
        }

        showDateView();

        // Flips the panel's visibility once more after the range is applied.
        showOrHideTime();

    }

    /**
     * Posts the range to the merchant order-info endpoint. On success it fills in the order count
     * and amount, hides the date panel, shows the totals row and recolours the date control.
     * onFinish does nothing.
     */
    private void getTotalData(String startTime,String endTime){
        RequestOrderListToshop requestOrderListToshop = new RequestOrderListToshop();

        // Both texts are parsed with DEFAULT_FORMAT_SIMPLE and sent as epoch milliseconds.
        requestOrderListToshop.startTime = TimeUtils.date2Millis(TimeUtils.string2Date(startTime,TimeUtils.DEFAULT_FORMAT_SIMPLE));
        requestOrderListToshop.endTime = TimeUtils.date2Millis(TimeUtils.string2Date(endTime,TimeUtils.DEFAULT_FORMAT_SIMPLE));

        ApiManager.getInstance()
                .post(TotalOrderInfo.class,"api-order/v3/merchant/order/finish/orderInfo", requestOrderListToshop,
                        new IBaseHttpCallBack() {
                            @Override
                            public void onSuccess(String message, BaseNetModel netModel) {
                                // A reply after the screen has gone has nothing to show.
                                if (getActivity() == null) {
                                    return;
                                }
                                // 更新数据
                                TotalOrderInfo orderInfo = (TotalOrderInfo) netModel.getData();

                                // The reply's data is cast to TotalOrderInfo, the class passed to
                                // post.
                                binding.tvTotalOrderCount.setText(orderInfo.orderCount);
                                binding.tvTotalOrderAmount.setText(orderInfo.changeAmountTotal);

                                binding.llSelectDate.setVisibility(View.GONE);
                                binding.llTotalOrder.setVisibility(View.VISIBLE);

                                showDateView();
                            }

                            @Override
                            public void onFinish() {

                            }
                        });
    }

    // 操作fragment
    public void operationOrder(int tabIndex, int operation, int itemPosition){
        // tabIndex is an index into fragments.
        DeliveryOrderFragment deliveryOrderFragment = fragments.get(tabIndex);
        // The action and row position are passed unchanged to that tab's child.
        deliveryOrderFragment.operationOrder(operation,itemPosition);
    }
}
