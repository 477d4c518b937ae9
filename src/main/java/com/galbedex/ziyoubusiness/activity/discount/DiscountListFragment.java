/*
 * Lists discount activities of one status, given as type, in a pull-to-refresh list of
 * DiscountManageHolder rows. Refresh and retry load page 1 and replace records, load-more appends
 * the next page, and current records the last page loaded. disableDiscount deletes one activity on
 * the server and, on success, sets that row's status to 2 in place and redraws the row.
 */
package com.galbedex.ziyoubusiness.activity.discount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestDiscountList;
import com.galbedex.common.net.model.response.DiscountListBean;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.databinding.FragmentDiscountManagerBinding;
import com.galbedex.ziyoubusiness.fragment.BaseFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscountListFragment extends BaseFragment {
    private FragmentDiscountManagerBinding binding;
    private CommonListAdapter commonListAdapter;
    /**
     * Status sent with every list request; it is kept in the fragment arguments so that a
     * recreated instance gets it back.
     */
    private int type;

    private List<DiscountListBean.RecordsDTO> records = new ArrayList<>();

    private int current = 1;
    private int size = 20;

    public DiscountListFragment() {
    }

    /**
     * Stores type in the arguments as well as the field, because the system recreates fragments
     * through the no-argument constructor and only the arguments survive.
     */
    public DiscountListFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads type back from the arguments; without them type stays 0.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        binding = FragmentDiscountManagerBinding.inflate(getLayoutInflater());
        initView();
        getCouponData(true);
        return binding.getRoot();
    }

    @Override
    public void refreshData() {

    }

    private void initView(){
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        binding.multipleLayout.setOnRetryClickListener(v -> getCouponData(true));

        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getCouponData(true));
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getCouponData(false));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rcDiscountManage.setLayoutManager(layoutManager);

        commonListAdapter = new CommonListAdapter(DiscountManageHolder.class);
        binding.rcDiscountManage.setAdapter(commonListAdapter);
    }

    private void getCouponData(boolean isPull){
        RequestDiscountList requestDiscountList = new RequestDiscountList();
        // Asks for page 1 on refresh and otherwise for the page after current: with current 3,
        // load-more asks for page 4.
        requestDiscountList.current = isPull?1:current + 1;
        requestDiscountList.size = size;
        requestDiscountList.status = type;

        addDisposable(ApiManager.getInstance().post(DiscountListBean.class, "/api-order/v3/merchant/activity/list", requestDiscountList, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String data_, BaseNetModel baseNetModel) {
                DiscountListBean responseDatas = (DiscountListBean) baseNetModel.getData();
                // Here the branch follows isPull, not the page number returned.
                if (isPull){
                    records.clear();
                    records.addAll(responseDatas.records);
                    // An empty first page shows the empty view and returns before current is set.
                    if (records.size() == 0 ) {
                        binding.multipleLayout.showEmptyView();
                        return;
                    } else {
                        binding.multipleLayout.showContent();
                    }
                    commonListAdapter.setDataList(records);
                    commonListAdapter.notifyDataSetChanged();
                } else {
                    // An empty later page changes nothing, so current stays the same and the next
                    // load-more repeats that page.
                    if (responseDatas.records.size() == 0)
                        return;
                    binding.multipleLayout.showContent();
                    int oldPositionCount = records.size();
                    records.addAll(responseDatas.records);
                    commonListAdapter.addDataList(responseDatas.records);
                    commonListAdapter.notifyItemRangeInserted(oldPositionCount, responseDatas.records.size());
                }
                // Reached only after a non-empty page has been shown.
                current = responseDatas.current;
            }

            @Override
            public void onFinish() {
                closeRefresh();
            }
        }));
    }

    /**
     * Finishes only the animation that is running, so one call serves both refresh and load-more.
     */
    private void closeRefresh() {
        if (binding.smartRefreshLayout.isRefreshing())
            binding.smartRefreshLayout.finishRefresh();

        if (binding.smartRefreshLayout.isLoading())
            binding.smartRefreshLayout.finishLoadMore();
    }

    /**
     * Sends the activity code as a GET parameter. When the reply arrives, position must still be
     * the row's index in the adapter, since only that row is redrawn.
     */
    public void disableDiscount(DiscountListBean.RecordsDTO record,int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", record.code);
        addDisposable(ApiManager.getInstance().get(String.class, "/api-order/v3/merchant/activity/delete", map, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String data_, BaseNetModel baseNetModel) {
                ToastUtils.show(getActivity(), baseNetModel.getMessage());

                // Changes the record object itself instead of reloading the list, so the row shows
                // the new status at once.
                record.status = 2;
                commonListAdapter.notifyItemChanged(position);
            }

            // No refresh animation is started by this request, so nothing needs closing.
            @Override
            public void onFinish() {

            }
        }));
    }

}
