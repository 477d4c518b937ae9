/*
 * Shows one day's pages of reserved orders and runs merchant actions on single rows. The day
 * offset comes in through the argument bundle and is sent as reserveDay, with reserveFlag 1, on
 * every page request. Pull-to-refresh and retry reload page 1 into the shared orders list, while
 * load-more appends the page after current. Row actions enter through operationOrder, which
 * records the row in operationPosition before sending a request whose reply reaches this
 * fragment's own onSuccess. That handler tells requests apart by url and follows an action with an
 * info request that patches the row's status.
 */
package com.galbedex.ziyoubusiness.activity.deliveryOrder.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.callback.IBaseAllStatusHttpCallBack;
import com.galbedex.common.net.callback.IBaseAllStatusWithCodeHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestOrderListToshop;
import com.galbedex.common.net.model.response.ResponseOrderInfo;
import com.galbedex.common.net.model.response.ResponseOrders;
import com.galbedex.common.utils.PhoneUtil;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.deliveryOrder.OrderCenterActivity;
import com.galbedex.ziyoubusiness.activity.order.ToshopOrderListActivity;
import com.galbedex.ziyoubusiness.adapter.OrderAdapter;
import com.galbedex.ziyoubusiness.databinding.DeliveryOrderListFragmentBinding;
import com.galbedex.ziyoubusiness.fragment.BaseFragment;
import com.galbedex.ziyoubusiness.fragment.OrderListViewModel;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class PreOrderFragment extends BaseFragment implements IBaseAllStatusHttpCallBack {
    private DeliveryOrderListFragmentBinding orderListFragmentBinding;
    private OrderListViewModel mViewModel;
    /**
     * Last page number the server reported. Load-more asks for current + 1, and this value changes
     * only when a page comes back with records.
     */
    private int current = 1;
    private int pageSize = 10;
    private OrderAdapter orderAdapter;
    /**
     * The list given to OrderAdapter. getOrders and the info reply change it in place and then
     * send the matching notify call to the adapter.
     */
    private ArrayList<ResponseOrders.Data.Records> orders = new ArrayList();

    private String orderType;
    /**
     * Row of the last action started by operationOrder. The shared onSuccess reads it when a reply
     * arrives, so a second action sent before the first reply comes back moves it to the newer
     * row.
     */
    private int operationPosition = 0;

    /**
     * Day offset of this page (the parent's tab index 0, 1 or 2). It is sent as reserveDay and
     * stamped on every loaded record.
     */
    private int orderStatusPosition = 0;
    public String startDate;
    public String endDate;

    public PreOrderFragment() {
    }

    private PreOrderFragment(int position) {
        this.orderStatusPosition = position;
    }

    /**
     * Stores the offset both in the field and in the argument bundle. The bundle is what survives
     * when the system recreates the fragment through the public no-argument constructor, and
     * onCreateView reads it back from there.
     */
    public static PreOrderFragment newInstance(int position) {
        PreOrderFragment fragment = new PreOrderFragment(position);
        Bundle args = new Bundle();
        args.putInt("orderStatusPosition", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Sets the dialog library's shared static style, so it holds for dialogs shown anywhere
        // afterward, not just in this fragment.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        if (getArguments() != null) {
            orderStatusPosition = getArguments().getInt("orderStatusPosition");
        }
        View root = inflater.inflate(R.layout.delivery_order_list_fragment, container, false);
        orderListFragmentBinding = DeliveryOrderListFragmentBinding.bind(root);
        initOrderList();
        // The first page loads as soon as the view exists, whether or not this tab is the one on
        // screen.
        getOrders(true);
        return root;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stops whichever indicator is running, pull-to-refresh or load-more. Both checks are needed
     * because the same callbacks serve both kinds of request.
     */
    private void closeRefresh() {
        if (orderListFragmentBinding.smartRefreshLayout.isRefreshing()) {
            orderListFragmentBinding.smartRefreshLayout.finishRefresh();
        }
        if (orderListFragmentBinding.smartRefreshLayout.isLoading()) {
            orderListFragmentBinding.smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * When isAll is true, it restarts at page 1 and replaces the list. When false, it asks for the
     * page after current and appends it. With current 2 and pageSize 10, load-more requests page 3
     * with 10 rows.
     */
    public void getOrders(boolean isAll) {
        RequestOrderListToshop params = new RequestOrderListToshop();
        if (isAll) {
            params.current = 1;
        } else {
            params.current = current
                    + 1;
        }
        params.size = pageSize;
        params.reserveFlag = 1;
        params.reserveDay = orderStatusPosition;
        Log.e("prderOrder", params.toString());
        addDisposable(ApiManager.getInstance()
                .post(ResponseOrders.Data.class, "/api-order/v3/merchant/order/page", params, new IBaseAllStatusWithCodeHttpCallBack() {
                    // A reply with this code only swaps in the empty view; the orders list and the
                    // adapter are left as they were.
                    @Override
                    public void on18650(final String code, final String msg) {
                        orderListFragmentBinding.multipleLayout.showEmptyView();
                    }

                    @Override
                    public void onSuccess(final String url, final BaseNetModel baseModel) {
                        final ResponseOrders.Data data = (ResponseOrders.Data) baseModel.getData();

                        if (data.records != null &&
                                data.records.size() != 0) {
                            orderListFragmentBinding.multipleLayout.showContent();
                            for (ResponseOrders.Data.Records records : data.records) {
                                // Each record carries this page's day offset with it into the
                                // adapter.
                                records.orderStatusPosition = orderStatusPosition;
                            }
                            if (isAll) {
                                orders.clear();
                                orders.addAll(data.records);
                                orderAdapter.notifyDataSetChanged();
                            } else {
                                orders.addAll(data.records);
                                // Only the new tail is announced. With 10 rows already shown and
                                // 10 arriving, orders grows to 20, so the range starts at 20 - 10
                                // = 10 with a count of 10.
                                orderAdapter
                                        .notifyItemRangeInserted(orders.size()
                                                        - data.records.size(),
                                                data.records.size());
                            }
                            // Taken from the reply rather than incremented locally, so the next
                            // load-more follows the server's page number.
                            current = data.current;
                        } else {
                            // Empty on a reload means the day has no orders. Empty on load-more
                            // only means the pages ran out, so the shown rows stay and current is
                            // not advanced.
                            if (isAll) {
                                orders.clear();
                                orderAdapter.notifyDataSetChanged();
                                orderListFragmentBinding.multipleLayout.showEmptyView();
                            } else {
                                orderListFragmentBinding.multipleLayout.showContent();
                            }
                            closeRefresh();
                        }
                    }

                    @Override
                    public void onFinish() {
                        closeRefresh();
                    }

                    // Errors leave the list and the view state as they were.
                    @Override
                    public void onError(final String url, final String msg) {
                    }
                }));
    }

    private void initOrderList() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        orderListFragmentBinding.recyclerview.setLayoutManager(layoutManager);
        orderAdapter = new OrderAdapter(orders, getActivity(), 1);
        orderListFragmentBinding.recyclerview.setAdapter(orderAdapter);

        orderListFragmentBinding.smartRefreshLayout
                .setRefreshHeader(new ClassicsHeader(getContext()));
        orderListFragmentBinding.smartRefreshLayout
                .setRefreshFooter(new BallPulseFooter(getContext()));
        // Load-more and pull-to-refresh both go through getOrders, and the empty-view retry
        // behaves like a pull-to-refresh.
        orderListFragmentBinding.smartRefreshLayout.setOnLoadMoreListener(
                refreshLayout -> {
                    getOrders(false);
                });
        orderListFragmentBinding.smartRefreshLayout.setOnRefreshListener(
                refreshLayout -> {
                    getOrders(true);
                });
        orderListFragmentBinding.multipleLayout.setOnRetryClickListener(v -> {
            getOrders(true);
        });

    }

    /**
     * Dispatches a row action by type code; codes not listed do nothing. The row index is saved
     * before the switch so that replies handled in onSuccess know which row to redraw and look up.
     * Codes 2 and 8 both open the refund detail, 4 and 5 both call the buyer, and 6 and 9 open the
     * same order route.
     */
    public void operationOrder(int type, int position) {
        operationPosition = position;
        switch (type) {
            case 1:
                showCancleOrderDialog(position);
                break;
            case 2:
                RouteUtil.forwardRefundOrderDetail(orders.get(position).sn);
                break;
            case 4:
                callForCustomer(position);
                break;
            case 5:
                callForCustomer(position);
                break;
            case 6:
                RouteUtil.forwardQcForOrder(orders.get(position).sn);
                break;
            case 7:
                rejectRefund(position);
                break;
            case 8://退单
                toRefundOrder(position);
                break;
            case 9:
                RouteUtil.forwardQcForOrder(orders.get(position).sn);
                break;
            case 10:
                acceptOrder(orders.get(position).sn);
                break;
            case 11:
                pickUpFinish(orders.get(position).sn);
                break;
        }
    }

    //接单
    private void acceptOrder(String sn) {
        // The order is identified by sn alone. The reply is routed through this fragment's
        // onSuccess, matched by the accept url.
        Map<String, Object> params = new HashMap<>();
        params.put("sn", sn);
        addDisposable(ApiManager.getInstance()
                .get(String.class, "/api-order/v3/merchant/order/accept", params, this));
    }

    //完成取货
    private void pickUpFinish(String sn) {
        // Same shape as acceptOrder but on the packaging endpoint, and onSuccess handles both
        // replies the same way.
        Map<String, Object> params = new HashMap<>();
        params.put("sn", sn);
        addDisposable(ApiManager.getInstance()
                .get(String.class, "/api-order/v3/merchant/order/packaging", params, this));
    }

    //拒绝退款
    private void rejectRefund(int position) {

    }


    private void toRefundOrder(int position) {
        RouteUtil.forwardRefundOrderDetail(orders.get(position).sn);
    }

    private void callForCustomer(final int position) {
        // Dials the phone number held in the row's buyerUserVO.
        PhoneUtil.callPhone(orders.get(position).buyerUserVO.phone);
    }

    private void agreeRefundOrderDiglog(int position) {
        showRefundDialog(position);
    }


    private void agreeRefundOrder(final int position) {
        addDisposable(ApiManager.getInstance()
                .post(Object.class, "/api-order/v3/merchant/refund/create", Object.class, this));
    }

    private void showRefundDialog(int position) {
        TextInfo buttonNegativeTextInfo = new TextInfo();
        buttonNegativeTextInfo.setFontColor(getContext().getResources().getColor(R.color.black_333));
        TextInfo buttonPositiveTextInfo = new TextInfo();
        buttonPositiveTextInfo.setFontColor(getContext().getResources().getColor(R.color.red_FF3B30));
        // The cast requires the host activity to be a ToshopOrderListActivity.
        MessageDialog
                .show((ToshopOrderListActivity) getActivity(), "确定退款",
                        "退款后订单关闭，若您设置了退款单审核，则审核后才完成退款，退款成功，资金原路退回给用户",
                        "确认退款",
                        "再想想")
                .setOkButton(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(final BaseDialog baseDialog, final View v) {
                        agreeRefundOrder(position);
                        return false;
                    }
                })
                .setCancelButton((baseDialog, v) -> false).setButtonTextInfo(
                buttonNegativeTextInfo).setButtonPositiveTextInfo(
                buttonPositiveTextInfo).setStyle(DialogSettings.STYLE.STYLE_IOS);
    }

    private void showCancleOrderDialog(int position) {

        TextInfo buttonNegativeTextInfo = new TextInfo();
        buttonNegativeTextInfo.setFontColor(Objects.requireNonNull(
                getActivity()).getResources()
                .getColor(R.color.black_333));
        TextInfo buttonPositiveTextInfo = new TextInfo();
        buttonPositiveTextInfo.setFontColor(Objects.requireNonNull(
                getActivity()).getResources()
                .getColor(R.color.red_FF3B30));
        // The cast requires the host activity to be an OrderCenterActivity.
        MessageDialog.show((OrderCenterActivity) getActivity(), "取消订单",
                "取消后无法恢复，若存在优惠券，红包则退回，有效期内使用", "确认取消",
                "再想想")
                .setOkButton((OnDialogButtonClickListener) (baseDialog, v) -> {
                    // Uses the row index captured when the dialog was built, so the cancel targets
                    // the row the dialog was opened for.
                    cancelOrder(position);
                    baseDialog.doDismiss();
                    return false;

                })
                .setCancelButton((OnDialogButtonClickListener) (baseDialog, v) -> {
                    baseDialog.doDismiss();
                    return false;
                })
                .setButtonTextInfo(buttonNegativeTextInfo)
                .setButtonPositiveTextInfo(buttonPositiveTextInfo)
                .setStyle(DialogSettings.STYLE.STYLE_IOS);
    }

    private void cancelOrder(int position) {
        Map<String, Object> params = new HashMap<>();
        // The reply lands in onSuccess under the cancel url, which redraws the operationPosition
        // row and then fetches that order's info.
        params.put("sn", orders.get(position).sn);
        addDisposable(ApiManager.getInstance()
                .get(String.class, "/api-order/v3/merchant/order/shop/cancel", params, this));
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(OrderListViewModel.class);
    }

    /**
     * Shared handler for single-order requests, chosen by url. Cancel, accept and packaging redraw
     * the row, then fetch that order's fresh status. The info reply copies status and statusName
     * into the row with its sn. The refund/create reply changes nothing.
     */
    @Override
    public void onSuccess(final String url, final BaseNetModel baseModel) {
        if ("/api-order/v3/merchant/refund/create".equals(url)) {
        } else if ("/api-order/v3/merchant/order/shop/cancel".equals(url)) {
            if (operationPosition != -1) {
                orderAdapter.notifyItemChanged(operationPosition);
            } else {
                orderAdapter.notifyDataSetChanged();
            }
            getOrderInfo(operationPosition);
        } else if ("/api-order/v3/merchant/order/accept".equals(url)
                || "/api-order/v3/merchant/order/packaging".equals(url)) {
            if (operationPosition != -1) {
                orderAdapter.notifyItemChanged(operationPosition);
            } else {
                orderAdapter.notifyDataSetChanged();
            }
            getOrderInfo(operationPosition);
        } else if ("/api-order/v3/merchant/order/shop/info".equals(url)) {
            ResponseOrderInfo data = (ResponseOrderInfo) baseModel.getData();
            // A refresh or another row's action may have come first, so the row is found by sn;
            // an order no longer listed is left alone.
            int row = -1;
            for (int i = 0; i < orders.size(); i++) {
                // The loop keeps the last match, so if an sn were listed twice, only the later row
                // would be updated.
                if (orders.get(i).sn.equals(data.sn)) {
                    row = i;
                }
            }
            if (row != -1) {
                orders.get(row).status = data.status;
                orders.get(row).statusName = data.statusName;
                orderAdapter.notifyItemChanged(row);
            }
        }
    }

    private void getOrderInfo(int position) {
        Map<String, Object> params = new HashMap<>();
        // The sn is read from orders at the given index when the request is sent. The reply is
        // matched back by sn, not by this index.
        params.put("sn", orders.get(position).sn);
        addDisposable(ApiManager.getInstance()
                .get(ResponseOrderInfo.class, "/api-order/v3/merchant/order/shop/info", params, this));
    }


    @Override
    public void onError(final String url, final String msg) {
        // Every failed request that uses this fragment as callback ends here, where only
        // dismissLoading runs and the list is not touched.
        dismissLoading();
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void refreshData() {

    }

    /**
     * Called by the parent when this tab is selected. It picks the content or empty view from the
     * list already in memory without sending a request, and does nothing before onCreateView has
     * set the binding.
     */
    public void refresh(){
        if (orderListFragmentBinding != null) {
            if (orders.size() > 0) {
                orderListFragmentBinding.multipleLayout.showContent();
            } else {
                orderListFragmentBinding.multipleLayout.showEmptyView();
            }
        }
    }
}
