/*
 * Shows one module entry from a BasicMoudelBean in holder_other_app: its moudelName goes into the
 * label, and Glide loads its drawable field into the icon.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galbedex.common.net.model.beans.BasicMoudelBean;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderOtherAppBinding;

public class OtherAppHolder extends CommonViewHolder<BasicMoudelBean> {

    /**
     * Assigned only when the ViewGroup constructor inflates the layout; bindData needs it.
     */
    private HolderOtherAppBinding holderOtherAppBinding;

    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<OtherAppHolder>() {
        @Override
        public OtherAppHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new OtherAppHolder(parent.getContext(), parent);
        }

        @Override
        public OtherAppHolder createByViewGroupAndType(View itemView, boolean showCheckBox) {
            return new OtherAppHolder(itemView, showCheckBox);
        }
    };

    public OtherAppHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_other_app);
        holderOtherAppBinding = HolderOtherAppBinding.bind(itemView);
    }

    /**
     * Skips inflation and binding, so holders from this path cannot run bindData.
     */
    public OtherAppHolder(View itemView, boolean showCheckBox) {
        super(itemView, showCheckBox);
    }

    @Override
    public void bindData(BasicMoudelBean itemData, int position) {
        // itemData must be non-null; its name goes straight into the label.
        holderOtherAppBinding.tvMoudelName.setText(itemData.moudelName);
        // Glide.with(getContext()) ties the load to that context, and into() replaces whatever
        // image the recycled view held.
        Glide.with(getContext())
                .load(itemData.drawable)
                .into(holderOtherAppBinding.ivMoudelIcon);
    }


}
