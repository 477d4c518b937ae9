/*
 * Lists the merchant's videos page by page, 20 per page, with pull-to-refresh and load-more, and
 * lets a video be removed. Every request goes through ApiManager with this activity as the
 * callback, and onSuccess tells results apart by request path. List results replace or extend
 * videoBeans, the one list object the adapter shows, while an update result shows its message and
 * reloads page 1. current records the last page applied, and load-more builds on it.
 */
package com.galbedex.ziyoubusiness.activity.video;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestBasePage;
import com.galbedex.common.net.model.response.ResponseVideoBean;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityVideoListBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarRightBinding;
import com.galbedex.ziyoubusiness.holder.VideoHolder;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoListActivity extends BaseNetActivity implements IBaseHttpCallBack {

    private ViewToolbarRightBinding viewToolbarRightBinding;
    private ActivityVideoListBinding binding;
    private CommonListAdapter commonListAdapter;
    /**
     * Last page number applied from a non-empty response; it starts at 1 before any load.
     */
    private int current = 1;
    private int size = 20;
    /**
     * Backing list shared with commonListAdapter; it is cleared and extended in place, so the
     * adapter always sees the same rows.
     */
    private List<ResponseVideoBean.VideoBean> videoBeans = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(this, R.layout.activity_video_list, null);
        setContentView(view);
        binding = ActivityVideoListBinding.bind(view);
        viewToolbarRightBinding = ViewToolbarRightBinding.bind(view.findViewById(R.id.rl_toolbar_right));
        viewToolbarRightBinding.tvTitle.setText("视频列表");
        Glide.with(this).load(R.mipmap.icon_take_photo).into(viewToolbarRightBinding.ivRightBtn);
        viewToolbarRightBinding.ivRightBtn.setOnClickListener(v -> toPublishVideo());
        viewToolbarRightBinding.ivBack.setOnClickListener(v -> finish());
        initRecyclerView();
        getVideos(true);
    }

    /**
     * Refresh always asks for page 1, and load-more asks for the page after current, so with pages
     * 1 and 2 loaded it requests page 3.
     */
    private void getVideos(boolean isRefresh) {
        RequestBasePage requestBasePage = new RequestBasePage();
        requestBasePage.size = size;
        if (isRefresh) {
            requestBasePage.current = 1;
        } else {
            requestBasePage.current = current + 1;
        }
        addDisposable(ApiManager.getInstance().post(ResponseVideoBean.class, "/api-video/merchant/app/list", requestBasePage, this));
    }

    private void toPublishVideo() {
        RouteUtil.forwardPublishVideo();
    }

    private void initRecyclerView() {
        // Retry on the empty or error view, pull-down, and the first load all go through
        // getVideos(true); only pulling up at the bottom asks for the next page.
        binding.multipleLayout.setOnRetryClickListener(v -> getVideos(true));
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getVideos(true));
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getVideos(false));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        commonListAdapter = new CommonListAdapter(VideoHolder.class);
        commonListAdapter.setDataList(videoBeans);
        binding.recyclerview.setAdapter(commonListAdapter);
    }

    /**
     * Left empty; the refresh and load-more indicators are closed from onSuccess.
     */
    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(String path, BaseNetModel model) {
        if ("/api-video/merchant/app/list".equals(path)) {
            ResponseVideoBean videoListResponse = (ResponseVideoBean) model.getData();
            // An empty page 1 clears the list. An empty page shows the empty view only when
            // nothing is loaded, other rows stay, and current is not advanced.
            if (videoListResponse.records == null || videoListResponse.records.size() == 0) {
                if (videoListResponse.current == 1) {
                    videoBeans.clear();
                    commonListAdapter.setDataList(videoBeans);
                    commonListAdapter.notifyDataSetChanged();
                }
                if (videoBeans.size() == 0) {
                    binding.multipleLayout.showEmptyView();
                }
                closeRefresh();
                return;
            }

            binding.multipleLayout.showContent();
            // The page number comes from the response, not the request: page 1 replaces all rows
            // and any later page is appended. For example, with 20 rows shown and 15 new ones,
            // rows 20 to 34 are reported as inserted.
            if (videoListResponse.current == 1) {
                videoBeans.clear();
                videoBeans.addAll(videoListResponse.records);
                commonListAdapter.setDataList(videoBeans);
                commonListAdapter.notifyDataSetChanged();
            } else {
                int positionStart = videoBeans.size();
                videoBeans.addAll(videoListResponse.records);
                commonListAdapter.setDataList(videoBeans);
                commonListAdapter.notifyItemRangeInserted(positionStart, videoListResponse.records.size());
            }
            // Only a non-empty page advances current, so after an empty or unanswered load-more
            // the next one asks for the same page number again.
            current = videoListResponse.current;
            closeRefresh();
        } else if ("/api-video/merchant/app/update".equals(path)) {
            ToastUtils.show(this, (String) model.getData());
            getVideos(true);
        }
    }

    /**
     * Stops whichever animation is running, pull-down refresh or load-more; both checks run
     * because either one may be active.
     */
    private void closeRefresh() {
        if (binding.smartRefreshLayout != null && binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh();
        }
        if (binding.smartRefreshLayout != null && binding.smartRefreshLayout.isLoading()) {
            binding.smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Sends the video's id as a GET to the update path; the reply arrives in onSuccess, which
     * shows it and refreshes the list.
     */
    public void delVideo(ResponseVideoBean.VideoBean videoBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("videoId", videoBean.videoId);
        addDisposable(ApiManager.getInstance().get(String.class, "/api-video/merchant/app/update", params, this));
    }
}
