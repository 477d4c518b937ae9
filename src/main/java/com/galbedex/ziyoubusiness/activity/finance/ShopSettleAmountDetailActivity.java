/*
 * Shows one settled order's detail screen, titled with the order number passed in the PASS_DATA
 * extra. Tapping the order number opens the delivery order detail with the cached shop name.
 * Tapping the real-payment field opens an explanatory dialog whose close icon dismisses it.
 * showDescLicense builds a bottom sheet of license requirements that opens at full display height.
 * It closes when dragged down past a threshold, and slideOffset carries the last drag position
 * from onSlide into onStateChanged.
 */
package com.galbedex.ziyoubusiness.activity.finance;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.model.beans.ShopUser;
import com.galbedex.common.utils.DensityUtils;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.SpUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivitySettleAmountDetailBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

public class ShopSettleAmountDetailActivity extends BaseNetActivity {

    private ActivitySettleAmountDetailBinding binding;
    private ViewToolbarBinding toolbarBinding;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Read from the PASS_DATA extra before setContentView; used for the title and for the
     * order-detail route.
     */
    private String orderNo;
    /**
     * Last offset reported by onSlide, negative while the sheet is dragged below its collapsed
     * position.
     */
    private float slideOffset = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettleAmountDetailBinding.inflate(getLayoutInflater());
        orderNo = getIntent().getStringExtra("PASS_DATA");
        setContentView(binding.getRoot());
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.ivBack.setOnClickListener(v->finish());
        toolbarBinding.tvTitle.setText("订单" + orderNo);
        binding.tvOrderNum.setOnClickListener(v->toOrderDetail());
        binding.tvRealPayment.setOnClickListener(v->showDescDialog());
    }

    private void showDescDialog(){
        // The dialog builder inflates the layout, and this callback binds the close icon and sets
        // the message text.
        CustomDialog.build(this, R.layout.dialog_answer_desc, (dialog, v) -> {
            ImageView imageView = v.findViewById(R.id.iv_close);
            TextView textView = v.findViewById(R.id.tv_message_content);
            imageView.setOnClickListener(view -> dialog.doDismiss());
            textView.setText("1.完成订单数是指今日已完成的订单总数；\n2.订单金额是指今日已完成的订单总金额。");
        }).show();
    }

    private void toOrderDetail(){
        // Same fallback as the list screen: the shop name stays empty when no user or shop is
        // cached.
        ShopUser shopUser = SpUtil.getInstance().getModel("userInfo", ShopUser.class);
        String shopName = "";
        if(shopUser != null && shopUser.shop != null){
            shopName = shopUser.shop.name;
        }
        RouteUtil.forwardDeliveryOrderDetail(orderNo, shopName);
    }

    private void showDescLicense(){
        // Dismisses a sheet that is already showing before the field is replaced, so only one
        // instance stays on screen.
        if(bottomSheetDialog != null && bottomSheetDialog.isShowing()){
            bottomSheetDialog.dismiss();
        }
        bottomSheetDialog = new BottomSheetDialog(this, R.style.dialog);
        View v = View.inflate(this, R.layout.dialog_layout_license_desc, null);
        bottomSheetDialog.setContentView(v);
        TextView tv_desc_1 = v.findViewById(R.id.tv_desc_1);
        TextView tv_desc_2 = v.findViewById(R.id.tv_desc_2);
        TextView tv_desc_3 = v.findViewById(R.id.tv_desc_3);
        TextView tv_desc_4 = v.findViewById(R.id.tv_desc_4);
        TextView tv_desc_5 = v.findViewById(R.id.tv_desc_5);
        TextView tv_desc_6 = v.findViewById(R.id.tv_desc_6);
        TextView tv_desc_7 = v.findViewById(R.id.tv_desc_7);
        // Html.fromHtml renders each <b> prefix as a bold label ahead of the plain requirement
        // text.
        tv_desc_1.setText(Html.fromHtml("<b>普通餐馆：</b>营业执照+餐饮服务许可证/食品经营许可证(2选1）"));
        tv_desc_2.setText(Html.fromHtml("<b>饮品类：</b>营业执照+餐饮服务许可证/食品经营许可证(2选1）"));
        tv_desc_3.setText(Html.fromHtml("<b>鲜花类/水果类/蔬菜类：：</b>营业执照（许可证图片上传营业执照图片即可）"));
        tv_desc_4.setText(Html.fromHtml("<b>超市类：</b>营业执照+食品流通许可证/食品经营许可证(2选1）"));
        tv_desc_5.setText(Html.fromHtml("<b>蛋糕类：</b>营业执照+餐饮服务许可证/食品经营许可证(2选1）"));
        tv_desc_6.setText(Html.fromHtml("<b>药品类/成人用品：</b>营业执照+药品经营许可证（食品经营许可、医疗器械经营许可可选填）"));
        tv_desc_7.setText(Html.fromHtml("<b>双证合一：</b>执照上明确写明双证合一，不再另发餐饮服务许可证的，请分别在【营业执照】端口及【许可证】端口上传此执照图片"));
        TextView btn_confirm = v.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(v1 -> {
            if(bottomSheetDialog != null && bottomSheetDialog.isShowing()){
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
        // The behavior is taken from the content view's parent, the sheet container the dialog
        // placed the view in.
        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) v.getParent());
        // A peek height equal to the display height makes the collapsed state show the whole
        // sheet.
        mDialogBehavior.setPeekHeight(DensityUtils.getDisplayMetrics().heightPixels);
        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A hidden state is turned back into collapsed, so a swipe never leaves the sheet
                // hidden while the dialog is still showing. Closing goes through the threshold
                // check below instead.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    //下滑超过阈值时关闭弹窗
                    if(slideOffset <= -0.28){
                        bottomSheetDialog.dismiss();
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // 记录滑动偏移量
                ShopSettleAmountDetailActivity.this.slideOffset = slideOffset;
            }
        });
    }
}
