/*
 * Shows the shop's home screen. Each time the fragment resumes, it posts to the shop statistics
 * endpoint, draws a three-slice ring chart from the balance, delivery-fee and withdrawn amounts,
 * and prints the sales total. Taps on the cash-out, money-list and order tiles all go to one
 * onClick. That method either calls a RouteUtil forward method or opens OrderListActivity with a
 * "page" extra taken from a DeliveryWay type. The binding created in onCreateView is shared by the
 * click handler, the chart method and the network callback.
 */
package com.galbedex.ziyoubusiness.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.data.PieEntry;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.enums.DeliveryWay;
import com.galbedex.common.net.model.response.ResponseBankAuth;
import com.galbedex.common.net.model.response.ResponseHomeData;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.SpUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.OrderListActivity;
import com.galbedex.ziyoubusiness.databinding.FragmentHomeBinding;
import com.galbedex.ziyoubusiness.util.PieChartManagger;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onCreateView. onClick, showRingPieChart and the success callback in getHomeData all
     * reach their views through it.
     */
    private FragmentHomeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own layout inflater instead of the inflater parameter,
        // without attaching to container. The root returned below is the fragment's view.
        binding = FragmentHomeBinding.inflate(getLayoutInflater());
        // All eight listeners point to this fragment, so onClick tells the tiles apart only by
        // view id.
        binding.lnlyDoCashout.setOnClickListener(this);
        binding.lnlyCashoutList.setOnClickListener(this);
        binding.lnlyMoneyList.setOnClickListener(this);
        binding.rllyOrderCity.setOnClickListener(this);
        binding.rllyOrderExpress.setOnClickListener(this);
        binding.rllyOrderSelfgo.setOnClickListener(this);
        binding.rllyOrderRefund.setOnClickListener(this);
        binding.rllyOrderToshop.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting here instead of once in onCreateView means the statistics are fetched again
        // whenever the fragment comes back to the foreground.
        getHomeData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lnly_do_cashout) {
            // Cash-out depends on the cached "bankInfo" model. A null model or an empty card
            // number routes to bank authentication, and anything else routes to cash-out.
            ResponseBankAuth bankAuth = SpUtil.getInstance().getModel("bankInfo", ResponseBankAuth.class);
            if (bankAuth == null || TextUtils.isEmpty(bankAuth.bankCardNumber)) {
                RouteUtil.forwardBankAuth();
            } else {
                RouteUtil.forwardCashOut();
            }
        } else if (v.getId() == R.id.lnly_cashout_list) {
            RouteUtil.forwardCashOutList();
        } else if (v.getId() == R.id.lnly_money_list) {
            RouteUtil.forwardMoneyList();
        } else if (v.getId() == R.id.rlly_order_city) {
            // The three delivery tiles open the same activity and differ only in the "page" extra,
            // which is the type of the matching DeliveryWay constant.
            Intent intent = new Intent(getActivity(), OrderListActivity.class);
            intent.putExtra("page", DeliveryWay.CITY_DELIVERY.getType());
            startActivity(intent);
        } else if (v.getId() == R.id.rlly_order_express) {
            Intent intent = new Intent(getActivity(), OrderListActivity.class);
            intent.putExtra("page", DeliveryWay.EXPRESS.getType());
            startActivity(intent);
        } else if (v.getId() == R.id.rlly_order_selfgo) {
            Intent intent = new Intent(getActivity(), OrderListActivity.class);
            intent.putExtra("page", DeliveryWay.MENTION.getType());
            startActivity(intent);
        } else if (v.getId() == R.id.rlly_order_toshop) {
            RouteUtil.forwardToshopList(0);
        } else if (v.getId() == R.id.rlly_order_refund) {
            RouteUtil.forwardRefundAfterSale(0);
        }
    }

    /**
     * Builds one PieEntry and one color per amount in the same order (balance, delivery fee,
     * withdrawn), so entries and colors stay index-aligned for PieChartManagger. Each label is a
     * fixed caption, a newline and the float itself, so 12.5f is labelled as the caption over
     * "12.5".
     */
    private void showRingPieChart(float overPayPrice, float expressPayPrice, float withdrawnPayPrice) {
        List<PieEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();

        // flag becomes 1 only when all three amounts are exactly zero. It is passed straight to
        // showRingPieChart so the chart code receives the all-zero case separately.
        int flag = 0;
        String test;
        if (overPayPrice == 0.00f && expressPayPrice == 0.00f && withdrawnPayPrice == 0.00f) {
            flag = 1;
        }

          test = "余额" + "\n" + overPayPrice;
        entries.add(new PieEntry(overPayPrice, test));
        colors.add(getResources().getColor(R.color.color_money1));
        entries.add(new PieEntry(expressPayPrice, "配送费" + "\n" + expressPayPrice));
        colors.add(getResources().getColor(R.color.color_money2));
        entries.add(new PieEntry(withdrawnPayPrice, "已提现金额" + "\n" + withdrawnPayPrice));
        colors.add(getResources().getColor(R.color.color_money3));
        new PieChartManagger(binding.picChart).showRingPieChart(entries, colors, flag);
    }


    /**
     * 获取首页数据
     */
    public void getHomeData(){
        // Posts an empty body to the statistics endpoint. The returned Disposable goes to
        // addDisposable, so the base fragment holds the running request.
        addDisposable(ApiManager.getInstance().post(ResponseHomeData.class, "api-mall/app/merchant/shop/statistics","", new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String code, BaseNetModel model) {
                // The cast matches ResponseHomeData, the class passed to post above.
                ResponseHomeData data = (ResponseHomeData) model.getData();

                // Amounts are narrowed to float only for the chart. The sales total is shown
                // through string concatenation of its own value.
                showRingPieChart((float) data.surplusAmount, (float) data.advanceDeliveryAmount, (float) data.withdrawnAmount);
                binding.tvMomeySale.setText( data.saleTotalAmount + "");
                // Each successful load resets the four order-count labels to empty text.
                binding.tvOrderCityNum.setText("");
                binding.tvOrderExpressNum.setText("");
                binding.tvOrderSelfgoNum.setText("");
                binding.tvOrderStoshopNum.setText("");
            }

            @Override
            public void onFinish() {

            }
        }));
    }

}
