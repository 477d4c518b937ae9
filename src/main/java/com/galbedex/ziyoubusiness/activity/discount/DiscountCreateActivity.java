/*
 * Screen for creating or editing a time-limited discount activity. onCreate reads the passed
 * activity record, a mode flag and an optional product id, then may fetch that product or the
 * activity's details to fill the form. The products list is shared by the product fetch, the
 * detail fetch and the goods-selection result, and saveDiscount reads it when saving. The start
 * and end time labels are both what the user sees and the source of the times that are saved;
 * selectTime checks each one against the other. saveDiscount checks the fields in a fixed order,
 * posts to the create or update URL, and closes the screen on success.
 */
package com.galbedex.ziyoubusiness.activity.discount;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.kongzue.dialog.util.DialogSettings;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.request.RequestDiscountEdit;
import com.galbedex.common.net.model.response.DiscountInfoBean;
import com.galbedex.common.net.model.response.DiscountListBean;
import com.galbedex.common.net.model.response.ResponseGoodsBean;
import com.galbedex.common.utils.HttpManager;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.TimeUtils;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityDiscountCreateBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jaaksi.pickerview.dialog.DefaultPickerDialog;
import org.jaaksi.pickerview.picker.TimePicker;

public class DiscountCreateActivity extends BaseNetActivity {
    private ActivityDiscountCreateBinding binding;
    private ViewToolbarBinding toolbarBinding;
    /**
     * Request code used to open goods selection; onActivityResult matches on it to accept the
     * returned list.
     */
    public static final int REQUEST_DISCOUNT_SELECT_GOODS = 121;
    /**
     * Activity passed under "PASS_DATA", or null when there is none; its code keys both the detail
     * fetch and the update request.
     */
    private DiscountListBean.RecordsDTO record;
    /**
     * From "PASS_FLAG", defaulting to 0; with 1 the detail fetch fills products and times and the
     * save goes to the update URL with the record's code, otherwise only the name is copied and a
     * new activity is created.
     */
    private int flag;
    private String goodsIds = "";
    private TimePicker mTimePicker;
    /**
     * Selected goods; the detail fetch and the selection result replace its contents, while
     * getProductInfo appends one item.
     */
    private List<ResponseGoodsBean.Records> products = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogSettings.style is a static field, so this sets the style for every dialog shown
        // after this point, not just this screen's.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        binding = ActivityDiscountCreateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        record = (DiscountListBean.RecordsDTO) getIntent().getSerializableExtra("PASS_DATA");
        flag = getIntent().getIntExtra("PASS_FLAG", 0);
        String productsId = getIntent().getStringExtra("productsId");
        // Only when the caller passed a product id is that product fetched and counted as already
        // selected.
        if (!TextUtils.isEmpty(productsId)) {
            getProductInfo(productsId);
        }
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.ivBack.setOnClickListener(view -> finish());
        toolbarBinding.tvTitle.setText("添加限时折扣");
        if (record != null) {
            getDiscountDetail();
        }
        binding.tvSelectGoods.setOnClickListener(v -> {
            // Hands over the mode, the record and the current selection so the picker starts from
            // them; the chosen list comes back through onActivityResult.
            RouteUtil.Discount.forwardDiscountGoods(flag, record, products, this, REQUEST_DISCOUNT_SELECT_GOODS);
        });
        binding.tvSaveDiscount.setOnClickListener(v -> {
            saveDiscount();
        });
        // 0 selects the start field and 1 the end field in selectTime.
        binding.tvDiscountStartTime.setOnClickListener(v -> {
            selectTime(0);
        });
        binding.tvDiscountEndTime.setOnClickListener(v -> {
            selectTime(1);
        });
    }


    private void getProductInfo(String productsId) {
        // The loading dialog is closed in onFinish.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("productId", productsId);
        HttpManager.getProductByID(params, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String tag, BaseNetModel baseNetModel) {
                ResponseGoodsBean.Records dto = (ResponseGoodsBean.Records) baseNetModel.getData();
                products.add(dto);
                binding.tvSelectGoods.setText("最多100件,已选"+products.size()+"件");
            }

            @Override
            public void onFinish() {
                dismissDialog();
            }
        });
    }

    /**
     * 选择时间
     * type 0=开始时间 1=结束时间
     */
    private void selectTime(int type) {
        // Builds a new picker on each click, limited from the current time to 365 days after it;
        // the callback accepts a date only if it keeps start strictly before end when the other
        // field is already set.
        mTimePicker = new TimePicker.Builder(this, 31, (picker, date) -> {
            if (type == 0) {
                // The text is parsed with the same DEFAULT_NOSECOND_FORMAT used to write it, so
                // the label round-trips to milliseconds.
                String date1 = binding.tvDiscountEndTime.getText().toString().trim();
                if (!TextUtils.isEmpty(date1)) {
                    // 已选结束时间的时间戳
                    long endTime = TimeUtils.string2Millis(date1, TimeUtils.DEFAULT_NOSECOND_FORMAT);
                    // The comparison is strict: with end at 10:30, choosing 10:30 as start shows
                    // the toast and leaves the start field unchanged.
                    if (endTime > date.getTime()) {
                        binding.tvDiscountStartTime.setText(TimeUtils.date2String(date, TimeUtils.DEFAULT_NOSECOND_FORMAT));
                    } else {
                        ToastUtils.show(DiscountCreateActivity.this, "开始时间不应大于结束时间！");
                    }
                } else {
                    binding.tvDiscountStartTime.setText(TimeUtils.date2String(date, TimeUtils.DEFAULT_NOSECOND_FORMAT));
                }
            } else {
                // Same check mirrored: an end date is taken only if it is later than the start
                // already chosen.
                String date2 = binding.tvDiscountStartTime.getText().toString().trim();
                if (!TextUtils.isEmpty(date2)) {
                    // 已选开始时间的时间戳
                    long startTime = TimeUtils.string2Millis(date2, TimeUtils.DEFAULT_NOSECOND_FORMAT);
                    if (startTime < date.getTime()) {
                        binding.tvDiscountEndTime.setText(TimeUtils.date2String(date, TimeUtils.DEFAULT_NOSECOND_FORMAT));
                    } else {
                        ToastUtils.show(DiscountCreateActivity.this, "结束时间不应小于开始时间！");
                    }
                } else {
                    binding.tvDiscountEndTime.setText(TimeUtils.date2String(date, TimeUtils.DEFAULT_NOSECOND_FORMAT));
                }
            }
        })
                .setRangDate(TimeUtils.getNowMills(), TimeUtils.addDayForLong(TimeUtils.date2String(new Date(), TimeUtils.DEFAULT_NOSECOND_FORMAT), 365, TimeUtils.DEFAULT_NOSECOND_FORMAT))
                .setTimeMinuteOffset(1)
                .setFormatter(new TimePicker.DefaultFormatter() {
                    // Column types 1 and 2 get year and month suffixes, so a month value of 5
                    // shows as 5月; every other column uses the default format.
                    @Override
                    public CharSequence format(TimePicker picker, int type, int posInType, long value) {
                        // 1=年 2=月
                        if (type == 1)
                            return value + "年";
                        if (type == 2)
                            return String.format("%d月", value);

                        return super.format(picker, type, posInType, value);
                    }
                }).create();
        ((DefaultPickerDialog) mTimePicker.dialog()).getTitleView().setText("请选择时间");
        mTimePicker.show();
    }


    /**
     * Only called when record is non-null, because it reads record.code; onFinish does nothing, so
     * there is no loading dialog here.
     */
    private void getDiscountDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("code", record.code);
        addDisposable(ApiManager.getInstance().get(DiscountInfoBean.class, "/api-order/v3/merchant/activity/copy", params, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String tag, BaseNetModel netModel) {
                DiscountInfoBean model = (DiscountInfoBean) netModel.getData();
                // In edit mode the server's goods and times replace the form's values; in create
                // mode only the activity name is copied.
                if (flag == 1) {
                    products.clear();
                    products.addAll(model.products);
                    binding.tvSelectGoods.setText("最多100件,已选" + products.size() + "件");
                    // Times are shown as the server's strings; saveDiscount later parses them with
                    // DEFAULT_NOSECOND_FORMAT, so saving depends on them matching that pattern.
                    binding.tvDiscountStartTime.setText(model.activityStartTime);
                    binding.tvDiscountEndTime.setText(model.activityEndTime);
                }
                binding.etDiscountName.setText(model.activityName);
            }

            @Override
            public void onFinish() {

            }
        }));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unrelated result leaves products as they were.
        if (requestCode == REQUEST_DISCOUNT_SELECT_GOODS) {
            if (RESULT_OK == resultCode) {
                // The returned list replaces the selection entirely rather than merging with it.
                products.clear();
                List<ResponseGoodsBean.Records> result = (List<ResponseGoodsBean.Records>) data.getSerializableExtra("PASS_DATA");
                products.addAll(result);
                binding.tvSelectGoods.setText("最多10件，已选" + products.size() + "件");
            }
        }
    }

    /**
     * Checks name, start time, end time and goods in that order; the first missing one shows a
     * toast and stops, so no request is sent.
     */
    private void saveDiscount() {
        RequestDiscountEdit requestDiscountEdit = new RequestDiscountEdit();
        String name = binding.etDiscountName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(DiscountCreateActivity.this, "请先输入折扣名称！");
            return;
        }
        requestDiscountEdit.activityName = name;

        String startTime = binding.tvDiscountStartTime.getText().toString().trim();
        if (TextUtils.isEmpty(startTime)) {
            ToastUtils.show(DiscountCreateActivity.this, "请先选择开始时间！");
            return;
        }
        // The label is converted to epoch milliseconds for the request, e.g. a start label set
        // from the picker becomes its getTime() value.
        requestDiscountEdit.activityStartTime = TimeUtils.string2Date(startTime, TimeUtils.DEFAULT_NOSECOND_FORMAT).getTime();

        String endTime = binding.tvDiscountEndTime.getText().toString().trim();
        if (TextUtils.isEmpty(endTime)) {
            ToastUtils.show(DiscountCreateActivity.this, "请先选择结束时间！");
            return;
        }
        requestDiscountEdit.activityEndTime = TimeUtils.string2Date(endTime, TimeUtils.DEFAULT_NOSECOND_FORMAT).getTime();

        if (products.size() == 0) {
            ToastUtils.show(DiscountCreateActivity.this, "请先选择商品！");
            return;
        }
        requestDiscountEdit.products = products;
        // In edit mode record must be non-null, since its code identifies the activity to update.
        if (flag == 1) {//修改
            requestDiscountEdit.code = record.code;
        }

        // Flag 0 posts to the create endpoint; any other value posts to the product update
        // endpoint.
        String url = (flag == 0 ? "/api-order/v3/merchant/activity/create" : "/api-order/v3/merchant/activity/product/update");//0是新建促销，1是编辑促销

        addDisposable(ApiManager.getInstance().post(String.class, url, requestDiscountEdit, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String tag, BaseNetModel netModel) {
                // Shows the server's message and closes; onFinish is empty, so on failure the form
                // stays open with its input.
                ToastUtils.show(DiscountCreateActivity.this, netModel.getMessage());
                finish();
            }

            @Override
            public void onFinish() {

            }
        }));
    }
}
