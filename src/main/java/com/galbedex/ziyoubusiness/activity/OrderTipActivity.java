/*
 * Shows order notifications filtered by read state and opens a tapped one as an order detail after
 * marking it read. The filter lives in type; the two filter tabs set it, recolour themselves and
 * reload. onResume also reloads, which refreshes the list when the user returns from a detail
 * screen. The switch posts the push-notify setting on every change, and getReadBtnStatus reads
 * that setting back into the switch.
 */
package com.galbedex.ziyoubusiness.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestOrderTip;
import com.galbedex.common.net.model.request.RequestShopInfo;
import com.galbedex.common.net.model.response.ResponseOrderTip;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityOrderTipBinding;
import com.galbedex.ziyoubusiness.holder.OrderTipHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderTipActivity extends BaseNetActivity implements View.OnClickListener {
    private ActivityOrderTipBinding binding;
    /**
     * Replaced only when a load returns items; item clicks index into it by position.
     */
    private List<ResponseOrderTip> mOrderTipList = new ArrayList<>();
    private CommonListAdapter commonListAdapter;
    //0 未读，1已读
    private int type = 0;
    private boolean isCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderTipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText("订单提醒");
        // The push-notify switch row starts hidden.
        binding.llSwith.setVisibility(View.GONE);
        // The listener runs for user toggles and for setChecked calls that change the state,
        // posting the new setting each time.
        binding.switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //1开 -1关
                setReadBtnStatus(isChecked);
            }
        });
        initRecyclerView();
        binding.lnlyBack.setOnClickListener(this);
        binding.tvUnread.setOnClickListener(this);
        binding.tvRead.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also covers the first load, since onResume follows onCreate.
        getOrderTipList();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lnly_back:
                finish();
                break;
            case R.id.tv_unread:
                // Switches the filter to unread, highlights that tab and reloads with the new
                // type.
                type = 0;
                binding.tvUnread.setTextColor(getResources().getColor(R.color.normal_blue));
                binding.tvRead.setTextColor(getResources().getColor(R.color.color2));
                getOrderTipList();
                break;
            case R.id.tv_read:
                // Switches the filter to read, highlights that tab and reloads with the new type.
                type = 1;
                binding.tvUnread.setTextColor(getResources().getColor(R.color.color2));
                binding.tvRead.setTextColor(getResources().getColor(R.color.normal_blue));
                getOrderTipList();
                break;
            default:
        }
    }

    private void initRecyclerView() {
        binding.recyViewOrderTipList.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyViewOrderTipList.setLayoutManager(manager);
        commonListAdapter = new CommonListAdapter(OrderTipHolder.class);
        binding.recyViewOrderTipList.setAdapter(commonListAdapter);
        commonListAdapter.setOnItemClickListen((view, position) -> {
            // The guard skips clicks while no list has been stored yet.
            if (mOrderTipList != null && mOrderTipList.size() > 0) {
                ResponseOrderTip responseOrderTip = mOrderTipList.get(position);
                if (responseOrderTip != null) {
                    setOrderStatusRead(responseOrderTip.id, responseOrderTip.orderNo);
                }
            }
        });
    }

    public void getOrderTipList() {
        // RequestOrderTip carries the current type, so the result follows whichever filter tab was
        // last chosen.
        addDisposable(ApiManager.getInstance().postList(ResponseOrderTip.class, "api-com/consumer/pushApi/findOrderNotificationList", new RequestOrderTip(type), new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String tag, BaseNetModel model) {
                List<ResponseOrderTip> orderTipList = (List<ResponseOrderTip>) model.getData();
                if (orderTipList != null && orderTipList.size() > 0) {
                    // Only a non-empty result replaces mOrderTipList.
                    mOrderTipList = orderTipList;
                    commonListAdapter.setDataList(orderTipList);
                    commonListAdapter.notifyDataSetChanged();
                } else {
                    // The adapter still receives the empty or null result, so the visible list is
                    // cleared.
                    commonListAdapter.setDataList(orderTipList);
                    commonListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
            }
        }));
    }

    public void getReadBtnStatus() {
        addDisposable(ApiManager.getInstance().post(Integer.class, "api-com/consumer/pushApi/findIsPushNotify", new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String tag, BaseNetModel model) {
                // 1 means enabled and any other value unchecks the switch. setChecked fires the
                // change listener only when the state actually changes, and that listener posts
                // the value back through setReadBtnStatus.
                int status = (int) model.getData();
                if (1 == status) {
                    binding.switchCompat.setChecked(true);
                } else {
                    binding.switchCompat.setChecked(false);
                }
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    /**
     * Maps checked to 1 and unchecked to -1; for example, turning the switch off sends -1.
     */
    public void setReadBtnStatus(boolean switchStatus) {
        int status = -1;
        if (switchStatus) {
            status = 1;
        } else {
            status = -1;
        }
        addDisposable(ApiManager.getInstance().post(Object.class, "api-com/consumer/pushApi/doPushNotify", new RequestSetOrderTip(status), new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String tag, BaseNetModel model) {

            }

            @Override
            public void onFinish() {
            }
        }));
    }

    /**
     * id identifies the notification to mark read; orderSn is used only for navigation after
     * success.
     */
    public void setOrderStatusRead(String id, String orderSn) {
        addDisposable(ApiManager.getInstance().post(Integer.class, "api-com/consumer/pushApi/updateOrderNotifyStatus", new RequestShopInfo(id), new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String tag, BaseNetModel model) {
                // Navigation waits for the update to succeed, so a failed request leaves the user
                // on the list.
                RouteUtil.forwardOrderDetail(orderSn);
            }

            @Override
            public void onFinish() {
            }
        }));
    }


}
