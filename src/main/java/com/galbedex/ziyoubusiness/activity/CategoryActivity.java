/*
 * Lets the user pick main business categories from a server-supplied tree of categories and
 * sub-categories, and returns the chosen ids to the caller. onCreate reads the caller's previously
 * chosen ids, sets up the list and starts the request. The request callback replaces the list data
 * and marks matching parents and children as selected. The finish button then walks the same list,
 * collects every selected id, and returns them as the "category" extra with RESULT_OK. It refuses
 * to return an empty choice.
 */
package com.galbedex.ziyoubusiness.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.response.ResponseCategory;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.auth.ShopInfoAuthActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityCategoryBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.galbedex.ziyoubusiness.holder.CategoryHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 选择类目
 **/
public class CategoryActivity extends BaseNetActivity {

    private ActivityCategoryBinding binding;
    private ViewToolbarBinding viewToolbarBinding;

    private CommonListAdapter commonListAdapter;

    RelativeLayout rlFinish;

    private int offset = 0;
    private int pageSize = 10;
    //类目List
    private List<ResponseCategory.Category> categoryList = new ArrayList<>();
    //修改主营类目，传过来的选择过的列表
    private List<String> categoryLists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCategoryBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        viewToolbarBinding = ViewToolbarBinding.bind(view.findViewById(R.id.rl_toolbar));
        viewToolbarBinding.tvTitle.setText("选择类目");
        //获取传过来的选择过的类目列表
        categoryLists=getIntent().getStringArrayListExtra("categoryList");
        rlFinish = findViewById(R.id.rl_finish);
        viewToolbarBinding.ivBack.setOnClickListener(v -> finish());
        initRecyclerView();
        initData();
        rlFinish.setOnClickListener(v -> {
            ArrayList<String> results = new ArrayList<>();
            // categoryList is empty until the request succeeds, so tapping finish before then
            // always ends in the "select first" toast.
            for (ResponseCategory.Category category : categoryList) {
                if (category.isSelected) {
                    // Parent and child selection are checked independently, so a selected parent
                    // and its selected children can all appear in the result.
                    results.add(category.id);
                }
                if(null != category && null != category.children && category.children.size()>0){
                    for (ResponseCategory.Category.Children children: category.children) {
                        if (children.isSelected){
                            results.add(children.id);
                        }
                    }
                }
            }
            if(results.size()==0){
                Toast.makeText(CategoryActivity.this, "请先选择主营类目！", Toast.LENGTH_SHORT).show();
            }else {
                // The ids travel under the "category" key, which the calling screen must read from
                // the result intent.
                setResult(RESULT_OK, new Intent(CategoryActivity.this, ShopInfoAuthActivity.class).putStringArrayListExtra("category", results));
                finish();
            }
        });
    }

    private void initRecyclerView() {
        binding.recyclerviewCategory.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerviewCategory.setLayoutManager(linearLayoutManager);
        commonListAdapter = new CommonListAdapter(CategoryHolder.class);
        binding.recyclerviewCategory.setAdapter(commonListAdapter);
    }

    /**
     * Public so code outside this activity can redraw all rows after changing selection flags on
     * the shared category objects.
     */
    public void notifyItem() {
        commonListAdapter.notifyDataSetChanged();
    }

    private void initData() {
        addDisposable(ApiManager.getInstance().getList(ResponseCategory.Category.class, "/api-order/v3/consumer/shop/classify/all", new IBaseHttpCallBack() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String url, BaseNetModel model) {
                // Reassigning the field means the finish handler reads the same server objects
                // that are handed to the adapter below.
                categoryList = (List<ResponseCategory.Category>) model.getData();
                commonListAdapter.getDataList().clear();
                commonListAdapter.setDataList(categoryList);
                commonListAdapter.notifyDataSetChanged();
                //判断是否传过去类目集合，选中
                if (null != categoryLists && categoryLists.size()>0){
                    for (ResponseCategory.Category category : categoryList) {
                        for (String isCheckedId : categoryLists) {
                            if (isCheckedId.equals(category.id)){
                                category.isSelected=true;
                            }
                            if (null != category.children){
                                for (ResponseCategory.Category.Children children : category.children) {
                                    if (isCheckedId.equals(children.id)){
                                        children.isSelected=true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }));
    }
}
