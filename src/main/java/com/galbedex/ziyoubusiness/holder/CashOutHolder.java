/*
 * Renders one withdrawal record: id, amount with a currency sign, time, and a status label whose
 * text comes from withdrawStatusValue and whose colour follows withdrawStatus. The inflating
 * constructor keeps the context and records the status view's original text colours, so bindData
 * can restore them.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import com.galbedex.common.net.model.response.ResponseCashOutList;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ItemCashoutBinding;

public class CashOutHolder extends CommonViewHolder<ResponseCashOutList> {
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<CashOutHolder>() {
        @Override
        public CashOutHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new CashOutHolder(parent.getContext(), parent);
        }

        @Override
        public CashOutHolder createByViewGroupAndType(View itemView, boolean isItem) {
            return new CashOutHolder(itemView, isItem);
        }
    };
    private ItemCashoutBinding binding;
    /**
     * Set only by the inflating constructor and used by bindData to resolve the status colours.
     */
    private Context mContext;
    /**
     * Status text colours as inflated from the layout.
     */
    private ColorStateList mDefaultStatusColors;

    public CashOutHolder(View itemView, boolean isItem) {
        super(itemView, isItem);
    }

    public CashOutHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_cashout);
        this.mContext = context;
        binding = ItemCashoutBinding.bind(itemView);
        // Read before any bind has changed the colour, so it holds the layout's values. The
        // default branch restores them, so a recycled row does not keep a colour from an earlier
        // status.
        mDefaultStatusColors = binding.tvStatus.getTextColors();
    }

    @Override
    public void bindData(ResponseCashOutList data, int position) {
        if (data != null) {
            // The + "" turns the id into text for setText.
            binding.tvId.setText(data.id + "");
            binding.tvMoney.setText("¥" + data.originalAmount);
            binding.tvTime.setText(data.ctime);
            // Only -1, 1 and 2 set a colour; any other status gets the layout's colour.
            switch (data.withdrawStatus) {
                // For example status 2 shows color9, while 0 or 3 falls to the saved default
                // colours.
                case -1:
                    binding.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color7));
                    break;
                case 1:
                    binding.tvStatus.setTextColor(mContext.getResources().getColor(R.color.black));
                    break;
                case 2:
                    binding.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color9));
                    break;
                default:
                    binding.tvStatus.setTextColor(mDefaultStatusColors);
                    break;
            }
            binding.tvStatus.setText(data.withdrawStatusValue);

        }
    }
}
