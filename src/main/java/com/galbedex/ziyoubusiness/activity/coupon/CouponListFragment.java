/*
 * Shows one tab's coupons in a pull-to-refresh list, loaded page by page, and carries out the
 * list-level actions the manager activity forwards to it. onCreateView reads the tab's status from
 * the arguments, builds the list and fires the first page request. A pull reloads page 1, and
 * load-more asks for the page after current. Each success either replaces couponRecords or appends
 * to it and tells the adapter about that exact change, and onFinish stops the refresh indicators.
 * throwUpCoupon and copyCoupon act on records from this same list, found by row position or passed
 * in.
 */
package com.galbedex.ziyoubusiness.activity.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestCouponsBean;
import com.galbedex.common.net.model.response.CouponListBean;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.databinding.FragmentCouponManagerBinding;
import com.galbedex.ziyoubusiness.fragment.BaseFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponListFragment extends BaseFragment {

    /*
    *
    修改优惠券的状态： "/api-order/v3/merchant/coupon/disables"
    查询优惠券列表：  "/api-order/v3/merchant/coupon/page"
     */

    private FragmentCouponManagerBinding binding;
    /**
     * Coupon status this tab lists, sent as the request's status; stays 0 if no arguments were
     * set.
     */
    private int type;
    private CommonListAdapter commonListAdapter;
    /**
     * Page size sent with every request.
     */
    private int size = 20;
    /**
     * Last page number the server reported as loaded; load-more asks for current + 1.
     */
    private int current = 1;
    /**
     * Backing list handed to the adapter; a pull replaces its contents and load-more appends to
     * it.
     */
    private List<CouponListBean.RecordsDTO> couponRecords =new ArrayList<>();

    public CouponListFragment() {
    }

    /**
     * Stores only the tab's type in the arguments Bundle, because the framework recreates
     * fragments through the no-argument constructor and restores just the arguments.
     */
    public CouponListFragment(CouponManagerActivity.CouponTabBean couponTabBean) {
        Bundle args = new Bundle();
        args.putInt("type", couponTabBean.type);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // type must be read before getCouponData below, which sends it as the status filter.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        binding = FragmentCouponManagerBinding.inflate(getLayoutInflater());
        initView();
        getCouponData(true);
        return binding.getRoot();
    }

    @Override
    public void refreshData() {

    }

    private void initView() {
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Retry and pull-to-refresh both reload from page 1; only the footer's load-more continues
        // paging.
        binding.multipleLayout.setOnRetryClickListener(v -> getCouponData(true));
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getCouponData(true));
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getCouponData(false));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcCouponManage.setLayoutManager(layoutManager);
        commonListAdapter = new CommonListAdapter(CouponManageHolder.class);
        commonListAdapter.setDataList(couponRecords);
        binding.rcCouponManage.setAdapter(commonListAdapter);
    }

    /**
     * isPull true requests page 1 and replaces the list; false requests the next page and appends.
     * Example: with current at 1, a load-more asks for page 2 with size 20.
     */
    private void getCouponData(boolean isPull) {
        RequestCouponsBean requestCouponsBean = new RequestCouponsBean();
        requestCouponsBean.size = size;
        if (isPull) {
            requestCouponsBean.current = 1;
        } else {
            requestCouponsBean.current = current + 1;
        }
        requestCouponsBean.status = type;
        requestCouponsBean.kind = null;
        addDisposable(ApiManager.getInstance().post(CouponListBean.class, "/api-order/v3/merchant/coupon/page", requestCouponsBean, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String result, BaseNetModel baseNetModel) {
                CouponListBean bean = (CouponListBean) baseNetModel.getData();
                if (isPull) {
                    couponRecords.clear();
                    couponRecords.addAll(bean.records);
                    // An empty first page shows the empty view and returns before current is
                    // updated.
                    if (couponRecords.size() == 0) {
                        binding.multipleLayout.showEmptyView();
                        return;
                    } else {
                        binding.multipleLayout.showContent();
                        commonListAdapter.setDataList(couponRecords);
                        commonListAdapter.notifyDataSetChanged();
                    }
                } else {
                    // An empty further page leaves current unchanged, so the next load-more asks
                    // for the same page again.
                    if (bean.records.size() == 0) {
                        //无更多数据
                        return;
                    } else {
                        // Taken before appending so the inserted range starts at the old end: 20
                        // rows already loaded plus 20 new ones gives an insert at position 20 with
                        // count 20.
                        int positionStart = couponRecords.size();
                        couponRecords.addAll(bean.records);
                        binding.multipleLayout.showContent();
                        commonListAdapter.addDataList(bean.records);
                        commonListAdapter.notifyItemRangeInserted(positionStart, bean.records.size());
                    }
                }
                // Follows the page number the server echoes back rather than the one that was
                // requested.
                current = bean.current;
            }

            @Override
            public void onFinish() {
                // Without this the pull or load-more indicator would keep spinning after the
                // request ends.
                closeRefresh();
            }
        }));
    }

    /**
     * Checks each state first so only the indicator that is actually running gets finished.
     */
    private void closeRefresh() {
        if (binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh();
        }
        if (binding.smartRefreshLayout.isLoading()) {
            binding.smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 复制优惠券
     */
    public void copyCoupon(CouponListBean.RecordsDTO dto) {
        RouteUtil.Coupon.forwardCouponEdit(dto);
    }

    /**
     * 赠送优惠券
     */
    public void sendCoupon(int position) {

    }

    /**
     * 作废优惠券
     */
    public void throwUpCoupon(int position) {
        // position indexes couponRecords, so it must be the row's index in this fragment's list.
        Map<String, Object> map = new HashMap<>();
        map.put("id", couponRecords.get(position).id);
        addDisposable(ApiManager.getInstance().get(String.class, "/api-order/v3/merchant/coupon/disables", map, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String result, BaseNetModel baseNetModel) {
                ToastUtils.show(getActivity(), baseNetModel.getMessage());
                // Marks the record locally with flag 4 and rebinds the row, so the holder falls
                // into its expired/disabled branch, greys the text and shows only the detail
                // button. The row stays in this tab until the next reload.
                couponRecords.get(position).flag = 4;
                commonListAdapter.notifyItemChanged(position);
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    /**
     * 查看优惠券
     */
    public void checkCoupon(CouponListBean.RecordsDTO dto) {
        RouteUtil.Coupon.forwardCouponDetail(dto);
    }
}
