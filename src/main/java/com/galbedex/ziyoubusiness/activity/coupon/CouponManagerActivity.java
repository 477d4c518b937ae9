/*
 * Hosts the coupon screen: a toolbar, three status tabs paged through CouponManagerAdapter, and a
 * create button. onCreate builds the tabs with types 1 to 3, which each list fragment sends as its
 * status filter. Row actions arrive here from CouponManageHolder. Copy, void and detail map the
 * coupon's flag to a tab index and forward to that tab's CouponListFragment, while send is handled
 * here through a bottom menu and a send request.
 */
package com.galbedex.ziyoubusiness.activity.coupon;

import android.os.Bundle;

import com.kongzue.dialog.v3.BottomMenu;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestCouponSendBean;
import com.galbedex.common.net.model.response.CouponListBean;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityCouponManagerBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CouponManagerActivity extends BaseNetActivity {

    private ActivityCouponManagerBinding binding;
    private ViewToolbarBinding toolbarBinding;
    private CouponManagerAdapter adapter;
    /**
     * Tab selected at launch, passed to onPageSelected once the adapter exists.
     */
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCouponManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.ivBack.setOnClickListener(view -> finish());
        toolbarBinding.tvTitle.setText("优惠券");
        List<CouponTabBean> couponTabBeans = new ArrayList<>();
        CouponTabBean couponTabBean1 = new CouponTabBean();
        couponTabBean1.name = "未开始";
        // type is what the matching list fragment sends as its status.
        couponTabBean1.type = 1;
        couponTabBeans.add(couponTabBean1);
        CouponTabBean couponTabBean2 = new CouponTabBean();
        couponTabBean2.name = "可使用";
        couponTabBean2.type = 2;
        couponTabBeans.add(couponTabBean2);
        CouponTabBean couponTabBean3 = new CouponTabBean();
        couponTabBean3.name = "已过期/禁用";
        couponTabBean3.type = 3;
        couponTabBeans.add(couponTabBean3);
        initView(couponTabBeans);

        binding.tvCreateCoupon.setOnClickListener(view -> {
            createCoupon();
        });
    }

    private void createCoupon() {
        // A null coupon opens the edit screen with no record to start from, whereas copying passes
        // an existing record.
        RouteUtil.Coupon.forwardCouponEdit(null);
    }

    private void initView(List<CouponTabBean> couponTabBeans) {
        adapter = new CouponManagerAdapter(binding.vpCouponManager, binding.llTab, this, 0, getSupportFragmentManager(), null, couponTabBeans);
        // Called explicitly so the starting tab is selected at launch.
        adapter.onPageSelected(position);
    }

    public void copyCoupon(CouponListBean.RecordsDTO coupon, int position) {
        // Flags map to tabs as 1 to 0, 2 to 1, and 3 or 4 to 2; any other flag falls back to 0.
        // This relies on getFragments() listing the three list fragments in tab order.
        int tabIndex = 0;
        if (coupon.flag == 1) {
            tabIndex = 0;
        } else if (coupon.flag == 2) {
            tabIndex = 1;
        } else if (coupon.flag == 3 || coupon.flag == 4) {
            tabIndex = 2;
        }
        ((CouponListFragment) getSupportFragmentManager().getFragments().get(tabIndex)).copyCoupon(coupon);
    }

    public void sendCoupon(CouponListBean.RecordsDTO dto, int position) {
        alertSendPopu(dto, position);
    }

    private void alertSendPopu(CouponListBean.RecordsDTO dto, int position) {
        String[] items = new String[]{"全部下单用户", "全部店铺粉丝", "部分下单用户", "部分店铺粉丝"};
        // Indexes 0 and 1 send straight away; 2 and 3 open the user-picking screen with 2 and 1
        // respectively instead of sending.
        BottomMenu.show(this, items, (text, index) -> {
            switch (index) {
                case 0:
                case 1: {
                    sendCoupon(dto, position, index);
                    break;
                }
                case 2: {
                    RouteUtil.Coupon.forwardCouponSelectUser(dto, 2);
                    break;
                }
                case 3: {
                    RouteUtil.Coupon.forwardCouponSelectUser(dto, 1);
                    break;
                }
            }
        });
    }

    private void sendCoupon(CouponListBean.RecordsDTO dto, int position, int index) {
        RequestCouponSendBean requestCouponSendBean = new RequestCouponSendBean();
        requestCouponSendBean.couponId = dto.id;
        // Menu index 0 (all order users) sends type 4 and index 1 (all shop fans) sends type 3;
        // the other indexes never reach this method.
        if (index == 0) {
            requestCouponSendBean.type = 4;
        } else if (index == 1) {
            requestCouponSendBean.type = 3;
        }
        addDisposable(ApiManager.getInstance().post(String.class, "/api-order/v3/merchant/coupon/sendCoupon", requestCouponSendBean, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String result, BaseNetModel baseNetModel) {
                // Only the server's message is shown; the list is not reloaded.
                ToastUtils.show(CouponManagerActivity.this, baseNetModel.getMessage());
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    public void throwUpCoupon(CouponListBean.RecordsDTO coupon, int position) {
        // Same flag-to-tab mapping as copyCoupon; position is the row's index inside that tab's
        // list, which throwUpCoupon uses to find the record.
        int tabIndex = 0;
        if (coupon.flag == 1) {
            tabIndex = 0;
        } else if (coupon.flag == 2) {
            tabIndex = 1;
        } else if (coupon.flag == 3 || coupon.flag == 4) {
            tabIndex = 2;
        }
        ((CouponListFragment) getSupportFragmentManager().getFragments().get(tabIndex)).throwUpCoupon(position);
    }

    public void checkCoupon(CouponListBean.RecordsDTO coupon, int position) {
        // Same mapping again; the fragment needs only the record to open its detail screen.
        int tabIndex = 0;
        if (coupon.flag == 1) {
            tabIndex = 0;
        } else if (coupon.flag == 2) {
            tabIndex = 1;
        } else if (coupon.flag == 3 || coupon.flag == 4) {
            tabIndex = 2;
        }
        ((CouponListFragment) getSupportFragmentManager().getFragments().get(tabIndex)).checkCoupon(coupon);
    }

    /**
     * The list fragment copies only type into its arguments.
     */
    public class CouponTabBean implements Serializable {
        public String name;
        public int type;
    }
}
