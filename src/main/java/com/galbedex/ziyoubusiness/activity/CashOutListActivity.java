/*
 * Shows the shop's withdrawal records as a paged list, ten per page. onCreate sets up the toolbar
 * and list and requests page 0. Pull-to-refresh and retry reload from page 0, and load-more
 * fetches the next page, all through getCashOutList. offset (the next page index) and totalNum
 * (the server count) carry over between calls, so load-more depends on the previous success having
 * advanced offset. A refresh that returns no rows empties the list, while an empty load-more only
 * closes its spinner.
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
import com.galbedex.common.net.model.response.ResponseCashOutList;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityCashoutListBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.galbedex.ziyoubusiness.holder.CashOutHolder;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import java.util.ArrayList;
import java.util.List;

public class CashOutListActivity extends BaseNetActivity{
    private ActivityCashoutListBinding binding;

    private ViewToolbarBinding viewToolbarBinding;
    private CommonListAdapter commonListAdapter;
    /**
     * Next page index, not a row offset: it is 0 after a refresh and goes up by one after each
     * page with rows.
     */
    private int offset = 0;
    private int pageSize = 10;
    /**
     * Row count from the last response with rows. It is 0 before then, which the load-more check
     * treats as nothing left, so load-more returns without a request.
     */
    private int totalNum = 0;
    /**
     * Holds the list handed to the adapter on the last refresh; load-more appends each new page to
     * both this list and the adapter.
     */
    private List<ResponseCashOutList> mCashOutList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCashoutListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // toolbar
        viewToolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        viewToolbarBinding.tvTitle.setText("提现记录");
        // Empty view until the first page with rows switches the layout to content.
        binding.multipleLayout.showEmptyView();
        initRecyclerView();
        getCashOutList(true, false);
        // The toolbar back button closes the screen through this lambda. The onClick method below
        // does the same for an iv_back view but is not registered here.
        viewToolbarBinding.ivBack.setOnClickListener(v -> finish());
    }


    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }


    private void initRecyclerView() {
        // Row updates don't change the RecyclerView's own size, so it can skip remeasuring itself
        // on data changes.
        binding.recyViewCashoutList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyViewCashoutList.setLayoutManager(layoutManager);
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setEnableLastTime(true));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        // The adapter builds each row with CashOutHolder.
        commonListAdapter = new CommonListAdapter(CashOutHolder.class);
        binding.recyViewCashoutList.setAdapter(commonListAdapter);
        // Retry reloads from the first page, the same as a pull-down.
        binding.multipleLayout.setOnRetryClickListener(v -> getCashOutList(true, false));
        // 刷新加载
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getCashOutList(true, false));
        // 加载更多
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getCashOutList(false, true));
        // 点击
        commonListAdapter.setOnItemClickListen((view, position) -> {
        });
    }

    /**
     * @param isPullDown true表示下拉刷新，即刷新数据，false表示上拉加载
     * @param isSilence  true表示上拉加载更多
     */
    public void getCashOutList(boolean isPullDown, boolean isSilence){
        // A refresh starts over at page 0; load-more continues from the offset left by the last
        // success.
        if (isPullDown) {
            offset = 0;
        }
        // 说明不需要再加载了，也要finish相关控件
        if (isSilence) {
            // With 37 rows, pages 0 to 3 cover them all. Load-more returns without a request once
            // offset is 4 or more, after closing the footer spinner; with 20 rows, once it is 2.
            if (offset * pageSize >= totalNum) {
                if (binding.smartRefreshLayout != null) {
                    if (binding.smartRefreshLayout.isLoading()) {
                        binding.smartRefreshLayout.finishLoadMore();
                    }
                }
                return;
            }
        }
        RequestCashOutList requestCashOutList = new RequestCashOutList();
        // Page index times 10 gives the row offset, so page 3 requests rows from 30.
        requestCashOutList.offset = offset * 10;
        requestCashOutList.pageSize = pageSize;
        requestCashOutList.paging = true;
        addDisposable(ApiManager.getInstance().postList(ResponseCashOutList.class, "api-mall/withdrawcash/findWithdrawCashList", requestCashOutList, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String code, BaseNetModel json) {
                // 接下来判断结果
                List<ResponseCashOutList> withdrawCashList = (List<ResponseCashOutList>) json.getData();
                // A null or empty page leaves totalNum and offset as they were, and closes the
                // spinners. On a refresh it also clears the list and shows the empty view.
                if (withdrawCashList != null && withdrawCashList.size() > 0) {
                    // Parsed from the response's count string; a value that is not a decimal
                    // integer makes parseInt throw here.
                    totalNum = Integer.parseInt(json.getCount());
                    // Reached only when the page has rows but the count is 0. The rows still go to
                    // the adapter while the empty view is shown over them.
                    if (totalNum == 0 && isPullDown) {
                        // 说明不存在数据
                        commonListAdapter.setDataList(withdrawCashList);
                        commonListAdapter.notifyDataSetChanged();
                        binding.multipleLayout.showEmptyView();
                        if (binding.smartRefreshLayout.isRefreshing()) {
                            binding.smartRefreshLayout.finishRefresh();
                        }
                        return;
                    }
                    binding.multipleLayout.showContent();
                    if (isPullDown) {
                        // Keeps the server's list object as mCashOutList, so later load-more
                        // appends go into this same list.
                        mCashOutList = withdrawCashList;
                        commonListAdapter.setDataList(mCashOutList);
                    }
                    if (isSilence) {
                        commonListAdapter.addDataList(withdrawCashList);
                        mCashOutList.addAll(withdrawCashList);
                    }
                    commonListAdapter.notifyDataSetChanged();
                    // Advances only after a page with rows, so an empty or failed load-more asks
                    // for the same page again.
                    offset = offset + 1;
                    // Turns the footer off once offset passes totalNum / pageSize + 1. With 37
                    // rows that takes offset 5, while the load-more check already stops at 4.
                    if (offset > (totalNum / pageSize) + 1) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                    // Closes only the spinner for the kind of load that ran.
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
                    if (isPullDown) {
                        // On a refresh with no rows, passing null to the adapter clears the old
                        // rows before the empty view is shown.
                        commonListAdapter.setDataList(null);
                        commonListAdapter.notifyDataSetChanged();
                        binding.multipleLayout.showEmptyView();
                    }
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
