/*
 * Lists goods of one kind in pages of 20 for picking, with pull-to-refresh and load-more, and
 * hands a tapped item to the host SelectGoodsActivity. getGoods posts a page request with this
 * fragment as the callback. onSuccess replaces the list when the reply's page is 1 and appends
 * otherwise, then keeps that page number for the next load. The kind sent is the tab position plus
 * one.
 */
package com.galbedex.ziyoubusiness.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestProductPage;
import com.galbedex.common.net.model.response.ResponseGoodsBean;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.video.SelectGoodsActivity;
import com.galbedex.ziyoubusiness.databinding.FragmentSelectGoodsBinding;
import com.galbedex.ziyoubusiness.holder.SelectGoodsHolder;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class SelectGoodsFragment extends BaseFragment implements IBaseHttpCallBack {

    private FragmentSelectGoodsBinding binding;
    /**
     * Page size sent with every request.
     */
    private int size = 20;
    /**
     * Last page number the server returned; load more requests current + 1.
     */
    private int current = 1;
    private List<ResponseGoodsBean.Records> records = new ArrayList<>();
    private CommonListAdapter commonListAdapter;

    /**
     * Tab index taken from the "typePosition" argument; it becomes the request's kind.
     */
    private int typePosition;

    public static SelectGoodsFragment newInstance(int position) {

        SelectGoodsFragment fragment = new SelectGoodsFragment(position);
        Bundle args = new Bundle();
        args.putInt("typePosition", position);
        fragment.setArguments(args);
        return fragment;
    }

    public SelectGoodsFragment() {
    }

    private SelectGoodsFragment(int position) {
        this.typePosition = position;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Read from the arguments because a fragment recreated by the framework goes through
            // the no-arg constructor; a missing key yields 0.
            typePosition = getArguments().getInt("typePosition");
        }
        View view = View.inflate(getActivity(), R.layout.fragment_select_goods, null);

        binding = FragmentSelectGoodsBinding.bind(view);
        initRecyclerView();
        getGoods(true);
        return view;
    }

    private void initRecyclerView() {
        // Retry in the multi-state layout reloads page 1.
        binding.multipleLayout.setOnRetryClickListener(view -> getGoods(true));
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getGoods(true);
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getGoods(false);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        commonListAdapter = new CommonListAdapter<ResponseGoodsBean.Records>(SelectGoodsHolder.class);
        binding.recyclerview.setAdapter(commonListAdapter);
        // The host must be SelectGoodsActivity or the cast throws; position indexes into records.
        commonListAdapter.setOnItemClickListen((v, position) -> {
            ((SelectGoodsActivity) getActivity()).selectResult(records.get(position));
        });
    }

    private void getGoods(boolean refresh) {
        RequestProductPage requestBasePage = new RequestProductPage();
        // Unlike the refund list, a refresh does not reset current here; onSuccess decides between
        // replace and append from the page number in the reply.
        if (refresh) {
            requestBasePage.current = 1;
        } else {
            requestBasePage.current = current + 1;
        }
        requestBasePage.size = size;
        // Kind is one-based: tab 0 asks for kind 1, tab 2 for kind 3.
        requestBasePage.kind = typePosition+1;
        addDisposable(ApiManager.getInstance().post(ResponseGoodsBean.class, "/api-order/v3/merchant/product/page", requestBasePage, this));

    }


    @Override
    public void onSuccess(String url, BaseNetModel baseNetModel) {

        if ("/api-order/v3/merchant/product/page".equals(url)) {
            ResponseGoodsBean responseGoodsBean = (ResponseGoodsBean) baseNetModel.getData();
            // An empty first page switches to the empty view; an empty later page keeps the goods
            // already shown.
            if (responseGoodsBean.records == null || responseGoodsBean.records.size() == 0) {
                //空数据
                if (responseGoodsBean.current == 1) {
                    binding.multipleLayout.showEmptyView();
                }
                closeRefresh();
                return;
            }
            binding.multipleLayout.showContent();
            // Page 1 replaces the list whether it came from refresh or from retry.
            if (responseGoodsBean.current == 1) {
                records.clear();
                records.addAll(responseGoodsBean.records);
                commonListAdapter.setDataList(records);
                commonListAdapter.notifyDataSetChanged();

            } else {//加载更多
                // This local size is the row count before appending and shadows the page-size
                // field; 20 rows plus 20 new notifies an insert at 20 of 20.
                int size = records.size();
                records.addAll(responseGoodsBean.records);
                commonListAdapter.addDataList(records);
                commonListAdapter.notifyItemRangeInserted(size, responseGoodsBean.records.size());
            }
            // The next load more asks for this page plus one, so a reply for page 3 leads to a
            // request for page 4.
            current = responseGoodsBean.current;
            closeRefresh();
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void refreshData() {

    }

    private void closeRefresh() {
        // Each finish call runs only while that state is active, so the same method ends either a
        // refresh or a load more.
        if (binding.smartRefreshLayout != null && binding.smartRefreshLayout.isRefreshing())
            binding.smartRefreshLayout.finishRefresh();
        if (binding.smartRefreshLayout != null && binding.smartRefreshLayout.isLoading())
            binding.smartRefreshLayout.finishLoadMore();

    }
}
