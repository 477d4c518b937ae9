/*
 * Lets a user photograph a business licence and see the OCR result. onCreate enables only the
 * licence button and requests an access token. The button opens the camera screen, which writes
 * the shot to the file from FileUtil.getSaveFile, and onActivityResult sends that same file to the
 * licence recogniser. Token failures, results and recognition errors all end in showResult, which
 * opens a dialog.
 */
package com.galbedex.ziyoubusiness.activity.ocr;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.databinding.ActivityOcrMainBinding;
import com.kongzue.dialog.v3.MessageDialog;

/**
 * Baidu OCR test screen (opened by tapping the shop name on MeFragment). Only the business licence
 * recogniser is wired, the one the certification uses (AuthBusinessLicenseActivity); the other
 * demo buttons stay disabled. The result JSON is shown in a dialog.
 */
public class OcrMainActivity extends BaseNetActivity {
    /**
     * Request code that ties the camera result back to this screen in onActivityResult.
     */
    private static final int REQUEST_CODE_BUSINESS_LICENSE = 123;

    private ActivityOcrMainBinding binding;
    /**
     * Set only by the token success callback and never cleared. Until then the button shows a
     * toast instead of opening the camera.
     */
    private boolean hasGotToken = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOcrMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Each direct child of activityMain is enabled only if it is the licence button, so any
        // other button in the layout, including a new one, starts disabled.
        for (int i = 0; i < binding.activityMain.getChildCount(); i++) {
            View child = binding.activityMain.getChildAt(i);
            child.setEnabled(child == binding.businessLicenseButton);
        }
        binding.businessLicenseButton.setOnClickListener(v -> {
            if (!hasGotToken) {
                ToastUtils.show(this, "token还未成功获取");
                return;
            }
            Intent intent = new Intent(this, CameraActivity.class);
            // The camera writes to the single file from FileUtil.getSaveFile, so each shot
            // replaces the previous one, and onActivityResult reads it back from the same path.
            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(getApplication()).getAbsolutePath());
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL);
            startActivityForResult(intent, REQUEST_CODE_BUSINESS_LICENSE);
        });
        // Same keys as AuthBusinessLicenseActivity.
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                showResult("AK，SK方式获取token失败", error.getMessage());
            }
        }, getApplicationContext(), "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or any other request code returns early, so no recognition request is
        // sent.
        if (requestCode != REQUEST_CODE_BUSINESS_LICENSE || resultCode != RESULT_OK) {
            return;
        }
        OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(FileUtil.getSaveFile(getApplication()));
        OCR.getInstance(this).recognizeBusinessLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                showResult("营业执照识别结果", result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                showResult("识别失败", error.getMessage());
            }
        });
    }

    /**
     * Posts to the UI thread, so the OCR callbacks can call it whatever thread they run on.
     */
    private void showResult(String title, String message) {
        runOnUiThread(() -> MessageDialog.show(this, title, message, "确定"));
    }
}
