/*
 * Binds one discount-activity row in the management list: the name and time text, which action
 * buttons show for the record's status, and the click handlers. Copy, edit and disable go to the
 * hosting DiscountManagerActivity along with the row position. Detail routes straight to the
 * detail screen with the record.
 */
package com.galbedex.ziyoubusiness.activity.discount;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galbedex.common.net.model.response.DiscountListBean;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderDiscountManageBinding;

public class DiscountManageHolder extends CommonViewHolder<DiscountListBean.RecordsDTO> {
    /**
     * Factory the shared list adapter uses to build rows, either by inflating the layout into a
     * parent or by wrapping an existing view.
     */
    public static CommonViewHolder.ViewHolderCreator HOLDER_CREATOR = new CommonViewHolder.ViewHolderCreator<DiscountManageHolder>() {
        @Override
        public DiscountManageHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new DiscountManageHolder(parent.getContext(), parent);
        }

        @Override
        public DiscountManageHolder createByViewGroupAndType(View view, boolean isItem) {
            return new DiscountManageHolder(view, isItem);
        }
    };

    private HolderDiscountManageBinding binding;

    /**
     * Inflates holder_discount_manage through the base class and binds it; bindData relies on the
     * binding set here.
     */
    public DiscountManageHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_discount_manage);
        binding = HolderDiscountManageBinding.bind(itemView);
    }

    public DiscountManageHolder(View itemView, boolean isItem) {
        super(itemView, isItem);
    }

    @Override
    public void bindData(DiscountListBean.RecordsDTO records, int position) {
        binding.tvDiscountName.setText(records.activityName);
        binding.tvDiscountTime.setText(records.activityTime);
        // Status picks the buttons: 0 shows edit and disable, 1 shows disable and detail, 2 shows
        // detail only. Any other value keeps whatever visibilities a recycled row already had.
        // Copy is never hidden here.
        if (records.status == 0) {
            binding.tvDiscountEdit.setVisibility(View.VISIBLE);
            binding.tvDiscountNouse.setVisibility(View.VISIBLE);
            binding.tvDiscountDetail.setVisibility(View.GONE);
        } else if (records.status == 1) {
            binding.tvDiscountEdit.setVisibility(View.GONE);
            binding.tvDiscountNouse.setVisibility(View.VISIBLE);
            binding.tvDiscountDetail.setVisibility(View.VISIBLE);
        } else if (records.status == 2) {
            binding.tvDiscountEdit.setVisibility(View.GONE);
            binding.tvDiscountNouse.setVisibility(View.GONE);
            binding.tvDiscountDetail.setVisibility(View.VISIBLE);
        }

        //复制
        binding.tvDiscountCopy.setOnClickListener(v -> {
            ((DiscountManagerActivity) getContext()).copyDiscount(records, position);
        });
        //编辑
        binding.tvDiscountEdit.setOnClickListener(v -> {
            ((DiscountManagerActivity) getContext()).editDiscount(records, position);
        });
        //停用
        binding.tvDiscountNouse.setOnClickListener(v -> {
            ((DiscountManagerActivity) getContext()).disableDiscount(records, position);
        });
        //详情
        binding.tvDiscountDetail.setOnClickListener(v -> {
            // Detail needs no activity state, so it routes directly. The three handlers above cast
            // getContext() to DiscountManagerActivity, so this holder only works inside that
            // activity.
            RouteUtil.Discount.forwardDiscountDetail(records);
        });
    }
}
