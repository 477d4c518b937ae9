/*
 * Scans a barcode or QR code with the camera and passes the decoded text on according to the
 * "enterType" extra read in onCreate. For types 0 and 2 the text is parsed as JSON into a
 * ResponseVerifyCode and routed onward. For type 1 the raw text goes back to the caller as the
 * "code" result extra. The camera runs only between onResume and onPause. If camera permission is
 * missing, a dialog explains why it is needed before the permission is requested.
 */
package com.galbedex.ziyoubusiness.activity.verifyOrder;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.zxing.Result;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.galbedex.common.net.model.request.ResponseVerifyCode;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.ziyoubusiness.R;

import java.util.ArrayList;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * @Description: 扫一扫-条形码二维码
 */

public class ScanQrcodeActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {
    /**
     * Bound in onCreate. onResume, onPause and the delayed runnable all use it, so it must be set
     * before the first onResume.
     */
    private ZXingScannerView scannerView;
    private static final int ZBAR_CAMERA_PERMISSION = 1;
    /**
     * onCreate overwrites this from the intent, where a missing extra gives 1, so this initial 0
     * never decides a scan.
     */
    private int enterType = 0; //0扫码核销订单商品 //1搜索框扫码

    // 扫码回调处理
    @Override
    public void handleResult(final Result result) {
        // ZXing's Result.toString() returns the decoded text.
        String code = result.toString();
        if (code == null) {
            Toast.makeText(this, "二维码不匹配", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // An enterType other than 0, 1 or 2 takes no branch and only reaches finish() below.
        if (enterType == 0) {
            ResponseVerifyCode responseVerifyCode = parseVerifyCode(code);
            if (responseVerifyCode == null) {
                Toast.makeText(this, "二维码不匹配", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            // Unlike type 2, this path reads orderNo and verificationCode rather than sn and
            // verificationCodes.
            RouteUtil.forwardOrderDetailInshop(responseVerifyCode.orderNo, (ArrayList<String>) responseVerifyCode.verificationCode);
        } else if (enterType == 1) {
            Intent intent = new Intent();
            intent.putExtra("code", code);
            // The caller reads this as the "code" extra in onActivityResult, because type 1 does
            // no parsing here.
            setResult(RESULT_OK, intent);
        } else if (enterType == 2) {
            ResponseVerifyCode verifyResponse = parseVerifyCode(code);
            if (verifyResponse == null) {
                Toast.makeText(this, "二维码不匹配", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            RouteUtil.forwardVerifyOrder(verifyResponse.sn, verifyResponse.verificationCodes);
        }

        // Every branch that gets past the null checks ends here, so each scan is handled once and
        // the screen closes.
        finish();
        // Wait 2 seconds to resume the preview.
        Handler handler = new Handler();
        // After 2000 ms the preview is resumed on the same scanner view, with this activity
        // registered again as the result handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scannerView.resumeCameraPreview(ScanQrcodeActivity.this);
            }
        }, 2000);
    }

    /**
     * Returns null for malformed JSON, since Gson's syntax errors are subclasses of
     * JsonParseException. It is package-private and static so VerifyQrcodeActivity can reuse it on
     * type 1 results.
     */
    static ResponseVerifyCode parseVerifyCode(String code) {
        try {
            return new Gson().fromJson(code, ResponseVerifyCode.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle mSavedInstanceState) {
        super.onCreate(mSavedInstanceState);
        setContentView(R.layout.activity_scan_qrcode);
        ImageView iv_back = findViewById(R.id.iv_back);
        TextView tv_title = findViewById(R.id.tv_title);
        scannerView = findViewById(R.id.scanner_view);
        // The default of 1 means a launch without the extra returns the raw text, as the
        // search-box mode does.
        enterType = getIntent().getIntExtra("enterType", 1);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title.setText("扫一扫");
        verifyPermissions();

    }

    /*
     * 验证相机权限
     * */
    private void verifyPermissions() {
        // When permission is already granted, no dialog is shown and scanning starts from
        // onResume.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            MessageDialog.show(this, "权限说明", "相机及文件权限未开启，开启" +
                    "权限才能扫描二维码，进行订单核销等工作", "去开启", "暂不开启", "").setOnCancelButtonClickListener((baseDialog, v) -> {
                baseDialog.doDismiss();
                return false;
            }).setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    baseDialog.doDismiss();
                    // The answer arrives in onRequestPermissionsResult under request code
                    // ZBAR_CAMERA_PERMISSION.
                    ActivityCompat.requestPermissions(ScanQrcodeActivity.this, new String[]{Manifest.permission.CAMERA}, ZBAR_CAMERA_PERMISSION);
                    return false;
                }
            });
        }
    }

    // 相机权限申请结果
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case ZBAR_CAMERA_PERMISSION:
                // A granted result needs no action here. An empty grantResults array counts as a
                // denial and shows the toast.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    Toast.makeText(this, "Please grant camera permission to use the QR Scanner",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is repeated on each resume because stopCamera in onPause ends scanning.
        scannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
        scannerView.startCamera();          // Start camera on resume
    }

    @Override
    public void onPause() {
        super.onPause();
        scannerView.stopCamera();           // Stop camera on pause
    }
}
