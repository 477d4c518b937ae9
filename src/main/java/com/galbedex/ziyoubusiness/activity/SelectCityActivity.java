/*
 * Lets the user pick a city from a server-supplied list ordered by index letter, or take the city
 * from a device location fix, and returns the choice as a "city" extra with RESULT_OK. onCreate
 * wires the list, checks location permission and starts AMap positioning, requests the city list,
 * then adds a floating letter overlay window. Both the letter sidebar and user scrolling write to
 * that one overlay, and a Runnable on the shared Handler hides it one second after the last
 * update. The located city is returned only if its name matches an entry already loaded into
 * cityMapList, so that tap depends on the list request having completed.
 */
package com.galbedex.ziyoubusiness.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.kongzue.dialog.v3.MessageDialog;
import com.galbedex.common.CommonAppConfig;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.response.ResponseAuthCity;
import com.galbedex.common.utils.CheckPermissionUtils;
import com.galbedex.common.utils.DensityUtils;
import com.galbedex.common.utils.PermissionUtils;
import com.galbedex.common.view.LetterListView;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.adapter.CityListAdapter;
import com.galbedex.ziyoubusiness.databinding.ActivityCitySelectBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

import io.reactivex.disposables.Disposable;

/**
 * 选择城市
 */
public class SelectCityActivity extends BaseNetActivity implements AMapLocationListener, LetterListView.OnTouchingLetterChangedListener, AbsListView.OnScrollListener {

    private ActivityCitySelectBinding binding;
    private ViewToolbarBinding toolbarBinding;

    /**
     * Backing list of CityListAdapter, filled in place and sorted by initData, so adapter
     * positions, click positions and scroll positions all index the same entries.
     */
    private List<ResponseAuthCity.Citys.CityMap> cityMapList = new ArrayList<>();   //城市选项列表
    private CityListAdapter cityListAdapter;
    private TextView letterOverlay; // 对话框首字母textview
    private Handler handler;
    private OverlayThread overlayThread; // 显示首字母对话框
    /**
     * Set by user touch-scrolls or flings and cleared when a sidebar letter is touched, so the
     * setSelection jump made there does not also drive the overlay from onScroll.
     */
    private boolean isScroll = false;
    /**
     * Last successful fix; it is also written to CommonAppConfig.
     */
    private AMapLocation alocationInfo; //高德定位结果
    /**
     * Created in locate and stopped and destroyed in onDestroy.
     */
    private AMapLocationClient mlocationClient; //高德定位客户端
    /**
     * Becomes true in initOverlay; onScroll updates letterOverlay only once it is set.
     */
    private boolean isOverlayReady;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCitySelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The toolbar is an included layout, so it gets its own binding from the root view.
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.tvTitle.setText("选择地区");
        toolbarBinding.ivBack.setOnClickListener(v -> finish());
        handler = new Handler();
        initListView();
        vilidatePermissions();
        initData();
        initOverlay();
        // The city stored in CommonAppConfig is shown until a new fix replaces it; an empty stored
        // value leaves the layout's default text.
        String city = CommonAppConfig.getInstance().getCity();
        if (!TextUtils.isEmpty(city)) {
            binding.tvCityPosition.setText(city);
        }
    }

    private void initListView() {
        binding.cityContainer.setOnScrollListener(this);
        binding.letterContainer.setOnTouchingLetterChangedListener(this);
        cityListAdapter = new CityListAdapter(this, cityMapList);
        binding.cityContainer.setAdapter(cityListAdapter);
        // Positions map straight onto cityMapList because the adapter was built on that same list
        // object.
        binding.cityContainer.setOnItemClickListener((parent, itemView, position, id) -> {
            ResponseAuthCity.Citys.CityMap city = cityMapList.get(position);
            Intent intent = new Intent();
            intent.putExtra("city", city);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Starts locating at once when the location permission group is already granted. Otherwise an
     * explanation dialog appears, and its OK button issues the runtime request with code 172,
     * which onRequestPermissionsResult matches. Cancel only dismisses, so no fix is taken and the
     * position label keeps the stored city.
     */
    private void vilidatePermissions() {
        if (!PermissionUtils.checkPermissionsGroup(this, CheckPermissionUtils.locationPermissions)) {
            MessageDialog.show(this, "权限说明", "定位服务未开启，开启后才能查询当前位置", "确定", "取消").setOnOkButtonClickListener((baseDialog, v) -> {
                baseDialog.doDismiss();
                PermissionUtils.requestPermissions(this, CheckPermissionUtils.locationPermission, 172);
                return false;
            }).setOnCancelButtonClickListener((baseDialog, v) -> {
                baseDialog.doDismiss();
                return false;
            });
        } else {
            locate();
        }
    }

    /**
     * Built once and reused, so repeated denials reopen the same dialog instead of creating new
     * ones.
     */
    AlertDialog openAppDetDialog;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any result other than 0 (PackageManager.PERMISSION_GRANTED) counts as a denial. An empty
        // grantResults array leaves isOK true and starts locating.
        if (requestCode == 172) {
            boolean isOK = true;
            for (int result : grantResults) {
                if (result != 0) {
                    isOK = false;
                    break;
                }
            }
            if (isOK) {
                locate();
            } else {
                showPermissionDialog();
            }
        }
    }

    /**
     * 定位权限后再次弹出提示dialog
     */
    private void showPermissionDialog() {
        // Built lazily. The positive button opens this app's system details page in a new task,
        // kept out of history and recents. The negative button adds nothing beyond the dialog's
        // own dismissal, and setCancelable(false) means only these two buttons close it.
        if (openAppDetDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(this.getString(R.string.app_name) + getResources().getString(R.string.alivc_little_dialog_permission_tips));
            builder.setPositiveButton(getResources().getString(R.string.alivc_little_main_dialog_setting), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                }
            });
            builder.setCancelable(false);
            builder.setNegativeButton(getResources().getString(R.string.alivc_little_main_dialog_not_setting), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            openAppDetDialog = builder.create();
        }
        if (openAppDetDialog == null) {
            return;
        }
        // Prevents calling show again while the same dialog is still visible after a second
        // denial.
        if (!openAppDetDialog.isShowing()) {
            openAppDetDialog.show();
        }
    }

    /**
     * 开启定位
     */
    private void locate() {
        // 初始化定位
        mlocationClient = new AMapLocationClient(getApplicationContext());
        // 获取定位参数
        AMapLocationClientOption mLocationOption = getDefaultOption();
        // 给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mlocationClient.startLocation();
        // Fixes then arrive every 2000 ms, as set in getDefaultOption, until onLocationChanged
        // stops the client after the first success.
        mlocationClient.setLocationListener(this::onLocationChanged);
    }

    /**
     * 定位，获取定位结果
     */
    @Override
    public void onLocationChanged(final AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 means success. Any other code is only logged, and positioning keeps
            // running at the set interval, so a later fix can still succeed.
            if (aMapLocation.getErrorCode() == 0) {
                // 定位获取成功, 城市信息
                alocationInfo = aMapLocation;
                CommonAppConfig.getInstance().setLocationInfo(alocationInfo.getLongitude(), alocationInfo.getLatitude(), alocationInfo.getCity());
                binding.tvCityPosition.setText(aMapLocation.getCity());
                // Stops further updates once one good city is known; the client itself is released
                // in onDestroy.
                mlocationClient.stopLocation();
                // The tap builds a CityMap carrying only cityName from the fix. It is returned
                // only when a loaded entry has exactly that name; otherwise a toast says the city
                // is not open. While cityMapList is empty, for example before the list response
                // arrives, the tap does nothing.
                binding.tvCityPosition.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        ResponseAuthCity.Citys.CityMap city = new ResponseAuthCity.Citys.CityMap();
                        city.cityName = aMapLocation.getCity();
                        intent.putExtra("city", city);
                        if (cityMapList.size() > 0) {
                            boolean isCityOpen = false;
                            for (ResponseAuthCity.Citys.CityMap cityMap : cityMapList) {
                                if (cityMap.cityName.equals(aMapLocation.getCity())) {
                                    isCityOpen = true;
                                    break;
                                }
                            }
                            if (isCityOpen) {
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                Toast.makeText(SelectCityActivity.this, "该城市暂未开通！", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
            } else {
                Log.e("AmapErr", "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Continuous high-accuracy mode without GPS priority, a 2000 ms interval and a 30000 ms HTTP
     * timeout. Address lookup is on so that getCity is filled, and Wi-Fi scanning and cached fixes
     * are allowed. The protocol is set through a static call, not on mOption.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 高精度模式
        mOption.setGpsFirst(false);
        mOption.setHttpTimeOut(30000);
        mOption.setInterval(2000);// 设置定位间隔,单位毫秒
        mOption.setNeedAddress(true);// 设置是否返回地址信息
        mOption.setOnceLocation(false);// 设置是否只定位一次
        mOption.setOnceLocationLatest(false);
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);// 设置定位协议
        mOption.setSensorEnable(false);
        mOption.setWifiScan(true);// 设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true);// 设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return mOption;
    }


    /**
     * On success with code 0, the response's cityMap, keyed by index letter, is flattened. Each
     * CityMap gets its key copied into letter, each group is appended to cityMapList, and the
     * whole list is sorted before the adapter is notified. Example: keys B -> [x] and A -> [y]
     * give [y(A), x(B)] whatever order keySet returns. A null body or map leaves the old list; a
     * failed code shows the server message.
     */
    private void initData() {
        Disposable disposable = ApiManager.getInstance().post(ResponseAuthCity.Citys.class, "api-user/application/merchant/v2/support/city/list", new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String requestTag, BaseNetModel baseNetModel) {
                if (baseNetModel.success && baseNetModel.getCode() == 0) {
                    Log.e("responseAuthCity", String.valueOf(baseNetModel.getData()));
                    ResponseAuthCity.Citys responseAuthCity = (ResponseAuthCity.Citys)baseNetModel.getData();
                    if (responseAuthCity != null && responseAuthCity.cityMap != null) {
                        cityMapList.clear();
                        for (String letter : responseAuthCity.cityMap.keySet()) {
                            for (ResponseAuthCity.Citys.CityMap cityMap : responseAuthCity.cityMap.get(letter)) {
                                cityMap.letter = letter;
                            }
                            cityMapList.addAll(responseAuthCity.cityMap.get(letter));
                        }
                        // Collections.sort is stable, so entries sharing a letter keep the order
                        // they had inside their group.
                        Collections.sort(cityMapList, comparator);
                        cityListAdapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(SelectCityActivity.this, baseNetModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish() {

            }
        });
        addDisposable(disposable);
    }

    /**
     * Orders entries by String.compareTo on their letter, which compares UTF-16 code units. For
     * example "#" (0x23) sorts before "A" (0x41), and lowercase keys sort after all uppercase
     * ones.
     */
    Comparator comparator = new Comparator<ResponseAuthCity.Citys.CityMap>() {
        @Override
        public int compare(ResponseAuthCity.Citys.CityMap lhs, ResponseAuthCity.Citys.CityMap rhs) {
            String a = lhs.letter;
            String b = rhs.letter;
            int ret = a.compareTo(b);
            if (ret == 0) {
                return a.compareTo(b);
            } else {
                return ret;
            }
        }
    };

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only user-driven states set the flag; SCROLL_STATE_IDLE does not clear it, so it stays
        // set until the next sidebar touch.
        if (scrollState == SCROLL_STATE_FLING || scrollState == SCROLL_STATE_TOUCH_SCROLL) { //ListView的滚动状态
            isScroll = true;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!isScroll) {
            return;
        }
        if (isOverlayReady) {
            // Shows the letter of the top visible row. Keys made only of ASCII letters get size
            // 40; anything else, such as a symbol key, gets 20 so longer text fits the 65 dp box.
            String name = cityMapList.get(firstVisibleItem).letter;
            // 正则表达式校验字符串
            boolean result = Pattern.compile("^[A-Za-z]+$").matcher(name).matches();
            if (result) {
                letterOverlay.setTextSize(40);
            } else {
                letterOverlay.setTextSize(20);
            }
            letterOverlay.setText(name);
            letterOverlay.setVisibility(View.VISIBLE);
            // 延迟一秒后执行，让overlay为不可见
            handler.removeCallbacks(overlayThread);
            // Cancelling before re-posting keeps a single pending hide, so the overlay disappears
            // 1000 ms after the last change rather than after the first.
            handler.postDelayed(overlayThread, 1000);
        }
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // Cleared first so that setSelection below, which fires onScroll, does not overwrite the
        // touched letter.
        isScroll = false;
        // Picks the first row whose letter equals the touched one; because the list is sorted,
        // this is the head of that group. A letter with no entries changes neither the list nor
        // the overlay.
        for (int i = 0; i < cityMapList.size(); i++) {
            String name = cityMapList.get(i).letter;
            if (name.equals(s)) {
                binding.cityContainer.setSelection(i);
                // 正则表达式校验字符串
                boolean result = Pattern.compile("^[A-Za-z]+$").matcher(s).matches();
                if (result) {
                    letterOverlay.setTextSize(40);
                } else {
                    letterOverlay.setTextSize(20);
                }
                letterOverlay.setText(s);
                letterOverlay.setVisibility(View.VISIBLE);
                // 延迟一秒后执行，让overlay为不可见
                handler.removeCallbacks(overlayThread);
                handler.postDelayed(overlayThread, 1000);
                break;
            }
        }
    }

    /**
     * 初始化汉语拼音首字母弹出提示框
     */
    private void initOverlay() {
        // The overlay TextView becomes its own 65 dp square application window that takes neither
        // focus nor touches, so it floats over the list without blocking the sidebar. It starts
        // INVISIBLE and is later toggled between VISIBLE and GONE.
        overlayThread = new OverlayThread();
        isOverlayReady = true;
        letterOverlay = (TextView) LayoutInflater.from(this).inflate( R.layout.v_letter_overlay, null);
        letterOverlay.setVisibility(View.INVISIBLE);
        int width = DensityUtils.dp2px(this, 65);
        int height = width;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(width, height, WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(letterOverlay, lp);
    }

    // 设置overlay不可见
    private class OverlayThread implements Runnable {
        @Override
        public void run() {
            letterOverlay.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the location client and removes the overlay before super.onDestroy. The overlay
        // was added straight to the WindowManager, so it has to be removed explicitly.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        if (letterOverlay != null) {
            ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).removeView(letterOverlay);
        }
        super.onDestroy();
    }
}
