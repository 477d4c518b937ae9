/*
 * Binds the holder_task_item layout, a LinearLayout root with nine required TextViews, to a typed
 * wrapper so an item can be filled without repeated lookups. Both inflate overloads end in bind
 * after an optional attach to the given parent. bind resolves the nine IDs one by one in a nested
 * chain and constructs the binding only at the innermost level, where every lookup has succeeded.
 * Any null lookup drops out of the chain to a single throw that names the ID being checked when
 * the chain stopped.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class HolderTaskItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvDeliveryNum;
    public final TextView tvOrderStatus;
    public final TextView tvOrderTime;
    public final TextView tvReciverAddress;
    public final TextView tvReciverPeople;
    public final TextView tvReciverPhone;
    public final TextView tvSendAddress;
    public final TextView tvSendPeople;
    public final TextView tvSendPhone;
    /**
     * All nine parameters are TextViews, so the compiler cannot catch a mismatch between the call
     * in bind and this parameter list. The two must keep the same order, or sender and receiver
     * fields would silently show each other's views.
     */
    private HolderTaskItemBinding(LinearLayout rootView, TextView tvDeliveryNum, TextView tvOrderStatus, TextView tvOrderTime, TextView tvReciverAddress, TextView tvReciverPeople, TextView tvReciverPhone, TextView tvSendAddress, TextView tvSendPeople, TextView tvSendPhone) {
        this.rootView = rootView;
        this.tvDeliveryNum = tvDeliveryNum;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderTime = tvOrderTime;
        this.tvReciverAddress = tvReciverAddress;
        this.tvReciverPeople = tvReciverPeople;
        this.tvReciverPhone = tvReciverPhone;
        this.tvSendAddress = tvSendAddress;
        this.tvSendPeople = tvSendPeople;
        this.tvSendPhone = tvSendPhone;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HolderTaskItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z false, the returned binding's root has no parent and the caller must add it itself.
     * With z true, addView runs before bind, so a failed binding still leaves the view in
     * viewGroup.
     */
    public static HolderTaskItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.holder_task_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static HolderTaskItemBinding bind(View view) {
        // i follows the lookup order: delivery number, status, time, the three receiver views,
        // then the three sender views. If the first five exist but tv_reciver_phone does not, i
        // holds that ID when the throw runs, and the later sender IDs are never looked up.
        int i = R.id.tv_delivery_num;
        TextView tvDeliveryNum = (TextView) ViewBindings.findChildViewById(view, R.id.tv_delivery_num);
        if (tvDeliveryNum != null) {
            i = R.id.tv_order_status;
            TextView tvOrderStatus = (TextView) ViewBindings.findChildViewById(view, R.id.tv_order_status);
            if (tvOrderStatus != null) {
                i = R.id.tv_order_time;
                TextView tvOrderTime = (TextView) ViewBindings.findChildViewById(view, R.id.tv_order_time);
                if (tvOrderTime != null) {
                    i = R.id.tv_reciver_address;
                    TextView tvReciverAddress = (TextView) ViewBindings.findChildViewById(view, R.id.tv_reciver_address);
                    if (tvReciverAddress != null) {
                        i = R.id.tv_reciver_people;
                        TextView tvReciverPeople = (TextView) ViewBindings.findChildViewById(view, R.id.tv_reciver_people);
                        if (tvReciverPeople != null) {
                            i = R.id.tv_reciver_phone;
                            TextView tvReciverPhone = (TextView) ViewBindings.findChildViewById(view, R.id.tv_reciver_phone);
                            if (tvReciverPhone != null) {
                                i = R.id.tv_send_address;
                                TextView tvSendAddress = (TextView) ViewBindings.findChildViewById(view, R.id.tv_send_address);
                                if (tvSendAddress != null) {
                                    i = R.id.tv_send_people;
                                    TextView tvSendPeople = (TextView) ViewBindings.findChildViewById(view, R.id.tv_send_people);
                                    if (tvSendPeople != null) {
                                        i = R.id.tv_send_phone;
                                        TextView tvSendPhone = (TextView) ViewBindings.findChildViewById(view, R.id.tv_send_phone);
                                        if (tvSendPhone != null) {
                                            // This return is the only successful exit, reached
                                            // after nine non-null checks. The root cast to
                                            // LinearLayout can still throw ClassCastException if
                                            // the layout root is another type.
                                            return new HolderTaskItemBinding((LinearLayout) view, tvDeliveryNum, tvOrderStatus, tvOrderTime, tvReciverAddress, tvReciverPeople, tvReciverPhone, tvSendAddress, tvSendPeople, tvSendPhone);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID in i back into its resource name for the message.
        // It is only reached after a failed lookup, so i always holds an ID from this layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
