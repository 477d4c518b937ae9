/*
 * Searches the merchant's goods by keyword and lets the user tick items to hand back to the
 * calling screen. The keyword updates on every edit, but a request runs only on the keyboard's
 * search action, pull-to-refresh, load-more or retry. Each request posts the current keyword with
 * kind 2. Results collect in producrs, which the SelectGoodsHolder rows display and confirm scans
 * for isCheck. Nothing loads when the screen opens; the list fills only after the first search.
 */
package com.galbedex.ziyoubusiness.activity.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestProductPage;
import com.galbedex.common.net.model.response.ResponseGoodsBean;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.databinding.ActivityCouponSearchGoodsBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品搜索
 */
public class SearchGoodsActivity extends BaseNetActivity {
    private ActivityCouponSearchGoodsBinding binding;
    /**
     * Sent with every request. Each edit overwrites it with the trimmed text, as the search key does.
     */
    public String keyword = "";

    /**
     * Page number of the last non-empty reply; load-more requests the page after it.
     */
    private int current = 1;

    /**
     * Page size sent with every request.
     */
    private int size = 20;
    /**
     * Most goods that confirm will hand back, read from the "num" extra, or 100 when the extra is
     * absent.
     */
    private int num = 100;

    private CommonListAdapter commonListAdapter;
    /**
     * Results shown by the adapter and scanned by confirm for ticked items. Refreshes replace them
     * and load-more appends to them.
     */
    private List<ResponseGoodsBean.Records> producrs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =  ActivityCouponSearchGoodsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        num = getIntent().getIntExtra("num",100);
        binding.ivBack.setOnClickListener(v -> finish());
       initRc();
       initListener();
        binding.tvConfirm.setOnClickListener(v -> confirm());
    }

    /**
     * Returns the ticked goods as SelectGoodsActivity does: their productSeriesId values joined by ","
     * in the "ids" extra, at most num of them.
     */
    private void confirm() {
        List<String> ids = new ArrayList<>();
        for (ResponseGoodsBean.Records record : producrs) {
            if (record.isCheck) {
                ids.add(record.productSeriesId);
            }
        }
        // The count is checked after collecting. With num = 3 and four items ticked, a toast shows
        // the limit and the screen stays open with the ticks kept.
        if (ids.size() > num) {
            ToastUtils.show(this, "最多还能选择" + num + "件商品");
            return;
        }
        Intent intent = new Intent();
        // An empty selection still returns RESULT_OK, with an empty string under "ids".
        intent.putExtra("ids", TextUtils.join(",", ids));
        setResult(RESULT_OK, intent);
        finish();
    }

    private void initListener() {
        binding.etGoodsInfo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a request. It re-reads the field itself, which
                // gives the same trimmed value the watcher stores.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = binding.etGoodsInfo.getText().toString().trim();
                    getGoodsData(true);
                    // Returning true consumes the search action; any other action falls through to
                    // default handling.
                    return true;
                }
                return false;
            }
        });

        binding.etGoodsInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends no request. A later pull-to-refresh or load-more uses this trimmed text.
                keyword = s.toString().trim();
            }
        });
    }


    private void closeRefresh() {
        // Ends only the spinner that is running, and skips everything when the binding has no
        // refresh layout.
        if (binding.smartRefreshLayout != null && binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh();
        }
        if (binding.smartRefreshLayout != null && binding.smartRefreshLayout.isLoading()) {
            binding.smartRefreshLayout.finishLoadMore();
        }
    }

    private void getGoodsData(boolean isRefresh) {
        RequestProductPage requestProductPage = new RequestProductPage();
       // A refresh restarts at page 1, and load-more asks for current + 1, for example page 3
       // after pages 1 and 2.
       if (isRefresh){
           requestProductPage.current = 1;
       }else {
           requestProductPage.current = current + 1;
       }
        requestProductPage.size = size;
        requestProductPage.kind = 2;
        requestProductPage.keyword = keyword;
        addDisposable(ApiManager.getInstance().post(ResponseGoodsBean.class, "/api-order/v3/merchant/product/page", requestProductPage, new IBaseHttpCallBack<ResponseGoodsBean>() {
            @Override
            public void onSuccess(String tag, BaseNetModel<ResponseGoodsBean> data) {
                ResponseGoodsBean responseGoodsBeans = data.getData();
                // When the page is null or empty, a refresh clears the old results. The empty view
                // appears if nothing is shown; otherwise the old results stay and current is not advanced.
                if (responseGoodsBeans.records == null || responseGoodsBeans.records.size() == 0) {
                    if (isRefresh) {
                        producrs.clear();
                        commonListAdapter.setDataList(producrs);
                        commonListAdapter.notifyDataSetChanged();
                    }
                    if (producrs.size() == 0) {
                        binding.multipleLayout.showEmptyView();
                    }
                    closeRefresh();
                    return;
                } else {
                    binding.multipleLayout.showContent();
                }
                // Replace or append is chosen by the page number the server returns, not by
                // isRefresh. A reply for page 1 replaces the whole list even if it answered a
                // load-more.
                if (responseGoodsBeans.current == 1) {
                    producrs.clear();
                    producrs.addAll(responseGoodsBeans.records);
                    commonListAdapter.setDataList(producrs);
                    commonListAdapter.notifyDataSetChanged();
                } else {
                    // preSize marks the first new row. With 20 shown and 20 new, the inserted
                    // range starts at 20 with a count of 20.
                    int preSize = producrs.size();
                    producrs.addAll(responseGoodsBeans.records);
                    commonListAdapter.addDataList(responseGoodsBeans.records);
                    commonListAdapter.notifyItemRangeInserted(preSize, responseGoodsBeans.records.size());
                }
                // Only non-empty pages reach this line, so current follows the last page that had
                // results.
                current = responseGoodsBeans.current;
            }

            @Override
            public void onFinish() {
                closeRefresh();
            }
        }));
    }

    /**
     * Retry, pull-to-refresh and load-more all go through getGoodsData and differ only in
     * isRefresh.
     */
    private void initRc() {

        binding.multipleLayout.setOnRetryClickListener(v -> {
          getGoodsData(true);
        });
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout ->
        {
            getGoodsData(true);
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getGoodsData(false);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        // Rows are built by SelectGoodsHolder.
        commonListAdapter = new CommonListAdapter(SelectGoodsHolder.class);
        binding.recyclerview.setAdapter(commonListAdapter);
    }


}
