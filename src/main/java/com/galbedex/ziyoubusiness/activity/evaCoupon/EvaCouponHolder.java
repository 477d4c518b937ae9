/*
 * Binds one coupon record to a list row and routes the row's buttons to the hosting activity or to
 * an add-quantity dialog. bindData sets the row's texts, colors, visible buttons and status icon
 * from the record's flag and remembers which record the row shows. The holder casts its context to
 * EvaCouponActivity to hand off copy, throw-up and detail taps. For adding stock, the holder posts
 * the chosen amount itself and then updates the record in memory. Its asynchronous callback
 * redraws the remaining count only if the row still shows that same record.
 */
package com.galbedex.ziyoubusiness.activity.evaCoupon;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.InputInfo;
import com.kongzue.dialog.v3.InputDialog;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.response.CouponListBean.RecordsDTO;
import com.galbedex.common.utils.HttpManager;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderEvaCouponBinding;

import java.util.HashMap;
import java.util.Map;

public class EvaCouponHolder extends CommonViewHolder<RecordsDTO> {

    /**
     * Assigned only by the layout-inflating constructor; every view update in this class goes
     * through it.
     */
    private HolderEvaCouponBinding binding;

    /**
     * The record last passed to bindData, compared by identity when an add request returns,
     * because a recycled holder may by then show a different record.
     */
    private RecordsDTO boundRecord;

    public EvaCouponHolder(View view, boolean isItemView) {
        super(view, isItemView);
    }

    public EvaCouponHolder(Context context, ViewGroup group) {
        super(context, group, R.layout.holder_eva_coupon);
        binding = HolderEvaCouponBinding.bind(itemView);
        // Sets the dialog library's global style each time a row is inflated, so it applies to
        // every dialog shown afterwards, not only this row's.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
    }

    /**
     * Factory the list adapter uses to build rows, either by inflating the coupon layout into a
     * parent or by wrapping an existing view.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<EvaCouponHolder>() {
        @Override
        public EvaCouponHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new EvaCouponHolder(parent.getContext(), parent);
        }

        @Override
        public EvaCouponHolder createByViewGroupAndType(View view, boolean isItemView) {
            return new EvaCouponHolder(view, isItemView);
        }
    };

    @Override
    public void bindData(RecordsDTO dto, int position) {
        // Stored first so a pending add request can tell whether this row still displays dto.
        boundRecord = dto;
        binding.tvCouponName.setText(dto.couponName);
        binding.tvCouponMoney.setText(String.valueOf(dto.price));
        binding.tvCouponLimit.setText("满" + dto.satisfyPrice + "元可用");
        // Remaining count is total minus received, e.g. total 100 with receiveNum 30 shows 剩余70张.
        binding.tvSurplusCount.setText("剩余" + (dto.total - dto.receiveNum) + "张");
        // range 1 or 2 gives the whole-store label and 3 the specified-goods label; any other
        // value leaves it empty, so the text below starts with "/".
        String rangeStr = "";
        if (dto.range == 1 || dto.range == 2){
            rangeStr = "全店可用";
        }else if (dto.range == 3){
            rangeStr = "指定商品";
        }

        // A receiveLimitNum of 0 shows no claim limit; otherwise, e.g. 2, the text reads "/限领2张".
        if (dto.receiveLimitNum == 0){
            binding.tvUseRange.setText(rangeStr + "/不限领取");
        }else {
            binding.tvUseRange.setText(rangeStr + "/限领" + dto.receiveLimitNum + "张");
        }

        // The date text is cleared only when both start and end are empty.
        if (TextUtils.isEmpty(dto.startTime) && TextUtils.isEmpty(dto.endTime)){
            binding.tvCouponLimitDate.setText("");
        }else {
            binding.tvCouponLimitDate.setText(dto.startTime + "-" + dto.endTime);
        }

        // Flags 1 and 2 both show the add and throw-up buttons in active colors and differ only in
        // whether the detail button shows; every other flag takes the greyed-out branch below.
        if (dto.flag == 1) {
            binding.tvCouponCopy.setVisibility(View.GONE);
            binding.tvCouponAdd.setVisibility(View.VISIBLE);
            binding.tvCouponDetail.setVisibility(View.GONE);
            binding.tvCouponThrowup.setVisibility(View.VISIBLE);

            // Context.getColor needs API 23, so on older devices the text colors are left as they
            // already are.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.tvCouponName.setTextColor(getContext().getColor(R.color.black_333));
                binding.tvSurplusCount.setTextColor(getContext().getColor(R.color.black_333));
                binding.tvCouponLimitDate.setTextColor(getContext().getColor(R.color.black_333));
                binding.tvCouponLimit.setTextColor(getContext().getColor(R.color.blue_764cf9));
                binding.tvUseRange.setTextColor(getContext().getColor(R.color.black_333));
                binding.tvCouponMoney.setTextColor(getContext().getColor(R.color.blue_764cf9));
                binding.tvYuan.setTextColor(getContext().getColor(R.color.blue_764cf9));
            }

            // Every branch sets each button's visibility and the status icon's visibility because
            // recycled rows keep whatever a previous bind left.
            binding.ivCouponStatus.setVisibility(View.GONE);
        }else if (dto.flag == 2) {
            binding.ivCouponStatus.setVisibility(View.GONE);
            binding.tvCouponCopy.setVisibility(View.GONE);
            binding.tvCouponDetail.setVisibility(View.VISIBLE);
            binding.tvCouponThrowup.setVisibility(View.VISIBLE);
            binding.tvCouponAdd.setVisibility(View.VISIBLE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.tvCouponName.setTextColor(getContext().getColor(R.color.black_333));
                binding.tvSurplusCount.setTextColor(getContext().getColor(R.color.black_333));
                binding.tvCouponLimitDate.setTextColor(getContext().getColor(R.color.black_333));
                binding.tvCouponLimit.setTextColor(getContext().getColor(R.color.blue_764cf9));
                binding.tvUseRange.setTextColor(getContext().getColor(R.color.black_333));
                binding.tvCouponMoney.setTextColor(getContext().getColor(R.color.blue_764cf9));
                binding.tvYuan.setTextColor(getContext().getColor(R.color.blue_764cf9));
            }
        }else {
            // Inactive rows show a status image, the overdue image for flag 3 and the forbidden
            // image for any other flag, and offer only the detail button.
            binding.ivCouponStatus.setVisibility(View.VISIBLE);
            if (dto.flag == 3) {
                Glide.with(getContext()).load(R.mipmap.icon_order_coupon_overdue).into(binding.ivCouponStatus);
            }else {
                Glide.with(getContext()).load(R.mipmap.icon_coupon_forbidden).into(binding.ivCouponStatus);
            }
            binding.tvCouponCopy.setVisibility(View.GONE);
            binding.tvCouponDetail.setVisibility(View.VISIBLE);
            binding.tvCouponThrowup.setVisibility(View.GONE);
            binding.tvCouponAdd.setVisibility(View.GONE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.tvCouponName.setTextColor(getContext().getColor(R.color.color_cccccc));
                binding.tvSurplusCount.setTextColor(getContext().getColor(R.color.color_cccccc));
                binding.tvCouponLimitDate.setTextColor(getContext().getColor(R.color.color_cccccc));
                binding.tvCouponLimit.setTextColor(getContext().getColor(R.color.color_cccccc));
                binding.tvUseRange.setTextColor(getContext().getColor(R.color.color_cccccc));
                binding.tvCouponMoney.setTextColor(getContext().getColor(R.color.color_cccccc));
                binding.tvYuan.setTextColor(getContext().getColor(R.color.color_cccccc));
            }
        }


        // Listeners are reset on every bind so each lambda captures this bind's dto and position
        // rather than an earlier record's.
        binding.tvCouponCopy.setOnClickListener(view -> copyCoupon(dto, position));
        binding.tvCouponThrowup.setOnClickListener(view -> throwUpCoupon(dto, position));
        binding.tvCouponDetail.setOnClickListener(view -> checkCoupon(dto, position));
        binding.tvCouponAdd.setOnClickListener(view -> addCouponCount(dto));
    }

    // 增加优惠券数量
    private void addCouponCount(RecordsDTO record) {
        // The context is cast to EvaCouponActivity, so this row only works inside that activity;
        // the dialog validates the typed amount before anything is sent.
        InputDialog.build(((EvaCouponActivity) getContext()))
                .setTitle("增加优惠券数量")
                .setHintText("请输入增加数量（1-10000）")
                .setOkButton("确定", new OnInputDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                        // Empty input returns without dismissing the dialog or sending a request.
                        if (TextUtils.isEmpty(inputStr)){
                            return true;
                        }
                        int total;
                        try {
                            // Text that cannot be parsed, such as a number too large for an int,
                            // becomes -1 so the range check below rejects it.
                            total = Integer.parseInt(inputStr);
                        } catch (NumberFormatException e) {
                            total = -1;
                        }
                        // Accepts 1 through 10000 inclusive; e.g. 0 or 10001 shows the toast and
                        // leaves the dialog open.
                        if (total < 1 || total > 10000) {
                            ToastUtils.show(getContext(), "数量在1-10000之间");
                            return true;
                        }
                        toAddCoupon(total, record);
                        baseDialog.doDismiss();
                        return false;
                    }
                })
                .setCancelButton("取消")
                .setHintText("请输入增加数量")
                .setInputInfo(new InputInfo().setInputType(InputType.TYPE_CLASS_NUMBER))
                .setCancelable(true)
                .show();
    }

    private void toAddCoupon(int total, RecordsDTO record) {
        // The body carries the coupon id and the amount to add, not the new total.
        Map<String,Object> map = new HashMap<>();
        map.put("id",record.id);
        map.put("total",total);

        HttpManager.postCouponCount(map, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String apiTag, BaseNetModel baseNetModel) {
                // The added number is kept on the record, e.g. 70 left plus 50 added shows 120.
                record.total += total;
                // Identity check on the remembered record keeps a recycled row from showing the
                // count of a coupon it no longer displays.
                if (boundRecord == record) {
                    binding.tvSurplusCount.setText("剩余" + (record.total - record.receiveNum) + "张");
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Detail, throw-up and copy taps are each handed to the hosting EvaCouponActivity with the
     * row's record and position.
     */
    private void checkCoupon(RecordsDTO dto, int position) {
        ((EvaCouponActivity)getContext()).checkCoupon(dto,position);
    }

    private void sendCoupon(RecordsDTO dto, int position) {

    }

    private void throwUpCoupon(RecordsDTO dto, int position) {
        ((EvaCouponActivity)getContext()).throwUpCoupon(dto, position);
    }

    private void copyCoupon(RecordsDTO dto, int position) {
        ((EvaCouponActivity)getContext()).copyCoupon(dto, position);
    }
}
