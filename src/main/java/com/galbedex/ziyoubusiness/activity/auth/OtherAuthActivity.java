/*
 * Lets a merchant attach one food security image and submit it. Tapping the image checks picture
 * permissions and opens a single-image picker. The picked path goes two ways: to a Luban
 * compression that only refreshes the preview, and to an upload whose returned URL is kept in
 * lssa_license_positive_url. Submit posts that URL to one of two merchant endpoints, chosen by the
 * PASS_FLAG extra. onSuccess tells the endpoints apart by api name to decide whether to report
 * RESULT_OK and route to the success screen. A prior URL from the authDetail extra is shown and
 * reused, so an unchanged image can be submitted again.
 */
package com.galbedex.ziyoubusiness.activity.auth;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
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
import com.galbedex.common.net.model.request.RequestLssaAuth;
import com.galbedex.common.net.model.request.RequestUploadPic;
import com.galbedex.common.net.model.response.ResponseAuthDetail;
import com.galbedex.common.net.model.response.ResponseUploadPic;
import com.galbedex.common.utils.CheckPermissionUtils;
import com.galbedex.common.utils.PermissionUtils;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityLicenseAuthBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class OtherAuthActivity extends BaseNetActivity implements IBaseHttpCallBack {


    private ActivityLicenseAuthBinding binding;
    private ViewToolbarBinding viewToolbarBinding;
    /**
     * Holds the description sheet currently shown, so a repeated tap can dismiss the old sheet
     * before building a new one.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Last offset reported by onSlide, from -1 (hidden) through 0 (collapsed). It is read when the
     * sheet starts settling to decide whether to dismiss it.
     */
    private float slideOffset = 0.0f;
    /**
     * Optional earlier auth data from the "authDetail" extra. When it or its foodSecurity part is
     * null, the screen starts with no image.
     */
    private ResponseAuthDetail.AuthDetail requestAuthDetail;

    /**
     * Empty means nothing usable has been uploaded yet. submit refuses to post while it is empty.
     */
    private String lssa_license_positive_url = "";//陇上食安图片

    //选择陇上食安图片
    private static final int REQUEST_SELECT_LSSA_LICENSE_CODE = 0x42 ;

    /**
     * Created on the first denial and reused on later ones.
     */
    AlertDialog openAppDetDialog;

    private static final int REQUEST_AUTH = 777;
    /**
     * 1 selects the licence update endpoint in submit. Any other value, including the default 0
     * when the extra is absent, selects the foodSecurity endpoint.
     */
    private int flag;

    //提示框
    private TipDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSerializable returns null for a missing key, and the null check further down handles
        // that.
        requestAuthDetail = (ResponseAuthDetail.AuthDetail) getIntent().getExtras().getSerializable("authDetail");
        flag = getIntent().getIntExtra("PASS_FLAG",0);
        binding = ActivityLicenseAuthBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);
        viewToolbarBinding = ViewToolbarBinding.bind(rootView.findViewById(R.id.rl_toolbar));

        viewToolbarBinding.ivBack.setOnClickListener(v->{
            finish();
        });

        viewToolbarBinding.tvTitle.setText("其他认证");

        binding.tvLicenseDescOther.setOnClickListener(v->{
            showDescDialog();
        });

        binding.tvNext.setOnClickListener(v->{
            submit();
        });

        binding.ivLssan.setOnClickListener(v->{
            selectPhoto();
        });

        // A stored URL counts as already uploaded, so submit works without picking the image
        // again.
        if(requestAuthDetail != null && requestAuthDetail.foodSecurity!= null){
            if(!TextUtils.isEmpty(requestAuthDetail.foodSecurity.foodSecurityUrl)){
                lssa_license_positive_url = requestAuthDetail.foodSecurity.foodSecurityUrl;
                Glide.with(this).load(lssa_license_positive_url).into(binding.ivLssan);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other non-OK result is ignored, keeping the current image and
        // URL.
        if(resultCode == RESULT_OK ){
            switch (requestCode){
                case REQUEST_SELECT_LSSA_LICENSE_CODE:
                    // Luban gives each compressed image its own output name inside this directory.
                    String dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();

                    // maxSelectable(1) in selectPhoto means the result holds exactly one path, at
                    // index 0.
                    String path = Matisse.obtainPathResult(data).get(0);


                    // Compression runs asynchronously and only feeds the preview. For example, a
                    // 60 KB JPEG is under the 100 KB ignoreBy threshold and is left uncompressed.
                    // GIFs and empty paths fail the filter.
                    Luban.with(this)
                            .load(path)
                            .ignoreBy(100)
                            .setTargetDir(dir)
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    Log.e("luban",file.getAbsolutePath() + "-------------------");
                                    // Replaces the original-image preview that uploadPic set, once
                                    // compression finishes.
                                    Glide.with(OtherAuthActivity.this).load(file).into(binding.ivLssan);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            }).launch();

                    // The picker's original path is what gets uploaded, not Luban's output file.
                    if(!TextUtils.isEmpty(path)){
                        uploadPic(path,REQUEST_SELECT_LSSA_LICENSE_CODE);
                    }
                    break;
                case REQUEST_AUTH:
                    // Passes a successful result from REQUEST_AUTH on to this screen's own caller.
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }


    /**
     * Shows a non-cancellable wait dialog, previews the picked file at once, clears the stored
     * URL, then starts the upload. updatePic's callbacks close the dialog. For any other
     * requestCode the dialog is dismissed immediately, but the upload still runs.
     */
    private void uploadPic(String path,int requestCode){
        waitDialog = WaitDialog.show(this, "上传中");
        waitDialog.setCancelable(false);
        RequestUploadPic requestUploadPic = new RequestUploadPic();
        requestUploadPic.path = path;
        switch (requestCode){
            case REQUEST_SELECT_LSSA_LICENSE_CODE:
                requestUploadPic.type = UploadPicType.HandIdCard.getType();
                Glide.with(this).load(path).into(binding.ivLssan);
                // Clearing the URL here keeps an older URL from being sent while the new picture
                // is on screen but not yet uploaded.
                lssa_license_positive_url = "";
                break;
            default:
                waitDialog.doDismiss();
        }

        updatePic(requestUploadPic,requestCode);
    }

    /**
     * Only requestUploadPic.path reaches ApiManager. The response data is cast to UserLogo, and
     * its url is stored for the licence code. onSuccess and onFinish both close the wait dialog,
     * which closeDialog tolerates.
     */
    public void updatePic(RequestUploadPic requestUploadPic,int requestCode){
        addDisposable(ApiManager.getInstance().uploadPic(requestUploadPic.path,new IBaseHttpCallBack(){
            @Override
            public void onSuccess(String apiName, BaseNetModel model) {
                ResponseUploadPic responseUploadPic = new ResponseUploadPic();
                responseUploadPic.data = (UserLogo) model.getData();
                switch (requestCode){
                    case REQUEST_SELECT_LSSA_LICENSE_CODE:
                        // The URL is set only after the upload succeeds. Submitting earlier shows
                        // the toast.
                        lssa_license_positive_url = responseUploadPic.data.url;
                        break;
                    default:
                        closeDialog();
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
     * waitDialog is null until the first upload. The isShow check makes the repeated calls from
     * updatePic harmless.
     */
    private void closeDialog(){
        if(waitDialog == null){
            return;
        }
        if(waitDialog.isShow){
            waitDialog.doDismiss();
        }
    }

    /**
     * With flag 1 it posts to license/update expecting a String; otherwise it posts to
     * foodSecurity expecting an AuthDetail. shopType is fixed at 1. Replies arrive in this
     * activity's own onSuccess, because it passes itself as the callback.
     */
    private void submit(){
        if(!TextUtils.isEmpty(lssa_license_positive_url)){
            RequestLssaAuth requestLssaAuth = new RequestLssaAuth();
            requestLssaAuth.foodSecurityUrl = lssa_license_positive_url;
            requestLssaAuth.shopType = 1;
            if(flag == 1){
                addDisposable(ApiManager.getInstance().post(String.class,"api-user/application/merchant/v2/license/update",requestLssaAuth,this));
            }else {
                addDisposable(ApiManager.getInstance().post(ResponseAuthDetail.AuthDetail.class,"api-user/application/merchant/v2/foodSecurity",requestLssaAuth,this));
            }
        }else{
            ToastUtils.show(this,"请先上传陇上食安的图片");
        }

    }


    private void selectPhoto(){

        // Without permissions, only the request is made. Granting does not open the picker; the
        // next tap on the image does.
        if(!PermissionUtils.checkPermissionsGroup(this, CheckPermissionUtils.picPermissions)){
            vilidatePermissions();
        }else{
            // capture(true) adds a camera entry. The capture strategy's authority must match the
            // app's declared FileProvider, and captured files go under "pic".
            Matisse.from(OtherAuthActivity.this)
                    .choose(MimeType.ofImage())
                    .capture(true)
                    // 相机权限申请提供者适配
                    .captureStrategy(new CaptureStrategy(true, "com.galbedex.ziyoubusiness.fileprovider","pic"))
                    .countable(true)
                    .maxSelectable(1)
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_120))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .theme(R.style.Matisse_Dracula)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .showPreview(true)
                    .forResult(REQUEST_SELECT_LSSA_LICENSE_CODE);
        }
    }


    /**
     * Reuses the picker code as the permission request code, which onRequestPermissionsResult
     * filters on. Permission results and activity results arrive through separate callbacks, so
     * the shared value does not clash.
     */
    private void vilidatePermissions() {
        if (!PermissionUtils.checkPermissionsGroup(OtherAuthActivity.this, CheckPermissionUtils.picPermissions)) {
            PermissionUtils.requestPermissions(OtherAuthActivity.this, CheckPermissionUtils.picPermissions, REQUEST_SELECT_LSSA_LICENSE_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_SELECT_LSSA_LICENSE_CODE) {
            // If request is cancelled, the result arrays are empty.
            boolean flag = true;
            // Any single denied permission turns flag false. An empty array leaves it true, so a
            // cancelled request shows no dialog.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    flag = false;
                    break;
                }
            }
            if (!flag) {//未同意权限
                showPermissionDialog();
            }
        }


    }


    private void showPermissionDialog(){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(getString(R.string.app_name) + getResources().getString(R.string.alivc_little_dialog_permission_tips));

        // Opens this app's system details page. NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS keep
        // that settings screen out of this task's back stack and out of recents.
        dialog.setPositiveButton(getResources().getString(R.string.alivc_little_main_dialog_setting), (dialogInterface, i) -> {
            Intent intent = new Intent();
            //下面这种方案是直接跳转到当前应用的设置界面。
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            Uri uri = Uri.parse("package:" + getPackageName());
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);

        });

        // The dialog cannot be dismissed by tapping outside. The negative button only closes it.
        dialog.setCancelable(false);
        dialog.setNegativeButton(getResources().getString(R.string.alivc_little_main_dialog_not_setting), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        // Only the first builder is turned into a dialog. The isShowing check stops a second
        // denial from showing it twice.
        if (openAppDetDialog == null) {
            openAppDetDialog = dialog.create();
        }
        if (openAppDetDialog != null && !openAppDetDialog.isShowing()) {
            openAppDetDialog.show();
        }
    }

    /**
     * Builds a fresh bottom sheet on each call, after dismissing any visible one. Both the confirm
     * button and the close icon only dismiss it.
     */
    private void showDescDialog(){
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
        bottomSheetDialog = new BottomSheetDialog(this, R.style.dialog);

        View dialogInflate = View.inflate(this, R.layout.dialog_layout_lssa_desc, null);

        bottomSheetDialog.setContentView(dialogInflate);

        TextView btnConfirm = dialogInflate.findViewById(R.id.btn_confirm);

        btnConfirm.setOnClickListener(v->{
            if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                bottomSheetDialog.dismiss();
            }
        });

        ImageView iv_close = dialogInflate.findViewById(R.id.iv_close);

        iv_close.setOnClickListener(v -> {
            if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.show();
        // The behaviour is fetched after show(), once the content view has been attached to the
        // sheet's container, which getParent returns.
        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) dialogInflate.getParent());

        // A peek height equal to the full screen height makes the collapsed state show the whole
        // sheet.
        mDialogBehavior.setPeekHeight(getWindowHeight() );
        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // 用户手动滑动时记得给设置回来
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // The hidden state is pulled back to collapsed, so the sheet closes only
                    // through the settling check below.
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    // 下滑超过阈值时关闭弹框
                    if (slideOffset <= -0.28) {
                        // Example: dragging down 30% of the way toward hidden leaves slideOffset
                        // at -0.3, which is ≤ -0.28, so the sheet dismisses on release. At -0.2 it
                        // settles back.
                        bottomSheetDialog.dismiss();

                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Written to the field explicitly because the parameter shadows it.
                OtherAuthActivity.this.slideOffset = slideOffset;
            }
        });
    }

    private int getWindowHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void onSuccess(String apiName, BaseNetModel model) {
        // apiName is compared with the same path strings that submit passes to post, and they must
        // stay identical for either branch to run. The foodSecurity branch reports RESULT_OK and
        // routes to the submit-success screen. The update branch closes without setting a result.
        if("api-user/application/merchant/v2/foodSecurity".equals(apiName)){
            setResult(RESULT_OK);
            finish();
            RouteUtil.forwardShopAuthSubmitSuccess();
        }else if("api-user/application/merchant/v2/license/update".equals(apiName)){
            finish();
        }

    }

    @Override
    public void onFinish() {

    }
}
