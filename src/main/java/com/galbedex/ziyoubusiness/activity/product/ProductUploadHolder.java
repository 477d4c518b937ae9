/*
 * List cell for one product logo picture. An empty url shows the upload placeholder icon; any
 * other url is loaded with Glide into the same image. Taps go to
 * PublishProductActivity.operationPic with the position and a code, 0 for the placeholder and 1
 * for a loaded picture, so the cell depends on being shown inside that activity.
 */
package com.galbedex.ziyoubusiness.activity.product;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderUploadPicBinding;

public class ProductUploadHolder extends CommonViewHolder<String> {

    /**
     * From a parent, the creator inflates holder_upload_pic and binds it; from an existing view,
     * it only forwards the view and span flag.
     */
    public static CommonViewHolder.ViewHolderCreator HOLDER_CREATOR = new CommonViewHolder.ViewHolderCreator<ProductUploadHolder>() {
        @Override
        public ProductUploadHolder createByViewGroupAndType(ViewGroup viewGroup, int itemType) {
            return new ProductUploadHolder(viewGroup.getContext(), viewGroup);
        }

        @Override
        public ProductUploadHolder createByViewGroupAndType(View view, boolean b) {
            return new ProductUploadHolder(view, b);
        }
    };
    private HolderUploadPicBinding binding;

    public ProductUploadHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_upload_pic);
        binding = HolderUploadPicBinding.bind(itemView);
    }

    public ProductUploadHolder(View view, boolean fullSpan) {
        super(view, fullSpan);
    }

    /**
     * Both branches reload the image and reset the listener, so a recycled holder never keeps the
     * previous item's picture or action. For example, "" gives the placeholder and code 0, while a
     * url gives the loaded picture and code 1.
     */
    @Override
    public void bindData(String pic, int position) {
        if(TextUtils.isEmpty(pic)){

            Glide.with(getContext()).load(R.mipmap.icon_upload_pic).into(binding.ivProductLogo);
            binding.ivProductLogo.setOnClickListener(v -> ((PublishProductActivity)getContext()).operationPic(0,position));
        }else{

            Glide.with(getContext()).load(pic).into(binding.ivProductLogo);
            binding.ivProductLogo.setOnClickListener(v -> ((PublishProductActivity)getContext()).operationPic(1,position));
        }
    }
}
