/*
 * Shows one step of a withdrawal's processing history: its time, a status line taken from reason,
 * and a description taken from remark. HOLDER_CREATOR's parent-based factory inflates
 * holder_withdrawal_process and caches the binding that bindData writes into.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galbedex.common.net.model.response.WithdrawalHistory;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderWithdrawalProcessBinding;

public class WithDrawalProcessHolder extends CommonViewHolder<WithdrawalHistory> {

    private HolderWithdrawalProcessBinding processBinding;

    public WithDrawalProcessHolder(Context context, ViewGroup group) {
        super(context, group, R.layout.holder_withdrawal_process);
        // Caching the binding avoids looking up the three text views on every bind.
        processBinding = HolderWithdrawalProcessBinding.bind(itemView);
    }

    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<WithDrawalProcessHolder>() {
        @Override
        public WithDrawalProcessHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new WithDrawalProcessHolder(parent.getContext(), parent);
        }

        @Override
        public WithDrawalProcessHolder createByViewGroupAndType(View view, boolean isItem) {
            return new WithDrawalProcessHolder(view, isItem);
        }
    };

    /**
     * Wraps an existing view directly, without inflating the layout or creating the binding.
     */
    public WithDrawalProcessHolder(View view, boolean isItem) {
        super(view, isItem);
    }

    @Override
    public void bindData(WithdrawalHistory data, int position) {
        processBinding.tvProcessItemTime.setText(data.createTime);
        // The status text comes from reason, not from a separate status field.
        processBinding.tvWithdrawalStaus.setText(data.reason);
        processBinding.tvWithdrawalDesc.setText(data.remark);
    }
}
