/*
 * Lists orders in the two evaluation statuses in a paged RecyclerView with pull-to-refresh and
 * load-more. initRecyclerView wires the refresh header, load-more footer and retry button to
 * getOrderList, then makes the first request. getOrderList keeps the next page index in offset and
 * the server's total in totalNum, asking for pages of pageSize items. Each page goes both into the
 * adapter and into orderInfos, which the item click handler reads by position to open
 * OrderDetailActivity. stopLoad ends whichever spinner is running after a response.
 */
package com.galbedex.ziyoubusiness.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.enums.OrderStatus;
import com.galbedex.common.net.model.request.RequestOrderList;
import com.galbedex.common.net.model.response.ResponseOrderList;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.OrderDetailActivity;
import com.galbedex.ziyoubusiness.databinding.FragmentLogisticsBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.galbedex.ziyoubusiness.holder.OrderHolder;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import java.util.ArrayList;
import java.util.List;

public class LogisticsFragment extends BaseFragment {

    private FragmentLogisticsBinding binding;
    private ViewToolbarBinding toolbarBinding;
    /**
     * Index of the next page to request, not an item offset. It is reset to 0 on pull-down and
     * incremented after each non-empty page.
     */
    private int offset = 0;
    private int pageSize = 10;
    /**
     * Total count reported by the server with the last non-empty page. It decides when load-more
     * should stop.
     */
    private int totalNum = 0;
    private CommonListAdapter commonListAdapter;
    /**
     * Mirror of the adapter's rows that the item click listener indexes by position. It is cleared
     * and appended in step with the adapter in getOrderList.
     */
    private List<ResponseOrderList.OrderInfo> orderInfos = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLogisticsBinding.inflate(getLayoutInflater());
        // The toolbar is an included layout found by id, so it gets its own binding over that
        // view.
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.tvTitle.setText("已完成订单");
        toolbarBinding.ivBack.setVisibility(View.GONE);
        initRecyclerView();
        return binding.getRoot();
    }

    @Override
    public void refreshData() {

    }

    private void initRecyclerView() {
        binding.recyclerview.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerview.setLayoutManager(manager);
        commonListAdapter = new CommonListAdapter(OrderHolder.class);
        // The header shows the last refresh time, and the footer uses the Scale spinner style.
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setEnableLastTime(true));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        binding.recyclerview.setAdapter(commonListAdapter);
        // Retry, pull-down and the initial load all ask for the first page. Only the load-more
        // gesture appends.
        binding.multipleLayout.setOnRetryClickListener(view -> getOrderList(true, false));
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getOrderList(true, false));
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getOrderList(false, true));
        commonListAdapter.setOnItemClickListen((view, position) -> {
            Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
            // The order's status string is converted with OrderStatus.valueOf and passed on as its
            // type, together with the order number.
            intent.putExtra("orderStatus", OrderStatus.valueOf(orderInfos.get(position).orderStatus).getType());
            intent.putExtra("orderNo", orderInfos.get(position).orderNo);
            getActivity().startActivity(intent);
        });
        // Requests the first page as soon as the list is wired.
        getOrderList(true, false);

    }


    /**
     * 获取订单列表
     *
     * @param isPullDown reload from the first page
     * @param isSilence  append the next page
     */
    private void getOrderList(boolean isPullDown, boolean isSilence) {

        if (isPullDown) {
            offset = 0;
        }

        // Load-more returns early once offset passes totalNum / pageSize in integer division. With
        // 25 orders and pageSize 10, 25 / 10 is 2, so pages 0 to 2 are fetched. At offset 3 the
        // footer is closed without a request.
        if (isSilence) {
            if (offset > totalNum / pageSize) {
                if (binding.smartRefreshLayout != null) {
                    if (binding.smartRefreshLayout.isLoading()) {
                        binding.smartRefreshLayout.finishLoadMore();
                    }
                }
                return;
            }
        }


        RequestOrderList req = new RequestOrderList();
        // The item offset is the page index times 10, so page 2 asks from item 20.
        req.offset = offset * 10;
        req.pageSize = pageSize;
        req.paging = true;
        // Restricts the list to the WAIT_EVALUATE and ALREADY_EVALUATE statuses.
        req.orderStatusList = new String[]{OrderStatus.WAIT_EVALUATE.getType(), OrderStatus.ALREADY_EVALUATE.getType()};


        addDisposable(ApiManager.getInstance().postList(ResponseOrderList.OrderInfo.class, "api-mall/app/merchant/order/list",
                req, new IBaseHttpCallBack() {
                    @Override
                    public void onSuccess(String code, BaseNetModel model) {
                        List<ResponseOrderList.OrderInfo> orderFormlist = (List<ResponseOrderList.OrderInfo>) model.getData();
                        // A non-empty page shows the content and updates totalNum. A null or empty
                        // page changes the screen only on pull-down, where both lists are cleared
                        // and the empty view is shown. An empty load-more page leaves existing
                        // rows untouched.
                        if (orderFormlist != null && orderFormlist.size() > 0 ) {
                            binding.multipleLayout.showContent();
                            // The count arrives as text, as on the other api-mall lists.
                            totalNum = Integer.parseInt(model.getCount());
                            // Pull-down replaces the adapter data and turns load-more back on,
                            // since a previous last page may have switched it off.
                            if (isPullDown) {
                                orderInfos.clear();
                                commonListAdapter.setDataList(orderFormlist);
                                binding.smartRefreshLayout.setEnableLoadMore(true);
                            }

                            if (isSilence) {
                                commonListAdapter.addDataList(orderFormlist);
                            }
                            // orderInfos is appended in both modes after the clear above, keeping
                            // its positions aligned with the adapter's rows.
                            orderInfos.addAll(orderFormlist);
                            commonListAdapter.notifyDataSetChanged();
                            // After the increment, the same test as the early return switches the
                            // footer off as soon as the last page arrives. With 25 orders, offset
                            // reaches 3 after the third page.
                            offset++;
                            if (offset > totalNum / pageSize) {
                                binding.smartRefreshLayout.setEnableLoadMore(false);
                            }

                        } else {
                            if (isPullDown) {
                                orderInfos.clear();
                                commonListAdapter.setDataList(new ArrayList<>());
                                commonListAdapter.notifyDataSetChanged();
                                binding.multipleLayout.showEmptyView();
                            }

                        }
                        // stopLoad also runs in onFinish. Each of its branches checks the
                        // spinner's state before finishing it.
                        stopLoad();
                    }

                    @Override
                    public void onFinish() {
                        stopLoad();
                    }
                }));
    }


    /**
     * 停止刷新
     */
    private void stopLoad() {
        // The two spinners are checked separately because this one method ends both a load-more
        // and a pull-down refresh.
        if (binding.smartRefreshLayout != null) {
            if (binding.smartRefreshLayout.isLoading()) {
                binding.smartRefreshLayout.finishLoadMore();
            }
        }

        if (binding.smartRefreshLayout != null) {
            if (binding.smartRefreshLayout.isRefreshing()) {
                binding.smartRefreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public void onDestroy() {
        // clearDisposable pairs with the addDisposable used for each request and runs before the
        // base class teardown.
        clearDisposable();
        super.onDestroy();
    }
}
