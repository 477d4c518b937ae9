/*
 * Screen for creating a coupon, which can be prefilled from an existing coupon passed as
 * PASS_DATA. When such a record is present, its id is sent to the copy endpoint and the reply
 * fills the form through showCoupon. The user picks start and end times with a time picker. They
 * choose all goods or selected goods, whose ids come back through onActivityResult into goodsIds,
 * and choose either no condition or a spend threshold. Saving asks for confirmation, then
 * saveCoupon checks each field in order, builds a CreateCouponBean and posts it to the create
 * endpoint, closing the screen on success.
 */
package com.galbedex.ziyoubusiness.activity.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.galbedex.common.utils.TimeUtils;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityCouponEditBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.jaaksi.pickerview.dialog.DefaultPickerDialog;
import org.jaaksi.pickerview.picker.TimePicker;

public class CouponEditActivity extends BaseNetActivity {

    /**
     * Request code passed to the goods picker and matched again in onActivityResult.
     */
    public static final int REQUEST_COUPON_SELECT_GOODS = 789;

    private ActivityCouponEditBinding binding;

    private ViewToolbarBinding toolbarBinding;

    private TimePicker mTimePicker;

    /**
     * Comma-separated ids of the chosen goods, set either from the copied record or from the
     * picker result. They are sent only when specific goods are selected and the string is
     * non-empty.
     */
    private String goodsIds;

    /**
     * Coupon passed in by the caller. When it is null the form starts blank, and when it is
     * present its productSeriesIds are handed to the goods picker as the preselection.
     */
    private CouponListBean.RecordsDTO records;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCouponEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));

        toolbarBinding.ivBack.setOnClickListener(v -> finish());
        toolbarBinding.tvTitle.setText("编辑优惠券");

        records = (CouponListBean.RecordsDTO) getIntent().getSerializableExtra("PASS_DATA");

        binding.etCouponMoney.addTextChangedListener(new DecimalInputTextWatcher(binding.etCouponMoney, 4, 2));
        binding.etCouponLimitMoney.addTextChangedListener(new DecimalInputTextWatcher(binding.etCouponLimitMoney, 4, 2));

        if (records != null) {
            // Only the id of the passed record is used here; the form values themselves come from
            // the copy endpoint's reply.
            getCouponRecord(records.id);
        }

        binding.tvSaveCoupon.setOnClickListener(v -> alertDiscount());

        binding.tvCouponStarttime.setOnClickListener(v -> selectTime(0));
        binding.tvCouponEndtime.setOnClickListener(v -> selectTime(1));

        // 选择商品
        binding.rgSelectGoods.setOnCheckedChangeListener((group, checkedId) -> {
            // The goods selector row is hidden for all goods and shown for any other choice.
            if (checkedId == R.id.rb_all_goods) {
                binding.llSelectGoods.setVisibility(View.GONE);
            } else {
                binding.llSelectGoods.setVisibility(View.VISIBLE);
            }
        });

        // The preselection passed to the picker comes from the record given at launch, or is null
        // for a new coupon.
        binding.llSelectGoods.setOnClickListener(v -> RouteUtil.Coupon.forwardCouponGoods(this,
                REQUEST_COUPON_SELECT_GOODS, records == null ? null : records.productSeriesIds));

        // 优惠券条件限制
        binding.rgSelectPeople.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_no_condition) {
                binding.llCouponLimit.setVisibility(View.GONE);
            } else {
                binding.llCouponLimit.setVisibility(View.VISIBLE);
                // Focus moves to the threshold field so the amount can be typed at once.
                binding.etCouponLimitMoney.requestFocus();
            }
        });
    }

    /**
     * Fetches the coupon by id from the copy endpoint and hands the reply to showCoupon. The
     * request is registered through addDisposable. onFinish is empty because no loading dialog was
     * opened for this call.
     */
    private void getCouponRecord(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        addDisposable(ApiManager.getInstance().get(
                CouponListBean.RecordsDTO.class,
                "/api-order/v3/merchant/coupon/copy",
                params,
                new IBaseHttpCallBack() {
                    @Override
                    public void onSuccess(String result, BaseNetModel model) {
                        CouponListBean.RecordsDTO data = (CouponListBean.RecordsDTO) model.getData();
                        showCoupon(data);
                    }

                    @Override
                    public void onFinish() {
                    }
                }
        ));

    }

    private void showCoupon(CouponListBean.RecordsDTO data) {
        // Keeps the copied goods ids, so a save with specific goods selected still sends them if
        // the picker is never opened.
        goodsIds = data.productSeriesIds;
        binding.etCouponName.setText(data.couponName);
        binding.etCouponMoney.setText(data.price + "");
        binding.etCouponCount.setText(data.total + "");
        binding.etCouponPickupNum.setText(data.receiveLimitNum + "");
        binding.etUseRule.setText(data.remark);
        // receiveWay 2 checks the self-pickup button and 1 checks the hand-pickup button. Any
        // other value leaves the radio group as the layout set it.
        if (data.receiveWay == 2) binding.rbSelfPickup.setChecked(true);
        else if (data.receiveWay == 1) binding.rbHandPickup.setChecked(true);
        // A satisfyPrice of 0 is shown as no condition, which matches saveCoupon sending "0" with
        // kind 1 for that case. Any other value selects the threshold option and fills its field.
        if (data.satisfyPrice == 0) {
            binding.rbNoCondition.setChecked(true);
            binding.llCouponLimit.setVisibility(View.GONE);
        } else {
            binding.rbFullDecrement.setChecked(true);
            binding.llCouponLimit.setVisibility(View.VISIBLE);
            binding.etCouponLimitMoney.setText(data.satisfyPrice + "");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the goods picker request changes the selection.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_COUPON_SELECT_GOODS) {
                goodsIds = data.getStringExtra("ids");
                // The count shown is the number of comma-separated parts. For example, "3,7,9"
                // gives 3 items.
                String[] split = goodsIds.split(",");
                binding.tvSelectGoods.setText("选择商品（最多100件，已选" + split.length + "件）");
            }
        }
    }

    /**
     * flag 0 picks the start time and flag 1 picks the end time. The start picker allows a range
     * from now to 365 days ahead. Once a start is set, the end picker runs from that start to 90
     * days after it.
     */
    private void selectTime(int flag) {

        String startTime = binding.tvCouponStarttime.getText().toString().trim();

        long minDate = new Date().getTime();
        long maxDate = TimeUtils.addDayForLong(TimeUtils.date2String(new Date()),
                365, TimeUtils.DEFAULT_NOSECOND_FORMAT
        );
        // With no start time chosen yet, the end picker keeps the default range of now to 365 days
        // ahead.
        if (flag == 1 && !TextUtils.isEmpty(startTime)) {
            minDate = TimeUtils.string2Date(startTime, TimeUtils.DEFAULT_NOSECOND_FORMAT).getTime();
            maxDate = TimeUtils.addDayForLong(startTime, 90,
                    TimeUtils.DEFAULT_NOSECOND_FORMAT);
        }
        // The callback writes the picked date in DEFAULT_NOSECOND_FORMAT, the same format this
        // method and saveCoupon parse back.
        mTimePicker = new TimePicker.Builder(this, 31,
                (picker, date) -> {
                    if (flag == 0) {
                        binding.tvCouponStarttime.setText(TimeUtils.date2String(date,
                                TimeUtils.DEFAULT_NOSECOND_FORMAT));
                        // Picking a new start clears the end time, so the end must be picked again
                        // within the new start's range.
                        binding.tvCouponEndtime.setText("");
                    } else {
                        binding.tvCouponEndtime.setText(TimeUtils.date2String(date,
                                TimeUtils.DEFAULT_NOSECOND_FORMAT));
                    }
                }).setRangDate(minDate, maxDate).setTimeMinuteOffset(1).setFormatter(new TimePicker.DefaultFormatter() {
            // The year and month columns get a unit suffix; all other units keep the picker's
            // default text.
            @Override
            public CharSequence format(TimePicker picker, int unit, int value, long time) {
                // 1 年, 2 月
                if (unit == 1) {
                    return time + "年";
                } else if (unit == 2) {
                    return String.format("%d月", time);
                } else
                    return super.format(picker, unit, value, time);
            }
        }).create();
        ((DefaultPickerDialog) mTimePicker.dialog()).getTitleView().setText("请选择时间");
        mTimePicker.show();
    }

    /**
     * saveCoupon runs only from the OK button, while cancel just closes the dialog.
     */
    private void alertDiscount() {
        MessageDialog.show(this, "提示", "优惠券保存后不可修改只能禁用，确认保存？",
                "确定", "取消")
                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {

                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {

                        saveCoupon();
                        baseDialog.doDismiss();
                        return false;
                    }
                })
                .setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {

                        baseDialog.doDismiss();
                        return false;
                    }
                }).show();
    }

    /**
     * Checks the fields in form order and stops at the first empty one with a toast. For example,
     * a blank name and a blank amount report only the name. Integer.parseInt throws
     * NumberFormatException for count text that is not a whole number in int range.
     */
    private void saveCoupon() {
        CreateCouponBean bean = new CreateCouponBean();
        String couponName = binding.etCouponName.getText().toString().trim();
        if (TextUtils.isEmpty(couponName)) {
            ToastUtils.show(this, "请先填写优惠券名称！");
            return;
        }
        bean.couponName = couponName;
        String couponMoney = binding.etCouponMoney.getText().toString().trim();
        if (TextUtils.isEmpty(couponMoney)) {
            ToastUtils.show(this, "请先填写优惠券金额！");
            return;
        }
        // The amount is sent as the trimmed text, without being parsed to a number.
        bean.price = couponMoney;
        String couponCount = binding.etCouponCount.getText().toString().trim();
        if (TextUtils.isEmpty(couponCount)) {
            ToastUtils.show(this, "请先填写优惠券数量！");
            return;
        }
        bean.total = Integer.parseInt(couponCount);
        String couponPickupNum = binding.etCouponPickupNum.getText().toString().trim();
        if (TextUtils.isEmpty(couponPickupNum)) {
            ToastUtils.show(this, "请先填写限领数量！");
            return;
        }
        bean.receiveLimitNum = Integer.parseInt(couponPickupNum);
        // No condition sends satisfyPrice "0" with kind 1, while a spend threshold sends the typed
        // amount with kind 3.
        if (binding.rbNoCondition.isChecked()) {
            //0 不限制
            bean.satisfyPrice = "0";
            bean.kind = 1;
        } else {
            //满减
            String couponLimitMoney = binding.etCouponLimitMoney.getText().toString().trim();
            if (TextUtils.isEmpty(couponLimitMoney)) {
                ToastUtils.show(this, "请先填写满减金额！");
                return;
            }
            bean.satisfyPrice = couponLimitMoney;
            bean.kind = 3;
        }

        String startTime = binding.tvCouponStarttime.getText().toString().trim();
        if (TextUtils.isEmpty(startTime)) {
            ToastUtils.show(this, "请先选择开始时间！");
            return;
        }

        // Times are parsed from the displayed text into epoch milliseconds, which only works
        // because selectTime writes them in this same format.
        bean.startTime = TimeUtils.string2Date(startTime, TimeUtils.DEFAULT_NOSECOND_FORMAT).getTime();

        String endTime = binding.tvCouponEndtime.getText().toString().trim();
        if (TextUtils.isEmpty(endTime)) {
            ToastUtils.show(this, "请先选择结束时间！");
            return;
        }
        bean.endTime = TimeUtils.string2Date(endTime, TimeUtils.DEFAULT_NOSECOND_FORMAT).getTime();
        // Any state other than hand pickup being checked sends receiveWay 2.
        if (binding.rbHandPickup.isChecked()) {
            //领取方式 1-手动领取 2-自动领取
            bean.receiveWay = 1;
        } else {
            bean.receiveWay = 2;
        }

        bean.remark = binding.etUseRule.getText().toString().trim();
        if (binding.rbAllGoods.isChecked()) {
            //2全部商品
            //3指定商品
            bean.useRange = 2;
        } else {
            // When specific goods are chosen but goodsIds is empty, productSeriesIds is left unset
            // on the bean.
            bean.useRange = 3;
            if (!TextUtils.isEmpty(goodsIds)) {
                bean.productSeriesIds = goodsIds;
            }
        }

        // The progress dialog opened here is closed in onFinish. On success the server message is
        // shown as a toast and the screen closes.
        showDialog("正在提交……");
        addDisposable(ApiManager.getInstance().post(
                String.class,
                "/api-order/v3/merchant/coupon/create",
                bean,
                new IBaseHttpCallBack() {
                    @Override
                    public void onSuccess(String result, BaseNetModel model) {
                        ToastUtils.show(CouponEditActivity.this, model.getMessage());
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                }));
    }

}
