/*
 * Renders a top-level category row with a collapsible list of its subcategories and keeps parent
 * and child selection flags in step. bindData sets the arrow and list visibility from whether the
 * category has children and from its isShown flag, builds a fresh CommonListAdapter of
 * CategorySubHolder rows over the children, and wires the taps. Tapping the row or its icon runs
 * select, which flips the parent and copies the new state to every child. Tapping a child flips
 * that child, recomputes the parent from the children and asks the hosting CategoryActivity to
 * refresh.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galbedex.common.net.model.response.ResponseCategory;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.CategoryActivity;
import com.galbedex.ziyoubusiness.databinding.ItemCategoryBinding;

public class CategoryHolder extends CommonViewHolder<ResponseCategory.Category> {
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<CategoryHolder>() {
        @Override
        public CategoryHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new CategoryHolder(parent.getContext(), parent);
        }

        @Override
        public CategoryHolder createByViewGroupAndType(View itemView, boolean isItem) {
            return new CategoryHolder(itemView, isItem);
        }
    };
    /**
     * Replaced on every bind by initRecyclerView; select works on whichever adapter the latest
     * bind created.
     */
    CommonListAdapter commonListAdapter;
    private ItemCategoryBinding binding;

    public CategoryHolder(View itemView, boolean isItem) {
        super(itemView, isItem);
    }

    public CategoryHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_category);
        binding = ItemCategoryBinding.bind(itemView);
    }

    @Override
    public void bindData(ResponseCategory.Category data, int position) {
        binding.tvCategoryName.setText(data.name);
        // Three states: children present and expanded show the up arrow and the list; children
        // present but collapsed show the down arrow and hide the list; no children hides both.
        if (data.children != null && data.children.size() > 0 && data.isShown) {
            binding.ivNext.setVisibility(View.VISIBLE);
            binding.ivNext.setImageResource(R.mipmap.icon_up);
            binding.recyclerSubcategory.setVisibility(View.VISIBLE);
        } else if (data.children != null && data.children.size() > 0) {
            binding.ivNext.setVisibility(View.VISIBLE);
            binding.ivNext.setImageResource(R.mipmap.icon_down);
            binding.recyclerSubcategory.setVisibility(View.GONE);
        } else {
            binding.ivNext.setVisibility(View.GONE);
            binding.recyclerSubcategory.setVisibility(View.GONE);
        }

        binding.ivSelectIcon.setImageResource(data.isSelected ? R.mipmap.icon_selected : R.mipmap.icon_unselect);
        binding.ivSelectIcon.setOnClickListener(v -> select(data));
        initRecyclerView(data);
        binding.rlCategory.setOnClickListener(v -> select(data));
        // The toggle writes isShown back to the item, so the next bind restores the same expanded
        // or collapsed state.
        binding.ivNext.setOnClickListener(v -> {
            if (binding.recyclerSubcategory.isShown()) {
                binding.ivNext.setImageResource(R.mipmap.icon_down);
                binding.recyclerSubcategory.setVisibility(View.GONE);
                data.isShown = false;
            } else {
                binding.ivNext.setImageResource(R.mipmap.icon_up);
                binding.recyclerSubcategory.setVisibility(View.VISIBLE);
                data.isShown = true;
            }

        });
    }

    /**
     * Children follow the parent: unselecting clears every child and selecting sets every child.
     * The adapter is then pointed at data.children and fully refreshed; unlike a child tap, this
     * path does not call notifyItem on the activity.
     */
    private void select(ResponseCategory.Category data) {
        if (data.isSelected) {
            data.isSelected = false;
            binding.ivSelectIcon.setImageResource(R.mipmap.icon_unselect);
            if (data != null && data.children != null) {
                for (ResponseCategory.Category.Children chid : data.children) {
                    chid.isSelected = false;
                }
            }
        } else {
            data.isSelected = true;
            binding.ivSelectIcon.setImageResource(R.mipmap.icon_selected);
            if (data != null && data.children != null && data.children.size() > 0)
                for (ResponseCategory.Category.Children chid : data.children) {
                    chid.isSelected = true;
                }
        }
        commonListAdapter.getDataList().clear();
        commonListAdapter.setDataList(data.children);
        commonListAdapter.notifyDataSetChanged();
    }

    private void initRecyclerView(ResponseCategory.Category category) {
        binding.recyclerSubcategory.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerSubcategory.setLayoutManager(layoutManager);
        commonListAdapter = new CommonListAdapter(CategorySubHolder.class);
        binding.recyclerSubcategory.setAdapter(commonListAdapter);
        commonListAdapter.setDataList(category.children);
        // Example: with three children of which two are selected, tapping the third gives a count
        // of three, so the parent becomes selected. Tapping a selected child instead gives a
        // partial count, which unselects the parent and resets its icon at once. After every tap
        // the list is refreshed and notifyItem is called on the activity.
        commonListAdapter.setOnItemClickListen((view, position) -> {
            category.children.get(position).isSelected = !category.children.get(position).isSelected;
            int selectedCount = 0;
            for (ResponseCategory.Category.Children child : category.children) {
                if (child.isSelected) {
                    selectedCount++;
                }
            }
            if (selectedCount == category.children.size()) {
                category.isSelected = true;
            } else if (selectedCount == 0) {
                category.isSelected = false;
            } else {
                category.isSelected = false;
                binding.ivSelectIcon.setImageResource(R.mipmap.icon_unselect);
            }
            commonListAdapter.notifyDataSetChanged();
            ((CategoryActivity) getContext()).notifyItem();
        });

    }
}
