/*
 * Verifies an order by taking typed or scanned verification codes and posting them to the order
 * service. The order number and any preset codes arrive through the intent, and preset or scanned
 * codes appear comma-joined in the input field. Scanning launches ScanQrcodeActivity in type 1
 * mode and parses its raw text result as JSON here. A valid scan replaces the held
 * ResponseVerifyCode, so its order number is the one sent. Pressing finish splits the field on
 * commas and posts the codes with that order number.
 */
package com.galbedex.ziyoubusiness.activity.verifyOrder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.ResponseVerifyCode;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityVerifyOrderBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 扫一扫-条形码二维码核销
 */

public class VerifyQrcodeActivity extends BaseNetActivity implements View.OnClickListener {
    /**
     * Request code for the type-1 scan launched from the scan icon; onActivityResult parses its
     * result.
     */
    public static final int REQUEST_SCAN_CODE=999;
    public static final int REQUEST_SCAN_CODE_TOSHOP=998;
    private String orderNo="";
    private List<String> verifyCode=null;
    /**
     * Supplies the sn sent on submit. It starts with the intent's orderNo and is replaced by the
     * scanned object after a valid scan.
     */
    private ResponseVerifyCode responseVerifyCode=new ResponseVerifyCode();
    private ActivityVerifyOrderBinding binding;
    private ViewToolbarBinding toolbarBinding;


    @Override
    protected void onCreate(Bundle mSavedInstanceState) {
        super.onCreate(mSavedInstanceState);
        binding = ActivityVerifyOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        View contentview = binding.getRoot();
        toolbarBinding = ViewToolbarBinding.bind(contentview.findViewById(R.id.rl_toolbar));

        // This is null when the extra is absent, and sn is then sent as null.
        orderNo=getIntent().getStringExtra("orderNo");
        responseVerifyCode.orderNo=orderNo;
        verifyCode=getIntent().getStringArrayListExtra("verifyCode");
        toolbarBinding.tvTitle.setText("核销订单");

        // Joins the codes with commas, so ["A1","B2"] shows as "A1,B2", the same format the submit
        // step splits again.
        if (verifyCode!=null&&verifyCode.size()>0){
            StringBuilder verifyintro=new StringBuilder();
            for (int i = 0; i < verifyCode.size(); i++) {
                verifyintro.append(verifyCode.get(i));
                if (i != verifyCode.size()-1){
                    verifyintro.append(",");
                }
            }
            binding.etInputCode.setText(verifyintro.toString());
            verifyintro.delete(0, verifyintro.length());
        }
        binding.ivScanQrcode.setOnClickListener(this);
        binding.rlFinish.setOnClickListener(this);
        toolbarBinding.ivBack.setOnClickListener(v->finish());
    }


    @Override
    public void onClick(View v) {
        Intent intent=null;
        String verify;
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_scan_qrcode:
                intent = new Intent(VerifyQrcodeActivity.this, ScanQrcodeActivity.class);
                intent.putExtra("enterType",1);
                startActivityForResult(intent,REQUEST_SCAN_CODE);
                break;
            case R.id.rl_finish:
                // Only the whole text is trimmed, so in "A1, B2" the second code keeps its leading
                // space.
                verify=binding.etInputCode.getText().toString().trim();
                if(TextUtils.isEmpty(verify)){
                    Toast.makeText(this,"请先填写或扫描二维码，获取核销码！",Toast.LENGTH_SHORT).show();
                    break;
                }
                ResponseVerifyCode mResponseVerifyCode=new ResponseVerifyCode();
                mResponseVerifyCode.sn=responseVerifyCode.orderNo;
                mResponseVerifyCode.verificationCodes=new ArrayList<>();
                // Text without a comma becomes a one-element list. "A1,B2" becomes ["A1","B2"],
                // and String.split drops trailing empty pieces, so "A1," gives ["A1"].
                if (verify.indexOf(",")>-1){
                    String[] verifyCodes=verify.split(",");
                    List<String> verifyCodeStr=new ArrayList<>();
                    for (int i = 0; i < verifyCodes.length; i++) {
                        verifyCodeStr.add(verifyCodes[i]);
                    }
                    mResponseVerifyCode.verificationCodes.addAll(verifyCodeStr);
                }else{
                    mResponseVerifyCode.verificationCodes.add(verify);
                }
              // The call is handed to addDisposable from BaseNetActivity. On success a toast is
              // shown and the screen closes, while onFinish does nothing.
              addDisposable(ApiManager.getInstance().post(null, "/api-order/v3/merchant/shop/asset/verify",mResponseVerifyCode, new IBaseHttpCallBack() {
                  @Override
                  public void onSuccess(String message, BaseNetModel data) {
                      Toast.makeText(VerifyQrcodeActivity.this,"核销成功",Toast.LENGTH_SHORT).show();
                      finish();
                  }

                  @Override
                  public void onFinish() {

                  }
              }));
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled scan brings no RESULT_OK and leaves the field and the held order unchanged.
        if (resultCode == RESULT_OK) {
            StringBuilder verifyStr=new StringBuilder();
            String code;
            switch (requestCode){
                case REQUEST_SCAN_CODE_TOSHOP:
                    code=data.getStringExtra("code");
                    binding.etInputCode.setText(code);
                    break;
                case REQUEST_SCAN_CODE:
                    code=data.getStringExtra("code");
                    ResponseVerifyCode scanned=ScanQrcodeActivity.parseVerifyCode(code);
                    // A scan that isn't JSON, or that has no verificationCode list, is rejected
                    // with a toast and changes nothing.
                    if (scanned==null||scanned.verificationCode==null){
                        Toast.makeText(this,"无法识别的核销码",Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // From here on, the scanned orderNo, not the intent's, is what submit sends as
                    // sn.
                    responseVerifyCode=scanned;
                    for (int i = 0; i < responseVerifyCode.verificationCode.size(); i++) {
                        verifyStr.append(responseVerifyCode.verificationCode.get(i));
                        if (i != responseVerifyCode.verificationCode.size()-1){
                            verifyStr.append(",");
                        }
                    }
                    binding.etInputCode.setText(verifyStr.toString());
                    verifyStr.delete(0, verifyStr.length());
                    break;
            }
        }
    }
}
