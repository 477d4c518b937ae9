/*
 * Shows one entry of a refund's history as three text fields. HOLDER_CREATOR builds instances for
 * the adapter by inflating and binding the refund process layout. bindData then maps the entry's
 * remark to the key label, its creation time to the time label and its reason to the description
 * label, copying each string unchanged.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galbedex.common.net.model.response.ResponseRefundDetail;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderRefundProcessBinding;

public class HolderRefundProcessItem extends CommonViewHolder<ResponseRefundDetail.Data.History> {

    private HolderRefundProcessBinding holderRefundProcessBinding;

    public HolderRefundProcessItem(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_refund_process);

        this.holderRefundProcessBinding = HolderRefundProcessBinding.bind(itemView);
    }

    public HolderRefundProcessItem(View itemView, boolean isView) {
        super(itemView, isView);
    }

    /**
     * viewType plays no part in which layout is used. The view-based path hands an already built
     * view to the superclass.
     */
    public static ViewHolderCreator HOLDER_CREATOR =
            new ViewHolderCreator<HolderRefundProcessItem>() {

                @Override
                public HolderRefundProcessItem createByViewGroupAndType(ViewGroup parent, int viewType) {
                    return new HolderRefundProcessItem(parent.getContext(), parent);
                }

                @Override
                public HolderRefundProcessItem createByViewGroupAndType(View itemView, boolean isView) {
                    return new HolderRefundProcessItem(itemView, isView);
                }

            };

    @Override
    public void bindData(ResponseRefundDetail.Data.History history, int position) {
        holderRefundProcessBinding.tvRefundProcessKey.setText(history.remark);
        holderRefundProcessBinding.tvProcessItemTime.setText(history.createTime);
        holderRefundProcessBinding.tvProcessDesc.setText(history.reason);
    }
}
