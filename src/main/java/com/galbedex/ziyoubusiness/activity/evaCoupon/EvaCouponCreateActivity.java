/*
 * Provides a form for creating a coupon; when a coupon record arrives in "PASS_DATA", it fetches
 * that coupon's copy data and prefills the fields. Saving goes through a confirmation dialog.
 * saveCoupon then checks the required fields in order, stops with a toast at the first empty one,
 * and posts a CreateCouponBean to the create endpoint. Selected goods IDs come either from the
 * copied coupon or from the goods picker result, and are held in goodsIds until saving.
 */
package com.galbedex.ziyoubusiness.activity.evaCoupon;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.CreateCouponBean;
import com.galbedex.common.net.model.response.CouponListBean;
import com.galbedex.common.utils.DecimalInputTextWatcher;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityEvaCouponCreateBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

import java.util.HashMap;
import java.util.Map;

public class EvaCouponCreateActivity extends BaseNetActivity {
    private ActivityEvaCouponCreateBinding binding;
    private ViewToolbarBinding toolbarBinding;
    /**
     * Comma-separated product series IDs, set by showCoupon or onActivityResult; they are sent
     * only when the specific-goods option is chosen and the value is non-empty.
     */
    private String goodsIds;
    /**
     * Coupon to copy, or null for a blank form; it also supplies the preselected IDs passed to the
     * goods picker.
     */
    private CouponListBean.RecordsDTO records;
    /**
     * Request code matched in onActivityResult to pick up the goods selection.
     */
    public final static int REQUEST_COUPON_SELECT_GOODS = 789;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEvaCouponCreateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.ivBack.setOnClickListener(view -> finish());
        toolbarBinding.tvTitle.setText("编辑优惠券");

        records = (CouponListBean.RecordsDTO) getIntent().getSerializableExtra("PASS_DATA");
        //限制输入两位小数点
        binding.etCouponMoney.addTextChangedListener(new DecimalInputTextWatcher(binding.etCouponMoney, 4, 2));
        // The threshold amount field gets the same watcher settings as the coupon amount field.
        binding.etCouponLimitMoney.addTextChangedListener(new DecimalInputTextWatcher(binding.etCouponLimitMoney, 4, 2));
        if (records != null) {
            //复制优惠券 获取详情
            getCouponRecord(records.id);
        }
        binding.tvSaveCoupon.setOnClickListener(view -> {//保存优惠券 是对话框提示
            alertDiscount();
        });
        // Choosing all goods hides the goods picker row, and any other choice shows it.
        binding.rgSelectGoods.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_all_goods) {
                binding.llSelectGoods.setVisibility(View.GONE);
            } else {
                binding.llSelectGoods.setVisibility(View.VISIBLE);
            }
        });
        binding.llSelectGoods.setOnClickListener(view -> {//跳转到商品列表，开启返回
            // The picker is started for a result, with preselection taken from the copied record's
            // productSeriesIds, or null for a new coupon.
            RouteUtil.Coupon.forwardCouponGoods(EvaCouponCreateActivity.this, REQUEST_COUPON_SELECT_GOODS, records == null ? null : records.productSeriesIds);
        });
        binding.rgSelectPeople.setOnCheckedChangeListener((group, checkedId) -> {
            // The no-threshold option hides the threshold amount row; the other option shows the
            // row and moves focus to its field.
            if (checkedId == R.id.rb_no_condition) {
                binding.llCouponLimit.setVisibility(View.GONE);
            } else {
                binding.llCouponLimit.setVisibility(View.VISIBLE);
                binding.etCouponLimitMoney.requestFocus();
            }
        });
    }

    private void getCouponRecord(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Sends a GET with the id as a query parameter; the response data is read as a single
        // RecordsDTO and passed to showCoupon.
        addDisposable(ApiManager.getInstance().get(CouponListBean.RecordsDTO.class,
                "/api-order/v3/merchant/coupon/copy", map, new IBaseHttpCallBack() {
                    @Override
                    public void onSuccess(String response, BaseNetModel baseModel) {
                        CouponListBean.RecordsDTO itemData = (CouponListBean.RecordsDTO) baseModel.getData();
                        showCoupon(itemData);
                    }

                    @Override
                    public void onFinish() {
                    }
                }));
    }

    /**
     * 复制优惠券的时候显示
     */
    private void showCoupon(CouponListBean.RecordsDTO itemData) {
        // Numbers are written with "" + value to get their string form, so a total of 50 fills the
        // count field with "50". receiveWay 2 checks self pickup and 1 checks hand pickup; any
        // other value leaves both buttons as they are.
        goodsIds = itemData.productSeriesIds;
        binding.etCouponName.setText(itemData.couponName);
        binding.etCouponMoney.setText("" + itemData.price);
        binding.etCouponCount.setText("" + itemData.total);
        binding.etUseRule.setText(itemData.remark);
        if (itemData.receiveWay == 2) {
            binding.rbSelfPickup.setChecked(true);
        } else if (itemData.receiveWay == 1) {
            binding.rbHandPickup.setChecked(true);
        }
        // A satisfyPrice of 0 means no threshold, which matches saveCoupon sending "0" for the
        // no-condition option.
        if (itemData.satisfyPrice == 0) {
            binding.rbNoCondition.setChecked(true);
            binding.llCouponLimit.setVisibility(View.GONE);
        } else {
            binding.rbFullDecrement.setChecked(true);
            binding.llCouponLimit.setVisibility(View.VISIBLE);
            binding.etCouponLimitMoney.setText("" + itemData.satisfyPrice);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,@Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the goods request updates the selection; a cancelled picker
        // leaves goodsIds as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_COUPON_SELECT_GOODS) {
                goodsIds = data.getStringExtra("ids");
                // The count shown is the number of comma-separated parts, so "12,34,56" shows 3.
                String[] split = goodsIds.split(",");
                binding.tvSelectGoods.setText("选择商品（最多100件，已选" + split.length + "件）");
            }
        }
    }

    private void alertDiscount() {
        MessageDialog.show(EvaCouponCreateActivity.this, "提示", "优惠券保存后不可修改只能禁用，确认保存？",
                "确定", "取消")
                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        // The save starts and the dialog closes at once; saveCoupon shows its own
                        // progress dialog for the request.
                        saveCoupon();
                        baseDialog.doDismiss();
                        return false;
                    }
                })
                .setOnCancelButtonClickListener((baseDialog, v) -> {
                    baseDialog.doDismiss();
                    return false;
                })
                .show();
    }

    /**
     * Checks run in a fixed order: name, amount, count, threshold (only when the threshold option
     * is on), then expiry days. The first empty one shows a toast and returns without sending a
     * request.
     */
    private void saveCoupon() {
        CreateCouponBean bean = new CreateCouponBean();
        String couponName = binding.etCouponName.getText().toString().trim();
        if (TextUtils.isEmpty(couponName)) {
            ToastUtils.show(this, "请先填写优惠券名称！");
            return;
        } else {
            bean.couponName = couponName;
        }
        String couponPrice = binding.etCouponMoney.getText().toString().trim();
        if (TextUtils.isEmpty(couponPrice)) {
            ToastUtils.show(this, "请先填写优惠券金额！");
            return;
        } else {
            bean.price = couponPrice;
        }
        String couponCount = binding.etCouponCount.getText().toString().trim();
        if (TextUtils.isEmpty(couponCount)) {
            ToastUtils.show(this, "请先填写优惠券数量！");
            return;
        } else {
            // The count text is parsed as an int, so "100" gives a total of 100.
            bean.total = Integer.parseInt(couponCount);
        }

        // Both branches send kind 8, the same kind the list fragment requests; only satisfyPrice
        // differs, with "0" sent when there is no threshold.
        if (binding.rbNoCondition.isChecked()) {
            bean.satisfyPrice = "0";
            bean.kind = 8;
        } else {//满减
            String couponLimitMoney = binding.etCouponLimitMoney.getText().toString().trim();
            if (TextUtils.isEmpty(couponLimitMoney)) {
                ToastUtils.show(this, "请先填写满减金额！");
                return;
            } else {
                bean.satisfyPrice = couponLimitMoney;
                bean.kind = 8;
            }
        }
        String couponDateLimit = binding.etCouponDateLimit.getText().toString().trim();
        if (TextUtils.isEmpty(couponDateLimit)) {
            ToastUtils.show(this, "请先填写失效时间！");
            return;
        } else {
            // timeType 2 is sent along with daysNum from the expiry field, so entering 30 sends
            // daysNum 30.
            bean.timeType = 2;
            bean.daysNum = Integer.parseInt(couponDateLimit);
        }
        // Hand pickup sends receiveWay 1 and anything else sends 2; these are the same codes
        // showCoupon reads back.
        if (binding.rbHandPickup.isChecked()) {
            bean.receiveWay = 1;
        } else {
            bean.receiveWay = 2;
        }
        String userRules = binding.etUseRule.getText().toString().trim();
        // Usage rules are optional, and an empty string is sent as it is.
        bean.remark = userRules;
        // All goods sends useRange 2; otherwise useRange 3 is sent, with productSeriesIds added
        // only if goodsIds is non-empty.
        if (binding.rbAllGoods.isChecked()) {
            bean.useRange = 2;
        } else {
            bean.useRange = 3;
            if (!TextUtils.isEmpty(goodsIds)) {
                bean.productSeriesIds = goodsIds;
            }
        }
        // The progress dialog is closed in onFinish, and the screen finishes only on success.
        showDialog("正在提交……");
        addDisposable(ApiManager.getInstance().post(String.class,
                "/api-order/v3/merchant/coupon/create",
                bean,
                new IBaseHttpCallBack() {
                    @Override
                    public void onSuccess(String response, BaseNetModel baseModel) {
                        ToastUtils.show(EvaCouponCreateActivity.this, baseModel.getMessage());
                        EvaCouponCreateActivity.this.finish();
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                }));
    }
}
