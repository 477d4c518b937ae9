/*
 * Lists the activities available to the merchant as a paged list with pull-to-refresh and
 * load-more, plus a title-bar button that opens the enrollment record screen. getData(true)
 * reloads page 1, and getData(false) asks for current + 1 and appends the results. current follows
 * the page number in each successful response. activityInfoBeans mirrors the adapter's rows so a
 * click can pass the tapped item's id to the detail screen.
 */
package com.galbedex.ziyoubusiness.activity.activityTask;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestBasePage;
import com.galbedex.common.net.model.response.ActivityInfoBean;
import com.galbedex.common.net.model.response.ActvityListInfoBean;
import com.galbedex.common.utils.HttpManager;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityTaskListBinding;
import com.galbedex.ziyoubusiness.databinding.ViewRightTitlebarBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动任务
 */
public class ActivityTaskListActivity extends BaseNetActivity {

    /**
     * Title bar binding with a right-hand button, bound from the rl_titlebar_right view inside the
     * root.
     */
    private ViewRightTitlebarBinding toolbarBinding;

    private ActivityTaskListBinding binding;
    private CommonListAdapter commonListAdapter;
    /**
     * Last page number confirmed by the server; it changes only in the success callback.
     */
    private int current = 1;
    private int size = 30;
    /**
     * Local copy of the displayed rows, in adapter order, so a click position indexes straight
     * into it.
     */
    private List<ActivityInfoBean> activityInfoBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTaskListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbarBinding = ViewRightTitlebarBinding.bind(binding.getRoot().findViewById(R.id.rl_titlebar_right));
        toolbarBinding.ivBack.setOnClickListener(view -> finish());
        toolbarBinding.tvTitle.setText("活动列表");
        toolbarBinding.tvRightBtn.setText("报名记录");
        toolbarBinding.tvRightBtn.setOnClickListener(view -> {
            RouteUtil.ActivityInfo.forwardActivityRecordList();
        });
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
        commonListAdapter = new CommonListAdapter<>(ActivityTaskHolder.class);
        binding.rcActivityList.setAdapter(commonListAdapter);
        commonListAdapter.setOnItemClickListen((view, position) -> {
            // This passes the item's id field as the detail screen's id, whereas the record list
            // passes activityId.
            RouteUtil.ActivityInfo.forwardActivityDetail(activityInfoBeans.get(position).id);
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
        // Example: after pages 1 to 3 have loaded, current is 3, so load-more asks for page 4
        // while refresh asks for page 1.
        basePage.current = isPull ? 1 : current + 1;
        basePage.size = size;

        HttpManager.getActivityList(basePage, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String message, BaseNetModel baseNetModel) {
                ActvityListInfoBean actvityListInfoBean = (ActvityListInfoBean) baseNetModel.getData();
                if (isPull) {
                    // An empty first page shows the empty view and returns early, leaving current
                    // and the existing rows untouched.
                    if (actvityListInfoBean.records.size() == 0) {
                        binding.multipleLayout.showEmptyView();
                        return;
                    }
                    binding.multipleLayout.showContent();
                    activityInfoBeans.clear();
                    activityInfoBeans.addAll(actvityListInfoBean.records);
                    commonListAdapter.setDataList(activityInfoBeans);
                    commonListAdapter.notifyDataSetChanged();

                } else {
                    // Only the new range is announced, starting at the old size. For example, 30
                    // rows plus 5 new ones notifies positions 30 to 34.
                    int beforeSize = activityInfoBeans.size();
                    activityInfoBeans.addAll(actvityListInfoBean.records);
                    commonListAdapter.addDataList(actvityListInfoBean.records);
                    commonListAdapter.notifyItemRangeInserted(beforeSize, actvityListInfoBean.records.size());
                }
                // The page number is taken from the response rather than incremented locally, so
                // paging follows what the server returned.
                current = actvityListInfoBean.current;

            }

            @Override
            public void onFinish() {
                // Runs after the request ends, hiding the loading dialog and ending whichever
                // refresh or load-more animation started it.
                dismissDialog();
                binding.smartRefreshLayout.closeHeaderOrFooter();
            }

        });
    }

}
