/*
 * Shows a form for creating or editing one delivery-fee reduction activity and sends it to the
 * server. If the launching intent carries a ReductionBean with a non-empty id under PASS_DATA,
 * getReductionInfo fetches the saved record, fills the form and keeps the returned bean in
 * reductionBean. selectTime opens a date-time picker for the start and end fields. submit
 * validates the four fields, writes them into reductionBean (a new bean when none was fetched) and
 * posts it. On success it finishes with RESULT_OK and the passed-in status, so the list screen can
 * reload the matching tab.
 */
package com.galbedex.ziyoubusiness.activity.reduction;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.response.ReductionBean;
import com.galbedex.common.utils.HttpManager;
import com.galbedex.common.utils.TimeUtils;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityReductionDeliveryCreateBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.jaaksi.pickerview.dialog.DefaultPickerDialog;
import org.jaaksi.pickerview.picker.TimePicker;

public class CreateReductionActivity extends BaseNetActivity {

    private ActivityReductionDeliveryCreateBinding binding;
    private ViewToolbarBinding viewToolbarBinding;
    /**
     * Replaced by a freshly built picker on every selectTime call.
     */
    private TimePicker mTimePicker;
    /**
     * Set only when the screen opens for editing; getReductionInfo sends it as the lookup key.
     */
    private String id;
    /**
     * Holds the server copy when editing, so its id makes submit take the update path. It stays
     * null until the fetch succeeds.
     */
    private ReductionBean reductionBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReductionDeliveryCreateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Null when the screen opens for creation. The save listener captures it so the original
        // status can be returned to the caller.
        ReductionBean result = (ReductionBean) getIntent().getSerializableExtra("PASS_DATA");
        if (result != null && !TextUtils.isEmpty(result.id)) {
            id = result.id;
            getReductionInfo();
        }

        viewToolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        viewToolbarBinding.tvTitle.setText("减配送费活动");
        viewToolbarBinding.ivBack.setOnClickListener(v -> finish());

        binding.tvDiscountStartTime.setOnClickListener(v -> selectTime(0));
        binding.tvDiscountEndTime.setOnClickListener(v -> selectTime(1));

        binding.tvSaveDiscount.setOnClickListener(v -> {
            // -1 when no bean was passed. ReductionDeliveryActivity reads the status extra only
            // for its edit request code, so a create result ignores it.
            submit(result != null ? result.status : -1);
        });
    }

    private void getReductionInfo() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        HttpManager.getReductionInfo(map, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String result, BaseNetModel netModel) {
                // Times arrive as millisecond strings and are shown in DEFAULT_NOSECOND_FORMAT.
                // Each field is filled only when its value is non-empty, so blank server values
                // leave the input empty.
                reductionBean = (ReductionBean) netModel.getData();
                if (reductionBean != null) {
                    if (!TextUtils.isEmpty(reductionBean.activityName)) {
                        binding.etDiscountName.setText(reductionBean.activityName);
                    }
                    if (!TextUtils.isEmpty(reductionBean.activityStartTime)) {
                        long startTime = Long.parseLong(reductionBean.activityStartTime);
                        binding.tvDiscountStartTime.setText(TimeUtils.millis2String(startTime, TimeUtils.DEFAULT_NOSECOND_FORMAT));
                    }
                    if (!TextUtils.isEmpty(reductionBean.activityEndTime)) {
                        long endTime = Long.parseLong(reductionBean.activityEndTime);
                        binding.tvDiscountEndTime.setText(TimeUtils.millis2String(endTime, TimeUtils.DEFAULT_NOSECOND_FORMAT));
                    }
                    if (!TextUtils.isEmpty(reductionBean.deductionAmount)) {
                        binding.etReductionAmount.setText(reductionBean.deductionAmount);
                    }
                }
            }

            @Override
            public void onFinish() {
                // Closes the loading dialog opened at the start of getReductionInfo.
                dismissDialog();
            }
        });
    }

    /**
     * Checks the fields in order: name, start, end, amount. The first empty one shows a toast and
     * returns. Fields checked before it have already been written into reductionBean, and they
     * stay there for the next attempt.
     */
    private void submit(int status) {
        if (reductionBean == null) {
            reductionBean = new ReductionBean();
        }
        String name = binding.etDiscountName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(this, "请先填写活动名称");
            return;
        }
        reductionBean.activityName = name;

        String startTime = binding.tvDiscountStartTime.getText().toString().trim();
        if (TextUtils.isEmpty(startTime)) {
            ToastUtils.show(this, "请选择活动开始时间");
            return;
        }
        // Converts the displayed text back to a millisecond string, the reverse of the conversion
        // in getReductionInfo.
        reductionBean.activityStartTime = String.valueOf(TimeUtils.string2Millis(startTime, TimeUtils.DEFAULT_NOSECOND_FORMAT));

        String endTime = binding.tvDiscountEndTime.getText().toString().trim();
        if (TextUtils.isEmpty(endTime)) {
            ToastUtils.show(this, "请选择活动结束时间");
            return;
        }
        reductionBean.activityEndTime = String.valueOf(TimeUtils.string2Millis(endTime, TimeUtils.DEFAULT_NOSECOND_FORMAT));

        // The amount is sent exactly as typed. There is no numeric check here.
        String money = binding.etReductionAmount.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToastUtils.show(this, "请输入减免金额");
            return;
        }
        reductionBean.deductionAmount = money;

        // 1 when the bean has an id (loaded for editing), 0 for a new bean.
        int post = !TextUtils.isEmpty(reductionBean.id) ? 1 : 0;
        showDialog();
        HttpManager.updateReduction(post, reductionBean, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String result, BaseNetModel netModel) {
                Intent data = new Intent();
                // Returns the status received at launch. ReductionDeliveryActivity uses it as a
                // tab index to reload that fragment.
                data.putExtra("status", status);
                setResult(RESULT_OK, data);
                ToastUtils.show(CreateReductionActivity.this, netModel.getMessage());
                finish();
            }

            @Override
            public void onFinish() {
                dismissDialog();
            }
        });
    }

    /**
     * type 0 picks the start time and type 1 the end time. The start range runs from now to 365
     * days after now. When a start time is already shown, the end range runs from that start to 90
     * days after it. For example, a start S limits the end to S through S+90 days. Without a
     * start, the end uses the start range.
     */
    private void selectTime(int type) {
        String start = binding.tvDiscountStartTime.getText().toString().trim();
        long min = new Date().getTime();
        long max = TimeUtils.addDayForLong(TimeUtils.date2String(new Date()), 365, TimeUtils.DEFAULT_NOSECOND_FORMAT);
        if (type == 1 && !TextUtils.isEmpty(start)) {
            min = TimeUtils.string2Date(start, TimeUtils.DEFAULT_NOSECOND_FORMAT).getTime();
            max = TimeUtils.addDayForLong(start, 90, TimeUtils.DEFAULT_NOSECOND_FORMAT);
        }
        // 31: year, month, day, hour and minute columns
        mTimePicker = new TimePicker.Builder(this, 31, (picker, date) -> {
            if (type == 0) {
                binding.tvDiscountStartTime.setText(TimeUtils.date2String(date, TimeUtils.DEFAULT_NOSECOND_FORMAT));
                // Clears the end time so it must be picked again within the range derived from the
                // new start.
                binding.tvDiscountEndTime.setText("");
            } else {
                binding.tvDiscountEndTime.setText(TimeUtils.date2String(date, TimeUtils.DEFAULT_NOSECOND_FORMAT));
            }
        }).setRangDate(min, max).setTimeMinuteOffset(1).setFormatter(new TimePicker.DefaultFormatter() {
            @Override
            public CharSequence format(TimePicker timePicker, int unit, int position, long value) {
                // unit 1 is the year column, 2 the month column
                if (unit == 1) {
                    return value + "年";
                } else if (unit == 2) {
                    return String.format("%d月", value);
                }
                return super.format(timePicker, unit, position, value);
            }
        }).create();
        ((DefaultPickerDialog) mTimePicker.dialog()).getTitleView().setText("请选择时间");
        mTimePicker.show();
    }

}
