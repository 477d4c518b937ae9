/*
 * One product list page for a single status. The status string arrives through the arguments, and
 * a vertical RecyclerView shows ProductHolder rows through a common adapter over recordsList. The
 * SmartRefreshLayout (classic header, ball-pulse footer) and the retry button of the
 * multiple-state layout all call getProducts: true for the first load, pull-to-refresh and retry,
 * false for load-more. Tapping a row opens DeliveryTaskDetailActivity with that record's orderSn
 * as "PASS_DATA".
 */
package com.galbedex.ziyoubusiness.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galbedex.common.net.model.beans.DeliveryTaskListVo;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.deliveryTask.DeliveryTaskDetailActivity;
import com.galbedex.ziyoubusiness.databinding.DeliveryOrderListFragmentBinding;
import com.galbedex.ziyoubusiness.databinding.FragmentProductListBinding;
import com.galbedex.ziyoubusiness.fragment.BaseFragment;
import com.galbedex.ziyoubusiness.fragment.OrderListViewModel;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class ProductListFragment extends BaseFragment {
    /**
     * The item click listener also reads this list by row position, so it must stay in step with
     * the rows the adapter shows.
     */
    private List<DeliveryTaskListVo.Records> recordsList = new ArrayList<>();
    private DeliveryOrderListFragmentBinding orderListFragmentBinding;
    private CommonListAdapter commonListAdapter;
    private int current = 0, pageSize = 10;
    private OrderListViewModel mViewModel;
    private int operationPosition = 0;
    private int statusPosition;
    private FragmentProductListBinding binding;
    private String status;


    public ProductListFragment() {
    }

    /**
     * Private, so outside code goes through newInstance, which also stores the status in the
     * arguments.
     */
    private ProductListFragment(String status) {
        this.status = status;
    }
    /**
     * Stores the status under "status", so a fragment recreated through the public empty
     * constructor still has it.
     */
    public static ProductListFragment newInstance(String status) {
        ProductListFragment fragment = new ProductListFragment(status);
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments override the constructor value; with no arguments, status stays as the
        // constructor set it, which is null for the empty constructor.
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
        // Inflated without a parent, so the container's layout parameters are not applied to the
        // root.
        View rootView = View.inflate(getActivity(), R.layout.fragment_product_list, null);
        binding = FragmentProductListBinding.bind(rootView);
        initRecyclerView();
        // The first load runs each time the view is created, including when the pager recreates
        // this page.
        getProducts(true);
        return rootView;
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        //给 RecyclerView 设置适配器
        commonListAdapter = new CommonListAdapter<>(ProductHolder.class);
        commonListAdapter.setDataList(recordsList);
        binding.recyclerview.setAdapter(commonListAdapter);
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.smartRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()));
        // Pulling the footer calls with isFirst false; pulling the header and retry both call with
        // true.
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getProducts(false);
        });
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getProducts(true);
        });
        binding.multipleLayout.setOnRetryClickListener(view -> {
            getProducts(true);
        });

        // position indexes recordsList, and the record's orderSn is passed on as "PASS_DATA".
        commonListAdapter.setOnItemClickListen((v, position) -> {
            Intent intent = new Intent(getActivity(), DeliveryTaskDetailActivity.class);
            intent.putExtra("PASS_DATA",recordsList.get(position).orderSn);
            startActivity(intent);
        });

    }

    private void getProducts(boolean isFirst) {
    }

    @Override
    public void refreshData() {

    }
}
