/*
 * Runs one step of a merchant identity flow in which the user supplies a hand-held ID card photo.
 * A tap on the preview first checks storage and camera permissions, then opens the Matisse picker.
 * The chosen image is recompressed to a file, that file is uploaded, and the returned picture id
 * is kept in idcard_handpositive_path_id. Submitting posts only that id, then opens the
 * qualification screen. A RESULT_OK from that screen closes this one with RESULT_OK as well. An id
 * of -1 means no finished upload, and submitting is blocked while it holds.
 */
package com.galbedex.ziyoubusiness.activity.auth;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseAuthActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.UserLogo;
import com.galbedex.common.net.model.enums.UploadPicType;
import com.galbedex.common.net.model.request.RequestUploadPic;
import com.galbedex.common.net.model.response.ResponseAuthDetail;
import com.galbedex.common.net.model.response.ResponseUploadPic;
import com.galbedex.common.utils.CheckPermissionUtils;
import com.galbedex.common.utils.PermissionUtils;
import com.galbedex.common.utils.ToastUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.PhotoViewActivity;
import com.galbedex.ziyoubusiness.activity.auth.bean.RequestAuthHandIdCardBean;
import com.galbedex.ziyoubusiness.util.BitmapUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives callbacks for the submit request only. Photo uploads use their own anonymous callback
 * in updatePic.
 */
public class AuthHandIdCardActivity extends BaseAuthActivity implements IBaseHttpCallBack {
    /**
     * Request code for the Matisse picker. It is also reused as the upload type passed through
     * uploadPic and updatePic.
     */
    private static final int REQUEST_SELECT_IDCARD_HANDPOSITIVE_CODE = 94;
    /**
     * Server id of the uploaded photo, or -1 when there is none. It is prefilled in initView,
     * reset to -1 when a new local photo is chosen, and set again when that upload succeeds.
     */
    private long idcard_handpositive_path_id = -1;
    /**
     * Matched in onRequestPermissionsResult to tell this screen's permission request apart from
     * others.
     */
    public static final int PERMISSION_REQUEST_CODE = 1001;
    /**
     * Holds the wait dialog of the latest upload. Each call to uploadPic replaces it, and
     * closeDialog dismisses it.
     */
    private TipDialog waitDialog;
    private ImageView rivIdcardHandPositive;
    /**
     * Earlier auth data from the "authDetail" extra. It may be null, and each nested field is
     * null-checked before use.
     */
    private ResponseAuthDetail.AuthDetail requestAuthDetail;
    /**
     * Read from the "shopType" extra, defaulting to 0, and passed unchanged to the qualification
     * screen.
     */
    private int shopType;
    /**
     * Request code for the qualification screen, checked in onActivityResult.
     */
    public static final int REQUEST_AUTH = 0x29a;

    @Override
    public void initView() {
        setContentView(R.layout.activity_auth_hand_id_card);
        findViewById(R.id.iv_back).setOnClickListener((v) -> {
            this.finish();
        });
        ((TextView) findViewById(R.id.tv_title)).setText("手持身份证");
        rivIdcardHandPositive = findViewById(R.id.riv_idcard_hand_positive);
        findViewById(R.id.riv_idcard_hand_positive).setOnClickListener((v ->{
            selectPhoto();
        }));
        findViewById(R.id.rl_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAuth();
            }
        });
        findViewById(R.id.iv_idcard_hand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBigImage(R.drawable.ic_idcard_hand_sample);
            }
        });
        // The intent must carry an extras bundle, because getExtras() returns null when there is
        // none and the chained call would then fail.
        requestAuthDetail = (ResponseAuthDetail.AuthDetail) getIntent().getExtras().getSerializable("authDetail");
        shopType = getIntent().getIntExtra("shopType", 0);
        if (requestAuthDetail != null && requestAuthDetail.identity != null && requestAuthDetail.identity.handIdCard != null) {
            idcard_handpositive_path_id = requestAuthDetail.identity.handIdCard.id;
            Glide.with(this).load(requestAuthDetail.identity.handIdCard.url).into(rivIdcardHandPositive);
        }
    }

    /**
     * Opens PhotoViewActivity with the drawable resource id turned into a string, sent as a
     * one-item "picList" with "currentPosition" 0.
     */
    private void showBigImage(int resid) {
        ArrayList<String> imgs = new ArrayList<>();
        imgs.add(resid+"");
        Intent intent = new Intent(this, PhotoViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("picList", imgs);
        intent.putExtras(bundle);
        intent.putExtra("currentPosition", 0);
        startActivity(intent);
    }

    /**
     * Stops with a toast while the id is -1, which covers both an upload still running and one
     * that failed. Otherwise it sends only the stored picture id.
     */
    private void saveAuth() {
        if (idcard_handpositive_path_id == -1) {
            ToastUtil.show("请先上传手持身份证正面照");
            return;
        }
        RequestAuthHandIdCardBean requestAuthHandIdCardBean = new RequestAuthHandIdCardBean();
        requestAuthHandIdCardBean.handIdCardId = idcard_handpositive_path_id;
        // Passes this activity as the callback. onSuccess compares against this same path string,
        // so both must change together.
        addDisposable(ApiManager.getInstance().post(ResponseAuthDetail.AuthDetail.class, "api-user/application/merchant/v2/identity/handHeld", requestAuthHandIdCardBean, this));
    }

    private void selectPhoto() {
        vilidatePermissions();
    }
    /**
     * Shows an explanation dialog when the permission group is missing and requests the
     * permissions only after the OK button. With the permissions already granted, it opens the
     * picker directly.
     */
    private void vilidatePermissions(){
        if (!PermissionUtils.checkPermissionsGroup(this, CheckPermissionUtils.whriteReadPermissions)) {
            MessageDialog.show(this, "权限说明",
                   "相册及相机权限未开启，开启后才能正常上传身份证信息", "立即开启", "暂不开启").setOnOkButtonClickListener((dialog, v1) -> {
                dialog.doDismiss();
                // The outcome arrives in onRequestPermissionsResult under PERMISSION_REQUEST_CODE.
                PermissionUtils.requestPermissions(this, CheckPermissionUtils.whriteReadPermissions, PERMISSION_REQUEST_CODE);
                return false;
            }).setOnCancelButtonClickListener((dialog, v1) -> {
                dialog.doDismiss();
                return false;
            });
        }else{
            // Allows one image, with camera capture stored through the FileProvider authority
            // under "pic". The same builder chain is repeated in onRequestPermissionsResult, so
            // any change must be made in both places.
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true,"com.galbedex.ziyoubusiness.fileprovider","pic"))
                    .countable(true)
                    .maxSelectable(1)
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_120))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .theme(R.style.Matisse_Dracula)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .showPreview(true)
                    .forResult(REQUEST_SELECT_IDCARD_HANDPOSITIVE_CODE);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The picker opens only if every result is granted. For example, {GRANTED, DENIED} sets
        // isPermit to false and shows the settings dialog. An empty grantResults array leaves
        // isPermit true and opens the picker.
        if (requestCode == PERMISSION_REQUEST_CODE){
            boolean isPermit = true;
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isPermit = false;
                    break;
                }
            }
            if (isPermit){
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true,"com.galbedex.ziyoubusiness.fileprovider","pic"))
                        .countable(true)
                        .maxSelectable(1)
                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_120))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .theme(R.style.Matisse_Dracula)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .showPreview(true)
                        .forResult(REQUEST_SELECT_IDCARD_HANDPOSITIVE_CODE);
            }else {
                showPermissionDialog();
            }
        }
    }

    /**
     * Built once and reused, so repeated denials do not stack several settings dialogs.
     */
    AlertDialog openAppDetDialog = null;

    /**
     * 显示前往应用设置的Dialog
     */
    private void showPermissionDialog() {
        // The positive button opens this package's system settings page in a new task. The
        // negative button does nothing. Because the dialog is not cancelable, one of the two
        // buttons must be chosen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.app_name) + getResources().getString(R.string.alivc_little_dialog_permission_tips));
        builder.setPositiveButton(getResources().getString(R.string.alivc_little_main_dialog_setting), (dialog, which) -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
        });
        builder.setCancelable(false);
        builder.setNegativeButton(getResources().getString(R.string.alivc_little_main_dialog_not_setting), (dialog, which) -> {
        });
        // Only the first builder is ever turned into a dialog, and later calls just show that same
        // instance again.
        if (openAppDetDialog == null) {
            openAppDetDialog = builder.create();
        }
        if (openAppDetDialog != null && !openAppDetDialog.isShowing()) {
            openAppDetDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK is ignored, leaving the preview, the id and this screen
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_IDCARD_HANDPOSITIVE_CODE:
                    // maxSelectable(1) allows a single selection, so only the first path is read.
                    List<String> mSelected = Matisse.obtainPathResult(data);

                    // Writes to the app's own Pictures directory under a "<currentTimeMillis>.jpg"
                    // name, so each selection gets a new file.
                    String filePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath()+ File.separator + System.currentTimeMillis()+".jpg";
                    Bitmap bitmap= BitmapUtil.getimage(mSelected.get(0));
                    String path =BitmapUtil.save(filePath, bitmap, 4*1024);
                    // If save returns an empty path, no upload starts, and the old preview and id
                    // stay as they were.
                    if(!TextUtils.isEmpty(path)){
                        uploadPic(path,requestCode);
                    }
                    break;
                // The qualification screen finished successfully, so this step closes and reports
                // success to its own caller.
                case REQUEST_AUTH:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }

        }
    }

    /**
     * Builds the upload request from the saved file path and the request code used as the upload
     * type.
     */
    private void uploadPic(String path, int type) {
        waitDialog = WaitDialog.show(this, "上传中");
        // The user cannot dismiss the wait dialog. It is closed through closeDialog when the
        // upload request finishes.
        waitDialog.setCancelable(false);
        RequestUploadPic requestUploadPic = new RequestUploadPic();
        requestUploadPic.path = path;
        switch (type) {

            case REQUEST_SELECT_IDCARD_HANDPOSITIVE_CODE:
                requestUploadPic.type = UploadPicType.HandIdCard.getType();
                // The preview switches to the local file before the upload finishes, so the
                // old id is dropped until this picture's upload succeeds.
                Glide.with(this).load(path).into(rivIdcardHandPositive);
                idcard_handpositive_path_id = -1;
                break;
            default:
                waitDialog.doDismiss();
                break;
        }
        updatePic(requestUploadPic, type);
    }

    /**
     * Uploads the file. On success it stores the returned id for the hand-held type. onFinish also
     * closes the wait dialog.
     */
    public void updatePic(RequestUploadPic request, final int type) {
        addDisposable(ApiManager.getInstance().uploadPic(request.type, request.path, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String apiPath, BaseNetModel response) {
                ResponseUploadPic responseUploadPic = new ResponseUploadPic();
                // The upload response data is read as a UserLogo, and its id becomes the value
                // that saveAuth later sends.
                responseUploadPic.data = (UserLogo) response.getData();
                switch (type) {

                    case REQUEST_SELECT_IDCARD_HANDPOSITIVE_CODE:
                        // The stored id is set only here, after the upload succeeds; until then
                        // it is -1 and saveAuth stops.
                        idcard_handpositive_path_id = responseUploadPic.data.id;
                        break;
                    default:
                        closeDialog();
                        break;
                }
                closeDialog();
            }

            @Override
            public void onFinish() {
                closeDialog();
            }


        }));

    }

    /**
     * Dismisses only a dialog that is still showing, so the repeated calls from onSuccess and
     * onFinish have no further effect.
     */
    private void closeDialog() {
        if (waitDialog != null&&waitDialog.isShow) {
            waitDialog.doDismiss();
        }
    }

    @Override
    public void onSuccess(String apiPath, BaseNetModel response) {
        if ("api-user/application/merchant/v2/identity/handHeld".equals(apiPath)) {

            ARouter.getInstance().build("/app/activity/auth/qualificationCertification").withSerializable("authDetail", (ResponseAuthDetail.AuthDetail) response.getData())
                    .withInt( "shopType", shopType).navigation(this,AuthHandIdCardActivity.REQUEST_AUTH);
        }
    }

    @Override
    public void onFinish() {

    }
}
