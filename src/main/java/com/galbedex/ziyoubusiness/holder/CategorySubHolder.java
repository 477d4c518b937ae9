/*
 * Renders one sub-category row. The row layout is inflated through the superclass and bound with
 * view binding. Each bind writes the child's name and picks a selected or unselected icon from its
 * isSelected flag.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galbedex.common.net.model.response.ResponseCategory;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ItemSubCategoryBinding;

public class CategorySubHolder extends CommonViewHolder<ResponseCategory.Category.Children> {
    private ItemSubCategoryBinding binding;

    public CategorySubHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_sub_category);
        binding = ItemSubCategoryBinding.bind(itemView);
    }

    public CategorySubHolder(View view, boolean isLayout) {
        super(view, isLayout);
    }

    /**
     * This factory has two paths: the ViewGroup overload inflates a new row in the parent's
     * context, and the View overload wraps a view that already exists.
     */
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<CategorySubHolder>() {
        @Override
        public CategorySubHolder createByViewGroupAndType(ViewGroup viewGroup, int viewType) {
            return new CategorySubHolder(viewGroup.getContext(), viewGroup);
        }

        @Override
        public CategorySubHolder createByViewGroupAndType(View view, boolean isViewLayout) {
            return new CategorySubHolder(view, isViewLayout);
        }
    };

    @Override
    public void bindData(ResponseCategory.Category.Children data, int position) {
        binding.tvCategoryName.setText(data.name);
        // The icon is set on every bind, so a recycled row never keeps the selection look of the
        // item it showed before.
        binding.ivSelectIcon.setImageResource(data.isSelected ? R.mipmap.icon_selected : R.mipmap.icon_unselect);
    }
}
