/*
 * Renders one points change: a title, a signed amount coloured by direction, a formatted time and,
 * when present, an order number. HOLDER_CREATOR inflates and binds the row for the adapter.
 * bindData derives the sign and colour from incomeFlag and formats createTime through TimeUtils.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.galbedex.common.net.model.response.ResponseIntegralRecord;
import com.galbedex.common.utils.TimeUtils;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderIntegralRecordBinding;

import java.util.Date;

public class IntegralRecordHolder extends CommonViewHolder<ResponseIntegralRecord.IntegralRecord> {

    private HolderIntegralRecordBinding binding;

    public IntegralRecordHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_integral_record);

        this.binding = HolderIntegralRecordBinding.bind(itemView);
    }

    public IntegralRecordHolder(View itemView, boolean isView) {
        super(itemView, isView);
    }

    /**
     * viewType is ignored; the view-based path wraps an existing view.
     */
    public static ViewHolderCreator HOLDER_CREATOR =
            new ViewHolderCreator<IntegralRecordHolder>() {

                @Override
                public IntegralRecordHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
                    return new IntegralRecordHolder(parent.getContext(), parent);
                }

                @Override
                public IntegralRecordHolder createByViewGroupAndType(View itemView, boolean isView) {
                    return new IntegralRecordHolder(itemView, isView);
                }

            };

    @Override
    public void bindData(ResponseIntegralRecord.IntegralRecord item, int position) {
        binding.tvChargeTitle.setText(item.remark);
        // incomeFlag 0 means a gain, so a bonusNumber of 20 displays as "+20"; any other flag
        // displays "-20".
        binding.tvIntegralChange.setText((item.incomeFlag == 0 ? "+" : "-") + item.bonusNumber);
        // createTime is wrapped in a Date and formatted with the record format constant from
        // TimeUtils.
        String createTime = TimeUtils.date2String(new Date(item.createTime),
                TimeUtils.DEFAULT_FORMAT_SIMPLE_RECORD);
        binding.tvChargeTime.setText(createTime);

        // The order row is hidden when sn is empty or null and shown with the number otherwise, so
        // recycled rows do not keep an old number.
        if (TextUtils.isEmpty(item.sn)) {
            binding.llOrderInfo.setVisibility(View.GONE);
        } else {
            binding.llOrderInfo.setVisibility(View.VISIBLE);
            binding.tvOrderNum.setText(item.sn);
        }

        // Colour follows the same flag as the sign: orange for gains, blue for deductions.
        if (item.incomeFlag == 0) {
            binding.tvIntegralChange.setTextColor(getContext().getResources().getColor(R.color.orange_F86E21));
        } else {
            binding.tvIntegralChange.setTextColor(getContext().getResources().getColor(R.color.normal_blue));
        }
    }
}
