/*
 * Shows a picker that lists agents fetched from the server, filters them with a search box, allows
 * a single selection and returns it on confirm. agentList keeps the full reply and showAgentList
 * the filtered subset. Both hold the same AgentBean objects, so an isChecked flag set on a shown
 * item is seen through both lists. SearchWatcher updates keyword and refilters on every text
 * change. Confirm returns the first checked shown agent with RESULT_OK under "PASS_DATA", or shows
 * a toast.
 */
package com.galbedex.ziyoubusiness.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.response.AgentBean;
import com.galbedex.common.utils.HttpManager;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.databinding.ActivitySelectAgentBinding;
import com.galbedex.ziyoubusiness.holder.AgentHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectAgentActivity extends BaseNetActivity {

    private ActivitySelectAgentBinding binding;

    /**
     * Full list from the last successful reply and the source for every filter pass.
     */
    private List<AgentBean> agentList = new ArrayList<>();
    /**
     * Subset matching keyword, handed to the adapter; click positions index into this list.
     */
    private List<AgentBean> showAgentList = new ArrayList<>();
    private CommonListAdapter adapter;
    /**
     * Latest search text, kept so a late list reply is filtered by what the user already typed.
     */
    private String keyword="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Display display = getWindowManager().getDefaultDisplay();

        // Sizes the window to 60% of the display height at full width, pinned to the bottom; e.g.
        // a 2000 px tall display gives 1200 px.
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = (int) (display.getHeight() * 0.6);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        lp.alpha = 1.0f;
        window.setAttributes(lp);
        binding = ActivitySelectAgentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.etSearch.addTextChangedListener(new SearchWatcher());
        binding.ivClose.setOnClickListener(v -> finish());
        // initList must run before getAgentList because the reply callback uses adapter, which
        // initList creates.
        initList();
        getAgentList();
        binding.tvConfirm.setOnClickListener(v -> {
            AgentBean checkedAgent = null;
            // Only the shown list is scanned, so an agent that was checked and then filtered out
            // of view is not returned and the toast appears instead.
            for (AgentBean agentBean : showAgentList) {
                if(agentBean.isChecked){
                    checkedAgent = agentBean;
                    break;
                }
            }
            if(checkedAgent!=null){
                Intent intent = new Intent();
                intent.putExtra("PASS_DATA",checkedAgent);
                setResult(RESULT_OK,intent);
                finish();
            }else{
                ToastUtils.show(this,"请先选择代理商");
            }


        });

    }


    private void getAgentList(){
        HttpManager.getAgentList(new IBaseHttpCallBack<List<AgentBean>>() {
            @Override
            public void onSuccess(String msg, BaseNetModel<List<AgentBean>> model) {
                // Both lists are replaced with the same data, then the current keyword is
                // reapplied to the shown list.
                List<AgentBean> data = model.getData();
                agentList.clear();
                agentList.addAll(data);
                showAgentList.clear();
                showAgentList.addAll(data);

                adapter.setDataList(showAgentList);
                adapter.notifyDataSetChanged();
                serachAgent();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void initList() {
        // Retry requests the agents again; the reply re-applies the keyword.
        binding.multipleLayout.setOnRetryClickListener(v -> {
            getAgentList();
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcAgentList.setLayoutManager(linearLayoutManager);
        adapter = new CommonListAdapter<AgentBean>(AgentHolder.class);
        binding.rcAgentList.setAdapter(adapter);
        adapter.setOnItemClickListen((view, position) -> {
            // Keeps at most one checked item; items hidden by the filter are unchecked too.
            for (AgentBean bean : agentList) {
                bean.isChecked = false;
            }
            for (int i = 0; i < showAgentList.size(); i++) {
                if (i==position){
                    showAgentList.get(position).isChecked = true;
                }else {
                    showAgentList.get(i).isChecked = false;
                }
            }
            adapter.setDataList(showAgentList);
            adapter.notifyDataSetChanged();

        });

    }

    private void serachAgent(){
        showAgentList.clear();

        for (AgentBean bean:agentList){
            // contains is case-sensitive and literal: keyword "ab" keeps "Cab Co" but drops "AB
            // Co".
            if(bean.agentName.contains(keyword)){
                showAgentList.add(bean);
            }
        }
        // The same list object is passed each time; notifyDataSetChanged redraws every row.
        adapter.setDataList(showAgentList);
        adapter.notifyDataSetChanged();
    }


    /**
     * Attached to the search field in onCreate; only onTextChanged acts.
     */
    public class SearchWatcher implements TextWatcher {


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Refilters on every keystroke; checked flags live on the beans, so a checked agent is
            // still checked when it reappears.
            keyword = s.toString();
            serachAgent();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
