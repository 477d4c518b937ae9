/*
 * Hosts a tab bar and a ViewPager2 with one DeliveryTaskFragment per task status tab, and selects
 * a starting tab from the intent. The fragments are all created up front in onCreate and the pager
 * adapter hands them out by position, while TabLayoutMediator keeps tab titles and pages in step.
 */
package com.galbedex.ziyoubusiness.activity.deliveryTask;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.model.enums.TaskStatus;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityDeliveryTaskListBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 配送任务列表页
 */
public class DeliveryTaskListActivity extends BaseNetActivity implements View.OnClickListener {

  private ActivityDeliveryTaskListBinding taskBinding;
  private ViewToolbarBinding viewSearchBarBinding;
  private int orderStatus = 0;
  TaskStatus[] tabs = TaskStatus.getTaskListTabs();
  List<Fragment> fragments = new ArrayList<>();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View inflate = View.inflate(this, R.layout.activity_delivery_task_list, null);
    setContentView(inflate);
    orderStatus = getIntent().getIntExtra("PASS_DATA", 0);
    taskBinding = ActivityDeliveryTaskListBinding.bind(inflate);
    // This read overwrites the PASS_DATA value above, so only the orderStatus extra decides the
    // starting tab.
    orderStatus = this.getIntent().getIntExtra("orderStatus", 0);
    viewSearchBarBinding = ViewToolbarBinding.bind(inflate.findViewById(R.id.rl_toolbar));
    viewSearchBarBinding.ivBack.setOnClickListener(this);
    viewSearchBarBinding.tvTitle.setText("配送列表");

    for (int i = 0; i < tabs.length; i++) {
      // The tab index becomes statusPosition, which getOrders turns into the request's flag
      // filter.
      fragments.add(DeliveryTaskFragment.newInstance(tabs[i].name(), i));
    }

    taskBinding.tablayoutTask.setTabIndicatorFullWidth(false);
    taskBinding.tablayoutTask.setTabGravity(TabLayout.GRAVITY_CENTER);
    taskBinding.tablayoutTask.setTabMode(TabLayout.MODE_FIXED);
    // Keeping up to three pages on each side alive lets swiping between tabs keep their loaded
    // lists.
    taskBinding.viewpager.setOffscreenPageLimit(3);
    taskBinding.viewpager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(),
        getLifecycle()) {
      @Override
      public Fragment createFragment(int position) {
        // Returns the instance built in onCreate, so each position always maps to the same
        // fragment.
        return fragments.get(position);
      }

      @Override
      public int getItemCount() {
        return tabs.length;
      }
    });

    // Tab titles come from each status's getStatus text; false means the tabs are not rebuilt when
    // the adapter's data changes.
    new TabLayoutMediator(taskBinding.tablayoutTask, taskBinding.viewpager, false,
        (tab, position) -> tab.setText(tabs[position].getStatus())).attach();

    // With the default of 0 the first tab is selected.
    taskBinding.tablayoutTask.selectTab(taskBinding.tablayoutTask.getTabAt(orderStatus));
  }

  @Override public void onClick(View v) {
    // Only the back button is given this listener in onCreate.
    if (v.getId() == R.id.iv_back) {
      finish();
    } else if (v.getId() == R.id.et_order_search) {
      RouteUtil.forwardOrderSearch();
    }
  }

  public void operationOrder(int operationPosition, int status, int position) {
  }
}
