/*
 * Lists withdrawal records page by page, filtered by a payment channel chosen from the intent's
 * type extra, with pull-to-refresh and load-more. getWithDrawalRecords posts a page request.
 * onSuccess either replaces the list or appends to it. The field current holds the last page
 * loaded, and a value of zero marks the response as a refresh. Tapping a row opens the detail
 * screen for that record's applySn.
 */
package com.galbedex.ziyoubusiness.activity.finance;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestWithDrawalRecord;
import com.galbedex.common.net.model.response.ResponseWithDrawalRecords;
import com.galbedex.common.net.model.response.WithdrawalRecord;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityWithdrawalRecordBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.galbedex.ziyoubusiness.holder.HolderWithdrawalRecord;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class ShopWithDrawalRecordActivity extends BaseNetActivity implements IBaseHttpCallBack {
    private ViewToolbarBinding viewToolbarBinding;
    private ActivityWithdrawalRecordBinding withdrawalRecordBinding;
    private CommonListAdapter commonListAdapter;
    /**
     * Last page number the server reported; 0 means a refresh is pending or nothing has loaded
     * yet.
     */
    private int current = 0;
    private int pageSize = 10;
    private List<WithdrawalRecord> records = new ArrayList<>();
    /**
     * Defaults to 1 when the extra is absent; see getWithDrawalRecords for how it maps to a
     * channel.
     */
    private int type;//支付方式

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = View.inflate(this, R.layout.activity_withdrawal_record, null);
        setContentView(inflate);
        type = getIntent().getIntExtra("type", 1);
        viewToolbarBinding = ViewToolbarBinding.bind(inflate.findViewById(R.id.rl_toolbar));
        withdrawalRecordBinding = ActivityWithdrawalRecordBinding.bind(inflate);
        viewToolbarBinding.ivBack.setOnClickListener(v -> finish());
        viewToolbarBinding.tvTitle.setText("提现记录");
        initRecyclerview();
        getWithDrawalRecords(true);
    }

    /**
     * A refresh asks for page 1 and resets current to 0, so onSuccess treats the reply as a
     * replacement. A load-more asks for current + 1: after page 1 has loaded, the request is for
     * page 2.
     */
    private void getWithDrawalRecords(boolean refresh) {
        RequestWithDrawalRecord with = new RequestWithDrawalRecord();
        if (refresh) {
            with.current = 1;
            current = 0;
        } else {
            with.current = current + 1;
        }
        with.size = pageSize;
        // Type 1 filters by "BaoFu" and type 2 by "AliPay"; any other value leaves payChannel
        // unset on the request.
        if (type == 1) {
            with.payChannel = "BaoFu";
        } else if (type == 2) {
            with.payChannel = "AliPay";
        }
        addDisposable(ApiManager.getInstance().post(ResponseWithDrawalRecords.class, "api-order/v3/merchant/fund/withdraw/page", with, this));
    }

    private void initRecyclerview() {
        withdrawalRecordBinding.recyclerviewRecord.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        withdrawalRecordBinding.recyclerviewRecord.setLayoutManager(linearLayoutManager);
        commonListAdapter = new CommonListAdapter<>(HolderWithdrawalRecord.class);
        withdrawalRecordBinding.recyclerviewRecord.setAdapter(commonListAdapter);
        withdrawalRecordBinding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        withdrawalRecordBinding.smartRefreshLayout.setRefreshFooter(new BallPulseFooter(this));
        withdrawalRecordBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getWithDrawalRecords(true));
        withdrawalRecordBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getWithDrawalRecords(false));
        //点击跳转
        commonListAdapter.setOnItemClickListen((v, position) -> {
            RouteUtil.forwardShopWithdrwalDetail(records.get(position).applySn);
        });
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(String path, BaseNetModel baseNetModel) {
        if ("api-order/v3/merchant/fund/withdraw/page".equals(path)) {
            ResponseWithDrawalRecords drawalRecords = (ResponseWithDrawalRecords) baseNetModel.getData();
            withdrawalRecordBinding.multipleLayout.showContent();
            // current is 0 only after a refresh request, so the list is replaced; current then
            // takes the page number the response reports.
            if (current == 0) {
                records.clear();
                records.addAll(drawalRecords.records);
                commonListAdapter.setDataList(records);
                commonListAdapter.notifyDataSetChanged();
                current = drawalRecords.current;
            } else {
                // An empty load-more page leaves current unchanged, so the next load-more asks for
                // the same page again.
                if (drawalRecords.records.size() > 0) {
                    records.addAll(drawalRecords.records);
                    commonListAdapter.addDataList(drawalRecords.records);
                    // The insert starts at the old size: with 10 rows and 10 new ones, the range
                    // starts at 20 - 10 = 10 and covers 10 items.
                    commonListAdapter.notifyItemRangeInserted(records.size() - drawalRecords.records.size(), drawalRecords.records.size());
                    current = drawalRecords.current;
                }
            }
            // The content view was shown above, so the empty view appears only when no record has
            // loaded at all.
            if (records.size() == 0) {
                withdrawalRecordBinding.multipleLayout.showEmptyView();
            }
            closeRefresh();
        }
    }

    /**
     * Stops whichever indicator is running; during the first load from onCreate neither is active,
     * so nothing happens.
     */
    private void closeRefresh() {
        if (withdrawalRecordBinding.smartRefreshLayout.isRefreshing()) {
            withdrawalRecordBinding.smartRefreshLayout.finishRefresh();
        } else if (withdrawalRecordBinding.smartRefreshLayout.isLoading()) {
            withdrawalRecordBinding.smartRefreshLayout.finishLoadMore();
        }
    }
}
