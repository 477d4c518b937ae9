/*
 * Searches in-shop orders by keyword, optionally limited to a status passed in the intent, and
 * lists them page by page. Typing, the IME search action, a tap on the field's right-hand icon,
 * pull-to-refresh, retry and each resume all call getOrderList with a reset, which clears the list
 * and asks for the first page. Pages are chained by cursor: the last order number of one page is
 * sent to fetch the next, ten per page. orderInfos holds the same orders as the adapter so a
 * tapped row can be mapped to its order number and opened in the detail screen.
 */
package com.galbedex.ziyoubusiness.activity.order;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.response.ResponseInshopOrder;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.databinding.ActivitySearchBinding;
import com.galbedex.ziyoubusiness.holder.OrderInShopHolder;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InShopOrderSearchActivity extends BaseNetActivity {


    private ActivitySearchBinding binding;
    private CommonListAdapter commonListAdapter;

    /**
     * Cursor for the next page; empty means the first page, so no cursor is sent.
     */
    public String mLastOrderNo = "";
    public int orderStatus = 0;//订单状态
    /**
     * Page size sent to the server; a reply shorter than this is taken as the last page.
     */
    private int nums = 10;
    private String searchKey = "";

    /**
     * Parallel to the adapter's list and used only to look up the order behind a clicked position.
     */
    private List<ResponseInshopOrder> orderInfos = new ArrayList<>();//源订单信息表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.lnlyBack.setOnClickListener(v -> {
            finish();
        });

        initRecyclerView();

        binding.etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only runs a search when a key event comes with the action; the false return
                // leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null) {
                        searchKey = binding.etSearchKey.getText().toString();
                        getOrderList(true, false);
                    }
                }
                return false;
            }
        });
        binding.etSearchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit starts a fresh search, so several requests may be in flight; stale
                // replies are dropped by the keyword check.
                searchKey = s.toString();
                getOrderList(true, false);
            }
        });

        binding.etSearchKey.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable; without one, touches
                // are ignored.
                Drawable drawable = binding.etSearchKey.getCompoundDrawables()[2];
                if (drawable == null) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap counts as on the icon when it lands inside the icon's width before the
                    // right padding, e.g. width 600, padding 20, icon 40 means x greater than 540.
                    if (event.getX() > binding.etSearchKey.getWidth() - binding.etSearchKey.getPaddingRight() - drawable.getIntrinsicWidth()) {
                        searchKey = binding.etSearchKey.getText().toString();
                        getOrderList(true, false);
                    }
                }
                return false;
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Status 0 is the default and means no status filter is sent; the list is reloaded on
        // every resume.
        orderStatus = getIntent().getIntExtra("orderStatus", 0);
        getOrderList(true, false);

    }

    private void initRecyclerView() {
        binding.recyViewContent.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyViewContent.setLayoutManager(layoutManager);

        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setEnableLastTime(true));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));

        commonListAdapter = new CommonListAdapter(OrderInShopHolder.class);
        binding.recyViewContent.setAdapter(commonListAdapter);

        binding.multipleLayout.setOnRetryClickListener(v -> getOrderList(true, false));

        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getOrderList(true, false));

        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getOrderList(false, true));

        commonListAdapter.setOnItemClickListen((view, position) -> {
            // Guards against a position the adapter reports that orderInfos no longer holds.
            if (position < 0 || position >= orderInfos.size()) {
                return;
            }
            ResponseInshopOrder responseOrderList = orderInfos.get(position);
            if (responseOrderList != null) {
                // No verify codes are passed to the detail screen from search.
                RouteUtil.forwardOrderDetailInshop(responseOrderList.orderNo, null);
            }
        });
    }

    /**
     * 加载订单列表
     * 查询条件：订单状态，搜索关键词
     */
    private void getOrderList(boolean isDropDown, boolean isPullUp) {
        // A reset drops the cursor and both lists before asking for the first page.
        if (isDropDown) {
            mLastOrderNo = "";
            orderInfos.clear();
            commonListAdapter.getDataList().clear();
        }
        // A load-more call only closes the footer spinner and returns without a request.
        if (isPullUp) {
            if ((binding.smartRefreshLayout != null) && (binding.smartRefreshLayout.isLoading())) {
                binding.smartRefreshLayout.finishLoadMore();
            }
            return;
        }

        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(mLastOrderNo)) {
            params.put("cursor", mLastOrderNo);
        }
        params.put("pageSize", nums);
        if (!TextUtils.isEmpty(searchKey)) {
            params.put("keyword", searchKey);
        }
        if (orderStatus != 0) {
            params.put("orderStatus", orderStatus);
        }
        // Keeps the keyword this request was sent with; e.g. a reply for "12" that arrives after
        // the field reads "123" is discarded.
        final String requestKey = searchKey;
        addDisposable(ApiManager.getInstance().getList(ResponseInshopOrder.class, "api-mall/app/business/order/shop/list", params, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String tag, BaseNetModel responseModel) {
                if (!requestKey.equals(searchKey)) return;
                List<ResponseInshopOrder> responseOrderLists = (List<ResponseInshopOrder>) responseModel.getData();
                if ((responseOrderLists != null) && (responseOrderLists.size() > 0)) {
                    binding.lnlyEmpty.setVisibility(View.GONE);
                    binding.multipleLayout.setVisibility(View.VISIBLE);
                    binding.multipleLayout.showContent();
                    if (isDropDown) {
                        orderInfos.clear();
                        commonListAdapter.getDataList().clear();
                        commonListAdapter.setDataList(responseOrderLists);
                    }
                    if (isPullUp) {
                        commonListAdapter.addDataList(responseOrderLists);
                    }
                    orderInfos.addAll(responseOrderLists);
                    commonListAdapter.notifyDataSetChanged();

                    // The last order of this page becomes the cursor for the next request.
                    ResponseInshopOrder responseOrderList = responseOrderLists.get(responseOrderLists.size() - 1);
                    if (responseOrderList != null) {
                        mLastOrderNo = responseOrderList.orderNo;
                    }
                    // With 10 per page, a reply of 7 orders means nothing follows, so load-more is
                    // switched off.
                    if (responseOrderLists.size() < nums) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    //无数据展示其他布局
                    binding.lnlyEmpty.setVisibility(View.VISIBLE);
                    binding.multipleLayout.setVisibility(View.GONE);
                }
                stopLoad();
            }

            @Override
            public void onFinish() {
                stopLoad();
            }
        }));
    }

    /**
     * Closes whichever of the footer or header animations is still running, so it can be called
     * from both success and finish.
     */
    private void stopLoad() {
        if ((binding.smartRefreshLayout != null) && (binding.smartRefreshLayout.isLoading())) {
            binding.smartRefreshLayout.finishLoadMore();
        }
        if ((binding.smartRefreshLayout != null) && (binding.smartRefreshLayout.isRefreshing())) {
            binding.smartRefreshLayout.finishRefresh();
        }
    }
}
