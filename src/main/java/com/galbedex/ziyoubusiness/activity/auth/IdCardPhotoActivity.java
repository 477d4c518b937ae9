/*
 * Subclasses call bindIdCardPhotos and bindValidity once their views exist, and call
 * idCardPhotosUploaded before submitting. A tap on a photo goes through selectPhoto, then a
 * permission check, then the Matisse picker. onActivityResult writes a compressed copy of the
 * chosen picture and uploadPic sends it. Upload success stores the server id in idCardFrontId or
 * idCardBackId. Subclasses also set these ids directly when prefilling.
 */
package com.galbedex.ziyoubusiness.activity.auth;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bumptech.glide.Glide;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.UserLogo;
import com.galbedex.common.net.model.enums.UploadPicType;
import com.galbedex.common.utils.CheckPermissionUtils;
import com.galbedex.common.utils.PermissionUtils;
import com.galbedex.common.utils.ToastUtils;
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
 * What the two ID-card screens (AuthIdCardActivity and baofu.IdCardAuthActivity) share: the front
 * and back photos, picked with the picker and uploaded at once (their ids stay -1 until then), and
 * the validity term with its end date.
 */
public abstract class IdCardPhotoActivity extends BaseNetActivity {
    /**
     * These two request codes tell onActivityResult which side a picked picture belongs to.
     */
    private static final int REQUEST_IDCARD_FRONT = 91;
    private static final int REQUEST_IDCARD_BACK = 92;
    private static final int PERMISSION_REQUEST_CODE = 1001;
    /**
     * The menu texts also serve as stored values: subclasses compare the term field against
     * TERM_FIXED.
     */
    protected static final String TERM_FIXED = "固定期限";
    protected static final String TERM_LONG = "长期有效";

    /**
     * -1 means this side has no uploaded photo yet.
     */
    protected long idCardFrontId = -1;
    protected long idCardBackId = -1;
    private ImageView frontView;
    private ImageView backView;
    /**
     * Remembers which side was tapped while the permission dialog is open, so the right picker
     * opens after the grant.
     */
    private int pickRequest;

    /** Tapping either picture picks and uploads that side of the card. */
    protected void bindIdCardPhotos(ImageView front, ImageView back) {
        frontView = front;
        backView = back;
        front.setOnClickListener(v -> selectPhoto(REQUEST_IDCARD_FRONT));
        back.setOnClickListener(v -> selectPhoto(REQUEST_IDCARD_BACK));
    }

    /** The term menu (fixed or long term) and, for a fixed term, the end date picker. */
    protected void bindValidity(TextView termView, TextView deadlineView) {
        // Choosing a fixed term clears the date so one must be picked. Choosing long term writes
        // TERM_LONG into the date field, so it is not empty at submit.
        termView.setOnClickListener(v -> BottomMenu.show(this, new String[]{TERM_FIXED, TERM_LONG}, (text, index) -> {
            termView.setText(index == 0 ? TERM_FIXED : TERM_LONG);
            deadlineView.setText(index == 0 ? "" : TERM_LONG);
        }));
        deadlineView.setOnClickListener(v -> {
            // The date picker opens only for a non-long term, and tapping the date also sets the
            // term. Example: with an empty term, a tap sets 固定期限 and opens the picker.
            if (!TERM_LONG.equals(termView.getText().toString())) {
                termView.setText(TERM_FIXED);
                // Year, month and day only, with today as the earliest date; the result is
                // formatted with DateUtil.FORMAT_SHORT.
                new TimePickerBuilder(this, (date, view) -> deadlineView.setText(DateUtil.dateToString(date, DateUtil.FORMAT_SHORT)))
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("设置有效期至")
                        .setRangDate(Calendar.getInstance(), null)
                        .build()
                        .show();
            }
        });
    }

    /** True when both photos are uploaded; otherwise says which one is missing. */
    protected boolean idCardPhotosUploaded() {
        // The front is checked first, so only one message is shown even when both photos are
        // missing.
        if (idCardFrontId == -1) {
            ToastUtils.show(this, "请先上传身份证正面照");
            return false;
        }
        if (idCardBackId == -1) {
            ToastUtils.show(this, "请先上传身份证反面照");
            return false;
        }
        return true;
    }

    private void selectPhoto(int requestCode) {
        pickRequest = requestCode;
        // Checks the CheckPermissionUtils.whriteReadPermissions group; if any is missing it asks
        // first, and the result handler opens the picker.
        if (PermissionUtils.checkPermissionsGroup(this, CheckPermissionUtils.whriteReadPermissions)) {
            openPicker(requestCode);
        } else {
            PermissionUtils.requestPermissions(this, CheckPermissionUtils.whriteReadPermissions, PERMISSION_REQUEST_CODE);
        }
    }

    private void openPicker(int requestCode) {
        // Picks one image from the album or takes a photo with the camera; camera shots are shared
        // through the app's FileProvider authority in the "pic" directory.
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
        // Any denied permission stops here with a toast.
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
        // Other request codes are left to subclasses, such as AuthIdCardActivity's REQUEST_AUTH.
        if (resultCode != RESULT_OK || (requestCode != REQUEST_IDCARD_FRONT && requestCode != REQUEST_IDCARD_BACK)) {
            return;
        }
        List<String> selected = Matisse.obtainPathResult(data);
        if (selected == null || selected.isEmpty()) {
            return;
        }
        // A time-stamped name in the app's external pictures folder gives each pick its own file.
        String filePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        // BitmapUtil.getimage loads the picture and BitmapUtil.save writes it to that file. An
        // empty returned path skips the upload.
        String path = BitmapUtil.save(filePath, BitmapUtil.getimage(selected.get(0)), 4 * 1024);
        if (!TextUtils.isEmpty(path)) {
            uploadPic(path, requestCode == REQUEST_IDCARD_FRONT);
        }
    }

    private void uploadPic(String path, boolean front) {
        // The new picture is shown at once, but the old id is cleared first, so a failed upload
        // leaves this side counted as missing.
        Glide.with(this).load(path).into(front ? frontView : backView);
        if (front) {
            idCardFrontId = -1;
        } else {
            idCardBackId = -1;
        }
        String type = (front ? UploadPicType.IdCardFront : UploadPicType.IdCardBack).getType();
        // The loading view stays up until onFinish, whether the upload succeeds or fails.
        showLoading();
        addDisposable(ApiManager.getInstance().uploadPic(type, path, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String url, BaseNetModel model) {
                // The server's UserLogo id becomes the id that submit sends for this side.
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
