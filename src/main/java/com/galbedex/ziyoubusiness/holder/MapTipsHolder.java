/*
 * Shows one AMap input suggestion in the same address row layout used for search results. The
 * tip's name goes on the detail line and its address on the district line. HOLDER_CREATOR builds
 * instances for the adapter by inflating that layout. bindData does not touch the distance label.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.services.help.Tip;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderAddressItemBinding;

public class MapTipsHolder extends CommonViewHolder<Tip> {

    private HolderAddressItemBinding binding;

    public MapTipsHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_address_item);


        this.binding = HolderAddressItemBinding.bind(itemView);
    }

    public MapTipsHolder(View itemView, boolean isView) {
        super(itemView, isView);
    }

    /**
     * viewType is ignored; the view path wraps an existing view.
     */
    public static ViewHolderCreator HOLDER_CREATOR =
            new ViewHolderCreator<MapTipsHolder>() {

                @Override
                public MapTipsHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
                    return new MapTipsHolder(parent.getContext(), parent);
                }

                @Override
                public MapTipsHolder createByViewGroupAndType(View itemView, boolean isView) {
                    return new MapTipsHolder(itemView, isView);
                }

            };

    @Override
    public void bindData(Tip tip, int position) {
        binding.tvAddressDetail.setText(tip.getName());
        binding.tvAddressDistrict.setText(tip.getAddress());
        // The tip's area code, POI id and type code go only to the error-level log under the tag
        // "tip", not to the screen.
        Log.e("tip", tip.getAdcode() + "===");
        Log.e("tip", tip.getPoiID() + "===");
        Log.e("tip", tip.getTypeCode() + "===");
    }
}
