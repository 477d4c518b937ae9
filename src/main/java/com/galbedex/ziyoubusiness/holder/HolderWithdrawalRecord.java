/*
 * Renders one withdrawal in the history list: amount, request time and a status label. The adapter
 * creates holders via HOLDER_CREATOR, and bindData fills the three texts, then shows or hides the
 * status label according to the record's flag.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galbedex.common.net.model.response.WithdrawalRecord;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderWithdrawalRecordBinding;

public class HolderWithdrawalRecord extends CommonViewHolder<WithdrawalRecord> {

    private HolderWithdrawalRecordBinding withdrawalRecordBinding;

    public HolderWithdrawalRecord(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_withdrawal_record);

        this.withdrawalRecordBinding = HolderWithdrawalRecordBinding.bind(itemView);
    }

    public HolderWithdrawalRecord(View itemView, boolean isView) {
        super(itemView, isView);
    }

    /**
     * The parent path inflates and binds the row layout, ignoring viewType. The view path wraps a
     * view supplied by the caller.
     */
    public static ViewHolderCreator HOLDER_CREATOR =
            new ViewHolderCreator<HolderWithdrawalRecord>() {

                @Override
                public HolderWithdrawalRecord createByViewGroupAndType(ViewGroup parent, int viewType) {
                    return new HolderWithdrawalRecord(parent.getContext(), parent);
                }

                @Override
                public HolderWithdrawalRecord createByViewGroupAndType(View itemView, boolean isView) {
                    return new HolderWithdrawalRecord(itemView, isView);
                }

            };

    @Override
    public void bindData(WithdrawalRecord withdrawalRecord, int position) {
        // The amount gets a minus sign by string concatenation, so an applyAmount of 100 shows as
        // "-100".
        withdrawalRecordBinding.tvWithdrawalAmount.setText("-" + withdrawalRecord.applyAmount);
        withdrawalRecordBinding.tvWithdrawalTime.setText(withdrawalRecord.createTime);
        withdrawalRecordBinding.tvWithdrawalResult.setText(withdrawalRecord.flagName);

        // Flag 1 hides the status label and any other flag shows it. Both branches set visibility,
        // so a recycled row does not keep the previous record's state.
        if (withdrawalRecord.flag == 1) {
            withdrawalRecordBinding.tvWithdrawalResult.setVisibility(View.GONE);
        } else {
            withdrawalRecordBinding.tvWithdrawalResult.setVisibility(View.VISIBLE);
        }
    }
}
