/*
 * Drives a product-entry screen that collects product photos, detail photos, one video, a
 * delivery-type label and a price capped at two decimals. The two photo lists, picList (a
 * three-column grid of up to five images) and picDetailList (a vertical list of up to nine), hold
 * file paths and use an empty string as an add tile at the end. Tapping an empty entry opens a
 * Matisse picker sized to the remaining slots, and tapping a filled one opens a numbered preview.
 * The pickers, the video chooser, the video preview and the type screen are each started for a
 * result, and onActivityResult routes each reply by request code to update the matching list,
 * videoPath or label.
 */
package com.galbedex.ziyoubusiness.activity.product;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.model.beans.PicBaseInfo;
import com.galbedex.common.utils.GlideLoader;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityPublishProductBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.lcw.library.imagepicker.ImagePicker;
import com.previewlibrary.GPreviewBuilder;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

/**
 * Handles clicks for the back arrow, the video tile and the type label; photo taps go through the
 * adapters' item listeners instead.
 */
public class PublishProductActivity extends BaseNetActivity implements View.OnClickListener {

    private ActivityPublishProductBinding publishProductBinding;
    private ViewToolbarBinding toolbarBinding;
    private CommonListAdapter commonListAdapterPic, commonListAdapterDetailPic;

    /**
     * Reusable preview buffer, cleared and refilled from one of the two path lists on each
     * preViewPic call.
     */
    private ArrayList<PicBaseInfo> mThumbViewInfoList = new ArrayList<>();
    /**
     * Path of the chosen video; null before any pick and empty after removal from the preview, and
     * onClick treats both as no video.
     */
    private String videoPath;
    /**
     * Request code for the video preview screen; it must differ from the other codes because
     * onActivityResult branches on it.
     */
    private int REQUEST_VIDEO_PREVIEW = 9;
    public static final int REQUEST_PIC_CODE = 161;//图片
    public static final int REQUEST_POSITION_CODE = 170;//定位
    public static final int REQUEST_PIC_DETAIL_CODE = 162;//详情图片
    public static final int REQUEST_PRODUCT_TYPE = 163;//商品类型
    public static final int REQUEST_VIDEO_CODE = 169;//视频
    public static final int REQUEST_TAKE_VIDEO_CODE = 171;//视频

    /**
     * Main photo paths shown by commonListAdapterPic; an empty string marks the add tile, which
     * sits last while fewer than five entries are held.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Detail photo paths for commonListAdapterDetailPic, following the same add-tile rule with a
     * limit of nine.
     */
    private List<String> picDetailList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated once and bound twice, as the whole screen and as the included
        // toolbar found by its rl_toolbar id, before setContentView shows it.
        View view = View.inflate(this, R.layout.activity_publish_product, null);
        publishProductBinding = ActivityPublishProductBinding.bind(view);
        toolbarBinding = ViewToolbarBinding.bind(view.findViewById(R.id.rl_toolbar));
        toolbarBinding.tvTitle.setText("添加商品");
        toolbarBinding.ivBack.setOnClickListener(this);
        setContentView(view);
        // The pause icon overlays the video tile only after a video is chosen, so it starts
        // hidden.
        publishProductBinding.ivPause.setVisibility(View.GONE);
        publishProductBinding.ivProductVideo.setOnClickListener(this);
        initSelectPicRecycler();
        initSelectPicDetailRecycler();


        publishProductBinding.etProductMoney.addTextChangedListener(new AmountWatcher());
        publishProductBinding.tvProductType.setOnClickListener(this);
    }

    private void initSelectPicDetailRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        publishProductBinding.recyclerviewDetail.setLayoutManager(linearLayoutManager);
        commonListAdapterDetailPic = new CommonListAdapter<>(ProductDetailHolder.class);
        publishProductBinding.recyclerviewDetail.setAdapter(commonListAdapterDetailPic);
        // Seeds the list with a single empty entry so the first row is the add tile.
        picDetailList.add("");
        commonListAdapterDetailPic.setDataList(picDetailList);

        // An empty entry opens the detail picker; a filled entry opens the preview of the detail
        // list (type 1) at that position.
        commonListAdapterDetailPic.setOnItemClickListen((view, position) -> {
            if (TextUtils.isEmpty(picDetailList.get(position))) {
                selectDetailPic(REQUEST_PIC_DETAIL_CODE);
            } else {
                preViewPic(position, 1);
            }
        });
    }

    private void initSelectPicRecycler() {
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        publishProductBinding.recyclerviewUploadPic.setLayoutManager(linearLayoutManager);
        commonListAdapterPic = new CommonListAdapter<>(ProductUploadHolder.class);
        publishProductBinding.recyclerviewUploadPic.setAdapter(commonListAdapterPic);
        // Seeded with one empty entry; taps route like the detail list but use REQUEST_PIC_CODE
        // and preview type 0.
        picList.add("");
        commonListAdapterPic.setDataList(picList);

        commonListAdapterPic.setOnItemClickListen((view, position) -> {
            if (TextUtils.isEmpty(picList.get(position))) {
                selectPic(REQUEST_PIC_CODE);
            } else {
                preViewPic(position, 0);
            }
        });
    }

    /**
     * Copies every entry of the chosen list (type 0 main, type 1 detail; any other value leaves
     * the buffer empty), including a trailing empty add-tile entry if present, so currentIndex
     * matches the tapped adapter position.
     */
    private void preViewPic(int currentIndex, int type) {
        mThumbViewInfoList.clear();
        if (type == 0) {
            for (int i = 0; i < picList.size(); i++) {
                mThumbViewInfoList.add(new PicBaseInfo(picList.get(i)));
            }
        } else if (type == 1) {
            for (int i = 0; i < picDetailList.size(); i++) {
                mThumbViewInfoList.add(new PicBaseInfo(picDetailList.get(i)));
            }
        }
        GPreviewBuilder.from(this)
                .setData(mThumbViewInfoList)
                .setCurrentIndex(currentIndex)
                .isDisableDrag(true, 0.6f)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    /**
     * Opens a single-video picker with images and camera turned off; the reply arrives under
     * REQUEST_VIDEO_CODE with the path in the selectItems list.
     */
    private void selectVideo() {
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


    @Override
    public void onClick(View v) {
        if (R.id.iv_back == v.getId()) {
            finish();
        } else if (R.id.iv_product_video == v.getId()) {
            // Without a video the tile starts the chooser; with one it opens the preview, whose
            // reply can remove the video.
            if (TextUtils.isEmpty(videoPath)) {
                selectVideo();
            } else {
                RouteUtil.forwardPreviewVido(videoPath, REQUEST_VIDEO_PREVIEW, this);
            }
        } else if (R.id.tv_product_type == v.getId()) {
            RouteUtil.forwardSelectProductType(publishProductBinding.tvProductType.getText().toString().trim(), REQUEST_PRODUCT_TYPE, this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch below reads data, so only RESULT_OK replies are handled; a cancelled picker
        // or screen changes nothing.
        if (Activity.RESULT_OK != resultCode) return;
        if (requestCode == REQUEST_VIDEO_CODE) {
            List<String> selessPathImages = data.getStringArrayListExtra("selectItems");
            // Only the first path is used, matching the picker's max count of one.
            videoPath = selessPathImages.get(0);
            // Logs the file size in bytes; File.length gives 0 for a missing file.
            Log.e("file_length", new File(videoPath).length() + "++++++++");
            // Shows a frame of the video as the tile's cover, then reveals the pause icon over it.
            loadCover(publishProductBinding.ivProductVideo, videoPath, this);
            publishProductBinding.ivPause.setVisibility(View.VISIBLE);
        } else if (requestCode == REQUEST_VIDEO_PREVIEW) {
            int REQUEST_CODE = data.getIntExtra("PASS_FLAG", 0);
            // A PASS_FLAG of 1 removes the video and restores the upload icon; any other value,
            // including 0 when the extra is absent, keeps it.
            if (REQUEST_CODE == 1) {
                videoPath = "";
                Glide.with(this).load(R.mipmap.icon_upload_video).into(publishProductBinding.ivProductVideo);
                publishProductBinding.ivPause.setVisibility(View.GONE);
            }
        } else if (requestCode == REQUEST_PIC_CODE) {//选择图片
            List<String> path = Matisse.obtainPathResult(data);
            // The sum counts the add tile and is compared with 9; past that the list is replaced
            // by the picks alone, with no add tile.
            if (picList.size() + path.size() > 9) {
                picList.clear();
                picList.addAll(path);
            } else {
                // With one entry, which from the seed is the add tile, the picks are appended and
                // index 0 is dropped. For example, [""] plus a, b gives ["a","b"], then
                // ["a","b",""] since 3 is under 5.
                if (picList.size() == 1) {
                    picList.addAll(path);
                    picList.remove(0);
                    if (picList.size() < 5) {
                        picList.add("");
                    }
                } else {
                    // The last entry is taken as the add tile: it is dropped, the picks are
                    // appended, and it is re-added only while under 5. For example, ["a",""] plus
                    // b, c gives ["a","b","c",""].
                    picList.remove(picList.size() - 1);
                    picList.addAll(path);
                    if (picList.size() < 5) {
                        picList.add("");
                    }
                }
            }
            // The adapter is handed the list again and all rows are redrawn.
            commonListAdapterPic.setDataList(picList);
            commonListAdapterPic.notifyDataSetChanged();
        } else if (requestCode == REQUEST_PIC_DETAIL_CODE) {//选择图片
            List<String> path = Matisse.obtainPathResult(data);
            // Unlike the main list, the add tile is subtracted before comparing with 9. For
            // example, ["a","b",""] holds 2 photos; 8 picks make 10, so the list becomes just the
            // picks.
            if (picDetailList.size() - (picDetailList.contains("") ? 1 : 0) + path.size() > 9) {
                picDetailList.clear();
                picDetailList.addAll(path);
            } else {
                if (picDetailList.size() == 1) {
                    picDetailList.addAll(path);
                    picDetailList.remove(0);
                    // The add tile returns only while fewer than nine entries remain, so nine
                    // detail photos hide it.
                    if (picDetailList.size() < 9) {
                        picDetailList.add("");
                    }
                } else {
                    picDetailList.remove(picDetailList.size() - 1);
                    picDetailList.addAll(path);
                    if (picDetailList.size() < 9) {
                        picDetailList.add("");
                    }
                }
            }
            commonListAdapterDetailPic.setDataList(picDetailList);
            commonListAdapterDetailPic.notifyDataSetChanged();
        }else if(requestCode==REQUEST_PRODUCT_TYPE){//商品类型
            // PASS_DATA is scanned for the DELIVERY, EXPRESS and TOSHOP codes, and the label is
            // built in that fixed order. For example, "TOSHOP,DELIVERY" gives 同城配送； followed by
            // 到店预约. A non-empty value with none of the codes sets an empty label; an empty or
            // missing value keeps the current text.
            String PASS_DATA = data.getStringExtra("PASS_DATA");
            if(!TextUtils.isEmpty(PASS_DATA)){
                String show="";
                if(PASS_DATA.indexOf("DELIVERY")>-1){
                    show=show+"同城配送；";
                }
                if(PASS_DATA.indexOf("EXPRESS")>-1){
                    show=show+"快递物流；";
                }
                if(PASS_DATA.indexOf("TOSHOP")>-1){
                    show=show+"到店预约";
                }
                publishProductBinding.tvProductType.setText(show);
            }
        }
    }


    /**
     * Trims the price field to two decimals as the user types.
     */
    private class AmountWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the field itself, trimmed, rather than s, so the check sees the whole current
            // value.
            String priceText = publishProductBinding.etProductMoney.getText().toString().trim();
            if (!TextUtils.isEmpty(priceText)) {
                if (priceText.contains(".")) {
                    // Keeps at most two digits after the first dot. For "12.345", the dot is at 2,
                    // so cutIndex is 5 and the text becomes "12.34".
                    int cutIndex = priceText.indexOf(".") + 3;
                    if (cutIndex < priceText.length()) {
                        String newStr = priceText.substring(0, cutIndex);
                        // setText fires this watcher again. On that pass the length equals cutIndex,
                        // so nothing changes and the recursion stops.
                        publishProductBinding.etProductMoney.setText(newStr);
                        publishProductBinding.etProductMoney.setSelection(newStr.length());
                    }
                }
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Loads a still from the video at url into imageView, centre-cropped, with the ic_ziyou
     * drawable shown on failure.
     */
    public static void loadCover(ImageView imageView, String url, Context context) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide's frame option is in microseconds, so 1000000 takes the frame at the one-second
        // mark.
        RequestOptions options = new RequestOptions()
                .frame(1000000)
                .centerCrop()
                .error(R.mipmap.ic_ziyou);
        // The options are set as defaults on the context's request manager before the load.
        Glide.with(context)
                .setDefaultRequestOptions(options)
                .load(url)
                .into(imageView);
    }

    /**
     * Picture action entry point: type 0 opens the main picker, type 1 previews the main list at
     * position, and any other value does nothing.
     */
    public void operationPic(int type, int position) {
        if (type == 0) {
            selectPic(REQUEST_PIC_CODE);
        } else if (type == 1) {
            preViewPic(position, 0);
        }
    }

    private void selectPic(int requestCode) {
        // dpSize counts photos already held, and the picker then allows 5 minus it. Below size 5
        // it is size minus 1, leaving out the add tile. At size 5 it is 4 when an empty entry is
        // found and otherwise stays 0. For example, ["a","b",""] gives 2, so 3 more may be picked.
        int dpSize = picList.size() == 5 ? 0 : (picList.size() - 1);
        if (picList.size() == 5) {
            for (String path : picList
            ) {
                if (TextUtils.isEmpty(path)) {
                    dpSize = 4;
                    break;
                }
            }
        } else {
            dpSize = picList.size() - 1;
        }

        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.galbedex.ziyoubusiness.fileprovider", "pic"))
                .maxSelectable(5 - dpSize)
                .gridExpectedSize(
                        getResources().getDimensionPixelSize(R.dimen.dp_120))
                .restrictOrientation(SCREEN_ORIENTATION_UNSPECIFIED)
                .theme(R.style.Matisse_Dracula)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .showPreview(true)
                .forResult(requestCode);
    }

    private void selectDetailPic(int requestCode) {
        // Same count for the detail list using 9 and 8. For example, ["a",""] gives 1, allowing 8
        // more, and a nine-entry list holding an empty entry gives 8, leaving 1.
        int dpSize = picDetailList.size() == 9 ? 0 : (picDetailList.size() - 1);
        if (picDetailList.size() == 9) {
            for (String path : picDetailList
            ) {
                if (TextUtils.isEmpty(path)) {
                    dpSize = 8;
                    break;
                }
            }
        } else {
            dpSize = picDetailList.size() - 1;
        }
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.galbedex.ziyoubusiness.fileprovider", "pic"))
                .maxSelectable(9 - dpSize)
                .gridExpectedSize(
                        getResources().getDimensionPixelSize(R.dimen.dp_120))
                .restrictOrientation(SCREEN_ORIENTATION_UNSPECIFIED)
                .theme(R.style.Matisse_Dracula)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .showPreview(true)
                .forResult(requestCode);
    }


}
