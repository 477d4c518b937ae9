/*
 * Shows one voucher of a coupon order as a list row: buyer, creation time, product, avatar, a QR
 * code and a status badge chosen by the flag field. The QR payload is the Gson JSON of a
 * ResponseVerifyCode that holds the voucher's sn and its one verification code. An unused voucher
 * (flag 0) gets a plain QR whose tap hands the voucher to the hosting activity's operationCoupon.
 * Every other flag gets a faded QR, struck-through code text and a tap that does nothing.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kongzue.dialog.util.DialogSettings;
import com.galbedex.common.net.model.request.ResponseVerifyCode;
import com.galbedex.common.net.model.response.ResponseToshopOrderCoupon;
import com.galbedex.common.utils.CodeUtils;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.OrderCouponActivity;
import com.galbedex.ziyoubusiness.activity.OrderCouponListActivity;
import com.galbedex.ziyoubusiness.databinding.HolderOrderCouponBinding;

import java.util.ArrayList;
import java.util.List;

public class CouponHolder extends CommonViewHolder<ResponseToshopOrderCoupon.Data.AssetList> {
    private HolderOrderCouponBinding holderOrderCouponBinding;

    public CouponHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_order_coupon);
        holderOrderCouponBinding = HolderOrderCouponBinding.bind(itemView);
    }

    public CouponHolder(View view, boolean isLayout) {
        super(view, isLayout);
    }

    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<CouponHolder>() {
        @Override
        public CouponHolder createByViewGroupAndType(ViewGroup viewGroup, int viewType) {
            return new CouponHolder(viewGroup.getContext(), viewGroup);
        }

        @Override
        public CouponHolder createByViewGroupAndType(View view, boolean isViewLayout) {
            return new CouponHolder(view, isViewLayout);
        }
    };

    @Override
    public void bindData(ResponseToshopOrderCoupon.Data.AssetList assetList, int position) {
        // This writes a static setting of the dialog library, so each bind changes the style for
        // all dialogs, not only for this row.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        ResponseVerifyCode responseVerifyCode = new ResponseVerifyCode();
        Gson gson = new Gson();
        responseVerifyCode.sn = assetList.sn;
        // The request model takes a list of codes, and here the list holds exactly one entry: this
        // voucher's verificationCode.
        List<String> stringList = new ArrayList<>();
        stringList.add(assetList.verificationCode);

        responseVerifyCode.verificationCodes = stringList;
        // The payload is built once before the branch, so the plain QR and the faded QR encode the
        // same content.
        String couponContent = gson.toJson(responseVerifyCode);

        holderOrderCouponBinding.tvUserName.setText(assetList.buyerName);
        holderOrderCouponBinding.tvCouponCreatetime.setText("创建时间：" + assetList.createTime);
        holderOrderCouponBinding.tvProductName.setText(assetList.productName);
        // The row is hidden by default and only the expired branch shows it again, so a recycled
        // row never shows a stale end date.
        holderOrderCouponBinding.rlVerifitionDate.setVisibility(View.GONE);
        // A null or empty avatar URL falls back to the app's own mipmap icon.
        Glide.with(getContext()).load(TextUtils.isEmpty(assetList.headImgUrl) ? R.mipmap.ic_ziyou : assetList.headImgUrl).into(holderOrderCouponBinding.rivUserLogo);

        holderOrderCouponBinding.tvCopyCode.setOnClickListener(v -> {
            copyContentToClipboard(assetList.sn, getContext());
        });
        // Color and strike-through are reset here because the non-zero branch changes them;
        // without the reset, a recycled row would keep the faded look.
        holderOrderCouponBinding.tvQcCodeInfo.setTextColor(getContext().getResources().getColor(R.color.black_333));
        holderOrderCouponBinding.tvQcCodeInfo.setPaintFlags(holderOrderCouponBinding.tvQcCodeInfo.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        // 待使用
        if (assetList.flag == 0) {
            Glide.with(getContext()).load(R.mipmap.icon_order_coupon_canuse).into(holderOrderCouponBinding.ivCouponStatus);
            holderOrderCouponBinding.tvCopyCode.setVisibility(View.GONE);
            Bitmap bitmap = CodeUtils.createQrcode(couponContent);
            Glide.with(getContext()).load(bitmap).into(holderOrderCouponBinding.ivQcCode);
            // The tap is routed by type: 0 casts the context to OrderCouponActivity, 1 casts it to
            // OrderCouponListActivity, and any other value does nothing. The holder's context must
            // be the matching activity for the cast to hold.
            holderOrderCouponBinding.ivQcCode.setOnClickListener(v -> {
                if (assetList.type==0){
                    ((OrderCouponActivity)getContext()). operationCoupon(assetList);
                }else if (assetList.type==1){
                    ((OrderCouponListActivity)getContext()). operationCoupon(assetList);
                }
            });
            // This call comes after the GONE above and decides the final state, so in this branch
            // the copy button ends up visible.
            holderOrderCouponBinding.tvCopyCode.setVisibility(View.VISIBLE);
        } else {
            // A flag outside 1, 2, 3 and 99 loads no badge, and the status image view keeps
            // whatever it showed before.
            if (assetList.flag == 3) {// 已过期
                holderOrderCouponBinding.rlVerifitionDate.setVisibility(View.VISIBLE);
                holderOrderCouponBinding.tvVerifitionDate.setText(assetList.endTime);
                Glide.with(getContext()).load(R.mipmap.icon_order_coupon_overdue).into(holderOrderCouponBinding.ivCouponStatus);
            } else if (assetList.flag == 2) {//已冻结
                Glide.with(getContext()).load(R.mipmap.icon_order_coupon_freeze).into(holderOrderCouponBinding.ivCouponStatus);
            } else if (assetList.flag == 1) {// 已使用
                Glide.with(getContext()).load(R.mipmap.icon_order_coupon_userd).into(holderOrderCouponBinding.ivCouponStatus);
            } else if (assetList.flag == 99) {// 已废弃
                Glide.with(getContext()).load(R.mipmap.icon_order_coupon_abandon).into(holderOrderCouponBinding.ivCouponStatus);
            }
            holderOrderCouponBinding.rlCoupon.setVisibility(View.VISIBLE);
            holderOrderCouponBinding.tvCopyCode.setVisibility(View.VISIBLE);
            holderOrderCouponBinding.tvQcCodeInfo.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holderOrderCouponBinding.tvQcCodeInfo.setTextColor(getContext().getResources().getColor(R.color.color_cccccc));
            // This GONE is the last visibility call in this branch, so a voucher that is not
            // unused shows no copy button.
            holderOrderCouponBinding.tvCopyCode.setVisibility(View.GONE);

            Bitmap bitmap = CodeUtils.createQrcode(couponContent);
            // The same payload is drawn through getTransparentBitmap, so this QR looks dimmed next
            // to the QR of an unused voucher.
            Glide.with(getContext()).load(CodeUtils.getTransparentBitmap(bitmap, 30)).into(holderOrderCouponBinding.ivQcCode);
            // The empty listener replaces any tap handler left from an unused voucher that was
            // bound to this recycled row earlier.
            holderOrderCouponBinding.ivQcCode.setOnClickListener(v -> {

            });
        }

        // The code text is set after both branches, so it always matches the voucher that is bound
        // now.
        holderOrderCouponBinding.tvQcCodeInfo.setText(assetList.verificationCode);

    }

    /**
     * Puts content on the system clipboard as plain text and shows a toast; the copy button calls
     * it with the voucher's sn.
     */
    public void copyContentToClipboard(String content, Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("消费券码", content);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils.show(getContext(), "复制成功！");
    }

    private class CustomClickLinstener implements View.OnClickListener {
        private ResponseToshopOrderCoupon.Data.AssetList o;

        public CustomClickLinstener(ResponseToshopOrderCoupon.Data.AssetList order) {
            this.o = order;
        }

        @Override
        public void onClick(View v) {
        if (o.type==0){
            ((OrderCouponActivity)getContext()). operationCoupon(o);
        }else if (o.type==1){
            ((OrderCouponListActivity)getContext()). operationCoupon(o);

        }
        }

    }
}
