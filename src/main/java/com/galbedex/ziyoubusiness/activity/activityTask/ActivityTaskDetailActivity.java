/*
 * Shows one activity's details and lets the merchant enroll in it. onCreate reads the activity id
 * from the "PASS_DATA" intent extra and calls getActivityInfo_2. That method fills the fields and
 * sets the enroll button to one of three states, based on the enrollment deadline and the status.
 * Tapping the active button opens a confirmation dialog through showEnrollDialog. The dialog's
 * submit button calls toEnroll, which posts the id and the phone from the input field, then closes
 * the screen on success.
 */
package com.galbedex.ziyoubusiness.activity.activityTask;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kongzue.dialog.v3.CustomDialog;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.ShopUser;
import com.galbedex.common.net.model.request.PostEnrollBean;
import com.galbedex.common.net.model.response.ActivityDetailBean;
import com.galbedex.common.utils.HttpManager;
import com.galbedex.common.utils.SpUtil;
import com.galbedex.common.utils.TimeUtils;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityActivityDetailBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

import java.util.Date;

public class ActivityTaskDetailActivity extends BaseNetActivity {

    private ActivityActivityDetailBinding binding;
    /**
     * Activity id from the intent, used both for the detail request and for the enrollment post.
     */
    private String id;
    /**
     * Latest detail response, stored in the success callback.
     */
    private ActivityDetailBean activityDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityActivityDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        id = getIntent().getStringExtra("PASS_DATA");
        // The toolbar binding is built from the rl_toolbar view inside the inflated root, not from
        // the root itself.
        ViewToolbarBinding toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.tvTitle.setText("活动详情");
        toolbarBinding.ivBack.setOnClickListener(view -> {
            finish();
        });

        getActivityInfo_2();

    }


    private void getActivityInfo_2() {

        HttpManager.getActivityDetailt(id, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String message, BaseNetModel baseNetModel) {
                // Cached signed-in user, read only to supply a fallback phone and shop name when
                // the response leaves those empty.
                final ShopUser shopUser = SpUtil.getInstance().getModel("userInfo", ShopUser.class);
                activityDetailBean = (ActivityDetailBean) baseNetModel.getData();
                // The phone from the activity response takes priority. The cached user's number is
                // used only when that is empty, and the field stays blank if neither has one.
                if (!TextUtils.isEmpty(activityDetailBean.phone)) {
                    binding.etShopMobile.setText(activityDetailBean.phone);
                } else if (shopUser != null && !TextUtils.isEmpty(shopUser.phoneNumber)) {
                    binding.etShopMobile.setText(shopUser.phoneNumber);
                }
                // The shop name follows the same order: the response value first, then the cached
                // user's shop name.
                if (!TextUtils.isEmpty(activityDetailBean.shopName)) {
                    binding.tvShopName.setText(activityDetailBean.shopName);
                } else if (shopUser != null && !TextUtils.isEmpty(shopUser.shop.name)) {
                    binding.tvShopName.setText(shopUser.shop.name);
                }
                binding.tvStartTime.setText(activityDetailBean.activityTime);
                binding.tvEnrollTime.setText(activityDetailBean.applyTime);
                binding.tvEnroolCondition.setText(activityDetailBean.activityRequire);
                binding.tvActivityRule.setText(activityDetailBean.applyRule);
                // The deadline string is parsed with TimeUtils' no-second format into epoch
                // milliseconds and compared with the device's current time.
                long enrollTime = TimeUtils.string2Date(activityDetailBean.applyEndTime, TimeUtils.DEFAULT_NOSECOND_FORMAT).getTime();
                // There are three outcomes. Before the deadline with status 0, the button is
                // enabled and opens the dialog. Before the deadline with any other status, it is
                // disabled as already enrolled. At or after the deadline, it is disabled as
                // closed.
                if (enrollTime > new Date().getTime()) {
                    if (activityDetailBean.status == 0) {
                        binding.tvEnrollActivity.setText("立即报名");
                        binding.tvEnrollActivity.setEnabled(true);
                        binding.tvEnrollActivity.setBackground(getResources().getDrawable(R.drawable.bg_normal_blue_8));
                        // The click listener is attached only in the open state.
                        binding.tvEnrollActivity.setOnClickListener(view -> showEnrollDialog());
                    } else {
                        binding.tvEnrollActivity.setText("已报名");
                        binding.tvEnrollActivity.setEnabled(false);
                        binding.tvEnrollActivity.setBackground(getResources().getDrawable(R.drawable.bg_normal_grey_ccc_8));
                    }

                } else {
                    binding.tvEnrollActivity.setText("报名结束");
                    binding.tvEnrollActivity.setEnabled(false);
                    binding.tvEnrollActivity.setBackground(getResources().getDrawable(R.drawable.bg_normal_grey_ccc_8));
                }

            }

            @Override
            public void onFinish() {

            }


        });
    }


    /**
     * The loading dialog is shown before validation, so the empty-phone path must dismiss it
     * itself before returning.
     */
    private void toEnroll() {
        showDialog();
        PostEnrollBean postEnrollBean = new PostEnrollBean();
        postEnrollBean.activityId = this.id;
        // The phone is trimmed, so input made only of whitespace counts as empty and is rejected.
        String mobile = binding.etShopMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show(this, "请先输入手机号码");
            dismissDialog();
            return;
        }
        postEnrollBean.phone = mobile;
        HttpManager.postEnroll(postEnrollBean, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String message, BaseNetModel baseNetModel) {
                ToastUtils.show(ActivityTaskDetailActivity.this, "报名成功");
                // The screen closes once enrollment succeeds.
                finish();
            }

            @Override
            public void onFinish() {
                // Runs after the request ends, so the loading dialog is dismissed on success and
                // on failure alike.
                dismissDialog();
            }
        });
    }


    private void showEnrollDialog() {


        SpannableString clickHint = new SpannableString("信用处罚");
        // The span only restyles the phrase: it uses the red color and removes the default link
        // underline.
        ClickableSpan topicClickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.red_FF3B30));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View view) {

            }
        };
        // The span covers the whole phrase, from 0 to its length. Because it is
        // exclusive-exclusive, text appended after it does not inherit the styling.
        clickHint.setSpan(topicClickableSpan, 0, clickHint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        View punishView = View.inflate(this, R.layout.dialog_punish_activity, null);
        CustomDialog customDialog = CustomDialog.build(this, punishView);
        customDialog.setFullScreen(false);
        TextView tvMsg = punishView.findViewById(R.id.tv_dialog_msg);
        // The message is built in three parts: plain text, the styled phrase, and closing text.
        // append keeps the span intact.
        tvMsg.setText("提交报名视为承诺遵守活动要求，若活动期间商家擅自退出或扰乱活动秩序，则会受到平台相应的");
        tvMsg.append(clickHint);
        tvMsg.append("，请确认提交内容准确无误。");
        customDialog.show();
        punishView.findViewById(R.id.tv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.doDismiss();
            }
        });
        punishView.findViewById(R.id.tv_dialog_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submit starts the enrollment request and then dismisses the dialog; the loading
                // dialog shown by toEnroll covers the wait.
                toEnroll();
                customDialog.doDismiss();
            }
        });
    }

}
