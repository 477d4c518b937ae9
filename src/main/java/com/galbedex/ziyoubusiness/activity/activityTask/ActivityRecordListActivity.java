/*
 * Shows the merchant's enrollment records as a paged list with pull-to-refresh and load-more.
 * onCreate builds the toolbar and the list, then calls getData(true) to load page 1. Refresh and
 * retry also call getData(true), while load-more calls getData(false). activityInfoBeans mirrors
 * the adapter's rows so an item click can read the tapped record's activityId. current holds the
 * page number the server last returned, and the next load-more adds one to it.
 */
package com.galbedex.ziyoubusiness.activity.activityTask;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseAllStatusWithCodeHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestBasePage;
import com.galbedex.common.net.model.response.ActivityInfoBean;
import com.galbedex.common.net.model.response.ActvityListInfoBean;
import com.galbedex.common.utils.HttpManager;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.databinding.ActivityTaskListBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class ActivityRecordListActivity extends BaseNetActivity {

    private ViewToolbarBinding toolbarBinding;
    private ActivityTaskListBinding binding;
    private CommonListAdapter commonListAdapter;
    /**
     * Last page number confirmed by the server; it changes only in the success callback.
     */
    private int current = 1;
    /**
     * Page size sent with every request, for both refresh and load-more.
     */
    private int size = 30;
    /**
     * Local copy of the displayed rows, kept in the same order as the adapter so a click position
     * indexes straight into it.
     */
    private List<ActivityInfoBean> activityInfoBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTaskListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot());
        toolbarBinding.ivBack.setOnClickListener(view -> finish());
        toolbarBinding.tvTitle.setText("报名记录");

        initView();
        getData(true);
    }

    private void initView() {
        binding.multipleLayout.setOnRetryClickListener(v -> getData(true));
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getData(true));
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getData(false));
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rcActivityList.setLayoutManager(layoutManager);
        commonListAdapter = new CommonListAdapter<>(ActivityRecordHolder.class);
        binding.rcActivityList.setAdapter(commonListAdapter);
        // Opens the detail screen with the activityId of the tapped record, looked up in the local
        // list by adapter position.
        commonListAdapter.setOnItemClickListen((view, position) -> {
            RouteUtil.ActivityInfo.forwardActivityDetail(activityInfoBeans.get(position).activityId);
        });

    }


    /**
     * With isPull true, page 1 is requested and the rows are replaced; with false, page current +
     * 1 is requested and the new rows are appended.
     */
    private void getData(boolean isPull) {
        // The loading dialog shown here is dismissed in onFinish.
        showDialog();
        RequestBasePage basePage = new RequestBasePage();
        // Example: after pages 1 and 2 have loaded, current is 2, so load-more asks for page 3
        // while refresh asks for page 1.
        basePage.current = isPull ? 1 : current + 1;
        basePage.size = size;

        HttpManager.getActivityRecordList(basePage, new IBaseAllStatusWithCodeHttpCallBack() {
            @Override
            public void onSuccess(String message, BaseNetModel baseNetModel) {
                ActvityListInfoBean actvityListInfoBean = (ActvityListInfoBean) baseNetModel.getData();
                if (isPull) {
                    // An empty first page shows the empty view and returns before current is
                    // updated.
                    if (actvityListInfoBean.records.size() == 0) {
                        binding.multipleLayout.showEmptyView();
                        return;
                    }
                    binding.multipleLayout.showContent();
                    activityInfoBeans.clear();
                    activityInfoBeans.addAll(actvityListInfoBean.records);
                    // The adapter receives activityInfoBeans itself, after it has been cleared and
                    // refilled.
                    commonListAdapter.setDataList(activityInfoBeans);
                    commonListAdapter.notifyDataSetChanged();

                } else {
                    // Only the appended range is announced, starting at the old size. For example,
                    // 30 existing rows plus 12 new ones notifies positions 30 to 41 instead of
                    // redrawing the whole list.
                    int beforeSize = activityInfoBeans.size();
                    activityInfoBeans.addAll(actvityListInfoBean.records);
                    commonListAdapter.addDataList(actvityListInfoBean.records);
                    commonListAdapter.notifyItemRangeInserted(beforeSize, actvityListInfoBean.records.size());
                }
                // The page number is taken from the response rather than incremented locally, so a
                // request that fails leaves it unchanged.
                current = actvityListInfoBean.current;

            }

            @Override
            public void onFinish() {
                dismissDialog();
                // Ends whichever animation started this request, the refresh header or the
                // load-more footer.
                binding.smartRefreshLayout.closeHeaderOrFooter();
            }

            @Override
            public void on18650(String code, String msg) {

            }

            @Override
            public void onError(String code, String msg) {
                // Any error, including a failed load-more, switches the layout to the empty view.
                binding.multipleLayout.showEmptyView();
            }
        });
    }

}
