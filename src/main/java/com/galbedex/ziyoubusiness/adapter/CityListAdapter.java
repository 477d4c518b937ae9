/*
 * Feeds a ListView of cities, one row per entry, showing the city name on each row. Above the
 * first city of each run of equal letters, the row also shows that letter as a section header.
 * Rows are recycled through a Holder kept in the view's tag. On every bind, the header is shown or
 * hidden by comparing the entry's letter with the previous entry's letter.
 */
package com.galbedex.ziyoubusiness.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galbedex.common.net.model.response.ResponseAuthCity;
import com.galbedex.ziyoubusiness.R;

import java.util.List;

public class CityListAdapter extends BaseAdapter {

    private final int VIEW_TYPE = 5;
    private Context context;
    private List<ResponseAuthCity.Citys.CityMap> cityMapList;
    private String[] firstLetterArray;
    private LayoutInflater inflater;

    public CityListAdapter(Context context, List<ResponseAuthCity.Citys.CityMap> cityMapList) {
        this.context = context;
        this.cityMapList = cityMapList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE;
    }

    @Override
    public int getCount() {
        // Counts the list passed to the constructor; the adapter holds that same list object.
        return cityMapList.size();
    }

    @Override
    public Object getItem(int position) {
        return cityMapList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply the positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        if (viewType == 3) {
            convertView = inflater.inflate(R.layout.item_city_total_tag, null);
        } else {
            // Recycled rows keep their Holder in the tag, so the child views are looked up only
            // when a row is first inflated.
            Holder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_city_list, null);
                holder = new Holder();
                holder.letter = (TextView) convertView.findViewById(R.id.tv_letter);
                holder.name = (TextView) convertView.findViewById(R.id.tv_name);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            holder.name.setText(cityMapList.get(position).cityName);

            // Show the letter header only on the first city of each letter group
            String currentLetter = cityMapList.get(position).letter;
            String previousLetter;
            // The first row compares against a single space, so it shows its letter unless that
            // letter is itself a space. The list must be grouped by letter: for A, A, B the header
            // appears on rows 0 and 2 only.
            if (position - 1 >= 0) {
                previousLetter = cityMapList.get(position - 1).letter;
            } else {
                previousLetter = " ";
            }
            if (!previousLetter.equals(currentLetter)) {
                holder.letter.setVisibility(View.VISIBLE);
                holder.letter.setText(currentLetter);
            } else {
                // Reset to GONE on every bind because a recycled row may still show a header from
                // its earlier position.
                holder.letter.setVisibility(View.GONE);
            }

        }
        return convertView;
    }

    class Holder {
        TextView letter;
        TextView name;
    }
}
