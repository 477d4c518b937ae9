/*
 * Shows one tab of the delivery task list, loading tasks page by page with a filter chosen by the
 * tab position and opening the detail screen when a row is tapped. getOrders builds the page
 * request, from pull-to-refresh, load-more, retry or the first view creation. onSuccess either
 * replaces the list when current is 0 or appends to it, then stores the server's page number in
 * current, and onFinish closes the refresh and load-more indicators. recordsList is handed to the
 * adapter and is also used to look up the tapped row's order number.
 */
package com.galbedex.ziyoubusiness.activity.deliveryTask;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.callback.IBaseAllStatusWithCodeHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.DeliveryTaskListVo;
import com.galbedex.common.net.model.request.RequestTaskList;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.DeliveryOrderListFragmentBinding;
import com.galbedex.ziyoubusiness.fragment.BaseFragment;
import com.galbedex.ziyoubusiness.fragment.OrderListViewModel;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 配送任务列表
 */
public class DeliveryTaskFragment extends BaseFragment implements IBaseAllStatusWithCodeHttpCallBack {

  private DeliveryOrderListFragmentBinding orderListFragmentBinding;
  private OrderListViewModel mViewModel;
  private CommonListAdapter commonListAdapter;
  /**
   * Same list instance given to the adapter; row positions index into it.
   */
  private List<DeliveryTaskListVo.Records> recordsList = new ArrayList<>();
  /**
   * 0 means a refresh is pending or nothing is loaded; otherwise the last page number the server
   * returned.
   */
  private int current = 0;
  private int pageSize = 10;
  /**
   * Used only by the cancel branch of onSuccess: -1 redraws the whole list, any other value
   * redraws just that row.
   */
  private int operationPosition = 0;
  private int statusPosition;
  private String status;

  public DeliveryTaskFragment() {
  }

  /**
   * Fields set here are read again from the arguments in onCreateView, so a fragment recreated
   * through the public constructor gets the same status and position.
   */
  private DeliveryTaskFragment(String status, int statusPosition) {
    this.statusPosition = statusPosition;
    this.status = status;
  }

  public static DeliveryTaskFragment newInstance(String status, int statusPosition) {
    DeliveryTaskFragment deliveryOrderListFragment =
        new DeliveryTaskFragment(status, statusPosition);
    Bundle args = new Bundle();
    args.putString("status", status);
    args.putInt("statusPosition", statusPosition);
    deliveryOrderListFragment.setArguments(args);
    return deliveryOrderListFragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    if (getArguments() != null) {
      status = getArguments().getString("status");
      statusPosition = getArguments().getInt("statusPosition");
    }
    View inflater1 = inflater.inflate(R.layout.delivery_order_list_fragment, container, false);
    orderListFragmentBinding = DeliveryOrderListFragmentBinding.bind(inflater1);
    initOrderList();
    getOrders(true);
    return inflater1;
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // When the tab becomes visible with no records, the empty view is shown instead of a blank
    // list.
    if (isVisibleToUser && recordsList.size() == 0) {
      orderListFragmentBinding.multipleLayout.showEmptyView();
    }
  }

  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden && recordsList.size() == 0) {
      orderListFragmentBinding.multipleLayout.showEmptyView();
    }
  }

  @Override public void refreshData() {
  }

  private void getOrders(boolean isRefresh) {
    RequestTaskList requestTaskList = new RequestTaskList();
    // A refresh asks for page 1 and resets current to 0 so onSuccess replaces the list; load-more
    // asks for the next page, e.g. after page 2 current is 2 and page 3 is requested.
    if (isRefresh) {
      requestTaskList.current = 1;
      current = 0;
    } else {
      requestTaskList.current = current + 1;
    }
    requestTaskList.size = pageSize;
    // Position 0, and any position other than 1 or 2, leaves flag unset on the request; positions
    // 1 and 2 send flag 1 and 2.
    switch (statusPosition) {
      case 0:

        break;
      case 1:
        requestTaskList.flag = 1;

        break;
      case 2:
        requestTaskList.flag = 2;
        break;
    }
    addDisposable(ApiManager.getInstance().post(DeliveryTaskListVo.class,
        "/api-order/v3/merchant/order/task/page",
        requestTaskList, this));
  }

  private void initOrderList() {
    LinearLayoutManager templateLayoutManager1 = new LinearLayoutManager(getActivity());
    templateLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
    orderListFragmentBinding.recyclerview.setLayoutManager(templateLayoutManager1);
    commonListAdapter = new CommonListAdapter<>(DeliveryTaskHolder.class);
    commonListAdapter.setDataList(recordsList);
    orderListFragmentBinding.recyclerview.setAdapter(commonListAdapter);

    orderListFragmentBinding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
    orderListFragmentBinding.smartRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()));

    orderListFragmentBinding.smartRefreshLayout.setOnLoadMoreListener(
        v -> getOrders(false));
    orderListFragmentBinding.smartRefreshLayout.setOnRefreshListener(
        v -> getOrders(true));
    orderListFragmentBinding.multipleLayout.setOnRetryClickListener(v -> {
      getOrders(true);
    });
    commonListAdapter.setOnItemClickListen((view, position) -> {
      Intent intent = new Intent(getActivity(),
          DeliveryTaskDetailActivity.class);
      intent.putExtra("PASS_DATA", recordsList.get(position).orderSn);
      startActivity(intent);
    });
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    mViewModel = new ViewModelProvider(this).get(OrderListViewModel.class);
  }

  @Override public void onSuccess(String route, BaseNetModel responseData) {
    if ("/api-order/v3/merchant/order/task/page".equals(route)) {
      DeliveryTaskListVo data = (DeliveryTaskListVo) responseData.getData();
      // An empty page clears the list only on a refresh; on load-more the loaded rows stay. The
      // empty view is then shown if nothing is listed and the layout does not report status 2.
      if (data.records == null || data.records.size() == 0) {
        if (current == 0) {
          recordsList.clear();
          commonListAdapter.setDataList(recordsList);
          commonListAdapter.notifyDataSetChanged();
        }
        if (recordsList.size() == 0
            && orderListFragmentBinding.multipleLayout.getViewStatus() != 2) {
          orderListFragmentBinding.multipleLayout.showEmptyView();
        }

        return;
      }
      // Replace on refresh, append otherwise; the insert range starts at the old size, e.g. 10
      // rows plus 5 new gives start 10, count 5.
      if (current == 0) {
        recordsList.clear();
        recordsList.addAll(data.records);
        commonListAdapter.setDataList(recordsList);
        commonListAdapter.notifyDataSetChanged();
      } else {
        recordsList.addAll(data.records);
        commonListAdapter.addDataList(data.records);
        commonListAdapter.notifyItemRangeInserted(recordsList.size() - data.records.size(),
            data.records.size());
      }
      // Taking the page number from the reply keeps the next load-more request in step with what
      // the server actually sent.
      current = data.current;
    } else if ("/api-order/v3/merchant/order/shop/cancel".equals(route)) {
      if (operationPosition != -1) {
        commonListAdapter.notifyItemChanged(operationPosition);
      } else {
        commonListAdapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  public void onFinish() {
    // Runs after a request ends, so both indicators stop whether the call succeeded or not.
    closeRefresh();
  }

  private void closeRefresh() {
    if (orderListFragmentBinding.smartRefreshLayout.isRefreshing()) {
      orderListFragmentBinding.smartRefreshLayout.finishRefresh();
    }
    if (orderListFragmentBinding.smartRefreshLayout.isLoading()) {
      orderListFragmentBinding.smartRefreshLayout.finishLoadMore();
    }
  }

  @Override public void onError(String route, String responseString) {
    // A failed request only dismisses loading; the list already shown is left as it is.
    dismissLoading();
  }

  @Override public void on18650(String route, String responseString) {
    // For this result code on the list request, the empty view is shown whatever rows are loaded.
    if ("/api-order/v3/merchant/order/task/page".equals(route)) {
      orderListFragmentBinding.multipleLayout.showEmptyView();
    }
  }
}
