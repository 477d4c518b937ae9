/*
 * Shows how many receipt copies to print, lets the merchant step that number between 1 and 2, and
 * saves each step to the server at once. The starting count comes from the launching intent. The
 * plus and minus buttons post the new count, and the shown number changes only after the server
 * accepts it. A text watcher on the count then enables or greys out the buttons to match the new
 * value.
 */
package com.galbedex.ziyoubusiness.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseAllStatusHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestPrintNum;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityPrintSettingBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

/**
 * 打印机设置
 */
public class PrintSettingActivity extends BaseNetActivity {
    private ActivityPrintSettingBinding binding;
    private ViewToolbarBinding viewToolbarBinding;
    /**
     * Inclusive bounds for the count; they are kept by disabling the buttons at each limit, not by
     * checking the value before posting.
     */
    private int maxPrintCount = 2;
    private int minPrintCount = 1;
    private int currentCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrintSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // PASS_DATA must be digits followed by exactly one trailing character, e.g. "2张" gives 2;
        // a missing extra or another form throws here.
        String currentPrintCount = getIntent().getStringExtra("PASS_DATA");
        currentCount = Integer.parseInt(currentPrintCount.substring(0, currentPrintCount.length() - 1));
        viewToolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        viewToolbarBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        viewToolbarBinding.tvTitle.setText("打印机设置");
        binding.tvPrintCount.setText(currentCount + "");
        // Button states are set by hand here because the text watcher is added only after the
        // initial setText and so never sees it. Count 1 greys out minus; count 2 greys out plus.
        if (currentCount <= minPrintCount) {
            //如果不大于minPrintCount张，减号设为禁止状态
            binding.tvPrintSub.setEnabled(false);
            binding.tvPrintAdd.setEnabled(true);
            binding.tvPrintAdd.setTextColor(getResources().getColor(R.color.black_666));
            binding.tvPrintSub.setTextColor(getResources().getColor(R.color.grey_c));
        } else if (currentCount > minPrintCount && currentCount < maxPrintCount) {
            //如果大于minPrintCount张，小于maxPrintCount张，加减号都为放开状态
            binding.tvPrintSub.setEnabled(true);
            binding.tvPrintAdd.setEnabled(true);
            binding.tvPrintAdd.setTextColor(getResources().getColor(R.color.black_666));
            binding.tvPrintSub.setTextColor(getResources().getColor(R.color.black_666));
        } else if (currentCount >= maxPrintCount) {
            //如果大于或等于maxPrintCount张，加号设为禁止状态
            binding.tvPrintAdd.setEnabled(false);
            binding.tvPrintSub.setEnabled(true);
            binding.tvPrintAdd.setTextColor(getResources().getColor(R.color.grey_c));
            binding.tvPrintSub.setTextColor(getResources().getColor(R.color.black_666));
        }
        // Fires on each later change of the count text, which comes from a successful update; the
        // text must parse as an integer.
        binding.tvPrintCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //如果大于或等于maxPrintCount张，加号设为禁止状态
                int currentCount = Integer.parseInt(charSequence.toString());
                // The upper bound is checked first; e.g. a count of 2 disables plus and enables
                // minus.
                if (currentCount >= maxPrintCount) {
                    binding.tvPrintAdd.setEnabled(false);
                    binding.tvPrintSub.setEnabled(true);
                    binding.tvPrintAdd.setTextColor(getResources().getColor(R.color.grey_c));
                    binding.tvPrintSub.setTextColor(getResources().getColor(R.color.black_666));
                } else if (currentCount <= minPrintCount) {
                    //如果不大于minPrintCount张，减号设为禁止状态
                    binding.tvPrintSub.setEnabled(false);
                    binding.tvPrintAdd.setEnabled(true);
                    binding.tvPrintAdd.setTextColor(getResources().getColor(R.color.black_666));
                    binding.tvPrintSub.setTextColor(getResources().getColor(R.color.grey_c));
                } else {
                    //如果大于minPrintCount张，小于maxPrintCount张，加减号都为放开状态
                    binding.tvPrintAdd.setEnabled(true);
                    binding.tvPrintSub.setEnabled(true);
                    binding.tvPrintAdd.setTextColor(getResources().getColor(R.color.black_666));
                    binding.tvPrintSub.setTextColor(getResources().getColor(R.color.black_666));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.tvPrintAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next count is read from the shown text rather than the field, so it builds
                // on the last value the server accepted.
                int currentCount = Integer.parseInt(binding.tvPrintCount.getText().toString().trim()) + 1;
                updatePrintCount(currentCount);
            }
        });
        binding.tvPrintSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Minus is disabled at the lower bound, so a click here steps down from a count
                // above 1.
                int currentCount = Integer.parseInt(binding.tvPrintCount.getText().toString().trim()) - 1;
                updatePrintCount(currentCount);
            }
        });
    }

    /**
     * 更新打印数量
     */
    private void updatePrintCount(int currentCount) {
        // Posts the requested count; the shown count, and through the text watcher the button
        // states, change only on success.
        RequestPrintNum requestPrintNum = new RequestPrintNum();
        requestPrintNum.printNum = currentCount;
        addDisposable(ApiManager.getInstance().post(String.class, "api-order/v3/merchant/shop/print/num", requestPrintNum, new IBaseAllStatusHttpCallBack() {
            @Override
            public void onError(String apiName, String message) {
                // On failure the server's message is shown and the shown count stays as it was.
                ToastUtils.show(PrintSettingActivity.this, message);
            }

            @Override
            public void onSuccess(String apiName, BaseNetModel baseNetModel) {
                // Applies the count passed in, not the currentCount field, which still holds the
                // value read from the intent.
                if ("api-order/v3/merchant/shop/print/num".equals(apiName)) {
                    binding.tvPrintCount.setText(currentCount + "");
                }

            }

            @Override
            public void onFinish() {

            }
        }));
    }
}
