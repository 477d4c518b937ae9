/*
 * Shows a merchant's orders in tabs, one DeliveryOrderFragment per order status, paged by a
 * ViewPager2, with a panel for filtering by a date range. The start and end DatePickerDialogs
 * bound each other, so the range can reach back at most a year and span at most about a month.
 * Confirming copies the range into every fragment, reloads only the visible tab and, when both
 * ends are set, asks the server for the order count and amount totals of that range. If the caller
 * passes the "PASS_BOOLEAN" extra as true, every fragment starts filtered to today and the totals
 * for today are requested at once.
 */
package com.galbedex.ziyoubusiness.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.enums.OrderInfoStatus;
import com.galbedex.common.net.model.request.RequestOrderListToshop;
import com.galbedex.common.net.model.response.TotalOrderInfo;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.TimeUtils;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.deliveryOrder.DeliveryOrderFragment;
import com.galbedex.ziyoubusiness.databinding.ActivityDeliveryOrderListBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AllOrderActivity extends BaseNetActivity implements View.OnClickListener {
    private ActivityDeliveryOrderListBinding activityOrderListBinding;
    /**
     * Index of the tab selected on open. The value read from "PASS_DATA" is replaced by the one
     * read from the "orderStatus" extra, and both default to 0.
     */
    private int orderStatus = 0;
    /**
     * Passed to every newly created fragment; getStringExtra returns null when the caller sets no
     * "EXTRA_DATA" extra.
     */
    private String orderType = "";
    private boolean isToday;
    /**
     * The order of this array fixes the tab order, each fragment's index and the adapter's item
     * count.
     */
    OrderInfoStatus[] tabs = OrderInfoStatus.getOrderStatusNames();
    /**
     * Holds one fragment per tab at the same index as its tab; the adapter, the date filter and
     * operationOrder all read this list.
     */
    List<DeliveryOrderFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated by hand and bound afterwards, so the binding wraps the view that
        // was set as content.
        View view = View.inflate(this, R.layout.activity_delivery_order_list, null);
        setContentView(view);
        Intent intent = getIntent();
        orderStatus = intent.getIntExtra("PASS_DATA", 0);
        orderType = intent.getStringExtra("EXTRA_DATA");

        activityOrderListBinding = ActivityDeliveryOrderListBinding.bind(view);
        orderStatus = getIntent().getIntExtra("orderStatus", 0);
        isToday = getIntent().getBooleanExtra("PASS_BOOLEAN", false);
        activityOrderListBinding.ivBack.setOnClickListener(this);
        // Not focusable, so a tap goes to the click listener and opens the search screen instead
        // of raising the keyboard.
        activityOrderListBinding.etOrderSearch.setFocusable(false);
        activityOrderListBinding.etOrderSearch.setOnClickListener(this);
        // A tap on the bottom area closes the date panel without applying anything.
        activityOrderListBinding.llBottom.setOnClickListener(v -> {
            activityOrderListBinding.llSelectDate.setVisibility(View.GONE);
        });
        activityOrderListBinding.tvSelectKey.setOnClickListener(v -> {
            showOrHideTime();
        });
        //确定筛选时间
        activityOrderListBinding.tvConfirmDate.setOnClickListener(v -> {
            selectOrderByDate();
        });
        //重置筛选时间
        activityOrderListBinding.tvCancelDate.setOnClickListener(v -> {
            restoreTime();
        });
        //选择开始时间
        activityOrderListBinding.tvOrderStartTime.setOnClickListener(v -> {
            selectStartTime();
        });
        //选择结束时间
        activityOrderListBinding.tvOrderEndTime.setOnClickListener(v -> {
            selectEndTime();
        });

        for (int i = 0; i < tabs.length; i++) {
            // A fragment restored by the adapter after recreation is reused; otherwise a new one
            // gets its status, its tab index and the orderType passed in by the caller.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("f" + i);
            fragments.add(restored instanceof DeliveryOrderFragment ? (DeliveryOrderFragment) restored
                    : DeliveryOrderFragment.newInstance(tabs[i], i, orderType));
        }
        activityOrderListBinding.tablayout.setTabIndicatorFullWidth(false);
        activityOrderListBinding.tablayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        activityOrderListBinding.tablayout.setTabMode(TabLayout.MODE_FIXED);
        // Keeps up to three pages on each side attached, so switching tabs does not destroy nearby
        // fragments.
        activityOrderListBinding.viewpager.setOffscreenPageLimit(3);
        // createFragment returns the prebuilt instances rather than new ones, so the dates later
        // set on the list reach the pages on screen.
        activityOrderListBinding.viewpager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return tabs.length;
            }

        });

        // autoRefresh is false because the tabs come from the fixed tabs array and never change
        // after attach.
        new TabLayoutMediator(activityOrderListBinding.tablayout, activityOrderListBinding.viewpager, false,
                (tab, position) -> tab.setText(tabs[position].getStatusName())).attach();
        activityOrderListBinding.tablayout.selectTab(activityOrderListBinding.tablayout.getTabAt(orderStatus));

        //是否已今天的时间,进行筛选
        if (isToday) {
            // The same "now" string goes into both fields, making a one-day range.
            activityOrderListBinding.tvOrderStartTime.setText(TimeUtils.getNowString(TimeUtils.DEFAULT_FORMAT_SIMPLE));
            activityOrderListBinding.tvOrderEndTime.setText(TimeUtils.getNowString(TimeUtils.DEFAULT_FORMAT_SIMPLE));
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).startDate = TimeUtils.getNowString(TimeUtils.DEFAULT_FORMAT_SIMPLE);
                fragments.get(i).endDate = TimeUtils.getNowString(TimeUtils.DEFAULT_FORMAT_SIMPLE);

            }
            //查询时间段内的总金额等信息
            getTotalData(TimeUtils.getNowString(TimeUtils.DEFAULT_FORMAT_SIMPLE), TimeUtils.getNowString(TimeUtils.DEFAULT_FORMAT_SIMPLE));
        }
        // Runs after the optional today range is filled, so the filter key starts red when a range
        // is already set.
        showDateView();
    }

    /****************************************筛选时间功能**************************************/
    /*显示或隐藏筛选view*/
    private void showOrHideTime() {
        if (activityOrderListBinding.llSelectDate.getVisibility() == View.VISIBLE) {
            activityOrderListBinding.llSelectDate.setVisibility(View.GONE);
        } else {
            activityOrderListBinding.llSelectDate.setVisibility(View.VISIBLE);
        }
    }

    //重置筛选时间
    private void restoreTime() {
        // Only the two text fields are cleared; the fragments keep their dates until confirm,
        // which then passes empty strings and so drops the filter.
        activityOrderListBinding.tvOrderStartTime.setText("");
        activityOrderListBinding.tvOrderEndTime.setText("");
    }

    //选择结束时间
    private void selectEndTime() {
        // The picker opens on today. Its allowed range depends on whether a start date has been
        // chosen.
        Calendar cd = Calendar.getInstance();
        DatePickerDialog datePicker = new DatePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                activityOrderListBinding.tvOrderEndTime.setText(year + "-" +
                        (month + 1) + "-" + dayOfMonth);
            }
        }, cd.get(Calendar.YEAR), cd.get(Calendar.MONTH), cd.get(Calendar.DAY_OF_MONTH));
        datePicker.setTitle("结束时间");
        datePicker.setMessage("结束时间");
        String startTime = activityOrderListBinding.tvOrderStartTime.getText().toString().trim();
        // With no start date, the end may fall anywhere from the same day one year ago up to
        // today.
        if (TextUtils.isEmpty(startTime)) {
            Calendar c = Calendar.getInstance();
            c.setTime(new Date());
            int year = c.get(Calendar.YEAR);
            Log.e("mi", "year:" + year);
            // A Calendar month is zero-based, so 1 is added before the date is turned into a
            // string and parsed back with DEFAULT_FORMAT_SIMPLE.
            Date d = TimeUtils.string2Date(((year - 1) + "-" +
                    (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH)), TimeUtils.DEFAULT_FORMAT_SIMPLE);
            Log.e("mi", d.getTime() + "----");
            datePicker.getDatePicker().setMinDate(d.getTime());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            Date dateA = TimeUtils.string2Date(calendar.get(Calendar.YEAR) + "-" +
                    (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH), TimeUtils.DEFAULT_FORMAT_SIMPLE);
            Log.e("mi", dateA.getTime() + "----");
            datePicker.getDatePicker().setMaxDate(dateA.getTime());
        } else {
            // With a start date, the end may not fall before the start and may not fall more than
            // a month after it.
            Date startDate = TimeUtils.string2Date(startTime, TimeUtils.DEFAULT_FORMAT_SIMPLE);
            Calendar c2 = Calendar.getInstance();
            c2.setTime(startDate);
            Date startDateA = TimeUtils.string2Date(c2.get(Calendar.YEAR) + "-" + (c2.get(Calendar.MONTH) + 1) + "-" + c2.get(Calendar.DAY_OF_MONTH), TimeUtils.DEFAULT_FORMAT_SIMPLE);
            Log.e("mi", startDateA.getTime() + "----");
            datePicker.getDatePicker().setMinDate(startDateA.getTime());
            Calendar c1 = Calendar.getInstance();
            c1.setTime(startDateA);
            // The month gets 2: one for the zero-based index and one to move a month on. A start
            // on day 10 of month index 4 (May) gives day 10 of month 6 (June).
            Date d1New = TimeUtils.string2Date(c1.get(Calendar.YEAR) + "-" + (c1.get(Calendar.MONTH) + 2) + "-"
                    + c1.get(Calendar.DAY_OF_MONTH), TimeUtils.DEFAULT_FORMAT_SIMPLE);
            Date nowDate = new Date();
            // An end date past the current moment is not offered, so the cap drops back to now.
            if (d1New.getTime() > nowDate.getTime()) {
                datePicker.getDatePicker().setMaxDate(nowDate.getTime());
            } else {
                datePicker.getDatePicker().setMaxDate(d1New.getTime());
            }
        }
        datePicker.show();
    }

    //选择开始时间
    private void selectStartTime() {
        // The picker opens on today. Its allowed range mirrors selectEndTime's, built from the end
        // date.
        Calendar cd = Calendar.getInstance();
        DatePickerDialog datePicker = new DatePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                activityOrderListBinding.tvOrderStartTime.setText(year + "-" +
                        (month + 1) + "-" + dayOfMonth);
            }
        }, cd.get(Calendar.YEAR), cd.get(Calendar.MONTH), cd.get(Calendar.DAY_OF_MONTH));
        datePicker.setTitle("开始时间");
        datePicker.setMessage("开始时间");
        String endTime = activityOrderListBinding.tvOrderEndTime.getText().toString().trim();
        // With no end date, the start may fall anywhere from the same day one year ago up to
        // today.
        if (TextUtils.isEmpty(endTime)) {
            Calendar c = Calendar.getInstance();
            c.setTime(new Date());
            Date dateA = TimeUtils.string2Date(c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH), TimeUtils.DEFAULT_FORMAT_SIMPLE);
            Calendar c1 = Calendar.getInstance();
            c1.setTime(new Date());
            Date d = TimeUtils.string2Date((c1.get(Calendar.YEAR) - 1) + "-" + (c1.get(Calendar.MONTH) + 1) + "-"
                    + c1.get(Calendar.DAY_OF_MONTH), TimeUtils.DEFAULT_FORMAT_SIMPLE);
            datePicker.getDatePicker().setMinDate(d.getTime());
            datePicker.getDatePicker().setMaxDate(dateA.getTime());
        } else {
            Date endDate = TimeUtils.string2Date(endTime, TimeUtils.DEFAULT_FORMAT_SIMPLE);
            Calendar c1 = Calendar.getInstance();
            c1.setTime(endDate);
            Date endDateA = TimeUtils.string2Date(c1.get(Calendar.YEAR) + "-" + (c1.get(Calendar.MONTH) + 1) + "-" + c1.get(Calendar.DAY_OF_MONTH), TimeUtils.DEFAULT_FORMAT_SIMPLE);
            Calendar cl = Calendar.getInstance();
            cl.setTime(endDate);
            // The zero-based month is used without adding 1, which lands one month before the end.
            // An end in June (index 5) gives the same day in May.
            Date dayDate = TimeUtils.string2Date(cl.get(Calendar.YEAR) + "-" + (cl.get(Calendar.MONTH)) + "-" + cl.get(Calendar.DAY_OF_MONTH), TimeUtils.DEFAULT_FORMAT_SIMPLE);
            Calendar cyear = Calendar.getInstance();
            cyear.setTime(new Date());
            Date yearDate = TimeUtils.string2Date((cyear.get(Calendar.YEAR) - 1) + "-" + (cyear.get(Calendar.MONTH) + 1) + "-" + cyear.get(Calendar.DAY_OF_MONTH), TimeUtils.DEFAULT_FORMAT_SIMPLE);
            // The later of the two bounds wins: the start may fall no earlier than a year ago and
            // no earlier than a month before the end.
            if (yearDate.getTime() > dayDate.getTime()) {
                datePicker.getDatePicker().setMinDate(yearDate.getTime());
            } else {
                datePicker.getDatePicker().setMinDate(dayDate.getTime());
            }
            // The start may not fall after the chosen end day.
            datePicker.getDatePicker().setMaxDate(endDateA.getTime());
        }
        datePicker.show();
    }

    //显示筛选view的样式
    private void showDateView() {
        // The key turns red with a red icon only when both ends of the range are filled. Otherwise
        // it shows the default dark style.
        if (!TextUtils.isEmpty(activityOrderListBinding.tvOrderStartTime.getText().toString().trim()) && !TextUtils.isEmpty(activityOrderListBinding.tvOrderEndTime.getText().toString().trim())) {
            activityOrderListBinding.tvSelectKey.setTextColor(getResources().getColor(R.color.red_FF3B30));
            activityOrderListBinding.tvSelectKey.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.dp_2));
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_select_key_red);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            activityOrderListBinding.tvSelectKey.setCompoundDrawables(null, null, drawable, null);
        } else {
            activityOrderListBinding.tvSelectKey.setTextColor(getResources().getColor(R.color.black_333));
            activityOrderListBinding.tvSelectKey.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.dp_2));
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_select_key);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            activityOrderListBinding.tvSelectKey.setCompoundDrawables(null, null, drawable, null);
        }
    }

    //按时间筛选全部订单
    private void selectOrderByDate() {
        // The totals row is hidden first and is shown again only by a successful getTotalData, so
        // stale totals never stay on screen.
        activityOrderListBinding.llTotalOrder.setVisibility(View.GONE);
        String startTime = activityOrderListBinding.tvOrderStartTime.getText().toString().trim();
        String endTime = activityOrderListBinding.tvOrderEndTime.getText().toString().trim();
        // If exactly one end is empty, a toast names the missing field and nothing is applied. If
        // both are empty, the filter is cleared.
        if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            ToastUtils.show(this, "请选择开始时间！");
            return;
        }
        if (!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
            ToastUtils.show(this, "请选择结束时间！");
            return;
        }
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).startDate = startTime;
            fragments.get(i).endDate = endTime;
            // Only the selected tab reloads now; the other fragments just store the new dates.
            if (activityOrderListBinding.tablayout.getSelectedTabPosition() == i) {
                fragments.get(i).getOrders(true);
            }
        }
        //查询时间段内的总金额等信息
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            getTotalData(startTime, endTime);
        }
        showDateView();
        // Confirm is reached with the panel open, so this toggle closes it.
        showOrHideTime();
    }

    private void getTotalData(String startTime, String endTime) {
        RequestOrderListToshop requestOrderListToshop = new RequestOrderListToshop();
        // Both dates are parsed with DEFAULT_FORMAT_SIMPLE and sent as epoch milliseconds.
        requestOrderListToshop.startTime = TimeUtils.date2Millis(TimeUtils.string2Date(startTime, TimeUtils.DEFAULT_FORMAT_SIMPLE));
        requestOrderListToshop.endTime = TimeUtils.date2Millis(TimeUtils.string2Date(endTime, TimeUtils.DEFAULT_FORMAT_SIMPLE));
        addDisposable(ApiManager.getInstance().post(TotalOrderInfo.class, "api-order/v3/merchant/order/finish/orderInfo", requestOrderListToshop, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String tag, BaseNetModel model) {
                // On success the count and amount are written as they come, the panel is closed,
                // the totals row is shown and the key style is refreshed.
                TotalOrderInfo totalOrderInfo = (TotalOrderInfo) model.getData();
                activityOrderListBinding.tvTotalOrderCount.setText(totalOrderInfo.orderCount);
                activityOrderListBinding.tvTotalOrderAmount.setText(totalOrderInfo.changeAmountTotal);
                activityOrderListBinding.llSelectDate.setVisibility(View.GONE);
                activityOrderListBinding.llTotalOrder.setVisibility(View.VISIBLE);
                showDateView();
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    @Override
    public void onClick(View v) {
        // The back arrow finishes the screen, and the read-only search field opens the search
        // screen through RouteUtil.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.et_order_search) {
            RouteUtil.forwardOrderSearch();
        }
    }

    /**
     * Forwards an order operation to the fragment at the given tab index; position must lie within
     * the fragment list.
     */
    public void operationOrder(int position, int orderStatus, int printStatus) {
        fragments.get(position).operationOrder(orderStatus, printStatus);
    }
}
