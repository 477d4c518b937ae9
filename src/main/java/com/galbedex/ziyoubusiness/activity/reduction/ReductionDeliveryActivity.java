/*
 * Hosts three list tabs of reduction activities in a ViewPager2, one fragment per status, with tab
 * index equal to status. The fragments are built once into the fragments list, so onActivityResult
 * and refresh can reach the same instances the pager shows. Results from the create and edit
 * screens reload the affected tabs, and rows call refresh after being disabled.
 */
package com.galbedex.ziyoubusiness.activity.reduction;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityReductionDeliveryListBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 减免配送费
 */
public class ReductionDeliveryActivity extends BaseNetActivity {

    /**
     * Create results reload tabs 0 and 1. Edit results reload only the tab named by the returned
     * status.
     */
    public static final int REQUEST_CREATE_RE3DUCTION_CODE = 999;
    public static final int REQUEST_EDIT_RE3DUCTION_CODE = 998;

    private ActivityReductionDeliveryListBinding binding;
    private ViewToolbarBinding viewToolbarBinding;

    /**
     * Each index is the status the matching fragment sends as its list filter.
     */
    private String[] titles = new String[]{"未开始", "进行中", "已结束"};
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Initial tab, read from the pass_position extra and defaulting to 0.
     */
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReductionDeliveryListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        position = getIntent().getIntExtra("pass_position", 0);

        viewToolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        viewToolbarBinding.tvTitle.setText("减免配送费");
        viewToolbarBinding.ivBack.setOnClickListener(v -> finish());

        // Reusing restored fragments keeps the list pointing at the instances the pager displays,
        // so later refresh calls reach fragments that have views.
        for (int i = 0; i < titles.length; i++) {
            // After recreation the pager restores its fragments under the tag "f" + item id.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("f" + i);
            fragments.add(restored != null ? restored : new ReductionDeliveryFragment(i));
        }
        binding.tab.setTabIndicatorFullWidth(false);
        binding.tab.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.tab.setTabMode(TabLayout.MODE_FIXED);
        // createFragment hands out the prebuilt instances rather than new ones, which is what lets
        // the rest of the activity address tabs through the fragments list.
        binding.vp.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
        // autoRefresh is false, so tabs are not rebuilt on adapter changes. The item count never
        // changes.
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tab, binding.vp,
                false, (tab, position) -> tab.setText(titles[position]));
        mediator.attach();
        // Once the mediator is attached, selecting a tab also moves the pager to that page.
        binding.tab.selectTab(binding.tab.getTabAt(position));

        binding.tvCreateDiscount.setOnClickListener(v -> RouteUtil.forwardReductionCreate(ReductionDeliveryActivity.this,
                REQUEST_CREATE_RE3DUCTION_CODE));
    }

    /**
     * Called by a row after it is disabled. status chooses the tab fragment and position the row
     * inside it.
     */
    public void refresh(int status, int position) {
        // The pre-built list must hold exactly the three tab fragments in status order.
        // Otherwise the refresh is silently skipped.
        if (fragments == null || fragments.size() != 3) {
            return;
        }
        // The cast holds because every entry was either built as a ReductionDeliveryFragment or
        // restored under its pager tag.
        ReductionDeliveryFragment fragment = (ReductionDeliveryFragment) fragments.get(status);
        fragment.refreshList(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Only tabs 0 and 1 reload. A fragment without a view is skipped, since its onCreateView
        // loads the first page anyway.
        if (requestCode == REQUEST_CREATE_RE3DUCTION_CODE) {
            if (fragments != null && fragments.size() > 0) {
                if (fragments.get(0).getView() != null) {
                    ((ReductionDeliveryFragment) fragments.get(0)).refreshList();
                }
                if (fragments.get(1).getView() != null) {
                    ((ReductionDeliveryFragment) fragments.get(1)).refreshList();
                }
            }
        } else if (requestCode == REQUEST_EDIT_RE3DUCTION_CODE) {
            // The status CreateReductionActivity received at launch, used as the index of the tab
            // to reload.
            int status = data.getIntExtra("status", -1);
            if (fragments != null && fragments.size() > status) {
                ((ReductionDeliveryFragment) fragments.get(status)).refreshList();
            }
        }
    }
}
