/*
 * Shows the merchant's shop settings and routes to the sub-screens for logo, print count, business
 * hours, delivery and reservation. On each resume it fetches shop detail, delivery address and
 * logo. Shop-detail, address and flag requests use the activity itself as callback, so onSuccess
 * and onError branch on the request URL string, and each literal must match the one passed to
 * ApiManager exactly. The retrieve.do response fills shopDetail and the address response fills
 * addressBean, and the click handlers read both. A separate shop-info call in onCreate asks the
 * user to authenticate the shop when its callback reports on18650.
 */
package com.galbedex.ziyoubusiness.activity;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.kuaidi100.sdk.request.OrcParam;
import com.kuaidi100.sdk.request.PrintReq;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseAllStatusHttpCallBack;
import com.galbedex.common.net.callback.IBaseAllStatusWithCodeHttpCallBack;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.AddressBean;
import com.galbedex.common.net.model.beans.AutoFlagBean;
import com.galbedex.common.net.model.beans.BusinessFlagBean;
import com.galbedex.common.net.model.beans.ShopUser;
import com.galbedex.common.net.model.request.RequestBusinessTime;
import com.galbedex.common.net.model.request.RequestShopInfo;
import com.galbedex.common.net.model.response.ResponseShopDetail;
import com.galbedex.common.net.model.response.ShopInfoBean;
import com.galbedex.common.net.model.response.ShopPicBean;
import com.galbedex.common.utils.HttpManager;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.SpUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityShopInfoBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Calendar;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ShopInfoActivity extends BaseNetActivity
        implements View.OnClickListener, IBaseAllStatusHttpCallBack {
    private ActivityShopInfoBinding binding;
    private ViewToolbarBinding viewToolbarBinding;
    /**
     * Request code for the address editor. onActivityResult handles it as a no-op case so an OK
     * result does not reach the throwing default branch.
     */
    public static final int REQUEST_ADDRESS_POSITION = 998;
    /**
     * Stays null until a retrieve.do response arrives, so the business-time click falls back to
     * empty hour and day and a flag of 0.
     */
    private ResponseShopDetail shopDetail;
    /**
     * Kept only when the server returns both a non-empty address and a non-empty addressDetail.
     * Otherwise it is reset to null, so the editor opens without PASS_DATA.
     */
    private AddressBean addressBean;
    private TimePickerDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is a global static setting, so it also applies to MessageDialog instances created
        // later, such as the one in toAuth.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        View view = View.inflate(this, R.layout.activity_shop_info, null);
        setContentView(view);
        binding = ActivityShopInfoBinding.bind(view);
        // The toolbar is an included layout, so it is bound from its root view found by id rather
        // than from the activity binding.
        viewToolbarBinding = ViewToolbarBinding.bind(view.findViewById(R.id.rl_toolbar));
        viewToolbarBinding.ivBack.setOnClickListener(this);
        viewToolbarBinding.tvTitle.setText("店铺信息");

        binding.tvDeliveryAddress.setOnClickListener(this);
        binding.tvShopPic.setOnClickListener(v -> RouteUtil.forwardShopPic());

        // Passes the current label text, for example "2份", which onSuccess builds from printNum.
        binding.tvPrintCount.setOnClickListener(v -> RouteUtil.forwardPrintSetting(binding.tvPrintCount.getText().toString()));
        binding.tvBusinessTime.setOnClickListener(v -> {

            if (shopDetail != null)
                RouteUtil.forwardBusinessHourSetting(shopDetail.businessHour, shopDetail.businessDay, shopDetail.businessFlag);
            else RouteUtil.forwardBusinessHourSetting("", "", 0);
        });
        binding.tvDeliverySetting.setOnClickListener(v -> RouteUtil.forwardDeliverySetting());
        binding.tvPredatemineSetting.setOnClickListener(v -> RouteUtil.forwardPredatemineSetting());

        // This is a different endpoint from the private getShopInfo(). It only shows the tenant
        // name, and its on18650 branch is what triggers the authentication prompt.
        HttpManager.getShopInfo(new IBaseAllStatusWithCodeHttpCallBack() {
            @Override
            public void onSuccess(String url, BaseNetModel bean) {
                ShopInfoBean shopInfoBean = (ShopInfoBean) bean.getData();
                binding.tvShopAgent.setText(shopInfoBean.tenantName);
            }

            @Override
            public void onError(String url, String errorMsg) {
            }

            @Override
            public void on18650(String s, String s1) {
                toAuth();
            }

            @Override
            public void onFinish() {

            }
        });

    }

    private void toAuth() {

        // Both buttons dismiss the dialog. Only the OK button routes on, opening the basic-info
        // step with null data.
        MessageDialog messageDialog = MessageDialog.show(this, "认证", "店铺尚未认证，是否去认证？",
                "去认证", "再想想");
        messageDialog.setOnCancelButtonClickListener((dialog, v) -> {
            dialog.doDismiss();
            return false;
        });
        messageDialog.setOnOkButtonClickListener((dialog, v) -> {
            dialog.doDismiss();
            RouteUtil.forwardAuthShopBasicInfo(null);
            return false;
        });

    }

    //选择营业结束时间
    private void pickEndTime(int startHour, int startMin) {
        Calendar calendar = Calendar.getInstance();

        TimePickerDialog dialog = new TimePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
                (view, hourOfDay, minute) -> {
                    if (hourOfDay < startHour) {
                        ToastUtils.show(this,"结束时间不应小于开始时间");
                        return;
                    }

                    if (hourOfDay == startHour && minute < startMin) {
                        ToastUtils.show(this,"结束时间不应小于开始时间");
                        return;
                    }

                    // Each part is zero-padded to two digits, so start 9:05 and end 18:30 become
                    // "09:05,18:30".
                    String startHourStr = String.valueOf(startHour);
                    if (startHour < 10) {
                        startHourStr = "0" + startHourStr;
                    }
                    String endHourStr = String.valueOf(hourOfDay);
                    if (hourOfDay < 10) {
                        endHourStr = "0" + endHourStr;
                    }

                    String startMinStr = String.valueOf(startMin);
                    if (startMin < 10) {
                        startMinStr = "0" + startMinStr;
                    }

                    String endMinStr = String.valueOf(minute);

                    if (minute < 10) {
                        endMinStr = "0" + endMinStr;
                    }

                    String value = startHourStr + ":" + startMinStr + "," + endHourStr + ":" + endMinStr;

                    updateBusinessTime(value);
                },
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true);
        dialog.setTitle("结束时间");
        dialog.setMessage("结束时间");
        dialog.show();

    }

    //店铺营业时段
    private void updateBusinessTime(String businessTime) {
        RequestBusinessTime requestBusinessTime = new RequestBusinessTime();
        requestBusinessTime.businessHour = businessTime;
        addDisposable(ApiManager.getInstance().post(String.class,
                "api-order/v3/merchant/shop/business/hour", requestBusinessTime,
                new IBaseHttpCallBack() {
                    @Override
                    public void onSuccess(String url, BaseNetModel bean) {
                        ToastUtils.show(ShopInfoActivity.this, bean.getMessage());
                        binding.tvBusinessTime.setText(businessTime.replace(",", " - "));
                    }

                    @Override
                    public void onFinish() {

                    }
                }));
    }

    /**
     * Opens the picker for one image, with camera capture saved through the app's file provider
     * into "pic". The result arrives in onActivityResult under request code 167.
     */
    private void selectPhoto() {
        Matisse.from(this).choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.galbedex.ziyoubusiness.fileprovider","pic"))
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_120))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .theme(R.style.Matisse_Dracula)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .showPreview(true)
                .forResult(167);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 167:
                    Uri imageuri = Uri.parse(Matisse.obtainPathResult(data).get(0));
                    // Reads the first selected path. Try-with-resources closes the stream, and if
                    // the file does not decode to a bitmap nothing is sent.
                    try (FileInputStream in = new FileInputStream(Matisse.obtainPathResult(data).get(0))) {
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        if (null != bitmap) {
                            String base64 = toBase64(bitmap);
                            Log.e("base64", base64);
                            testElecDetocr(base64);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    break;
                case REQUEST_ADDRESS_POSITION:

                    break;
                default:
                    // Any other request code that returns RESULT_OK throws.
                    throw new IllegalStateException("Unexpected value: " + requestCode);
            }
        }
    }

    /**
     * Wraps the base64 image in a JSON param with tilt correction enabled and posts it as a form
     * with key and param fields. The call is asynchronous and its outcome is only logged.
     */
    public void testElecDetocr(String base64) {
        OrcParam param = new OrcParam();
        param.setImage(base64);
        param.setEnableTilt(true);
        String strParam = new Gson().toJson(param);
        PrintReq printReq = new PrintReq();
        printReq.setKey("YOUR_KUAIDI100_KEY");
        printReq.setParam(strParam);
        OkHttpClient client = new OkHttpClient();
        FormBody body = new FormBody.Builder()
                .add("key", "YOUR_KUAIDI100_KEY")
                .add("param", strParam).build();
        Request request = new Request.Builder()
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .url("http://api.kuaidi100.com/elec/detocr")
                .post(body)
                .build();
        // OkHttp runs these callbacks on a background thread, which is why they only log and do
        // not touch views.
        client.newCall(request).enqueue(new Callback() {  //异步请求
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("responseData", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("responseData", response.body().string());

            }
        });
    }

    private String toBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect. Base64.DEFAULT inserts line
        // breaks into the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);  // 通过压缩图片压缩格式
        byte[] imgBytes = out.toByteArray();
        return Base64.encodeToString(imgBytes, Base64.DEFAULT);
    }

    /**
     * 设置自动接单
     */
    private void updateAutoAcceptOrder(boolean isAccept) {
        AutoFlagBean autoFlagBean = new AutoFlagBean();
        // The server takes 1 for on and 0 for off. Errors on this URL are caught by onError and
        // leave the UI unchanged.
        autoFlagBean.autoFlag = isAccept ? 1 : 0;
        addDisposable(ApiManager.getInstance().post(Object.class,
                "api-order/v3/merchant/shop/auto/flag", autoFlagBean,
                this));
    }

    /**
     * 设置是否接单
     */
    private void updateIsAcceptOrder(boolean isAccept) {
        BusinessFlagBean businessFlagBean = new BusinessFlagBean();
        // A failure on this URL makes onError invert the accept-order switch.
        businessFlagBean.businessFlag = isAccept ? 1 : 0;
        addDisposable(ApiManager.getInstance().post(Object.class,
                "api-order/v3/merchant/shop/business/flag", businessFlagBean,
                this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume means changes made on the sub-screens show up when the user
        // returns here.
        getShopInfo();
        getDeliveryAddress();
        getShopPic();
    }

    private void getShopPic() {
        HttpManager.getUserPic(new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String url, BaseNetModel bean) {
                ShopPicBean shopPicBean = (ShopPicBean) bean.getData();
                Log.e("shopPicBean", shopPicBean.shopLogo + "====");
                Glide.with(ShopInfoActivity.this).load(TextUtils.isEmpty(shopPicBean.shopLogo) ?
                        R.mipmap.ic_ziyou : shopPicBean.shopLogo).into(binding.tvShopPic);
            }

            @Override
            public void onFinish() {

            }
        });
    }



    //获取配送地址
    private void getDeliveryAddress() {
        addDisposable(ApiManager.getInstance().get(AddressBean.class,
                "/api-order/v3/merchant/shop/delivery/info", this));
    }

    //店铺信息
    private void getShopInfo() {
        // Without a cached user that has a shop, no request is made, and the detail fields keep
        // whatever they last showed.
        ShopUser userInfo= SpUtil.getInstance().getModel("userInfo", ShopUser.class);
        if(userInfo!=null&&userInfo.shop!=null) {
            addDisposable(ApiManager.getInstance().post(ResponseShopDetail.class, "api-mall/common/shop/retrieve.do",
                    new RequestShopInfo(userInfo.shop.id), this));
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_delivery_address) {
            Intent intent = new Intent(this, AddressEditActivity.class);
            if (addressBean != null) {
                intent.putExtra("PASS_DATA", addressBean);
            }
            // The editor receives the known address only when addressBean survived the non-empty
            // check in onSuccess.
            startActivityForResult(intent, REQUEST_ADDRESS_POSITION);
        }
    }



    @Override
    public void onSuccess(String url, BaseNetModel bean) {
        // The retrieve.do literal has no leading slash and the delivery literal has one, matching
        // their calls. A mismatch would silently drop the response.
        if ("api-mall/common/shop/retrieve.do".equals(url)) {
            shopDetail = (ResponseShopDetail) bean.getData();
            if (shopDetail != null) {
                binding.tvPrintCount.setText(shopDetail.printNum + "份");
                // Only types 1 to 4 have labels. Any other value leaves the previous text in
                // place.
                if(shopDetail.shopType==1){
                    binding.tvShopClassify.setText("餐饮");
                }else if(shopDetail.shopType==2){
                    binding.tvShopClassify.setText("药店");
                }else if(shopDetail.shopType==3){
                    binding.tvShopClassify.setText("超市");
                }else if(shopDetail.shopType==4){
                    binding.tvShopClassify.setText("酒店");
                }
                ResponseShopDetail.ApplicationBean applicationBean = shopDetail.application;
                if (applicationBean != null) {
                    binding.tvShopName.setText(applicationBean.merchantName);
                    binding.tvShopOwner.setText(applicationBean.name);
                    binding.tvShopMobile.setText(applicationBean.phoneNumber);
                    binding.tvShopAddress.setText(applicationBean.addressDetail);
                }
                binding.tvShopCategroy.setText(shopDetail.operatingCategoryIdsDesc);

                // The switch is on for any non-zero flag, but the time label reads "营业中" only when
                // the flag is exactly 1.
                binding.switchStartAcceptorder.setChecked(shopDetail.businessFlag != 0);

                if(shopDetail.businessFlag==1){
                    binding.tvBusinessTime.setText("营业中");
                }else {
                    binding.tvBusinessTime.setText("歇业中");
                }
                if(shopDetail.reserveFlag==1){
                    binding.tvPredatemineSetting.setText("支持预定");
                }else {
                    binding.tvPredatemineSetting.setText("不支持预定");
                }
            }
        }
        else if ("/api-order/v3/merchant/shop/delivery/info".equals(url)) {
            AddressBean addressBean2 = (AddressBean) bean.getData();
            if (addressBean2 != null) {
                addressBean = addressBean2;
                // Both parts must be present. Otherwise the label keeps its old text and
                // addressBean is cleared.
                if (!TextUtils.isEmpty(addressBean.address) && !TextUtils.isEmpty(addressBean.addressDetail)) {
                    binding.tvDeliveryAddress.setText(addressBean.address + addressBean.addressDetail);
                } else {
                    addressBean = null;
                }
            }
        }
    }

    @Override
    public void onError(String url, String errorMsg) {
        if ("api-order/v3/merchant/shop/auto/flag".equals(url)) {

        } else if ("api-order/v3/merchant/shop/business/flag".equals(url)) {
            // Inverts the switch so it no longer shows the state the server refused. Errors on
            // other URLs change nothing here.
            binding.switchStartAcceptorder.setChecked(!binding.switchStartAcceptorder.isChecked());
        }
    }


    @Override
    public void onFinish() {

    }
}
