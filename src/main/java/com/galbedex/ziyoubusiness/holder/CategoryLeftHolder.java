/*
 * Draws one main category in a left-hand list and highlights the selected entry. Both branches set
 * the text and background colours, so a recycled row never keeps the look of its previous item.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galbedex.common.net.model.response.ResponseCategory;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderCategroyLeftBinding;

public class CategoryLeftHolder extends CommonViewHolder<ResponseCategory.Category> {
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<CategoryLeftHolder>() {
        @Override
        public CategoryLeftHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new CategoryLeftHolder(parent.getContext(), parent);
        }

        @Override
        public CategoryLeftHolder createByViewGroupAndType(View itemView, boolean isItem) {
            return new CategoryLeftHolder(itemView, isItem);
        }
    };
    private HolderCategroyLeftBinding binding;

    public CategoryLeftHolder(View itemView, boolean isItem) {
        super(itemView, isItem);
    }

    /**
     * Only this constructor creates the binding that bindData uses.
     */
    public CategoryLeftHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_categroy_left);
        binding = HolderCategroyLeftBinding.bind(itemView);
    }

    @Override
    public void bindData(ResponseCategory.Category data, int position) {
        binding.tvMainCategory.setText(data.name);
        // Selected rows use black_333 text on white; all others use black_666 text on grey_f2,
        // which sets the chosen category apart from the rest.
        if (data.isSelected) {
            binding.tvMainCategory.setTextColor(getContext().getResources().getColor(R.color.black_333));
            binding.llMainCategory.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        } else {
            binding.tvMainCategory.setTextColor(getContext().getResources().getColor(R.color.black_666));
            binding.llMainCategory.setBackgroundColor(getContext().getResources().getColor(R.color.grey_f2));
        }
    }
}
