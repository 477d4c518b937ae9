/*
 * Lets the merchant pick goods for a discount activity from a paged product list with
 * pull-to-refresh and load-more. Each loaded page is tagged with codes from the edited record and
 * pre-checked from goods passed in. It then replaces or extends producrs, the list the adapter
 * shows. Rows call updateStatus to toggle a check and apply the selection cap. confirm forwards
 * the checked goods to the setting screen, and an OK result from there is passed back before this
 * screen closes.
 */
package com.galbedex.ziyoubusiness.activity.discount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestBasePage;
import com.galbedex.common.net.model.response.DiscountListBean;
import com.galbedex.common.net.model.response.ResponseGoodsBean;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityDiscountSelectGoodsBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class DiscountSelectGoodsActivity extends BaseNetActivity {
    private ActivityDiscountSelectGoodsBinding binding;
    private ViewToolbarBinding toolbarBinding;
    /**
     * Number of the last loaded page, starting at 1; load-more asks for the page after it.
     */
    private int current = 1;
    private int size = 20;
    private CommonListAdapter commonListAdapter;
    /**
     * Backing list shared with the adapter; rows report their positions into it through
     * updateStatus.
     */
    private List<ResponseGoodsBean.Records> producrs = new ArrayList<>();
    /**
     * Activity being edited or copied, or null when creating; its code tags the loaded goods.
     */
    private DiscountListBean.RecordsDTO record;
    public static final int REQUEST_DISCOUNT_SETTING = 123;
    /**
     * Goods chosen earlier, used to restore checks and activity values on loaded pages.
     */
    private List<ResponseGoodsBean.Records> goods;
    private int flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDiscountSelectGoodsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.ivBack.setOnClickListener(v -> finish());
        toolbarBinding.tvTitle.setText("选择商品");

        // Extras: the record under PASS_DATA, the flag under PASS_FLAG (0 when absent), and the
        // earlier selection under EXTRA_DATA.
        record = (DiscountListBean.RecordsDTO) getIntent().getSerializableExtra("PASS_DATA");
        flag = getIntent().getIntExtra("PASS_FLAG", 0);
        goods = (List<ResponseGoodsBean.Records>) getIntent().getSerializableExtra("EXTRA_DATA");
        initView();
        binding.tvNext.setOnClickListener(v -> confirm());
        getDisCountGoods(true);
    }

    private void confirm() {
        // Collects the checked goods from every loaded page, in list order.
        List<ResponseGoodsBean.Records> records = new ArrayList<>();
        for (ResponseGoodsBean.Records gd : producrs) {
            if (gd.isCheck) {
                records.add(gd);
            }
        }
        if (records.size() == 0) {
            ToastUtils.show(this, "请选择参加折扣活动的商品");
            return;
        }
        // Opened for a result so that onActivityResult can relay the setting screen's OK result.
        RouteUtil.Discount.forwardDiscountGoodsEdit(records, flag, this, REQUEST_DISCOUNT_SETTING);
    }

    private void initView() {
        // Retry from the error view reloads from page 1.
        binding.multipleLayout.setOnRetryClickListener(v -> getDisCountGoods(true));
        //下拉刷新
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        //上拉加载
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        //下拉刷新
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getDisCountGoods(true));
        //上啦加载
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getDisCountGoods(false));

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcSelectGoods.setLayoutManager(llm);
        commonListAdapter = new CommonListAdapter<>(DiscountSelectGoodsHolder.class);
        binding.rcSelectGoods.setAdapter(commonListAdapter);
    }

    /**
     * 商品列表
     */
    private void getDisCountGoods(final boolean isRefresh) {
        RequestBasePage requestBasePage = new RequestBasePage();
        // Refresh always asks for page 1, and load-more asks for current + 1, so after pages 1 and
        // 2 it asks for 3.
        if (isRefresh) {
            requestBasePage.current = 1;
        } else {
            requestBasePage.current = current + 1;
        }
        requestBasePage.size = size;

        addDisposable(ApiManager.getInstance().post(
                ResponseGoodsBean.class,
                "/api-order/v3/merchant/activity/product/page",
                requestBasePage,
                new IBaseHttpCallBack() {
                    @Override
                    public void onSuccess(String message, BaseNetModel baseNetModel) {
                        ResponseGoodsBean responseBalanceBean = (ResponseGoodsBean) baseNetModel.getData();
                        // An empty refresh clears the list. An empty page shows the empty view only
                        // if nothing is loaded yet. current is not advanced, so the next load-more
                        // asks for the same page again.
                        if (responseBalanceBean.records == null || responseBalanceBean.records.size() == 0) {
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
                        }
                        // Goods with no code take the edited activity's code, or "" when creating,
                        // so the holder treats them as free. tempCode holds the code of the
                        // activity being edited and stays unset when creating.
                        for (ResponseGoodsBean.Records records : responseBalanceBean.records) {
                            if (TextUtils.isEmpty(records.code)) {
                                if (record != null) {
                                    records.code = record.code;
                                } else {
                                    records.code = "";
                                }
                            }
                            if (record != null) {
                                records.tempCode = record.code;
                            }
                        }

                        //选了之后保存数据
                        if (goods != null && goods.size() > 0) {
                            // Matching is by productId against every earlier pick. A match is
                            // checked and gets the picked price, discount, limit and stock, so
                            // those values survive a reload.
                            for (ResponseGoodsBean.Records records : responseBalanceBean.records) {
                                for (ResponseGoodsBean.Records gs : goods) {
                                    if (gs.productId.equals(records.productId)) {
                                        records.isCheck = true;
                                        records.activityPrice = gs.activityPrice;
                                        records.activityDiscount = gs.activityDiscount;
                                        records.activityLimitNum = gs.activityLimitNum;
                                        records.activityStocks = gs.activityStocks;
                                    }
                                }
                            }
                        }

                        binding.multipleLayout.showContent();
                        // The response's own page number decides: page 1 replaces the list and any
                        // later page is appended. Appending 20 goods to 20 already loaded inserts
                        // positions 20 to 39 through notifyItemRangeInserted(20, 20).
                        if (responseBalanceBean.current == 1) {
                            producrs.clear();
                            producrs.addAll(responseBalanceBean.records);
                            commonListAdapter.setDataList(producrs);
                            commonListAdapter.notifyDataSetChanged();
                        } else {
                            int startIndex = producrs.size();
                            producrs.addAll(responseBalanceBean.records);
                            commonListAdapter.addDataList(responseBalanceBean.records);
                            commonListAdapter.notifyItemRangeInserted(startIndex, responseBalanceBean.records.size());
                        }
                        // current follows the server's page number and only moves after a
                        // non-empty page.
                        current = responseBalanceBean.current;
                    }

                    @Override
                    public void onFinish() {
                        // Stops any running refresh or load-more animation once the request
                        // finishes.
                        closeRefresh();
                    }
                }));
    }

    private void closeRefresh() {
        // Each indicator is closed only while it is running, since refresh and load-more have
        // separate finish calls.
        if (binding.smartRefreshLayout != null && binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh();
        }

        //加载更多
        if (binding.smartRefreshLayout != null && binding.smartRefreshLayout.isLoading()) {
            binding.smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the setting screen opened by confirm is relayed. Its data goes
        // unchanged to this screen's caller, and this screen closes.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_DISCOUNT_SETTING) {
            setResult(resultCode, data);
            finish();
        }
    }

    /**
     * Rows call this with their bind position, which indexes producrs. After the check is stored,
     * the total is recounted over all loaded goods, and that total drives the cap.
     */
    public void updateStatus(int pos, boolean isCheck) {
        //更新状态
        producrs.get(pos).isCheck = isCheck;
        //查询总状态
        int check = 0;
        for (ResponseGoodsBean.Records pro : producrs) {
            if (pro.isCheck) {
                check++;
            }
        }

        //说明不能再选
        if (check > 99) {
            // With more than 99 checked, that is 100 or more, every unchecked row becomes
            // unclickable.
            for (ResponseGoodsBean.Records pro : producrs) {
                if (!pro.isCheck) {
                    pro.isCanClick = false;
                }
            }
            commonListAdapter.notifyDataSetChanged();
        } else if (check == 99 || check == 98) {
            // Without an edited activity, free goods carry an empty code
            String code = record != null ? record.code : "";
            // At 99 or 98 checked, rows whose code equals the edited activity's code, or "" when
            // creating, become clickable again. For example, unchecking one of 100 leaves 99 and
            // frees those rows. Counts from 1 to 97 change nothing here.
            for (ResponseGoodsBean.Records pro : producrs) {
                if (code.equals(pro.code)) {
                    pro.isCanClick = true;
                }
            }
            commonListAdapter.notifyDataSetChanged();
        }
        // The label shows the recounted total, for example 已选3个商品 when three are checked.
        binding.tvSelectGoods.setText("已选" + check + "个商品");
    }
}
