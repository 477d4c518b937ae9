/*
 * Shows the shop's notice list as a fragment with a titled toolbar and no back button. It loads
 * pages of 30 through HttpManager.getNoticeList, reloading page 1 on refresh and retry and asking
 * for current + 1 on load-more. Results go into noticeBeans, the list the adapter shows. Tapping
 * an item opens the notice detail for that item's messageCode. After each request the refresh
 * header or footer is closed, and current is taken from the response.
 */
package com.galbedex.ziyoubusiness.activity.notice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galbedex.common.net.callback.IBaseAllStatusWithCodeHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestNoticeBean;
import com.galbedex.common.net.model.response.NoticeBean;
import com.galbedex.common.net.model.response.NoticeListBean;
import com.galbedex.common.utils.HttpManager;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.FragmentNoticeBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.galbedex.ziyoubusiness.holder.NoticeHolder;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class NoticeFragment extends Fragment {

    private FragmentNoticeBinding binding;
    private ViewToolbarBinding toolbarBinding;
    private CommonListAdapter adapter;
    private List<String> noticeList = new ArrayList<>();
    /**
     * Notices asked for per page.
     */
    private int size = 30;
    /**
     * Last page number the server returned, used to work out the next load-more page.
     */
    private int current = 1;
    /**
     * Backing list for the adapter. Click positions index into it, so it must stay in the same
     * order as the adapter's rows.
     */
    private List<NoticeBean> noticeBeans = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNoticeBinding.inflate(getLayoutInflater());
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.tvTitle.setText("消息");
        // The back icon is hidden, so this toolbar offers no way back.
        toolbarBinding.ivBack.setVisibility(View.GONE);
        initList();
        // The first page is requested whenever the view is created, so a recreated view reloads
        // from page 1.
        getNotices(true);
        return binding.getRoot();
    }

    private void initList() {

        binding.multipleLayout.setOnRetryClickListener(view -> {
            getNotices(true);
        });
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getNotices(true);
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getNotices(false);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcNotice.setLayoutManager(layoutManager);
        adapter = new CommonListAdapter(NoticeHolder.class);
        adapter.setOnItemClickListen((view, position) -> {

            // The position indexes noticeBeans, which matches the adapter because both receive the
            // same records in the same order.
            RouteUtil.Notice.forwardNoticeDetail(noticeBeans.get(position).messageCode);
        });
        binding.rcNotice.setAdapter(adapter);
    }

    private void getNotices(boolean isPull) {
        RequestNoticeBean noticeBean = new RequestNoticeBean();
        noticeBean.size = size;
        noticeBean.current = isPull ? 1 : current + 1;
        // accept and type are fixed values sent with every list request.
        noticeBean.accept = 3;
        noticeBean.type = 0;

        HttpManager.getNoticeList(noticeBean, new IBaseAllStatusWithCodeHttpCallBack() {
            @Override
            public void onSuccess(String apiString, BaseNetModel baseNetModel) {
                NoticeListBean noticeListBean = (NoticeListBean) baseNetModel.getData();
                // isPull is captured by the callback, so the response is handled the way its
                // request was made.
                if (isPull) {

                    // An empty first page shows the empty view. noticeBeans is not cleared in that
                    // case.
                    if (noticeListBean.records == null || noticeListBean.records.size() <= 0) {
                        binding.multipleLayout.showEmptyView();
                    } else {

                        noticeBeans.clear();
                        noticeBeans.addAll(noticeListBean.records);
                        adapter.setDataList(noticeBeans);
                        adapter.notifyDataSetChanged();
                        binding.multipleLayout.showContent();
                    }
                } else if (noticeListBean.records != null) {

                    // The insert position is taken before appending: with 30 listed, new rows
                    // start at position 30.
                    int insertPos = noticeBeans.size();
                    noticeBeans.addAll(noticeListBean.records);
                    // Only the newly received records are handed to the adapter here, unlike the
                    // full list given on refresh.
                    adapter.addDataList(noticeListBean.records);

                    adapter.notifyItemRangeInserted(insertPos, noticeListBean.records.size());
                }
                // current is copied from every successful response, including one with no records.
                current = noticeListBean.current;

            }

            @Override
            public void onFinish() {
                // Called when the request finishes, to stop whichever of the refresh header or
                // load-more footer is showing.
                binding.smartRefreshLayout.closeHeaderOrFooter();
            }

            @Override
            public void onError(String apiString, String errorCode) {
            }

            @Override
            public void on18650(String apiString, String errorCode) {
                // Responses routed to on18650 show the empty view.
                binding.multipleLayout.showEmptyView();
            }
        });
    }

}
