/*
 * Shows one courier company by name in a list row. HOLDER_CREATOR is how the shared adapter gets
 * instances: its parent-based path inflates the row layout and binds the view, after which
 * bindData copies the company name into the single text view.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galbedex.common.net.model.response.ResponseExpressData;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ItemExpressCommpanyBinding;

public class ExpressCommpanyHolder extends CommonViewHolder<ResponseExpressData.ExpressData> {

    private ItemExpressCommpanyBinding binding;

    public ExpressCommpanyHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_express_commpany);

        this.binding = ItemExpressCommpanyBinding.bind(itemView);
    }

    public ExpressCommpanyHolder(View itemView, boolean isView) {
        super(itemView, isView);
    }

    /**
     * The viewType argument is unused, so every row from this factory gets the same layout. The
     * view-based path wraps a view created elsewhere.
     */
    public static ViewHolderCreator HOLDER_CREATOR =
            new ViewHolderCreator<ExpressCommpanyHolder>() {

                @Override
                public ExpressCommpanyHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
                    return new ExpressCommpanyHolder(parent.getContext(), parent);
                }

                @Override
                public ExpressCommpanyHolder createByViewGroupAndType(View itemView, boolean isView) {
                    return new ExpressCommpanyHolder(itemView, isView);
                }

            };

    @Override
    public void bindData(ResponseExpressData.ExpressData item, int position) {
        binding.tvExpressCommpany.setText(item.name);
    }
}
