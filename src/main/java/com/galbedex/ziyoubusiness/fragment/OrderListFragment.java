/*
 * Shows one status tab of merchant orders as a page-numbered list with pull-to-refresh and
 * load-more, and routes row actions to dialogs, screens, phone calls or requests. newInstance puts
 * the status and tab index into the arguments, and onCreateView restores them, builds the list and
 * requests the first page. Every request reports back to this fragment's own onSuccess and
 * onError, which tell replies apart by URL. A page reply replaces or appends rows in orders and
 * saves the server's page number in current. A cancel reply redraws the row saved in
 * operationPosition by operationOrder.
 */
package com.galbedex.ziyoubusiness.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.callback.IBaseAllStatusHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.enums.OrderInfoStatus;
import com.galbedex.common.net.model.request.RequestOrderListToshop;
import com.galbedex.common.net.model.response.ResponseBase;
import com.galbedex.common.net.model.response.ResponseInshopOrder;
import com.galbedex.common.net.model.response.ResponseOrders;
import com.galbedex.common.utils.PhoneUtil;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.order.ToshopOrderListActivity;
import com.galbedex.ziyoubusiness.databinding.OrderListFragmentBinding;
import com.galbedex.ziyoubusiness.holder.OrderListViewHolder;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListFragment extends BaseFragment implements IBaseAllStatusHttpCallBack {

    private OrderListViewModel mViewModel;
    /**
     * Only the adapter's first list; once a page arrives, the adapter is given orders instead.
     */
    private List<ResponseInshopOrder> orderList = new ArrayList<>();
    private CommonListAdapter commonListAdapter;
    private OrderListFragmentBinding orderListFragmentBinding;

    /**
     * While this is 0, the next page reply is treated as a fresh first page and replaces the rows.
     * Otherwise it holds the last page number the server returned.
     */
    private int current = 0;//翻页
    private int pageSize = 10;//每页条数

    /**
     * The rows on screen; tap and action positions index into it.
     */
    private List<ResponseOrders.Data.Records> orders = new ArrayList<>();
    /**
     * Set by operationOrder so that a cancel reply knows which row to redraw; -1 redraws the whole
     * list.
     */
    private int operationPosition = 0;//操作的位置，用于刷新列表


    private int orderStatusPosition = 0;//订单状态下标
    private OrderInfoStatus orderStatus;//订单状态


    public OrderListFragment() {
    }

    /**
     * Private, so newInstance is the only way to build a tab with a status from outside this
     * class.
     */
    private OrderListFragment(OrderInfoStatus orderStatus, int orderStatusPosition) {
        this.orderStatusPosition = orderStatusPosition;
        this.orderStatus = orderStatus;
    }


    /**
     * @param orderStatus         订单状态
     * @param orderStatusPosition 订单状态下标
     * @return Fragment
     */
    public static OrderListFragment newInstance(OrderInfoStatus orderStatus, int orderStatusPosition) {
        // The values also go into the arguments, so onCreateView can restore them after the
        // fragment is rebuilt through the no-argument constructor.
        OrderListFragment fragment = new OrderListFragment(orderStatus, orderStatusPosition);
        Bundle args = new Bundle();
        args.putSerializable("orderStatus", orderStatus);
        args.putInt("orderStatusPosition", orderStatusPosition);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            orderStatus = (OrderInfoStatus) getArguments().getSerializable("orderStatus");
            orderStatusPosition = getArguments().getInt("orderStatusPosition");
        }
        View root = inflater.inflate(R.layout.order_list_fragment, container, false);
        orderListFragmentBinding = OrderListFragmentBinding.bind(root);
        initOrderList();
        // The first page is requested as soon as the view exists, not on resume.
        getOrders(true);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible with no rows only shows the empty view; no request is sent.
        if (isVisibleToUser) {
            if (orders.size() == 0) {
                orderListFragmentBinding.multipleLayout.showEmptyView();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (orders.size() == 0) {
                orderListFragmentBinding.multipleLayout.showEmptyView();
            }
        }
    }

    /**
     * 获取订单列表
     */
    private void getOrders(boolean isFresh) {
        // Page numbers sent are 1-based. A refresh resets current and sends 1, and a load-more
        // sends current + 1, so after the server returned current 2 it asks for page 3.
        RequestOrderListToshop toshop = new RequestOrderListToshop();
        if (isFresh) {
            current = 0;
            toshop.current = current + 1;
        } else {
            toshop.current = current + 1;
        }
        toshop.size = pageSize;
        // The ALL status sends no filter; any other status is sent by its enum name, so
        // orderStatus must be set.
        if (!"ALL".equals(orderStatus.name())) {
            toshop.status = orderStatus.name();
        }

        // The reply comes back to this fragment's onSuccess or onError under this URL.
        addDisposable(ApiManager.getInstance().post(ResponseOrders.Data.class, "/api-order/v3/merchant/order/page", toshop, this));

    }

    /**
     * 初始化订单列表
     */
    private void initOrderList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        orderListFragmentBinding.recyclerview.setLayoutManager(layoutManager);
        commonListAdapter = new CommonListAdapter(OrderListViewHolder.class);
        commonListAdapter.setDataList(orderList);
        orderListFragmentBinding.recyclerview.setAdapter(commonListAdapter);

        ClassicsHeader classicsHeader = new ClassicsHeader(getContext());
        orderListFragmentBinding.smartRefreshLayout.setRefreshHeader(classicsHeader);
        BallPulseFooter ballPulseFooter = new BallPulseFooter(getContext());
        orderListFragmentBinding.smartRefreshLayout.setRefreshFooter(ballPulseFooter);

        // Load-more continues from current; refresh and retry restart from the first page.
        orderListFragmentBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getOrders(false));

        orderListFragmentBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getOrders(true));

        orderListFragmentBinding.multipleLayout.setOnRetryClickListener(v -> getOrders(true));

        // The detail screen is opened by the sn of the tapped row in orders.
        commonListAdapter.setOnItemClickListen((view, position) -> RouteUtil.forwardToshopDetail(orders.get(position).sn));
    }

    /**
     * 订单操作
     *
     * @param type           操作类型
     * @param innerItemIndex 操作的订单位置
     */
    public void operationOrder(int type, int innerItemIndex) {
        // Saved before the switch for every type, even one no case handles.
        operationPosition = innerItemIndex;
        // Type 1 asks to confirm a cancel, 2 and 8 open the refund detail, 4 and 5 call the buyer,
        // 6 and 9 call forwardQcForOrder, and 7 goes to rejectRefund; any other value does
        // nothing.
        switch (type) {
            case 1:
                showCancleOrderDialog(innerItemIndex);
                break;
            case 2:
                RouteUtil.forwardRefundOrderDetail(orders.get(innerItemIndex).sn);
                break;
            case 4: //联系消费者
            case 5:
                callForCustomer(innerItemIndex);
                break;
            case 6:
                RouteUtil.forwardQcForOrder(orders.get(innerItemIndex).sn);
                break;
            case 7: //拒绝退款
                rejectRefund(innerItemIndex);
                break;
            case 8: //同意退款
                toRefundOrder(innerItemIndex);
                break;
            case 9:
                RouteUtil.forwardQcForOrder(orders.get(innerItemIndex).sn);
                break;
        }

    }

    /**
     * 去退款单步骤
     */
    private void toRefundOrder(int innerItemIndex) {
        RouteUtil.forwardRefundOrderDetail(orders.get(innerItemIndex).sn);
    }

    /**
     * 联系客户 btn
     */
    private void callForCustomer(int innerItemIndex) {
        // Dials the phone number in the row's buyerUserVO.
        PhoneUtil.callPhone(orders.get(innerItemIndex).buyerUserVO.phone);
    }

    /**
     * 同意退单
     */
    private void agreeRefundOrderDiglog(int innerItemIndex) {

        // The dialog's confirm button is what finally calls agreeRefundOrder.
        showRefundDialog(innerItemIndex);
    }

    /**
     * 拒绝退单
     */
    private void rejectRefund(int innerItemIndex) {
    }

    /**
     * 同意退单
     */
    private void agreeRefundOrder(int innerItemIndex) {
        // The reply's URL matches neither branch in onSuccess, so the list is not changed after
        // it.
        addDisposable(ApiManager.getInstance().post(Object.class, "/api-order/v3/merchant/refund/create", Object.class, this));
    }


    /**
     * 同意退单消息框
     */
    private void showRefundDialog(int innerItemIndex) {
        TextInfo fromOkTextInfo = new TextInfo();
        // Ordinary button text is drawn in black and the positive button in red.
        fromOkTextInfo.setFontColor(getContext().getResources().getColor(R.color.black_333));

        TextInfo fromButtonBoldTextInfo = new TextInfo();
        fromButtonBoldTextInfo.setFontColor(getContext().getResources().getColor(R.color.red_FF3B30));


        // The host activity must be a ToshopOrderListActivity for this cast to work.
        MessageDialog.show((ToshopOrderListActivity) getActivity(), "确定退款", "退款后订单关闭，若您设置了退款单审核，则审核后才完成退款，退款成功，资金原路退回给用户",
                "确认退款", "再想想").setOkButton(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                agreeRefundOrder(innerItemIndex);
                return false;
            }
        }).setCancelButton((baseDialog, v) -> {
            return false;
        }).setButtonTextInfo(fromOkTextInfo).
                setButtonPositiveTextInfo(fromButtonBoldTextInfo).
                setStyle(DialogSettings.STYLE.STYLE_IOS);

    }


    /**
     * 取消订单消息框
     */
    private void showCancleOrderDialog(int innerItemIndex) {
        TextInfo fromOkTextInfo = new TextInfo();
        fromOkTextInfo.setFontColor(getContext().getResources().getColor(R.color.black_333));

        TextInfo fromButtonBoldTextInfo = new TextInfo();
        fromButtonBoldTextInfo.setFontColor(getContext().getResources().getColor(R.color.red_FF3B30));


        // Same host-activity rule as the refund dialog; confirm cancels the order and then
        // dismisses, while "再想想" only dismisses.
        MessageDialog.show((ToshopOrderListActivity) getActivity(), "取消订单", "取消后无法恢复，若存在优惠券，红包则退回，有效期内使用",
                "确认取消", "再想想").setOkButton(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                cancelOrder(innerItemIndex);
                baseDialog.doDismiss();
                return false;
            }
        }).setCancelButton((baseDialog, v) -> {
            baseDialog.doDismiss();
            return false;
        }).setButtonTextInfo(fromOkTextInfo).
                setButtonPositiveTextInfo(fromButtonBoldTextInfo).
                setStyle(DialogSettings.STYLE.STYLE_IOS);

    }


    /**
     * 取消订单
     */
    private void cancelOrder(int innerItemIndex) {

        Map<String, Object> params = new HashMap<>();
        // The row is chosen by sn; the reply reaches the cancel branch of onSuccess.
        params.put("sn", orders.get(innerItemIndex).sn);
        addDisposable(ApiManager.getInstance().get(ResponseBase.class, "/api-order/v3/merchant/order/shop/cancel", params, this));


    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to this fragment.
        mViewModel = new ViewModelProvider(this).get(OrderListViewModel.class);
    }


    @Override
    public void refreshData() {

    }


    @Override
    public void onSuccess(String url, BaseNetModel baseNetModel) {
        if ("/api-order/v3/merchant/order/page".equals(url)) {
            // Relies on the post call having parsed the data as ResponseOrders.Data.
            ResponseOrders.Data data = (ResponseOrders.Data) baseNetModel.getData();

            // An empty refresh clears the rows; an empty load-more keeps them. The empty view
            // appears only when nothing is loaded and the layout status is not 2.
            if (data.records == null || data.records.size() == 0) {
                // A value of 0 means a refresh, or load-more before any page has arrived.
                if (current == 0) {
                    orders.clear();
                    commonListAdapter.setDataList(orders);
                    commonListAdapter.notifyDataSetChanged();
                }
                if (orders.size() == 0 && orderListFragmentBinding.multipleLayout.getViewStatus() != 2) {
                    orderListFragmentBinding.multipleLayout.showEmptyView();
                }

                closeRefresh();
                return;
            }
            // Each row is given the status of the tab that loaded it.
            for (ResponseOrders.Data.Records record : data.records) {
                record.orderStatus = orderStatus;
            }

            orderListFragmentBinding.multipleLayout.showContent();

            // A first page replaces the rows; any later page is appended.
            if (current == 0) {
                orders.clear();
                orders.addAll(data.records);
                commonListAdapter.setDataList(orders);
                commonListAdapter.notifyDataSetChanged();
            } else {
                orders.addAll(data.records);
                commonListAdapter.addDataList(data.records);
                // For example, 10 rows plus a page of 10 gives 20, so 10 rows are inserted
                // starting at position 10.
                commonListAdapter.notifyItemRangeInserted(orders.size() - data.records.size(), data.records.size());
            }

            // The next load-more asks for data.current + 1.
            current = data.current;
            closeRefresh();

        } else if (!"/api-order/v3/merchant/refund/create".equals(url)
                && "/api-order/v3/merchant/order/shop/cancel".equals(url)) {//取消订单
            if (operationPosition != -1) {
                commonListAdapter.notifyItemChanged(operationPosition);
            } else {
                commonListAdapter.notifyDataSetChanged();
            }

        }

    }

    private void closeRefresh() {
        //正在刷新或加载时才关闭
        if (orderListFragmentBinding.smartRefreshLayout.isRefreshing()) {
            orderListFragmentBinding.smartRefreshLayout.finishRefresh();
        }
        if (orderListFragmentBinding.smartRefreshLayout.isLoading()) {
            orderListFragmentBinding.smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onError(String url, String msg) {
        // Errors dismiss the loading indicator and close a running refresh or load-more.
        dismissLoading();
        closeRefresh();
    }

    @Override
    public void onFinish() {

    }
}
