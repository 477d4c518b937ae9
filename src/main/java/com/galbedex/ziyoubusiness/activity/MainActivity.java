/*
 * Hosts the merchant home screen: four bottom tabs, each a lazily created fragment, switched by
 * hiding the current one and showing or adding the next, with the tab bar repainted to match. On
 * creation it checks for an app update, starts the foreground notice service when it is not
 * running, registers a receiver for its refresh action and fetches the unread-message count. On
 * each resume, and whenever that receiver fires, it requests today's first page of orders and
 * refunds and rebroadcasts just their totals on a shared "todaydata" action for other components
 * to pick up. It also shows a reminder bar when the media volume is low or notifications are off.
 */
package com.galbedex.ziyoubusiness.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseAllStatusWithCodeHttpCallBack;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestBasePage;
import com.galbedex.common.net.model.request.RequestOrderListToshop;
import com.galbedex.common.net.model.request.RequestVersion1;
import com.galbedex.common.net.model.response.ResponseOrders;
import com.galbedex.common.net.model.response.ResponseRefundAndAfterSale;
import com.galbedex.common.net.model.response.ResponseVersion1;
import com.galbedex.common.net.model.response.UnReadMsgBean;
import com.galbedex.common.utils.DeviceInformation;
import com.galbedex.common.utils.HttpManager;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.SpUtil;
import com.galbedex.common.utils.TimeUtils;
import com.galbedex.common.utils.Utils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.notice.NoticeFragment;
import com.galbedex.ziyoubusiness.databinding.ActivityBottomBinding;
import com.galbedex.ziyoubusiness.databinding.ActivityMainBinding;
import com.galbedex.ziyoubusiness.fragment.HomeViewFragment;
import com.galbedex.ziyoubusiness.fragment.LogisticsFragment;
import com.galbedex.ziyoubusiness.fragment.MineFragment;
import com.galbedex.ziyoubusiness.service.ForegroundNoticeService;
import com.galbedex.ziyoubusiness.util.NotificationUtil;
import com.galbedex.ziyoubusiness.util.VolumeUtil;

import java.util.Date;

import model.UiConfig;
import model.UpdateConfig;

import update.UpdateAppUtils;

/**
 * 首页
 */
public class MainActivity extends BaseNetActivity implements View.OnClickListener {
    private ActivityMainBinding binding;
    private ActivityBottomBinding bottomBinding;
    private FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * The fragment currently shown in the content frame; null until the first switchFragment call,
     * and the one hidden when another tab is chosen.
     */
    private Fragment mFragment;
    private HomeViewFragment homeFragment;
    private LogisticsFragment logisticsFragment;
    private NoticeFragment messageFragment;
    private MineFragment meFragment;
    /**
     * Created and registered in doRegisterReceiver; it listens for the connectReceiver action.
     */
    private ContentReceiver mReceiver;
    /**
     * Set only when this activity had to start the notice service itself.
     */
    Intent mForegroundService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bottomBinding = ActivityBottomBinding.bind(binding.getRoot().findViewById(R.id.bottom_main));
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        if (homeFragment == null) {
            homeFragment = new HomeViewFragment();
        }
        // switchFragment resets every tab to its unselected look, so the home tab is highlighted
        // after it, not before.
        switchFragment(homeFragment);
        bottomBinding.tvBottomHome.setTextColor(getResources().getColor(R.color.color1));
        bottomBinding.imgVHome.setBackgroundResource(R.mipmap.icon_nav_home_2);
        // The unread badge starts hidden and is shown only if getUnReadNotice reports a positive
        // count.
        bottomBinding.rlMsgCount.setVisibility(View.GONE);
        doCheckVersion();
        openNotifycation(); //开启常驻通知服务
        getUnReadNotice(); //获取未读消息
        bottomBinding.lnlyBottomHome.setOnClickListener(this);
        bottomBinding.lnlyBottomLogistics.setOnClickListener(this);
        bottomBinding.lnlyBottomMessage.setOnClickListener(this);
        bottomBinding.lnlyBottomMe.setOnClickListener(this);
    }


    private void getUnReadNotice() {
        HttpManager.getUnReadMsg(new IBaseAllStatusWithCodeHttpCallBack() {
            @Override
            public void onSuccess(String code, BaseNetModel model) {
                UnReadMsgBean unReadMsgBean = (UnReadMsgBean) model.getData();
                // A missing body or a count of zero or less keeps the badge hidden.
                if (unReadMsgBean == null || unReadMsgBean.systemUnreadCount <= 0) {
                    bottomBinding.rlMsgCount.setVisibility(View.GONE);
                    return;
                }
                bottomBinding.rlMsgCount.setVisibility(View.VISIBLE);
                // Counts above 99 are capped in the badge text, e.g. 150 shows "99+" while 7 shows
                // "7".
                bottomBinding.tvUnreadNum.setText(unReadMsgBean.systemUnreadCount > 99 ? "99+" : String.valueOf(unReadMsgBean.systemUnreadCount));
            }

            @Override
            public void on18650(String leftCode, String msg) {
                binding.llToAuth.setVisibility(View.VISIBLE);
                binding.tvToAuth.setOnClickListener(v -> {
                    RouteUtil.forwardAuthShopBasicInfo(null);
                });
            }

            @Override
            public void onError(String leftCode, String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void alertNotice() {
        // The date string for today is both the comparison key and the value stored, so the notice
        // appears at most once per date it yields.
        String today = TimeUtils.getNowString(TimeUtils.DEFAULT_FORMAT_SIMPLE);
        boolean needAlert = false;
        String notice = SpUtil.getInstance().getStringValue("alert_notice");
        // A missing stored value or one from an earlier date counts as not yet shown today.
        if (!today.equals(notice)) {
            needAlert = true;
        }
        if (needAlert) {
            SpUtil.getInstance().setStringValue("alert_notice", today);
            MessageDialog.show(this, "更新通知", "1.2.6版本更新\n1、商家需要在顾客做出申请退款的一小时内，做出响应，否则系统自动完成退款；\n2、可直接修改商品库存，修改完成即刻生效；\n3、增加活动报名入口，可直接报名平台活动。", "我知道了")
                    .setOkButton((baseDialog, v) -> {
                        baseDialog.doDismiss();
                        return false;
                    });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //开启提醒
        binding.llNoticeRemind.setVisibility(View.GONE);
        new VolumeUtil(this);
        // Volume below 3 or disabled notifications both show the bar, whose button opens the
        // notice setup guide.
        if (VolumeUtil.getMediaVolume() < 3 || !NotificationUtil.isNotifyEnabled(this)) { //判断系统音量以及是否打开系统通知
            binding.llNoticeRemind.setVisibility(View.VISIBLE);
            binding.tvOpenNotice.setOnClickListener(v -> {
                RouteUtil.forwardNoticeSkill();
            });
        } else {
            binding.llNoticeRemind.setVisibility(View.GONE);
        }
        // Both counts are refetched on every resume so the totals stay current after returning
        // from other screens.
        getOrders();
        getReundList();
    }

    private void openNotifycation() {
        // The service's own live flag keeps a second instance from being started.
        if (!ForegroundNoticeService.serviceIsLive) { //防止service重复创建
            mForegroundService = new Intent(this, ForegroundNoticeService.class);
            mForegroundService.putExtra("Foreground", "This is a foreground service.");
            // From Android O on, a background start has to use startForegroundService, so older
            // versions take the plain startService path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(mForegroundService);
            } else {
                startService(mForegroundService);
            }
        }
        // The receiver is registered whether or not the service was started here.
        doRegisterReceiver(); //动态注册广播接收器
    }

    private void doRegisterReceiver() {
        mReceiver = new ContentReceiver();
        // Only broadcasts with this action trigger the order and refund refresh.
        IntentFilter filter = new IntentFilter("com.galbedex.ziyoubusiness.connectReceiver");
        registerReceiver(mReceiver, filter);
    }

    public class MyServiceConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    //接收通知的广播，刷新订单列表
    public class ContentReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast refetches both totals, the same two requests onResume makes.
            getOrders();
            getReundList();
        }
    }

    public void getOrders() {
        RequestOrderListToshop requestOrderList = new RequestOrderListToshop();
        // Only the total from the response is used, so the first page of 10 is enough.
        requestOrderList.current = 1;
        requestOrderList.size = 10;
        String timestr = TimeUtils.date2String(new Date(), TimeUtils.DEFAULT_FORMAT_SIMPLE);
        // Formatting now with the pattern and parsing it back drops any time fields the pattern
        // leaves out, so startTime marks the start of the period that string names.
        Date date = TimeUtils.string2Date(timestr, TimeUtils.DEFAULT_FORMAT_SIMPLE);
        requestOrderList.startTime = date.getTime();
        addDisposable(ApiManager.getInstance().post(ResponseOrders.Data.class, "/api-order/v3/merchant/order/page", requestOrderList, new IBaseAllStatusWithCodeHttpCallBack() {
            @Override
            public void onSuccess(String code, BaseNetModel model) {
                ResponseOrders.Data records = (ResponseOrders.Data) model.getData();
                Intent intent = new Intent();
                intent.setAction("com.galbedex.ziyoubusiness.todaydata");
                // Only the order total is sent; the refund total goes out in a separate broadcast
                // with the same action.
                intent.putExtra("orderCount", records.total);
                sendBroadcast(intent);
            }

            @Override
            public void on18650(String leftCode, String msg) {

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFinish() {

            }
        }));
    }

    //获取当天退款详情
    private void getReundList() {
        RequestBasePage requestBasePage = new RequestBasePage();
        requestBasePage.current = 1;
        requestBasePage.size = 10;
        String timestr = TimeUtils.date2String(new Date(), TimeUtils.DEFAULT_FORMAT_SIMPLE);
        Date date = TimeUtils.string2Date(timestr, TimeUtils.DEFAULT_FORMAT_SIMPLE);
        requestBasePage.startTime = date.getTime();
        Log.e("satrtTime", requestBasePage.startTime + "-----");
        // Mirrors getOrders against the refund page endpoint, using the same start time derived
        // from the current date.
        addDisposable(ApiManager.getInstance().post(ResponseRefundAndAfterSale.Data.class, "/api-order/v3/merchant/refund/page", requestBasePage, new IBaseHttpCallBack() {

            @Override
            public void onSuccess(String code, BaseNetModel model) {
                ResponseRefundAndAfterSale.Data records = (ResponseRefundAndAfterSale.Data) model.getData();
                Intent intent = new Intent();
                intent.setAction("com.galbedex.ziyoubusiness.todaydata");
                // Receivers of "todaydata" must check which extra is present, since each broadcast
                // carries just one of orderCount or refundCount.
                intent.putExtra("refundCount", records.total);
                sendBroadcast(intent);
            }

            @Override
            public void onFinish() {

            }
        }));
    }


    /**
     * 更新版本
     *
     * @param version
     * @param isForce
     * @param url
     * @param content
     */
    public void updateVersion(String version, boolean isForce, String url, String content) {
        // Both versions go through checkVersion so they compare as numbers; the update dialog is
        // built only when the server's number is greater than the installed one.
        long serverVersion = DeviceInformation.checkVersion(version);
        long currentVersion = DeviceInformation.checkVersion(Utils.getVersion());
        if (serverVersion > currentVersion) {
            UpdateConfig updateConfig = new UpdateConfig();
            updateConfig.setNotifyImgRes(R.mipmap.ic_ziyou_business);
            updateConfig.setForce(isForce);
            // The download dialog stays visible through the download, and a forced update keeps
            // the user from skipping it.
            updateConfig.setAlwaysShowDownLoadDialog(true);
            UiConfig uiConfig = new UiConfig();
            uiConfig.setUiType("PLENTIFUL");
            UpdateAppUtils
                    .getInstance()
                    .apkUrl(url)
                    .updateTitle("新版本更新:V" + version)
                    .updateContent(TextUtils.isEmpty(content) ? "优化已知问题" : content)
                    .uiConfig(uiConfig) //设置UI样式
                    .updateConfig(updateConfig)
                    .update();
        }
    }

    @Override
    public void onClick(View view) {
        // Each branch creates its fragment on first use and highlights its own tab after
        // switchFragment has reset them all.
        switch (view.getId()) {
            case R.id.lnly_bottom_home:
                if (homeFragment == null) {
                    homeFragment = new HomeViewFragment();
                }
                switchFragment(homeFragment);
                bottomBinding.tvBottomHome.setTextColor(getResources().getColor(R.color.color1));
                bottomBinding.imgVHome.setBackgroundResource(R.mipmap.icon_nav_home_2);
                break;
            case R.id.lnly_bottom_logistics:
                if (logisticsFragment == null) {
                    logisticsFragment = new LogisticsFragment();
                }
                switchFragment(logisticsFragment);
                bottomBinding.tvBottomLogistics.setTextColor(getResources().getColor(R.color.color1));
                bottomBinding.imgVLogistics.setBackgroundResource(R.mipmap.icon_nav_logistics_2);
                break;
            case R.id.lnly_bottom_message:
                if (messageFragment == null) {
                    messageFragment = new NoticeFragment();
                }
                switchFragment(messageFragment);
                bottomBinding.tvBottomMessage.setTextColor(getResources().getColor(R.color.color1));
                bottomBinding.imgVMessage.setBackgroundResource(R.mipmap.icon_nav_message_2);
                break;
            case R.id.lnly_bottom_me:
                if (meFragment == null) {
                    meFragment = new MineFragment();
                }
                switchFragment(meFragment);
                bottomBinding.tvBottomMe.setTextColor(getResources().getColor(R.color.color1));
                bottomBinding.imgVMe.setBackgroundResource(R.mipmap.icon_nav_me_2);
                break;
        }
    }

    public void switchFragment(Fragment fragment) {
        // Choosing the tab already shown starts no transaction, but the tab bar is still reset
        // below.
        if (fragment != mFragment) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (!fragment.isAdded()) {
                // On the first switch there is nothing to hide, so the fragment is just added.
                if (mFragment == null) {
                    fragmentTransaction.add(R.id.fl_main_content, fragment).commit();
                } else {
                    fragmentTransaction.hide(mFragment).add(R.id.fl_main_content, fragment)
                            .commit();
                }
            } else {
                // A fragment already added is only shown again, which keeps its view and state
                // instead of recreating it.
                fragmentTransaction.hide(mFragment).show(fragment).commit();
            }
            mFragment = fragment;
        }
        // Every tab is repainted as unselected here, so callers must highlight the chosen tab
        // afterwards.
        restartBotton();
    }

    private void restartBotton() {
        bottomBinding.tvBottomHome.setTextColor(getResources().getColor(R.color.color2));
        bottomBinding.tvBottomLogistics.setTextColor(getResources().getColor(R.color.color2));
        bottomBinding.tvBottomMessage.setTextColor(getResources().getColor(R.color.color2));
        bottomBinding.tvBottomMe.setTextColor(getResources().getColor(R.color.color2));
        bottomBinding.imgVHome.setBackgroundResource(R.mipmap.icon_nav_home_1);
        bottomBinding.imgVLogistics.setBackgroundResource(R.mipmap.icon_nav_logistics_1);
        bottomBinding.imgVMessage.setBackgroundResource(R.mipmap.icon_nav_message_1);
        bottomBinding.imgVMe.setBackgroundResource(R.mipmap.icon_nav_me_1);
    }

    private void doCheckVersion() {
        RequestVersion1 request = new RequestVersion1();
        request.currentVersion = Utils.getVersion();
        request.isAndroid = true;
        addDisposable(ApiManager.getInstance().post(ResponseVersion1.class, "api-user/app/merchant/force/update.do", request, new IBaseHttpCallBack() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String code, BaseNetModel model) {
                ResponseVersion1 responseVersion = (ResponseVersion1) model.getData();
                if (responseVersion != null) {
                    String currentVersion = responseVersion.merchantAndroidCurrentVersion;
                    String contents = responseVersion.merchantAndroidContent;
                    String url = responseVersion.merchantAndroidURL;
                    // The update is forced when the server says so or when the minimum supported
                    // version ranks above the installed one, e.g. a minimum of 1.3.0 against an
                    // installed 1.2.6 if checkVersion orders them that way.
                    boolean isForce = responseVersion.forceUpdate || DeviceInformation.checkVersion(responseVersion.merchantAndroidSupportMinVersion) > DeviceInformation.checkVersion(Utils.getVersion());
                    // updateVersion still compares the server's current version with the installed
                    // one, so no dialog appears when the app is already up to date.
                    updateVersion(currentVersion, isForce, url, contents);
                }
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (homeFragment != null) {
            // Results are passed on only to the home fragment, and only once it has been created.
            homeFragment.onActivityResult(requestCode, resultCode, data);
        }

    }


    private void getTodayData() {

    }

}
