package com.galbedex.common.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over one holder class. Rows are made by the holder's public static
 * HOLDER_CREATOR (or, without one, its (Context, ViewGroup) constructor) and bound with
 * {@link CommonViewHolder#setData(Object, int)}.
 * <p>
 * setDataList copies the given list into the adapter's own list, so callers that keep and grow
 * their own list append only the new page with addDataList.
 */
public class CommonListAdapter<T> extends RecyclerView.Adapter<CommonViewHolder<T>> {

    private final Class<? extends CommonViewHolder> holderClass;
    private CommonViewHolder.ViewHolderCreator creator;
    private final List<T> dataList = new ArrayList<>();
    /** The list last given to setDataList; see addDataList. */
    private List<T> source;
    private OnItemClickListen onItemClickListen;

    public CommonListAdapter(Class<? extends CommonViewHolder> holderClass) {
        this.holderClass = holderClass;
    }

    public void setDataList(List<T> list) {
        source = list;
        if (list == dataList) {
            return;
        }
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
    }

    /**
     * Appends a page. A caller that already appended the page to the list it gave to setDataList
     * and passes that whole list again gets the adapter list re-synced instead of doubled.
     */
    public void addDataList(List<T> list) {
        if (list == null || list == dataList) {
            return;
        }
        if (list == source) {
            dataList.clear();
        }
        dataList.addAll(list);
    }

    /** The adapter's live list. */
    public List<T> getDataList() {
        return dataList;
    }

    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public CommonViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            if (creator == null) {
                try {
                    Field field = holderClass.getField("HOLDER_CREATOR");
                    creator = (CommonViewHolder.ViewHolderCreator) field.get(null);
                } catch (NoSuchFieldException e) {
                    Constructor<? extends CommonViewHolder> constructor =
                            holderClass.getConstructor(android.content.Context.class, ViewGroup.class);
                    return constructor.newInstance(parent.getContext(), parent);
                }
            }
            return (CommonViewHolder<T>) creator.createByViewGroupAndType(parent, viewType);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create holder " + holderClass.getName(), e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder<T> holder, int position) {
        holder.setData(dataList.get(position), position);
        if (onItemClickListen != null) {
            holder.itemView.setOnClickListener(v -> {
                int adapterPosition = holder.getAdapterPosition();
                if (onItemClickListen != null && adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClickListen.onItemClick(v, adapterPosition);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnItemClickListen {
        void onItemClick(View view, int position);
    }
}
