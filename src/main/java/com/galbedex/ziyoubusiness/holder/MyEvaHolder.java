/*
 * Renders one customer review: score, reviewer, text, date, ordered product, tag chips and a
 * horizontal strip of photos. HOLDER_CREATOR builds instances by inflating the review layout.
 * bindData fills the fixed fields, rebuilds the tag chips, then creates a fresh adapter of
 * EvaImageHolder rows over the picture URLs. Tapping a photo opens the photo viewer route with the
 * whole list and the tapped index. The "check more" link opens the order detail through RouteUtil.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.galbedex.common.net.model.response.EvaListData;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderEvaBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyEvaHolder extends CommonViewHolder<EvaListData.Records> {

    private HolderEvaBinding binding;

    public MyEvaHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_eva);

        this.binding = HolderEvaBinding.bind(itemView);
    }

    public MyEvaHolder(View itemView, boolean isView) {
        super(itemView, isView);
    }

    /**
     * viewType is ignored; the view-based path wraps an existing view.
     */
    public static ViewHolderCreator HOLDER_CREATOR =
            new ViewHolderCreator<MyEvaHolder>() {

                @Override
                public MyEvaHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
                    return new MyEvaHolder(parent.getContext(), parent);
                }

                @Override
                public MyEvaHolder createByViewGroupAndType(View itemView, boolean isView) {
                    return new MyEvaHolder(itemView, isView);
                }

            };

    @Override
    public void bindData(EvaListData.Records item, int position) {
        // productScore is a string, and Float.parseFloat throws if it is null or not numeric. A
        // value of "4.5" gives four and a half stars.
        binding.ratingEva.setRating(Float.parseFloat(item.productScore));
        binding.tvUserName.setText(item.userName);
        binding.tvEvaContent.setText(item.commentContent);
        binding.tvEvaDate.setText(item.createTime);
        binding.tvOrderTitle.setText(item.title);
        // An empty or null product logo URL falls back to the bundled app icon, and the user
        // avatar below does the same, so a missing URL still shows an image.
        Glide.with(getContext()).load(TextUtils.isEmpty(item.productLogoUrl) ?
                R.mipmap.ic_ziyou : item.productLogoUrl).into(binding.ivOrderLogo);
        Glide.with(getContext()).load(TextUtils.isEmpty(item.userLogo) ?
                R.mipmap.ic_ziyou : item.userLogo).into(binding.rivUserLogo);
        // Visibility and the click handler are reset on every bind, so a recycled row points at
        // the current order.
        binding.tvCheckMore.setVisibility(View.VISIBLE);
        binding.tvCheckMore.setOnClickListener(v -> {
            RouteUtil.forwardDeliveryOrderDetail(item.orderSn, item.title);
        });
        // Keep the rating read-only by restoring the stored score on any change
        binding.ratingEva.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
            binding.ratingEva.setRating(Float.parseFloat(item.productScore));
        });

        // Chips are removed in both branches because a recycled row would otherwise keep tags from
        // an earlier review.
        if (!TextUtils.isEmpty(item.tags)) {
            binding.flowTag.removeAllViews();
            // Tags are separated by the ideographic comma, so "fast、fresh" makes two chips.
            // Margins and padding are in pixels, and text size 13 is in sp.
            String[] split = item.tags.split("、");
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup
                    .LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textParams.setMargins(10, 5, 10, 5);
            for (String s : split) {
                TextView tv = new TextView(getContext());
                tv.setPadding(30, 10, 30, 10);
                tv.setText(s);
                tv.setTextSize(13);
                tv.setTextColor(getContext().getResources().getColor(R.color.black_666));
                tv.setBackgroundResource(R.drawable.bg_white_12_stroke_0_5);
                tv.setLayoutParams(textParams);
                binding.flowTag.addView(tv, textParams);
            }
        } else {
            binding.flowTag.removeAllViews();
        }

        binding.recyclerviewEvaPic.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // A new adapter and list are created on each bind. With no pictures the list is empty and
        // the strip shows nothing.
        CommonListAdapter adapter = new CommonListAdapter<>(EvaImageHolder.class);
        List<String> list = new ArrayList<>();
        if (item.productCommentPictures != null && item.productCommentPictures.size() > 0) {
            for (EvaListData.Records.ProductCommentPictures productCommentPicture : item.productCommentPictures) {
                list.add(productCommentPicture.url);
            }
        }
        adapter.setDataList(list);

        binding.ratingEva.setRating(Float.parseFloat(item.productScore));
        binding.recyclerviewEvaPic.setAdapter(adapter);
        // The lambda captures this bind's list, so position1 indexes the same URLs the strip
        // shows. The ArrayList is passed as a Serializable extra.
        adapter.setOnItemClickListen((view, position1) -> {
            ARouter.getInstance().build("/app/activity/PhotoViewActivity").withSerializable("picList", (Serializable) list)
                    .withInt("currentPosition", position1).navigation();
        });
    }
}
