/*
 * Shows one place from an AMap search in an address list: its title, its snippet as the district
 * line and its distance in metres. HOLDER_CREATOR inflates the shared address row layout for the
 * adapter, and bindData copies those three PoiItem values into it.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.services.core.PoiItem;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderAddressItemBinding;

public class MapPoItemHolder extends CommonViewHolder<PoiItem> {

    private HolderAddressItemBinding binding;

    public MapPoItemHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_address_item);


        this.binding = HolderAddressItemBinding.bind(itemView);
    }

    public MapPoItemHolder(View itemView, boolean isView) {
        super(itemView, isView);
    }

    /**
     * viewType is ignored; the second path wraps an existing view.
     */
    public static ViewHolderCreator HOLDER_CREATOR =
            new ViewHolderCreator<MapPoItemHolder>() {

                @Override
                public MapPoItemHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
                    return new MapPoItemHolder(parent.getContext(), parent);
                }

                @Override
                public MapPoItemHolder createByViewGroupAndType(View itemView, boolean isView) {
                    return new MapPoItemHolder(itemView, isView);
                }

            };

    @Override
    public void bindData(PoiItem poiItem, int position) {
        binding.tvAddressDetail.setText(poiItem.getTitle());
        binding.tvAddressDistrict.setText(poiItem.getSnippet());
        // The distance is followed by "m", so a PoiItem at distance 350 shows "350m".
        binding.tvAddressDistance.setText(poiItem.getDistance() + "m");
    }
}
