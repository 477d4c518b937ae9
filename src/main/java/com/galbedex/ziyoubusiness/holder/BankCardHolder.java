/*
 * Draws a saved bank card in a list and offers an unbind action. bindData fills the masked number,
 * the bank name, a fixed type label and the bank icon, then showBg picks one of three card
 * backgrounds by matching a string against fixed codes. The unbind tap is handed to the hosting
 * BankListActivity with the bound position, so this holder has to be shown inside that activity,
 * or the cast fails.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galbedex.common.net.model.response.BankAuthInfo;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.baofu.BankListActivity;
import com.galbedex.ziyoubusiness.databinding.HolderBankcardBinding;

public class BankCardHolder extends CommonViewHolder<BankAuthInfo> {
    public static ViewHolderCreator HOLDER_CREATOR=new ViewHolderCreator<BankCardHolder>() {
        @Override
        public BankCardHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new BankCardHolder(parent.getContext(),parent);
        }

        @Override
        public BankCardHolder createByViewGroupAndType(View itemView, boolean isItem) {
            return new BankCardHolder(itemView,isItem);
        }
    };
    private HolderBankcardBinding binding;

    public BankCardHolder(View itemView, boolean isItem) {
        super(itemView, isItem);
    }

    public BankCardHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_bankcard);
        binding=HolderBankcardBinding.bind(itemView);
    }

    /**
     * The click listener captures the position passed at bind time, and unBindBank in the host
     * activity decides what happens to that entry. The shown number is four asterisks followed by
     * bankCardNumber as received, and Glide falls back to icon_other_bank when the icon cannot be
     * loaded.
     */
    @Override
    public void bindData(BankAuthInfo data, int position) {
        binding.tvUnbindBankcard.setOnClickListener(v -> ((BankListActivity)getContext()).unBindBank(position));
        binding.tvBankcardNo.setText("****"+data.bankCardNumber);
        binding.tvBankcardName.setText(data.bankName);
        binding.tvBankcardType.setText("\u50a8\u84c4\u5361");
        Glide.with(getContext()).load(data.bankIcon).error(R.mipmap.icon_other_bank).into(binding.ivBankIcon);
        // showBg is given the bankCardNumber field, so the background follows whatever string that
        // field holds.
        showBg(data.bankCardNumber);
    }

    /**
     * Picks the red, green or blue background by exact, case-sensitive match on the string; a
     * switch on a null String throws, so the argument must not be null.
     */
    private void showBg(String bankCode) {
        switch (bankCode){
            case "SPABANK":
            case "BOC"://中国银行
            case "CEB":
            case "CMB"://招商银行
            case "GDB"://广发银行
            case "ICBC"://工商银行
            case "CITIC":
            case "BJBANK":
            case "CZBANK":
            case "GSBANK":
            case "HXBANK"://华夏银行
                binding.bgBankcardInfo.setBackground(getContext().getResources().getDrawable(R.mipmap.bg_bankcard_red));
                break;
            case "ABC"://农业银行
            case "CMBC"://民生银行
            case "PSBC"://中国邮政银行
                binding.bgBankcardInfo.setBackground(getContext().getResources().getDrawable(R.mipmap.bg_bankcard_green));
                break;
            case "SHBANK"://上海银行
            case "CCB"://中国建设银行
            case "CIB"://兴业银行
            case "COMM"://中国交通银行
            case "LZYH":
            case "SPDB"://上海浦东发展银行
            case "BOHAIB"://渤海银行
            case "EGBANK"://恒丰银行
                binding.bgBankcardInfo.setBackground(getContext().getResources().getDrawable(R.mipmap.bg_bankcard_blue));
                break;
                // Strings that match no case get a random pick, so the same card may show a
                // different colour each time it is bound.
                default:
                    // unknown bank: pick one of the three backgrounds at random
                    int index=(int)(Math.random()*3);
                    if (index==0){
                        binding.bgBankcardInfo.setBackground(getContext().getResources().getDrawable(R.mipmap.bg_bankcard_blue));
                    }else if (index==1){
                        binding.bgBankcardInfo.setBackground(getContext().getResources().getDrawable(R.mipmap.bg_bankcard_red));
                    }else if (index==2){
                        binding.bgBankcardInfo.setBackground(getContext().getResources().getDrawable(R.mipmap.bg_bankcard_green));
                    }
                    break;
        }
    }
}
