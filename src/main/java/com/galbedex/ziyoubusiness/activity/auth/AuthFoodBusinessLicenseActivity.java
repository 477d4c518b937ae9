/*
 * Collects a merchant's food business license: a license photo, three identifying numbers and an
 * expiry date, then posts them to a create or an update endpoint. onCreate reads the launching
 * extras (authDetail, PASS_FLAG, shopType) and pre-fills the form from any existing license.
 * Choosing a photo checks permissions, opens the Matisse picker, and onActivityResult passes the
 * chosen path to uploadPic/updatePic; only a successful upload stores the server URL that
 * submitFoodLicence requires. Replies to the submit arrive in this activity's onSuccess, matched
 * by endpoint path. After a create it opens the next auth step by shopType, and a RESULT_OK from
 * that step closes this screen too.
 */
package com.galbedex.ziyoubusiness.activity.auth;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.UserLogo;
import com.galbedex.common.net.model.enums.UploadPicType;
import com.galbedex.common.net.model.request.RequestFoodLicense;
import com.galbedex.common.net.model.request.RequestUploadPic;
import com.galbedex.common.net.model.response.ResponseAuthDetail;
import com.galbedex.common.net.model.response.ResponseUploadPic;
import com.galbedex.common.utils.CheckPermissionUtils;
import com.galbedex.common.utils.PermissionUtils;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.PhotoViewActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityFoodBusinessLicenseBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.galbedex.ziyoubusiness.util.DateUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as the IBaseHttpCallBack for both submit requests, so onSuccess must tell them apart by the
 * endpoint path passed back as url.
 */
public class AuthFoodBusinessLicenseActivity extends BaseNetActivity implements IBaseHttpCallBack {
    private ActivityFoodBusinessLicenseBinding binding;
    private ViewToolbarBinding viewToolbarBinding;
    /**
     * Serves both as the Matisse picker request code and as the permission request code, so
     * onActivityResult and onRequestPermissionsResult both match on it.
     */
    private static final int REQUEST_SELECT_FOOD_LICENSE_CODE = 77;
    private long food_license_positive_path_id = -1;
    /**
     * Progress dialog opened by uploadPic and dismissed through closeDialog.
     */
    private TipDialog waitDialog;
    /**
     * Server URL of the uploaded license image. Empty means no usable upload, and
     * submitFoodLicence refuses to post in that state. It is seeded from the existing license in
     * onCreate and cleared when each new upload starts.
     */
    private String food_license_positive_url = "";
    /**
     * Last offset reported by onSlide; read when the sheet starts settling to decide whether a
     * drag should close it.
     */
    private float slideOffset = 0;
    /**
     * Built on the first showDateDialog call and reused after that.
     */
    private TimePickerView mDatePickDialog;
    /**
     * Text of the last date picked in the picker, in DateUtil.FORMAT_SHORT; stays null until the
     * user picks one.
     */
    private String expiryDate;
    /**
     * 弹出框
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * 选择时间类型的Dialog
     */
    private Dialog selectTimeTypeDialog;
    /**
     * 选择时间的类型
     */
    private BaseQuickAdapter selectTimeTypeAdapter;
    /**
     * 1：更新资质 其余：新增资质
     */
    private int flag;
    /**
     * Existing qualification data passed in as "authDetail"; may be null. Used to pre-fill the
     * form and forwarded unchanged by btnNext.
     */
    private ResponseAuthDetail.AuthDetail requestAuthDetail;
    /**
     * A value of 2 shows btnNext and routes to the medicinal step after a create; any other value,
     * including the default 0, hides it and routes to the lssa step.
     */
    private int shopType;
    List<String> timeTypeList = new ArrayList<>();
    /**
     * Request code for the next auth step; a RESULT_OK returned under it closes this screen with
     * RESULT_OK as well.
     */
    private static final int REQUEST_AUTH = 666;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFoodBusinessLicenseBinding.inflate(getLayoutInflater());
        View mView = binding.getRoot();
        setContentView(mView);
        // getExtras() must return a bundle, so the launching intent needs at least one extra; the
        // authDetail entry itself may be missing, which leaves the field null.
        requestAuthDetail = (ResponseAuthDetail.AuthDetail) getIntent().getExtras().getSerializable("authDetail");
        // A missing PASS_FLAG gives 0, which selects the create endpoint in submitFoodLicence.
        flag = getIntent().getIntExtra("PASS_FLAG",0);
        shopType = getIntent().getIntExtra("shopType",0);
        viewToolbarBinding = ViewToolbarBinding.bind(mView.findViewById(R.id.rl_toolbar));
        viewToolbarBinding.tvTitle.setText("资质认证");
        binding.llInfo.setVisibility(View.VISIBLE);
        viewToolbarBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
        binding.ivAddFoodLicense.setOnClickListener(view -> {
            selectPhoto();
        });
        binding.tvLicenseDesc.setOnClickListener(view -> {
            showDescLicense();
        });
        binding.btnFillFinish.setOnClickListener(view -> {
            submitFoodLicence();
        });
        binding.tvValidityTime.setOnClickListener(view -> {
            showDateDialog();
        });
        binding.rivBusinessLicensePositive.setOnClickListener(view -> {
            showBigImage(R.mipmap.icon_food_auth_exmaple);
        });
        // Skips submission and forwards the received detail as it stands to the medicinal step;
        // its result comes back under REQUEST_AUTH.
        binding.btnNext.setOnClickListener(view ->
                ARouter.getInstance().build("/app/activity/auth/medicinal").withSerializable("authDetail", requestAuthDetail).navigation(this,REQUEST_AUTH));
        if(shopType == 2){
            binding.btnNext.setVisibility(View.VISIBLE);
        }else {
            binding.btnNext.setVisibility(View.GONE);
        }

        // Only non-null fields are copied. Copying the URL into food_license_positive_url lets an
        // existing license be resubmitted without uploading a new photo.
        if(requestAuthDetail!=null && requestAuthDetail.license!=null){
            if(requestAuthDetail.license.licenseUrl!=null){
                food_license_positive_url = requestAuthDetail.license.licenseUrl;
                Glide.with(this).load(requestAuthDetail.license.licenseUrl).into(binding.rivFoodBusinessLicense);
            }
            if(requestAuthDetail.license.licenseCode!=null){
                binding.etLicenseNo.setText(requestAuthDetail.license.licenseCode);
            }
            if(requestAuthDetail.license.licenseDeadline!=null){
                binding.tvValidityTime.setText(requestAuthDetail.license.licenseDeadline);
            }
            if(requestAuthDetail.license.proprietorCode!=null){
                binding.etBusinessNo.setText(requestAuthDetail.qualification.merchantBusinessLicenseNumber);
            }
            if(requestAuthDetail.license.societyCreditCode!=null){
                binding.etCreditCode.setText(requestAuthDetail.license.societyCreditCode);
            }
        }
    }

    /**
     * PhotoViewActivity gets a one-item "picList" whose only entry is the resource id turned into
     * text by imgUrl+"", with currentPosition 0 so that item opens first.
     */
    private void showBigImage(int imgUrl) {
        ArrayList<String> imgList = new ArrayList<>();
        imgList.add(imgUrl+"");
        Intent intent = new Intent(AuthFoodBusinessLicenseActivity.this, PhotoViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("picList", imgList);
        intent.putExtras(bundle);
        intent.putExtra("currentPosition", 0);
        startActivity(intent);
    }

    /**
     * Shows a year/month/day picker whose earliest date is the current day and which has no upper
     * limit. Only a date picked here sets expiryDate, so a deadline pre-filled in onCreate does
     * not preselect the picker; it then opens on the current date.
     */
    private void showDateDialog() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar minDate = Calendar.getInstance();
        //时间选择器
        if (mDatePickDialog == null) {
            mDatePickDialog = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    expiryDate = DateUtil.dateToString(date, DateUtil.FORMAT_SHORT);
                    binding.tvValidityTime.setText(expiryDate);
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .isDialog(false)
                    .setTitleText("设置有效期至")
                    .setRangDate(minDate, null)
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")
                    .isCyclic(false)
                    .setLineSpacingMultiplier(2.5f)
                    .setOutSideCancelable(true)
                    .isCenterLabel(false)
                    .build();
        }

        /*如果不设置的话，默认是系统时间*/
        if (selectedDate != null && expiryDate!=null && expiryDate.length()>0 &&
                expiryDate.split("-").length>2) {
            // Runs only when the text has at least three dash-separated parts, as in 2030-05-01.
            // java.sql.Date.valueOf accepts only yyyy-[m]m-[d]d and throws
            // IllegalArgumentException on any other layout.
            selectedDate.setTime(java.sql.Date.valueOf(expiryDate));
            mDatePickDialog.setDate(selectedDate);
        }
        mDatePickDialog.show();
    }

    /**
     * Checks fields in a fixed order and stops at the first one missing, with a toast: image URL,
     * business number, license number, credit code, deadline. Inputs are trimmed, so a field
     * holding only spaces counts as empty. The reply is handled in this activity's onSuccess.
     */
    private void submitFoodLicence() {
        RequestFoodLicense requestData = new RequestFoodLicense();
        // Also empty while an upload is still running, because uploadPic clears the URL before the
        // upload starts.
        if(TextUtils.isEmpty(food_license_positive_url)){
            ToastUtils.show(this,"请先上传许可证");
            return;
        }
        requestData.licenseUrl = food_license_positive_url;
        String proprietorCode = binding.etBusinessNo.getText().toString().trim();
        if(TextUtils.isEmpty(proprietorCode)){
            ToastUtils.show(this,"请填写经营者编号");
            return;
        }
        requestData.proprietorCode = proprietorCode;
        String licenseCode = binding.etLicenseNo.getText().toString().trim();
        if(TextUtils.isEmpty(licenseCode)){
            ToastUtils.show(this,"请填写许可证编号");
            return;
        }
        requestData.licenseCode = licenseCode;
        String societyCreditCode = binding.etCreditCode.getText().toString().trim();
        if(TextUtils.isEmpty(societyCreditCode)){
            ToastUtils.show(this,"请填写社会信用代码");
            return;
        }
        requestData.societyCreditCode = societyCreditCode;
        // Reads the label rather than expiryDate, so both a pre-filled deadline and a picked one
        // are accepted.
        String licenseDeadline = binding.tvValidityTime.getText().toString().trim();
        if(TextUtils.isEmpty(licenseDeadline)){
            ToastUtils.show(this,"请填写有效期");
            return;
        }
        requestData.licenseDeadline = licenseDeadline;
        // flag 1 posts to the update endpoint and expects a String. Any other value posts to the
        // create endpoint and expects an AuthDetail, which onSuccess forwards to the next step.
        if(flag == 1){
            addDisposable(ApiManager.getInstance().post(String.class, "api-user/application/merchant/v2/license/update",
                    requestData, AuthFoodBusinessLicenseActivity.this));
        }else {
            addDisposable(ApiManager.getInstance().post(ResponseAuthDetail.AuthDetail.class, "api-user/application/merchant/v2/license",
                    requestData, AuthFoodBusinessLicenseActivity.this));
        }

    }

    /**
     * 说明
     */
    private void showDescLicense() {
        // Closes any sheet that is still showing before a new one replaces the field, so only one
        // instance stays referenced.
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
        bottomSheetDialog = new BottomSheetDialog(this, R.style.dialog);
        View view = View.inflate(this, R.layout.dialog_layout_license_desc, null);
        bottomSheetDialog.setContentView(view);
        TextView tv_desc_1 = view.findViewById(R.id.tv_desc_1);
        TextView tv_desc_2 = view.findViewById(R.id.tv_desc_2);
        TextView tv_desc_3 = view.findViewById(R.id.tv_desc_3);
        TextView tv_desc_4 = view.findViewById(R.id.tv_desc_4);
        TextView tv_desc_5 = view.findViewById(R.id.tv_desc_5);
        TextView tv_desc_6 = view.findViewById(R.id.tv_desc_6);
        TextView tv_desc_7 = view.findViewById(R.id.tv_desc_7);
        tv_desc_1.setText(Html.fromHtml("<b>普通餐馆：</b>营业执照+餐饮服务许可证/食品经营许可证(2选1）"));
        tv_desc_2.setText(Html.fromHtml("<b>饮品类：</b>营业执照+餐饮服务许可证/食品经营许可证(2选1）"));
        tv_desc_3.setText(Html.fromHtml("<b>鲜花类/水果类/蔬菜类：：</b>营业执照（许可证图片上传营业执照图片即可）"));
        tv_desc_4.setText(Html.fromHtml("<b>超市类：</b>营业执照+食品流通许可证/食品经营许可证(2选1）"));
        tv_desc_5.setText(Html.fromHtml("<b>蛋糕类：</b>营业执照+餐饮服务许可证/食品经营许可证(2选1）"));
        tv_desc_6.setText(Html.fromHtml("<b>药品类/成人用品：</b>营业执照+药品经营许可证（食品经营许可、医疗器械经营许可选填）"));
        tv_desc_7.setText(Html.fromHtml("<b>双证合一：</b>执照上明确写明双证合一，不再另发餐饮服务许可证的，请分别在【营业执照】端口及【许可证】端口上传此执照图片"));
        TextView btnConfirm = view.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(v -> {
            if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
        // The peek height is set to the full display height so the sheet opens at its full content
        // height rather than partly collapsed.
        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        mDialogBehavior.setPeekHeight(getWindowHeight());
        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Returns a sheet that was swiped to hidden to the collapsed state; closing is
                // handled by the settling check below instead.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                // slideOffset runs from -1 (hidden) through 0 (collapsed). Letting go at -0.5
                // dismisses the dialog, while letting go at -0.1 lets the sheet settle back.
                if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    if (slideOffset <= -0.28) {
                        //拖拽关闭弹窗
                        bottomSheetDialog.dismiss();
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Stored in a field because onStateChanged receives no offset of its own.
                AuthFoodBusinessLicenseActivity.this.slideOffset = slideOffset;
            }
        });
    }

    /**
     * 获取窗口的高度
     * <p>
     * Get window height
     */
    private int getWindowHeight() {
        // Full display height in pixels, used as the sheet's peek height.
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 选择照片文件
     */
    private void selectPhoto() {
        // With permission, opens Matisse to pick exactly one image, with camera capture allowed
        // through the app's file provider. Without permission, vilidatePermissions asks for it.
        boolean hasPermissions = PermissionUtils.checkPermissionsGroup(AuthFoodBusinessLicenseActivity.this, CheckPermissionUtils.picPermissions);
        if (!hasPermissions) {
            vilidatePermissions();
        } else {
            Matisse.from(AuthFoodBusinessLicenseActivity.this)
                    .choose(MimeType.ofImage())
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "com.galbedex.ziyoubusiness.fileprovider", "pic"))
                    .countable(true)
                    .maxSelectable(1)
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_120))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .theme(R.style.Matisse_Dracula)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .showPreview(true)
                    .forResult(REQUEST_SELECT_FOOD_LICENSE_CODE);
        }
    }


    /**
     * Checks again, then requests the permissions under REQUEST_SELECT_FOOD_LICENSE_CODE so the
     * answer reaches onRequestPermissionsResult; if they were already granted it opens the same
     * picker directly.
     */
    private void vilidatePermissions() {
        boolean hasPermissions = PermissionUtils.checkPermissionsGroup(AuthFoodBusinessLicenseActivity.this, CheckPermissionUtils.picPermissions);
        if (!hasPermissions) {
            PermissionUtils.requestPermissions(AuthFoodBusinessLicenseActivity.this, CheckPermissionUtils.picPermissions, REQUEST_SELECT_FOOD_LICENSE_CODE);
        } else {
            Matisse.from(AuthFoodBusinessLicenseActivity.this)
                    .choose(MimeType.ofImage())
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "com.galbedex.ziyoubusiness.fileprovider", "pic"))
                    .countable(true)
                    .maxSelectable(1)
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_120))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .theme(R.style.Matisse_Dracula)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .showPreview(true)
                    .forResult(REQUEST_SELECT_FOOD_LICENSE_CODE);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The loop stops at the first denied permission. An empty grantResults array leaves
        // isAllSuccess true and opens the picker.
        if (requestCode == REQUEST_SELECT_FOOD_LICENSE_CODE) {
            boolean isAllSuccess = true;
            for (int permissionResult : grantResults) {
                isAllSuccess = permissionResult == PackageManager.PERMISSION_GRANTED;
                if (!isAllSuccess) {
                    break;
                }
            }
            if (isAllSuccess) {
                Matisse.from(AuthFoodBusinessLicenseActivity.this)
                        .choose(MimeType.ofImage())
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.galbedex.ziyoubusiness.fileprovider", "pic"))
                        .countable(true)
                        .maxSelectable(1)
                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_120))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .theme(R.style.Matisse_Dracula)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .showPreview(true)
                        .forResult(REQUEST_SELECT_FOOD_LICENSE_CODE);
            } else {
                // Any denial sends the user to a dialog that points to the system settings page.
                showPermissionDialog();
            }
        }
    }

    /**
     * Created on the first denial and reused afterwards; the builder made on later calls is thrown
     * away.
     */
    AlertDialog openAppDetDialog;

    /**
     * 显示权限未开的提示框
     */
    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.app_name)
                + getResources().getString(R.string.alivc_little_dialog_permission_tips));
        // Opens this app's system details page in a new task, kept out of history and out of the
        // recents list.
        builder.setPositiveButton(getResources().getString(R.string.alivc_little_main_dialog_setting), (dialog, which) -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);

            //取得当前应用的包名URI
            Uri uri = Uri.parse("package:" + getPackageName());
            intent.setData(uri);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

            //打开
            startActivity(intent);
        })
                .setCancelable(false)
                .setNegativeButton(getResources().getString(R.string.alivc_little_main_dialog_not_setting),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });

        if (openAppDetDialog == null) {
            openAppDetDialog = builder.create();
        }
        if (openAppDetDialog != null && !openAppDetDialog.isShowing()) {
            openAppDetDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled picker or next step leaves every field unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case REQUEST_SELECT_FOOD_LICENSE_CODE:
                        // A timestamped .jpg path inside the app's external Pictures directory,
                        // handed to Luban as its target.
                        String newPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
                        // maxSelectable(1) means the result list holds a single path, so the first
                        // entry is the chosen image.
                        String selectedPath = Matisse.obtainPathResult(data).get(0);
                        //压缩图片
                        Luban.with(this).load(selectedPath).ignoreBy(100)
                                .setTargetDir(newPath)
                                .filter(new CompressionPredicate() {
                                    @Override
                                    public boolean apply(String path) {
                                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                    }
                                }).setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        }).launch();
                        // The upload is given the path the picker returned.
                        if (!TextUtils.isEmpty(selectedPath)) {
                            uploadPic(selectedPath, REQUEST_SELECT_FOOD_LICENSE_CODE);
                        }
                        break;
                    // Passes the next step's success back up, so the whole chain of auth screens
                    // closes together.
                    case REQUEST_AUTH:
                        setResult(RESULT_OK);
                        finish();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;


        }

    }

    /**
     * Shows a non-cancellable progress dialog and loads the local image into the preview at once.
     * It clears the URL so the form cannot be submitted until updatePic stores the new one.
     */
    private void uploadPic(String path, int requestCode) {
        waitDialog = WaitDialog.show(AuthFoodBusinessLicenseActivity.this, "上传中");
        waitDialog.setCancelable(false);
        RequestUploadPic uploadPic = new RequestUploadPic();
        uploadPic.path = path;

        switch (requestCode) {
            case REQUEST_SELECT_FOOD_LICENSE_CODE:
                uploadPic.type = UploadPicType.HandIdCard.getType();
                Glide.with(this).load(path).into(binding.rivFoodBusinessLicense);
                food_license_positive_url = "";
                break;
            default:
                // Any other request code closes the dialog but still goes on to updatePic.
                waitDialog.doDismiss();
                break;
        }

        updatePic(uploadPic, requestCode);
    }

    /**
     * Uploads the file through ApiManager with its own callback and registers the request with
     * addDisposable. Both onFinish and onSuccess call closeDialog; repeated calls are harmless
     * because closeDialog checks isShow first.
     */
    public void updatePic(RequestUploadPic uploadPic, int requestCode) {
        addDisposable(ApiManager.getInstance().uploadPic(uploadPic.path, new IBaseHttpCallBack() {
            @Override
            public void onFinish() {
                closeDialog();
            }

            @Override
            public void onSuccess(String url, BaseNetModel systemMessageNetModel) {
                ResponseUploadPic response = new ResponseUploadPic();
                // Assumes the upload reply's data is a UserLogo carrying the image URL.
                response.data = (UserLogo) systemMessageNetModel.getData();
                switch (requestCode) {
                    case REQUEST_SELECT_FOOD_LICENSE_CODE:
                        // Only this line sets the URL that is submitted. Until the upload of the
                        // picture shown succeeds, the field stays empty.
                        food_license_positive_url = response.data.url;
                        break;
                    default:
                        closeDialog();
                        break;
                }
                closeDialog();
            }
        }));
    }

    /**
     * Checks for null and for isShow first, so it can be called several times or before any upload
     * has started.
     */
    private void closeDialog() {
        if (waitDialog != null) {
            if (waitDialog.isShow) {
                waitDialog.doDismiss();
            }
        }
    }

    /**
     * The path strings must match those posted in submitFoodLicence exactly. A create reply
     * forwards its returned AuthDetail to the medicinal step when shopType is 2 and to the lssa
     * step otherwise, both under REQUEST_AUTH. An update reply finishes without setting a result.
     */
    @Override
    public void onSuccess(String url, BaseNetModel systemMessageNetModel) {
        if("api-user/application/merchant/v2/license".equals(url)){
            if(shopType==2){
                ARouter.getInstance().build("/app/activity/auth/medicinal").withSerializable("authDetail", (ResponseAuthDetail.AuthDetail) systemMessageNetModel.getData()).navigation(this,REQUEST_AUTH);
            }else {
                ARouter.getInstance().build("/app/activity/auth/lssa").withSerializable("authDetail", (ResponseAuthDetail.AuthDetail) systemMessageNetModel.getData()).navigation(this,REQUEST_AUTH);
            }
        }else if("api-user/application/merchant/v2/license/update".equals(url)){
            finish();
        }
    }

    /**
     * The submit requests open no progress dialog, so there is nothing to close here.
     */
    @Override
    public void onFinish() {

    }
}
