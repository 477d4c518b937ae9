/*
 * Shows the paged course list for one classification. Pull-to-refresh and retry reload page 1 and
 * replace the list. Load-more asks for the page after current and appends it. courseBeans and the
 * adapter's data are kept in the same order, so a click position indexes straight into
 * courseBeans.
 */
package com.galbedex.ziyoubusiness.activity.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestCourseListByid;
import com.galbedex.common.net.model.response.CourseListBean;
import com.galbedex.common.utils.HttpManager;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.databinding.FragmentBusinessCourseBinding;
import com.galbedex.ziyoubusiness.fragment.BaseFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends BaseFragment {
    private FragmentBusinessCourseBinding binding;

    private CommonListAdapter commonListAdapter;

    private List<CourseListBean.CourseBean> courseBeans =new ArrayList<>();
    /**
     * Holds the last page the server confirmed and changes only on success, so a failed load-more
     * asks for the same page again.
     */
    private int current=1;
    private int size=30;
    private String type;


    /**
     * When the system recreates the fragment it uses this constructor, and type is then restored
     * from the arguments.
     */
    public CourseFragment(){
    }

    /**
     * The id goes into both the field and the arguments Bundle, so it survives recreation.
     */
    public CourseFragment(String classifyId){
        this.type = classifyId;
        Bundle args = new Bundle();
        args.putString("type", classifyId);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        binding = FragmentBusinessCourseBinding.inflate(getLayoutInflater());
        initRc();
        // The first load is treated as a refresh, so it starts from page 1.
        getData(true);
        return binding.getRoot();
    }

    private void initRc() {
        binding.multipleLayout.setOnRetryClickListener(view -> {
            getData(true);

        });
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getData(true);
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getData(false);
        });
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rcCourse.setLayoutManager(linearLayoutManager);
        commonListAdapter = new CommonListAdapter<>(CourseHolder.class);
        binding.rcCourse.setAdapter(commonListAdapter);
        // pos indexes courseBeans, which matches the adapter's order.
        commonListAdapter.setOnItemClickListen((view1, pos) -> RouteUtil.Course.forwardActivityCourseDetail(courseBeans.get(pos).id));
    }

    /**
     * isPull requests page 1 and replaces the list; otherwise it requests current+1 and appends.
     * For example, with current=2 a load-more asks for page 3, and current then takes the server's
     * value.
     */
    private void getData(boolean isPull){
        RequestCourseListByid requestBasePage=new RequestCourseListByid();
        requestBasePage.size=size;
        if(isPull){
            requestBasePage.current=1;
        }else{
            requestBasePage.current=current+1;
        }
        requestBasePage.classId= type;
        HttpManager.getCourseList(requestBasePage, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String method, BaseNetModel baseNetModel) {
                CourseListBean courseListBean= (CourseListBean) baseNetModel.getData();
                if(isPull){
                    courseBeans.clear();
                    courseBeans.addAll(courseListBean.records);
                    commonListAdapter.setDataList(courseBeans);
                    commonListAdapter.notifyDataSetChanged();
                }else{
                    // The old size is where the insert starts: 30 items plus 30 new ones gives
                    // notifyItemRangeInserted(30, 30).
                    int currentNum=courseBeans.size();
                    courseBeans.addAll(courseListBean.records);
                    commonListAdapter.addDataList(courseListBean.records);
                    commonListAdapter.notifyItemRangeInserted(currentNum,courseListBean.records.size());

                }
                // The empty view depends on the whole list, so an empty load-more page leaves the
                // existing content visible.
                if(courseBeans.size()==0){
                    binding.multipleLayout.showEmptyView();
                }else {
                    binding.multipleLayout.showContent();
                }
                current=courseListBean.current;
            }
            @Override
            public void onFinish() {
                // Runs after both success and failure and closes whichever of the header or footer
                // is active.
                binding.smartRefreshLayout.closeHeaderOrFooter();
            }
        });
    }

    @Override
    public void refreshData() {

    }
}
