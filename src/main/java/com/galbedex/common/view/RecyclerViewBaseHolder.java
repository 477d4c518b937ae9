/*
 * Holds a row view inflated by MultiTypeViewBaseAdapter and adds nothing to
 * RecyclerView.ViewHolder, so convert finds child views through itemView.
 */
package com.galbedex.common.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Plain row holder of {@link MultiTypeViewBaseAdapter}. */
public class RecyclerViewBaseHolder extends RecyclerView.ViewHolder {

    public RecyclerViewBaseHolder(@NonNull View itemView) {
        super(itemView);
    }
}
