/*
 * Shows a paged list of the shop's fund flow records, fetched from the server ten at a time.
 * onCreate builds the toolbar and the list, then requests the first page. Pull-to-refresh and the
 * retry button reload from page 0, and load-more asks for the next page, all through
 * getMoneyFlowList. The fields offset (the next page index) and totalNum (the server count) carry
 * over between calls, so a load-more relies on the previous success having advanced offset. Each
 * response replaces or extends the adapter's rows and closes whichever spinner was running.
 */
package com.galbedex.ziyoubusiness.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestCashOutList;
import com.galbedex.common.net.model.response.ResponseMoneyFlow;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityCapitalflowBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.galbedex.ziyoubusiness.holder.CapitalFlowHolder;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import java.util.ArrayList;
import java.util.List;

public class CapitalflowActivity extends BaseNetActivity {
    private ActivityCapitalflowBinding binding;
    private ViewToolbarBinding toolbarBinding;
    private CommonListAdapter commonListAdapter;
    /**
     * Index of the next page to fetch, not a row offset. A refresh resets it to 0, and each page
     * with rows raises it by one.
     */
    private int offset = 0;
    private int pageSize = 10;
    /**
     * Total row count from the last response that had rows; it stays 0 until such a response
     * arrives.
     */
    private int totalNum = 0;
    /**
     * Tracks the rows on screen: a refresh points it at the new page's list, and load-more appends
     * to it.
     */
    private List<ResponseMoneyFlow> mMoneyFlowList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCapitalflowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // toolbar
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.tvTitle.setText("资金流水");
        toolbarBinding.ivBack.setOnClickListener(v -> finish());

        // Starts on the empty view so nothing shows until a page with rows switches the layout to
        // content.
        binding.multipleLayout.showEmptyView();
        initRecyclerView();
        // 获取资金流水
        getMoneyFlowList(true, false);
    }

    /**
     * Closes the screen for a view whose id is iv_back. The toolbar back button already closes it
     * through the lambda set in onCreate.
     */
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            finish();
        }
    }

    private void initRecyclerView() {
        // Row updates don't change the RecyclerView's own size, so it can skip remeasuring itself
        // when the data changes.
        binding.recyViewMoneyList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyViewMoneyList.setLayoutManager(layoutManager);
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setEnableLastTime(true));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        // The adapter builds each row with CapitalFlowHolder.
        commonListAdapter = new CommonListAdapter(CapitalFlowHolder.class);
        binding.recyViewMoneyList.setAdapter(commonListAdapter);
        // Retry on the multi-state layout reloads from the first page, the same as a pull-down.
        binding.multipleLayout.setOnRetryClickListener(v -> getMoneyFlowList(true, false));
        // 刷新加载
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getMoneyFlowList(true, false));
        // 加载更多
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getMoneyFlowList(false, true));
        // 点击
        commonListAdapter.setOnItemClickListen((view, position) -> {
        });
    }

    /**
     * @param isPullDown true表示下拉刷新，即刷新数据，false表示上拉加载
     * @param isSilence  true表示上拉加载更多
     */
    public void getMoneyFlowList(boolean isPullDown, boolean isSilence) {
        // A refresh starts again at page 0; load-more keeps the offset left by the last success.
        if (isPullDown) {
            offset = 0;
        }
        // 说明不需要再加载了，也要finish相关控件
        if (isSilence) {
            // Stops once offset exceeds the whole pages in totalNum. With 37 rows, 37 / 10 is 3,
            // so offset 4 closes the footer and returns. With 20 rows, offset 2 still requests
            // rows from 20, and only offset 3 returns.
            if (offset > totalNum / pageSize) {
                if (binding.smartRefreshLayout != null) {
                    if (binding.smartRefreshLayout.isLoading()) {
                        binding.smartRefreshLayout.finishLoadMore();
                    }
                }
                return;
            }
        }
        RequestCashOutList requestCashOutList = new RequestCashOutList();
        // Turns the page index into a row offset with a fixed factor of 10, the same as pageSize
        // here, so page 2 asks for rows from 20.
        requestCashOutList.offset = offset * 10;
        requestCashOutList.pageSize = pageSize;
        requestCashOutList.paging = true;
        addDisposable(ApiManager.getInstance().postList(ResponseMoneyFlow.class, "api-mall/app/merchant/shop/funds/flow/list", requestCashOutList, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String code, BaseNetModel json) {
                List<ResponseMoneyFlow> moneyFlows = (List<ResponseMoneyFlow>) json.getData();
                // A null or empty page leaves the list, totalNum and offset as they were, and
                // only closes the spinners.
                if (moneyFlows != null && moneyFlows.size() > 0) {
                    // Parsed from the response's count string; a value that is not a decimal
                    // integer makes parseInt throw here.
                    totalNum = Integer.parseInt(json.getCount());
                    // Reached only when the page has rows but the count is 0. Those rows still go
                    // to the adapter while the empty view covers them.
                    if (totalNum == 0 && isPullDown) {
                        // 说明不存在数据
                        commonListAdapter.setDataList(moneyFlows);
                        commonListAdapter.notifyDataSetChanged();
                        binding.multipleLayout.showEmptyView();
                        if (binding.smartRefreshLayout.isRefreshing()) {
                            binding.smartRefreshLayout.finishRefresh();
                        }
                        return;
                    }
                    binding.multipleLayout.showContent();
                    if (isPullDown) {
                        // Keeps the server's list object itself, so later load-more appends go
                        // into this same list.
                        mMoneyFlowList = moneyFlows;
                        commonListAdapter.setDataList(moneyFlows);
                    }
                    if (isSilence) {
                        commonListAdapter.addDataList(moneyFlows);
                        mMoneyFlowList.addAll(moneyFlows);
                    }
                    commonListAdapter.notifyDataSetChanged();
                    // Advances only after a page with rows, so an empty or failed load-more asks
                    // for the same page next time.
                    offset = offset + 1;
                    // Turns the footer off once offset passes totalNum / pageSize + 1. While the
                    // count stays 37 that needs offset 5, which the load-more check never lets
                    // offset reach, so the early return is what stops loading.
                    if (offset > (totalNum / pageSize) + 1) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                    // Closes only the spinner for the kind of load that ran, since refresh and
                    // load-more are told apart by separate flags.
                    if (isPullDown) {
                        if (binding.smartRefreshLayout.isRefreshing()) {
                            binding.smartRefreshLayout.finishRefresh();
                        }
                    }
                    if (isSilence) {
                        if (binding.smartRefreshLayout.isLoading()) {
                            binding.smartRefreshLayout.finishLoadMore();
                        }
                    }
                } else {
                    if (binding.smartRefreshLayout.isRefreshing()) {
                        binding.smartRefreshLayout.finishRefresh();
                    }
                    if (binding.smartRefreshLayout.isLoading()) {
                        binding.smartRefreshLayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        }));
    }
}
