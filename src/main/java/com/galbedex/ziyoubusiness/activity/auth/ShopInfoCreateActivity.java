/*
 * Collects shop details for a merchant application: name, a shop classification, categories, a
 * city, a map-picked address with coordinates, and an optional free-text detail address. It posts
 * them, then routes to the ID-card step with the returned detail and the numeric shop type.
 * Prefill from the "authDetail" extra runs once in onCreate. City, category and position then come
 * back through onActivityResult, by request code, into cityMap, categoryList and latLonPoint,
 * which submit reads. The classification exists only as the text of tvShopClassify until submit
 * maps it to a number.
 */
package com.galbedex.ziyoubusiness.activity.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.LatLonPoint;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.BottomMenu;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.enums.AuthType;
import com.galbedex.common.net.model.request.RequestAuthShopInfo;
import com.galbedex.common.net.model.response.ResponseAuthCity;
import com.galbedex.common.net.model.response.ResponseAuthDetail;
import com.galbedex.common.net.model.response.ResponseCategory;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.SelectCityActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityAuthShopCreateBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 填写店铺信息
 */
public class ShopInfoCreateActivity extends BaseNetActivity {
    private ActivityAuthShopCreateBinding binding;

    private ViewToolbarBinding toolbarBinding;

    // 修改主营类目
    public static final int REQUEST_CATEGROY_CODE = 899;

    // 选择的地区对象
    private ResponseAuthCity.Citys.CityMap cityMap = null;
    private ArrayList<String> categoryList = new ArrayList<>();

    private LatLonPoint latLonPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogSettings.style is a static setting, so this iOS style also applies to dialogs
        // shown later by other screens.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;

        binding = ActivityAuthShopCreateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.tvTitle.setText("店铺信息");

        toolbarBinding.ivBack.setOnClickListener(view -> {
            finish();
        });

        // Prefill runs before the click listeners are attached.
        ResponseAuthDetail.AuthDetail authDetail = (ResponseAuthDetail.AuthDetail) getIntent().getSerializableExtra("authDetail");
        if(authDetail != null){
            showData(authDetail);
        }

        binding.tvShopAddress.setOnClickListener(view -> {
            // 定位
            toLocation();
        });

        binding.tvShopCity.setOnClickListener(view -> {
            toSelectCity();
        });

        binding.tvShopCategroy.setOnClickListener(view -> {
            // The category picker's result comes back under REQUEST_CATEGROY_CODE.
            RouteUtil.forwardAuthShopCategroy(this, REQUEST_CATEGROY_CODE);
        });


        binding.tvShopClassify.setOnClickListener(view -> {
            alertShopClassifyDialog();
        });

        binding.tvNext.setOnClickListener(view -> {
            submit();
        });


    }

    /**
     * Validates in order: name, categories, city, located address. The first failure shows a toast
     * and returns before any request is made.
     */
    private void submit() {
        RequestAuthShopInfo requestAuthShopInfo = new RequestAuthShopInfo();
        // 校验名称
        String shopName = binding.etShopName.getText().toString().trim();
        if (TextUtils.isEmpty(shopName)) {
            Toast.makeText(this, "请填写店铺名称", Toast.LENGTH_SHORT).show();
            return;
        }

        requestAuthShopInfo.shopName = shopName;
        requestAuthShopInfo.applicationType = AuthType.MERCHANT.getType();

        if(categoryList.size() == 0){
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
        String address = binding.tvShopAddress.getText().toString().trim();
        if (latLonPoint == null || TextUtils.isEmpty(address)) {
            Toast.makeText(this, "请先定位，选择定位地址", Toast.LENGTH_SHORT).show();
            return;
        }
        // The located text and the detail address go in separate fields. The detail address is not
        // checked, so it may be sent empty.
        requestAuthShopInfo.addressDetail = address;
        requestAuthShopInfo.latitude = String.valueOf(latLonPoint.getLatitude());
        requestAuthShopInfo.longitude = String.valueOf(latLonPoint.getLongitude());

        // 详细地址
        requestAuthShopInfo.addressSpecific = binding.etShopDetailAddress.getText().toString().trim();

        // Maps the classification text to a number: "药店" gives 2, "超市" 3, "酒店" 4, and any other
        // text, including an empty field, gives 1.
        String shopType = binding.tvShopClassify.getText().toString().trim();

        if("美食".equals(shopType)){
            requestAuthShopInfo.shopType = 1;
        }else if("药店".equals(shopType)){
            requestAuthShopInfo.shopType = 2;
        }else if("超市".equals(shopType)){
            requestAuthShopInfo.shopType = 3;
        }else if("酒店".equals(shopType)){
            requestAuthShopInfo.shopType = 4;
        }else {
            requestAuthShopInfo.shopType = 1;
        }

        // The returned detail and the numeric shopType are forwarded to the ID-card route. A
        // result for code 666 matches no branch in onActivityResult and is ignored.
        addDisposable(ApiManager.getInstance().post(ResponseAuthDetail.AuthDetail.class, "api-user/application/merchant/v2/info", requestAuthShopInfo, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String tag, BaseNetModel baseNetModel) {
                ResponseAuthDetail.AuthDetail authDetail = (ResponseAuthDetail.AuthDetail) baseNetModel.getData();
                // 调到身份证页面
                ARouter.getInstance().build("/app/activity/auth/idCard")
                        .withSerializable("authDetail", authDetail)
                        .withInt("shopType", requestAuthShopInfo.shopType)
                        .navigation(ShopInfoCreateActivity.this, 666);
            }

            @Override
            public void onFinish() {

            }

        }));
    }

    private void toSelectCity() {
        Intent intent = new Intent(this, SelectCityActivity.class);
        startActivityForResult(intent, REQUEST_CITY_INFO);
    }

    private void alertShopClassifyDialog() {
        // The chosen label is shown in a toast and stored only as the field text, which submit
        // reads back.
        BottomMenu.show(this, new String[]{"餐饮", "药店", "超市", "酒店"}, (text, index) -> {
            ToastUtils.show(ShopInfoCreateActivity.this, text);
            binding.tvShopClassify.setText(text);
        });
    }

    private void toLocation() {
        // The map picker's result arrives under REQUEST_POSITION_INFO.
        RouteUtil.forwardMapAddess(this, REQUEST_POSITION_INFO);
    }



    /**
     * These codes must stay distinct from REQUEST_CATEGROY_CODE (899), because onActivityResult
     * tells results apart only by code.
     */
    private static final int REQUEST_POSITION_INFO = 173;
    private static final int REQUEST_CITY_INFO = 171;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_POSITION_INFO) {
            // The "pca" text and the "address" text are joined without a separator for display,
            // and that text is sent as addressDetail. The coordinates come as a Parcelable under
            // "latlon".
            String pca = data.getStringExtra("pca");
            String adcode = data.getStringExtra("adCode");
            String address = data.getStringExtra("address");
            latLonPoint = data.getParcelableExtra("latlon");
            binding.tvShopAddress.setText(pca + address);
        } else if (requestCode == REQUEST_CITY_INFO) {
            cityMap = (ResponseAuthCity.Citys.CityMap) data.getSerializableExtra("city");
            binding.tvShopCity.setText(cityMap.cityName);
        } else if (requestCode == REQUEST_CATEGROY_CODE) {
            // categoryList is cleared at the start of each pass, so after the loop it holds only
            // the child ids of the last category, and the label shows that category. For example,
            // name X with children p and q gives "X(p、q)".
            List<ResponseCategory.Category> c = (List<ResponseCategory.Category>) data.getSerializableExtra("categoryLists");
            for (ResponseCategory.Category category : c) {
                categoryList.clear();
                binding.tvShopCategroy.setText(category.name);

                String a = "";
                for (int i = 0; i < category.children.size(); i++) {
                    categoryList.add(category.children.get(i).id);
                    if (i == 0) {
                        a = a + category.children.get(i).name;
                    } else {
                        a = a + "、" + category.children.get(i).name;
                    }
                }

                binding.tvShopCategroy.setText(category.name + "(" + a + ")");
            }
        }
    }

    /**
     * Set to 1 by showData when a shop name is prefilled.
     */
    private int flag = 0;

    /**
     * 展示数据
     */
    private void showData(ResponseAuthDetail.AuthDetail authDetail){
        Log.e("AuthDetail", authDetail.toString());
        /**
         * 店铺名称
         */
        if(!TextUtils.isEmpty(authDetail.info.shopName)){
            // A prefilled shop name is locked by disabling the field.
            flag = 1;
            binding.etShopName.setText(authDetail.info.shopName);
            binding.etShopName.setEnabled(false);
        }
        // Maps the stored number back to a menu label (1 餐饮, 2 药店, 3 超市, 4 酒店). Any other value
        // leaves the field as laid out.
        if(authDetail.info.shopType == 1){
            binding.tvShopClassify.setText("餐饮");
        }else if(authDetail.info.shopType == 2){
            binding.tvShopClassify.setText("药店");
        }else if(authDetail.info.shopType == 3){
            binding.tvShopClassify.setText("超市");
        }else if(authDetail.info.shopType == 4){
            binding.tvShopClassify.setText("酒店");
        }

        // Only child ids enter categoryList; parent ids are skipped. The label is the child names,
        // each prefixed by a space; for example, p and q give " p q".
        if(authDetail.info.operatingCategoryList != null && authDetail.info.operatingCategoryList.size() > 0){
            categoryList.clear();
            String a = "";
            for (ResponseAuthDetail.AuthDetail.Info.OperatingCategoryList authDetailList : authDetail.info.operatingCategoryList) {

                if(authDetailList.children != null && authDetailList.children.size() > 0){
                    for (ResponseCategory.Category.Children children : authDetailList.children) {
                            categoryList.add(children.id);
                        a = a + " " + children.name;
                    }
                }

            }
            binding.tvShopCategroy.setText(a);

        }

        /**
         * 所在城市
         */
        if (!TextUtils.isEmpty(authDetail.info.address)) {
            // A CityMap holding only cityName is built so that submit's city check passes.
            cityMap = new ResponseAuthCity.Citys.CityMap();
            cityMap.cityName = authDetail.info.address;
            binding.tvShopCity.setText(authDetail.info.address);
        }

        if(!TextUtils.isEmpty(authDetail.info.detailAddress)){
            binding.tvShopAddress.setText(authDetail.info.detailAddress);
        }

        if(!TextUtils.isEmpty(authDetail.info.specificAddress)){
            binding.etShopDetailAddress.setText(authDetail.info.specificAddress);
        }

        if (!TextUtils.isEmpty(authDetail.info.latitude) && !TextUtils.isEmpty(authDetail.info.longitude)) {
            // The coordinates are strings. A non-numeric value makes Double.parseDouble throw
            // NumberFormatException.
            latLonPoint = new LatLonPoint(Double.parseDouble(authDetail.info.latitude), Double.parseDouble(authDetail.info.longitude));
        }
    }
}
