/*
 * Binds one coupon-receipt record into a list row: nickname, phone, receive time, avatar and a
 * status label. CommonListAdapter creates rows through the static HOLDER_CREATOR, whose two
 * factory methods map to the two constructors.
 */
package com.galbedex.ziyoubusiness.activity.coupon;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galbedex.common.net.model.response.CouponUseDetailBean;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderCouponDetailBinding;

public class CouponUseHolder extends CommonViewHolder<CouponUseDetailBean.RecordsDTO> {

   /**
    * Set only by the (Context, ViewGroup) constructor. The (View, boolean) constructor leaves it
    * null, so bindData on such a holder throws NullPointerException.
    */
   private HolderCouponDetailBinding binding;
    public CouponUseHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_coupon_detail);
        binding = HolderCouponDetailBinding.bind(itemView);
    }

    public CouponUseHolder(View itemView, boolean owned) {
        super(itemView, owned);
    }

    @Override
    public void bindData(CouponUseDetailBean.RecordsDTO obj, int position) {
        binding.tvUserNickname.setText(obj.nickname);
        binding.tvUserPhone.setText(obj.phone);
        binding.tvReciveDate.setText(obj.createTime);
        // A null or empty logo falls back to the bundled ic_ziyou image; otherwise the logo string
        // is loaded as the image source.
        Glide.with(getContext()).load(TextUtils.isEmpty(obj.logo)? R.mipmap.ic_ziyou:obj.logo).into(binding.ivUserHeader);
        // Status codes 1 to 4 map to the labels for unused, used, expired and disabled. Any other
        // value leaves whatever text the recycled row last showed, because the label is not reset.
        if (obj.status == 1){
            binding.tvCouponUseStatus.setText("未使用");
        }else if (obj.status == 2){
            binding.tvCouponUseStatus.setText("已使用");
        }else if (obj.status == 3){
            binding.tvCouponUseStatus.setText("已过期");
        }else if (obj.status == 4){
            binding.tvCouponUseStatus.setText("已禁用");
        }
    }

    /**
     * The ViewGroup variant inflates holder_coupon_detail, and the View variant wraps an item view
     * that already exists.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<CouponUseHolder>() {
        @Override
        public CouponUseHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new CouponUseHolder(parent.getContext(), parent);
        }

        @Override
        public CouponUseHolder createByViewGroupAndType(View itemView, boolean owned) {
            return new CouponUseHolder(itemView, owned);
        }
    };
}
