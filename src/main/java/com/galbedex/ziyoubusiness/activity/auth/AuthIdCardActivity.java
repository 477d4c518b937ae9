/*
 * Collects name, ID number, validity term and the two card photos. The photo upload and the term
 * and date pickers come from IdCardPhotoActivity, which this screen wires to its own views. submit
 * checks the fields in order and posts to one of two endpoints chosen by flag. On first
 * certification, the server's updated AuthDetail goes to the hand-held ID step, which is started
 * for a result. onActivityResult ends this screen when that chain succeeds.
 */
package com.galbedex.ziyoubusiness.activity.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.finals.UrlConstants;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.response.ResponseAuthDetail;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.auth.bean.RequestAuthIdCardBean;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthIdCardBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

/**
 * 身份证认证: the ID-card step of shop certification, between ShopInfoCreateActivity and
 * AuthHandIdCardActivity. Extras: "authDetail" (prefills the form), "shopType" (passed on) and
 * "PASS_FLAG" (1 = renew from ShopAuthInfoActivity: posts the update and closes). When the later
 * steps report RESULT_OK, this step reports RESULT_OK too and closes.
 */
public class AuthIdCardActivity extends IdCardPhotoActivity {
    /**
     * Request code for the hand-held ID step; onActivityResult matches it.
     */
    private static final int REQUEST_AUTH = 666;

    private ActivityAuthIdCardBinding binding;
    /**
     * Prefill data; null when nothing is passed, and then the form starts empty.
     */
    private ResponseAuthDetail.AuthDetail authDetail;
    private int shopType;
    /**
     * 1 means renewal; any other value means first-time certification.
     */
    private int flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuthIdCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewToolbarBinding toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.tvTitle.setText("身份认证");
        toolbarBinding.ivBack.setOnClickListener(v -> finish());

        authDetail = (ResponseAuthDetail.AuthDetail) getIntent().getSerializableExtra("authDetail");
        shopType = getIntent().getIntExtra("shopType", 0);
        flag = getIntent().getIntExtra("PASS_FLAG", 0);

        // The base class handles photo taps and uploads, the term menu and the date picker for
        // these views.
        bindIdCardPhotos(binding.rivIdcardPositive, binding.rivIdcardNegative);
        bindValidity(binding.etValidityTimeType, binding.etValidityTime);
        binding.tvShopProtocol.setOnClickListener(v -> RouteUtil.forwardProtocol(0));
        binding.rlFinish.setOnClickListener(v -> submit());
        showIdentity();
    }

    private void showIdentity() {
        if (authDetail == null || authDetail.identity == null) {
            return;
        }
        ResponseAuthDetail.AuthDetail.Identity identity = authDetail.identity;
        binding.etUserRealname.setText(identity.name);
        binding.etUserIdcard.setText(identity.idCard);
        // The term field shows the server's description. submit turns any text other than
        // TERM_FIXED into LONG_EFFECTIVE.
        if (identity.certificateTerm != null) {
            binding.etValidityTimeType.setText(identity.certificateTerm.desc);
        }
        binding.etValidityTime.setText(identity.deadline);
        if (identity.idCardFront != null) {
            // A prefilled photo's id already counts as uploaded, so the user does not need to pick
            // it again.
            idCardFrontId = identity.idCardFront.id;
            Glide.with(this).load(identity.idCardFront.url).into(binding.rivIdcardPositive);
        }
        if (identity.idCardBack != null) {
            idCardBackId = identity.idCardBack.id;
            Glide.with(this).load(identity.idCardBack.url).into(binding.rivIdcardNegative);
        }
    }

    private void submit() {
        String name = binding.etUserRealname.getText().toString().trim();
        String idCard = binding.etUserIdcard.getText().toString().trim();
        String term = binding.etValidityTimeType.getText().toString().trim();
        String deadline = binding.etValidityTime.getText().toString().trim();
        // The photos are checked first, then the text fields and the agreement. Each check stops
        // at the first problem and shows a toast.
        if (!idCardPhotosUploaded()) {
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(this, "请填写真实姓名");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.show(this, "请填写身份证号");
            return;
        }
        if (TextUtils.isEmpty(term)) {
            ToastUtils.show(this, "请先选择证件期限");
            return;
        }
        if (TextUtils.isEmpty(deadline)) {
            ToastUtils.show(this, "请先填写有效期");
            return;
        }
        if (!binding.scCheck.isChecked()) {
            ToastUtils.show(this, "请先阅读并同意协议");
            return;
        }
        RequestAuthIdCardBean request = new RequestAuthIdCardBean();
        request.name = name;
        request.idCard = idCard;
        request.idCardFrontId = idCardFrontId;
        request.idCardBackId = idCardBackId;
        // Same term codes as the business licence step.
        request.certificateTerm = TERM_FIXED.equals(term) ? "FIXED" : "LONG_EFFECTIVE";
        request.deadline = deadline;
        // Renewal posts to the update endpoint and closes without setting a result.
        if (flag == 1) {
            addDisposable(ApiManager.getInstance().post(String.class, UrlConstants.Auth.URL_SHOP_AUTH_IDCARD_UPDATE, request, new IBaseHttpCallBack() {
                @Override
                public void onSuccess(String url, BaseNetModel model) {
                    finish();
                }

                @Override
                public void onFinish() {
                }
            }));
        } else {
            // First-time certification posts to the identity endpoint; the reply is the updated
            // AuthDetail.
            addDisposable(ApiManager.getInstance().post(ResponseAuthDetail.AuthDetail.class, UrlConstants.Auth.URL_SHOP_AUTH_IDENTITY_IDCARD, request, new IBaseHttpCallBack() {
                @Override
                public void onSuccess(String url, BaseNetModel model) {
                    // Started with REQUEST_AUTH, so that step's RESULT_OK closes this one too;
                    // shopType is passed on unchanged.
                    ARouter.getInstance().build(RouteUtil.PATH_AUTH_HAND_ID_CARD)
                            .withSerializable("authDetail", (ResponseAuthDetail.AuthDetail) model.getData())
                            .withInt("shopType", shopType)
                            .navigation(AuthIdCardActivity.this, REQUEST_AUTH);
                }

                @Override
                public void onFinish() {
                }
            }));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super comes first so the base class still handles the picker results for the photos.
        super.onActivityResult(requestCode, resultCode, data);
        // The later certification steps finished: this step is done too.
        if (resultCode == RESULT_OK && requestCode == REQUEST_AUTH) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
