/*
 * Holds one row of a shop list and shows a ShopBean's shop name and address. HOLDER_CREATOR builds
 * it in one of two ways: by inflating item_shop_info into a parent, or by wrapping an existing
 * convert view. Both constructors bind the same ItemShopInfoBinding to itemView, so bindData can
 * fill the two text views.
 */
package com.galbedex.ziyoubusiness.activity.branchShop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galbedex.common.net.model.response.ShopListBean;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ItemShopInfoBinding;

public class ShopInfoHolder extends CommonViewHolder<ShopListBean.ShopBean> {

    /**
     * The two overloads map one-to-one onto the two constructors. The first takes its Context from
     * the parent viewGroup, and the second passes the convert view and cache flag straight
     * through.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<ShopInfoHolder>() {

        @Override
        public ShopInfoHolder createByViewGroupAndType(ViewGroup viewGroup, int viewType) {
            return new ShopInfoHolder(viewGroup.getContext(), viewGroup);
        }

        @Override
        public ShopInfoHolder createByViewGroupAndType(View convertView, boolean useCache) {
            return new ShopInfoHolder(convertView, useCache);
        }
    };

    private ItemShopInfoBinding binding;

    public ShopInfoHolder(Context context, ViewGroup root) {
        super(context, root, R.layout.item_shop_info);
        binding = ItemShopInfoBinding.bind(itemView);
    }

    public ShopInfoHolder(View convertView, boolean useCache) {
        super(convertView, useCache);
        binding = ItemShopInfoBinding.bind(itemView);
    }

    @Override
    public void bindData(ShopListBean.ShopBean shopBean, int position) {
        binding.tvShopName.setText(shopBean.shopName);
        binding.tvShopAddress.setText(shopBean.address);
    }
}
