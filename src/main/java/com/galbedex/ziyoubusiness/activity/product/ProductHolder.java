/*
 * Row holder for the product list. Its creator inflates holder_product, and bindData reads nothing
 * from the item, so each row shows only the layout's own content.
 */
package com.galbedex.ziyoubusiness.activity.product;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;

public class ProductHolder extends CommonViewHolder<Object> {

    public static CommonViewHolder.ViewHolderCreator HOLDER_CREATOR = new CommonViewHolder.ViewHolderCreator<ProductHolder>() {
        @Override
        public ProductHolder createByViewGroupAndType(ViewGroup viewGroup, int itemType) {
            // Unlike the picture holders, this creator passes the layout id in to the constructor.
            return new ProductHolder(viewGroup.getContext(), viewGroup, R.layout.holder_product);
        }

        @Override
        public ProductHolder createByViewGroupAndType(View view, boolean b) {
            return new ProductHolder(view, b);
        }
    };

    public ProductHolder(Context context, ViewGroup parent, int layoutId) {
        super(context, parent, layoutId);

    }

    public ProductHolder(View view, boolean fullSpan) {
        super(view, fullSpan);
    }

    @Override
    public void bindData(Object o, int position) {

    }
}
