/*
 * Runs the merchant verification screen, either as an editable application form or as a read-only
 * view of the latest submitted application. On create it fetches that application. When the
 * intent's type is 1 and data comes back, the fields are filled and locked. Otherwise it checks
 * picture permissions and loads the province/city/area tree that feeds the address picker. Each
 * picked photo is uploaded at once, and the id the server returns is kept in a per-document field.
 * Submitting first geocodes the picker text plus the detail address; the geocode listener then
 * calls doSubmitAuth, which validates every field and posts the application.
 */
package com.galbedex.ziyoubusiness.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.UserLogo;
import com.galbedex.common.net.model.enums.UploadPicType;
import com.galbedex.common.net.model.enums.VerifyCodeType;
import com.galbedex.common.net.model.request.RequestShopAuth;
import com.galbedex.common.net.model.request.RequestUploadPic;
import com.galbedex.common.net.model.request.RequestVerifyCode;
import com.galbedex.common.net.model.response.ResponShopInfo;
import com.galbedex.common.net.model.response.ResponseAddressBase;
import com.galbedex.common.net.model.response.ResponseUploadPic;
import com.galbedex.common.utils.CheckPermissionUtils;
import com.galbedex.common.utils.PermissionUtils;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.ToastUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthBusinessBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

public class ShopAuthActivity extends BaseNetActivity implements View.OnClickListener {
    private ActivityAuthBusinessBinding binding;
    private ViewToolbarBinding viewToolbarBinding;

    /**
     * Only one countdown runs at a time: countdown cancels any earlier timer through
     * closeCountimer before starting a new one, and onDestroy cancels it so ticks stop touching
     * the button after the screen is gone.
     */
    private CountDownTimer countDownTimer;

    /**
     * Built once, lazily, in showPermissionDialog and then reused, so repeated permission denials
     * show the same dialog instead of stacking new ones.
     */
    AlertDialog openAppDetDialog;
    /**
     * Holds the dialog of the most recent upload; closeDialog dismisses it only while it is
     * showing, so calling it several times is harmless.
     */
    private TipDialog waitDialog;

    /**
     * The raw address tree from the server, replaced whole in getBaseAddress. The picker callback
     * indexes into it with the selected positions.
     */
    private List<ResponseAddressBase.Province> provinceList = new ArrayList<>();
    private List<ArrayList<ResponseAddressBase.Province.City>> cityList = new ArrayList<>();
    private List<ArrayList<ArrayList<ResponseAddressBase.Province.City.Area>>> areaList = new ArrayList<>();

    /**
     * These name lists run parallel to the object lists above. provinceNameList.get(i) is the name
     * of provinceList.get(i), and cityNameList.get(i).get(c) names city c of province i. Picker
     * positions therefore map straight back to objects: a selection of (2, 0, 3) means
     * provinceList.get(2).children.get(0).children.get(3).
     */
    private List<String> provinceNameList = new ArrayList<>();
    private List<ArrayList<String>> cityNameList = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> areaNameList = new ArrayList<>();

    /**
     * The last confirmed picker selection. These stay null until the picker is confirmed, and city
     * or area stays null when that level of the chosen branch is empty.
     */
    private ResponseAddressBase.Province province;
    private ResponseAddressBase.Province.City city;
    private ResponseAddressBase.Province.City.Area area;

    /**
     * The photo request codes are all distinct, so onActivityResult can route each result. The
     * same code is then passed on to uploadPic and updatePic to choose the preview view, the
     * upload type and the id field to fill.
     */
    private static final int PERMISSION_REQUEST_CODE = 1001;
    private static final int REQUEST_SELECT_BANK_CODE = 0X5B;
    private static final int REQUEST_SELECT_BUSINESS_LICENSE_CODE = 0X5C;
    private static final int REQUEST_SELECT_IDCARD_NEVAGITE_CODE = 0X5D;
    private static final int REQUEST_SELECT_IDCARD_HANDPOSITIVE_CODE = 0X5E;
    private static final int REQUEST_SELECT_IDCARD_POSITIVE_CODE = 0X5F;

    //上传ID
    private long idcard_positive_path_id = -1;
    /**
     * Like the id above it, each of these holds the server id of an uploaded picture, with -1
     * meaning nothing usable yet. doSubmitAuth refuses to submit while any of them is -1.
     */
    private long idcard_handpositive_path_id = -1;
    private long idcard_nevagite_path_id = -1;
    private long business_license_path_id = -1;
    private long business_bank_path_id = -1;

    //0为填写资料页面 1为只读展示页面
    int type = 0;

    /**
     * Sets up the view binding and toolbar, reads the mode, starts the status request, prepares
     * geocoding and wires the click handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuthBusinessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewToolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        viewToolbarBinding.tvTitle.setText("商家认证");

        // A missing extra gives 0, which means the editable form.
        type = getIntent().getIntExtra("type", 0);


        // The status request is asynchronous. Its callback decides between read-only filling and
        // loading the address tree, so the form's final state depends on that reply.
        getShopAuthStatus();
        //地址转经纬度监听
        geocodeSearch = new GeocodeSearch(this);
        // Only forward geocoding is used. Reverse geocoding results are ignored.
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {

                // On success, the first candidate address is taken as the shop location. An empty
                // list or an error code only shows a toast, and nothing is submitted.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null && result.getGeocodeAddressList() != null && result.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress address = result.getGeocodeAddressList().get(0);
                        latLonPoint = address.getLatLonPoint();
                        Log.e("ShopAuthActivity", "latitude:" + latLonPoint.getLatitude() + ",longitude:" + latLonPoint.getLongitude());

                        // In this class, submission is started only from here, so each submit runs
                        // after a successful geocode of the current address text.
                        doSubmitAuth();
                    } else {
                        ToastUtil.show("转换经纬度失败:没有数据");
                    }
                } else {
                    ToastUtil.show("转换经纬度失败code：" + rCode);
                }

            }
        });

        //首次需要获取相关权限
        vilidatePermissions();

        // The toolbar back icon just closes the screen.
        viewToolbarBinding.ivBack.setOnClickListener(v -> {
            finish();
        });

        // In read-only mode, the status callback later clears the photo listeners and hides the
        // code button, city button and finish button. The registrations here therefore matter only
        // for the editable form.
        binding.btnVerifycode.setOnClickListener(this);
        binding.btnCitySelect.setOnClickListener(this);

        //证件
        binding.rivIdcardPositive.setOnClickListener(this);
        binding.rivIdcardHandPositive.setOnClickListener(this);
        binding.rivIdcardNegative.setOnClickListener(this);
        binding.rivBusinessLicense.setOnClickListener(this);
        binding.rivBankCard.setOnClickListener(this);

        binding.rlFinish.setOnClickListener(this);


    }

    /**
     * The dialog and the timer are closed so that neither outlives the activity's views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeDialog();
        closeCountimer();
    }

    /**
     * A single handler dispatches every registered click by view id.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            if (type == 0) {
                RouteUtil.forwardLogin();
            } else {
                finish();
            }
        } else if (id == R.id.btn_verifycode) {

            // The phone number must be present before a code is requested. The same field is
            // checked again in doSubmitAuth.
            String mobile = binding.etUserMobile.getText().toString().trim();

            if (TextUtils.isEmpty(mobile)) {
                ToastUtil.show("请先填写运营人手机号！");
                return;
            }
            sendVerifyCode(mobile);

        } else if (id == R.id.btn_city_select) {
            initPopu();
        } else if (id == R.id.riv_idcard_positive) {
            selectPhoto(REQUEST_SELECT_IDCARD_POSITIVE_CODE);
        } else if (id == R.id.riv_idcard_hand_positive) {
            selectPhoto(REQUEST_SELECT_IDCARD_HANDPOSITIVE_CODE);
        } else if (id == R.id.riv_idcard_negative) {
            selectPhoto(REQUEST_SELECT_IDCARD_NEVAGITE_CODE);
        } else if (id == R.id.riv_business_license) {
            selectPhoto(REQUEST_SELECT_BUSINESS_LICENSE_CODE);
        } else if (id == R.id.riv_bank_card) {
            selectPhoto(REQUEST_SELECT_BANK_CODE);
        } else if (id == R.id.rl_finish) {

            // Only the two address parts are checked here because geocoding needs them. The other
            // fields are checked in doSubmitAuth after the coordinates arrive.
            String position = binding.etApplyPosition.getText().toString().trim();
            if (TextUtils.isEmpty(position)) {
                ToastUtil.show("请先选择位置");
                return;
            }

            String detailAddress = binding.etApplyDetailAddress.getText().toString().trim();
            if (TextUtils.isEmpty(detailAddress)) {
                ToastUtil.show("请输入详细地址");
                return;
            }

            // The picker text and the detail text are joined with no separator, and the result is
            // sent to the geocoder.
            changeAddress(position + detailAddress);


        }
    }


    /**
     * If any permission in the picture group is missing, the whole group is requested. The answer
     * comes back in onRequestPermissionsResult under PERMISSION_REQUEST_CODE.
     */
    private void vilidatePermissions() {
        boolean check = com.galbedex.common.utils.PermissionUtils.checkPermissionsGroup(this, CheckPermissionUtils.picPermissions);//检查权限
        if (!check) {
            String[] permission = CheckPermissionUtils.picPermissions;
            int requestCode = PERMISSION_REQUEST_CODE;
            com.galbedex.common.utils.PermissionUtils.requestPermissions(this, permission, requestCode);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 如果所有权限都授予了
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // A single denial clears the flag. An empty grantResults array leaves it true, so an
            // interrupted request shows no dialog.
            boolean isAllGranted = true;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }

            if (isAllGranted) {
                return;
            } else {
                // 弹出对话框告诉用户需要权限的原因, 并引导用户去应用权限管理中手动打开权限按钮
                showPermissionDialog();
            }
        }

    }

    /**
     * Explains why the permissions are needed and offers to open this app's system settings page,
     * where they can be granted by hand.
     */
    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.app_name) + getResources().getString(R.string.alivc_little_dialog_permission_tips));
        // 前往应用设置页面
        builder.setPositiveButton(getResources().getString(R.string.alivc_little_main_dialog_setting),
                (dialog, which) -> {
                    // The settings page is opened in a new task with no history and kept out of
                    // recents, so returning lands back on this screen.
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                });
        // The dialog cannot be dismissed by tapping outside. The negative button does nothing
        // beyond the dialog's default closing.
        builder.setCancelable(false);

        builder.setNegativeButton(getResources().getString(R.string.alivc_little_main_dialog_not_setting),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        // Only the first builder's dialog is kept. Later calls reuse it and show it only if it is
        // not already on screen.
        if (openAppDetDialog == null) {
            openAppDetDialog = builder.create();
        }
        if (openAppDetDialog != null && !openAppDetDialog.isShowing()) {
            openAppDetDialog.show();
        }
    }

    /**
     * Posts an empty body to the newest-application endpoint and casts the returned data to
     * ResponShopInfo.
     */
    public void getShopAuthStatus() {
        addDisposable(ApiManager.getInstance().post(ResponShopInfo.class, "api-user/logined/application/merchant/newest", "", new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String t, BaseNetModel model) {
                ResponShopInfo info = (ResponShopInfo) model.getData();
                if (info != null) {
                    // The read-only view is used only when both the intent asked for it and an
                    // application exists. In every other case the editable form is prepared.
                    if (type == 1) {//只读展示已提交资料
                        binding.etUserRealname.setText(info.name);
                        binding.etUserIdcard.setText(info.idCard);
                        binding.etUserMobile.setText(info.phoneNumber);
                        binding.etUserEmail.setText(info.email);

                        binding.etAuthName.setText(info.merchantName);
                        binding.etAuthRegisternum.setText(info.merchantBusinessLicenseNumber);

                        binding.etApplyPosition.setText(info.site);
                        binding.etApplyDetailAddress.setText(info.siteName);

                        // The stored document pictures load from their server URLs into the same
                        // image views used for uploads.
                        Glide.with(ShopAuthActivity.this).load(info.idCardFrontUrl).into(binding.rivIdcardPositive);
                        Glide.with(ShopAuthActivity.this).load(info.idCardBackUrl).into(binding.rivIdcardNegative);
                        Glide.with(ShopAuthActivity.this).load(info.handIdCardUrl).into(binding.rivIdcardHandPositive);

                        Glide.with(ShopAuthActivity.this).load(info.businessLicenseUrl).into(binding.rivBusinessLicense);
                        Glide.with(ShopAuthActivity.this).load(info.bankCardUrl).into(binding.rivBankCard);

                        // Every text field is disabled so the submitted data cannot be edited.
                        binding.etUserRealname.setEnabled(false);
                        binding.etUserIdcard.setEnabled(false);
                        binding.etUserMobile.setEnabled(false);
                        binding.etUserEmail.setEnabled(false);

                        binding.etAuthName.setEnabled(false);
                        binding.etAuthRegisternum.setEnabled(false);

                        binding.etApplyPosition.setEnabled(false);
                        binding.etApplyDetailAddress.setEnabled(false);

                        // Removing the listeners stops a tap on an image from opening the photo
                        // picker.
                        binding.rivIdcardPositive.setOnClickListener(null);
                        binding.rivIdcardHandPositive.setOnClickListener(null);
                        binding.rivIdcardNegative.setOnClickListener(null);
                        binding.rivBusinessLicense.setOnClickListener(null);
                        binding.rivBankCard.setOnClickListener(null);

                        // Hiding these views removes the verification code row, the address picker
                        // button and the submit button.
                        binding.rllyVerifycode.setVisibility(View.GONE);
                        binding.btnCitySelect.setVisibility(View.GONE);
                        binding.rlFinish.setVisibility(View.GONE);

                    } else {
                        // When the form is editable, permissions are checked again and the address
                        // tree is loaded for the picker.
                        vilidatePermissions();
                        getBaseAddress();
                    }
                } else {
                    vilidatePermissions();
                    getBaseAddress();
                }
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    /**
     * Requests the province/city/area tree as a list of Province objects and flattens it into the
     * parallel object and name lists used by the picker.
     */
    public void getBaseAddress() {
        addDisposable(ApiManager.getInstance().postList(ResponseAddressBase.Province.class, "api-mall/consumer/address/pca.do", "", new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String t, BaseNetModel model) {
                ResponseAddressBase data = new ResponseAddressBase();
                data.data = (List) model.getData();
                Log.e("ShopAuthActivity", "data_size:" + data.data.size());
                List<ResponseAddressBase.Province> provinces = data.data;

                // The nested lists below are appended to rather than cleared. They stay aligned
                // with provinceList because this runs once per screen, from the status callback.
                provinceList = data.data;

                // Each province adds exactly one entry to cityList, cityNameList, areaList and
                // areaNameList. Index i of every list therefore refers to the same province.
                for (int i = 0; i < provinces.size(); i++) {
                    ArrayList<ResponseAddressBase.Province.City> cities = new ArrayList<>();
                    ArrayList<ArrayList<ResponseAddressBase.Province.City.Area>> areas = new ArrayList<>();

                    ArrayList<String> cityNames = new ArrayList<>();
                    ArrayList<ArrayList<String>> areaNames = new ArrayList<>();

                    provinceNameList.add(provinces.get(i).name);

                    // For each city, its object and name are added at the same index, and its
                    // areas are collected into a new list at that same index.
                    for (int c = 0; c < provinces.get(i).children.size(); c++) {
                        String cityName = provinces.get(i).children.get(c).name;

                        cities.add(provinces.get(i).children.get(c));
                        cityNames.add(cityName);

                        ArrayList<ResponseAddressBase.Province.City.Area> areas_1 = new ArrayList<>();
                        ArrayList<String> areaNames_1 = new ArrayList<>();

                        // The areas are copied into a new list, so the picker lists do not share
                        // list objects with the server tree.
                        areas_1.addAll(provinces.get(i).children.get(c).children);
                        areas.add(areas_1);

                        // Area names are collected in the same order as areas_1. For example, a
                        // province whose two cities have three areas and no areas gives areaNames
                        // of [[a, b, c], []].
                        for (ResponseAddressBase.Province.City.Area area : provinces.get(i).children.get(c).children) {
                            String areaName = area.name;
                            areaNames_1.add(areaName);
                            if (ShopAuthActivity.this.area != null && ShopAuthActivity.this.area.codeX == area.codeX) {
                                areaName = area.name;
                            }
                        }

                        areaNames.add(areaNames_1);
                        if (city != null && city.codeX == provinces.get(i).children.get(c).codeX) {
                            cityName = provinces.get(i).children.get(c).name;
                        }
                    }
                    cityList.add(cities);
                    cityNameList.add(cityNames);
                    areaList.add(areas);
                    areaNameList.add(areaNames);

                    if (province != null && provinces.get(i).codeX == province.codeX) {
                        String pro = provinces.get(i).name;
                    }
                }


            }

            @Override
            public void onFinish() {

            }
        }));
    }

    /**
     * Builds a fresh three-level linked picker on every tap, fed by the name lists built in
     * getBaseAddress.
     */
    private void initPopu() {

        OptionsPickerView whatever = new OptionsPickerBuilder(ShopAuthActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String ProvanName;
                // Each level falls back to an empty name when its list is empty. For example, a
                // province with no cities gives only the province name.
                if (provinceList.size() > 0) {
                    ProvanName = provinceList.get(options1).name;
                } else {
                    ProvanName = "";
                }
                String CityName;
                if (provinceList.size() > 0 && provinceList.get(options1).children.size() > 0) {
                    CityName = provinceList.get(options1).children.get(options2).name;
                } else {
                    CityName = "";
                }
                String AreaName;
                if (provinceList.size() > 0 && provinceList.get(options1).children.size() > 0 && provinceList.get(options1).children.get(options2).children.size() > 0) {
                    AreaName = provinceList.get(options1).children.get(options2).children.get(options3).name;
                } else {
                    AreaName = "";
                }

                // The three names are joined with no separator. The same text is shown in the
                // toast and written to the position field.
                String text = ProvanName + CityName + AreaName;

                Toast.makeText(ShopAuthActivity.this, text, Toast.LENGTH_SHORT).show();

                // The selected objects are kept for later matching by codeX, at the same picker
                // positions; a city or area level that is empty leaves its object null.
                province = provinceList.get(options1);
                city = provinceList.get(options1).children.size() > 0 ? provinceList.get(options1).children.get(options2) : null;
                area = city != null && city.children.size() > 0 ? city.children.get(options3) : null;

                // This text is what onClick geocodes and what doSubmitAuth sends as site.
                binding.etApplyPosition.setText(ProvanName + CityName + AreaName);
            }
        })
                .setTitleText("地址选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // Passing all three lists makes the second and third wheels follow the selection of the
        // one before.
        whatever.setPicker(provinceNameList, cityNameList, areaNameList);
        whatever.show();
    }

    /**
     * Requests a merchant-application verification code for the given number. The countdown starts
     * only after the server reports success.
     */
    private void sendVerifyCode(String mobile) {
        RequestVerifyCode request = new RequestVerifyCode();
        request.phoneNumber = mobile;
        request.type = VerifyCodeType.APPLICATION_MERCHANT.getType();

        addDisposable(ApiManager.getInstance().post(Object.class, "api-user/logined/user/verifyCode.do",
                request, new IBaseHttpCallBack() {
                    @Override
                    public void onSuccess(String t, BaseNetModel model) {
                        countdown();
                    }

                    @Override
                    public void onFinish() {

                    }
                }));
    }

    /**
     * Runs for 60,000 ms with a tick every 1,000 ms. Integer division gives whole seconds, so a
     * tick with 59,990 ms left shows 59 seconds.
     */
    private void countdown() {
        closeCountimer();
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.btnVerifycode.setBackground(getResources().getDrawable(R.drawable.bg_verify_code_ing));
                binding.btnVerifycode.setText(((millisUntilFinished / 1000) + "秒"));
            }

            @Override
            public void onFinish() {
                // When time runs out, the button text and background are restored to their idle
                // look.
                binding.btnVerifycode.setText("获取验证码");
                binding.btnVerifycode.setBackground(getResources().getDrawable(R.drawable.login_btn_dark_bg));
            }
        };
        countDownTimer.start();
    }

    /**
     * Cancels and clears the timer. Calling it again, or with no timer, does nothing.
     */
    private void closeCountimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Without the picture permissions, this asks for them and returns, so the user has to tap the
     * image again after granting them.
     */
    private void selectPhoto(int code) {
        boolean check = com.galbedex.common.utils.PermissionUtils.checkPermissionsGroup(this, CheckPermissionUtils.picPermissions);//检查权限
        if (!check) {
            vilidatePermissions();
            return;
        }
        // Opens an image-only picker limited to one picture, with camera capture saved through the
        // app's file provider under "pic". The result returns with the slot's request code.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.galbedex.ziyoubusiness.fileprovider", "pic"))
                .countable(true)
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_120))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .theme(R.style.Matisse_Dracula)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .showPreview(true)
                .forResult(code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored. Because at most one image can be selected, the first path
        // is the chosen one.
        if (resultCode == Activity.RESULT_OK) {
            List<String> selectPathList = Matisse.obtainPathResult(data);
            String path = selectPathList.get(0);
            // Each known slot code starts an upload for that slot. Any other request code falls
            // through without doing anything.
            switch (requestCode) {
                case REQUEST_SELECT_IDCARD_POSITIVE_CODE:
                    uploadPic(path, REQUEST_SELECT_IDCARD_POSITIVE_CODE);
                    break;
                case REQUEST_SELECT_IDCARD_HANDPOSITIVE_CODE:
                    uploadPic(path, REQUEST_SELECT_IDCARD_HANDPOSITIVE_CODE);
                    break;
                case REQUEST_SELECT_IDCARD_NEVAGITE_CODE:
                    uploadPic(path, REQUEST_SELECT_IDCARD_NEVAGITE_CODE);
                    break;
                case REQUEST_SELECT_BANK_CODE:
                    uploadPic(path, REQUEST_SELECT_BANK_CODE);
                    break;
                case REQUEST_SELECT_BUSINESS_LICENSE_CODE:
                    uploadPic(path, REQUEST_SELECT_BUSINESS_LICENSE_CODE);
                    break;
            }

        }
    }

    private void uploadPic(String path, int requestCode) {
        // The wait dialog is shown before the request is built and stays up until closeDialog
        // runs.
        waitDialog = WaitDialog.show(this, "上传中");
        // The wait dialog cannot be dismissed by the user. It is closed when the upload request
        // finishes or on destroy.
        waitDialog.setCancelable(false);
        RequestUploadPic request = new RequestUploadPic();
        request.path = path;
        // The code selects the server picture type, shows the local file as a preview straight
        // away, and resets that slot's id to -1. An earlier upload's id therefore cannot be
        // submitted while the new upload is pending or after it fails.
        switch (requestCode) {
            case REQUEST_SELECT_IDCARD_POSITIVE_CODE:
                request.type = UploadPicType.IdCardFront.getType();
                Glide.with(this).load(path).into(binding.rivIdcardPositive);
                idcard_positive_path_id = -1;
                break;
            case REQUEST_SELECT_IDCARD_HANDPOSITIVE_CODE:
                request.type = UploadPicType.HandIdCard.getType();
                Glide.with(this).load(path).into(binding.rivIdcardHandPositive);
                idcard_handpositive_path_id = -1;
                break;
            case REQUEST_SELECT_IDCARD_NEVAGITE_CODE:
                request.type = UploadPicType.IdCardBack.getType();
                Glide.with(this).load(path).into(binding.rivIdcardNegative);
                idcard_nevagite_path_id = -1;
                break;
            case REQUEST_SELECT_BUSINESS_LICENSE_CODE:
                request.type = UploadPicType.BusinessLicense.getType();
                Glide.with(this).load(path).into(binding.rivBusinessLicense);
                business_license_path_id = -1;
                break;
            case REQUEST_SELECT_BANK_CODE:
                request.type = UploadPicType.BankCard.getType();
                Glide.with(this).load(path).into(binding.rivBankCard);
                business_bank_path_id = -1;
                break;
        }
        // The same request code goes along so the response can be stored in the matching id field.
        updatePic(request, requestCode);
    }

    /**
     * Here the parameter named type is the slot request code, and inside the callback it hides the
     * activity's form-mode field of the same name.
     */
    public void updatePic(RequestUploadPic request, int type) {
        addDisposable(ApiManager.getInstance().uploadPic(request.type, request.path, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String t, BaseNetModel model) {
                ResponseUploadPic info = new ResponseUploadPic();
                // The server's reply is read as a UserLogo, and its id becomes the slot's upload
                // id.
                info.data = (UserLogo) model.getData();

                switch (type) {
                    case REQUEST_SELECT_IDCARD_POSITIVE_CODE:
                        idcard_positive_path_id = info.data.id;
                        break;
                    case REQUEST_SELECT_IDCARD_HANDPOSITIVE_CODE:
                        idcard_handpositive_path_id = info.data.id;
                        break;
                    case REQUEST_SELECT_IDCARD_NEVAGITE_CODE:
                        idcard_nevagite_path_id = info.data.id;
                        break;
                    case REQUEST_SELECT_BUSINESS_LICENSE_CODE:
                        business_license_path_id = info.data.id;
                        break;
                    case REQUEST_SELECT_BANK_CODE:
                        business_bank_path_id = info.data.id;
                        break;
                    default:
                        closeDialog();
                        break;
                }
                // The dialog is closed here and again in onFinish. closeDialog checks whether it
                // is showing, so the second call is harmless.
                closeDialog();
            }

            @Override
            public void onFinish() {
                closeDialog();
            }
        }));
    }

    /**
     * Dismisses the upload dialog only if one exists and is still showing.
     */
    private void closeDialog() {
        if (waitDialog != null && waitDialog.isShow) {
            waitDialog.doDismiss();
        }
    }

    /**
     * Created in onCreate before any click can reach changeAddress. latLonPoint keeps the last
     * successful geocode and is overwritten on each new success.
     */
    GeocodeSearch geocodeSearch;
    LatLonPoint latLonPoint;

    /**
     * Starts an asynchronous geocode of the joined address text. The answer arrives in the
     * listener set up in onCreate, not here.
     */
    public void changeAddress(String address) {
        GeocodeQuery geocodeQuery = new GeocodeQuery(address, "autonavi");
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
    }


    /**
     * Reads and checks the fields in screen order. The first empty one shows its own toast and
     * stops the submit, so at most one message appears per attempt.
     */
    public void doSubmitAuth() {
        RequestShopAuth request = new RequestShopAuth();

        String name = binding.etUserRealname.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("请先填写运营人真实姓名");
            return;
        }
        request.name = name;

        String idCard = binding.etUserIdcard.getText().toString().trim();
        if (TextUtils.isEmpty(idCard)) {
            ToastUtil.show("请先填写身份证号");
            return;
        }
        request.idCard = idCard;

        String mobile = binding.etUserMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.show("请先填写运营人手机号");
            return;
        }
        request.phoneNumber = mobile;

        // The code typed by the user is sent as is; this screen does not compare it with anything.
        String verifyCode = binding.etAuthVerifycode.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.show("请先填写验证码");
            return;
        }
        request.merchantPhoneVerifyCode = verifyCode;


        String email = binding.etUserEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            ToastUtil.show("请先填写运营人邮箱");
            return;
        }
        request.email = email;

        String storeName = binding.etAuthName.getText().toString().trim();
        if (TextUtils.isEmpty(storeName)) {
            ToastUtil.show("请先填写店铺名称");
            return;
        }
        request.merchantName = storeName;


        String storeNumber = binding.etAuthRegisternum.getText().toString().trim();
        if (TextUtils.isEmpty(storeNumber)) {
            ToastUtil.show("请先填写营业执照注册号");
            return;
        }
        request.merchantBusinessLicenseNumber = storeNumber;


        String position = binding.etApplyPosition.getText().toString().trim();
        if (TextUtils.isEmpty(position)) {
            ToastUtil.show("请先选择位置");
            return;
        }
        request.site = position;


        String positionDetail = binding.etApplyDetailAddress.getText().toString().trim();
        // The detail address and a geocoded point are both required. The coordinates are sent as
        // decimal strings.
        if (latLonPoint != null && !TextUtils.isEmpty(positionDetail)) {
            request.siteName = positionDetail;
            request.latitude = String.valueOf(latLonPoint.getLatitude());
            request.longitude = String.valueOf(latLonPoint.getLongitude());
        } else {
            ToastUtil.show("请输入详细地址");
            return;
        }


        // An id of -1 means that slot has no finished upload, because it was never picked, is
        // still uploading, or its upload failed. Each slot is checked in turn.
        if (idcard_positive_path_id == -1) {
            ToastUtil.show("请先上传身份证正面照");
            return;
        }
        request.idCardFrontId = idcard_positive_path_id;


        if (idcard_nevagite_path_id == -1) {
            ToastUtil.show("请先上传身份证背面照");
            return;
        }
        request.idCardBackId = idcard_nevagite_path_id;

        if (idcard_handpositive_path_id == -1) {
            ToastUtil.show("请先上传手持身份证正面照");
            return;
        }
        request.handIdCardId = idcard_handpositive_path_id;


        if (business_license_path_id == -1) {
            ToastUtil.show("请先上传营业执照");
            return;
        }
        request.businessLicenseId = business_license_path_id;

        if (business_bank_path_id == -1) {
            ToastUtil.show("请先上传银行卡照片");
            return;
        }
        // Unlike the other ids, the bank card id is narrowed to an int before being placed in the
        // request.
        request.bankCardId = (int) business_bank_path_id;




        // On success the dialog and timer are closed, the app routes to the pending-review screen
        // with 0, and this screen finishes.
        addDisposable(ApiManager.getInstance().post(Object.class, "api-user/logined/application/merchant", request, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String s, BaseNetModel baseNetModel) {
                ToastUtil.show("提交资料成功");
                closeDialog();
                closeCountimer();
                RouteUtil.forwardAuthing(0);
                finish();
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    public void showShopInfo(ResponShopInfo info) {


    }
}
