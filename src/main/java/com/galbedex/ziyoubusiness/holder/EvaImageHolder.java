/*
 * Shows one review picture in a list row. The adapter builds the holder through HOLDER_CREATOR,
 * which inflates the image layout, and bindData loads the item's address into the image view with
 * Glide.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderEvaImageBinding;

public class EvaImageHolder extends CommonViewHolder<String> {

    private HolderEvaImageBinding binding;

    public EvaImageHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_eva_image);


        this.binding = HolderEvaImageBinding.bind(itemView);
    }

    public EvaImageHolder(View itemView, boolean isView) {
        super(itemView, isView);
    }

    /**
     * Parent-based creation inflates and binds the layout and ignores viewType. The view-based
     * path only passes the view and flag to the superclass.
     */
    public static CommonViewHolder.ViewHolderCreator HOLDER_CREATOR =
            new CommonViewHolder.ViewHolderCreator<EvaImageHolder>() {

                @Override
                public EvaImageHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
                    return new EvaImageHolder(parent.getContext(), parent);
                }

                @Override
                public EvaImageHolder createByViewGroupAndType(View itemView, boolean isView) {
                    return new EvaImageHolder(itemView, isView);
                }

            };

    @Override
    public void bindData(String item, int position) {
        Glide.with(getContext()).load(item).into(binding.ivEvaImage);
    }
}
