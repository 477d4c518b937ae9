/*
 * Lets the user tick goods for a coupon from a paged list fetched from the merchant product page
 * endpoint, and hands back the ticked product series ids as one comma-joined "ids" result.
 * onCreate reads ids chosen earlier from the "PASS_DATA" extra, sets up the list and refresh
 * layout, then loads page 1. getCouponGoods pre-ticks records whose ids were passed and either
 * replaces or appends to producrs, the same list the adapter shows. Row toggles reach
 * updateStatus, which recounts ticks and locks unticked boxes once 100 are ticked. A search screen
 * can be opened with the remaining quota, its returned ids are ticked in place, and confirm
 * collects every ticked row and finishes.
 */
package com.galbedex.ziyoubusiness.activity.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestProductPage;
import com.galbedex.common.net.model.response.ResponseGoodsBean;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityCouponSelectGoodsBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectGoodsActivity extends BaseNetActivity {
    private ActivityCouponSelectGoodsBinding binding;
    private ViewToolbarBinding toolbarBinding;

    /**
     * Holds the page number last loaded successfully; a load-more asks for current + 1.
     */
    private int current = 1;//当前分页页码
    private int size = 20;//分页条数
    /**
     * Rows in load order; positions passed to updateStatus index into this list, and a page-1 load
     * hands this same list to the adapter.
     */
    private List<ResponseGoodsBean.Records> producrs = new ArrayList<>();
    private CommonListAdapter commonListAdapter;
    /**
     * Request code for the search screen, matched again in onActivityResult.
     */
    public static final int REQUEST_COUPON_SEARCH_GOODS = 0x314;

    /**
     * 传过来的已经选过的商品ids
     * */
    private String goodsIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCouponSelectGoodsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.ivBack.setOnClickListener(view -> finish());
        toolbarBinding.tvTitle.setText("选择商品");

        // May be null or empty, in which case no record is pre-ticked.
        goodsIds = getIntent().getStringExtra("PASS_DATA");

        initView();

        binding.tvConfirm.setOnClickListener(v -> confirm());
        binding.tvToSearch.setOnClickListener(v -> {
            // The quota passed to the search screen is 100 minus the ticks among loaded rows, e.g.
            // 30 ticked gives 70.
            int count = 0;
            for (ResponseGoodsBean.Records record : producrs) {
                if (record.isCheck) count++;
            }
            RouteUtil.Coupon.forwardSearchGoods(this, REQUEST_COUPON_SEARCH_GOODS, 100 - count);
        });

        getCouponGoods(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The goods ticked in SearchGoodsActivity are ticked here too (among the rows loaded).
        if (requestCode == REQUEST_COUPON_SEARCH_GOODS && resultCode == RESULT_OK && data != null) {
            // Splits on "," only, unlike goodsIds, which also accepts "，".
            List<String> ids = Arrays.asList(data.getStringExtra("ids").split(","));
            for (int i = 0; i < producrs.size(); i++) {
                if (ids.contains(producrs.get(i).productSeriesId)) {
                    // Each match goes through updateStatus so the count label and the 100-tick
                    // lock stay current.
                    updateStatus(i, true);
                }
            }
            // Redraws every row because matches can be scattered through the list.
            commonListAdapter.notifyDataSetChanged();
        }
    }

    private void confirm() {
        // Ticked ids are joined with "," and no trailing comma, e.g. ticked "a" and "c" give
        // "a,c"; with nothing ticked the result is an empty string, still sent with RESULT_OK.
        String ids = "";
        for (ResponseGoodsBean.Records r : producrs) {
            if (r.isCheck) {
                if ("".equals(ids)) {
                    ids += r.productSeriesId;
                } else ids += ("," + r.productSeriesId);
            }
        }

        Intent intent = new Intent();
        intent.putExtra("ids", ids);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 初始化view
     */
    private void initView() {
        //点击重新加载接口
        binding.multipleLayout.setOnRetryClickListener(v -> getCouponGoods(true));
        //刷新加载控件
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh starts again from page 1 and load-more asks for the next page.
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getCouponGoods(true));
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getCouponGoods(false));

        LinearLayoutManager mgr = new LinearLayoutManager(this);
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcSelectGoods.setLayoutManager(mgr);
        // Rows are built from SelectGoodsHolder, whose toggles call back into updateStatus here.
        commonListAdapter = new CommonListAdapter(SelectGoodsHolder.class);
        binding.rcSelectGoods.setAdapter(commonListAdapter);
    }

    /**
     * 分页获取可选商品
     */
    private void getCouponGoods(boolean cleanOld) {
        RequestProductPage model = new RequestProductPage();
        // current is not changed here, only on a successful page, so a load-more that returns no
        // rows leaves it as it was.
        if (cleanOld) {
            model.current = 1;
        } else model.current = current + 1;
        model.size = size;
        model.kind = 2;
        // closeRefresh runs in onFinish as well as on the empty path, so the header or footer is
        // stopped after a reply.
        addDisposable(ApiManager.getInstance().post(ResponseGoodsBean.class, "/api-order/v3/merchant/product/page", model, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String requestCode, BaseNetModel dataCollection) {
                ResponseGoodsBean response = (ResponseGoodsBean) dataCollection.getData();
                // An empty refresh clears the list. Otherwise an empty page shows the empty view
                // only when no rows are on screen yet, so a load-more past the end keeps the list.
                if (response.records == null || response.records.size() == 0) {
                    if (cleanOld) {
                        producrs.clear();
                        commonListAdapter.setDataList(producrs);
                        commonListAdapter.notifyDataSetChanged();
                    }
                    if (producrs.size() == 0) {
                        binding.multipleLayout.showEmptyView();
                    }
                    closeRefresh();
                    return;
                }

                // Runs only when ids were passed, and splits them on "," (as confirm joins them) or "，". A
                // record matching one of them is checked. The break stops later ids from
                // unchecking it, and a record that matches none ends up unchecked.
                if (!TextUtils.isEmpty(goodsIds)) {
                    String[] gis = goodsIds.split("[,，]");
                    for (ResponseGoodsBean.Records r : response.records) {
                        for (String gi : gis) {
                            if (gi.equals(r.productSeriesId)) {
                                r.isCheck = true;
                                break;
                            } else r.isCheck = false;
                        }
                    }
                }

                binding.multipleLayout.showContent();
                // The branch follows the page number in the reply, not cleanOld: page 1 replaces
                // the list, later pages are appended. E.g. with 20 rows shown and 20 more
                // arriving, rows 20 to 39 are inserted.
                if (response.current == 1) {
                    producrs.clear();
                    producrs.addAll(response.records);
                    commonListAdapter.setDataList(producrs);
                    commonListAdapter.notifyDataSetChanged();
                } else {
                    int position = producrs.size();
                    producrs.addAll(response.records);
                    commonListAdapter.addDataList(response.records);
                    commonListAdapter.notifyItemRangeInserted(position, response.records.size());
                }
                // Taken from the reply, so the next load-more asks for the page after the one
                // actually received.
                current = response.current;
            }

            @Override
            public void onFinish() {
                closeRefresh();
            }
        }));
    }

    /**
     * 刷新结束
     */
    private void closeRefresh() {
        // Each finish call is made only for the gesture that is running, refresh or load-more.
        if (binding.smartRefreshLayout != null && binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh();
        }
        if (binding.smartRefreshLayout != null && binding.smartRefreshLayout.isLoading()) {
            binding.smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Sets one row's flag, then recounts over all loaded rows. At 100 or more ticks, every
     * unticked row gets isCanClick false, so its box is disabled when redrawn; at 99 or 98 every
     * row is enabled again; other counts leave isCanClick alone. E.g. ticking the 100th row locks
     * the rest, and unticking one brings the count to 99 and unlocks them. The label is updated on
     * every call.
     */
    public void updateStatus(int position, boolean isCheck) {
        producrs.get(position).isCheck = isCheck;
        int checkCount = 0;
        for (ResponseGoodsBean.Records record : producrs) {
            if (record.isCheck) checkCount++;
        }

        if (checkCount > 99) {
            for (ResponseGoodsBean.Records record : producrs) {
                if (!record.isCheck) {
                    record.isCanClick = false;
                }
            }
            commonListAdapter.notifyDataSetChanged();
        } else if (checkCount == 99 || checkCount == 98) {
            for (ResponseGoodsBean.Records record : producrs) {
                record.isCanClick = true;
            }
            commonListAdapter.notifyDataSetChanged();
        }

        binding.tvSelectGoods.setText("已选" + checkCount + "个商品");
    }
}
