package com.galbedex.common.view;

import android.view.View;

/**
 * Row click listener under its other name; it is accepted wherever a
 * {@link CommonListAdapter.OnItemClickListen} is.
 */
public interface OnItemClickListen extends CommonListAdapter.OnItemClickListen {

    void onItemClickListen(View view, int position);

    @Override
    default void onItemClick(View view, int position) {
        onItemClickListen(view, position);
    }
}
