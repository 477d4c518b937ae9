/*
 * Hosts the good-review coupon screen with two tabs, one for usable coupons and one for
 * claimed-out or disabled ones. Each tab is backed by an EvaCouponFragment built with its tab
 * index as the status filter. The tab strip and ViewPager2 are linked through
 * TabMediatorVp2NoScroll, and the create button routes to the creation screen. The public
 * throwUpCoupon, checkCoupon and copyCoupon methods take a coupon record, pick a fragment from the
 * support fragment manager by the record's flag, and hand the work to that fragment.
 */
package com.galbedex.ziyoubusiness.activity.evaCoupon;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cy.tablayoutniubility.FragPageAdapterVp2NoScroll;
import com.cy.tablayoutniubility.TabAdapterNoScroll;
import com.cy.tablayoutniubility.TabMediatorVp2NoScroll;
import com.cy.tablayoutniubility.TabNoScrollViewHolder;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestCouponSendBean;
import com.galbedex.common.net.model.response.CouponListBean;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityEvaCouponManagerBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.galbedex.ziyoubusiness.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class EvaCouponActivity extends BaseNetActivity {
    private ActivityEvaCouponManagerBinding binding;
    private ViewToolbarBinding toolbarBinding;
    /**
     * Fragments in tab order: index i holds the fragment built with status i, and the first
     * ViewPager2 adapter returns these instances.
     */
    private List<BaseFragment> fgList = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Tab index passed in by the caller as the "pass_position" extra; it defaults to 0 when the
     * extra is absent.
     */
    private int position = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEvaCouponManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.tvTitle.setText("好评返券");
        position = getIntent().getIntExtra("pass_position", 0);
        initTab();
        binding.tvCreateCoupon.setOnClickListener(view -> createCoupon());
    }


    /**
     * 创建优惠券
     */
    private void createCoupon() {
        // A null record is passed here, and the create screen fetches and prefills coupon data
        // only when its "PASS_DATA" extra is non-null, so the form starts blank.
        RouteUtil.EvaCoupon.forwardEvaCouponCreate(null);
    }
    /**
     * 初始化TAB
     */
    private void initTab() {
        tabTitles.add("可使用");
        tabTitles.add("已领完/禁用");
        // The fragment list is cleared first, but titles are appended without clearing, so the two
        // lists stay the same length only if initTab runs once per activity.
        fgList.clear();
        for (int i = 0; i < tabTitles.size(); i++) {
            // The loop index becomes the fragment's status, so tab 0 asks the page endpoint for
            // status 0 and tab 1 for status 1.
            fgList.add(new EvaCouponFragment(i));
        }
        // With only two pages, a limit of 2 keeps both pages within range of the current one, so
        // switching tabs does not tear down the other tab's page.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance at this index rather than a new one, so the pager
                // shows the same objects that fgList holds.
                return fgList.get(position);
            }

            @Override
            public int getItemCount() {
                return tabTitles.size();
            }
        });
        // Tab-side adapter for the mediator; it supplies the tab item layout and the selected and
        // unselected styling for each title.
        FragPageAdapterVp2NoScroll<String> pageAdapter = new FragPageAdapterVp2NoScroll<String>(this) {

            @Override
            public Fragment createFragment(String title, int position) {
                return (new EvaCouponFragment(position));
            }

            @Override
            public void bindDataToTab(TabNoScrollViewHolder holder, int position, String data, boolean isSelected) {
                TextView view = holder.getView(R.id.tv);
                // Selected tabs get blue bold text and the others grey normal text; both branches
                // set both the colour and the typeface, so a tab that loses selection is fully
                // reset.
                if (isSelected) {
                    view.setTextColor(getResources().getColor(R.color.blue_764cf9));
                    view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    view.setTextColor(getResources().getColor(R.color.color_black_ff999999));
                    view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                }
                view.setText(data);
            }

            @Override
            public int getTabLayoutID(int position, String data) {
                return R.layout.item_tab_center;
            }
        };
        // Binds binding.tablayout and binding.viewPager through the mediator; the same two titles
        // are then added to both the page adapter and the returned tab adapter.
        TabAdapterNoScroll tabAdapter = new TabMediatorVp2NoScroll<>(binding.tablayout, binding.viewPager)
                .setAdapter(pageAdapter);
        pageAdapter.add(tabTitles);
        tabAdapter.add(tabTitles);
    }


    /**
     * 发送优惠卷
     */
    private void sendCoupon(CouponListBean.RecordsDTO datasDTO, int position, int index) {
        RequestCouponSendBean bean = new RequestCouponSendBean();
        bean.couponId = datasDTO.id;
        // Index 0 sends type 4 and index 1 sends type 3; any other index leaves type unset on the
        // bean.
        if (index == 0) {
            bean.type = 4;
        } else if (index == 1) {
            bean.type = 3;
        }
        addDisposable(ApiManager.getInstance().post(String.class,
                "/api-order/v3/merchant/coupon/sendCoupon",
                bean,
                new IBaseHttpCallBack() {
                    @Override
                    public void onSuccess(String response, BaseNetModel baseModel) {
                        // Only the success path shows the server message; onFinish does nothing.
                        ToastUtils.show(EvaCouponActivity.this, baseModel.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                }));
    }
    /**
     * 禁用优惠券
     */
    public void throwUpCoupon(CouponListBean.RecordsDTO datasDTO, int position) {
        // Maps the coupon flag to a fragment slot of the two tabs: 1 or 2 gives 0, 3 or 4 gives 1,
        // and anything else gives 0. The position is then used as an index into that fragment's own
        // list.
        int fragPosition = 2;
        if (datasDTO.flag == 1) {
            fragPosition = 0;
        } else if (datasDTO.flag == 2) {
            fragPosition = 0;
        } else if (datasDTO.flag == 3 || datasDTO.flag == 4) {
            fragPosition = 1;
        } else {
            fragPosition = 0;
        }
        EvaCouponFragment fragment = (EvaCouponFragment) getSupportFragmentManager()
                .getFragments().get(fragPosition);
        fragment.throwUpCoupon(position);
    }
    /**
     * 查看优惠券
     */
    public void checkCoupon(CouponListBean.RecordsDTO datasDTO, int position) {
        // Uses the same flag-to-slot mapping as throwUpCoupon, and the starting value 2 is always
        // replaced by one of the branches. For example, flag 2 gives slot 0 and flag 4 gives slot
        // 1.
        int fragPosition = 2;
        if (datasDTO.flag == 1) {
            fragPosition = 0;
        } else if (datasDTO.flag == 2) {
            fragPosition = 0;
        } else if (datasDTO.flag == 3 || datasDTO.flag == 4) {
            fragPosition = 1;
        } else {
            fragPosition = 0;
        }
        EvaCouponFragment fragment = (EvaCouponFragment) getSupportFragmentManager()
                .getFragments().get(fragPosition);
        // Only the record is forwarded; the position argument is not used here.
        fragment.checkCoupon(datasDTO);
    }
    /**
     * 复制优惠券
     */
    public void copyCoupon(CouponListBean.RecordsDTO datasDTO, int position) {
        // Uses the same mapping again: flag 1 or 2 picks slot 0, flag 3 or 4 picks slot 1, and any
        // other flag picks slot 0.
        int fragPosition = 2;
        if (datasDTO.flag == 1) {
            fragPosition = 0;
        } else if (datasDTO.flag == 2) {
            fragPosition = 0;
        } else if (datasDTO.flag == 3 || datasDTO.flag == 4) {
            fragPosition = 1;
        } else {
            fragPosition = 0;
        }
        EvaCouponFragment fragment = (EvaCouponFragment) getSupportFragmentManager()
                .getFragments().get(fragPosition);
        // The chosen fragment routes the record to the create screen, which then loads it as a
        // copy.
        fragment.copyCoupon(datasDTO);
    }
}
