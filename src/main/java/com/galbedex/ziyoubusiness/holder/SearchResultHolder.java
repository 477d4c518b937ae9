/*
 * A plain RecyclerView holder for a search result row. It looks its views up by id once, in the
 * constructor, and exposes them as public fields for an outside adapter to fill.
 */
package com.galbedex.ziyoubusiness.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.ziyoubusiness.R;

public class SearchResultHolder extends RecyclerView.ViewHolder {

    public TextView tvPositionTitle;
    public TextView tvPositionDesc;
    public LinearLayout llAddress;
    public ImageView ivPositionSelect;

    public SearchResultHolder(View itemView) {
        super(itemView);
        tvPositionTitle = itemView.findViewById(R.id.tv_position_title);
        llAddress = itemView.findViewById(R.id.ll_address);
        tvPositionDesc = itemView.findViewById(R.id.tv_position_desc);
    }
}
