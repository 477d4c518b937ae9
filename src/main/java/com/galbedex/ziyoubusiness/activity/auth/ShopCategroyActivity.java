/*
 * Picks a shop's business category, one first-level category on the left and up to five of its
 * second-level children on the right, and returns the choice to the caller. The full tree loads
 * once from the classify endpoint into categoryList. categorySubList points at the children list
 * of whichever first-level item is selected, so toggling isSelected marks the shared model
 * objects. The label above the lists mirrors the current choice. confirm packs the selected
 * category, with copies of its chosen children, into the "categoryLists" result extra.
 */
package com.galbedex.ziyoubusiness.activity.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.response.ResponseCategory;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityShopCategroyBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.galbedex.ziyoubusiness.holder.CategoryLeftHolder;
import com.galbedex.ziyoubusiness.holder.CategoryRightHolder;

import java.util.ArrayList;
import java.util.List;

public class ShopCategroyActivity extends BaseNetActivity {

    private ActivityShopCategroyBinding binding;
    private ViewToolbarBinding toolbarBinding;


    private List<ResponseCategory.Category> categoryList = new ArrayList<>();//一级分类数据源

    /**
     * The same list object as the selected category's children, replaced on every left tap and on
     * load.
     */
    private List<ResponseCategory.Category.Children> categorySubList = new ArrayList<>();//二级分类


    private CommonListAdapter leftAdapter ;//一级分类适配器
    private CommonListAdapter rightAdapter ;//二级分类适配器

    private ArrayList<String> categoryLists = new ArrayList<>();

    /**
     * Rebuilt from scratch on each confirm and sent back as the result extra.
     */
    private ArrayList<ResponseCategory.Category> resultList = new ArrayList<>();

    /**
     * 界面初始化
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShopCategroyBinding.inflate(getLayoutInflater());
        View rootView= binding.getRoot();
        setContentView(rootView);
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.tvTitle.setText("经营类目");
        toolbarBinding.ivBack.setOnClickListener(v->{
            finish();
        });

        initRecyclerView();
        getCategroyList();

        binding.tvNext.setOnClickListener(v -> {
            confirm();
        });
    }

    /**
     * Counts only children in categorySubList, the list currently shown. Example: pick two
     * children under A, switch to B and pick one. The result is B with one child, and A's marks
     * are not counted.
     */
    private void confirm(){
        resultList.clear();
        int selectedSize = 0;
        for(ResponseCategory.Category category : categoryList){
            if(category.isSelected){
                resultList.add(category);
                List<ResponseCategory.Category.Children> childrenList = new ArrayList<>();
                for(ResponseCategory.Category.Children children : categorySubList){
                    if(children.isSelected){
                        selectedSize++;
                        // The copies carry only id and name, so isSelected is back at its default
                        // in the returned data.
                        ResponseCategory.Category.Children children1 = new ResponseCategory.Category.Children();
                        children1.id = children.id;
                        children1.name = children.name;
                        childrenList.add(children1);
                    }
                }
                // Overwrites the model's children with just the chosen ones, so the returned
                // category carries only those.
                if(!childrenList.isEmpty()){
                    category.children = childrenList;
                }
            }
        }
        // Blocks returning unless at least one second-level item is marked.
        if(selectedSize == 0){
            ToastUtils.show(this,"至少选择一个分类");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("categoryLists",resultList);
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * 左侧分类（一级分类） 和右侧分类（二级分类） 初始化
     */
    private void initRecyclerView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcFirstCategroy.setLayoutManager(linearLayoutManager);
        leftAdapter = new CommonListAdapter<ResponseCategory.Category>(CategoryLeftHolder.class);
        binding.rcFirstCategroy.setAdapter(leftAdapter);
        // The left list is single-select. The right list switches to the tapped category's
        // children, keeping any marks they already had, and the label restarts as "name-" without
        // them.
        leftAdapter.setOnItemClickListen((view, position) -> {
            for(int i = 0;i < categoryList.size(); i++){
                if(i == position){
                    categoryList.get(i).isSelected = true;
                }else{
                    categoryList.get(i).isSelected = false;
                }
            }
            leftAdapter.notifyDataSetChanged();
            categorySubList = categoryList.get(position).children;
            rightAdapter.setDataList(categoryList.get(position).children);
            rightAdapter.notifyDataSetChanged();

            binding.tvUserCategroy.setText(categoryList.get(position).name + "-");
        });

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcSecondCategroy.setLayoutManager(linearLayoutManager1);
        rightAdapter = new CommonListAdapter<ResponseCategory.Category.Children>(CategoryRightHolder.class);
        binding.rcSecondCategroy.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListen((view, position) -> {

            int selectedSize = 0;

            for(int i = 0; i< categorySubList.size(); i++){
                if(categorySubList.get(i).isSelected)
                    selectedSize++;
            }

            // Example: with five marked, tapping an unmarked sixth shows the toast. Tapping one of
            // the five unmarks it. With four marked, a fifth is allowed.
            if(!categorySubList.get(position).isSelected  && selectedSize > 4){
                ToastUtils.show(ShopCategroyActivity.this,"最多不超过5个");
            }else{
                categorySubList.get(position).isSelected = !categorySubList.get(position).isSelected;
                rightAdapter.notifyDataSetChanged();
                if(categorySubList.get(position).isSelected){
                    // Selecting appends one name. Deselecting rebuilds the label from the selected
                    // category and its remaining marked children.
                    binding.tvUserCategroy.append(" "+categorySubList.get(position).name);
                }else{
                    final StringBuilder categoryText = new StringBuilder();
                    for(ResponseCategory.Category category : categoryList){
                        if(category.isSelected)
                            categoryText.append(category.name).append("-");
                    }
                    for(ResponseCategory.Category.Children children : categorySubList){
                        if(children.isSelected)
                            categoryText.append(" ").append(children.name);
                    }
                    binding.tvUserCategroy.setText(categoryText.toString());
                }

            }
        });
    }

    /**
     * 获取一级分类列表和二级分类列表
     */
    private void getCategroyList(){
        // The wait dialog stays up until onFinish, which runs whether or not loading succeeds.
        showDialog();
        addDisposable(ApiManager.getInstance().getList(ResponseCategory.Category.class, "/api-order/v3/consumer/shop/classify/all", new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String apiName, BaseNetModel model) {
                List<ResponseCategory.Category> categories = (List<ResponseCategory.Category>) model.getData();
                // Clearing first keeps a repeated load from duplicating entries.
                categoryList.clear();
                leftAdapter.getDataList().clear();
                rightAdapter.getDataList().clear();
                categoryList.addAll(categories);

                leftAdapter.setDataList(categoryList);
                if(categoryList != null && categoryList.size()> 0){
                    // The first category is auto-selected so the right list and the label are
                    // filled before any tap. An empty response leaves both lists empty.
                    categoryList.get(0).isSelected = true;
                    binding.tvUserCategroy.setText(categoryList.get(0).name+"-");
                    categorySubList = categoryList.get(0).children;
                    rightAdapter.setDataList(categoryList.get(0).children);
                    rightAdapter.notifyDataSetChanged();
                }
                leftAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFinish() {
                dismissDialog();
            }
        }));
    }
}
