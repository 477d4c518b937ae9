/*
 * Shows in-shop orders for one status as a cursor-paged list with pull-to-refresh and load-more,
 * and opens an order's detail screen on tap. onCreateView restores the status name from the
 * arguments and sets up the list. onResume then reloads from the first page each time the fragment
 * resumes. getOrderList sends the cursor, page size and an optional status number. Its callback
 * either replaces or appends rows, saves the last order number as the next cursor and ends the
 * spinners through stopLoad. orderInfos is kept in the same order as the adapter's rows, because
 * taps are looked up in orderInfos.
 */
package com.galbedex.ziyoubusiness.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.enums.InShopOrderStatus;
import com.galbedex.common.net.model.response.ResponseInshopOrder;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.databinding.FragmentOrderInshopBinding;
import com.galbedex.ziyoubusiness.holder.OrderInShopHolder;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderInShopFragment extends BaseFragment {
    private FragmentOrderInshopBinding binding;
    // 上一页最后一个订单号，作为翻页游标
    public String mLastOrderNo = "";

    /**
     * Also the threshold for the end of the list: a page with fewer rows than this turns load-more
     * off.
     */
    public int nums = 10;//一次取多少
    /**
     * Turned into a status number by InShopOrderStatus.getTypeNo; a result of 0 sends no status
     * filter.
     */
    public String mStatusName = "全部";// 状态名

    private CommonListAdapter commonListAdapter;

    /**
     * Filled in the same order as the adapter's rows, so a tapped position picks the matching
     * order.
     */
    private List<ResponseInshopOrder> orderInfos = new ArrayList<>();

    public OrderInShopFragment() {
    }

    /**
     * The status is also put into the arguments, and onCreateView reads that copy, so it survives
     * when the fragment is rebuilt through the no-argument constructor.
     */
    public OrderInShopFragment(String statusName) {
        this.mStatusName = statusName;
        Bundle args = new Bundle();
        args.putString("statusName", statusName);
        setArguments(args);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            mStatusName = getArguments().getString("statusName");
        }
        binding = FragmentOrderInshopBinding.inflate(getLayoutInflater());
        // The empty view stays until a page with rows arrives.
        binding.multipleLayout.showEmptyView();
        initRecyclerView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts again from the first page, which resets the cursor.
        getOrderList(true, false);
    }


    private void initRecyclerView() {
        binding.recyViewOrder.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyViewOrder.setLayoutManager(layoutManager);

        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setEnableLastTime(true));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        commonListAdapter = new CommonListAdapter(OrderInShopHolder.class);
        binding.recyViewOrder.setAdapter(commonListAdapter);

        // Retry and pull-down restart from the first page; load-more continues from mLastOrderNo.
        binding.multipleLayout.setOnRetryClickListener(view -> getOrderList(true, false));
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getOrderList(true, false));
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getOrderList(false, true));
        commonListAdapter.setOnItemClickListen((view, position) -> {
            // Null entries are ignored; the detail screen is opened by orderNo with no extra
            // argument.
            ResponseInshopOrder orderInfo = orderInfos.get(position);
            if (orderInfo != null) {
                RouteUtil.forwardOrderDetailInshop(orderInfo.orderNo, null);
            }
        });
    }

    @Override
    public void refreshData() {
    }

    /**
     * isPullDown resets the cursor and replaces the rows, while isLoadMore appends them. For
     * example, (true, false) sends pageSize 10 and no cursor; if 10 rows come back, the cursor
     * becomes the 10th orderNo, and the next (false, true) call sends that value as "cursor".
     */
    private void getOrderList(boolean isPullDown, boolean isLoadMore) {
        if (isPullDown) {
            mLastOrderNo = "";
        }
        // Load-more needs the cursor of a loaded page; without one it only closes the footer.
        if (isLoadMore && TextUtils.isEmpty(mLastOrderNo)) {
            if (binding.smartRefreshLayout != null && binding.smartRefreshLayout.isLoading()) {
                binding.smartRefreshLayout.finishLoadMore();
            }
            return;
        }
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(mLastOrderNo))
            params.put("cursor", mLastOrderNo);
        params.put("pageSize", nums);
        // A status number of 0 leaves orderStatus out, so all statuses are listed.
        int statusNo = InShopOrderStatus.getTypeNo(mStatusName);
        if (statusNo != 0) {
            params.put("orderStatus", statusNo);
        }
        addDisposable(ApiManager.getInstance().getList(ResponseInshopOrder.class, "api-mall/app/business/order/shop/list", params, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String url, BaseNetModel model) {
                // Relies on getList having parsed the data as a list of ResponseInshopOrder.
                List<ResponseInshopOrder> list = (List<ResponseInshopOrder>) model.getData();
                if (list != null && list.size() > 0) {
                    binding.multipleLayout.showContent();
                    if (isPullDown) {
                        // 注意先清空再拿数据
                        orderInfos.clear();
                        commonListAdapter.getDataList().clear();
                        commonListAdapter.setDataList(list);
                    }
                    if (isLoadMore) {
                        commonListAdapter.addDataList(list);
                    }
                    // Runs for both modes; after a pull-down orderInfos was cleared first, so it
                    // again matches the adapter row for row.
                    orderInfos.addAll(list);
                    commonListAdapter.notifyDataSetChanged();
                    // A null last row leaves the previous cursor in place.
                    ResponseInshopOrder tmp = list.get(list.size() - 1);
                    if (tmp != null) {
                        mLastOrderNo = tmp.orderNo;
                    }
                    // 如果没满则置成不可加载
                    if (list.size() < nums) {
                        // For example, 7 rows against nums 10 turns the footer off.
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                } else if (isPullDown) {
                    // An empty load-more page keeps the rows already shown.
                    binding.multipleLayout.showEmptyView();
                }
                // Ends whichever spinner started this request; onFinish repeats it after a failure.
                stopLoad();
            }

            @Override
            public void onFinish() {
                stopLoad();
            }
        }));
    }

    // 每次加载完需要做的事情
    private void stopLoad() {
        // Each spinner is finished only while it is running, so calling this twice is harmless.
        if (binding.smartRefreshLayout != null && binding.smartRefreshLayout.isLoading()) {
            binding.smartRefreshLayout.finishLoadMore();
        }
        if (binding.smartRefreshLayout != null && binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh();
        }
    }
}
