/*
 * Shows one delivery task in detail: it reads an order number from the launching intent, asks the
 * server for that task's info each time the screen resumes, and fills the layout from the reply.
 * onSuccess matches the request path and passes the data to showUI, which sets the texts and wires
 * click handlers to phone the recipient or rider or to open the order detail screen. Phone calls
 * go through call, which skips empty numbers.
 */
package com.galbedex.ziyoubusiness.activity.deliveryTask;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galbedex.ziyoubusiness.activity.deliveryOrder.DeliveryOrderDetailActivity;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.response.ResponseTakDetail;
import com.galbedex.common.utils.PhoneUtil;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityTaskDetailBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarRightBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * 配送详情页
 */
public class DeliveryTaskDetailActivity extends BaseNetActivity implements IBaseHttpCallBack {

  private ActivityTaskDetailBinding binding;

  private ViewToolbarRightBinding viewToolbarRightBinding;

  private String sn;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // sn may be null when the extra is missing; it is sent as orderSn without any check.
    sn = getIntent().getStringExtra("PASS_DATA");
    View inflate = View.inflate(this, R.layout.activity_task_detail, null);

    // The toolbar is bound from the inflated tree before setContentView; the full layout is bound
    // afterwards from the same view.
    viewToolbarRightBinding = ViewToolbarRightBinding.bind(inflate.findViewById(R.id.rl_toolbar_right));
    viewToolbarRightBinding.tvTitle.setText("配送详情");
    viewToolbarRightBinding.ivBack.setOnClickListener(v -> finish());
    viewToolbarRightBinding.ivRightBtn.setVisibility(View.GONE);
    setContentView(inflate);
    binding = ActivityTaskDetailBinding.bind(inflate);
  }

  @Override protected void onResume() {
    super.onResume();

    // Fetching here rather than in onCreate reloads the task whenever the screen comes back to the
    // foreground, for example after returning from the order detail screen.
    getOrderDetail();
  }

  private void getOrderDetail() {
    Map<String, Object> map = new HashMap<>();
    map.put("orderSn", sn);
    // The response is parsed as ResponseTakDetail and handed back to onSuccess together with this
    // same path string, which is how onSuccess recognises it.
    addDisposable(ApiManager.getInstance().get(ResponseTakDetail.class,
        "/api-order/v3/merchant/order/task/info", map, this));
  }

  @Override public void onSuccess(String route, BaseNetModel responseData) {
    // Only the task info path is handled; any other route is ignored.
    if ("/api-order/v3/merchant/order/task/info".equals(route)) {
      showUI((ResponseTakDetail) responseData.getData());
    }
  }

  private void showUI(ResponseTakDetail bean) {
    // 配送状态
    binding.tvDeliveryStatus.setText(bean.flagName);

    // 配送物品
    binding.tvDeliveryGoods.setText(bean.productInfo);

    // 寄件人信息
    binding.tvSendAddress.setText(bean.pickupAddress);
    binding.tvSendPeople.setText(bean.pickupName);
    binding.tvSendPhone.setText(bean.pickupPhone);

    // 收件人信息
    binding.tvReciverAddress.setText(bean.arriveAddress);
    binding.tvReciverPeople.setText(bean.arriveName);
    binding.tvReciverPhone.setText(bean.arrivePhone);

    // Price and distance are joined by string concatenation, so a null field shows as the text
    // null, e.g. ¥null.
    binding.tvTotalFee.setText("¥" + bean.price);
    binding.tvDistance.setText(bean.distance + "公里");
    binding.tvArralTime.setText(bean.acceptTime);
    binding.ivTakePhone.setOnClickListener(v -> {
      call(bean.arrivePhone);
    });

    // 配送费
    binding.tvTotalMoney.setText("¥" + bean.price);

    // 骑手信息
    binding.tvRiderName.setText(bean.riderName);
    binding.tvAcceptTime.setText(bean.acceptTime);
    binding.ivCallRider.setOnClickListener(v -> {
      call(bean.riderPhone);
    });
    binding.ivTakePhone.setOnClickListener(v -> {
      call(bean.arrivePhone);
    });
    // 查看详情
    binding.tvCheckDetail.setOnClickListener(v -> {
      // The order detail screen gets the orderSn from the response, not the sn this screen was
      // opened with.
      Intent intent = new Intent(this, DeliveryOrderDetailActivity.class);
      intent.putExtra("PASS_DATA", bean.orderSn);
      startActivity(intent);
    });
  }

  /**
   * TextUtils.isEmpty is true for both null and empty strings, so a task without a phone number
   * makes the tap do nothing.
   */
  private void call(String phone) {
    if (!TextUtils.isEmpty(phone)) {
      PhoneUtil.callPhone(phone);
    }
  }

  /**
   * 复制内容到剪切板
   */
  public void copyContentToClipboard(String copyStr, Context context) {
    // Replaces the primary clip with copyStr as plain text under an empty label, and shows the
    // toast on this activity whichever context is passed.
    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    // 创建一个新的text类型的ClipData（剪切板数据）对象
    ClipData mClipData = ClipData.newPlainText("", copyStr);
    // 设置剪切板的主要数据对象
    cmb.setPrimaryClip(mClipData);
    ToastUtils.show(this, "复制成功！");
  }

  /**
   * Nothing runs when a request ends; the detail screen has no refresh indicator to close.
   */
  @Override public void onFinish() {
  }
}
