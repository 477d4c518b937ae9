/*
 * Shows customer reviews as a paged list with pull-to-refresh and load-more. The activity is its
 * own HTTP callback, so every response on the review URL arrives in onSuccess. onSuccess clears
 * the list when page 1 comes back and appends otherwise, and it remembers the last page number
 * returned. onFinish stops whichever refresh or load indicator is running, and on18650 switches to
 * the empty view. Errors leave the screen as it is.
 */
package com.galbedex.ziyoubusiness.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseAllStatusWithCodeHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.EvaRequest;
import com.galbedex.common.net.model.response.EvaListData;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityEvaListBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.galbedex.ziyoubusiness.holder.MyEvaHolder;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 用户评价列表
 **/
public class EvaListActivity extends BaseNetActivity implements IBaseAllStatusWithCodeHttpCallBack {

    private ActivityEvaListBinding binding;
    private ViewToolbarBinding viewToolbarBinding;

    private CommonListAdapter commonListAdapter;

    private List<EvaListData.Records> recordsList = new ArrayList<>();

    /**
     * Last page number confirmed by the server. It is 0 until the first page arrives, so load-more
     * asks for current + 1.
     */
    private int current = 0;
    private int size = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(this, R.layout.activity_eva_list, null);
        setContentView(view);
        binding = ActivityEvaListBinding.bind(view);
        viewToolbarBinding = ViewToolbarBinding.bind(view.findViewById(R.id.rl_toolbar));
        viewToolbarBinding.tvTitle.setText("用户评价");
        viewToolbarBinding.ivBack.setOnClickListener(v -> finish());
        initRecyclerView();
        getEvaData(true);
    }

    private void getEvaData(boolean isRefresh) {
        EvaRequest evaRequest = new EvaRequest();
        if (isRefresh) {
            // A refresh always asks for page 1. After page 2 has loaded, load-more asks for page
            // 3.
            evaRequest.current = 1;
        } else {
            evaRequest.current = current + 1;
        }
        evaRequest.size = size;
        // This exact URL string is compared in onSuccess, so changing it in one place only would
        // make responses get ignored.
        addDisposable(ApiManager.getInstance().post(EvaListData.class, "api-order/v3/merchant/productComment/page", evaRequest, this));
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // Retry from the error or empty layout reloads from the first page.
        binding.multipleLayout.setOnRetryClickListener(v -> getEvaData(true));
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getEvaData(false));
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getEvaData(true));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerview.setLayoutManager(layoutManager);
        commonListAdapter = new CommonListAdapter(MyEvaHolder.class);
        binding.recyclerview.setAdapter(commonListAdapter);
    }

    @Override
    public void onSuccess(String url, BaseNetModel model) {
        if ("api-order/v3/merchant/productComment/page".equals(url)) {
            EvaListData data = (EvaListData) model.getData();
            // An empty page leaves the list and current unchanged, so the next load-more requests
            // the same page again. It shows the empty view only if nothing has been loaded yet.
            if (data.records.size() > 0) {
                if (data.current == 1) {
                    recordsList.clear();
                }
                recordsList.addAll(data.records);
                if (recordsList.size() == 0) {
                    binding.multipleLayout.showEmptyView();
                } else {
                    binding.multipleLayout.showContent();
                }
                commonListAdapter.setDataList(recordsList);
                commonListAdapter.notifyDataSetChanged();
                // The page number is taken from the response, not from the request, so a refresh
                // resets it to 1.
                current = data.current;
            } else {
                if (recordsList.size() == 0) {
                    binding.multipleLayout.showEmptyView();
                }
            }
        }
    }

    /**
     * Checks both states because the same callback ends refreshes and load-mores alike.
     */
    private void closeFresh() {
        if (binding.smartRefreshLayout.isLoading()) {
            binding.smartRefreshLayout.finishLoadMore();
        }
        if (binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onFinish() {
        closeFresh();
    }

    @Override
    public void on18650(String url, String msg) {
        // Replaces whatever is shown with the empty view, even if earlier pages are already in the
        // list.
        binding.multipleLayout.showEmptyView();
    }

    @Override
    public void onError(String url, String msg) {

    }
}
