/*
 * Shows one tab's paged list of reduction activities, filtered by the status held in type. getData
 * loads page 1 on first view, retry and pull-to-refresh, and the next page on load-more. It keeps
 * reductionBeans, the adapter and the empty/content view in step, and the page number comes from
 * the response. ReductionDeliveryActivity calls refreshList() for a full reload, or
 * refreshList(position) to mark one row ended without a request.
 */
package com.galbedex.ziyoubusiness.activity.reduction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestReductionBean;
import com.galbedex.common.net.model.response.ReductionBean;
import com.galbedex.common.net.model.response.ReductionListBean;
import com.galbedex.common.utils.HttpManager;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.databinding.FgReductionDeliveryBinding;
import com.galbedex.ziyoubusiness.fragment.BaseFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 减免配送费
 */
public class ReductionDeliveryFragment extends BaseFragment {

    /**
     * Tab index and status filter, 0 to 2.
     */
    private int type;
    private FgReductionDeliveryBinding binding;
    private CommonListAdapter adapter;
    /**
     * Last page the server reported loading, starting at 1. Pages are 30 rows each.
     */
    private int current = 1;
    private int size = 30;
    /**
     * Backing list handed to the adapter, kept in the same order as the adapter's rows.
     */
    private List<ReductionBean> reductionBeans = new ArrayList<>();

    /**
     * Used when the framework recreates the fragment. type then comes from the arguments Bundle.
     */
    public ReductionDeliveryFragment() {
    }

    /**
     * Stores type in the arguments so it survives recreation through the no-arg constructor.
     */
    public ReductionDeliveryFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        binding = FgReductionDeliveryBinding.inflate(getLayoutInflater());

        initRc();
        // Every new view starts by loading page 1.
        getData(true);

        return binding.getRoot();
    }

    /**
     * With isPullRefresh true it requests page 1 and replaces the list. Otherwise it requests
     * current + 1 and appends. For example, after page 1 loads, current is 1 and load-more asks
     * for page 2.
     */
    private void getData(boolean isPullRefresh) {
        RequestReductionBean requestBean = new RequestReductionBean();
        requestBean.size = size;
        if (isPullRefresh) {
            requestBean.current = 1;
        } else {
            requestBean.current = current + 1;
        }
        requestBean.status = type;
        HttpManager.getReductionList(requestBean, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String result, BaseNetModel netModel) {
                ReductionListBean reductionBean = (ReductionListBean) netModel.getData();
                if (isPullRefresh) {
                    reductionBeans.clear();
                    reductionBeans.addAll(reductionBean.records);
                    adapter.setDataList(reductionBeans);
                    adapter.notifyDataSetChanged();
                } else {
                    int startIndex = reductionBeans.size();
                    reductionBeans.addAll(reductionBean.records);
                    adapter.addDataList(reductionBean.records);
                    // Notifies only the new range. With 30 rows already shown and 12 returned,
                    // rows 30 to 41 are reported as inserted.
                    adapter.notifyItemRangeInserted(startIndex, reductionBean.records.size());
                }
                if (reductionBeans.size() == 0) {
                    binding.multipleLayout.showEmptyView();
                } else {
                    binding.multipleLayout.showContent();
                }
                // Updated only on success, so a failed load-more leaves the page number unchanged
                // and the next attempt asks for the same page.
                current = reductionBean.current;
            }

            @Override
            public void onFinish() {
                // Stops whichever refresh header or load-more footer is running.
                binding.smartRefreshLayout.closeHeaderOrFooter();
            }
        });
    }

    private void initRc() {
        binding.multipleLayout.setOnRetryClickListener(v -> getData(true));

        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getData(true));

        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getData(false);
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rcReductionList.setLayoutManager(manager);
        // The adapter builds HolderReductionDelivery rows from the class.
        adapter = new CommonListAdapter<>(HolderReductionDelivery.class);
        binding.rcReductionList.setAdapter(adapter);
    }

    @Override
    public void refreshData() {

    }

    /**
     * Marks the row ended locally so its holder hides the edit and disable buttons. The row stays
     * on this tab until the next reload. position must be a valid index into reductionBeans.
     */
    public void refreshList(int position) {
        reductionBeans.get(position).status = 2; //结束
        adapter.setDataList(reductionBeans);
        adapter.notifyItemChanged(position);
    }

    /**
     * Full reload from page 1, replacing every row.
     */
    public void refreshList() {
        getData(true);
    }
}
