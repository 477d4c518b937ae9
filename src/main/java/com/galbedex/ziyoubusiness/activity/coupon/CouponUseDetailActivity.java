/*
 * Shows who has received one coupon, as a paged list loaded from the coupon exchange endpoint.
 * onCreate reads the coupon record from the PASS_DATA extra, wires the toolbar and the list, then
 * loads page 1. Pull-to-refresh and the retry button reload page 1, and load-more asks for the
 * page after current. Each reply either replaces or extends the shared list, then sets current
 * from the server's page number. onFinish stops whichever spinner is running.
 */
package com.galbedex.ziyoubusiness.activity.coupon;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestCouponUseDetail;
import com.galbedex.common.net.model.response.CouponListBean;
import com.galbedex.common.net.model.response.CouponUseDetailBean;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityCouponDetailBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class CouponUseDetailActivity extends BaseNetActivity {

    private ActivityCouponDetailBinding binding;
    /**
     * The coupon whose receivers are listed; its id is sent as couponId on every page request. If
     * the PASS_DATA extra is missing, this is null and the first request throws
     * NullPointerException at record.id.
     */
    private CouponListBean.RecordsDTO record;
    private ViewToolbarBinding toolbarBinding;
    private CommonListAdapter commonListAdapter;
    /**
     * Backing list handed to the adapter. A refresh clears and refills it, and load-more appends
     * to it.
     */
    private List<CouponUseDetailBean.RecordsDTO> recordsDTOS = new ArrayList<>();
    /**
     * Last page number the server reported; load-more requests current + 1.
     */
    private int current = 1;
    /**
     * Page size sent with every request.
     */
    private int size = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCouponDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        record = (CouponListBean.RecordsDTO) getIntent().getSerializableExtra("PASS_DATA");
        // The toolbar is an included layout, so it is found by id and bound separately from the
        // main binding.
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.ivBack.setOnClickListener(v -> finish());
        toolbarBinding.tvTitle.setText("明细");
        initRc();
        getCuponDetail(true);
    }

    private void initRc() {
        binding.multipleLayout.setOnRetryClickListener(v -> {
            getCuponDetail(true);
        });
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getCuponDetail(true);
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getCuponDetail(false);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rcCouponUseDetail.setLayoutManager(linearLayoutManager);
        // The adapter builds each row with CouponUseHolder.
        commonListAdapter = new CommonListAdapter(CouponUseHolder.class);
        binding.rcCouponUseDetail.setAdapter(commonListAdapter);
    }

    private void getCuponDetail(boolean isRefresh) {
        RequestCouponUseDetail requestCouponUseDetail = new RequestCouponUseDetail();
        // A refresh always asks for page 1 whatever current holds. After pages 1 to 3 are loaded
        // (current = 3), load-more asks for page 4, while a refresh starts again at 1.
        if (isRefresh) {
            requestCouponUseDetail.current = 1;
        } else {
            requestCouponUseDetail.current = current + 1;
        }
        requestCouponUseDetail.size = size;
        requestCouponUseDetail.couponId = record.id;
        addDisposable(ApiManager.getInstance().post(CouponUseDetailBean.class, "/api-order/v3/merchant/couponExchange/page", requestCouponUseDetail, new IBaseHttpCallBack<CouponUseDetailBean>() {
            @Override
            public void onSuccess(String tag, BaseNetModel<CouponUseDetailBean> data) {
                CouponUseDetailBean couponUseDetailBean = data.getData();
                if (isRefresh) {
                    recordsDTOS.clear();
                    recordsDTOS.addAll(couponUseDetailBean.records);
                    // An empty first page shows the empty view and returns before current is
                    // updated.
                    if (recordsDTOS.size() == 0) {
                        binding.multipleLayout.showEmptyView();
                        return;
                    } else {
                        binding.multipleLayout.showContent();
                        commonListAdapter.setDataList(recordsDTOS);
                        commonListAdapter.notifyDataSetChanged();
                    }

                } else {
                    // An empty later page changes nothing and leaves current as it is, so the next
                    // load-more asks for the same page again.
                    if (couponUseDetailBean.records.size() == 0) return;
                    // The size before appending marks where the new rows start. With 20 shown and
                    // 20 more arriving, rows 20 to 39 are announced as inserted.
                    int preSize = recordsDTOS.size();
                    recordsDTOS.addAll(couponUseDetailBean.records);
                    binding.multipleLayout.showContent();
                    commonListAdapter.addDataList(couponUseDetailBean.records);
                    commonListAdapter.notifyItemRangeInserted(preSize, couponUseDetailBean.records.size());
                }
                // Taken from the reply rather than the request, so the next load-more continues
                // after the page the server actually returned.
                current = couponUseDetailBean.current;
            }

            @Override
            public void onFinish() {
                closeRefresh();
            }
        }));
    }

    /**
     * Ends only the spinner that is running, so one method serves both refresh and load-more.
     */
    private void closeRefresh() {
        if (binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh();
        }
        if (binding.smartRefreshLayout.isLoading()) {
            binding.smartRefreshLayout.finishLoadMore();
        }
    }
}
