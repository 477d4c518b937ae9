/*
 * Shows the full course list with no classification filter and a plain back toolbar. Paging works
 * as in the classification fragment: refresh or retry requests page 1 and replaces the list,
 * load-more requests current+1 and appends. courseBeans mirrors the adapter so a click can look up
 * the course id.
 */
package com.galbedex.ziyoubusiness.activity.course;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestBasePage;
import com.galbedex.common.net.model.response.CourseListBean;
import com.galbedex.common.utils.HttpManager;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityBusinessCourseBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class CourseListActivity extends BaseNetActivity {
    private ActivityBusinessCourseBinding binding;
    private ViewToolbarBinding viewToolbarBinding;
    private CommonListAdapter commonListAdapter;
    /**
     * Kept in the same order as the adapter's data, so click positions map onto it.
     */
    private List<CourseListBean.CourseBean> courseBeans=new ArrayList<>();
    /**
     * The last page the server confirmed; load-more requests the next one.
     */
    private int current=1;
    private int size=30;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBusinessCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The toolbar is an included layout bound through its root view id.
        viewToolbarBinding= ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        viewToolbarBinding.ivBack.setOnClickListener(view -> finish());
        viewToolbarBinding.tvTitle.setText("示例商家课堂");
        initRc();
        // initRc must run first, because the success callback uses commonListAdapter.
        getData(true);

    }

    /**
     * When isPull is false, the request is for current+1; for example, with current=1 it asks for
     * page 2. RequestBasePage sends no classification, so all courses are listed.
     */
    private void getData(boolean isPull){
        RequestBasePage requestBasePage=new RequestBasePage();
        requestBasePage.size=size;
        if(isPull){
            requestBasePage.current=1;
        }else{
            requestBasePage.current=current+1;
        }
        HttpManager.getCourseList(requestBasePage, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String method, BaseNetModel baseNetModel) {
                CourseListBean courseListBean= (CourseListBean) baseNetModel.getData();
                if(isPull){
                    // A refresh clears the old rows before the page-1 records are added.
                    courseBeans.clear();
                    courseBeans.addAll(courseListBean.records);
                    commonListAdapter.setDataList(courseBeans);
                    commonListAdapter.notifyDataSetChanged();
                }else{
                    // The insert notification starts at the old size, so only the new rows are
                    // rebound.
                    int currentNum=courseBeans.size();
                    courseBeans.addAll(courseListBean.records);
                    commonListAdapter.addDataList(courseListBean.records);
                    commonListAdapter.notifyItemRangeInserted(currentNum,courseListBean.records.size());

                }
                // The empty view is shown only when the list holds nothing at all after this
                // response.
                if(courseBeans.size()==0){
                    binding.multipleLayout.showEmptyView();
                }else {
                    binding.multipleLayout.showContent();
                }
                // Takes the server's page number, not the requested one, as the base for the next
                // load-more.
                current=courseListBean.current;
            }
            @Override
            public void onFinish() {
             // Closes the refresh header or load-more footer whether the request succeeded or not.
             binding.smartRefreshLayout.closeHeaderOrFooter();
            }
        });
    }

    private void initRc() {
        // Retry from the error view restarts from page 1.
        binding.multipleLayout.setOnRetryClickListener(view -> {
            getData(true);

        });
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getData(true);
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getData(false);
        });
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rcCourse.setLayoutManager(linearLayoutManager);
        commonListAdapter = new CommonListAdapter<>(CourseHolder.class);
        binding.rcCourse.setAdapter(commonListAdapter);
        // Opens the detail page with the id of the tapped course.
        commonListAdapter.setOnItemClickListen((view1, pos) -> RouteUtil.Course.forwardActivityCourseDetail(courseBeans.get(pos).id));
    }

}
