/*
 * Shows one refund rule string as a bulleted line. Each list entry is a plain String, and the
 * creator builds the holder either by inflating holder_rule or by wrapping a given view.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderRuleBinding;

public class RefundRuleHolder extends CommonViewHolder<String> {

    private HolderRuleBinding holderRuleBinding;

    public RefundRuleHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_rule);
        holderRuleBinding = HolderRuleBinding.bind(itemView);
    }

    public RefundRuleHolder(View itemView, boolean isViewHolder) {
        super(itemView, isViewHolder);
    }

    @Override
    public void bindData(String s, int position) {
        holderRuleBinding.tvRefundRule.setText("·"+s);
    }

    public static ViewHolderCreator<RefundRuleHolder> HOLDER_CREATOR = new ViewHolderCreator<RefundRuleHolder>() {

        @Override
        public RefundRuleHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new RefundRuleHolder(parent.getContext(), parent);
        }

        @Override
        public RefundRuleHolder createByViewGroupAndType(View itemView, boolean isViewHolder) {
            return new RefundRuleHolder(itemView, isViewHolder);
        }
    };

}
