/*
 * Shows courses in one tab per classification, with the starting tab taken from the "position"
 * extra. getCourseMenu fetches the classifications and creates one CourseFragment for each.
 * initTab then sets up the ViewPager2 adapter and the TabLayoutMediator and selects the starting
 * tab. The search button opens the course search screen.
 */
package com.galbedex.ziyoubusiness.activity.course;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.response.CourseClassifyBean;
import com.galbedex.common.utils.HttpManager;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.ziyoubusiness.databinding.ActivityCourseInfoListBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

import java.util.ArrayList;
import java.util.List;

public class CourseListInfoActivity extends BaseNetActivity {
    private ActivityCourseInfoListBinding binding;
    private ViewToolbarBinding toolbarBinding;
    /**
     * The fragments line up by index with classifysBeans; createFragment and getItemCount rely on
     * that.
     */
    List<CourseFragment> fragments = new ArrayList<>();
    List<CourseClassifyBean> classifysBeans = new ArrayList<>();
    /**
     * The index of the tab to open first; it is 0 when the extra is missing.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getIntent().getIntExtra("position", 0);
        binding = ActivityCourseInfoListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(view -> finish());
        binding.tvTitle.setText("示例商家课堂");
        binding.tvToSearch.setOnClickListener(view -> {
            RouteUtil.Course.forwardActivityCourseSearch();
        });

        // The tabs cannot be built until the classifications arrive, so initTab is called from the
        // success callback.
        getCourseMenu();

    }

    private void getCourseMenu() {
        HttpManager.getCourseClassify(new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String method, BaseNetModel baseNetModel) {
                classifysBeans.clear();
                // The classification response carries a list as its data.
                List<CourseClassifyBean> courseClassifyBeans = (List<CourseClassifyBean>) baseNetModel.getData();
                classifysBeans.addAll(courseClassifyBeans);
                for (CourseClassifyBean courseClassifyBean : classifysBeans) {
                    fragments.add(new CourseFragment(courseClassifyBean.id));
                }
                initTab();

            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void initTab() {
        binding.tabCourse.setTabIndicatorFullWidth(false);
        binding.tabCourse.setTabGravity(TabLayout.GRAVITY_CENTER);
        binding.tabCourse.setTabMode(TabLayout.MODE_SCROLLABLE);
        // createFragment returns the prebuilt instance at that index, while the page count comes
        // from classifysBeans.
        binding.vpCourse.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return classifysBeans.size();
            }
        });
        // All three callbacks are empty, so tab changes are handled only by the mediator.
        binding.tabCourse.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // autoRefresh is false, so the tabs are created once at attach() and are not rebuilt when
        // the adapter data changes.
        new TabLayoutMediator(binding.tabCourse, binding.vpCourse, false,
                (tab, position) -> {
                    // This position is the tab index passed to the lambda, not the field.
                    tab.setText(classifysBeans.get(position).className);
                }).attach();

        // The tabs exist only after attach(), so the starting tab is selected afterward.
        TabLayout.Tab tab = binding.tabCourse.getTabAt(position);
        binding.tabCourse.selectTab(tab);

    }
}
