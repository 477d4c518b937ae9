/*
 * Shows one tab of the merchant's orders, filtered by status and by optional order type and date
 * range, loading pages of 10 with pull-to-refresh and load-more. Row actions come in through
 * operationOrder, which opens dialogs or other screens, calls the buyer, or sends accept,
 * packaging or cancel requests. The fragment itself is the callback for those action requests, and
 * onSuccess tells them apart by endpoint path. After a cancel, accept or packaging reply it
 * refreshes the row, fetches that order's info and copies the new status into the matching row.
 * operationPosition carries the acted-on row from operationOrder to onSuccess.
 */
package com.galbedex.ziyoubusiness.activity.deliveryOrder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.galbedex.common.net.model.enums.OrderInfoStatus;
import com.galbedex.common.net.model.request.RequestOrderListToshop;
import com.galbedex.common.net.model.response.ResponseOrderInfo;
import com.galbedex.common.net.model.response.ResponseOrders;
import com.galbedex.common.utils.PhoneUtil;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.TimeUtils;
import com.galbedex.ziyoubusiness.R;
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

public class DeliveryOrderFragment extends BaseFragment implements IBaseAllStatusHttpCallBack {
    private OrderListViewModel mViewModel;
    private OrderAdapter orderAdapter;
    private DeliveryOrderListFragmentBinding orderListFragmentBinding;
    /**
     * Page number of the last loaded page. A pull resets it to 0, which makes onSuccess replace
     * the list rather than append to it.
     */
    private int current = 0;
    private int pageSize = 10;
    private ArrayList<ResponseOrders.Data.Records> orders = new ArrayList<>();
   /**
    * Row index of the most recent action, read back when that action's reply arrives.
    */
   private int operationPosition=0;
    private int orderStatusPosition;
    private OrderInfoStatus orderStatus;
    private String orderType;
    /**
     * Optional date bounds set from outside. When non-empty they are parsed in
     * DEFAULT_FORMAT_SIMPLE and sent as epoch milliseconds; when empty, no bound is sent.
     */
    public String startDate;
    public String endDate;
    public DeliveryOrderFragment(){
    }
    private DeliveryOrderFragment(OrderInfoStatus orderStatus, int orderStatusPosition, String orderType){
        this.orderStatusPosition =orderStatusPosition;
        this.orderStatus=orderStatus;
        this.orderType = orderType;
    }

    public static DeliveryOrderFragment newInstance(OrderInfoStatus orderStatus, int orderStatusPosition, String orderType) {
        // The values are also stored in the arguments, so a fragment recreated through the public
        // no-argument constructor gets them back in onCreateView.
        DeliveryOrderFragment fragment = new DeliveryOrderFragment(orderStatus,orderStatusPosition,orderType);
        Bundle args = new Bundle();
        args.putSerializable("orderStatus", orderStatus);
        args.putInt("orderStatusPosition", orderStatusPosition);
        args.putString("orderType", orderType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets the dialog library's shared static style, which affects every dialog shown
        // afterwards, not only this fragment's.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        Bundle args = getArguments();
        if (args != null) {
            orderStatus = (OrderInfoStatus) args.getSerializable("orderStatus");
            orderStatusPosition = args.getInt("orderStatusPosition");
            orderType = args.getString("orderType");
        }
        View rootView = inflater.inflate(R.layout.delivery_order_list_fragment, container, false);
        orderListFragmentBinding= DeliveryOrderListFragmentBinding.bind(rootView);
        initOrderList();
        // Loads the first page each time the view is created.
        getOrders(true);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the tab becomes visible with no orders, only the empty view is shown; nothing is
        // fetched.
        if (isVisibleToUser&&orders.size()==0){
            orderListFragmentBinding.multipleLayout.showEmptyView();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden&&orders.size()==0){
            orderListFragmentBinding.multipleLayout.showEmptyView();
        }
    }

    /**
     * 获取订单 pull为true表示下拉刷新
     */
    public void getOrders(boolean pull) {
        // A pull sets current to 0 before sending. Load-more asks for current + 1, so after pages
        // 1 and 2 have loaded, page 3 is requested with 10 rows.
        RequestOrderListToshop req = new RequestOrderListToshop();
        if (pull) {
            req.current=1;
            current = 0;
        } else {
            req.current=current + 1;
        }
        req.size=pageSize;
        // orderStatus must be set from the arguments because it is dereferenced here. The "ALL"
        // tab sends no status filter.
        if (!"ALL".equals(orderStatus.getType())){
            req.status= orderStatus.getStatus();
        }
        if (!TextUtils.isEmpty(orderType)){
            req.orderType= orderType;
        }
        if (!TextUtils.isEmpty(startDate)){
            req.startTime= TimeUtils.date2Millis(TimeUtils.string2Date(startDate,TimeUtils.DEFAULT_FORMAT_SIMPLE));
        }
        if (!TextUtils.isEmpty(endDate)){
            req.endTime= TimeUtils.date2Millis(TimeUtils.string2Date(endDate,TimeUtils.DEFAULT_FORMAT_SIMPLE));
        }
        addDisposable(ApiManager.getInstance().post(ResponseOrders.Data.class, "/api-order/v3/merchant/order/page", req, new IBaseAllStatusWithCodeHttpCallBack() {

            @Override
            public void on18650(String code,String msg) {
                orderListFragmentBinding.multipleLayout.showEmptyView();
            }

            @Override
            public void onSuccess(String function, BaseNetModel obj) {
                ResponseOrders.Data data=(ResponseOrders.Data) obj.getData();
                // On a pull, an empty page clears the list and shows the empty view. On load-more
                // it keeps the existing rows and leaves current as it was.
                if (data.records == null || data.records.size() == 0) {
                    if (pull) {
                        orders.clear();
                        orderAdapter.notifyDataSetChanged();
                        orderListFragmentBinding.multipleLayout.showEmptyView();
                    }else{
                        orderListFragmentBinding.multipleLayout.showContent();
                    }
                    return;
                }
                for (ResponseOrders.Data.Records record : data.records) {
                    // Each record is tagged with this tab's status and position before it is
                    // listed.
                    record.orderStatus= orderStatus;
                    record.orderStatusPosition= orderStatusPosition;
                }
                orderListFragmentBinding.multipleLayout.showContent();
                // current is 0 only after a pull, so this takes the replace branch for page 1.
                if (current == 0) {
                    orders.clear();
                    orders.addAll(data.records);
                    orderAdapter.notifyDataSetChanged();
                } else {
                    orders.addAll(data.records);
                    // The insert start is the new size minus the page size. With 10 rows and 10
                    // more, rows 10 to 19 are reported as inserted.
                    orderAdapter.notifyItemRangeInserted(orders.size() - data.records.size(), data.records.size());
                }
                // The server's page number becomes the base for the next load-more.
                current = data.current;
            }

            @Override
            public void onFinish() {
                closeRefresh();
            }

            @Override
            public void onError(String code,String msg) {
            }
        }));
    }

    /**
     * 初始化订单列表
     */
    private void initOrderList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        orderListFragmentBinding.recyclerview.setLayoutManager(layoutManager);
        // The adapter shares the orders list, so every change to orders is followed here by a
        // notify call.
        orderAdapter = new OrderAdapter(orders, getActivity(),0);
        orderListFragmentBinding.recyclerview.setAdapter(orderAdapter);
        orderListFragmentBinding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        orderListFragmentBinding.smartRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()));
        orderListFragmentBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getOrders(false));
        orderListFragmentBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getOrders(true));
        orderListFragmentBinding.multipleLayout.setOnRetryClickListener(v-> getOrders(true));
    }

    /**
     * 操作订单
     */
    public void operationOrder(int operation, int position) {
        // The row is recorded first so onSuccess can refresh it when the reply arrives. Codes 2
        // and 8 open the refund detail, 4 and 5 call the buyer, 6 and 9 open quality check, 10
        // accepts the order and 11 marks packaging done; codes with no case do nothing.
        operationPosition=position;
        switch (operation) {
            case 1:
                //取消订单
                showCancleOrderDialog(position);
                break;
            case 2:
                RouteUtil.forwardRefundOrderDetail(orders.get(position).sn);
                break;
            case 4:
            case 5:
                //联系买家
                callForCustomer(position);
                break;
            case 6:
                //质检
                RouteUtil.forwardQcForOrder(orders.get(position).sn);
                break;
            case 7:
                rejectRefund(position);
                break;
            case 8:
                //退款
                toRefundOrder(position);
                break;
            case 9:
                RouteUtil.forwardQcForOrder(orders.get(position).sn);
                break;
            case 10:
               //抢单
                acceptOrder(orders.get(position).sn);
                break;
            case 11:
                pickUpFinish(orders.get(position).sn);
                break;
        }
    }

    private void pickUpFinish(String sn) {
        Map<String,Object> params=new HashMap<>();
        params.put("sn",sn);
        // The reply is handled by this fragment's onSuccess, which matches it by the packaging
        // path.
        addDisposable(ApiManager.getInstance().get(String.class,"/api-order/v3/merchant/order/packaging",params, this));
    }

    private void acceptOrder(String sn) {
        Map<String,Object> params=new HashMap<>();
        params.put("sn",sn);
        // The reply is handled by this fragment's onSuccess, which matches it by the accept path.
        addDisposable(ApiManager.getInstance().get(String.class,"/api-order/v3/merchant/order/accept",params, this));
    }

    private void rejectRefund(int position) {

    }



    private void toRefundOrder(int position) {
        RouteUtil.forwardRefundOrderDetail(orders.get(position).sn);
    }

    private void callForCustomer(int position) {
        // Dials the phone number of the buyer attached to the order row.
        PhoneUtil.callPhone(orders.get(position).buyerUserVO.phone);
    }

    private void agreeRefundOrderDiglog(int position) {
        showRefundDialog(position);
    }

    /**
     * 同意订单退款
     */
    private void agreeRefundOrder(int position) {
       addDisposable(ApiManager.getInstance().post(Object.class,"/api-order/v3/merchant/refund/create", Object.class,this));
    }

    private void showRefundDialog(int position) {
        TextInfo positiveTextInfo =new TextInfo();
        positiveTextInfo.setFontColor(getContext().getResources().getColor(R.color.black_333));
        TextInfo okinfo =new TextInfo();
        okinfo.setFontColor(getContext().getResources().getColor(R.color.red_FF3B30));
        // The host activity is cast to ToshopOrderListActivity, so this dialog needs that activity
        // as its host. Confirming calls agreeRefundOrder for the row.
        MessageDialog.show((ToshopOrderListActivity) getActivity(), "确定退款", "退款后订单关闭，若您设置了退款单审核，则审核后才完成退款，退款成功，资金原路退回给用户", "确认退款", "再想想").setOkButton(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                agreeRefundOrder(position);
                return false;
            }
        }).setCancelButton(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                return false;
            }
        }).setButtonTextInfo(positiveTextInfo).setButtonPositiveTextInfo(okinfo).setStyle(DialogSettings.STYLE.STYLE_IOS);
    }

    /**
     * 显示取消订单弹窗
     */
    private void showCancleOrderDialog(int position) {
        TextInfo positiveTextInfo =new TextInfo();
        positiveTextInfo.setFontColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.black_333));
        TextInfo okinfo =new TextInfo();
        okinfo.setFontColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.red_FF3B30));
        // The confirm button runs cancelOrder and then dismisses the dialog. The cancel button
        // only dismisses it.
        MessageDialog.show((androidx.appcompat.app.AppCompatActivity) getActivity(), "取消订单", "取消后无法恢复，若存在优惠券，红包则退回，有效期内使用", "确认取消", "再想想").setOkButton((baseDialog, v) -> {
            cancelOrder(position);
            baseDialog.doDismiss();
            return false;
        }).setCancelButton((baseDialog, v) -> {
            baseDialog.doDismiss();
            return false;
        }).setButtonTextInfo(positiveTextInfo).setButtonPositiveTextInfo(okinfo).setStyle(DialogSettings.STYLE.STYLE_IOS);
    }

    private void cancelOrder(int position) {
        Map<String,Object> params=new HashMap<>();
        // The sn is read when the button is tapped, from the row currently at that position.
        params.put("sn",orders.get(position).sn);
        addDisposable(ApiManager.getInstance().get(String.class,"/api-order/v3/merchant/order/shop/cancel",params, this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(OrderListViewModel.class);
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(String function, BaseNetModel netModel) {
       // The fragment is the callback for several requests, so each reply is routed by the
       // endpoint path it came from.
       if ("/api-order/v3/merchant/refund/create".equals(function)) {
           // 退款请求成功后不做处理
        } else if("/api-order/v3/merchant/order/shop/cancel".equals(function)){
           //取消了外卖订单
           if (operationPosition!=-1) {
               // The row is redrawn straight away, and its new status arrives through the info
               // request that follows.
               orderAdapter.notifyItemChanged(operationPosition);
           }
           else
           orderAdapter.notifyDataSetChanged();
            // Fetches the order info for the acted-on row, and the info branch below copies its
            // status in.
            getOrderInfo(operationPosition);
        }else if("/api-order/v3/merchant/order/accept".equals(function)||"/api-order/v3/merchant/order/packaging".equals(function)){
           //抢单，配送完成
           if (operationPosition!=-1) {
               orderAdapter.notifyItemChanged(operationPosition);
           }
           else
               orderAdapter.notifyDataSetChanged();
           // Same flow as a cancel: redraw the row, then fetch its fresh status.
           getOrderInfo(operationPosition);
       }
       else if ("/api-order/v3/merchant/order/shop/info".equals(function)){
           ResponseOrderInfo responseOrderInfo=(ResponseOrderInfo) netModel.getData();
           // Only status and statusName are copied into the list row, found by sn, since a refresh
           // or another row's action may have come first; an order no longer listed is left alone.
           int row = -1;
           // The loop does not break, so if an sn appears twice the last matching row is updated.
           for (int i = 0; i < orders.size(); i++) {
               if (orders.get(i).sn.equals(responseOrderInfo.sn)) {
                   row = i;
               }
           }
           if (row != -1) {
               orders.get(row).status=responseOrderInfo.status;
               orders.get(row).statusName=responseOrderInfo.statusName;
               orderAdapter.notifyItemChanged(row);
           }
       }
    }

    private void getOrderInfo(int position) {
        Map<String,Object> params=new HashMap<>();
        // Uses the sn of the row currently at position.
        params.put("sn",orders.get(position).sn);
        addDisposable(ApiManager.getInstance().get(ResponseOrderInfo.class,"/api-order/v3/merchant/order/shop/info",params, this));
    }

    private void closeRefresh() {
        // Each animation is checked first so that only the active one is finished.
        if (orderListFragmentBinding.smartRefreshLayout.isRefreshing()) {
            orderListFragmentBinding.smartRefreshLayout.finishRefresh();
        }
        if (orderListFragmentBinding.smartRefreshLayout.isLoading()) {
            orderListFragmentBinding.smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onError(String function, String msg) {
        // A failed action only hides the loading indicator and leaves the list unchanged.
        dismissLoading();
    }

    @Override
    public void refreshData() {
    }
}
