/*
 * Shows one capital-flow record as six text columns: the surplus, change, withdrawn and
 * advance-delivery amounts, a remark and a creation time.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galbedex.common.net.model.response.ResponseMoneyFlow;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ItemCapitalflowBinding;

public class CapitalFlowHolder extends CommonViewHolder<ResponseMoneyFlow> {
    public static ViewHolderCreator HOLDER_CREATOR=new ViewHolderCreator<CapitalFlowHolder>() {
        @Override
        public CapitalFlowHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new CapitalFlowHolder(parent.getContext(),parent);
        }

        @Override
        public CapitalFlowHolder createByViewGroupAndType(View itemView, boolean isItem) {
            return new CapitalFlowHolder(itemView,isItem);
        }
    };
    private ItemCapitalflowBinding binding;

    public CapitalFlowHolder(View itemView, boolean isItem) {
        super(itemView, isItem);
    }

    public CapitalFlowHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_capitalflow);
        binding=ItemCapitalflowBinding.bind(itemView);
    }

    @Override
    public void bindData(ResponseMoneyFlow data, int position) {
        // A null item skips every assignment, so a recycled row keeps the text from its previous
        // bind.
        if (data!=null){
            // Appending an empty string turns these fields into Strings, so setText gets text and
            // not the int resource-id overload in case a field is an int. changeAmount, remark and
            // createTime are passed as they are.
            binding.tv1.setText(data.surplusAmount+"");
            binding.tv2.setText(data.changeAmount);
            binding.tv3.setText(data.withdrawnAmount+"");
            binding.tv4.setText(data.advanceDeliveryAmount+"");
            binding.tv5.setText(data.remark);
            binding.tv6.setText(data.createTime);
        }

    }
}
