/*
 * Fills one row of the delivery task list from a task record: sequence number, status text derived
 * from flag, creation time, and the pickup and arrival addresses, names and phones. HOLDER_CREATOR
 * gives two ways to build a holder, by inflating holder_task_item into a parent or by wrapping an
 * existing item view.
 */
package com.galbedex.ziyoubusiness.activity.deliveryTask;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galbedex.common.net.model.beans.DeliveryTaskListVo;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderTaskItemBinding;

public class DeliveryTaskHolder extends CommonViewHolder<DeliveryTaskListVo.Records> {

  /**
   * The first method inflates a new row from the parent's context; the second wraps a view that
   * already exists.
   */
  public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator <DeliveryTaskHolder>() {
    @Override
    public DeliveryTaskHolder createByViewGroupAndType(ViewGroup parent, int type) {
      return new DeliveryTaskHolder(parent.getContext(), parent);
    }

    @Override
    public DeliveryTaskHolder createByViewGroupAndType(View itemView, boolean isList) {
      return new DeliveryTaskHolder(itemView, isList);
    }
  };

  private HolderTaskItemBinding binding;

  public DeliveryTaskHolder(Context context, ViewGroup parent) {
    super(context, parent, R.layout.holder_task_item);
    // Binding is taken from itemView after the base constructor has inflated the row layout.
    binding = HolderTaskItemBinding.bind(itemView);
  }

  public DeliveryTaskHolder(View itemView, boolean isList) {
    super(itemView, isList);
  }

  @Override
  public void bindData(DeliveryTaskListVo.Records item, int position) {
    // orderSeq
    if (item.orderSeq > 0) {
      binding.tvDeliveryNum.setText("#" + item.orderSeq);
    } else {
      binding.tvDeliveryNum.setText("");
    }

    // flag
    if (item.flag == 0) {
      binding.tvOrderStatus.setText("待接单");
    } else if (item.flag == 1) {
      binding.tvOrderStatus.setText("待取货");
    } else if (item.flag == 2) {
      binding.tvOrderStatus.setText("配送中");
    } else if (item.flag == 3) {
      binding.tvOrderStatus.setText("已完成");
    } else if (item.flag == 99) {
      binding.tvOrderStatus.setText("已关闭");
    }
    // createTime
    binding.tvOrderTime.setText(item.createTime);
    // arriveAddress
    binding.tvReciverAddress.setText(item.arriveAddress);
    // arriveName
    binding.tvReciverPeople.setText(item.arriveName);
    // arrivePhone
    binding.tvReciverPhone.setText(item.arrivePhone);
    // pickupAddress
    binding.tvSendAddress.setText(item.pickupAddress);
    // pickupName
    binding.tvSendPeople.setText(item.pickupName);
    // pickupPhone
    binding.tvSendPhone.setText(item.pickupPhone);
  }
}
