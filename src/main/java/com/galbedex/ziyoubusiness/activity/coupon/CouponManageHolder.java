/*
 * Binds one coupon record to a row of the coupon list and turns the row's buttons into actions.
 * bindData fills the text fields, then uses the record's flag to pick which buttons show, whether
 * the status image appears, and the text colours. Copy, send, void and detail clicks go to the
 * hosting CouponManagerActivity, which routes them to the matching tab's list fragment. The add
 * button instead opens a number-input dialog here and posts the increase itself. boundDto lets
 * that asynchronous reply decide whether this row still shows the record it changed.
 */
package com.galbedex.ziyoubusiness.activity.coupon;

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
import com.galbedex.common.net.model.response.CouponListBean;
import com.galbedex.common.utils.HttpManager;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderCouponManageBinding;

import java.util.HashMap;
import java.util.Map;

public class CouponManageHolder extends CommonViewHolder<CouponListBean.RecordsDTO> {

    /**
     * Factory offering the two ways to build a holder: inflating the row layout into a parent, or
     * wrapping an existing view.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<CouponManageHolder>() {

        @Override
        public CouponManageHolder createByViewGroupAndType(ViewGroup viewGroup, int viewType) {
            return new CouponManageHolder(viewGroup.getContext(), viewGroup);
        }

        @Override
        public CouponManageHolder createByViewGroupAndType(View view, boolean viewType) {
            return new CouponManageHolder(view, viewType);
        }
    };
    private HolderCouponManageBinding binding;
    /**
     * Record most recently passed to bindData; toAddCoupon compares it by reference because a
     * reused holder may show another record by the time the request returns.
     */
    private CouponListBean.RecordsDTO boundDto;

    public CouponManageHolder(Context context, ViewGroup parent) {
        // Inflates holder_coupon_manage and binds it, so binding is ready before bindData runs.
        super(context, parent, R.layout.holder_coupon_manage);
        binding = HolderCouponManageBinding.bind(itemView);
        // DialogSettings.style is a static setting of the dialog library, so this changes the
        // style of every dialog it shows afterwards, not only this row's.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;// 切换对话框样式
    }

    public CouponManageHolder(View itemView, boolean viewType) {
        // Does not set binding, while bindData reads it, so rows that get bound need the other
        // constructor.
        super(itemView, viewType);
    }

    @Override
    public void bindData(CouponListBean.RecordsDTO dto, int mPosition) {
        boundDto = dto;
        binding.tvCouponName.setText(dto.couponName);
        binding.tvCouponMoney.setText(String.valueOf(dto.price));
        binding.tvCouponLimit.setText("满" + dto.satisfyPrice + "元可用");
        // Remaining count is total minus receiveNum: total 100 with 30 received shows 剩余70张.
        binding.tvSurplusCount.setText("剩余" + (dto.total - dto.receiveNum) + "张");
        String rangeStr = "";
        // Ranges 1 and 2 both read as whole-store and 3 as specific goods; any other value leaves
        // an empty prefix, so the text starts with a slash.
        if (dto.range == 1 || dto.range == 2) {
            rangeStr = "全店可用";
        } else if (dto.range == 3) {
            rangeStr = "指定商品";
        }
        // A receive limit of 0 reads as unlimited; otherwise the limit is shown, e.g. 3 gives
        // 限领3张.
        if (dto.receiveLimitNum == 0) {
            binding.tvUseRange.setText(rangeStr + "/" + "不限领取");
        } else {
            binding.tvUseRange.setText(rangeStr + "/" + "限领" + dto.receiveLimitNum + "张");
        }
        // The date line is cleared only when both times are empty; otherwise start and end are
        // joined with a dash.
        if (TextUtils.isEmpty(dto.startTime) && TextUtils.isEmpty(dto.endTime)) {
            binding.tvCouponLimitDate.setText("");
        } else {
            binding.tvCouponLimitDate.setText(dto.startTime + "-" + dto.endTime);
        }
        // Every branch sets all five buttons and the status image, because holders are reused and
        // a row must not keep the previous record's state. Flag 1 hides send and detail, flag 2
        // shows all five, and any other flag shows only detail.
        if (dto.flag == 1) {//未开始
            binding.tvCouponCopy.setVisibility(View.VISIBLE);
            binding.tvCouponAdd.setVisibility(View.VISIBLE);
            binding.tvCouponSend.setVisibility(View.GONE);
            binding.tvCouponDetail.setVisibility(View.GONE);
            binding.tvCouponThrowup.setVisibility(View.VISIBLE);
            // Context.getColor(int) exists from API 23; below that the text colours are left as
            // they were.
            if (Build.VERSION.SDK_INT >= 23) {
                binding.tvCouponName.setTextColor(getContext().getColor(R.color.black_333));
                binding.tvSurplusCount.setTextColor(getContext().getColor(R.color.black_333));
                binding.tvCouponLimitDate.setTextColor(getContext().getColor(R.color.black_333));
                binding.tvCouponLimit.setTextColor(getContext().getColor(R.color.blue_764cf9));
                binding.tvUseRange.setTextColor(getContext().getColor(R.color.black_333));
                binding.tvCouponMoney.setTextColor(getContext().getColor(R.color.blue_764cf9));
                binding.tvYuan.setTextColor(getContext().getColor(R.color.blue_764cf9));
            }
            binding.ivCouponStatus.setVisibility(View.GONE);
        } else if (dto.flag == 2) {//可使用
            binding.ivCouponStatus.setVisibility(View.GONE);
            binding.tvCouponCopy.setVisibility(View.VISIBLE);
            binding.tvCouponSend.setVisibility(View.VISIBLE);
            binding.tvCouponDetail.setVisibility(View.VISIBLE);
            binding.tvCouponThrowup.setVisibility(View.VISIBLE);
            binding.tvCouponAdd.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= 23) {
                binding.tvCouponName.setTextColor(getContext().getColor(R.color.black_333));
                binding.tvSurplusCount.setTextColor(getContext().getColor(R.color.black_333));
                binding.tvCouponLimitDate.setTextColor(getContext().getColor(R.color.black_333));
                binding.tvCouponLimit.setTextColor(getContext().getColor(R.color.blue_764cf9));
                binding.tvUseRange.setTextColor(getContext().getColor(R.color.black_333));
                binding.tvCouponMoney.setTextColor(getContext().getColor(R.color.blue_764cf9));
                binding.tvYuan.setTextColor(getContext().getColor(R.color.blue_764cf9));
            }
        } else {//已过期/已禁用
            binding.ivCouponStatus.setVisibility(View.VISIBLE);
            if (dto.flag == 3) {
                // Flag 3 loads the overdue icon; every other flag in this branch, such as the 4
                // set after voiding, loads the forbidden icon.
                Glide.with(getContext()).load(R.mipmap.icon_order_coupon_overdue).into(binding.ivCouponStatus);
            } else {
                Glide.with(getContext()).load(R.mipmap.icon_coupon_forbidden).into(binding.ivCouponStatus);
            }
            binding.tvCouponCopy.setVisibility(View.GONE);
            binding.tvCouponSend.setVisibility(View.GONE);
            binding.tvCouponDetail.setVisibility(View.VISIBLE);
            binding.tvCouponThrowup.setVisibility(View.GONE);
            binding.tvCouponAdd.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= 23) {
                binding.tvCouponName.setTextColor(getContext().getColor(R.color.color_cccccc));
                binding.tvSurplusCount.setTextColor(getContext().getColor(R.color.color_cccccc));
                binding.tvCouponLimitDate.setTextColor(getContext().getColor(R.color.color_cccccc));
                binding.tvCouponLimit.setTextColor(getContext().getColor(R.color.color_cccccc));
                binding.tvUseRange.setTextColor(getContext().getColor(R.color.color_cccccc));
                binding.tvCouponMoney.setTextColor(getContext().getColor(R.color.color_cccccc));
                binding.tvYuan.setTextColor(getContext().getColor(R.color.color_cccccc));
            }
        }

        // Listeners are replaced on every bind and capture this bind's dto and mPosition, so a
        // click acts on the record shown at bind time.
        binding.tvCouponCopy.setOnClickListener(v -> {
            copyCoupon(dto, mPosition);
        });

        binding.tvCouponSend.setOnClickListener(view -> {
            sendCoupon(dto, mPosition);
        });

        binding.tvCouponThrowup.setOnClickListener(view -> {
            throwUpCoupon(dto, mPosition);
        });

        binding.tvCouponDetail.setOnClickListener(view -> {
            checkCoupon(dto, mPosition);
        });

        binding.tvCouponAdd.setOnClickListener(view -> {
            addCouponCount(dto);
        });
    }

    /**
     * Requires the holder's context to be CouponManagerActivity, since the dialog is built on it.
     */
    private void addCouponCount(CouponListBean.RecordsDTO recordsDTO) {
        InputDialog.build(((CouponManagerActivity) getContext())).setTitle("增加优惠券数量")
                .setHintText("请输入增加数量（1-10000）").setOkButton("确定", new OnInputDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                        // Empty input returns true and sends nothing.
                        if (TextUtils.isEmpty(inputStr)) {
                            return true;
                        }
                        int number;
                        try {
                            // Non-digit or too-long input throws and becomes -1, which the range
                            // check rejects; for example 0 and 10001 are refused, while 1 and
                            // 10000 pass.
                            number = Integer.parseInt(inputStr);
                        } catch (NumberFormatException e) {
                            number = -1;
                        }
                        if (number < 1 || number > 10000) {
                            ToastUtils.show(getContext(), "数量在1-10000之间");
                            return true;
                        }
                        // Only a value within 1-10000 reaches the request, and the dialog is then
                        // dismissed explicitly.
                        toAddCoupon(number, recordsDTO);
                        baseDialog.doDismiss();
                        return false;
                    }
                }).setCancelButton("取消").setHintText("请输入增加数量").setInputInfo(new InputInfo().setInputType(InputType.TYPE_CLASS_NUMBER))
                .setCancelable(true).show();
    }

    private void toAddCoupon(int num, CouponListBean.RecordsDTO recordsDTO) {
        Map<String, Object> map = new HashMap<>();
        // The increase is sent under the key total; the reply body is not read, and only its
        // success triggers the local update.
        map.put("id", recordsDTO.id);
        map.put("total", num);
        HttpManager.postCouponCount(map, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String result, BaseNetModel baseNetModel) {
                // Adds num to the record's total, so 70 left plus 50 shows "剩余120张".
                recordsDTO.total += num;
                // Reference check: if this holder has since been bound to another record, its view
                // is left alone, and the new total shows when the changed record is next bound.
                if (boundDto == recordsDTO) {
                    binding.tvSurplusCount.setText("剩余" + (recordsDTO.total - recordsDTO.receiveNum) + "张");
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 查看优惠券
     */
    private void checkCoupon(CouponListBean.RecordsDTO dto, int position) {
        ((CouponManagerActivity) getContext()).checkCoupon(dto, position);
    }

    /**
     * 作废优惠券
     */
    private void throwUpCoupon(CouponListBean.RecordsDTO dto, int position) {
        ((CouponManagerActivity) getContext()).throwUpCoupon(dto, position);
    }

    /**
     * 赠送优惠券
     */
    private void sendCoupon(CouponListBean.RecordsDTO dto, int position) {
        ((CouponManagerActivity) getContext()).sendCoupon(dto, position);
    }

    /**
     * 复制优惠券
     */
    private void copyCoupon(CouponListBean.RecordsDTO dto, int position) {
        ((CouponManagerActivity) getContext()).copyCoupon(dto, position);
    }

}
