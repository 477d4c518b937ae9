/*
 * Runs the identity verification form. onCreate wires the fill-in link, the two ID photo slots and
 * the validity fields from the IdCardPhotoActivity base, the protocol link and the submit button.
 * getIdCardInfo fetches the already certified ID data and writes it into the form. submit reads
 * the same fields back, checks them in a fixed order, and posts them with the uploaded photo ids.
 * The submit button stays disabled while that request is in flight.
 */
package com.galbedex.ziyoubusiness.activity.baofu;

import android.os.Bundle;
import android.text.TextUtils;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.finals.UrlConstants;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestBaofuAccount;
import com.galbedex.common.net.model.response.IdcardAuthInfo;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.auth.IdCardPhotoActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityIdcardAuthBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

/**
 * 实名认证 for the Baofu account (the step opened while the account's userAuthFlag is still null or
 * was rejected). Name and ID number are read-only here: "自动填入" (tvAutoInput) copies them and the
 * validity from the shop certification; the two ID photos are uploaded. Submitting creates the
 * user authentication, which the server then reviews.
 */
public class IdCardAuthActivity extends IdCardPhotoActivity {
    /**
     * Baofu takes year 2999 as "long term".
     */
    private static final String LONG_TERM_DEADLINE = "2999-12-31";

    /**
     * Set in onCreate before any listener can fire; both network callbacks write to its views or
     * re-enable them.
     */
    private ActivityIdcardAuthBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIdcardAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The toolbar is an included layout, found by its root id inside the content view, so the
        // binding must be inflated and set as content first.
        ViewToolbarBinding toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.tvTitle.setText("实名认证");
        toolbarBinding.ivBack.setOnClickListener(v -> finish());

        binding.tvAutoInput.setOnClickListener(v -> getIdCardInfo());
        bindIdCardPhotos(binding.rivIdcardPositive, binding.rivIdcardNegative);
        bindValidity(binding.etValidityTimeType, binding.etValidityTime);
        binding.tvShopProtocol.setOnClickListener(v -> RouteUtil.forwardProtocol(0));
        binding.tvSubmit.setOnClickListener(v -> submit());
    }

    /**
     * Copies name, ID number and validity of the certified ID card into the form.
     */
    private void getIdCardInfo() {
        // The request has no body, and onFinish resets nothing, so after the call the form keeps
        // whatever it held unless onSuccess overwrites it.
        addDisposable(ApiManager.getInstance().post(IdcardAuthInfo.class, UrlConstants.Auth.URL_SHOP_IDCARD_INFO, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String url, BaseNetModel model) {
                IdcardAuthInfo info = (IdcardAuthInfo) model.getData();
                // A null payload or an empty idCard counts as no certified identity: a toast is
                // shown and the form is left untouched.
                if (info == null || TextUtils.isEmpty(info.idCard)) {
                    ToastUtils.show(IdCardAuthActivity.this, "未查询到已认证的身份信息");
                    return;
                }
                binding.etUserRealname.setText(info.name);
                binding.etUserIdcard.setText(info.idCard);
                // longFlag 1 marks a long-term card, so both the type and the date field show
                // TERM_LONG. Any other value shows TERM_FIXED with idCardDeadline as the date.
                boolean longTerm = info.longFlag == 1;
                binding.etValidityTimeType.setText(longTerm ? TERM_LONG : TERM_FIXED);
                binding.etValidityTime.setText(longTerm ? TERM_LONG : info.idCardDeadline);
            }

            @Override
            public void onFinish() {
            }
        }));
    }

    /**
     * Checks run in the order identity, photos, validity, protocol, and the first failure stops
     * the submission. When idCardPhotosUploaded returns false, this method returns without a toast
     * of its own.
     */
    private void submit() {
        String name = binding.etUserRealname.getText().toString().trim();
        String idCard = binding.etUserIdcard.getText().toString().trim();
        String term = binding.etValidityTimeType.getText().toString().trim();
        String deadline = binding.etValidityTime.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard)) {
            ToastUtils.show(this, "请先点击自动填入身份信息");
            return;
        }
        if (!idCardPhotosUploaded()) {
            return;
        }
        if (TextUtils.isEmpty(term) || TextUtils.isEmpty(deadline)) {
            ToastUtils.show(this, "请先填写有效期");
            return;
        }
        if (!binding.scProtocol.isChecked()) {
            ToastUtils.show(this, "请先阅读并同意协议");
            return;
        }
        RequestBaofuAccount request = new RequestBaofuAccount();
        request.userName = name;
        request.idCard = idCard;
        request.idCardFront = String.valueOf(idCardFrontId);
        request.idCardBack = String.valueOf(idCardBackId);
        // A long-term choice is sent as LONG_TERM_DEADLINE. For example, a form filled with
        // longFlag 1 has term TERM_LONG and goes out with 2999-12-31; otherwise the date text is
        // sent as shown.
        request.idCardDeadline = TERM_LONG.equals(term) ? LONG_TERM_DEADLINE : deadline;
        // Disabled before posting and re-enabled in onFinish, so repeated taps cannot start a
        // second submit while the request runs.
        binding.tvSubmit.setEnabled(false);
        addDisposable(ApiManager.getInstance().post(Object.class, UrlConstants.Auth.URL_SHOP_IDCARD_AUTH, request, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String url, BaseNetModel model) {
                ToastUtils.show(IdCardAuthActivity.this, "提交成功，请等待审核");
                // Closing on success returns to the screen that opened this one.
                finish();
            }

            @Override
            public void onFinish() {
                binding.tvSubmit.setEnabled(true);
            }
        }));
    }
}
