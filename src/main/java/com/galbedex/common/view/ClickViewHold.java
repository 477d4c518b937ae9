/*
 * Holder with no-op binding: bindData ignores the bean, and bindRecycleView is an empty hook that
 * subclasses can override to bind with a RecycleViewInterface and a position.
 */
package com.galbedex.common.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ClickViewHold<T> extends CommonViewHolder<T> {
    public ClickViewHold(Context context, ViewGroup parent, int layoutId) {
        super(context, parent, layoutId);
    }

    public ClickViewHold(View view, boolean otherLayout) {
        super(view, otherLayout);
    }


    @Override
    public void bindData(T beanData, int position) {

    }

    public void bindRecycleView(RecycleViewInterface recycleViewInterface, int position){

    }

}
