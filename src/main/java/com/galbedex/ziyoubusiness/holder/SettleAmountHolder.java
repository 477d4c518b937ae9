/*
 * Binds one settlement record into a row: an order number labelled by delivery way, the creation
 * time, a signed amount and the change remark. Instances come from HOLDER_CREATOR, either inflated
 * from holder_settle_amount or wrapping a given view.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galbedex.common.net.model.response.ResponseWaitSettle;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderSettleAmountBinding;

public class SettleAmountHolder extends CommonViewHolder<ResponseWaitSettle.Record> {
    private HolderSettleAmountBinding binding;


    public SettleAmountHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_settle_amount);
        binding = HolderSettleAmountBinding.bind(itemView);
    }

    public SettleAmountHolder(View itemView, boolean isViewHolder) {
        super(itemView, isViewHolder);
    }

    @Override
    public void bindData(ResponseWaitSettle.Record record, int position) {
        // These three deliveryWay values each put their own label before the sn; any other value
        // shows the sn alone.
        if ("MENTION".equals(record.deliveryWay)){
            binding.tvOrderNum.setText("到店自提："+record.sn);
        }else if ("SHOP_CONSUME".equals(record.deliveryWay)){
            binding.tvOrderNum.setText("到店消费："+record.sn);
        }else if ("CITY_DELIVERY".equals(record.deliveryWay)){
            binding.tvOrderNum.setText("同城配送："+record.sn);
        }else {
            binding.tvOrderNum.setText(record.sn);
        }
        binding.tvOrderCreateTime.setText(record.ctime);
        // Only inout equal to 0 shows the amount without a sign. Any other value adds a minus, so
        // a changeAmount of 30 with inout 1 is shown as "-¥30".
        if (record.inout==0){
            binding.tvOrderMoney.setText("¥"+record.changeAmount);
        }else {
            binding.tvOrderMoney.setText("-¥"+record.changeAmount);
        }
        binding.tvOrderType.setText(record.changeRemark);
    }



    public static CommonViewHolder.ViewHolderCreator<SettleAmountHolder> HOLDER_CREATOR = new ViewHolderCreator<SettleAmountHolder>() {

        @Override
        public SettleAmountHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new SettleAmountHolder(parent.getContext(), parent);
        }

        @Override
        public SettleAmountHolder createByViewGroupAndType(View itemView, boolean isViewHolder) {
            return new SettleAmountHolder(itemView, isViewHolder);
        }
    };
}
