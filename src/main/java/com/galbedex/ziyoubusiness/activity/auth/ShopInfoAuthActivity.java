/*
 * Collects a merchant's shop details (name, main categories, region, a map-picked position and a
 * specific address) and posts them to the merchant application endpoint. On success it routes on
 * to the ID-card step. The form can be prefilled from an "authDetail" extra. Categories, region
 * and position each come back from a child screen through onActivityResult, keyed by request code,
 * and are held in categoryList, cityMap and latLonPoint until submitShopInfo reads them. Location
 * permission is checked at startup, and a full grant opens the map picker. A verification code can
 * be sent to the contact phone, which starts a 60-second countdown on its button.
 */
package com.galbedex.ziyoubusiness.activity.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.LatLonPoint;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseAuthActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.AddressBean;
import com.galbedex.common.net.model.enums.AuthType;
import com.galbedex.common.net.model.enums.VerifyCodeType;
import com.galbedex.common.net.model.request.RequestAuthShopInfo;
import com.galbedex.common.net.model.request.RequestVerifyCode;
import com.galbedex.common.net.model.response.ResponseAuthCity;
import com.galbedex.common.net.model.response.ResponseAuthDetail;
import com.galbedex.common.net.model.response.ResponseCategory;
import com.galbedex.common.utils.CheckPermissionUtils;
import com.galbedex.common.utils.PermissionUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.AMapActivity;
import com.galbedex.ziyoubusiness.activity.CategoryActivity;
import com.galbedex.ziyoubusiness.activity.SelectCityActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthShopinfoFillBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

import java.util.ArrayList;

/**
 * 店铺信息页面
 */
public class ShopInfoAuthActivity extends BaseAuthActivity {

    /**
     * 类目
     */
    public static final int REQUEST_CATEGORY_INFO = 170;
    /**
     * 城市
     */
    public static final int REQUEST_CITY_INFO = 171;

    /**
     * Request code for the location permission request; onRequestPermissionsResult opens the map
     * picker when every permission is granted.
     */
    public static final int PERMISSION_REQUEST_CODE = 172;

    private ActivityAuthShopinfoFillBinding binding;

    /**
     * Current resend countdown, kept so a new countdown or onDestroy can cancel it first.
     */
    private CountDownTimer countDownTimer;

    // 选择的地区对象
    private ResponseAuthCity.Citys.CityMap cityMap = null;

    private ViewToolbarBinding toolbarBinding;

    /**
     * Category ids sent as categoryIds. submitShopInfo blocks while this list is empty, and the
     * category picker's result replaces the whole list.
     */
    private ArrayList<String> categoryList = new ArrayList<>();

    /**
     * Shop coordinates, set from prefill or from the map picker; submit requires it to be
     * non-null.
     */
    private LatLonPoint latLonPoint = null;

    /**
     * Request code for the ID-card step; when that step returns OK, this screen also returns OK
     * and closes.
     */
    private static final int REQUEST_AUTH = 666;

    /**
     * Request code for the map picker started in toLocation.
     */
    public static final int REQUEST_POSITION_INFO = 173;

    @Override
    public void initView() {
        binding = ActivityAuthShopinfoFillBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        // Prefill runs before the listeners are attached, so it fills fields and state without
        // triggering any click handler.
        ResponseAuthDetail.AuthDetail authDetail = (ResponseAuthDetail.AuthDetail) getIntent().getSerializableExtra("authDetail");
        if (authDetail != null) {
            showData(authDetail);
        }

        toolbarBinding.tvTitle.setText("店铺信息");

        binding.etShopType.setText("商家");

        toolbarBinding.ivBack.setOnClickListener(view -> {
            finish();
        });

        // A trimmed, non-empty contact phone is required; otherwise a toast is shown and no
        // request is sent.
        binding.tvVerifycode.setOnClickListener(view -> {
            String phone = binding.etContractMobile.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                Toast.makeText(this, "请先填写联系手机号", Toast.LENGTH_SHORT).show();
                return;
            }

            sendVerifyCode(phone);
        });

        /**
         * 地址选择
         */
        binding.etAddressDetail.setFocusable(false);
        // The located-address field cannot be focused or edited. It is filled only from the map
        // picker result.
        binding.etAddressDetail.setEnabled(false);
        binding.tvAddressSelect.setOnClickListener(view -> {
            // 定位
            toLocation();
        });

        /**
         * 主营类目
         */
        binding.etShopCategory.setOnClickListener(view -> {
            selectCategory();
        });

        /**
         * 地址
         */
        binding.etSelectAddress.setOnClickListener(view -> {
            selectAddress();
        });

        binding.rlFinish.setOnClickListener(view -> {
            submitShopInfo();
        });

        // Runs last, after every listener exists. If the permissions are already held, nothing
        // happens here and the map is not opened automatically.
        vilidatePermissions();
    }

    private void vilidatePermissions() {
        // A request is made only when the location group is not fully granted.
        if (!PermissionUtils.checkPermissionsGroup(this, CheckPermissionUtils.locationPermissions)) {
            PermissionUtils.requestPermissions(this, CheckPermissionUtils.locationPermissions, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:

                // Every entry must be PERMISSION_GRANTED. An empty grantResults array leaves
                // isAllGranted true, so the map picker still opens.
                boolean isAllGranted = true;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false;
                        break;
                    }
                }

                if (isAllGranted) {
                    toLocation();
                    // 所有的权限都授予了
                }
                break;
        }
    }

    /**
     * Restores both the visible fields and the state fields that submitShopInfo checks, so a prior
     * application can be resubmitted without picking again. Parent and child category ids are
     * flattened in order; for example, parent a with children b and c gives [a, b, c].
     */
    private void showData(ResponseAuthDetail.AuthDetail authDetail) {
        if (authDetail.type != null && TextUtils.isEmpty(authDetail.type.name)) {
            binding.etShopType.setText(authDetail.type.name);
        }

        if (!TextUtils.isEmpty(authDetail.info.shopName)) {
            binding.etShopName.setText(authDetail.info.shopName);
        }

        if (authDetail.info.operatingCategoryList != null && authDetail.info.operatingCategoryList.size() > 0) {
            binding.etShopCategory.setText("已选择");

            categoryList.clear();
            for (ResponseAuthDetail.AuthDetail.Info.OperatingCategoryList operatingCategoryList : authDetail.info.operatingCategoryList) {
                categoryList.add(operatingCategoryList.id);

                if (operatingCategoryList.children != null && operatingCategoryList.children.size() > 0) {
                    for (ResponseCategory.Category.Children children : operatingCategoryList.children) {
                        categoryList.add(children.id);
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(authDetail.info.address)) {
            // Only cityName is set. That is enough to pass the region check in submit, which reads
            // nothing else from cityMap.
            cityMap = new ResponseAuthCity.Citys.CityMap();
            cityMap.cityName = authDetail.info.address;
        }

        if (!TextUtils.isEmpty(authDetail.info.address)) {
            binding.etSelectAddress.setText(authDetail.info.address);
        }

        if (!TextUtils.isEmpty(authDetail.info.latitude) && !TextUtils.isEmpty(authDetail.info.longitude)) {
            // The coordinates arrive as strings. A non-numeric value makes Double.parseDouble
            // throw NumberFormatException here.
            latLonPoint = new LatLonPoint(Double.parseDouble(authDetail.info.latitude), Double.parseDouble(authDetail.info.longitude));
        }

        if (!TextUtils.isEmpty(authDetail.info.detailAddress)) {
            binding.etAddressDetail.setText(authDetail.info.detailAddress);
            binding.etAddressDetailMore.setText(authDetail.info.detailAddress);
            // The restored detail already holds the full address and is shown in both fields, so
            // flag 1 tells submit to send it once rather than joining the two fields.
            flag = 1;
        }
    }

    /**
     * Controls how addressDetail is built in submit: 0 joins the located text with the specific
     * text, 1 sends the located text alone. showData sets it to 1, and a map result resets it to
     * 0.
     */
    private int flag = 0;

    /**
     * Validates in order: name, categories, region, position, then specific address. The first
     * failure shows a toast and returns before any request is made.
     */
    private void submitShopInfo() {
        RequestAuthShopInfo requestAuthShopInfo = new RequestAuthShopInfo();
        // 校验名称
        String shopName = binding.etShopName.getText().toString().trim();
        if (TextUtils.isEmpty(shopName)) {
            Toast.makeText(this, "请填写店铺名称", Toast.LENGTH_SHORT).show();
            return;
        }

        requestAuthShopInfo.shopName = shopName;
        requestAuthShopInfo.applicationType = AuthType.MERCHANT.getType();

        if (categoryList.size() == 0) {
            Toast.makeText(this, "请选择主营类目", Toast.LENGTH_SHORT).show();
            return;
        }

        requestAuthShopInfo.categoryIds = categoryList;

        /**
         * 校验地址信息
         */
        if (cityMap == null || TextUtils.isEmpty(cityMap.cityName)) {
            Toast.makeText(this, "请选择地区", Toast.LENGTH_SHORT).show();
            return;
        }
        requestAuthShopInfo.address = cityMap.cityName;

        /**
         * 地址校验
         */
        String address = binding.etAddressDetail.getText().toString().trim();
        // Both the coordinates and the located text are needed; a prefilled text without
        // coordinates still fails here.
        if (latLonPoint == null || TextUtils.isEmpty(address)) {
            Toast.makeText(this, "请先定位，选择定位地址", Toast.LENGTH_SHORT).show();
            return;
        }
        requestAuthShopInfo.latitude = String.valueOf(latLonPoint.getLatitude());
        requestAuthShopInfo.longitude = String.valueOf(latLonPoint.getLongitude());

        // 校验详细地址

        String addressDetailMore = binding.etAddressDetailMore.getText().toString().trim();
        if (TextUtils.isEmpty(addressDetailMore)) {
            Toast.makeText(this, "请填写具体地址", Toast.LENGTH_SHORT).show();
            return;
        }

        // With flag 0, a located text "A" and a specific text "B" are sent as "AB", with no
        // separator.
        if (flag == 0) {
            requestAuthShopInfo.addressDetail = address + addressDetailMore;
        } else {
            requestAuthShopInfo.addressDetail = address;
        }

        // The returned detail is forwarded to the ID-card route under REQUEST_AUTH, so its result
        // comes back to onActivityResult here.
        addDisposable(ApiManager.getInstance().post(ResponseAuthDetail.AuthDetail.class, "api-user/application/merchant/v2/info", requestAuthShopInfo, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String tag, BaseNetModel baseNetModel) {
                ResponseAuthDetail.AuthDetail authDetail = (ResponseAuthDetail.AuthDetail) baseNetModel.getData();
                // 调到身份证页面
                ARouter.getInstance().build("/app/activity/auth/idCard")
                        .withSerializable("authDetail", authDetail)
                        .navigation(ShopInfoAuthActivity.this, REQUEST_AUTH);
            }

            @Override
            public void onFinish() {

            }

        }));
    }

    /**
     * 修改主营类目
     */
    private void selectCategory() {
        Intent intent = new Intent(this, CategoryActivity.class);
        // The current selection is passed so the picker can show it. The new selection returns
        // under the "category" extra.
        intent.putStringArrayListExtra("categoryList", categoryList);
        startActivityForResult(intent, REQUEST_CATEGORY_INFO);
    }

    /**
     * 修改地区
     */
    private void selectAddress() {
        Intent intent = new Intent(this, SelectCityActivity.class);
        startActivityForResult(intent, REQUEST_CITY_INFO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens change no state.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CATEGORY_INFO:
                // The returned list replaces categoryList outright rather than being merged into
                // it.
                ArrayList<String> stringList = data.getStringArrayListExtra("category");
                binding.etShopCategory.setText("已选择");
                categoryList = stringList;
                break;
            case REQUEST_CITY_INFO:
                cityMap = (ResponseAuthCity.Citys.CityMap) data.getSerializableExtra("city");
                binding.etSelectAddress.setText(cityMap.cityName);
                break;
            case REQUEST_AUTH:
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case REQUEST_POSITION_INFO:
                // The picked address arrives as an AddressBean under "PASS_DATA". Province, city,
                // district and street are concatenated without separators to form the located
                // text.
                AddressBean addressBean = (AddressBean) data.getSerializableExtra("PASS_DATA");
                String p = addressBean.province;
                String c = addressBean.city;
                String d = addressBean.district;
                String addr = addressBean.address;
                binding.etAddressDetail.setText(p + c + d + addr);

                latLonPoint = new LatLonPoint(Double.parseDouble(addressBean.latitude), Double.parseDouble(addressBean.longitude));
                // A newly picked address no longer matches the restored detail, so it is joined again.
                flag = 0;

                String address = binding.etAddressDetail.getText().toString().trim();
                // Places the cursor at the end of the filled text; an empty text gives position 0.
                int i = 0;
                if(address.length() > 0){
                    i = address.length();
                }
                binding.etAddressDetail.setSelection(i);
                // Once the located text becomes empty, the field is disabled again and the
                // keyboard is hidden, so it can only be refilled from the map picker.
                binding.etAddressDetail.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if(s == null || s.length() <= 0){
                            binding.etAddressDetail.setFocusable(false);
                            binding.etAddressDetail.setEnabled(false);

                            hideSoftKeyBoard(ShopInfoAuthActivity.this);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                break;
            default:
                // Any other request code that arrives with RESULT_OK throws here.
                throw new IllegalStateException("Unexpected value: " + requestCode);
        }
    }

    //强制软键盘隐藏
    private void hideSoftKeyBoard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void toLocation() {
        Intent intent = new Intent(this, AMapActivity.class);
        // When a position is already known, it is passed as "lat"/"lon" strings so the map can
        // start there.
        if(latLonPoint != null) {
            intent.putExtra("lat", String.valueOf(latLonPoint.getLatitude()));
            intent.putExtra("lon", String.valueOf(latLonPoint.getLongitude()));
        }
        startActivityForResult(intent, REQUEST_POSITION_INFO);
    }

    private void sendVerifyCode(String phone) {
        RequestVerifyCode requestVerifyCode = new RequestVerifyCode();
        requestVerifyCode.phoneNumber = phone;
        // The code type marks the request as part of a merchant application. The countdown starts
        // only from onSuccess.
        requestVerifyCode.type = VerifyCodeType.APPLICATION_MERCHANT.getType();
        addDisposable(ApiManager.getInstance().post(Object.class, "api-user/logined/user/verifyCode.do", requestVerifyCode, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String tag, BaseNetModel baseNetModel) {
                countdown();
            }

            @Override
            public void onFinish() {

            }
        }));
    }


    private void countdown() {
        // Cancels any previous timer first, so two timers never write to the button at once.
        closeCountimer();
        // Runs for 60 s in 1 s ticks, showing the whole seconds left; for example, 59,500 ms
        // remaining shows "59s". onFinish restores the label and the dark style.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                binding.tvVerifycode.setBackground(getResources().getDrawable(R.drawable.bg_verify_code_ing));
                binding.tvVerifycode.setText(l / 1000 + "s");
                binding.tvVerifycode.setTextColor(getResources().getColor(R.color.black));
            }

            @Override
            public void onFinish() {
                binding.tvVerifycode.setText("获取验证码");
                binding.tvVerifycode.setTextColor(getResources().getColor(R.color.white));
                binding.tvVerifycode.setBackground(getResources().getDrawable(R.drawable.login_btn_dark_bg));
            }
        }.start();
    }

    private void closeCountimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer before teardown so its callbacks do not touch the binding after the
        // activity is destroyed.
        closeCountimer();
        super.onDestroy();
    }
}
