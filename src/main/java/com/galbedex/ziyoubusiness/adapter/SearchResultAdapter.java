/*
 * Binds map search results (PoiItem) into RecyclerView rows showing a title and snippet. Taps on a
 * row's address area are reported by adapter position to the listener set through
 * setOnItemClickListener. Both bind overloads rebind the whole row; the full bind wraps the
 * snippet in parentheses, while the payload bind does not.
 */
package com.galbedex.ziyoubusiness.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.holder.SearchResultHolder;
import com.galbedex.ziyoubusiness.util.ItemClickListener;

import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultHolder> {
    private List<PoiItem> data;
    private Context context;
    private ItemClickListener itemClickListener;

    /**
     * Must be set before any row is tapped, since the click handlers call it without a null check.
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public SearchResultAdapter(List<PoiItem> data, Context context) {
        this.data = data;
        this.context = context;
    }


    @Override
    public SearchResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.holder_search_result, parent, false);
        return new SearchResultHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchResultHolder holder, int position) {
        holder.tvPositionTitle.setText(data.get(position).getTitle());
        holder.tvPositionDesc.setText("(" + data.get(position).getSnippet() + ")");
        holder.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound.
                itemClickListener.itemClick(position);
            }
        });
    }

    @Override
    public void onBindViewHolder(SearchResultHolder holder, int position, List<Object> payloads) {
        holder.tvPositionTitle.setText(data.get(position).getTitle());
        holder.tvPositionDesc.setText(data.get(position).getSnippet());
        holder.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.itemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Swaps the list reference without notifying; a notify method must be called afterwards for
     * the rows to change.
     */
    public void setData(List<PoiItem> data) {
        this.data = data;
    }
}
