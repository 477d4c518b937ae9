/*
 * Shows one coupon list for a status value given by its tab, with pull-to-refresh and load-more.
 * Each load posts a RequestCouponsBean to the page endpoint. A refresh replaces couponRecords, a
 * load-more appends rows and notifies the inserted range, and the page number the server returns
 * becomes current. The activity calls throwUpCoupon, checkCoupon and copyCoupon on this fragment.
 * Disabling calls the server and then marks the row with flag 4 in place.
 */
package com.galbedex.ziyoubusiness.activity.evaCoupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestCouponsBean;
import com.galbedex.common.net.model.response.CouponListBean;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.databinding.FragmentEvaCouponBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.galbedex.ziyoubusiness.fragment.BaseFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaCouponFragment extends BaseFragment {
    private FragmentEvaCouponBinding binding;
    private ViewToolbarBinding toolbarBinding;
    /**
     * Page size sent with every request.
     */
    private int size = 20;
    /**
     * Last page number loaded, taken from the server response; load-more asks for current + 1.
     */
    private int current = 1;
    private List<CouponListBean.RecordsDTO > couponRecords = new ArrayList<>();
    /**
     * Status filter sent to the server. It is set in the constructor and re-read from the
     * arguments in onCreateView, so it still holds when the fragment is re-created through the
     * no-argument constructor.
     */
    private int status;
    private CommonListAdapter commonListAdapter;

    /**
     * Lets the framework re-create the fragment; status is then restored from the arguments
     * bundle.
     */
    public EvaCouponFragment() {
    }

    public EvaCouponFragment(int status) {
        this.status = status;
        Bundle args = new Bundle();
        args.putInt("status", status);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            status = getArguments().getInt("status");
        }
        binding = FragmentEvaCouponBinding.inflate(getLayoutInflater());
        initView();
        //获取优惠券列表
        getCouponData(true);
        return binding.getRoot();
    }

    private void initView() {
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Retry from the placeholder view reloads page 1.
        binding.multipleLayout.setOnRetryClickListener(view -> getCouponData(true));
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getCouponData(true);
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getCouponData(false);
        });
        LinearLayoutManager managerCoupon = new LinearLayoutManager(getActivity());
        managerCoupon.setOrientation(OrientationHelper.VERTICAL);
        binding.rcEvaCoupon.setLayoutManager(managerCoupon);

        commonListAdapter = new CommonListAdapter(EvaCouponHolder.class);
        // The adapter starts with the empty couponRecords list; rows appear once getCouponData
        // fills the list and notifies the adapter.
        commonListAdapter.setDataList(couponRecords);
        binding.rcEvaCoupon.setAdapter(commonListAdapter);
    }

    private void getCouponData(boolean isPull) {
        RequestCouponsBean bean = new RequestCouponsBean();
        bean.size = size;
        // A refresh always asks for page 1, while load-more asks for the page after current, so
        // current 2 requests page 3.
        bean.current = isPull ? 1 : current + 1;
        bean.status = status;
        // Requests kind 8, the same kind EvaCouponCreateActivity sends when it creates a coupon.
        bean.kind = 8;
        addDisposable(ApiManager.getInstance().post(CouponListBean.class,
                "/api-order/v3/merchant/coupon/page",
                bean, new IBaseHttpCallBack() {
                    @Override
                    public void onSuccess(String response, BaseNetModel baseModel) {
                        CouponListBean couponData = (CouponListBean) baseModel.getData();
                        if (isPull) {
                            couponRecords.clear();//去除数据
                            couponRecords.addAll(couponData.records);
                            // An empty first page shows the empty view and returns before current
                            // is updated.
                            if (couponRecords.size() == 0) {
                                binding.multipleLayout.showEmptyView();
                                return;
                            } else {
                                binding.multipleLayout.showContent();
                            }
                            commonListAdapter.setDataList(couponRecords);
                            commonListAdapter.notifyDataSetChanged();
                        } else {
                            int langth = 0;
                            // A load-more that returns no rows exits early and leaves current
                            // unchanged, so the next load-more requests the same page again.
                            if (couponData.records.size() == 0) {
                                return;
                            } else {//一个或者多个
                                // The old size is where the insert starts: with 20 rows loaded and
                                // 20 more returned, rows 20 to 39 are reported as inserted.
                                langth = couponRecords.size();
                                couponRecords.addAll(couponData.records);
                            }
                            binding.multipleLayout.showContent();
                            commonListAdapter.addDataList(couponData.records);
                            commonListAdapter.notifyItemRangeInserted(langth, couponData.records.size());
                        }
                        // The page number from the server, not the one requested, becomes current.
                        current = couponData.current;
                    }

                    // Closes the refresh header or load-more footer when the request finishes.
                    @Override
                    public void onFinish() {
                        //对header和footer处理一下再关闭
                        binding.smartRefreshLayout.closeHeaderOrFooter();
                    }
                }));

    }

    @Override
    public void refreshData() {

    }

    private void closeRefresh() {
        if (binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh();
        }
        if (binding.smartRefreshLayout.isLoading()) {
            binding.smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 发送优惠卷
     */
    public void sendCoupon(int position) {
    }
    /**
     * 复制优惠券
     */
    public void copyCoupon(CouponListBean.RecordsDTO datasDTO) {
        // Routes to the create screen with this record, which makes it load the coupon's copy data
        // and prefill the form.
        RouteUtil.EvaCoupon.forwardEvaCouponCreate(datasDTO);
    }
    /**
     * 禁用优惠券
     */
    public void throwUpCoupon(int position) {
        Map<String, Object> map = new HashMap<>();
        // position indexes this fragment's couponRecords, so it must be the row's position within
        // this tab's list.
        map.put("id", couponRecords.get(position).id);
        addDisposable(ApiManager.getInstance().get(String.class,
                "/api-order/v3/merchant/coupon/disables", map, new IBaseHttpCallBack() {
                    @Override
                    public void onSuccess(String response, BaseNetModel baseModel) {
                        ToastUtils.show(getActivity(), baseModel.getMessage());
                        // Once the server confirms, the row is marked with flag 4 in place and
                        // redrawn; it stays in this tab until the next refresh.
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
    public void checkCoupon(CouponListBean.RecordsDTO datasDTO) {
        // Opens the detail screen with the record as it was passed in, without any request here.
        RouteUtil.Coupon.forwardCouponDetail(datasDTO);
    }

}
