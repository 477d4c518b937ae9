/*
 * Lists the consumption coupons of one order, whose number arrives as the "PASS_DATA" extra, and
 * lets staff redeem them. onCreate prepares the list and then requests the coupons with the order
 * number as "sn". onSuccess handles both the list and the verify requests by URL: a list response
 * refills the shared list or shows the empty view, and a verify response fetches the list again.
 * operationCoupon asks for confirmation, and on OK verifyCoupon posts that coupon's code. The
 * activity itself is the HTTP callback for both requests.
 */
package com.galbedex.ziyoubusiness.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.ResponseVerifyCode;
import com.galbedex.common.net.model.response.ResponseOrderCoupon;
import com.galbedex.common.net.model.response.ResponseToshopOrderCoupon;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.common.view.OnItemClickListen;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityOrderCouponBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.galbedex.ziyoubusiness.holder.CouponHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 订单消费券
 */
public class OrderCouponActivity extends BaseNetActivity implements IBaseHttpCallBack {

    private ViewToolbarBinding viewToolbarBinding;
    private ActivityOrderCouponBinding activityOrderCouponBinding;

    private String orderNo;
    private CommonListAdapter commonListAdapter;
    /**
     * Backing list handed to the adapter; it is refilled in place instead of being replaced.
     */
    private List<ResponseToshopOrderCoupon.Data.AssetList> list = new ArrayList<>();

    private ResponseOrderCoupon.Data responseData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order number, sent as the "sn" query parameter when fetching coupons.
        orderNo = getIntent().getStringExtra("PASS_DATA");
        View rootView = View.inflate(this, R.layout.activity_order_coupon, null);
        setContentView(rootView);
        activityOrderCouponBinding = ActivityOrderCouponBinding.bind(rootView);
        viewToolbarBinding = ViewToolbarBinding.bind(rootView.findViewById(R.id.rl_toolbar));
        viewToolbarBinding.tvTitle.setText("订单消费券");

        activityOrderCouponBinding.tvCheckAllCoupon.setOnClickListener(v -> RouteUtil.forwardQcList());
        viewToolbarBinding.ivBack.setOnClickListener(v -> finish());
        // The adapter is set up before the request so the response always has a list to fill.
        initRecyclerView();
        getCouponList();

    }

    private void getCouponList() {
        Map<String, Object> paramMap = new HashMap<>();
        // The server filters the coupons by this order number.
        paramMap.put("sn", orderNo);
        addDisposable(
                ApiManager.getInstance().get(ResponseToshopOrderCoupon.Data.class, "/api-order/v3/merchant/shop/asset/list", paramMap, this)
        );
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        activityOrderCouponBinding.recyclerview.setLayoutManager(linearLayoutManager);
        // The adapter creates one CouponHolder per list entry.
        commonListAdapter = new CommonListAdapter(CouponHolder.class);
        commonListAdapter.setDataList(list);
        activityOrderCouponBinding.recyclerview.setAdapter(commonListAdapter);
        commonListAdapter.setOnItemClickListen(new OnItemClickListen() {
            @Override
            public void onItemClickListen(View view, int position) {
            }
        });
    }

    @Override
    public void onSuccess(String url, BaseNetModel baseNetModel) {
        // Dispatch relies on the URL matching exactly the path used when the request was sent.
        switch (url) {
            case "/api-order/v3/merchant/shop/asset/list":
                ResponseToshopOrderCoupon.Data couponData = (ResponseToshopOrderCoupon.Data) baseNetModel.getData();
                // With no coupons, the empty view is shown and both the previous list and the
                // count label are left unchanged.
                if (couponData.assetList.size()== 0) {
                    activityOrderCouponBinding.multipleLayout.showEmptyView();
                } else {
                    for (ResponseToshopOrderCoupon.Data.AssetList assetList:couponData.assetList) {
                        // Every item's type is set to 0 before display.
                        assetList.type = 0;
                    }
                    activityOrderCouponBinding.multipleLayout.showContent();
                    // clear plus addAll keeps the same list instance the adapter already holds.
                    list.clear();
                    list.addAll(couponData.assetList);
                    commonListAdapter.setDataList(list);
                    commonListAdapter.notifyDataSetChanged();
                    // The count comes from the server's total, not from the list size; a total of
                    // 12 shows 12 in the parentheses.
                    activityOrderCouponBinding.tvCheckAllCoupon.setText("查看全部（" + couponData.total + "）");
                }
                break;
            case "/api-order/v3/merchant/shop/asset/verify":
                // After a successful redemption the list is fetched again, so the coupon's new
                // status is shown.
                getCouponList();
                break;
        }
    }

    /**
     * Posts the order number with this single coupon's verification code; onSuccess then reloads
     * the list.
     */
    public void verifyCoupon(ResponseToshopOrderCoupon.Data.AssetList assetList) {
        ResponseVerifyCode verifyCode = new ResponseVerifyCode();
        verifyCode.sn = assetList.sn;
        verifyCode.verificationCodes = new ArrayList<String>();
        // The request field is a list of codes, so the one code is wrapped in a list.
        List<String> verificationCodes = new ArrayList<>();
        verificationCodes.add(assetList.verificationCode);
        verifyCode.verificationCodes.addAll(verificationCodes);
        addDisposable(
                ApiManager.getInstance().post(null, "/api-order/v3/merchant/shop/asset/verify", verifyCode, this)
        );
    }

    /**
     * Asks for confirmation before redeeming, because redemption marks the coupon as used. Only
     * the OK button calls verifyCoupon; cancel just closes the dialog.
     */
    public void operationCoupon(ResponseToshopOrderCoupon.Data.AssetList assetList) {
        TextInfo textInfo = new TextInfo();
        textInfo.setFontColor(getResources().getColor(R.color.black_333));
        TextInfo textInfo2 = new TextInfo();
        // The red style goes to the confirm button and the dark style to the other button text, as
        // assigned in the chain below.
        textInfo2.setFontColor(getResources().getColor(R.color.red_FF3B30));
        MessageDialog.show(this, "确认核销", "提交核销后，消费券状态变更为已使用",
                "确认", "取消")
                .setOkButton((baseDialog, v) -> {
                    // The request is sent first and the dialog closed afterward, so the reload
                    // happens through onSuccess.
                    verifyCoupon(assetList);
                    baseDialog.doDismiss();
                    return false;
                })
                .setCancelButton((baseDialog, v) -> {
                    baseDialog.doDismiss();
                    return false;
                })
                .setButtonPositiveTextInfo(textInfo2)
                .setButtonTextInfo(textInfo)
                .setStyle(DialogSettings.STYLE.STYLE_IOS);
    }

    /**
     * No cleanup is needed when a request finishes.
     */
    @Override
    public void onFinish() {

    }
}
