package com.galbedex.ziyoubusiness.activity.auth;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bumptech.glide.Glide;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.finals.UrlConstants;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.UserLogo;
import com.galbedex.common.net.model.enums.UploadPicType;
import com.galbedex.common.net.model.response.ResponseAuthDetail;
import com.galbedex.common.utils.CheckPermissionUtils;
import com.galbedex.common.utils.PermissionUtils;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.auth.bean.RequestAuthIdCardBean;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthIdCardBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.galbedex.ziyoubusiness.util.BitmapUtil;
import com.galbedex.ziyoubusiness.util.DateUtil;
import com.kongzue.dialog.v3.BottomMenu;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.Calendar;
import java.util.List;

/**
 * 身份证认证: the ID-card step of shop certification, between ShopInfoCreateActivity and
 * AuthHandIdCardActivity. Extras: "authDetail" (prefills the form), "shopType" (passed on) and
 * "PASS_FLAG" (1 = renew from ShopAuthInfoActivity: posts the update and closes). When the later
 * steps report RESULT_OK, this step reports RESULT_OK too and closes.
 */
public class AuthIdCardActivity extends BaseNetActivity {
    private static final int REQUEST_IDCARD_FRONT = 91;
    private static final int REQUEST_IDCARD_BACK = 92;
    private static final int REQUEST_AUTH = 666;
    private static final int PERMISSION_REQUEST_CODE = 1001;
    private static final String TERM_FIXED = "固定期限";
    private static final String TERM_LONG = "长期有效";

    private ActivityAuthIdCardBinding binding;
    private ResponseAuthDetail.AuthDetail authDetail;
    private int shopType;
    private int flag;
    // -1 means no photo uploaded (or submitted before) yet.
    private long idCardFrontId = -1;
    private long idCardBackId = -1;
    private int pickRequest;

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

        binding.rivIdcardPositive.setOnClickListener(v -> selectPhoto(REQUEST_IDCARD_FRONT));
        binding.rivIdcardNegative.setOnClickListener(v -> selectPhoto(REQUEST_IDCARD_BACK));
        binding.etValidityTimeType.setOnClickListener(v -> BottomMenu.show(this, new String[]{TERM_FIXED, TERM_LONG}, (text, index) -> {
            binding.etValidityTimeType.setText(index == 0 ? TERM_FIXED : TERM_LONG);
            binding.etValidityTime.setText(index == 0 ? "" : TERM_LONG);
        }));
        binding.etValidityTime.setOnClickListener(v -> {
            if (!TERM_LONG.equals(binding.etValidityTimeType.getText().toString())) {
                binding.etValidityTimeType.setText(TERM_FIXED);
                showDatePicker();
            }
        });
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
        if (identity.certificateTerm != null) {
            binding.etValidityTimeType.setText(identity.certificateTerm.desc);
        }
        binding.etValidityTime.setText(identity.deadline);
        if (identity.idCardFront != null) {
            idCardFrontId = identity.idCardFront.id;
            Glide.with(this).load(identity.idCardFront.url).into(binding.rivIdcardPositive);
        }
        if (identity.idCardBack != null) {
            idCardBackId = identity.idCardBack.id;
            Glide.with(this).load(identity.idCardBack.url).into(binding.rivIdcardNegative);
        }
    }

    private void showDatePicker() {
        new TimePickerBuilder(this, (date, v) -> binding.etValidityTime.setText(DateUtil.dateToString(date, DateUtil.FORMAT_SHORT)))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("设置有效期至")
                .setRangDate(Calendar.getInstance(), null)
                .build()
                .show();
    }

    private void submit() {
        String name = binding.etUserRealname.getText().toString().trim();
        String idCard = binding.etUserIdcard.getText().toString().trim();
        String term = binding.etValidityTimeType.getText().toString().trim();
        String deadline = binding.etValidityTime.getText().toString().trim();
        if (idCardFrontId == -1) {
            ToastUtils.show(this, "请先上传身份证正面照");
            return;
        }
        if (idCardBackId == -1) {
            ToastUtils.show(this, "请先上传身份证反面照");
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
            addDisposable(ApiManager.getInstance().post(ResponseAuthDetail.AuthDetail.class, UrlConstants.Auth.URL_SHOP_AUTH_IDENTITY_IDCARD, request, new IBaseHttpCallBack() {
                @Override
                public void onSuccess(String url, BaseNetModel model) {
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

    private void selectPhoto(int requestCode) {
        pickRequest = requestCode;
        if (PermissionUtils.checkPermissionsGroup(this, CheckPermissionUtils.whriteReadPermissions)) {
            openPicker(requestCode);
        } else {
            PermissionUtils.requestPermissions(this, CheckPermissionUtils.whriteReadPermissions, PERMISSION_REQUEST_CODE);
        }
    }

    private void openPicker(int requestCode) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.galbedex.ziyoubusiness.fileprovider", "pic"))
                .maxSelectable(1)
                .imageEngine(new GlideEngine())
                .forResult(requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.show(this, "相册及相机权限未开启，无法上传身份证照片");
                return;
            }
        }
        openPicker(pickRequest);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_AUTH) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == REQUEST_IDCARD_FRONT || requestCode == REQUEST_IDCARD_BACK) {
            List<String> selected = Matisse.obtainPathResult(data);
            if (selected == null || selected.isEmpty()) {
                return;
            }
            String filePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
            String path = BitmapUtil.save(filePath, BitmapUtil.getimage(selected.get(0)), 4 * 1024);
            if (!TextUtils.isEmpty(path)) {
                uploadPic(path, requestCode == REQUEST_IDCARD_FRONT);
            }
        }
    }

    private void uploadPic(String path, boolean front) {
        ImageView target = front ? binding.rivIdcardPositive : binding.rivIdcardNegative;
        Glide.with(this).load(path).into(target);
        String type = (front ? UploadPicType.IdCardFront : UploadPicType.IdCardBack).getType();
        showLoading();
        addDisposable(ApiManager.getInstance().uploadPic(type, path, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String url, BaseNetModel model) {
                UserLogo logo = (UserLogo) model.getData();
                if (front) {
                    idCardFrontId = logo.id;
                } else {
                    idCardBackId = logo.id;
                }
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        }));
    }
}
