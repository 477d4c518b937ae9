/*
 * Renders one step of a delivery's status history. Instances come from HOLDER_CREATOR, which
 * inflates the step layout, and bindData fills in the status description and its update time as
 * given, without reformatting the time.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galbedex.common.net.model.response.OrderDetail;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ItemExpressBinding;

public class ExpressHolder extends CommonViewHolder<OrderDetail.DeliveryDetail.StatusChangeLog> {

    private ItemExpressBinding binding;

    public ExpressHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_express);

        this.binding = ItemExpressBinding.bind(itemView);
    }

    public ExpressHolder(View itemView, boolean isView) {
        super(itemView, isView);
    }

    /**
     * viewType is ignored, so all rows share one layout. The second path wraps an existing view
     * instead of inflating one.
     */
    public static ViewHolderCreator HOLDER_CREATOR =
            new ViewHolderCreator<ExpressHolder>() {

                @Override
                public ExpressHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
                    return new ExpressHolder(parent.getContext(), parent);
                }

                @Override
                public ExpressHolder createByViewGroupAndType(View itemView, boolean isView) {
                    return new ExpressHolder(itemView, isView);
                }

            };

    @Override
    public void bindData(OrderDetail.DeliveryDetail.StatusChangeLog item, int position) {
        binding.tvExpressDescribe.setText(item.orderStatusDesc);
        binding.tvExpressTime.setText(item.updateTime);
    }
}
