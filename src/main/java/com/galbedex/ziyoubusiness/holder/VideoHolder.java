/*
 * Renders one video row: cover and uploader images, name, address, text, duration, a creation time
 * formatted by how recent it is, and a shop or product tag. bindData also wires two taps. Tapping
 * the cover opens MediaPlayActivity with the play URL. Tapping the delete label calls delVideo on
 * the host, so the holder's context must be a VideoListActivity. Instances come from
 * HOLDER_CREATOR.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galbedex.common.net.model.response.ResponseVideoBean;
import com.galbedex.common.utils.TimeUtils;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.video.MediaPlayActivity;
import com.galbedex.ziyoubusiness.activity.video.VideoListActivity;
import com.galbedex.ziyoubusiness.databinding.HolderVideoListBinding;

public class VideoHolder extends CommonViewHolder<ResponseVideoBean.VideoBean> {
    private HolderVideoListBinding binding;

    public VideoHolder(Context context, ViewGroup group) {
        super(context, group, R.layout.holder_video_list);
        binding = HolderVideoListBinding.bind(itemView);
    }

    public VideoHolder(View view, boolean isItem) {
        super(view, isItem);
    }

    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<VideoHolder>() {
        @Override
        public VideoHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new VideoHolder(parent.getContext(), parent);
        }

        @Override
        public VideoHolder createByViewGroupAndType(View view, boolean isItem) {
            return new VideoHolder(view, isItem);
        }
    };

    @Override
    public void bindData(ResponseVideoBean.VideoBean data, int position) {
        Glide.with(getContext()).load(TextUtils.isEmpty(data.videoCoverUrl) ? R.mipmap.ic_ziyou : data.videoCoverUrl).into(binding.rivVideoCover);
        Glide.with(getContext()).load(TextUtils.isEmpty(data.userLogoUrl) ? R.mipmap.ic_ziyou : data.userLogoUrl).into(binding.rivUserLogo);

        binding.tvShopName.setText(data.name);
        binding.tvVideoAddress.setText(data.mapAddress);
        binding.tvVideoContent.setText(data.content);

        if(!TextUtils.isEmpty(data.duration)){
            // duration holds seconds, possibly fractional, so "12.5" becomes 12500 ms; a
            // non-numeric string throws NumberFormatException here.
            long duration = (long) (Double.parseDouble(data.duration) * 1000);
            String hHmmss = TimeUtils.millis2String(duration, TimeUtils.DEFAULT_FORMAT_HHMM_RECORD);
            binding.tvVideoDuration.setText(hHmmss);
        }else {
            // Clearing the text keeps a reused row from showing the previous item's duration.
            binding.tvVideoDuration.setText("");
        }


        // Today's videos show only the hour-minute form, videos for which TimeUtils.isYear holds
        // use the shorter SIMPLE_RECORD1 form, and all others use the full date without seconds.
        if (TimeUtils.isToday(data.createdTimestamp)){
            String hm = TimeUtils.millis2String(data.createdTimestamp, TimeUtils.DEFAULT_FORMAT_HHMM_RECORD_hm);
            binding.tvVideoCreateTime.setText(hm);
        }else {
            if (TimeUtils.isYear(data.createdTimestamp)){
                String td = TimeUtils.millis2String(data.createdTimestamp, TimeUtils.DEFAULT_FORMAT_SIMPLE_RECORD1);
                binding.tvVideoCreateTime.setText(td);
            }else {
                binding.tvVideoCreateTime.setText(TimeUtils.millis2String(data.createdTimestamp, TimeUtils.DEFAULT_NOSECOND_FORMAT));
            }
        }

        //1-店铺  2-商品
        if (data.popularizeType==1){
            // Type 1 is a shop, so the shop name doubles as the tag title.
            binding.tvVideoType.setText("店铺");
            binding.tvVideoTypeTitle.setText(data.name);
        }else if (data.popularizeType==2){
            binding.tvVideoType.setText("商品");
            // An empty productName leaves the title view unchanged, so it keeps whatever text it
            // already had; types other than 1 and 2 leave both tag views unchanged.
            if (!TextUtils.isEmpty(data.productName)){
                binding.tvVideoTypeTitle.setText(data.productName);
            }
        }

        // Each bind sets a new listener, so it always captures the item currently shown.
        binding.rivVideoCover.setOnClickListener(v->{
            //放大视频
            Intent intent = new Intent(getContext(), MediaPlayActivity.class);
            intent.putExtra("path",data.ossPlayUrl);
            intent.putExtra("flag",1);
            getContext().startActivity(intent);
        });

        // The cast fails with ClassCastException if the context is not a VideoListActivity.
        binding.tvVideoDel.setOnClickListener(v->{
            ((VideoListActivity) getContext()).delVideo(data);
        });
    }
}
