/*
 * Collects a merchant's business licence for qualification review. A licence photo taken with the
 * OCR camera is read to prefill the registration number and validity, then uploaded to get an
 * image id, and the form is sent as a create or an update. Tapping the licence image first gets an
 * OCR token and then opens the camera. onActivityResult runs recognition and calls uploadPic,
 * whose success stores the business_license_path_id that saveAuth requires. Replies to the submit
 * arrive in onSuccess, which routes by URL: a new qualification moves on to the food business
 * licence screen, and an update closes this one.
 */
package com.galbedex.ziyoubusiness.activity.auth;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.galbedex.common.utils.ToastUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.PhotoViewActivity;
import com.galbedex.ziyoubusiness.activity.auth.bean.LicenseBean;
import com.galbedex.ziyoubusiness.activity.auth.bean.RequestAuthBusinessLicenseBean;
import com.galbedex.ziyoubusiness.activity.ocr.FileUtil;
import com.galbedex.ziyoubusiness.util.DateUtil;
import com.galbedex.ziyoubusiness.util.MyCustomDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 营业执照
 */
public class AuthBusinessLicenseActivity extends BaseAuthActivity implements View.OnClickListener, IBaseHttpCallBack {

    /**
     * Request code used when navigating to the food business licence screen after a new
     * qualification is created.
     */
    private static final int REQUEST_AUTH = 666;

    private ImageView rivBusinessLicense;
    private View llInfo;
    private TextView etAuthRegisternum;
    private TextView etThreeCertificates;
    private TextView etValidityTimeType;
    private TextView etValidityTime;
    /**
     * Detail passed in through the "authDetail" extra; it is only read to prefill the form.
     */
    private ResponseAuthDetail.AuthDetail requestAuthDetail;
    /**
     * Read from the "shopType" extra and forwarded unchanged to the next screen.
     */
    private int shopType;

    public String firstFile = null;
    public String firstUrl = null;
    /**
     * -1 means no licence image id yet. It is set from the existing detail or from an upload
     * reply, and saveAuth refuses to submit while it is still -1.
     */
    private long business_license_path_id = -1;
    /**
     * Read from "PASS_FLAG". A value of 1 makes saveAuth call the update endpoint; any other value
     * calls the create endpoint.
     */
    private int flag;

    @Override
    public void initView() {
        setContentView(R.layout.activity_auth_business_license);

        // Order matters: index 0 is the fixed-term label and index 1 the long-term label, and code
        // further down picks them by index.
        timeTypeList.add("固定期限");
        timeTypeList.add("长期有效");

        // Labels for the three-in-one choice; saveAuth sends true only for the first one, "是".
        threeCertificatesTypeList.add("是");
        threeCertificatesTypeList.add("否");

        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("资质认证");
        findViewById(R.id.rl_finish).setOnClickListener(this);

        findViewById(R.id.riv_business_license).setOnClickListener(this);

        llInfo = findViewById(R.id.ll_info);
        rivBusinessLicense = findViewById(R.id.riv_business_license);
        etAuthRegisternum = findViewById(R.id.et_auth_registernum);

        etThreeCertificates = findViewById(R.id.et_three_certificates);
        etThreeCertificates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectThreeCertificatesDialog();
            }
        });

        etValidityTimeType = findViewById(R.id.et_validity_time_type);
        etValidityTimeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectTimeTypeDialog();
            }
        });

        etValidityTime = findViewById(R.id.et_validity_time);
        etValidityTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog();
            }
        });

        // Tapping the sample thumbnail opens a full-size example licence; it does not start the
        // capture flow.
        findViewById(R.id.riv_business_license_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBigImage(R.drawable.ic_business_license_sample);
            }
        });


        // getExtras() is dereferenced directly, so this screen expects to be started with an
        // extras bundle.
        requestAuthDetail = (ResponseAuthDetail.AuthDetail) getIntent().getExtras().getSerializable("authDetail");
        flag = getIntent().getIntExtra("PASS_FLAG", 0);
        shopType = getIntent().getIntExtra("shopType", 0);

        if (requestAuthDetail != null && requestAuthDetail.qualification != null) {
            if (requestAuthDetail.qualification.businessLicense != null) {
                business_license_path_id = requestAuthDetail.qualification.businessLicense.id;
                Glide.with(this).load(requestAuthDetail.qualification.businessLicense.url).into(rivBusinessLicense);
                llInfo.setVisibility(View.VISIBLE);
            }
            etThreeCertificates.setText(requestAuthDetail.qualification.threeCertificatesInOne ? "是" : "否");
            // Prefilling the deadline also sets the term type, because saveAuth needs both fields
            // to be filled.
            if (requestAuthDetail.qualification.deadline != null) {
                etValidityTime.setText(requestAuthDetail.qualification.deadline);
                if (etValidityTime.getText().length() > 0) {
                    // The term type is inferred from text length: a date such as "2030-05-01" (10
                    // characters) selects the fixed-term label, while "长期" (2) or "长期有效" (4)
                    // selects long-term.
                    etValidityTimeType.setText(etValidityTime.getText().length() > 4 ? timeTypeList.get(0) : timeTypeList.get(1));
                }
            }
            if (requestAuthDetail.qualification.merchantBusinessLicenseNumber != null) {
                etAuthRegisternum.setText(requestAuthDetail.qualification.merchantBusinessLicenseNumber);
            }
        }

    }


    /**
     * Shows the bundled sample licence picture by sending the drawable id as a one-element string
     * list in "picList", opened at position 0.
     */
    private void showBigImage(int resouseId) {
        ArrayList<String> picList = new ArrayList<>();
        picList.add(resouseId + "");

        Intent intent = new Intent(this, PhotoViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("picList", picList);
        intent.putExtras(bundle);
        intent.putExtra("currentPosition", 0);
        startActivity(intent);
    }

    /**
     * expiryDate holds the last picked or recognised expiry and seeds the picker's position;
     * signDate is only used to decide whether a recognised licence is long-term.
     */
    private String expiryDate;
    private TimePickerView mDatePickDialog;
    private String signDate;

    private void showDateDialog() {
        Calendar today = Calendar.getInstance();
        Calendar startDate = null;
        Calendar endDate = Calendar.getInstance();
        // The picker is built once and reused. Its callback formats the chosen day with
        // DateUtil.FORMAT_SHORT and writes it to both expiryDate and the validity field, showing
        // only year, month and day wheels.
        if (mDatePickDialog == null) {
            mDatePickDialog = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    expiryDate = DateUtil.dateToString(date, DateUtil.FORMAT_SHORT);
                    etValidityTime.setText(expiryDate);
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .isDialog(false)//是否显示为对话框样式
                    .setTitleText("设置有效期至")
                    .setRangDate(endDate, startDate)
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .isCyclic(false)
                    .setLineSpacingMultiplier(2.5f)
                    .setOutSideCancelable(true)
                    .isCenterLabel(false)
                    .build();
        }
        // The wheel is preset only from a value with at least three dash-separated parts, e.g.
        // "2030-05-01" parsed by java.sql.Date.valueOf. "长期有效" or an empty value leaves the
        // picker's date unchanged.
        if (today != null && expiryDate != null && expiryDate.length() > 0 && expiryDate.split("-").length > 2) {
            today.setTime(java.sql.Date.valueOf(expiryDate));
            mDatePickDialog.setDate(today);
        }
        mDatePickDialog.show();
    }


    private Dialog selectTimeTypeDialog;
    private BaseQuickAdapter selectTimeTypeAdapter;
    List<String> timeTypeList = new ArrayList<>();

    /**
     * The adapter and dialog are created on the first tap and reused afterwards; the adapter shows
     * timeTypeList directly.
     */
    private void showSelectTimeTypeDialog() {
        if (selectTimeTypeAdapter == null) {
            selectTimeTypeAdapter = new BaseQuickAdapter(R.layout.dialog_list_select_item, timeTypeList) {
                @Override
                protected void convert(BaseViewHolder baseViewHolder, Object o) {
                    baseViewHolder.setText(R.id.tv_title, o + "");
                }
            };
            selectTimeTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The date field is reset only when the choice differs, so picking the same
                    // entry keeps a chosen date. Fixed term clears the field so a date must be
                    // picked; long-term writes "长期".
                    if (!timeTypeList.get(position).equals(etValidityTimeType.getText().toString())) {
                        etValidityTimeType.setText(timeTypeList.get(position));
                        if (position == 0) {
                            //固定期限
                            etValidityTime.setText("");
                        } else {
                            //长期
                            etValidityTime.setText("长期");
                        }
                    }
                    selectTimeTypeDialog.dismiss();
                }
            });
            selectTimeTypeDialog = MyCustomDialog.getSimpleListDialog(this, selectTimeTypeAdapter);
        }
        selectTimeTypeDialog.show();
    }

    private Dialog selectThreeCertificatesDialog;
    private BaseQuickAdapter selectThreeCertificatesAdapter;
    List<String> threeCertificatesTypeList = new ArrayList<>();

    /**
     * Same lazy, reused pattern for the yes/no three-in-one choice; choosing the current value
     * changes nothing.
     */
    private void showSelectThreeCertificatesDialog() {
        if (selectThreeCertificatesAdapter == null) {
            selectThreeCertificatesAdapter = new BaseQuickAdapter(R.layout.dialog_list_select_item, threeCertificatesTypeList) {
                @Override
                protected void convert(BaseViewHolder baseViewHolder, Object o) {
                    baseViewHolder.setText(R.id.tv_title, o + "");
                }
            };
            selectThreeCertificatesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (!threeCertificatesTypeList.get(position).equals(etThreeCertificates.getText().toString())) {
                        etThreeCertificates.setText(threeCertificatesTypeList.get(position));
                    }
                    selectThreeCertificatesDialog.dismiss();
                }
            });
            selectThreeCertificatesDialog = MyCustomDialog.getSimpleListDialog(this, selectThreeCertificatesAdapter);
        }
        selectThreeCertificatesDialog.show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The licence image starts the token, camera, OCR and upload chain; rl_finish submits the
        // form.
        if (id == R.id.riv_business_license) {
            initAccessTokenWithAkSk();
        } else if (id == R.id.rl_finish) {
            saveAuth();
        }
    }


    /**
     * Checks run in a fixed order and stop at the first missing item with a toast: uploaded image
     * id, three-in-one choice, registration number, term type, then validity text.
     */
    private void saveAuth() {
        RequestAuthBusinessLicenseBean request = new RequestAuthBusinessLicenseBean();

        if (business_license_path_id == -1) {
            ToastUtil.show("请先上传营业执照");
            return;
        }
        request.businessLicenseId = business_license_path_id;

        String threeCertificates = etThreeCertificates.getText().toString().trim();
        if (TextUtils.isEmpty(threeCertificates)) {
            ToastUtil.show("请选择是否三证合一");
            return;
        }
        request.threeCertificatesInOne = "是".equals(threeCertificates);

        String registernum = etAuthRegisternum.getText().toString().trim();
        if (TextUtils.isEmpty(registernum)) {
            ToastUtil.show("请先填写营业执照注册号");
            return;
        }
        request.merchantBusinessLicenseNumber = registernum;

        String validityTimeType = etValidityTimeType.getText().toString().trim();
        if (TextUtils.isEmpty(validityTimeType)) {
            ToastUtil.show("请先选择证件期限");
            return;
        }
        // Any label other than the fixed-term one, including the long-term label, is sent as
        // "LONG_EFFECTIVE".
        request.certificateTerm = "固定期限".equals(validityTimeType) ? "FIXED" : "LONG_EFFECTIVE";


        String validityTime = etValidityTime.getText().toString().trim();
        if (TextUtils.isEmpty(validityTime)) {
            ToastUtil.show("请先填写有效期");
            return;
        }
        request.deadline = validityTime;

        // Both calls pass this activity as the callback, so the replies reach onSuccess below,
        // keyed by these same URL strings.
        if (flag == 1) {
            addDisposable(ApiManager.getInstance().post(String.class, "api-user/application/merchant/v2/qualification/update", request, this));
        } else {
            addDisposable(ApiManager.getInstance().post(ResponseAuthDetail.AuthDetail.class, "api-user/application/merchant/v2/qualification", request, this));
        }

    }


    private static final int REQUEST_SELECT_BUSINESS_LICENSE_CODE = 0x5C;
    /**
     * Set once the OCR SDK returns a token; later taps skip initialisation and go straight to the
     * camera.
     */
    private boolean hasGotToken = false;

    private void initAccessTokenWithAkSk() {
        if (!hasGotToken) {
//用明文ak,sk初始化
            OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
                @Override
                public void onResult(AccessToken result) {
                    result.getAccessToken();
                    hasGotToken = true;
                    // Calls itself again now that hasGotToken is true, which takes the else branch
                    // and opens the camera. On error nothing opens, and the next tap tries to
                    // initialise again.
                    initAccessTokenWithAkSk();
                }

                @Override
                public void onError(OCRError error) {
                    error.printStackTrace();

                }
            }, this, "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
        } else {
            // The camera writes to FileUtil.getSaveFile, the same path that onActivityResult later
            // reads for recognition and upload.
            Intent intent = new Intent(this, CameraActivity.class);
            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                    FileUtil.getSaveFile(getApplication()).getAbsolutePath());
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                    CameraActivity.CONTENT_TYPE_GENERAL);
            startActivityForResult(intent, REQUEST_SELECT_BUSINESS_LICENSE_CODE);
        }
    }

    private String businessLicensesNo;
    private String companyAddress;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture with the camera's request code starts recognition; cancelling
        // leaves the form as it was.
        if (resultCode == RESULT_OK && requestCode == REQUEST_SELECT_BUSINESS_LICENSE_CODE) {
            OcrRequestParams param = new OcrRequestParams();

            FileUtil.getSaveFile(getApplication()).getAbsolutePath();

            param.setImageFile(FileUtil.getSaveFile(getApplication()));
            OCR.getInstance(this).recognizeBusinessLicense(param, new OnResultListener<OcrResponseResult>() {
                @Override
                public void onResult(OcrResponseResult result) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<LicenseBean>() {
                    }.getType();
                    // The SDK's raw JSON is mapped onto LicenseBean, whose words_result fields
                    // carry the recognised text.
                    LicenseBean orc4 = gson.fromJson(result.getJsonRes(), type);
                    // Fields are prefilled only when a credit code was recognised; the upload
                    // below runs whenever recognition itself succeeds.
                    if (orc4 != null && orc4.getWords_result() != null
                            && orc4.getWords_result().get社会信用代码() != null) {
                        businessLicensesNo = orc4.getWords_result().get社会信用代码().getWords();
                        // A recognised "无" is treated as no value, so the field is left blank for
                        // manual entry.
                        if ("无".equals(businessLicensesNo)) {
                            businessLicensesNo = "";
                        }
                        etAuthRegisternum.setText(businessLicensesNo);

                        signDate = orc4.getWords_result().get成立日期().getWords().replace("无","");
                        expiryDate = orc4.getWords_result().get有效期().getWords().replace("无","");
                        // Example: an expiry of "无" becomes "" after the replace, and with a
                        // non-empty establishment date it is treated as long-term, "长期有效". Its
                        // length of 4 then selects timeTypeList.get(1). The same happens when only
                        // the characters "年月日" remain.
                        if ((signDate.length() > 0 && expiryDate.length() == 0) || "年月日".equals(expiryDate)) {
                            expiryDate = "长期有效";
                        }
                        etValidityTime.setText(expiryDate);
                        etValidityTimeType.setText(etValidityTime.getText().length() > 4 ? timeTypeList.get(0) : timeTypeList.get(1));

                        companyAddress = orc4.getWords_result().get地址().getWords();
                        if ("无".equals(companyAddress)) {
                            companyAddress = "";
                        }
                    }

                    // The captured file is uploaded only after OCR succeeds; on an OCR error a
                    // toast is shown and the stored image id stays as it was.
                    String filePath = FileUtil.getSaveFile(getApplication()).getAbsolutePath();
                    uploadPic(filePath);
                }

                @Override
                public void onError(OCRError error) {
                    ToastUtil.show("识别失败");
                }
            });
        }
    }


    private TipDialog waitDialog;

    /**
     * The wait dialog is kept in a field so that closeDialog can dismiss it from the upload
     * callbacks.
     */
    private void uploadPic(String filePath) {
        // Not cancelable, so it stays until closeDialog runs when the upload request finishes.
        waitDialog = WaitDialog.show(this, "上传中");
        waitDialog.setCancelable(false);

        RequestUploadPic request = new RequestUploadPic();
        request.path = filePath;
        // The upload is tagged with the BusinessLicense picture type.
        request.type = UploadPicType.BusinessLicense.getType();
        updatePic(request);
    }

    public void updatePic(RequestUploadPic pic) {
        addDisposable(ApiManager.getInstance().uploadPic(pic.type, pic.path, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String url, BaseNetModel baseNetModel) {
                ResponseUploadPic upLoadFileReturn = new ResponseUploadPic();
                // The reply data is cast to UserLogo. Its id becomes the licence id that saveAuth
                // sends, and its url is loaded into the licence image view.
                upLoadFileReturn.data = (UserLogo) baseNetModel.getData();
                business_license_path_id = upLoadFileReturn.data.id;

                Glide.with(getApplicationContext()).load(upLoadFileReturn.data.url).into(rivBusinessLicense);
                // Shows the info section once an image exists, the same as when the screen is
                // prefilled with an existing licence.
                llInfo.setVisibility(View.VISIBLE);

                closeDialog();
            }

            @Override
            public void onFinish() {
                // onFinish also closes the dialog, which covers uploads that do not reach
                // onSuccess. closeDialog checks isShow, so a second call after onSuccess has
                // dismissed it does nothing.
                closeDialog();
            }
        }));
    }

    private void closeDialog() {
        if (waitDialog != null && waitDialog.isShow) {
            waitDialog.doDismiss();
        }
    }


    @Override
    public void onSuccess(String url, BaseNetModel baseNetModel) {
        // Routes by the URL that saveAuth posted to. A create passes the returned detail and
        // shopType to the food business licence screen with REQUEST_AUTH; an update only closes
        // this screen.
        if ("api-user/application/merchant/v2/qualification".equals(url)) {
            ARouter.getInstance().build("/app/activity/auth/AuthFoodBusinessLicense")
                    .withSerializable("authDetail", (ResponseAuthDetail.AuthDetail) baseNetModel.getData())
                    .withInt("shopType", shopType)
                    .navigation(this, REQUEST_AUTH);
        } else if ("api-user/application/merchant/v2/qualification/update".equals(url)) {
            finish();
        }
    }

    /**
     * Submit requests open no wait dialog, so there is nothing to close when they finish.
     */
    @Override
    public void onFinish() {

    }
}
