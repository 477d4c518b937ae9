/*
 * Shows one bank choice in a list: the bank name as text and the bank icon, loaded from the item's
 * icon reference with Glide. HOLDER_CREATOR maps both of the list framework's creation calls onto
 * the two constructors. Only the constructor that inflates holder_add_bankcard sets up the view
 * binding, so bindData relies on the holder having been built that way.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galbedex.common.bean.SimapleBankInfo;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderAddBankcardBinding;

public class AddBankCardHolder extends CommonViewHolder<SimapleBankInfo> {
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<AddBankCardHolder>() {
        @Override
        public AddBankCardHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new AddBankCardHolder(parent.getContext(), parent);
        }

        @Override
        public AddBankCardHolder createByViewGroupAndType(View itemView, boolean isItem) {
            return new AddBankCardHolder(itemView, isItem);
        }
    };
    private HolderAddBankcardBinding binding;

    public AddBankCardHolder(View itemView, boolean isItem) {
        super(itemView, isItem);
    }

    public AddBankCardHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_add_bankcard);
        binding = HolderAddBankcardBinding.bind(itemView);
    }

    /**
     * Runs on every bind, so a recycled holder gets the new item's name and icon; Glide.with ties
     * the image request to the holder's context.
     */
    @Override
    public void bindData(SimapleBankInfo data, int position) {
        binding.tvBankcardName.setText(data.bankName);
        Glide.with(getContext()).load(data.bankIcon).into(binding.rivBankcardIcon);
    }
}
