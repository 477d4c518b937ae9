/*
 * Shows one tab of a merchant's refund and after-sale requests as a paged list with
 * pull-to-refresh and load-more, and lets the merchant open, reject or approve each request.
 * getReundList posts a page request, and its anonymous callback either replaces the shared list on
 * refresh or appends to it on load more, keeping the adapter in step. Approvals and rejections
 * post an audit request with this fragment as the callback, and a successful audit reloads the
 * list from page one. The tab position comes in through the arguments and is stamped onto every
 * loaded record.
 */
package com.galbedex.ziyoubusiness.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.callback.IBaseAllStatusWithCodeHttpCallBack;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestBasePage;
import com.galbedex.common.net.model.request.RequestRefundAudit;
import com.galbedex.common.net.model.response.ResponseRefundAndAfterSale;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.order.RefundAndAfterSaleActivity;
import com.galbedex.ziyoubusiness.databinding.RefundAndAfterSaleFragmentBinding;
import com.galbedex.ziyoubusiness.holder.RefundAndAfterSasleHolder;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class RefundAndAfterSaleFragment extends BaseFragment implements IBaseHttpCallBack {


    /**
     * Obtained in onActivityCreated and scoped to this fragment through ViewModelProvider.
     */
    private RefundAndAfterSaleViewModel mViewModel;
    private RefundAndAfterSaleFragmentBinding refundAndAfterSaleFragmentBinding;


    private CommonListAdapter commonListAdapter;
    /**
     * Backing list handed to the adapter in initRecyclerView; row indexes from clicks and from
     * operationOrder index into it, so it must stay in the same order as the adapter's rows.
     */
    private List<ResponseRefundAndAfterSale.Data.Records> list = new ArrayList<>();
    /**
     * Page number of the last non-empty page the server returned; load more asks for current + 1.
     */
    private int current = 1;//当前页
    private int pageSize = 10;
    /**
     * Tab index, set by the private constructor and restored from the "position" argument in
     * onCreateView, because a fragment recreated by the framework goes through the public no-arg
     * constructor and keeps only its arguments.
     */
    private int position;

    /**
     * Passes position both to the private constructor and into the arguments bundle, and only the
     * bundle survives recreation.
     */
    public static RefundAndAfterSaleFragment newInstance(int position) {

        RefundAndAfterSaleFragment fragment = new RefundAndAfterSaleFragment(position);
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    public RefundAndAfterSaleFragment() {
    }

    private RefundAndAfterSaleFragment(int position) {
        this.position = position;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.refund_and_after_sale_fragment, container, false);
        refundAndAfterSaleFragmentBinding = RefundAndAfterSaleFragmentBinding.bind(view);
        if (getArguments() != null) {
            // Falls back to the current field value when the key is absent.
            position = getArguments().getInt("position", position);
        }
        initRecyclerView();
        // Sets a static setting, so every dialog of this library shown afterwards in the app uses
        // the iOS style, not only this fragment's.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        getReundList(true);
        return view;
    }

    /**
     * nextpage true means refresh: page 1 is requested and current is reset before the reply
     * arrives; false requests current + 1, so with pages 1 and 2 shown, current is 2 and load more
     * asks for page 3.
     */
    private void getReundList(boolean nextpage) {
        RequestBasePage requestBasePage = new RequestBasePage();
        if (nextpage) {
            requestBasePage.current = 1;
            current=1;
        } else {
            requestBasePage.current = current + 1;
        }
        requestBasePage.size = pageSize;
        addDisposable(ApiManager.getInstance().post(ResponseRefundAndAfterSale.Data.class, "/api-order/v3/merchant/refund/page", requestBasePage, new IBaseAllStatusWithCodeHttpCallBack() {
            @Override
            public void on18650(String s, String s1) {
                // The on18650 branch shows the empty view without touching the list or current.
                refundAndAfterSaleFragmentBinding.multipleLayout.showEmptyView();
            }


            @Override
            public void onSuccess(String s, BaseNetModel baseNetModel) {
                ResponseRefundAndAfterSale.Data data = (ResponseRefundAndAfterSale.Data) baseNetModel.getData();
                if (data.records != null && data.records.size() != 0) {
                    Log.e("current_page", data.current + "===========");
                    for (ResponseRefundAndAfterSale.Data.Records records : data.records){
                        // Tags each record with this fragment's tab position before it reaches the
                        // adapter.
                        records.position=position;
                    }
                    refundAndAfterSaleFragmentBinding.multipleLayout.showContent();
                    if (nextpage) {//刷新
                        list.clear();
                        list.addAll(data.records);
                        commonListAdapter.setDataList(list);
                        commonListAdapter.notifyDataSetChanged();

                    } else {//加载更多
                        // The row count taken before appending marks where the new rows start: 10
                        // rows plus a page of 10 notifies an insert at 10 of 10 items.
                        int size = list.size();
                        list.addAll(data.records);
                        commonListAdapter.addDataList(data.records);
                        commonListAdapter.notifyItemRangeInserted(size, data.records.size());
                    }
                    // Takes the page number from the reply rather than counting locally, so the
                    // next load more continues from what the server returned.
                    current = data.current;
                } else {
                    // An empty refresh wipes the rows, while an empty load-more page keeps them;
                    // current stays unchanged, so the same page is asked for next time.
                    if (nextpage) {
                        list.clear();
                        commonListAdapter.setDataList(list);
                        commonListAdapter.notifyDataSetChanged();
                    }
                    if (list.size() == 0) {
                        refundAndAfterSaleFragmentBinding.multipleLayout.showEmptyView();
                    }
                }
            }


            @Override
            public void onFinish() {
                // Ends whichever of the refresh header or load-more footer is running once the
                // request finishes.
                closeRefresh();
            }

            @Override
            public void onError(String s, String s1) {

            }
        }));
    }

    private void initRecyclerView() {
        refundAndAfterSaleFragmentBinding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refundAndAfterSaleFragmentBinding.smartRefreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()));
        refundAndAfterSaleFragmentBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            //刷新
            getReundList(true);
        });
        refundAndAfterSaleFragmentBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getReundList(false);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        refundAndAfterSaleFragmentBinding.recyclerview.setLayoutManager(linearLayoutManager);
        commonListAdapter = new CommonListAdapter<ResponseRefundAndAfterSale.Data.Records>(RefundAndAfterSasleHolder.class);
        commonListAdapter.setDataList(list);
        refundAndAfterSaleFragmentBinding.recyclerview.setAdapter(commonListAdapter);
        // The lambda's position is the adapter row index, shadowing the tab position field.
        commonListAdapter.setOnItemClickListen(((view, position) -> {
            RouteUtil.forwardRefundOrderDetail(list.get(position).refundSn);

        }));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(RefundAndAfterSaleViewModel.class);
    }

    @Override
    public void refreshData() {
    }

    /**
     * operationOrder（type==1：查看，type==2：拒绝，type==3：同意）
     */
    public void operationOrder(int operationType, int index) {
        // Any operationType other than 1, 2 or 3 does nothing, and index must be a valid row of
        // list or list.get throws; rejection posts at once, while approval first asks for
        // confirmation.
        switch (operationType) {
            case 1:
                RouteUtil.forwardRefundOrderDetail(list.get(index).refundSn);
                break;
            case 2:
                rejectRefund(index);
                break;
            case 3:
                showRefundPopo(index);
                break;
        }
    }

    private void showRefundPopo(int index) {

        TextInfo textInfo = new TextInfo();
        textInfo.setFontColor(getContext().getResources().getColor(R.color.black_333));

        TextInfo textInfo1 = new TextInfo();
        textInfo1.setFontColor(getContext().getResources().getColor(R.color.red_FF3B30));


        // The context is cast to RefundAndAfterSaleActivity, so this fragment must be hosted by
        // that activity or the cast throws; OK sends the approval and closes the dialog, cancel
        // only closes it.
        MessageDialog.show(((RefundAndAfterSaleActivity) getContext()), "确认退款", "同意退款后，资金原路退回给用户", "确认", "取消")
                .setOkButton((baseDialog, v) -> {
                    toRefundOrder(index);
                    baseDialog.doDismiss();
                    return false;
                })
                .setCancelButton((baseDialog, v) -> {
                    baseDialog.doDismiss();
                    return false;
                })
                .setButtonTextInfo(textInfo)
                .setButtonPositiveTextInfo(textInfo1)
                .setButtonPositiveTextInfo(textInfo1)
                .setStyle(DialogSettings.STYLE.STYLE_IOS);

    }

    private void toRefundOrder(int index) {
        RequestRefundAudit requestRefundAudit = new RequestRefundAudit();
        // auditFlag 1 approves; rejectRefund sends 2 to the same endpoint.
        requestRefundAudit.auditFlag = 1;
        requestRefundAudit.refundSn = list.get(index).refundSn;
        // The fragment itself is the callback, so the result arrives in its onSuccess below rather
        // than in the list callback.
        addDisposable(ApiManager.getInstance().post(String.class, "/api-order/v3/merchant/refund/audit", requestRefundAudit, this));
    }

    private void rejectRefund(int index) {
        RequestRefundAudit requestRefundAudit = new RequestRefundAudit();
        requestRefundAudit.auditFlag = 2;
        requestRefundAudit.refundSn = list.get(index).refundSn;
        addDisposable(ApiManager.getInstance().post(String.class, "/api-order/v3/merchant/refund/audit", requestRefundAudit, this));
    }

    @Override
    public void onSuccess(String url, BaseNetModel baseNetModel) {
        // Only audit replies are handled here; a successful approval or rejection reloads from
        // page 1 so the changed request shows its new state.
        if ("/api-order/v3/merchant/refund/audit".equals(url)) {
            getReundList(true);
        }
    }

    @Override
    public void onFinish() {

    }

    private void closeRefresh() {
        refundAndAfterSaleFragmentBinding.smartRefreshLayout.closeHeaderOrFooter();
    }
}
