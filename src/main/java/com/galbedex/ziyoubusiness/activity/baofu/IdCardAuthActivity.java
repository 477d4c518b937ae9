package com.galbedex.ziyoubusiness.activity.baofu;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bumptech.glide.Glide;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.finals.UrlConstants;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.UserLogo;
import com.galbedex.common.net.model.enums.UploadPicType;
import com.galbedex.common.net.model.request.RequestBaofuAccount;
import com.galbedex.common.net.model.response.IdcardAuthInfo;
import com.galbedex.common.utils.CheckPermissionUtils;
import com.galbedex.common.utils.PermissionUtils;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityIdcardAuthBinding;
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
 * 实名认证 for the Baofu account (the step opened while the account's userAuthFlag is still null or
 * was rejected). Name and ID number are read-only here: "自动填入" (tvAutoInput) copies them and the
 * validity from the shop certification; the two ID photos are uploaded. Submitting creates the
 * user authentication, which the server then reviews.
 */
public class IdCardAuthActivity extends BaseNetActivity {
    private static final int REQUEST_IDCARD_FRONT = 91;
    private static final int REQUEST_IDCARD_BACK = 92;
    private static final int PERMISSION_REQUEST_CODE = 1001;
    private static final String TERM_FIXED = "固定期限";
    private static final String TERM_LONG = "长期有效";
    /**
     * Baofu takes year 2999 as "long term".
     */
    private static final String LONG_TERM_DEADLINE = "2999-12-31";

    private ActivityIdcardAuthBinding binding;
    // -1 means the photo has not been uploaded yet.
    private long idCardFrontId = -1;
    private long idCardBackId = -1;
    private int pickRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIdcardAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewToolbarBinding toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.tvTitle.setText("实名认证");
        toolbarBinding.ivBack.setOnClickListener(v -> finish());

        binding.tvAutoInput.setOnClickListener(v -> getIdCardInfo());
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
        binding.tvSubmit.setOnClickListener(v -> submit());
    }

    /**
     * Copies name, ID number and validity of the certified ID card into the form.
     */
    private void getIdCardInfo() {
        addDisposable(ApiManager.getInstance().post(IdcardAuthInfo.class, UrlConstants.Auth.URL_SHOP_IDCARD_INFO, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String url, BaseNetModel model) {
                IdcardAuthInfo info = (IdcardAuthInfo) model.getData();
                if (info == null || TextUtils.isEmpty(info.idCard)) {
                    ToastUtils.show(IdCardAuthActivity.this, "未查询到已认证的身份信息");
                    return;
                }
                binding.etUserRealname.setText(info.name);
                binding.etUserIdcard.setText(info.idCard);
                boolean longTerm = info.longFlag == 1;
                binding.etValidityTimeType.setText(longTerm ? TERM_LONG : TERM_FIXED);
                binding.etValidityTime.setText(longTerm ? TERM_LONG : info.idCardDeadline);
            }

            @Override
            public void onFinish() {
            }
        }));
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
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard)) {
            ToastUtils.show(this, "请先点击自动填入身份信息");
            return;
        }
        if (idCardFrontId == -1) {
            ToastUtils.show(this, "请先上传身份证正面照");
            return;
        }
        if (idCardBackId == -1) {
            ToastUtils.show(this, "请先上传身份证反面照");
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
        request.idCardDeadline = TERM_LONG.equals(term) ? LONG_TERM_DEADLINE : deadline;
        binding.tvSubmit.setEnabled(false);
        addDisposable(ApiManager.getInstance().post(Object.class, UrlConstants.Auth.URL_SHOP_IDCARD_AUTH, request, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String url, BaseNetModel model) {
                ToastUtils.show(IdCardAuthActivity.this, "提交成功，请等待审核");
                finish();
            }

            @Override
            public void onFinish() {
                binding.tvSubmit.setEnabled(true);
            }
        }));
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
        if (resultCode != RESULT_OK || (requestCode != REQUEST_IDCARD_FRONT && requestCode != REQUEST_IDCARD_BACK)) {
            return;
        }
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
