/*
 * Shows one subcategory with a checkable control and a name whose colour reflects the item's
 * isSelected flag.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galbedex.common.net.model.response.ResponseCategory;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderCategroyRightBinding;

public class CategoryRightHolder extends CommonViewHolder<ResponseCategory.Category.Children> {
    public static ViewHolderCreator HOLDER_CREATOR=new ViewHolderCreator<CategoryRightHolder>() {
        @Override
        public CategoryRightHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new CategoryRightHolder(parent.getContext(),parent);
        }

        @Override
        public CategoryRightHolder createByViewGroupAndType(View itemView, boolean isItem) {
            return new CategoryRightHolder(itemView,isItem);
        }
    };
    private HolderCategroyRightBinding binding;

    public CategoryRightHolder(View itemView, boolean isItem) {
        super(itemView, isItem);
    }

    public CategoryRightHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_categroy_right);
        binding=HolderCategroyRightBinding.bind(itemView);
    }

    /**
     * The check state and the text colour both come from isSelected and are set on every bind, so
     * a recycled row follows the current item: true gives a checked control and black_333 text,
     * false gives an unchecked one and black_666 text.
     */
    @Override
    public void bindData(ResponseCategory.Category.Children data, int position) {
        binding.tvSubCategory.setText(data.name);
        binding.scSubCategory.setChecked(data.isSelected);
        binding.tvSubCategory.setTextColor(data.isSelected?getContext().getResources().getColor(R.color.black_333):
                getContext().getResources().getColor(R.color.black_666));
    }
}
