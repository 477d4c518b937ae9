/*
 * Base RecyclerView holder that either inflates a layout or wraps a given view, and routes setData
 * to the subclass's bindData. ViewHolderCreator lets an adapter build a holder by either route.
 */
package com.galbedex.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CommonViewHolder<T> extends RecyclerView.ViewHolder {


    public Context getContext() {
        return itemView.getContext();
    }

    public CommonViewHolder(Context context, ViewGroup parent, int layoutId) {
        // Inflates against parent so the row gets its layout params, but does not attach it,
        // because RecyclerView adds the item itself.
        super(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    /**
     * The boolean is ignored; the view is used as it is.
     */
    public CommonViewHolder(View view, boolean b) {
        super(view);
    }


    public void setData(T beanData, int position) {
        bindData(beanData, position);
    }

    public abstract void bindData(T beanData, int position);

    public interface ViewHolderCreator<VH extends CommonViewHolder> {
        VH createByViewGroupAndType(ViewGroup viewGroup, int viewType);
        VH createByViewGroupAndType(View view, boolean b);
    }
}
