/*
 * One page of the user picker, told by position which tab it belongs to. onCreateView restores
 * position from the arguments, inflates the layout and wires retry and load-more to getUsers and a
 * vertical list of SelectUserHolder rows. current and size hold paging state, starting at page 1
 * with 20 per page.
 */
package com.galbedex.ziyoubusiness.activity.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.databinding.FragmentSelectUserBinding;
import com.galbedex.ziyoubusiness.fragment.BaseFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;

public class SelectUserFragment extends BaseFragment {
    private FragmentSelectUserBinding binding;
    private int position;

    private int current = 1;//当前分页页码
    private int size = 20;//分页条数

    private CommonListAdapter commonListAdapter;

    /**
     * No-argument constructor the system uses when it recreates the fragment; position then comes
     * from the arguments.
     */
    public SelectUserFragment() {
    }

    public SelectUserFragment(int position) {
        this.position = position;
        // Arguments are kept across recreation, unlike the field, which is why onCreateView reads
        // position back from them.
        Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments position keeps its default of 0.
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
        binding = FragmentSelectUserBinding.inflate(getLayoutInflater());
        initRc();
        return binding.getRoot();
    }

    private void initRc() {
        //点击重新加载接口
        binding.multipleLayout.setOnRetryClickListener(v -> getUsers(true));
        //刷新加载控件
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getUsers(false));

        LinearLayoutManager mgr = new LinearLayoutManager(getActivity());
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcUserList.setLayoutManager(mgr);
        commonListAdapter = new CommonListAdapter(SelectUserHolder.class);
        binding.rcUserList.setAdapter(commonListAdapter);
    }

    private void getUsers(boolean cleanOld) {
    }

    @Override
    public void refreshData() {

    }
}
