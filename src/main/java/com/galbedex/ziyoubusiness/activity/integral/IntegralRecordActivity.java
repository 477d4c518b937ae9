/*
 * Lists the shop's points exchange records page by page, with an optional month filter. onCreate
 * sets up the toolbar and list, labels the current month, and loads page 1 with no filter.
 * Pull-to-refresh, retry and picking a month all reload page 1; load-more asks for the page after
 * current. onSuccess decides from the returned page number whether to replace or append to
 * records, the list the adapter shows. It then stores that page number in current and stops any
 * refresh or load indicator.
 */
package com.galbedex.ziyoubusiness.activity.integral;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestBasePage;
import com.galbedex.common.net.model.response.ResponseIntegralRecord;
import com.galbedex.common.utils.TimeUtils;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityIntegralRecordBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.galbedex.ziyoubusiness.holder.IntegralRecordHolder;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class IntegralRecordActivity extends BaseNetActivity implements IBaseHttpCallBack {


    private ActivityIntegralRecordBinding binding;
    private ViewToolbarBinding viewToolbarBinding;
    /**
     * Holds the picked month as "yyyy - MM" text. It stays empty until the user picks a month, and
     * while empty no time range is sent.
     */
    private String dateStr = "";
    /**
     * Last page number the server returned. It changes only in onSuccess, never when a request is
     * sent.
     */
    private int current = 1;
    /**
     * Records asked for per page.
     */
    private int size = 10;
    private CommonListAdapter commonListAdapter;
    private List<ResponseIntegralRecord.IntegralRecord> records = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(this, R.layout.activity_integral_record, null);
        setContentView(view);

        binding = ActivityIntegralRecordBinding.bind(view);
        viewToolbarBinding = ViewToolbarBinding.bind(view.findViewById(R.id.rl_toolbar));
        viewToolbarBinding.ivBack.setOnClickListener(v -> finish());
        viewToolbarBinding.tvTitle.setText("交易记录");
        initRecyclerView();
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1. The label is not zero-padded (month 3 shows
        // as "… - 3"), unlike the picker's "yyyy - MM".
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        binding.tvSelectMouth.setText(year + " - " + month);
        binding.tvSelectMouth.setOnClickListener(v -> showChangeMouth());

        getRecords(true);
    }


    private void getRecords(boolean wantRefresh) {
        RequestBasePage requestBasePage = new RequestBasePage();
        // A refresh asks for page 1. A load-more asks for the page after the last one loaded:
        // after pages 1 and 2, current is 2, so page 3 is requested.
        if (wantRefresh) {
            requestBasePage.current = 1;
        } else {
            requestBasePage.current = current + 1;
        }
        requestBasePage.size = size;
        // A picked month limits the records to that month; before any pick all are listed.
        if (!dateStr.isEmpty()) {
            Calendar month = Calendar.getInstance();
            // dateStr is parsed with the same pattern the picker uses to format it, so the text
            // round-trips to a Date.
            month.setTime(TimeUtils.string2Date(dateStr, "yyyy - MM"));
            requestBasePage.startTime = month.getTimeInMillis();
            // Adding a month moves to the start of the next month. Subtracting 1 ms makes endTime
            // the last millisecond of the picked month, so the range covers exactly that month.
            month.add(Calendar.MONTH, 1);
            requestBasePage.endTime = month.getTimeInMillis() - 1;
        }
        // onSuccess matches responses by this same path string, so the two must stay identical.
        addDisposable(ApiManager.getInstance().post(ResponseIntegralRecord.class, "/api-user/merchantApp/bonus/exchange/records", requestBasePage, this));

    }

    private void showChangeMouth() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January. The earliest pickable month is fixed
        // here.
        startDate.set(2020, 0, 1);
        // The end of the range and the initial selection are both the first day of the current
        // month, so the picker cannot go past this month.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), 1);
        selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), 1);

        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Formatted with the pattern getRecords parses, then saved as the filter before
                // page 1 is reloaded.
                String format = TimeUtils.date2String(date, new SimpleDateFormat("yyyy - MM"));
                binding.tvSelectMouth.setText(format);
                dateStr = format;
                format = format.replace("-", "").replace(" ", "");
                getRecords(true);
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(18)//标题文字大小
                .setTitleText("选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                .setCancelColor(Color.WHITE)//取消按钮文字颜色
                .setTitleBgColor(0xff666666)//标题背景颜色
                .setBgColor(0xff333333)//滚轮背景颜色
                .setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.WHITE)
                .setDate(selectedDate)//如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "", "", "", "")
                .isCenterLabel(false) //是否显示为对齐样式
                .isDialog(true)//是否显示为对话框样式
                .build();

        // If the picker has a dialog, its content is stretched full width and anchored at the
        // bottom. Its window then slides in from below with a 30% dim behind it.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvTime.show();
    }


    private void initRecyclerView() {
        // The retry action on the empty or error view reloads the first page.
        binding.multipleLayout.setOnRetryClickListener(v -> {
            getRecords(true);
        });
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.smartRefreshLayout.setRefreshFooter(new BallPulseFooter(this));
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getRecords(false));
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getRecords(true));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerviewIntegralRecord.setLayoutManager(layoutManager);
        commonListAdapter = new CommonListAdapter(IntegralRecordHolder.class);
        binding.recyclerviewIntegralRecord.setAdapter(commonListAdapter);
        // The adapter is given the same list object that onSuccess later changes.
        commonListAdapter.setDataList(records);
    }

    @Override
    public void onSuccess(String apiString, BaseNetModel baseNetModel) {
        if ("/api-user/merchantApp/bonus/exchange/records".equals(apiString)) {

            ResponseIntegralRecord list = (ResponseIntegralRecord) baseNetModel.getData();
            // An empty first page shows the empty view only if nothing is listed yet. An empty
            // later page leaves the list untouched, and current is not advanced, so the next
            // load-more asks for the same page again.
            if (list.records == null || list.records.size() == 0) {
                if (records.size() == 0) {
                    binding.multipleLayout.showEmptyView();
                }
                closeRefresh();
                return;
            }
            binding.multipleLayout.showContent();

            // The page number echoed by the server picks replace or append, not the wantRefresh
            // flag.
            if (list.current == 1) {
                records.clear();
                records.addAll(list.records);
                commonListAdapter.setDataList(records);
                commonListAdapter.notifyDataSetChanged();
            } else {
                records.addAll(list.records);
                commonListAdapter.addDataList(records);
                // New rows start at the old size: with 10 listed and 10 received, positions 10
                // through 19 are inserted.
                commonListAdapter.notifyItemRangeInserted(records.size() - list.records.size(), list.records.size());
            }

            current = list.current;
            closeRefresh();
        }
    }

    /**
     * Finishes whichever indicator is active, refresh or load-more. Here it is called only from
     * onSuccess, since onFinish does nothing.
     */
    private void closeRefresh() {
        if (binding.smartRefreshLayout != null && binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh();
        }
        if (binding.smartRefreshLayout != null && binding.smartRefreshLayout.isLoading()) {
            binding.smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onFinish() {

    }
}
