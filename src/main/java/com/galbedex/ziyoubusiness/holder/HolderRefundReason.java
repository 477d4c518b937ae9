/*
 * Row holder for plain reason strings, with the layout id supplied by the caller; binding leaves
 * the inflated view unchanged.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.galbedex.common.view.CommonViewHolder;

public class HolderRefundReason extends CommonViewHolder<String> {

    public HolderRefundReason(Context context, ViewGroup parent, int holderLayoutId) {
        super(context, parent, holderLayoutId);
    }

    @Override
    public void bindData(String s, int position) {

    }
}
