/*
 * Collects four medical-trade credentials for a merchant: a drug business licence, a medical
 * equipment licence, a second-class equipment filing certificate and a pharmacist registration,
 * each with a photo, a number, a person's name and an expiry date. Tapping a section's camera area
 * checks picture permissions, opens the Matisse picker, compresses the chosen image, uploads it
 * and keeps the returned URL for that section. Request codes 1 to 4 tag the section through that
 * whole chain. submitAuth validates every field in a fixed order and posts a RequestLssaAuth,
 * either as a first application or as an update depending on the PASS_FLAG extra. An "authDetail"
 * extra prefills the form.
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
import android.provider.Settings;
import android.text.TextUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.UserLogo;
import com.galbedex.common.net.model.request.DrugCredential;
import com.galbedex.common.net.model.request.RequestLssaAuth;
import com.galbedex.common.net.model.response.ResponseAuthDetail;
import com.galbedex.common.utils.CheckPermissionUtils;
import com.galbedex.common.utils.PermissionUtils;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.PhotoViewActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthMedicinalBinding;
import com.galbedex.ziyoubusiness.databinding.ViewEquipmentMedicinalBinding;
import com.galbedex.ziyoubusiness.databinding.ViewMedicinalBusinessLicenceBinding;
import com.galbedex.ziyoubusiness.databinding.ViewPharmacistLicenceBinding;
import com.galbedex.ziyoubusiness.databinding.ViewSecondEquipmentLincenceBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.galbedex.ziyoubusiness.util.BitmapUtil;
import com.galbedex.ziyoubusiness.util.DateUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

public class MedicinalAuthActivity extends BaseNetActivity {

    /**
     * Root binding; the five bindings below are bound in onCreate to layouts included inside its
     * root, so they stay null until onCreate has run.
     */
    private ActivityAuthMedicinalBinding binding;
    private ViewToolbarBinding toolbarBinding;
    private ViewMedicinalBusinessLicenceBinding medicinalBusinessLicenceBinding;
    private ViewEquipmentMedicinalBinding equipmentMedicinalBinding;
    private ViewSecondEquipmentLincenceBinding secondEquipmentLincenceBinding;
    private ViewPharmacistLicenceBinding pharmacistLicenceBinding;

    /**
     * Each code does three jobs: permission request code, Matisse forResult code and the tag
     * passed to uploadPic. Values 1 to 4 map to the drug, equipment, second-class equipment and
     * pharmacist sections in that order.
     */
    private static final int PERMISSION_MEDICINAL_REQUEST_CODE_1 = 0x0001;       // 权限请求码
    private static final int PERMISSION_MEDICINAL_REQUEST_CODE_2 = 0x0002;       // 权限请求码
    private static final int PERMISSION_MEDICINAL_REQUEST_CODE_3 = 0x0003;       // 权限请求码
    private static final int PERMISSION_MEDICINAL_REQUEST_CODE_4 = 0x0004;       // 权限请求码

    /**
     * Remote image URLs per section. They start empty, are filled by showAuthUi from an existing
     * record or by a successful upload, and submitAuth refuses to send while any of them is empty
     * or null.
     */
    private String medicinalLicenceUrl = "";
    private String equipmentLicenceUrl = "";
    private String secondEquipmentLincenceUrl = "";
    private String pharmacistLicenceUrl = "";
    /**
     * Null when the extra is absent, as on a first application; then nothing is prefilled and no
     * deadline is preselected in the date picker.
     */
    private ResponseAuthDetail.AuthDetail requestAuthDetail;//用于更新的时候，组装需要展示的数据
    /**
     * Read from "PASS_FLAG" with default 0; 0 routes submitAuth to the first-application endpoint
     * and any other value to the update endpoint.
     */
    private int flag;//跳转进这个页面的标记
    /**
     * Replaced by a newly built picker on every showDateDialog call; only the latest one is kept.
     */
    private TimePickerView mDatePickDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Steps run in this order: inflate, read extras, bind the section views, attach listeners,
        // and prefill last so the bound views already exist.
        super.onCreate(savedInstanceState);

        binding = ActivityAuthMedicinalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Precondition: the launching intent carries an extras Bundle, since getExtras() is
        // dereferenced directly; only the "authDetail" entry inside it may be missing.
        requestAuthDetail = (ResponseAuthDetail.AuthDetail) getIntent().getExtras().getSerializable("authDetail");
        flag = getIntent().getIntExtra("PASS_FLAG",0);

        // The toolbar is an included layout, so it is located by id under the root and then bound
        // separately.
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));

        toolbarBinding.ivBack.setOnClickListener(view -> finish());

        toolbarBinding.tvTitle.setText("资质认证");


        // Each section binding is attached to the container with that id; the ids must match the
        // included layouts, otherwise binding fails here at startup.
        medicinalBusinessLicenceBinding = ViewMedicinalBusinessLicenceBinding.bind(binding.getRoot().findViewById(R.id.ll_medicinal_licence));
        equipmentMedicinalBinding = ViewEquipmentMedicinalBinding.bind(binding.getRoot().findViewById(R.id.ll_equipment_licence));
        secondEquipmentLincenceBinding = ViewSecondEquipmentLincenceBinding.bind(binding.getRoot().findViewById(R.id.ll_second_equipment_licence));
        pharmacistLicenceBinding = ViewPharmacistLicenceBinding.bind(binding.getRoot().findViewById(R.id.ll_phurmacist_licence));


        // Each example thumbnail opens a full-screen sample for its section, passing a drawable
        // resource id rather than a URL.
        medicinalBusinessLicenceBinding.ivMedicinalLicenceExample.setOnClickListener(view -> {
            showBigImage(R.mipmap.icon_medicinal_example);
        });

        equipmentMedicinalBinding.ivEquipmentLicenceExample.setOnClickListener(view -> {
            showBigImage(R.mipmap.icon_medicinal_equipment_licence);
        });

        secondEquipmentLincenceBinding.ivSecondEquipmentLicenceExample.setOnClickListener(view -> {
            showBigImage(R.mipmap.icon_second_equipment_licence);
        });

        pharmacistLicenceBinding.ivPharmacistLicenceExample.setOnClickListener(view -> {
            showBigImage(R.mipmap.icon_pharmacist_licence);
        });


        // The code given here follows the tap through permission check, picker result and upload,
        // so it decides which section finally receives the photo.
        medicinalBusinessLicenceBinding.llCarama.setOnClickListener(view -> vilidatePermissions(PERMISSION_MEDICINAL_REQUEST_CODE_1));

        equipmentMedicinalBinding.llCarama.setOnClickListener(view -> vilidatePermissions(PERMISSION_MEDICINAL_REQUEST_CODE_2));

        secondEquipmentLincenceBinding.llCarama.setOnClickListener(view -> vilidatePermissions(PERMISSION_MEDICINAL_REQUEST_CODE_3));

        pharmacistLicenceBinding.llCarama.setOnClickListener(view -> vilidatePermissions(PERMISSION_MEDICINAL_REQUEST_CODE_4));


        // The number 1 to 4 tells the picker callback which section's expiry TextView gets the
        // chosen date.
        medicinalBusinessLicenceBinding.tvMedicinalLicenceTime.setOnClickListener(view -> { showDateDialog(1); });

        equipmentMedicinalBinding.tvEquipmentLicenceTime.setOnClickListener(view -> {showDateDialog(2); });

        secondEquipmentLincenceBinding.tvSecondEquipmentLicenceTime.setOnClickListener(view -> {showDateDialog(3); });

        pharmacistLicenceBinding.tvPharmacistLicenceTime.setOnClickListener(view -> {showDateDialog(4); });


        binding.tvFillFinish.setOnClickListener(view -> submitAuth());

        // Prefill runs only when both the detail and its license are non-null. showAuthUi also
        // requires drugLicenseEntity, so a record without it leaves the form blank.
        if (requestAuthDetail != null && requestAuthDetail.license != null){
            showAuthUi();
        }

    }

    /**
     * Wraps one resource id as its decimal string in a single-item "picList" and opens
     * PhotoViewActivity at position 0.
     */
    private void showBigImage(int id){
        ArrayList<String> picList = new ArrayList<String>();
        picList.add(id+"");

        Intent intent = new Intent(MedicinalAuthActivity.this, PhotoViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("picList", picList);
        intent.putExtras(bundle);
        intent.putExtra("currentPosition",0);
        startActivity(intent);
    }

    /**
     * Copies the stored numbers, names and dates into the inputs. It loads images only for
     * non-empty URLs and then copies all four URLs into the fields. Submitting without
     * re-uploading therefore reuses the stored images, while a null stored URL still fails
     * submitAuth's empty check.
     */
    private void showAuthUi(){
        if (requestAuthDetail == null || requestAuthDetail.drugLicenseEntity == null) return;
        medicinalBusinessLicenceBinding.etMedicinalLicenceNum.setText(requestAuthDetail.drugLicenseEntity.drugLicenseNumber);
        medicinalBusinessLicenceBinding.etMedicinalCommpanyUser.setText(requestAuthDetail.drugLicenseEntity.drugLegalReferee);
        medicinalBusinessLicenceBinding.tvMedicinalLicenceTime.setText(requestAuthDetail.drugLicenseEntity.drugLicenseTime);

        equipmentMedicinalBinding.tvEquipmentLicenceTime.setText(requestAuthDetail.drugLicenseEntity.medicalEquipmentTime);
        equipmentMedicinalBinding.etEquipmentCommpanyUser.setText(requestAuthDetail.drugLicenseEntity.equipmentLegalReferee);
        equipmentMedicinalBinding.etEquipmentLicenceNum.setText(requestAuthDetail.drugLicenseEntity.medicalEquipmentNumber);

        secondEquipmentLincenceBinding.etSecondEquipmentKeeponNum.setText(requestAuthDetail.drugLicenseEntity.secondKindEquipmentNumber);
        secondEquipmentLincenceBinding.etSecondEquipmentUser.setText(requestAuthDetail.drugLicenseEntity.secondKindEquipmentLegalReferee);
        secondEquipmentLincenceBinding.tvSecondEquipmentLicenceTime.setText(requestAuthDetail.drugLicenseEntity.secondKindEquipmentTime);

        pharmacistLicenceBinding.etPharmacistRegisterNum.setText(requestAuthDetail.drugLicenseEntity.pharmacistLicenseNumber);
        pharmacistLicenceBinding.etPharmacistName.setText(requestAuthDetail.drugLicenseEntity.pharmacistName);
        pharmacistLicenceBinding.tvPharmacistLicenceTime.setText(requestAuthDetail.drugLicenseEntity.pharmacistLicenseTime);

        if (!TextUtils.isEmpty(requestAuthDetail.drugLicenseEntity.drugLicenseUrl)){
            Glide.with(MedicinalAuthActivity.this).load(requestAuthDetail.drugLicenseEntity.drugLicenseUrl)
                    .into(medicinalBusinessLicenceBinding.ivMedicinalCaramaAuth);
        }

        if (!TextUtils.isEmpty(requestAuthDetail.drugLicenseEntity.medicalEquipmentLicenseUrl)){
            Glide.with(MedicinalAuthActivity.this).load(requestAuthDetail.drugLicenseEntity.medicalEquipmentLicenseUrl)
                    .into(equipmentMedicinalBinding.ivEquipmentCaramaAuth);
        }

        if (!TextUtils.isEmpty(requestAuthDetail.drugLicenseEntity.secondKindEquipmentLicenseUrl)){
            Glide.with(MedicinalAuthActivity.this).load(requestAuthDetail.drugLicenseEntity.secondKindEquipmentLicenseUrl)
                    .into(secondEquipmentLincenceBinding.ivSecondEquipmentCaramaAuth);
        }

        if (!TextUtils.isEmpty(requestAuthDetail.drugLicenseEntity.licensedPharmacistLicenseUrl)){
            Glide.with(MedicinalAuthActivity.this).load(requestAuthDetail.drugLicenseEntity.licensedPharmacistLicenseUrl)
                    .into(pharmacistLicenceBinding.ivPharmacistCaramaAuth);
        }

        // Without this copy the prefilled images would show, but submitAuth would still demand
        // fresh uploads, because it checks these fields and not the ImageViews.
        medicinalLicenceUrl = requestAuthDetail.drugLicenseEntity.drugLicenseUrl;
        equipmentLicenceUrl = requestAuthDetail.drugLicenseEntity.medicalEquipmentLicenseUrl;
        secondEquipmentLincenceUrl = requestAuthDetail.drugLicenseEntity.secondKindEquipmentLicenseUrl;
        pharmacistLicenceUrl = requestAuthDetail.drugLicenseEntity.licensedPharmacistLicenseUrl;

    }

    /**
     * 提交资质认证
     */

    private void submitAuth(){
        // Checks run section by section, in screen order. The first failure shows a toast and
        // returns, so nothing is sent until all sixteen checks pass. shopType is fixed at 2 for
        // this credential form.
        RequestLssaAuth requestLssaAuth = new RequestLssaAuth();
        requestLssaAuth.shopType = 2;

        DrugCredential drugCredential = new DrugCredential();

        // Image checks look only at the URL fields, so a photo still uploading or one whose upload
        // failed counts as missing.
        if (TextUtils.isEmpty(medicinalLicenceUrl)){
            ToastUtils.show(MedicinalAuthActivity.this,"请先上传药品经营许可证图片！");
            return;
        }
        drugCredential.drugLicenseUrl = medicinalLicenceUrl;

        if (TextUtils.isEmpty(medicinalBusinessLicenceBinding.etMedicinalLicenceNum.getText().toString().trim())){
            ToastUtils.show(MedicinalAuthActivity.this,"请先填写药品经营许可证编号！");
            return;
        }else {
            // Only the trimmed length is checked, not the characters. A 9-character drug licence
            // number gets the "enter a correct number" toast and a 10-character one passes. The
            // equipment and filing numbers need 17 and the pharmacist number 12.
            if (medicinalBusinessLicenceBinding.etMedicinalLicenceNum.getText().toString().trim().length() < 10){
                ToastUtils.show(MedicinalAuthActivity.this,"请输入正确的药品经营许可证编号！");
                return;
            }
        }
        drugCredential.drugLicenseNumber = medicinalBusinessLicenceBinding.etMedicinalLicenceNum.getText().toString().trim();

        if (TextUtils.isEmpty(medicinalBusinessLicenceBinding.etMedicinalCommpanyUser.getText().toString().trim())){
            ToastUtils.show(MedicinalAuthActivity.this,"请先填写药品经营许可证法定代表人！");
            return;
        }
        drugCredential.drugLegalReferee = medicinalBusinessLicenceBinding.etMedicinalCommpanyUser.getText().toString().trim();

        // This text comes from the date picker or from prefill; it is sent as shown, in
        // DateUtil.FORMAT_SHORT form when picked here.
        if (TextUtils.isEmpty(medicinalBusinessLicenceBinding.tvMedicinalLicenceTime.getText().toString().trim())){
            ToastUtils.show(MedicinalAuthActivity.this,"请先选择药品经营许可证有效期！");
            return;
        }
        drugCredential.drugLicenseTime = medicinalBusinessLicenceBinding.tvMedicinalLicenceTime.getText().toString().trim();

        // Same three-step pattern for the equipment licence: image URL, then number (at least 17
        // characters), person, and expiry.
        if (TextUtils.isEmpty(equipmentLicenceUrl)){
            ToastUtils.show(MedicinalAuthActivity.this,"请先上传医疗器械经营许可证图片！");
            return;
        }
        drugCredential.medicalEquipmentLicenseUrl = equipmentLicenceUrl;

        if (TextUtils.isEmpty(equipmentMedicinalBinding.etEquipmentLicenceNum.getText().toString().trim())){
            ToastUtils.show(MedicinalAuthActivity.this,"请先填写医疗器械经营许可证编号！");
            return;
        }else {
            if (equipmentMedicinalBinding.etEquipmentLicenceNum.getText().toString().trim().length() < 17){
                ToastUtils.show(MedicinalAuthActivity.this,"请输入正确的医疗器械经营许可证编号");
                return;
            }
        }
        drugCredential.medicalEquipmentNumber = equipmentMedicinalBinding.etEquipmentLicenceNum.getText().toString().trim();

        if (TextUtils.isEmpty(equipmentMedicinalBinding.etEquipmentCommpanyUser.getText().toString().trim())){
            ToastUtils.show(MedicinalAuthActivity.this,"请先填写医疗器械经营许可证法定代表人！");
            return;
        }
        drugCredential.equipmentLegalReferee = equipmentMedicinalBinding.etEquipmentCommpanyUser.getText().toString().trim();

        if (TextUtils.isEmpty(equipmentMedicinalBinding.tvEquipmentLicenceTime.getText().toString().trim())){
            ToastUtils.show(MedicinalAuthActivity.this,"请先选择医疗器械经营许可证有效期！");
            return;
        }
        drugCredential.medicalEquipmentTime = equipmentMedicinalBinding.tvEquipmentLicenceTime.getText().toString().trim();

        // Second-class filing certificate; its number also needs at least 17 trimmed characters.
        if (TextUtils.isEmpty(secondEquipmentLincenceUrl)){
            ToastUtils.show(MedicinalAuthActivity.this,"请先上传第二类医疗器械经营备案凭证图片！");
            return;
        }
        drugCredential.secondKindEquipmentLicenseUrl = secondEquipmentLincenceUrl;

        if (TextUtils.isEmpty(secondEquipmentLincenceBinding.etSecondEquipmentKeeponNum.getText().toString().trim())){
            ToastUtils.show(MedicinalAuthActivity.this,"请先填写第二类医疗器械经营备案凭证编号！");
            return;
        }else {
            if (secondEquipmentLincenceBinding.etSecondEquipmentKeeponNum.getText().toString().trim().length() < 17){
                ToastUtils.show(MedicinalAuthActivity.this,"请输入正确的第二类医疗器械经营备案凭证编号！");
                return;
            }
        }
        drugCredential.secondKindEquipmentNumber = secondEquipmentLincenceBinding.etSecondEquipmentKeeponNum.getText().toString().trim();

        if (TextUtils.isEmpty(secondEquipmentLincenceBinding.etSecondEquipmentUser.getText().toString().trim())){
            ToastUtils.show(MedicinalAuthActivity.this,"请先填写第二类医疗器械经营备案凭证法定代表人！");
            return;
        }
        drugCredential.secondKindEquipmentLegalReferee = secondEquipmentLincenceBinding.etSecondEquipmentUser.getText().toString().trim();

        if (TextUtils.isEmpty(secondEquipmentLincenceBinding.tvSecondEquipmentLicenceTime.getText().toString().trim())){
            ToastUtils.show(MedicinalAuthActivity.this,"请先填写第二类医疗器械经营备案凭证有效期！");
            return;
        }
        drugCredential.secondKindEquipmentTime = secondEquipmentLincenceBinding.tvSecondEquipmentLicenceTime.getText().toString().trim();

        // Pharmacist registration; the number needs at least 12 trimmed characters and the
        // pharmacist's name must be non-empty.
        if (TextUtils.isEmpty(pharmacistLicenceUrl)){
            ToastUtils.show(MedicinalAuthActivity.this,"请先上传执业药师注册证图片！");
            return;
        }
        drugCredential.licensedPharmacistLicenseUrl = pharmacistLicenceUrl;

        if (TextUtils.isEmpty(pharmacistLicenceBinding.etPharmacistRegisterNum.getText().toString().trim())){
            ToastUtils.show(MedicinalAuthActivity.this,"请先填写执业药师注册证编号！");
            return;
        }else{
            if (pharmacistLicenceBinding.etPharmacistRegisterNum.getText().toString().trim().length() < 12){
                ToastUtils.show(MedicinalAuthActivity.this,"请输入正确的执业药师注册证编号！");
                return;
            }
        }
        drugCredential.pharmacistLicenseNumber = pharmacistLicenceBinding.etPharmacistRegisterNum.getText().toString().trim();

        if (TextUtils.isEmpty(pharmacistLicenceBinding.etPharmacistName.getText().toString().trim())){
            ToastUtils.show(MedicinalAuthActivity.this,"请先填写执业药师姓名！");
            return;
        }
        drugCredential.pharmacistName = pharmacistLicenceBinding.etPharmacistName.getText().toString().trim();

        if (TextUtils.isEmpty(pharmacistLicenceBinding.tvPharmacistLicenceTime.getText().toString().trim())){
            ToastUtils.show(MedicinalAuthActivity.this,"请先填写执业药师注册证有效期！");
            return;
        }
        drugCredential.pharmacistLicenseTime = pharmacistLicenceBinding.tvPharmacistLicenceTime.getText().toString().trim();

        requestLssaAuth.drugCredential = drugCredential;
        // The progress dialog opened here is closed by each request's onFinish, which runs
        // whichever endpoint is used.
        showDialog("正在提交……");

        // flag comes from PASS_FLAG; 0 is a first application, anything else updates existing
        // credentials.
        if (flag == 0){

            // On success the caller receives RESULT_OK, this screen closes, and the submit-success
            // page is opened through RouteUtil.
            addDisposable(ApiManager.getInstance().post(ResponseAuthDetail.AuthDetail.class, "api-user/application/merchant/v2/foodSecurity", requestLssaAuth, new IBaseHttpCallBack() {
                @Override
                public void onSuccess(String response, BaseNetModel baseNetModel) {
                    setResult(RESULT_OK);
                    finish();
                    RouteUtil.forwardShopAuthSubmitSuccess();
                }

                @Override
                public void onFinish() {
                    dismissDialog();
                }
            }));

        }else {

            // The update path only closes the screen; it sets no result, so the caller sees the
            // default result code.
            addDisposable(ApiManager.getInstance().post(String.class, "api-user/application/merchant/v2/license/update", requestLssaAuth, new IBaseHttpCallBack() {
                @Override
                public void onSuccess(String response, BaseNetModel baseNetModel) {
                    finish();
                }

                @Override
                public void onFinish() {
                    dismissDialog();
                }
            }));

        }

    }

    /**
     * 选择证件有效日期
     */
    private void showDateDialog(int flag){

        // Both calendars start at the current moment. startDate is the lower bound of the range,
        // so dates before today cannot be picked. The parameter flag shadows the field of the same
        // name and means the section number here, not PASS_FLAG.
        final Calendar selectedCalendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Formats the picked date with DateUtil.FORMAT_SHORT and writes it to the section chosen
        // by flag; a value outside 1 to 4 writes nowhere.
        mDatePickDialog = new TimePickerBuilder(this, (date, v) -> {
            String time = DateUtil.dateToString(date, DateUtil.FORMAT_SHORT);
            if (flag == 1){
                medicinalBusinessLicenceBinding.tvMedicinalLicenceTime.setText(time);
            }else if (flag == 2){
                equipmentMedicinalBinding.tvEquipmentLicenceTime.setText(time);
            }else if (flag == 3){
                secondEquipmentLincenceBinding.tvSecondEquipmentLicenceTime.setText(time);
            }else if (flag == 4){
                pharmacistLicenceBinding.tvPharmacistLicenceTime.setText(time);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .setTitleText("设置有效期至")
                .setRangDate(startDate, null)
                .setCancelText("取消")
                .setSubmitText("确定")
                .isCyclic(false)
                .setLineSpacingMultiplier(2.5f)
                .setOutSideCancelable(true)
                .isCenterLabel(false)
                .build();
        // Preselects qualification.deadline, the same value for all four sections, when it splits
        // on "-" into at least three parts, e.g. "2030-05-01" gives 3. The split only counts
        // parts; java.sql.Date.valueOf itself needs the yyyy-[m]m-[d]d form. Otherwise the picker
        // opens on the current date.
        if (selectedCalendar != null && requestAuthDetail != null && requestAuthDetail.qualification != null
                && !TextUtils.isEmpty(requestAuthDetail.qualification.deadline) && requestAuthDetail.qualification.deadline.split("-").length>2) {
            selectedCalendar.setTime(java.sql.Date.valueOf(requestAuthDetail.qualification.deadline));
            mDatePickDialog.setDate(selectedCalendar);
        }
        mDatePickDialog.show();
    }

    /**
     * If any picture permission is missing, they are requested under the section's code and the
     * flow continues in onRequestPermissionsResult. Otherwise the picker opens right away with
     * that code.
     */
    private void vilidatePermissions(int mRequestCode) {
        //动态申请权限
        if (!PermissionUtils.checkPermissionsGroup(MedicinalAuthActivity.this, CheckPermissionUtils.picPermissions)) {
            PermissionUtils.requestPermissions(this, CheckPermissionUtils.picPermissions, mRequestCode);
        } else {
            //进入拍照的方法
            selectPhoto(mRequestCode);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches the four section codes, with code 3 written as a literal. Other codes are left
        // to the superclass call above.
        if (requestCode == PERMISSION_MEDICINAL_REQUEST_CODE_1 || requestCode == PERMISSION_MEDICINAL_REQUEST_CODE_2 || 3 == requestCode || requestCode == PERMISSION_MEDICINAL_REQUEST_CODE_4) {
            // If grantResults is empty the loop never runs, isAllGranted stays true and the picker
            // opens anyway.
            boolean isAllGranted = true;
            // 判断是否所有的权限都已经授予了
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            // A single denied permission is enough to show the settings dialog instead of the
            // picker.
            if (isAllGranted) {
                selectPhoto(requestCode);
            } else {
                //单个权限的提示
                showPermissionDialog();
            }
        }
    }


    /**
     * 选择图片
     */
    private void selectPhoto(int mRequestCode) {
        // Images only, with in-app camera capture saved through the app's FileProvider authority
        // under "pic". At most one file can be selected, and the result returns to
        // onActivityResult under the same code.
        Matisse.from(MedicinalAuthActivity.this)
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
                .forResult(mRequestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the section keeps its previous image and
        // URL.
        if (resultCode == RESULT_OK) {
            if (requestCode == PERMISSION_MEDICINAL_REQUEST_CODE_1 || requestCode == PERMISSION_MEDICINAL_REQUEST_CODE_2 || 3 == requestCode || requestCode == PERMISSION_MEDICINAL_REQUEST_CODE_4) {

                // Takes the first selected path, processes it with BitmapUtil.getimage and saves
                // it as a JPEG named by the current millisecond time in the app-specific Pictures
                // directory. An empty returned path skips the upload without any message.
                String photoPath = BitmapUtil.save(
                        getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath()
                                + File.separator
                                + System.currentTimeMillis() + ".jpg", BitmapUtil.getimage(Matisse.obtainPathResult(data).get(0)), 4096);
                if (!TextUtils.isEmpty(photoPath))
                    uploadPic(photoPath, requestCode);

            } else if (requestCode == 666) {
                // A RESULT_OK arriving under code 666 is passed on to this screen's caller, which
                // then closes.
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * The section code travels to ApiManager.uploadPic and is captured by the callback, which uses
     * it to pick the ImageView and URL field. A field changes only on success with a non-empty
     * URL, so a failed upload keeps the earlier image.
     */
    private void uploadPic(String photoPath, int requestCode) {
        addDisposable(ApiManager.getInstance().uploadPic(photoPath, requestCode, new IBaseHttpCallBack() {

            @Override
            public void onSuccess(String response, BaseNetModel baseNetModel) {
                // The response data is cast to UserLogo; its url becomes the value later sent in
                // DrugCredential.
                UserLogo userLogo = (UserLogo) baseNetModel.getData();
                if (!TextUtils.isEmpty(userLogo.url)) {
                    if (requestCode == PERMISSION_MEDICINAL_REQUEST_CODE_1){
                        Glide.with(MedicinalAuthActivity.this)
                                .load(userLogo.url)
                                .into(medicinalBusinessLicenceBinding.ivMedicinalCaramaAuth);
                        medicinalLicenceUrl = userLogo.url;
                    }else if (requestCode == PERMISSION_MEDICINAL_REQUEST_CODE_2){
                        Glide.with(MedicinalAuthActivity.this)
                                .load(userLogo.url)
                                .into(equipmentMedicinalBinding.ivEquipmentCaramaAuth);
                        equipmentLicenceUrl = userLogo.url;
                    }else if (requestCode == PERMISSION_MEDICINAL_REQUEST_CODE_3){
                        Glide.with(MedicinalAuthActivity.this)
                                .load(userLogo.url)
                                .into(secondEquipmentLincenceBinding.ivSecondEquipmentCaramaAuth);
                        secondEquipmentLincenceUrl = userLogo.url;
                    }else if (requestCode == PERMISSION_MEDICINAL_REQUEST_CODE_4){
                        Glide.with(MedicinalAuthActivity.this)
                                .load(userLogo.url)
                                .into(pharmacistLicenceBinding.ivPharmacistCaramaAuth);
                        pharmacistLicenceUrl = userLogo.url;
                    }
                } else {
                    ToastUtils.show(MedicinalAuthActivity.this, "上传出错，请重试");
                }
            }

            // Left empty: uploads open no progress dialog, so there is nothing to dismiss.
            @Override
            public void onFinish() {

            }
        }));
    }


    /**
     * Built once from the first builder and reused; later calls only show it again when it is not
     * already visible, so repeated denials never stack dialogs.
     */
    AlertDialog openAppDetDialog;

    /**
     * 显示指引用户去应用设置界面手动开启权限的Dialog
     */
    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The message is the app name followed by the permission tip string.
        builder.setMessage(getString(R.string.app_name) + getResources().getString(R.string.alivc_little_dialog_permission_tips));
        // Opens the system app-details screen for this package in a new task, kept out of history
        // and recents, so the user can grant permissions manually.
        builder.setPositiveButton(getResources().getString(R.string.alivc_little_main_dialog_setting), (dialog, which) -> {
            //跳转应用设置界面
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(android.content.Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
        });
        // Back and outside taps do not close it; the user must choose one of the two buttons.
        builder.setCancelable(false);

        // Empty listener: AlertDialog buttons close the dialog by default, so declining just
        // dismisses it and no picker opens.
        builder.setNegativeButton(getResources().getString(R.string.alivc_little_main_dialog_not_setting), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        if (null == openAppDetDialog) {
            openAppDetDialog = builder.create();
        }

        if (null != openAppDetDialog && !openAppDetDialog.isShowing()) {
            openAppDetDialog.show();
        }

    }

}
