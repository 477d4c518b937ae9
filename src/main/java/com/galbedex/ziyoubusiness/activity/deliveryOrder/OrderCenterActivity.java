/*
 * Hosts two order lists in one container and swaps between them with a radio group: ordinary
 * orders in an OrderListFragment and pre-orders in a PreOrderListFragment. Both are built in
 * onCreate from the launching intent. The radio group's listener shows the matching toolbar
 * controls and then calls switchFragment, which hides the visible fragment and shows or adds the
 * other, so each keeps its state. The order list calls back into showDateView to colour the date
 * control, and operationOrder routes an action to one list by order type.
 */
package com.galbedex.ziyoubusiness.activity.deliveryOrder;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.deliveryOrder.fragment.OrderListFragment;
import com.galbedex.ziyoubusiness.activity.deliveryOrder.fragment.PreOrderListFragment;
import com.galbedex.ziyoubusiness.databinding.ActivityOrderCenterBinding;

public class OrderCenterActivity extends BaseNetActivity {

    private ActivityOrderCenterBinding binding;

    private OrderListFragment orderListFragment;
    private PreOrderListFragment preOrderListFragment;
    /**
     * Shared by every switchFragment call.
     */
    private FragmentManager fragmentManager=getSupportFragmentManager();
    /**
     * The fragment now shown in fl_order_content; null until the first switch, which is why that
     * case adds without hiding anything.
     */
    private Fragment mFragment;
    private int orderType=0;//0为正常订单  1为预定单
    private int orderStatus;
    private boolean isToday=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivBack.setOnClickListener(l -> finish());


        binding.tvSettingPredatemine.setVisibility(View.GONE);

        orderType = getIntent().getIntExtra("EXTRA_DATA", 0);

        orderStatus = getIntent().getIntExtra("PASS_DATA", 0);

        isToday = getIntent().getBooleanExtra("PASS_BOOLEAN",false);



        // The ordinary list gets the opening tab and today-only flag from the intent; the
        // pre-order list always starts on tab 0.
        if (orderListFragment == null)
            orderListFragment = new OrderListFragment(orderStatus,"",isToday);

        if (preOrderListFragment == null) {
            preOrderListFragment = new PreOrderListFragment(0);
        }

        // Set before the check call below, so that first check already fires this listener and
        // puts a fragment on screen.
        binding.rgOrderType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_order) {
                // hide settingPredateMine and show selectDate
                binding.tvSettingPredatemine.setVisibility(View.GONE);
                binding.tvSelectKey.setVisibility(View.VISIBLE);
                // to search
                binding.ivToSearch.setVisibility(View.VISIBLE);


                switchFragment(orderListFragment);
            } else if (checkedId == R.id.rb_pre_order) {
                // show settingPredateMine and hide selectDate
                binding.tvSettingPredatemine.setVisibility(View.VISIBLE);
                binding.tvSelectKey.setVisibility(View.GONE);

                // to search
                binding.ivToSearch.setVisibility(View.GONE);

                switchFragment(preOrderListFragment);
            }

        });

        // 0 opens ordinary orders; any other value opens pre-orders.
        binding.rgOrderType.check(orderType == 0 ? R.id.rb_order : R.id.rb_pre_order);

        // Shows or hides the order list's date-range panel.
        binding.tvSelectKey.setOnClickListener(
                v -> orderListFragment.showOrHideTime());

        binding.ivToSearch.setOnClickListener(view -> RouteUtil.forwardOrderSearch());

        binding.tvSettingPredatemine.setOnClickListener(v -> RouteUtil.forwardPredatemineSetting());


    }

    /**
     * Does nothing when the target is already shown. Fragments are hidden rather than removed, so
     * a list scrolled or filtered once stays that way when the user switches back to it.
     */
    public void switchFragment(Fragment to) {
        if (to != mFragment) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (to.isAdded()) {
                transaction.hide(mFragment).show(to).commit();
            } else {
                if (mFragment == null) {
                    transaction.add(R.id.fl_order_content, to).commit();
                } else {
                    transaction.hide(mFragment).add(R.id.fl_order_content, to).commit();
                }
            }

            mFragment=to;
        }
    }


    /**
     * True gives red text and a red icon, which the order list passes when both dates are filled;
     * false restores the dark text and plain icon. Bounds are set on each drawable because
     * setCompoundDrawables draws with the bounds it is given.
     */
    public void showDateView(boolean isColor) {
        if (isColor) {
            binding.tvSelectKey.setTextColor(getResources().getColor(R.color.red_FF3B30));
            binding.tvSelectKey.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.dp_2));
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_select_key_red);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvSelectKey.setCompoundDrawables(null, null, drawable, null);
        } else {
            binding.tvSelectKey.setTextColor(getResources().getColor(R.color.black_333));
            binding.tvSelectKey.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.dp_2));
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_select_key);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvSelectKey.setCompoundDrawables(null, null, drawable, null);
        }
    }




    // 按订单类型交给对应的列表处理：0为正常订单  1为预定单
    public void operationOrder(int tabIndex, int operation, int itemPosition, int orderType) {
        // Any order type other than 0 or 1 is ignored.
        if (orderType == 0){
            orderListFragment.operationOrder(tabIndex,operation,itemPosition);
        }else if (orderType == 1){
            preOrderListFragment.operationOrder(tabIndex,operation,itemPosition);
        }
    }
}
