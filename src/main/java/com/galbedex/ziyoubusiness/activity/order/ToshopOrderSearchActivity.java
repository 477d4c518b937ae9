/*
 * Searches the merchant's orders by keyword and lists them in a paged RecyclerView with
 * pull-to-refresh and load-more. getOrders sends the page request, and onSuccess, which every
 * request made here shares, branches on the URL. A page result either replaces or extends the
 * orders list that OrderAdapter reads, with current == 0 marking a refresh. Row actions reach
 * operationOrder with a type and a position into orders, which opens a route, dials the buyer or,
 * after a confirmation dialog, sends a cancel request whose success redraws the row.
 */
package com.galbedex.ziyoubusiness.activity.order;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseAllStatusHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestOrderListToshop;
import com.galbedex.common.net.model.response.ResponseBase;
import com.galbedex.common.net.model.response.ResponseOrders;
import com.galbedex.common.utils.PhoneUtil;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.adapter.OrderAdapter;
import com.galbedex.ziyoubusiness.databinding.ActivityOrderSearchBinding;
import com.galbedex.ziyoubusiness.databinding.ViewSearchBarBinding;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 搜索订单
 */
public class ToshopOrderSearchActivity extends BaseNetActivity implements IBaseAllStatusHttpCallBack, TextWatcher {
    private ActivityOrderSearchBinding activityOrderSearchBinding;
    private ViewSearchBarBinding viewSearchBarBinding;
    /**
     * Each page request asks for this many records.
     */
    private int pageSize = 10;
    /**
     * Holds the last page number the server confirmed, or 0 while a refresh is pending; onSuccess
     * reads 0 as the sign that the result replaces the list.
     */
    private int current = 0;
    private ArrayList<ResponseOrders.Data.Records> orders = new ArrayList<>();
    private OrderAdapter orderAdapter;
    /**
     * 当前操作选中的订单位置
     */
    private int operationPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(this, R.layout.activity_order_search, null);
        setContentView(view);
        activityOrderSearchBinding = ActivityOrderSearchBinding.bind(view);
        viewSearchBarBinding = ViewSearchBarBinding.bind(view.findViewById(R.id.rlly_shop_search_shop_top));
        viewSearchBarBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        initRecyclerView();

        // Loads page 1 at once; the text watcher is added afterwards, so only later edits trigger
        // reloads.
        getOrders(true);

        viewSearchBarBinding.etOrderSearch.addTextChangedListener(this);
    }

    private void getOrders(boolean isRefresh) {
        showLoading();
        RequestOrderListToshop requestOrderListToshop = new RequestOrderListToshop();
        if (isRefresh) {
            // A refresh always asks for page 1 but stores 0, so onSuccess knows to replace the
            // list rather than append to it.
            requestOrderListToshop.current = 1;
            current = 0;
        } else {
            // Load-more asks for the page after the last one received: after a refresh answered
            // with current 1, this sends 2.
            current = current + 1;
            requestOrderListToshop.current = current;
        }
        requestOrderListToshop.size = pageSize;
        requestOrderListToshop.keyword = viewSearchBarBinding.etOrderSearch.getText().toString().trim();
        // Success and failure both come back to this activity's callbacks, where the URL string
        // decides how the response is handled.
        addDisposable(ApiManager.getInstance().post(ResponseOrders.Data.class, "/api-order/v3/merchant/order/page", requestOrderListToshop, this));
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        activityOrderSearchBinding.recyclerview.setLayoutManager(layoutManager);
        // The adapter gets the same orders list, so that list must be changed in place and
        // followed by a notify call, as onSuccess does.
        orderAdapter = new OrderAdapter(orders, this,0);
        activityOrderSearchBinding.recyclerview.setAdapter(orderAdapter);

        activityOrderSearchBinding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        activityOrderSearchBinding.smartRefreshLayout.setRefreshFooter(new BallPulseFooter(this));
        // Pulling up loads the next page; pulling down reloads from page 1.
        activityOrderSearchBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getOrders(false);
        });
        activityOrderSearchBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getOrders(true);
        });
    }

    @Override
    public void onSuccess(String url, BaseNetModel response) {
        dismissLoading();
        // This is the page branch; the cancel branch below handles the other request this class
        // sends that has a success path.
        if ("/api-order/v3/merchant/order/page".equals(url)) {
            ResponseOrders.Data orderDatas = (ResponseOrders.Data) response.getData();
            // An empty refresh clears the list; an empty load-more leaves it unchanged. The empty
            // view shows only when nothing is listed, and any running refresh or load-more is
            // still closed.
            if (orderDatas.records == null || orderDatas.records.size() == 0) {
                //什么都不显示，直接完成上拉加载和下拉刷新
                if (current == 0) {
                    orders.clear();
                    orderAdapter.notifyDataSetChanged();
                }
                if (orders.size() == 0) {
                    activityOrderSearchBinding.multipleLayout.showEmptyView();
                }
                closeRefresh();
                return;
            }
            activityOrderSearchBinding.multipleLayout.showContent();
            // A refresh swaps the whole list, so every row is redrawn.
            if (current == 0) {
                orders.clear();
                orders.addAll(orderDatas.records);
                orderAdapter.notifyDataSetChanged();
            } else {
                orders.addAll(orderDatas.records);
                // Only the new rows are announced: with 10 rows already listed and 10 records
                // received, rows 10 to 19 are inserted.
                orderAdapter.notifyItemRangeInserted(orders.size() - orderDatas.records.size(), orderDatas.records.size());
            }
            // Stores the page number the server reports, which the next load-more increases by
            // one.
            current = orderDatas.current;
            closeRefresh();
        } else if ("/api-order/v3/merchant/order/shop/cancel".equals(url)) {
            // operationOrder set operationPosition before the dialog opened, so only the row acted
            // on is redrawn; the orders entry itself is not changed here.
            if (operationPosition != -1) {
                orderAdapter.notifyItemChanged(operationPosition);
            } else {
                orderAdapter.notifyDataSetChanged();
            }

        }
    }

    private void closeRefresh() {
        // Each close is guarded by the matching state, so calling this when nothing is running has
        // no effect; it runs from both onSuccess and onFinish.
        if (activityOrderSearchBinding.smartRefreshLayout.isRefreshing())
            activityOrderSearchBinding.smartRefreshLayout.finishRefresh();
        if (activityOrderSearchBinding.smartRefreshLayout.isLoading())
            activityOrderSearchBinding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onFinish() {
        // Also after a failed request, so the refresh header or load-more footer never stays open.
        closeRefresh();
    }

    /**
     * position indexes orders and must be valid. Type 1 asks for confirmation before cancelling,
     * types 2 and 8 both open refund details, 4 and 5 both call the buyer, 7 runs rejectRefund,
     * and 9 opens verification with an empty list; any other type does nothing.
     */
    public void operationOrder(int operatType, int position) {
        this.operationPosition = position;
        switch (operatType) {
            case 1:
                //取消订单
                showCancleOrderDialog(position);
                break;
            case 2:
                //退款详情
                RouteUtil.forwardRefundOrderDetail(orders.get(position).sn);
                break;
            case 4:
            case 5:
                //联系买家
                callForCustomer(position);
                break;
            case 6:
                //配送
                RouteUtil.forwardQcForOrder(orders.get(position).sn);
                break;
            case 7:
                //拒绝退款
                rejectRefund(position);
                break;
            case 8:
                //退款详情
                toRefundOrder(position);
                break;
            case 9:
                //核销
                RouteUtil.forwardVerifyOrder(orders.get(position).sn, new ArrayList<>());
                break;
            default:
                break;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each change to the search text starts a new page-1 request with the trimmed text as
        // keyword, so the results follow typing.
        getOrders(true);

    }

    /**
     * 拒绝退款
     */
    private void rejectRefund(int position) {
    }

    /**
     * 查看退款详情
     */
    private void toRefundOrder(int position) {
        RouteUtil.forwardRefundOrderDetail(orders.get(position).sn);
    }

    /**
     * 联系买家
     */
    private void callForCustomer(int position) {
        // Dials the phone number of the buyer on the selected order.
        PhoneUtil.callPhone(orders.get(position).buyerUserVO.phone);
    }

    /**
     * 同意退款
     */
    private void agreeRefundOrderDiglog(int position) {
        // Opens the confirmation dialog first; the refund request is sent only from its OK button.
        showRefundDialog(position);
    }

    /**
     * 同意退款
     */
    private void agreeRefundOrder(int position) {
        addDisposable(ApiManager.getInstance().post(Object.class, "/api-order/v3/merchant/refund/create", Object.class, this));
    }

    /**
     * 同意退款
     * 弹出退款提示
     */
    private void showRefundDialog(int position) {
        TextInfo btnCacelInfo = new TextInfo();
        btnCacelInfo.setFontColor(getResources().getColor(R.color.black_333));
        TextInfo btnOkInfo = new TextInfo();
        btnOkInfo.setFontColor(getResources().getColor(R.color.red_FF3B30));
        // The OK button, styled red, sends the refund request; the cancel button, styled black,
        // only returns false.
        MessageDialog.show(this, "确定退款", "退款后订单关闭，若您设置了退款单审核，则审核后才完成退款，退款成功，资金原路退回给用户", "确认退款", "再想想").setOkButton(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                agreeRefundOrder(position);
                return false;
            }
        }).setCancelButton((baseDialog, v) -> false)
                .setButtonTextInfo(btnCacelInfo)
                .setButtonPositiveTextInfo(btnOkInfo).setStyle(DialogSettings.STYLE.STYLE_IOS);
    }

    /**
     * 取消订单
     * 在取消订单的时候需要弹出提示框，如果取消了就直接调用接口，如果没有取消就不管。
     */
    private void showCancleOrderDialog(int position) {
        TextInfo btnCacelInfo = new TextInfo();
        btnCacelInfo.setFontColor(getResources().getColor(R.color.black_333));
        TextInfo btnOkInfo = new TextInfo();
        btnOkInfo.setFontColor(getResources().getColor(R.color.red_FF3B30));
        // Confirming sends the cancel request and closes the dialog; declining only closes it and
        // leaves the order as it was.
        MessageDialog.show(this, "取消订单", "取消后无法恢复，若存在优惠券，红包则退回，有效期内使用", "确认取消", "再想想").setOkButton((baseDialog, v) -> {
            cancelOrder(position);
            baseDialog.doDismiss();
            return false;
        }).setCancelButton((baseDialog, v) -> {
            baseDialog.doDismiss();
            return false;
        }).setButtonTextInfo(btnCacelInfo)
                .setButtonPositiveTextInfo(btnOkInfo).setStyle(DialogSettings.STYLE.STYLE_IOS);
    }

    /**
     * 取消订单
     */
    private void cancelOrder(int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("sn", orders.get(position).sn);
        // The order's sn is sent as a query parameter; on success the cancel branch of onSuccess
        // runs.
        addDisposable(ApiManager.getInstance().get(ResponseBase.class, "/api-order/v3/merchant/order/shop/cancel", params, this));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onError(String url, String errorMessage) {
        // Errors only hide the loading view (onFinish closes the spinners); the list and the page
        // counter are left as they are.
        dismissLoading();
    }


}
