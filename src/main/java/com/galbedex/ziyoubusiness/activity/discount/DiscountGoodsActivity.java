/*
 * Shows the goods enrolled in one discount activity, whose record arrives in the PASS_DATA intent
 * extra. Pull-to-refresh and the retry view request page 1, and load-more requests the page after
 * the last one loaded. Each non-empty response either replaces or extends producrs and the
 * adapter, and current tracks the page reached.
 */
package com.galbedex.ziyoubusiness.activity.discount;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestBasePage;
import com.galbedex.common.net.model.response.DiscountListBean;
import com.galbedex.common.net.model.response.ResponseGoodsBean;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityDiscountGoodsListBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class DiscountGoodsActivity extends BaseNetActivity {
    private ActivityDiscountGoodsListBinding binding;
    private ViewToolbarBinding toolbarBinding;

    /**
     * Activity whose goods are listed; its code filters the request, and a missing extra sends a
     * null code.
     */
    private DiscountListBean.RecordsDTO record;

    /**
     * Page number of the last non-empty page received; load-more asks for current + 1.
     */
    private int current = 1;
    private int size = 20;

    private CommonListAdapter commonListAdapter;

    private List<ResponseGoodsBean.Records> producrs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDiscountGoodsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.ivBack.setOnClickListener(v -> finish());
        toolbarBinding.tvTitle.setText("商品列表");

        record = (DiscountListBean.RecordsDTO) getIntent().getSerializableExtra("PASS_DATA");
        initView();
        getDisCountGoods(true);
    }

    private void initView() {
        binding.multipleLayout.setOnRetryClickListener(v -> getDisCountGoods(true));

        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getDisCountGoods(true));
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getDisCountGoods(false));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rcSelectGoods.setLayoutManager(linearLayoutManager);

        commonListAdapter = new CommonListAdapter(DiscountGoodsHolder.class);
        binding.rcSelectGoods.setAdapter(commonListAdapter);
    }

    /**
     * isPull true restarts at page 1 and false asks for the next page. The request is registered
     * through addDisposable, and onFinish closes the header or footer.
     */
    private void getDisCountGoods(boolean isPull){
        RequestBasePage requestBasePage = new RequestBasePage();
        if (isPull){
            requestBasePage.current = 1;
        } else {
            requestBasePage.current = current + 1;
        }
        requestBasePage.size = size;
        requestBasePage.code = record == null ? null : record.code;
        addDisposable(ApiManager.getInstance().post(ResponseGoodsBean.class, "/api-order/v3/merchant/activity/product/page", requestBasePage, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String data_, BaseNetModel baseNetModel) {
                ResponseGoodsBean responseGoodsBean = (ResponseGoodsBean) baseNetModel.getData();
                // A missing or empty page shows the empty view only when nothing is loaded yet.
                // Otherwise the rows already shown stay and current is not advanced, so the next
                // load-more asks for the same page again.
                if (responseGoodsBean.records == null || responseGoodsBean.records.size() == 0){
                    if (producrs.size() == 0){
                        binding.multipleLayout.showEmptyView();
                    }
                    closeRefresh();
                    return;
                }
                binding.multipleLayout.showContent();
                // Whether to replace or append is chosen by the page number the server returns,
                // not by isPull. Appending notifies only the new range: with 20 rows held and 20
                // more received, items 20 to 39 are inserted.
                if (responseGoodsBean.current == 1){
                    producrs.clear();
                    producrs.addAll(responseGoodsBean.records);
                    commonListAdapter.setDataList(producrs);
                    commonListAdapter.notifyDataSetChanged();

                } else {
                    int oldPosition = producrs.size();
                    producrs.addAll(responseGoodsBean.records);
                    commonListAdapter.addDataList(responseGoodsBean.records);
                    commonListAdapter.notifyItemRangeInserted(oldPosition,responseGoodsBean.records.size());
                }
                current = responseGoodsBean.current;
            }

            @Override
            public void onFinish() {
                closeRefresh();
            }
        }));
    }

    /**
     * closeHeaderOrFooter ends whichever of the refresh header or the load-more footer is running.
     */
    private void closeRefresh(){
        binding.smartRefreshLayout.closeHeaderOrFooter();
    }
}
