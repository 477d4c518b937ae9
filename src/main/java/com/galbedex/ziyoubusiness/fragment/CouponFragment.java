/*
 * Shows a paged list of shop coupons for one status tab and lets the merchant confirm a coupon's
 * verification. The tab position, kept in the arguments bundle, picks the flag sent to the asset
 * page endpoint, and onSuccess either replaces the list with the first page or appends a later
 * page. Pull-to-refresh and load-more both go through getCouponList, and closeRefesh stops
 * whichever animation is running. operationCoupon asks for confirmation, verifyCoupon posts the
 * code, and a successful verify reloads the list from page 1.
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

import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestCouponList;
import com.galbedex.common.net.model.request.ResponseVerifyCode;
import com.galbedex.common.net.model.response.ResponseCouponList;
import com.galbedex.common.net.model.response.ResponseToshopOrderCoupon;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.OrderCouponListActivity;
import com.galbedex.ziyoubusiness.databinding.CouponFragmentBinding;
import com.galbedex.ziyoubusiness.holder.CouponHolder;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BaseFragment implements IBaseHttpCallBack {

    private CouponViewModel mViewModel;
    private CouponFragmentBinding couponFragmentBinding;
    /**
     * Page of the last loaded batch; 0 marks that the next response replaces the list instead of
     * being appended.
     */
    private int current = 1;
    private int totalPage = 0;
    private int totalCount = 0;
    /**
     * Records requested per page.
     */
    private int pageSize = 10;
    /**
     * Mirrors what the adapter shows: its size is the insert position for appended pages and
     * decides whether an empty response shows the empty view.
     */
    private List<ResponseToshopOrderCoupon.Data.AssetList> list = new ArrayList<>();
    private CommonListAdapter commonListAdapter;

    private String couponStatus;
    private int position;

    public CouponFragment() {
    }

    /**
     * newInstance also stores both values in the arguments, because a fragment the system
     * recreates comes back through the public no-argument constructor and relies on onCreateView
     * reading the bundle.
     */
    private CouponFragment(String couponStatus, int position) {
        this.couponStatus = couponStatus;
        this.position = position;
    }

    public static CouponFragment newInstance(String s, int position) {
        CouponFragment fragment = new CouponFragment(s, position);
        Bundle args = new Bundle();
        args.putString("couponStatus", s);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restores couponStatus and position from the bundle, which survives recreation of the
        // fragment.
        if (getArguments() != null) {
            couponStatus = getArguments().getString("couponStatus");
            position = getArguments().getInt("position");
        }
        View view = inflater.inflate(R.layout.coupon_fragment, container, false);
        couponFragmentBinding = CouponFragmentBinding.bind(view);
        initRecyclerView();
        // Every call to onCreateView requests page 1 again.
        getCouponList(true);
        return view;
    }

    @Override
    public void refreshData() {

    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        couponFragmentBinding.recyclerview.setLayoutManager(linearLayoutManager);
        commonListAdapter = new CommonListAdapter<ResponseToshopOrderCoupon.Data.AssetList>(CouponHolder.class);
        couponFragmentBinding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        couponFragmentBinding.smartRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()));
        couponFragmentBinding.recyclerview.setAdapter(commonListAdapter);
        // Both gestures go through getCouponList: true restarts from page 1, false asks for the
        // page after current.
        couponFragmentBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {getCouponList(true);});
        couponFragmentBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> { getCouponList(false);});
    }

    private void getCouponList(boolean isFresh) {
        RequestCouponList requestCouponList = new RequestCouponList();
        if (isFresh) {
            // Resetting current before the request tells onSuccess to replace the list; for
            // example, with page 3 loaded a refresh sets current to 0 and requests page 1.
            current = 0;
            requestCouponList.current = 1;
        } else {
            // For example, after page 2 has loaded current is 2, so this requests page 3.
            requestCouponList.current = current + 1;
        }
        requestCouponList.size = pageSize;
        // Maps tab position to flag: 0 gives -1, 1 gives 0, 2 gives 1 and 3 gives 99; any other
        // position leaves flag unset here.
        if (position == 0) {
            requestCouponList.flag = -1;
        } else if (position == 1) {
            requestCouponList.flag = 0;
        } else if (position == 2) {
            requestCouponList.flag = 1;
        }
        if (position == 3) {
            requestCouponList.flag = 99;
        }
        // The response is parsed as ResponseCouponList.Data and delivered to onSuccess; the
        // subscription is kept so onDestroy can dispose it.
        addDisposable(ApiManager.getInstance().post(ResponseCouponList.Data.class, "/api-order/v3/merchant/shop/asset/page", requestCouponList, this));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment through ViewModelProvider.
        mViewModel = new ViewModelProvider(this).get(CouponViewModel.class);
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(String URL, BaseNetModel netModel) {
        // One callback serves both endpoints, so the URL picks the branch.
        if ("/api-order/v3/merchant/shop/asset/page".equals(URL)) {
            ResponseCouponList.Data data = (ResponseCouponList.Data) netModel.getData();
            // A null body or a size of 0 ends loading without touching the list; the empty view
            // shows only if nothing is loaded yet, so an empty later page keeps the rows already
            // on screen.
            if (data == null || data.size == 0) {
                if (list.size() == 0) {
                    couponFragmentBinding.multipleLayout.showEmptyView();
                }
                closeRefesh();
                return;
            } else {
                if(data.records != null) {
                    // Stamps each record with type 1 and this tab's position before it reaches the
                    // adapter.
                    for (ResponseToshopOrderCoupon.Data.AssetList item : data.records) {
                        item.type = 1;
                        item.statusPosition = position;
                    }
                }
                couponFragmentBinding.multipleLayout.showContent();
                // 0 means the request came from a refresh, so the list is replaced and redrawn in
                // full.
                if (current == 0) {
                    list.clear();
                    list.addAll(data.records);
                    commonListAdapter.setDataList(list);
                    commonListAdapter.notifyDataSetChanged();
                } else {
                    commonListAdapter.addDataList(data.records);
                    // The insert range is read before list.addAll, so list.size() is still the old
                    // count; with 10 rows shown and 10 new ones, rows are inserted at positions 10
                    // to 19.
                    commonListAdapter.notifyItemRangeInserted(list.size(), data.records.size());
                    list.addAll(data.records);
                }
                // Takes the page number from the response, so the next load-more requests
                // data.current + 1.
                current = data.current;
                closeRefesh();
            }
        } else if ("/api-order/v3/merchant/shop/asset/verify".equals(URL)) {
            // A successful verification reloads the list from page 1.
            getCouponList(true);
        }
    }

    //关闭加载动画
    private void closeRefesh() {
        // Each finish call runs only if its animation is active, so one method closes either
        // gesture.
        if (couponFragmentBinding.smartRefreshLayout.isLoading()) {
            couponFragmentBinding.smartRefreshLayout.finishLoadMore();
        }
        if (couponFragmentBinding.smartRefreshLayout.isRefreshing()) {
            couponFragmentBinding.smartRefreshLayout.finishRefresh();
        }
    }

    public void verifyCoupon(ResponseToshopOrderCoupon.Data.AssetList item) {
        ResponseVerifyCode responseVerifyCode = new ResponseVerifyCode();
        // Sends the item's sn with a list holding its single verificationCode.
        responseVerifyCode.sn = item.sn;
        responseVerifyCode.verificationCodes = new ArrayList<>();
        List<String> codeList = new ArrayList<>();
        codeList.add(item.verificationCode);
        responseVerifyCode.verificationCodes.addAll(codeList);
        // null is passed as the response type; the verify branch of onSuccess uses only the URL.
        addDisposable(ApiManager.getInstance().post(null, "/api-order/v3/merchant/shop/asset/verify", responseVerifyCode, this));
    }

    public void operationCoupon(ResponseToshopOrderCoupon.Data.AssetList item) {
        TextInfo informationText = new TextInfo();
        informationText.setFontColor(getContext().getResources().getColor(R.color.black_333));
        TextInfo btnText = new TextInfo();
        btnText.setFontColor(getContext().getResources().getColor(R.color.red_FF3B30));
        // The cast requires the hosting activity to be an OrderCouponListActivity; any other host
        // throws ClassCastException.
        MessageDialog.show((OrderCouponListActivity)getContext(), "确认核销",
                "提交核销后，消费券状态变更为已使用", "确认", "取消")
                .setOkButton((baseDialog, v) -> {
                    // Verification starts only from the OK button, and both buttons close the
                    // dialog themselves.
                    verifyCoupon(item);
                    baseDialog.doDismiss();
                    return false;
                })
                .setCancelButton((baseDialog, v) -> {
                    baseDialog.doDismiss();
                    return false;
                })
                .setButtonPositiveTextInfo(btnText)
                .setButtonTextInfo(informationText)
                .setStyle(DialogSettings.STYLE.STYLE_IOS);
    }
}
