/*
 * Shows one tab of merchant orders in a list with pull-to-refresh and load-more. The tab is chosen
 * by a delivery type from the arguments and an order status from the constructor or saved state.
 * getOrderList builds a paged request from those two values and a page counter. It then replaces
 * or extends both the adapter's rows and the orderInfos copy, which item clicks index into.
 * Refresh resets the counter, each non-empty page advances it, and the server's total count
 * decides when load-more is switched off.
 */
package com.galbedex.ziyoubusiness.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.enums.DeliveryWay;
import com.galbedex.common.net.model.enums.OrderStatus;
import com.galbedex.common.net.model.request.RequestOrderList;
import com.galbedex.common.net.model.response.ResponseOrderList;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.common.view.MultipleLayout;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.OrderDetailActivity;
import com.galbedex.ziyoubusiness.holder.OrderHolder;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * 上门和配送订单列表
 */
public class OrderFragment extends BaseFragment {

    private SmartRefreshLayout smartRefreshLayout; //刷新及加载
    private RecyclerView recyclerViewOrder;
    private MultipleLayout multipleLayout;  //多布局异常
    /**
     * Name of a DeliveryWay constant read from the "type" argument; it is also sent to the detail
     * page as deliveryType.
     */
    private String pageType = null;
    /**
     * Status filter for this tab; when it equals OrderStatus.ALL's type, no status is put in the
     * request.
     */
    private String statusType = null;
    /**
     * Page index, not an item count: the request offset is offset * 10, and it grows by one after
     * each non-empty page.
     */
    private int offset = 0;
    private int pageSize = 10;
    /**
     * Total order count reported with each non-empty page, used with pageSize to find the last
     * page.
     */
    private int totalNum = 0;
    /**
     * Mirrors the adapter's rows in the same order so a click position maps to the right order.
     */
    private List<ResponseOrderList.OrderInfo> orderInfos = new ArrayList<>(); //存放订单数据
    private CommonListAdapter commonListAdapter;

    public OrderFragment() {
    }

    /**
     * Fragments rebuilt by the framework go through the no-arg constructor, so this value is also
     * stored in onSaveInstanceState.
     */
    public OrderFragment(String statusType) {
        this.statusType = statusType;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("statusType", statusType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_order_list, null);
        multipleLayout = view.findViewById(R.id.multipleLayout);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        recyclerViewOrder = view.findViewById(R.id.recyView_order);
        Bundle args = getArguments();
        // Arguments must be present. A non-empty "type" must name a DeliveryWay constant, or
        // valueOf in getOrderList throws.
        pageType = args.getString("type");
        // A constructor value takes precedence; the saved value is used only when the fragment was
        // rebuilt without one.
        if (statusType == null && savedInstanceState != null) {
            statusType = savedInstanceState.getString("statusType");
        }
        Log.e("statusType" ,statusType);
        Log.e("statusType" , toString());
        // The empty view stays until a non-empty page arrives.
        multipleLayout.showEmptyView();
        initRecyclerView();
        return view;
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);

    }

    private void initRecyclerView() {
        recyclerViewOrder.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewOrder.setLayoutManager(layoutManager);
        ClassicsHeader header = new ClassicsHeader(getActivity()).setEnableLastTime(true); //开启刷新时间
        smartRefreshLayout.setRefreshHeader(header);
        ClassicsFooter footer = new ClassicsFooter(getActivity())
                .setSpinnerStyle(SpinnerStyle.Scale);
        smartRefreshLayout.setRefreshFooter(footer);
        commonListAdapter = new CommonListAdapter(OrderHolder.class);
        recyclerViewOrder.setAdapter(commonListAdapter);


        // Retry and pull-down both reload from the first page; pulling up asks for the next page
        // in load-more mode.
        multipleLayout.setOnRetryClickListener(view -> getOrderList(true, false));
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> getOrderList(true, false));
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getOrderList(false, true));
        //订单的点击事件
        commonListAdapter.setOnItemClickListen((view , position)->{
            Intent intent = new Intent(getActivity(), OrderDetailActivity.class);  //跳转到订单详情页
            // On the "ALL" tab each order keeps its own status; on any other tab the tab's status
            // is sent instead.
            intent.putExtra("orderStatus",statusType.equals("ALL") ? orderInfos.get(position).orderStatus  : statusType  );
            intent.putExtra("deliveryType",pageType);
            intent.putExtra("orderNo",orderInfos.get(position).orderNo);
            getActivity().startActivity(intent);
        });
    }
  @Override
    public void refreshData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page on every resume, so the list is current after returning from the
        // detail page.
        getOrderList(true, false);
    }


    /**
     * 获取订单列表数据
     */
    private void getOrderList(boolean isPullDown, boolean isSilence) {  //isPullDown  下拉刷新
        // Without both a delivery type and a status, no request is made.
        if (TextUtils.isEmpty(pageType) || TextUtils.isEmpty(statusType)) {
            return;
        }
        if (isPullDown) {
            offset = 0;
        }
        // Load-more stops before sending a request once the page index passes totalNum / pageSize,
        // and the footer animation is finished.
        if (isSilence && offset > totalNum / pageSize) {
            if(smartRefreshLayout != null && smartRefreshLayout.isLoading()){ //加载更多
                smartRefreshLayout.finishLoadMore();
            }
            return;
        }
        RequestOrderList requestOrderList = new RequestOrderList();
        requestOrderList.deliveryWay = DeliveryWay.valueOf(pageType).getType();//配送方式
        // For example, page 2 sends offset 20 (2 * 10) with pageSize 10.
        requestOrderList.offset = offset * 10; //偏移量
        requestOrderList.pageSize = pageSize;
        requestOrderList.paging = true;   //是否分页
        String urlStr = "api-mall/app/merchant/order/list";
        if (!OrderStatus.ALL.getType().equals(statusType)) {  //兼容全部状态
            requestOrderList.orderStatus = statusType;
        }
        addDisposable(ApiManager.getInstance().postList(ResponseOrderList.OrderInfo.class, urlStr, requestOrderList, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String responseString, BaseNetModel baseNetModel) {
                List list = (List) baseNetModel.getData();
                if (list != null && list.size() > 0) {
                    multipleLayout.showContent();
                    // The count arrives as text, as on the other api-mall lists.
                    totalNum = Integer.parseInt(baseNetModel.getCount());
                    // On the refunding tab every returned order's status is overwritten with
                    // "REFUNDING", and clicks and rows then see that value.
                    if(OrderStatus.REFUNDING.getType().equals(statusType)){
                        for (Object info : list) {
                            ResponseOrderList.OrderInfo orderInfo = (ResponseOrderList.OrderInfo) info;
                            orderInfo.orderStatus = "REFUNDING";
                        }
                    }
                    // A refresh drops the old rows and uses this page as the whole list; a
                    // load-more appends it, and orderInfos follows the adapter either way.
                    if (isPullDown) {
                        orderInfos.clear();
                        commonListAdapter.getDataList().clear();
                        commonListAdapter.setDataList(list);
                    }

                    if(isSilence){
                        commonListAdapter.addDataList(list);
                    }

                    orderInfos.addAll(list);
                    commonListAdapter.notifyDataSetChanged();
                    // With totalNum 25, pages 0, 1 and 2 load, offset reaches 3, and 3 > 25 / 10 =
                    // 2 disables load-more. With totalNum 20 the limit is also 2, so after two
                    // pages load-more stays on and a third request is sent.
                    offset++;

                    if(offset > totalNum / pageSize){
                        smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        smartRefreshLayout.setEnableLoadMore(true);
                    }
                } else if (!isSilence) {
                    multipleLayout.showEmptyView();
                }
                // stopLoad also runs from onFinish; each of its steps checks the current state
                // first, so the second call does nothing.
                stopLoad();
            }

            @Override
            public void onFinish() {
                stopLoad();
            }
        }));

    }

    /**
     * Ends the footer and header animations separately, so it works after either a refresh or a
     * load-more.
     */
    private void stopLoad(){
        if(smartRefreshLayout != null && smartRefreshLayout.isLoading()){ //加载更多
            smartRefreshLayout.finishLoadMore();
        }

        if(smartRefreshLayout != null && smartRefreshLayout.isRefreshing()){
            smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Fills the adapter with five locally built orders of five items each instead of server data;
     * it uses a local list, so the orderInfos field is not changed.
     */
    private void getTestDatas(){
        multipleLayout.showContent();
        List<ResponseOrderList.OrderInfo> orderInfos = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            ResponseOrderList.OrderInfo orderInfo = new ResponseOrderList.OrderInfo();
            orderInfo.orderNo = "0000890890" + i;
            orderInfo.deliveryWay = "express";
            orderInfo.freightAmount = i + 10.0; //运费
            orderInfo.orderAmount = i*i + 10.0; //订单金额
            orderInfo.orderStatus = "wait";
            orderInfo.orderItems = new ArrayList<>();
            for (int j = 0; j < 5; j++) {
                ResponseOrderList.OrderInfo.OrderItems orderItems = new ResponseOrderList.OrderInfo.OrderItems();
                orderItems.num = j;
                orderItems.amount = j + 10.0;
                orderItems.orderItemId = j + 11;
                orderItems.orderItemStatus = "wait";
                orderItems.price = j + 23.5;
                orderItems.productModel = j + "zhi";
                orderItems.title = "一只傻煤球";
                orderInfo.orderItems.add(orderItems);
            }
            orderInfos.add(orderInfo);
        }
        commonListAdapter.setDataList(orderInfos);
        commonListAdapter.notifyDataSetChanged();
    }

}
