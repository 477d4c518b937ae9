/*
 * Lets a shop owner change the shop logo and a grid of up to six banner pictures. On creation it
 * fetches the current images and review status from the server, then fills the logo view and the
 * grid. Tapping the logo or the grid's add slot opens a crop screen once the camera permission is
 * held; deleting a grid item posts an update straight away. A cropped file goes through upload,
 * which passes the returned address to updatePic; that joins picList into a comma string, posts it
 * with the stored shop id, and changes the views and picList only after the server accepts.
 * currentType carries which kind of image is being chosen across the crop activity round trip.
 */
package com.galbedex.ziyoubusiness.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;

import com.bumptech.glide.Glide;
import com.kongzue.dialog.v3.MessageDialog;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.ShopUser;
import com.galbedex.common.net.model.beans.UserLogo;
import com.galbedex.common.net.model.response.ShopPicBean;
import com.galbedex.common.utils.BGASortableNinePhotoLayout;
import com.galbedex.common.utils.HttpManager;
import com.galbedex.common.utils.PermissionUtils;
import com.galbedex.common.utils.SpUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityShopPicBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ShopPicActivity extends BaseNetActivity implements EasyPermissions.PermissionCallbacks {

    private ActivityShopPicBinding binding;
    private ViewToolbarBinding toolbarBinding;
    /**
     * 1 means the logo and 2 a grid picture; set by the click handlers and read by
     * choicePhotoWrapper for the crop size and by onActivityResult for the upload type.
     */
    private int currentType = 1;
    /**
     * Type codes sent to the server as shopBean.type; the success branch in updatePic compares
     * against the literals 1, 2 and 3, which equal these values.
     */
    public static final int CROPERR_HEADER = 1;
    public static final int CROPERR_SIGN = 2;
    public static final int CROPERR_SIGN_REMOVE = 3;
    public static final int PRC_PHOTO_PICKER = 1;
    public static final int RC_CHOOSE_PHOTO = 1;
    public static final int RC_PHOTO_PREVIEW = 2;
    /**
     * Mirrors the grid's pictures in server order; updatePic builds the joined string from its
     * indices, so it must match what the grid shows.
     */
    private ArrayList<String> picList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShopPicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.tvTitle.setText("店招");
        toolbarBinding.ivBack.setOnClickListener(v -> finish());
        binding.ivShopHeader.setOnClickListener(v -> {
            currentType = 1;
            choicePhotoWrapper();
        });
        // Three columns and at most six pictures, the same limit given to the preview screen
        // below.
        binding.snplMomentAddPic.setItemSpanCount(3);
        binding.snplMomentAddPic.setMaxItemCount(6);
        // The grid holds picList from the start, so a picture it adds is in picList too.
        binding.snplMomentAddPic.setData(picList);
        binding.snplMomentAddPic.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
                currentType = 2;
                choicePhotoWrapper();
            }

            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                // Deletion only sends the list without this position; the item stays in the grid
                // and picList until the server confirms.
                updatePic("", 3, position);
            }

            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(ShopPicActivity.this)
                        .previewPhotos(models) // 当前预览的图片路径集合
                        .selectedPhotos(models) // 当前已选中的图片路径集合
                        .maxChooseCount(6) // 图片选择张数的最大值
                        .currentPosition(position) // 当前预览图片的索引
                        .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                        .build();
                // onActivityResult has no branch for this request code, so coming back from the
                // preview changes nothing here.
                startActivityForResult(photoPickerPreviewIntent, RC_PHOTO_PREVIEW);
            }

            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

            }
        });
        HttpManager.getUserPic(new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String msg, BaseNetModel model) {
                ShopPicBean data = (ShopPicBean) model.getData();
                // flag 1 makes the logo clickable, but statuses 1 and 3 re-enable it whatever the
                // flag says.
                binding.ivShopHeader.setEnabled(data.flag == 1);
                if (data.status == 1) {
                    binding.tvUpdateDesc.setText("审核中");
                    binding.ivShopHeader.setEnabled(true);
                }else if(data.status == 3){
                    binding.tvUpdateDesc.setText(data.remark);
                    binding.ivShopHeader.setEnabled(true);
                } else {
                    if (data.flag == 0) {
                        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12, and the next
                        // line moves on to next month, wrapping December to January. Example: in
                        // November MONTH is 10, month becomes 11 and the text shows 12; in
                        // December it shows 1.
                        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                        month = month == 12 ? 1 : month + 1;
                        binding.tvUpdateDesc.setText("本月已修改，下次可修改时间为" + month + "月1日");
                    } else {
                        binding.tvUpdateDesc.setText("本月还可修改1次");
                    }
                }
                // Both ternary branches are cast to Object so Glide's load(Object) takes either
                // the app icon resource or the logo address.
                Glide.with(ShopPicActivity.this).load(TextUtils.isEmpty(data.shopLogo) ? (Object) Integer.valueOf(R.mipmap.ic_ziyou) : (Object) data.shopLogo).into(binding.ivShopHeader);
                if (!TextUtils.isEmpty(data.shopPicture)) {
                    // String.split drops trailing empty strings, so "a,c," gives [a, c] while
                    // "a,,c" keeps an empty middle entry; a string of only commas gives a
                    // zero-length array, which the next check skips.
                    String[] shopPicListArr = data.shopPicture.split(",");
                    if (shopPicListArr.length > 0) {
                        Log.e("shopPicListArr", shopPicListArr.toString() + "----");
                        // Cleared before refilling so the server's list replaces, not extends,
                        // what is held.
                        picList.clear();
                        for (String pic : shopPicListArr) {
                            picList.add(pic);
                        }
                        binding.snplMomentAddPic.setData(picList);
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Opens the cropper only when the camera permission is held; otherwise it explains and
     * requests it, and since onPermissionsGranted does nothing the user must tap again after
     * granting.
     */
    private void choicePhotoWrapper() {
        boolean picture = EasyPermissions.hasPermissions(this, PermissionUtils.PERMISSION_CAMERA);
        if (picture) {
            CropImage.ActivityBuilder builder = CropImage.activity();
            builder.setAllowFlipping(true)
                    .setMultiTouchEnabled(true)
                    .setAllowRotation(true)//是否允许旋转
                    .setAspectRatio(currentType == 1 ? 400 : 750, 400)
                    .setMinCropWindowSize(currentType == 1 ? 400 : 750, 400)
                    .setAllowCounterRotation(true)
                    .setAutoZoomEnabled(true)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setActivityTitle("选择店招图片")
                    .setCropMenuCropButtonTitle("完成")
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .setRequestedSize(currentType == 1 ? 400 : 750, 400, CropImageView.RequestSizeOptions.RESIZE_EXACT)
                    .setCropMenuCropButtonIcon(R.drawable.ic_launcher)
                    .start(ShopPicActivity.this, CropImageActivity.class);
        } else {
            MessageDialog.show(this, "权限说明", "相册及相机权限未开启，开启后才能正常选择设备上的图片信息", "立即开启", "暂不开启")
                    .setOnOkButtonClickListener((baseDialog, v) -> {
                        baseDialog.doDismiss();
                        // Requests with RC_CHOOSE_PHOTO, the code onPermissionsDenied checks
                        // before showing its toast.
                        EasyPermissions.requestPermissions(this, "图片或视频选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", RC_CHOOSE_PHOTO, PermissionUtils.PERMISSION_CAMERA);
                        return false;
                    }).setOnCancelButtonClickListener((baseDialog, v) -> {
                baseDialog.doDismiss();
                return false;
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) { // 图片剪裁工具
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                // Relies on currentType still holding the value set by the tap that started the
                // cropper.
                if (currentType == 1) {
                    // The cropper's result URI is a file URI, so getPath gives the local file path
                    // that uploadPic takes.
                    upload(result.getUri().getPath(), CROPERR_HEADER);
                } else {
                    upload(result.getUri().getPath(), CROPERR_SIGN);
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, "裁剪失败: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == RC_CHOOSE_PHOTO) {
            List<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
            upload(photos.get(0), CROPERR_HEADER);
        }
    }

    /**
     * Uploads the file and, on a non-empty returned address, hands it to updatePic with removePos
     * -1, which means add; an empty address ends the flow with no message.
     */
    private void upload(String filePath, int type) {
        ApiManager.getInstance().uploadPic(filePath, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String msg, BaseNetModel model) {
                UserLogo url = (UserLogo) model.getData();
                if (!TextUtils.isEmpty(url.url)) {
                    updatePic(url.url, type, -1);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void updatePic(String urlStr, int type, int removePos) {
        ShopPicBean shopBean = new ShopPicBean();
        // Needs stored user info with a shop to get the shop id; without it nothing is sent and
        // the user is told to verify their real name first.
        ShopUser model = SpUtil.getInstance().getModel("userInfo", ShopUser.class);
        if (model != null && model.shop != null) {
            shopBean.shopId = model.shop.id;
            if (type == CROPERR_HEADER) {
                shopBean.shopLogo = urlStr;
            } else if (type == CROPERR_SIGN || type == CROPERR_SIGN_REMOVE) {
                // Joins every picList entry except removePos, each followed by a comma. Example:
                // with [a, b, c], adding d with removePos -1 gives "a,b,c,d"; removing position 1
                // gives "a,c," with the trailing comma; with an empty list, adding d gives "d".
                String temp = "";
                for (int i = 0; i < picList.size(); i++) {
                    if (i != removePos) {
                        temp = temp + picList.get(i) + ",";
                    }
                }
                shopBean.shopPicture = removePos == -1 ? temp + urlStr : temp;
            }
            shopBean.type = type;
            // The progress dialog is closed in onFinish, so it is dismissed on success and failure
            // alike.
            showDialog();
            HttpManager.updateUserPic(shopBean, new IBaseHttpCallBack() {
                @Override
                public void onSuccess(String msg, BaseNetModel model) {
                    // type 1 is the logo, 2 a new grid picture, 3 a removal, matching the CROPERR
                    // constants.
                    if (type == 1) {
                        Glide.with(ShopPicActivity.this).load(urlStr).into(binding.ivShopHeader);
                        // Re-reads and rewrites the stored user so the saved shop logo matches the
                        // one just accepted.
                        ShopUser user = SpUtil.getInstance().getModel("userInfo", ShopUser.class);
                        if (user != null && user.shop != null) {
                            user.shop.shopLogo = urlStr;
                            SpUtil.getInstance().saveModel("userInfo", user, ShopUser.class);
                        }
                    } else if (type == 2) {
                        // Appended last, matching updatePic placing the new address at the end of
                        // the joined string.
                        binding.snplMomentAddPic.addLastItem(urlStr);
                    } else if (type == 3) {
                        // removePos is an int, so this removes by index the same position left out
                        // of the joined string.
                        picList.remove(removePos);
                        binding.snplMomentAddPic.setData(picList);
                    }
                }

                @Override
                public void onFinish() {
                    dismissDialog();
                }
            });
        } else {
            ToastUtils.show(this, "实名认证后可上传图片");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only the photo-choice request shows a message; other denied requests pass silently.
        if (requestCode == RC_CHOOSE_PHOTO) {
            Toast.makeText(this, "您拒绝了「图片或视频选择」所需要的相关权限!", Toast.LENGTH_SHORT).show();
        }
    }
}
