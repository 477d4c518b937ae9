/*
 * Keeps the caller's list by reference, so the caller's changes appear once the caller calls a
 * notify method. getItemViewType asks the subclass for a type, onCreateViewHolder inflates
 * getLayoutId for that type into a plain holder, and onBindViewHolder passes each row's item to
 * convert.
 */
package com.galbedex.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Adapter over the caller's own list (kept by reference) with one layout per view type:
 * subclasses choose the type, its layout, and fill each row in convert.
 */
public abstract class MultiTypeViewBaseAdapter<T> extends RecyclerView.Adapter<RecyclerViewBaseHolder> {

    /**
     * Shared with the caller, not copied; a null list counts as zero rows.
     */
    protected ArrayList<T> data;
    protected Context context;

    public MultiTypeViewBaseAdapter(ArrayList<T> data, Context context) {
        this.data = data;
        this.context = context;
    }

    protected abstract int getLayoutId(int viewType);

    protected abstract int getViewItemType(ArrayList<T> data, int position);

    protected abstract void convert(RecyclerViewBaseHolder holder, T item, int position);

    @Override
    public int getItemViewType(int position) {
        // The value returned here is the viewType that onCreateViewHolder passes to getLayoutId,
        // so the two must agree.
        return getViewItemType(data, position);
    }

    @NonNull
    @Override
    public RecyclerViewBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        return new RecyclerViewBaseHolder(LayoutInflater.from(parent.getContext())
                .inflate(getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewBaseHolder holder, int position) {
        convert(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        // With a null list the count is 0, so onBindViewHolder never reaches data.get.
        return data == null ? 0 : data.size();
    }
}
