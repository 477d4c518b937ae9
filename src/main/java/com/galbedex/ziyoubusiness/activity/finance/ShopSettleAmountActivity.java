/*
 * Lists pending-settlement records page by page for one payment channel chosen by the launching
 * intent. onCreate reads the channel flag, sets up the refresh layout and adapter through
 * initRecyclerView, then asks for the first page. getSettleData serves both pull-to-refresh (page
 * 1, replacing the list) and load-more (current + 1, appending). The shared datas list backs both
 * the adapter rows and the item-click routing. The page number in current changes only from a
 * successful response, so a load-more that gets no response asks for the same next page again.
 */
package com.galbedex.ziyoubusiness.activity.finance;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.ShopUser;
import com.galbedex.common.net.model.request.RequestWaitSettleBean;
import com.galbedex.common.net.model.response.ResponseWaitSettle;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.SpUtil;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivitySettleAmountListBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.galbedex.ziyoubusiness.holder.SettleAmountHolder;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class ShopSettleAmountActivity extends BaseNetActivity {

    private ActivitySettleAmountListBinding binding;
    private ViewToolbarBinding toolbarBinding;
    private CommonListAdapter commonListAdapter;
    /**
     * One list shared with the adapter through setDataList and read by position in the click
     * listener, so its order must match the adapter's rows.
     */
    private List<ResponseWaitSettle.Record> datas = new ArrayList<>();
    /**
     * Last page number reported by the server; load-more requests current + 1.
     */
    private int current = 1;
    private int size = 20;
    /**
     * Comes from the PASS_DATA extra with default 1. In getSettleData, 1 selects the first channel
     * value and any other number selects the second.
     */
    private int type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettleAmountListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        type = getIntent().getIntExtra("PASS_DATA", 1);
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.tvTitle.setText("待结算收支明细");
        toolbarBinding.ivBack.setOnClickListener(v -> finish());
        initRecyclerView();
        getSettleData(true);
    }

    private void initRecyclerView(){
        // Retry from the layout's state views reloads from page 1.
        binding.multipleLayout.setOnRetryClickListener(v->getSettleData(true));
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getSettleData(false));
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getSettleData(true));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerviewSettle.setLayoutManager(layoutManager);
        commonListAdapter = new CommonListAdapter(SettleAmountHolder.class);
        binding.recyclerviewSettle.setAdapter(commonListAdapter);
        // Routing is chosen per record. A refund change type opens the refund order; otherwise
        // MENTION or CITY_DELIVERY opens the delivery detail with the cached shop name, and
        // SHOP_CONSUME opens the in-store detail. Any other value does nothing.
        commonListAdapter.setOnItemClickListen((view, position)->{
            if("BUYER_REFUND_AMOUNT".equals(datas.get(position).changeType)){
                RouteUtil.forwardRefundOrderDetail(datas.get(position).sn);
            }else if("MENTION".equals(datas.get(position).deliveryWay) || "CITY_DELIVERY".equals(datas.get(position).deliveryWay)){
                // Falls back to an empty shop name when no user or shop is cached.
                ShopUser shopUser = SpUtil.getInstance().getModel("userInfo", ShopUser.class);
                String shopName = "";
                if(shopUser != null && shopUser.shop != null){
                    shopName = shopUser.shop.name;
                }
                RouteUtil.forwardDeliveryOrderDetail(datas.get(position).sn, shopName);
            }else if("SHOP_CONSUME".equals(datas.get(position).deliveryWay)){
                RouteUtil.forwardToshopDetail(datas.get(position).sn);
            }
        });
    }

    private void getSettleData(boolean pull){
        RequestWaitSettleBean requestWaitSettleBean = new RequestWaitSettleBean();
        // Example: with current at 3, load-more requests page 4, while refresh always requests
        // page 1 whatever current holds.
        if(pull){
            requestWaitSettleBean.current = 1;
        }else{
            requestWaitSettleBean.current = current + 1;
        }
        requestWaitSettleBean.size = size;
        requestWaitSettleBean.payChannel = type == 1 ? "BaoFu" : "AliPay";
        addDisposable(ApiManager.getInstance().post(ResponseWaitSettle.class, "api-order/v3/merchant/fund/settle/amount/page", requestWaitSettleBean, new IBaseHttpCallBack(){

            @Override
            public void onSuccess(String msg, BaseNetModel model) {
                ResponseWaitSettle responseWaitSettle = (ResponseWaitSettle) model.getData();
                // An empty page leaves the list untouched. The empty view shows only if nothing
                // was loaded before, so an empty load-more keeps the existing rows.
                if(responseWaitSettle.records.size() > 0){
                    // The size before appending is the insert position: with 20 rows already shown
                    // and 20 new records, items are inserted at 20 with count 20.
                    int i = datas.size();
                    if(pull){
                        datas.clear();
                        datas.addAll(responseWaitSettle.records);
                        commonListAdapter.setDataList(datas);
                        commonListAdapter.notifyDataSetChanged();
                    }else {
                        datas.addAll(responseWaitSettle.records);
                        commonListAdapter.setDataList(datas);
                        commonListAdapter.notifyItemRangeInserted(i, responseWaitSettle.records.size());
                    }
                    binding.multipleLayout.showContent();
                }else if(datas.size() == 0){
                    binding.multipleLayout.showEmptyView();
                }
                // Taken from the response even when records is empty, so the next load-more asks
                // for the page after the one returned.
                current = responseWaitSettle.current;
                closeRefresh();
            }

            @Override
            public void onFinish() {
                // Calling closeRefresh again after onSuccess has no extra effect, because each
                // finish call checks the refreshing or loading state first.
                closeRefresh();
            }
        }));
    }

    /**
     * Each finish call is guarded by its own state check, so it works whether refresh, load-more
     * or neither is active.
     */
    private void closeRefresh(){
        if (binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh();
        }
        if (binding.smartRefreshLayout.isLoading()) {
            binding.smartRefreshLayout.finishLoadMore();
        }
    }
}
