/*
 * Searches courses by keyword as the user types and shows the results in a paged list with
 * pull-to-refresh and load-more. Tapping a row opens that course's detail. onCreate wires up the
 * toolbar and the list, loads page 1 with an empty keyword, and then attaches the text watcher.
 * Each keystroke, refresh or retry calls getData(true), which replaces the list. Load-more calls
 * getData(false), which asks for the page after current and appends it. courseBeans is shared by
 * the click handler and the response handler, and current is taken from each accepted response.
 */
package com.galbedex.ziyoubusiness.activity.course;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestByKeyword;
import com.galbedex.common.net.model.response.CourseListBean;
import com.galbedex.common.utils.HttpManager;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityCourseSearchBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class CourseSearchActivity extends BaseNetActivity {

    private ActivityCourseSearchBinding binding;
    private ViewToolbarBinding toolbarBinding;
    private CommonListAdapter commonListAdapter;
    /**
     * Rows in display order. Item clicks index into this list, so it must change in step with the
     * adapter's data.
     */
    private List<CourseListBean.CourseBean> courseBeans = new ArrayList<>();
    /**
     * Last page number reported by the server. Load-more asks for current + 1, and each accepted
     * response overwrites this value.
     */
    private int current = 1;
    private int size = 30;
    /**
     * Current search text. It starts empty, so the first load runs with an empty keyword.
     */
    private String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCourseSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The toolbar is an included layout, so it is bound on its own through the rl_toolbar root
        // id.
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));

        toolbarBinding.tvTitle.setText("搜索");
        toolbarBinding.ivBack.setOnClickListener(v -> finish());

        initRc();

        // Loads the first page at once, before any text has been typed.
        getData(true);

        binding.etSearchCourse.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit starts a new first-page request, so several requests may be in flight
                // at once. onSuccess keeps only the one whose keyword still matches.
                keyword = s.toString();
                getData(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initRc() {
        // Retry from the error or empty view reloads page 1 with the current keyword.
        binding.multipleLayout.setOnRetryClickListener(v -> getData(true));
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getData(true));
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getData(false));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcCourse.setLayoutManager(linearLayoutManager);
        commonListAdapter = new CommonListAdapter(CourseHolder.class);
        binding.rcCourse.setAdapter(commonListAdapter);
        // The clicked position indexes courseBeans to get the course id to open.
        commonListAdapter.setOnItemClickListen((view, i) -> RouteUtil.Course.forwardActivityCourseDetail(courseBeans.get(i).id));
    }

    /**
     * When isPull is true it requests page 1 and replaces the rows. When false it requests page
     * current + 1 and appends. For example, with current at 2, load-more asks for page 3 with up
     * to 30 rows.
     */
    private void getData(boolean isPull){

        RequestByKeyword request=new RequestByKeyword();
        request.size=size;
        if (isPull){
            request.current=1;
        }else{
            request.current=current+1;
        }
        request.keyword=keyword;

        HttpManager.getCourseList(request, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String function, BaseNetModel obj) {
                // Drops replies for an outdated keyword. If "a" and then "ab" are typed and the
                // reply for "a" arrives last, it is ignored, so it cannot overwrite or extend the
                // "ab" results.
                if (!keyword.equals(request.keyword)) return;
                CourseListBean courseListBean=(CourseListBean) obj.getData();
                if (isPull){
                    courseBeans.clear();
                    courseBeans.addAll(courseListBean.records);
                    // The adapter is given courseBeans itself, so later appends to courseBeans and
                    // the adapter's own list must stay aligned.
                    commonListAdapter.setDataList(courseBeans);
                    commonListAdapter.notifyDataSetChanged();
                }else{
                    // The old size is taken before adding so the insert range starts at the old
                    // end. With 30 rows and 30 new ones, rows 30 to 59 are reported as inserted.
                    int begin = courseBeans.size();
                    courseBeans.addAll(courseListBean.records);
                    commonListAdapter.addDataList(courseListBean.records);
                    commonListAdapter.notifyItemRangeInserted(begin,courseListBean.records.size());
                }

                // The empty view is shown only when the whole list is empty, not when a single
                // appended page is empty.
                if (courseBeans.size()==0){
                    binding.multipleLayout.showEmptyView();
                }else{
                    binding.multipleLayout.showContent();
                }

                // Page number taken from the server reply, so the next load-more follows on from
                // it.
                current=courseListBean.current;
            }

            @Override
            public void onFinish() {
                // Stops whichever refresh header or load-more footer animation is running.
                binding.smartRefreshLayout.closeHeaderOrFooter();
            }
        });

    }

}
