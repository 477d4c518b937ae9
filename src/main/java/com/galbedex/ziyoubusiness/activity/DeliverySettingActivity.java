/*
 * Edits the shop's minimum order amount for delivery and shows the delivery fee as read-only text.
 * On open, it loads the current config under a progress dialog. Input is limited to 0–500 by a
 * filter, and a text watcher trims extra decimals and leading zeros. Save checks the value is at
 * least 9.9, then sends it to the server and closes on success.
 */
package com.galbedex.ziyoubusiness.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.response.DeliveryConfigInfo;
import com.galbedex.common.utils.HttpManager;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityDeliverySettingBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述: 配送设置页面
 **/
public class DeliverySettingActivity extends BaseNetActivity {

    private ActivityDeliverySettingBinding binding;
    private ViewToolbarBinding viewToolbarBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeliverySettingBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        viewToolbarBinding = ViewToolbarBinding.bind(view.findViewById(R.id.rl_toolbar));
        viewToolbarBinding.ivBack.setOnClickListener(v -> finish());
        viewToolbarBinding.tvTitle.setText("配送设置");
        getDeliveryInfo();
        // The filter rejects any edit whose resulting text does not parse or falls outside 0–500.
        // For example, typing "1" after "50" would give "501", so it is dropped.
        binding.etDeliveryStartPrice.setFilters(new InputFilter[]{new InputFilterMinMax("0", "500")});
        binding.etDeliveryStartPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two decimals. For "12.345", the dot is at index 2 and 3 digits
                // follow, so the text is cut to "12.34" with the cursor at the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        // setText fires this watcher again, but the shortened text no longer
                        // matches this branch.
                        binding.etDeliveryStartPrice.setText(s);
                        binding.etDeliveryStartPrice.setSelection(s.length());
                    }
                }
                // A bare "." becomes "0." with the cursor placed after the dot.
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    binding.etDeliveryStartPrice.setText(s);
                    binding.etDeliveryStartPrice.setSelection(2);
                }
                // A leading zero followed by a digit collapses to "0", so "05" becomes "0" while
                // "0.5" is kept.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (s.toString().charAt(1) != '.') {
                        binding.etDeliveryStartPrice.setText(s.subSequence(0, 1));
                        binding.etDeliveryStartPrice.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.tvSave.setOnClickListener(v -> saveInfo());
    }


    private void getDeliveryInfo() {
        // The dialog opened here is closed in onFinish, which runs whether or not the request
        // succeeds.
        showDialog();
        HttpManager.getDeliveryInfo(new IBaseHttpCallBack() {

            @Override
            public void onFinish() {
                dismissDialog();
            }

            @Override
            public void onSuccess(String url, BaseNetModel model) {
                DeliveryConfigInfo data = (DeliveryConfigInfo) model.getData();
                binding.etDeliveryStartPrice.setText(data.deliveryAmount);
                // Only the fee is displayed with a unit; it is not editable on this screen.
                binding.tvPsf.setText(data.deliveryFee + "元");
            }
        });
    }

    private void saveInfo() {
        String deliveryAmount = binding.etDeliveryStartPrice.getText().toString().trim();
        if (TextUtils.isEmpty(deliveryAmount)) {
            ToastUtils.show(this, "请先填写起送价");
            return;
        }
        // Values below 9.9 are rejected, so "9.8" stops here while "9.9" and "10" go on to the
        // request.
        if (Double.valueOf(Double.parseDouble(deliveryAmount)) < 9.9){
            ToastUtils.show(this, "配送费大于9.9");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Sent as the trimmed text, not as a parsed number.
        params.put("deliveryAmount", deliveryAmount);
        addDisposable(ApiManager.getInstance().get(String.class, "/api-order/v3/merchant/shop/updateDeliveryConfigInfo", params, new IBaseHttpCallBack() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String url, BaseNetModel model) {
                // Shows the server's message and closes the screen only after a successful
                // response.
                ToastUtils.show(DeliverySettingActivity.this, model.getMessage());
                finish();
            }
        }));
    }

    /**
     * Returning null keeps the edit, and returning "" drops the typed characters. It checks the
     * text that the edit would produce, wherever the characters are typed or replaced.
     */
    public class InputFilterMinMax implements InputFilter {

        /**
         * Inclusive bounds; the order of min and max does not matter, because isInRange checks
         * both orders.
         */
        private double min, max;

        public InputFilterMinMax(double min, double max) {
            this.min = min;
            this.max = max;
        }

        /**
         * Bounds given as text are parsed here, and a malformed bound throws NumberFormatException
         * out of the constructor.
         */
        public InputFilterMinMax(String min, String max) {
            this.min = Double.parseDouble(min);
            this.max = Double.parseDouble(max);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // Rebuilds the full text the edit would produce. For example, with dest "50" and
                // "0" typed at the end, the result is "500", which is in range.
                String result = dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length()).toString();
                double input = Double.parseDouble(result);
                if (isInRange(min, max, input))
                    return null;
            } catch (NumberFormatException nfe) {
            }
            // A deletion has an empty source, so returning "" still lets the removal through. Only
            // inserted characters can be blocked.
            return "";
        }

        private boolean isInRange(double a, double b, double c) {
            // For a=0 and b=500, c passes when 0 ≤ c ≤ 500. With the bounds swapped, the second
            // branch applies the same test.
            return b > a ? c >= a && c <= b : c >= b && c <= a;
        }
    }
}
