/*
 * List cell for one product detail picture url. An empty url hides the image; any other url is
 * loaded with Glide. Taps are sent to PublishProductActivity.operationPic with the position and a
 * code, 2 for an empty slot and 3 for a filled one, so the cell only works inside that activity.
 */
package com.galbedex.ziyoubusiness.activity.product;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderUploadDetailPicBinding;

public class ProductDetailHolder extends CommonViewHolder<String> {

    /**
     * Creator with two paths: from a parent it inflates holder_upload_detail_pic and binds it;
     * from an existing view it only passes the view and span flag to the base.
     */
    public static CommonViewHolder.ViewHolderCreator HOLDER_CREATOR = new CommonViewHolder.ViewHolderCreator<ProductDetailHolder>() {
        @Override
        public ProductDetailHolder createByViewGroupAndType(ViewGroup viewGroup, int itemType) {
            return new ProductDetailHolder(viewGroup.getContext(), viewGroup);
        }

        @Override
        public ProductDetailHolder createByViewGroupAndType(View view, boolean b) {
            return new ProductDetailHolder(view, b);
        }
    };
    private HolderUploadDetailPicBinding binding;

    public ProductDetailHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_upload_detail_pic);
        binding = HolderUploadDetailPicBinding.bind(itemView);
    }

    public ProductDetailHolder(View view, boolean fullSpan) {
        super(view, fullSpan);
    }

    /**
     * Visibility and listener are set in both branches because a recycled holder can still carry
     * its previous item's state. For example, "" or null hides the image and a tap sends code 2.
     * The holder's context must be a PublishProductActivity for the cast in the listener to
     * succeed.
     */
    @Override
    public void bindData(String pic, int position) {
        if(TextUtils.isEmpty(pic)){
            binding.ivProductDetail.setVisibility(View.GONE);
            binding.rlProductDetailImage.setOnClickListener(v -> ((PublishProductActivity)getContext()).operationPic(2,position));
        }else{

            Glide.with(getContext()).load(pic).into(binding.ivProductDetail);
            binding.ivProductDetail.setVisibility(View.VISIBLE);
            binding.rlProductDetailImage.setOnClickListener(v -> ((PublishProductActivity)getContext()).operationPic(3,position));
        }
    }
}
