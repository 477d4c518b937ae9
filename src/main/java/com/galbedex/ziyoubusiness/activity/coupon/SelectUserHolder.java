/*
 * Binds one user record to a list row: nickname, phone, avatar and a check box that mirrors the
 * record's isChecked flag, with toggles written back into that record.
 */
package com.galbedex.ziyoubusiness.activity.coupon;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galbedex.common.net.model.response.ShopUserForCouponBean;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderSelectUserBinding;

public class SelectUserHolder extends CommonViewHolder<ShopUserForCouponBean.RecordsDTO> {
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<SelectUserHolder>() {
        @Override
        public SelectUserHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new SelectUserHolder(parent.getContext(), parent);
        }

        @Override
        public SelectUserHolder createByViewGroupAndType(View itemView, boolean bindView) {
            return new SelectUserHolder(itemView, bindView);
        }
    };

    private HolderSelectUserBinding binding;

    public SelectUserHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_select_user);
        binding = HolderSelectUserBinding.bind(itemView);
    }

    public SelectUserHolder(View view, boolean bindView) {
        super(view, bindView);
    }

    @Override
    public void bindData(ShopUserForCouponBean.RecordsDTO item, int position) {
        binding.tvUserName.setText(item.nickName);
        binding.tvUserPhone.setText(item.phone);

        Glide.with(getContext())
                .load(TextUtils.isEmpty(item.userLogoUrl) ? R.mipmap.ic_ziyou : item.userLogoUrl)
                .into(binding.ivShopLogo);

        // The recycled row may still carry the listener from a previous record; clearing it first
        // stops setChecked below from writing this record's state into that old record.
        binding.scCheck.setOnCheckedChangeListener(null);
        binding.scCheck.setChecked(item.isChecked);
        // Writes each toggle into this record, so the tick survives when the row is recycled and
        // bound again.
        binding.scCheck.setOnCheckedChangeListener((checkBox, isChecked) -> {
            item.isChecked = isChecked;
        });
    }
}
