/*
 * Lets a merchant record or pick a video, attach a location and, for one option, a product, then
 * post it all to the server as one multipart request. onCreate wires the views and runs a location
 * permission check; once granted, an AMap client stores its first good fix in alocationInfo, and a
 * place picked on the map overwrites that fix's city code, address and coordinates. The chosen
 * video's local path lives in videoPath: the camera callback or onActivityResult sets it, and it
 * is cleared when the player screen reports a deletion. Publishing checks the description, the
 * path and the product, asks for confirmation, uploads, then shows a dialog that closes the
 * screen.
 */
package com.galbedex.ziyoubusiness.activity.video;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.galbedex.common.CommonAppConfig;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseAllStatusHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestCreateVideo;
import com.galbedex.common.net.model.request.RequestUploadAuth;
import com.galbedex.common.net.model.response.ResponseGoodsBean;
import com.galbedex.common.net.model.response.ResponseUploadAuth;
import com.galbedex.common.utils.CheckPermissionUtils;
import com.galbedex.common.utils.GlideLoader;
import com.galbedex.common.utils.PermissionUtils;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.common.utils.YUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.MapActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityVideoPublishBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.lcw.library.imagepicker.ImagePicker;
import com.yedona.takephoto.callback.BaseCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublishVideoActivity extends BaseNetActivity implements AMapLocationListener {

    /**
     * Request code for the image picker; onActivityResult reads the picked path from the
     * "selectItems" list.
     */
    public static final int REQUEST_VIDEO_CODE = 169;
    /**
     * Request code for MediaPlayActivity, opened from both the add-video area and the cover; its
     * result may carry the "isDel" flag.
     */
    public static final int REQUEST_VIDEO_PATH_STATUS = 1002;

    //获取权限code
    public static final int PERMISSION_REQUEST_CODE = 1001;
    /**
     * Chooses what a granted permission result leads to: 0 means locate(), anything else means
     * selectVideo(). It starts at 0 and only changeVideo sets it to 1; nothing here sets it back.
     */
    private int requestType = 0;

    /**
     * Request code for MapActivity; its result carries a "poiItem".
     */
    public static final int REQUEST_POSITION_CODE = 170;
    /**
     * Request code for the goods picker; its result carries a "PASS_DATA" record.
     */
    public static final int REQUEST_SELECT_PRODUCT_CODE = 171;

    /**
     * Holds the local path of the chosen video. It is null before any choice and "" after a
     * deletion, and TextUtils.isEmpty treats both as no video.
     */
    private String videoPath = null;
    private String imageUrl;
    private String videoId;

    /**
     * Holds either a fix from onLocationChanged or one filled from the map picker. While it is
     * null, confirmVideo sends empty strings for every location field.
     */
    private AMapLocation alocationInfo;
    /**
     * Created in locate(), stopped after the first successful fix, and stopped, destroyed and
     * nulled in onDestroy.
     */
    private AMapLocationClient mlocationClient;

    private ActivityVideoPublishBinding binding;
    private ViewToolbarBinding viewToolbarBinding;
    /**
     * Product chosen on the goods screen. confirmVideo requires it only when the customer-video
     * option is checked.
     */
    private ResponseGoodsBean.Records record = null;

    /**
     * Wait dialog shown while an upload runs; the request callbacks dismiss it.
     */
    private TipDialog tipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogSettings.style is a static field, so this style applies to every kongzue dialog
        // shown after this point, not only the ones on this screen.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        View view = View.inflate(this, R.layout.activity_video_publish, null);
        setContentView(view);
        // Binds to the inflated root view; the toolbar gets its own binding on the included
        // rl_toolbar view.
        binding = ActivityVideoPublishBinding.bind(view);
        viewToolbarBinding = ViewToolbarBinding.bind(view.findViewById(R.id.rl_toolbar));

        viewToolbarBinding.tvTitle.setText("");
        viewToolbarBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        binding.tvSelectAddress.setOnClickListener(v -> {
            Intent intent = new Intent(this, MapActivity.class);
            // MapActivity is started with type 1, and the chosen place comes back under
            // REQUEST_POSITION_CODE.
            intent.putExtra("type", 1);
            startActivityForResult(intent, REQUEST_POSITION_CODE);
        });

        // 检查权限
        vilidatePermissions(requestType);

        binding.rlAddVideo.setOnClickListener(v -> {
            // With no video yet, a tap starts the permission check and picker; with a video, it
            // opens the player, whose result can delete that video.
            if (TextUtils.isEmpty(videoPath) || binding.ivCover.getResources() == null) {
                changeVideo();
                return;
            }
            Intent intent = new Intent(PublishVideoActivity.this, MediaPlayActivity.class);
            intent.putExtra("path", videoPath);
            startActivityForResult(intent, REQUEST_VIDEO_PATH_STATUS);
        });
        binding.tvVideoChange.setOnClickListener(v -> {
            changeVideo();
        });
        binding.tvPublishVideo.setOnClickListener(v -> {
            confirmVideo();
        });

        binding.rgSelectShow.setOnCheckedChangeListener((group, checkedId) -> {
            switchVideoType(checkedId);
        });
        // 选择商品
        binding.tvSelectGoods.setOnClickListener(v -> {
            toSelectGoods();
        });

        // This runs after the change listener is attached, so the initial check fires
        // switchVideoType. The goods row and tip text are therefore set to the customer-video
        // state from the start.
        binding.rgSelectShow.check(R.id.rb_coustomer_video);
    }

    private void toSelectGoods() {
        RouteUtil.forwardSelectGoods(REQUEST_SELECT_PRODUCT_CODE, this);
    }

    /**
     * Only the customer-video id shows the goods row; any other id hides it and shows the shop tip
     * instead.
     */
    private void switchVideoType(int type){
        if(R.id.rb_coustomer_video == type){
            binding.rlSelectGoods.setVisibility(View.VISIBLE);
            binding.tvSelectTip.setText("用户查看视频提示跳转商品详情");
        } else {
            binding.rlSelectGoods.setVisibility(View.GONE);
            binding.tvSelectTip.setText("用户查看视频提示跳转店铺主页");
        }
    }

    /**
     * Checks run in this order: empty description, then missing video, then a missing product
     * under the customer option. Each failure shows a toast and stops. For example, a description
     * of "   " trims to "", so the user gets the empty-content toast even if no video was chosen.
     */
    private void confirmVideo() {
        String content = binding.etVideoDesc.getText().toString().trim();

        // Logs the city and city code only when a location exists; publishing does not depend on
        // this.
        if(null != alocationInfo) {
            Log.e("alocationInfo", alocationInfo.getCity());
            Log.e("alocationInfo", alocationInfo.getCityCode());
        }

        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(this, "视频内容不能为空！");
            return;
        }

        if (TextUtils.isEmpty(videoPath)) {
            ToastUtils.show(this, "请先上传视频！");
            return;
        }

        RequestCreateVideo createVideo = new RequestCreateVideo();
        // Each location field falls back to "" when alocationInfo is null, so a user who never got
        // a fix and never picked a place can still publish.
        createVideo.cityCode = alocationInfo == null ? "" : alocationInfo.getCityCode();
        createVideo.content = content;
        createVideo.path = videoPath;
        createVideo.latitude = alocationInfo == null?"": String.valueOf(alocationInfo.getLatitude());
        createVideo.longitude = alocationInfo == null ?"": String.valueOf(alocationInfo.getLongitude());
        createVideo.mapAddress = alocationInfo == null ? "": alocationInfo.getAddress();
        // The business option sends popularizeType 1 with an empty productSeriesId. The customer
        // option sends 2 with the chosen product's series id, and returns early if no product was
        // chosen.
        if(binding.rbBusinessVideo.isChecked()){
            createVideo.popularizeType = 1;
            createVideo.productSeriesId = "";
        } else if(binding.rbCoustomerVideo.isChecked()){
            createVideo.popularizeType = 2;
            if(null == record){
                ToastUtils.show(this, "请选择要推广的商品！");
                return;
            }
            createVideo.productSeriesId = record.productSeriesId;
        }

        confirmUploadVideo(createVideo);
    }

    /**
     * Only the OK button leads to uploadVideo; Cancel just dismisses. The four TextInfo objects
     * style the title, message, default buttons and the OK button.
     */
    private void confirmUploadVideo(RequestCreateVideo createVideo) {
        TextInfo titleTextInfo = new TextInfo()
                .setBold(true)
                .setFontColor(ContextCompat.getColor(PublishVideoActivity.this, R.color.black_333))
                .setFontSize(18)
                .setGravity(Gravity.CENTER);
        TextInfo messageTextInfo = new TextInfo()
                .setFontColor(ContextCompat.getColor(PublishVideoActivity.this, R.color.black_333))
                .setFontSize(15)
                .setGravity(Gravity.CENTER);
        TextInfo buttonTextInfo = new TextInfo()
                .setFontColor(ContextCompat.getColor(PublishVideoActivity.this, R.color.black_333))
                .setFontSize(18);

        TextInfo okInfo = new TextInfo()
                .setFontColor(ContextCompat.getColor(PublishVideoActivity.this, R.color.blue_5756e8))
                .setFontSize(18);

        MessageDialog.show(PublishVideoActivity.this, "确定发布视频", "发布成功后，用户可见", "确认", "取消")
                .setOkButton(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        uploadVideo(createVideo);
                        return false;
                    }
                }).setCancelButton((baseDialog, view) -> {
            baseDialog.doDismiss();
            return false;
        }).setButtonTextInfo(buttonTextInfo)
                .setButtonPositiveTextInfo(okInfo)
                .setTitleTextInfo(titleTextInfo)
                .setMessageTextInfo(messageTextInfo);

    }

    /**
     * Shows a wait dialog that cannot be cancelled, builds a multipart body from the request
     * fields and the local file, and sends it through ApiManager. addDisposable registers the
     * request with the base activity.
     */
    private void uploadVideo(RequestCreateVideo createVideo) {
        tipDialog = WaitDialog.show(this, "正在上传...");
        tipDialog.setCancelable(false);
        // Backslashes become slashes before the split, so the last segment is taken as the file
        // name. For example, "/storage/emulated/0/DCIM/a.mp4" gives "a.mp4". A bare "a.mp4" splits
        // into one element, so videoName stays "".
        String[] arr = createVideo.path.replaceAll("\\\\", "/").split("/");
        String videoName = "";
        if (arr.length > 1) {
            videoName = arr[arr.length - 1];
        }
        String fileName = createVideo.path;
        RequestBody requestBody = RequestBody.create(MediaType.parse("video/*"), new File(fileName));
        // The text fields go first, then the video file as two parts named "file": one added with
        // addFormDataPart, and one with a hand-built Content-Disposition header. Each part reads
        // the same file path.
        MultipartBody multipartBody = new MultipartBody.Builder().setType(MediaType.parse("multipart/form-data;charset=utf-8"))
                .addFormDataPart("content", createVideo.content)
                .addFormDataPart("longitude", createVideo.longitude)
                .addFormDataPart("latitude", createVideo.latitude)
                .addFormDataPart("mapAddress", createVideo.mapAddress)
                .addFormDataPart("cityCode", createVideo.cityCode)
                .addFormDataPart("popularizeType", "" + createVideo.popularizeType)
                .addFormDataPart("productSeriesId", createVideo.productSeriesId)
                .addFormDataPart("file", videoName, requestBody)
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"file\";filename=" + videoName), RequestBody.create(MediaType.parse("video/*"), new File(fileName)))
                .build();
        // On error the server message is shown. On success a toast appears and then the closing
        // dialog. onFinish dismisses the wait dialog set at the top of this method.
        addDisposable(ApiManager.getInstance().uploadVideo(multipartBody, new IBaseAllStatusHttpCallBack() {
            @Override
            public void onError(String errCode, String errMsg) {
                ToastUtils.show(PublishVideoActivity.this, errMsg);
            }

            @Override
            public void onSuccess(String msg, BaseNetModel model) {
                ToastUtils.show(PublishVideoActivity.this, "上传成功");
                alertSuccessDialog();
            }

            @Override
            public void onFinish() {
                tipDialog.doDismiss();
            }
        }));
    }

    /**
     * Shows a single-button dialog that cannot be cancelled; its button dismisses the dialog and
     * finishes the activity, ending the publish flow.
     */
    private void alertSuccessDialog() {
        TextInfo titleTextInfo = new TextInfo()
                .setBold(true)
                .setFontColor(ContextCompat.getColor(PublishVideoActivity.this, R.color.black_333))
                .setFontSize(18)
                .setGravity(Gravity.CENTER);
        TextInfo messageTextInfo = new TextInfo()
                .setFontColor(ContextCompat.getColor(PublishVideoActivity.this, R.color.black_333))
                .setFontSize(15)
                .setGravity(Gravity.CENTER);
        TextInfo buttonTextInfo = new TextInfo()
                .setFontColor(ContextCompat.getColor(PublishVideoActivity.this, R.color.blue_5756e8))
                .setFontSize(18);
        MessageDialog.show(PublishVideoActivity.this,
                        "发布成功",
                        "您可在【内容管理】里查看发布视频的审核状态。",
                        "知道了")
                .setOkButton(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        baseDialog.doDismiss();
                        finish();
                        return false;
                    }
                })
                .setButtonPositiveTextInfo(buttonTextInfo)
                .setTitleTextInfo(titleTextInfo)
                .setMessageTextInfo(messageTextInfo).setCancelable(false);
    }


    /**
     * Asks the server for upload credentials by posting the file name, a fixed title, the
     * description and the token, with "" when there is no token. On success it hands the returned
     * auth to uploadVideoBySts along with videoPath.
     */
    private void uploadVideo(String title) {
        tipDialog = WaitDialog.show(this, "正在上传...");
        tipDialog.setCancelable(true);
        String token = CommonAppConfig.getInstance().getToken();
        RequestUploadAuth uploadAuth = new RequestUploadAuth();
        // The file name is the last path segment of videoPath parsed as a Uri; for example,
        // "/sdcard/x/clip.mp4" gives "clip.mp4".
        uploadAuth.fileName = Uri.parse(videoPath).getLastPathSegment();
        uploadAuth.title = "ziyou";
        uploadAuth.token = TextUtils.isEmpty(token) ? "" : token;
        uploadAuth.description = title;

        addDisposable(ApiManager.getInstance().postFile(ResponseUploadAuth.class, "/api-video/merchant/app/video/upload", uploadAuth, uploadAuth.fileName, new IBaseAllStatusHttpCallBack() {
            @Override
            public void onError(String errCode, String errMsg) {
                ToastUtils.show(PublishVideoActivity.this, "上传失败，请重试");
            }

            @Override
            public void onSuccess(String msg, BaseNetModel model) {
                ResponseUploadAuth responseUploadAuth = (ResponseUploadAuth) model.getData();
                uploadVideoBySts(responseUploadAuth, videoPath);
            }

            @Override
            public void onFinish() {
            }
        }));
    }

    /**
     * Builds an Alibaba VOD upload client and callback around the auth response. A successful
     * upload stores the path, the cover URL and the server's videoId in fields.
     */
    private void uploadVideoBySts(ResponseUploadAuth responseUploadAuth, String path) {
        VODUploadClient uploader = new VODUploadClientImpl(getApplicationContext());

        VODUploadCallback callback = new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info) {
                videoPath = path;
                imageUrl = info.getVodInfo().getCoverUrl();
                videoId = responseUploadAuth.data.videoId;
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
            }

            @Override
            public void onUploadTokenExpired() {
                // Resumes with the same uploadAuth string received earlier; it does not fetch a
                // new one.
                uploader.resumeWithAuth(responseUploadAuth.data.uploadAuth);
            }

            @Override
            public void onUploadRetry(String code, String message) {
                // 上传重试
            }

            @Override
            public void onUploadRetryResume() {
                // 上传重试成功
            }

            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                // Each file is given the upload auth and address from the server response when its
                // upload starts.
                uploader.setUploadAuthAndAddress(uploadFileInfo, responseUploadAuth.data.uploadAuth, responseUploadAuth.data.uploadAddress);
            }
        };
    }

    /**
     * 选择视频
     */
    private void changeVideo() {
        // When picture permissions are missing, it sets requestType to 1 so the permission result
        // opens the video menu instead of starting location. Otherwise it shows the menu right
        // away.
        if (!PermissionUtils.checkPermissionsGroup(this, CheckPermissionUtils.picPermissions)) {
            requestType = 1;
            PermissionUtils.requestPermissions(this, CheckPermissionUtils.picPermissions, PERMISSION_REQUEST_CODE);
        } else {
            selectVideo();
        }
    }

    /**
     * Checks the location permissions for type 0 and the picture permissions otherwise. When they
     * are granted, it goes straight to locate() or selectVideo().
     */
    private void vilidatePermissions(int requestType) {
        if (PermissionUtils.checkPermissionsGroup(this, requestType == 0 ? CheckPermissionUtils.locationPermission : CheckPermissionUtils.picPermissions)) {
            if (requestType == 0) {
                locate();
            } else {
                selectVideo();
            }
        } else {
            PermissionUtils.requestPermissions(this, CheckPermissionUtils.locationPermission, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for PERMISSION_REQUEST_CODE are handled. An empty grantResults array skips
        // the loop, so hasAllGranted stays true and the follow-up action runs.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            boolean hasAllGranted = true;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    hasAllGranted = false;
                    break;
                }
            }
            // requestType decides the follow-up, just as in vilidatePermissions.
            if (hasAllGranted) {
                if (requestType == 0) {
                    locate();
                } else {
                    selectVideo();
                }
            } else {
                // Any single denied permission shows the dialog that leads to the app settings.
                showPermissionDialog();
            }
        }
    }

    /**
     * Creates a new client on each call, applies the options from getDefaultOption and starts
     * updates; results arrive in onLocationChanged.
     */
    private void locate() {
        // 初始化地图定位
        mlocationClient = new AMapLocationClient(getApplicationContext());
        //声明AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = null;
        //初始化AMapLocationClientOption对象
        mLocationOption = getDefaultOption();
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
        mlocationClient.setLocationListener(this);
    }

    /**
     * 选择视频
     */
    private void selectVideo() {

        List<String> sheetItems = new ArrayList<>();
        sheetItems.add("录像");
        sheetItems.add("视频库");
        // The array order fixes the positions the menu returns: 0 records a new video through
        // YUtils, and 1 opens the picker.
        String[] items = {"录像", "视频库"};
        TextInfo textInfo = new TextInfo().setGravity(Gravity.CENTER);  //菜单文字设置

        BottomMenu.show(PublishVideoActivity.this, items, (text, pos) -> {
            if (pos == 0) {
                // On success it sets videoPath, loads a cover frame, shows the card and makes a
                // cover tap open the player. onFailure does nothing, so the previous video state
                // stays as it was.
                YUtils.startForTakeVideo(PublishVideoActivity.this, new BaseCallBack() {
                    @Override
                    public void onSuccess(String s) {
                        videoPath = s;
                        Log.e("file_length", new File(s).length() + "------");
                        loadCover(binding.ivCover, videoPath, PublishVideoActivity.this);
                        binding.cardView.setVisibility(View.VISIBLE);
                        binding.ivCover.setOnClickListener(v -> {
                            toShowVideo();
                        });
                    }

                    @Override
                    public void onFailure(int i) {

                    }
                });
            } else if (pos == 1) {
                // The picker shows videos only, without the camera, and allows exactly one item;
                // the result arrives under REQUEST_VIDEO_CODE.
                ImagePicker.getInstance()
                        .setTitle("选取视频")
                        .showCamera(false)
                        .showImage(false)
                        .showVideo(true)
                        .setSingleType(true)
                        .setMaxCount(1)
                        .setImageLoader(new GlideLoader())
                        .start(this, REQUEST_VIDEO_CODE);
            }
        })
                .setMenuTextInfo(textInfo)
                .setCancelButtonText("取消")   //取消按钮的文字
                .setCancelable(true)    //点击外部区域是否会使对话框消失
                .setShowCancelButton(true)
                .setTheme(DialogSettings.THEME.DARK);
    }

    /**
     * Opens the player for the current path; a deletion there comes back under
     * REQUEST_VIDEO_PATH_STATUS.
     */
    private void toShowVideo() {
        Intent intent = new Intent(PublishVideoActivity.this, MediaPlayActivity.class);
        intent.putExtra("path", videoPath);
        startActivityForResult(intent, REQUEST_VIDEO_PATH_STATUS);
    }

    /**
     * Glide's frame option takes a time in microseconds, so 1000000 takes the frame at one second
     * as the cover. The app icon is shown if loading fails.
     */
    public static void loadCover(ImageView imageView, String url, Context context) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).setDefaultRequestOptions(new RequestOptions().frame(1000000).centerCrop().error(R.mipmap.ic_ziyou)).load(url).into(imageView);
    }

    /**
     * Sets up continuous high-accuracy updates every 2000 ms, a 30000 ms network timeout and
     * reverse-geocoded addresses. Because onLocationChanged stops the client after a success, in
     * practice this yields one good fix. setLocationProtocol is static and applies to every
     * client.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
        mOption.setInterval(2000);//设置定位间隔为2秒
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言
        return mOption;
    }

    /**
     * Error code 0 means the fix is valid: it is stored and updates stop. A non-zero code only
     * logs, and the client keeps trying every 2 seconds. A null location is ignored.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                this.alocationInfo = amapLocation;
                mlocationClient.stopLocation();
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                Log.e("AmapErr", "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the location client before super.onDestroy. The null check covers
        // screens where locate() never ran.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * Created on the first denial and then reused, so later denials show the same dialog again
     * instead of stacking new ones.
     */
    AlertDialog openAppDetDialog;

    /**
     * 显示前往应用设置Dialog
     */
    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.app_name) + "位置权限被禁用，请到设置中授予子斿允许访问位置信息的权限");
        builder.setPositiveButton(getResources().getString(R.string.alivc_little_main_dialog_setting), (dialog, which) -> {

            Intent appDetailIntent = new Intent();
            appDetailIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            appDetailIntent.addCategory(Intent.CATEGORY_DEFAULT);
            // The "package:" URI opens this app's details page in system settings. The flags
            // launch it in a new task and keep it out of history and the recents list.
            appDetailIntent.setData(Uri.parse("package:" + getPackageName()));
            appDetailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appDetailIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            appDetailIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(appDetailIntent);
        });
        builder.setCancelable(false);
        // The negative button has an empty handler, so it only closes the dialog through
        // AlertDialog's default dismissal.
        builder.setNegativeButton(getResources().getString(R.string.alivc_little_main_dialog_not_setting),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        // The builder is configured on every call, but only the first call's builder is used to
        // create the dialog.
        if (openAppDetDialog == null) {
            openAppDetDialog = builder.create();
        }
        if (openAppDetDialog != null) {
            if (!openAppDetDialog.isShowing()) {
                openAppDetDialog.show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled picker or screen leaves every field as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_POSITION_CODE:
                    // The place's snippet is both shown on the address view and stored as the
                    // address.
                    PoiItem poiItem = data.getParcelableExtra("poiItem");
                    Log.e("poiItem", String.valueOf(poiItem.getTitle()));
                    Log.e("poiItem", String.valueOf(poiItem.getSnippet()));
                    Log.e("poiItem", String.valueOf(poiItem.getAdName()));
                    binding.tvSelectAddress.setText(poiItem.getSnippet());
                    // This writes the picked place into the fix from onLocationChanged, or into a
                    // new one when no fix has arrived yet.
                    if (alocationInfo == null) {
                        alocationInfo = new AMapLocation("");
                    }
                    // After these writes, confirmVideo sends the picked city code, address and
                    // coordinates.
                    alocationInfo.setCityCode(poiItem.getCityCode());
                    alocationInfo.setAddress(poiItem.getSnippet());
                    alocationInfo.setLatitude(poiItem.getLatLonPoint().getLatitude());
                    alocationInfo.setLongitude(poiItem.getLatLonPoint().getLongitude());
                    break;
                // 选取视频
                case REQUEST_VIDEO_CODE:
                    // maxCount is 1, so the first entry of "selectItems" is the only chosen path.
                    videoPath = data.getStringArrayListExtra("selectItems").get(0);
                    Log.e("file_length", new File(videoPath).length() + "++++++++");
                    loadCover(binding.ivCover, videoPath, PublishVideoActivity.this);
                    binding.cardView.setVisibility(View.VISIBLE);
                    break;
                case REQUEST_VIDEO_PATH_STATUS:
                    // Only a true "isDel" clears the path to "" and hides the card; false keeps
                    // the current video.
                    boolean isDel = data.getBooleanExtra("isDel", false);
                    if (isDel) {
                        videoPath = "";
                        binding.cardView.setVisibility(View.GONE);
                    }
                    break;
                case REQUEST_SELECT_PRODUCT_CODE:
                    // The chosen product is stored for confirmVideo, and its title replaces the
                    // select-goods text.
                    record = (ResponseGoodsBean.Records) data.getSerializableExtra("PASS_DATA");
                    binding.tvSelectGoods.setText(record.title);
                    break;
                default:
                    // Any other request code that comes back with RESULT_OK throws here.
                    throw new IllegalStateException("Unexpected value: " + requestCode);
            }
        }
    }
}
