/*
 * Shows, as a vertical list, the banks a card can be added for. onCreate builds the views, then
 * initRecyclerView creates the adapter, and only after that does getCanUseBankList fetch the list.
 * The order matters because the success callback writes into that adapter. Fetched items replace
 * the contents of simapleBankInfoList, which is the list the adapter displays.
 */
package com.galbedex.ziyoubusiness.activity.baofu;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galbedex.common.bean.SimapleBankInfo;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityAddBankcardListBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.galbedex.ziyoubusiness.holder.AddBankCardHolder;

import java.util.ArrayList;
import java.util.List;

public class AddBankCardListActivity extends BaseNetActivity {
    private ActivityAddBankcardListBinding binding;
    private ViewToolbarBinding toolbarBinding;

    private CommonListAdapter commonListAdapter;
    /**
     * Backing list handed to the adapter; each successful fetch clears and refills it rather than
     * replacing the object.
     */
    private List<SimapleBankInfo> simapleBankInfoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddBankcardListBinding.inflate(getLayoutInflater());
        // The toolbar is an included layout, so it is bound on its own from the view with id
        // rl_toolbar, and its title and back button are set through that binding.
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        setContentView(binding.getRoot());
        toolbarBinding.tvTitle.setText("添加银行卡");

        toolbarBinding.ivBack.setOnClickListener(v -> finish());
        initRecyclerView();
        getCanUseBankList();
    }

    private void getCanUseBankList() {
        addDisposable(ApiManager.getInstance().getList(SimapleBankInfo.class, "/api-order/v3/merchant/auth/bank/support", new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String msg, BaseNetModel netModel) {
                // The cast relies on getList having been given SimapleBankInfo.class; an empty
                // result clears the list and leaves no rows.
                List<SimapleBankInfo> list = (List<SimapleBankInfo>) netModel.getData();
                simapleBankInfoList.clear();
                simapleBankInfoList.addAll(list);
                commonListAdapter.setDataList(simapleBankInfoList);
                commonListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.rcBankcardList.setLayoutManager(linearLayoutManager);
        // AddBankCardHolder renders each row; the adapter stays empty until the fetch succeeds.
        commonListAdapter = new CommonListAdapter<SimapleBankInfo>(AddBankCardHolder.class);
        binding.rcBankcardList.setAdapter(commonListAdapter);
    }



}
