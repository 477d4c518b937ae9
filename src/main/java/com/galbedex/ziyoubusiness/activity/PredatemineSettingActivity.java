/*
 * Lets a merchant turn reservation orders on or off and choose when customers may order, which
 * days the delivery window spans and when receipts print, then saves these settings to the server.
 * onCreate fills the two-level day lists, requests the shop's current settings and builds the day
 * picker from those lists. The server response, the two bottom-sheet dialogs and the picker each
 * write the chosen values into the reserveType, firstDay/secondDay and reservePrintType fields and
 * mirror them in the page's text views. savePreDateMineSetting reads those fields back, refuses to
 * send while any is unset and the switch is on, and closes the page after a successful save.
 */
package com.galbedex.ziyoubusiness.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.TimePickerBean;
import com.galbedex.common.net.model.response.ReserveInfo;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityPredatemineSettingBinding;
import com.galbedex.ziyoubusiness.databinding.DialogPredatemineOrderBinding;
import com.galbedex.ziyoubusiness.databinding.DialogReceiptPrintBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 预订单设置
 */
public class PredatemineSettingActivity extends BaseNetActivity {
    private ActivityPredatemineSettingBinding binding;

    private ViewToolbarBinding viewToolbarBinding;
    private OptionsPickerView pvOptions;
    /**
     * First picker column holds the start day; after setData each entry's value 0 to 2 also equals
     * its index.
     */
    private List<TimePickerBean> firstLevelList = new ArrayList<>();
    /**
     * Second picker column, one list per first-level entry at the same index; each list holds only
     * days not earlier than that start day, so the chosen end can never come before the start.
     */
    private ArrayList<ArrayList<TimePickerBean>> options2Items = new ArrayList<>();
    //预订单小票时机
    private int reservePrintType = 0;
    //预订单下单时间 0：未选择，1：全天均支持，2:仅支持营业时间
    private int reserveType = 0;
    //是否支持预订单，0:不支持，1:支持
    private int reserveFlag = 0;
    /**
     * Chosen start and end of the delivery window; null until the server response or the picker
     * sets them, and save refuses to send while either is null with the switch on.
     */
    public TimePickerBean firstDay;
    public TimePickerBean secondDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPredatemineSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // setData must run before the picker is built and before the server response is parsed,
        // since both index into firstLevelList and options2Items.
        setData();
        getReserveInfo();
        // The picker's initial selection is read from firstDay and secondDay as they stand when
        // this runs.
        initTimePicker();
        viewToolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        viewToolbarBinding.tvTitle.setText("预订单设置");
        viewToolbarBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvPredatemineSupportDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertSupportDate();
            }
        });
        binding.tvPredatemineSupportTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertSupportTime();
            }
        });
        binding.tvReceiptPrintTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertPrintTime();
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePreDateMineSetting();
            }
        });
        // Only shows or hides the settings panel; the values chosen in the panel stay in the
        // fields, and save decides by the switch's own checked state.
        binding.switchPredetermine.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.llPreSetting.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                reserveFlag = isChecked ? 1 : 0;
            }
        });
    }

    /**
     * 预订单页面信息
     */
    private void getReserveInfo() {
        // The progress dialog shown here is closed in onFinish.
        showDialog();
        addDisposable(ApiManager.getInstance().get(ReserveInfo.class, "/api-order/v3/merchant/shop/getShopReserveInfo", new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String apiName, BaseNetModel baseNetModel) {
                ReserveInfo reserveInfo = (ReserveInfo) baseNetModel.getData();
                if (reserveInfo == null) {
                    return;
                }
                // setChecked fires the switch listener above when the state actually changes;
                // visibility is also set directly so the panel matches when the state is unchanged
                // and the listener does not fire.
                binding.switchPredetermine.setChecked(reserveInfo.reserveFlag == 1);
                binding.llPreSetting.setVisibility(reserveInfo.reserveFlag == 1 ? View.VISIBLE : View.GONE);
                if (reserveInfo.reserveType != null) {
                    // Any non-null reserveType other than 1 is labelled as business hours only,
                    // while the raw value is stored as it came.
                    binding.tvPredatemineSupportDate.setText(reserveInfo.reserveType == 1 ? "全天均支持" : "仅支持营业时间");
                    reserveType = reserveInfo.reserveType;
                    binding.tvPreTimeDesc.setText(reserveInfo.reserveType == 1 ? "顾客可以在任意时间下营业时间内送达的预订单" : "顾客可在营业时间内下营业时间内送达的预订单");
                }
                // reserveDay is expected as "start,end" day values, the form save sends. For "1,2"
                // the start matches firstLevelList index 1, options2Items.get(1) then holds values
                // 1 and 2, so the end matches its index 1 and the label reads "明天（第1天）-后天（第2天）".
                if (!TextUtils.isEmpty(reserveInfo.reserveDay)) {
                    String[] reserveDays = reserveInfo.reserveDay.split(",");
                    if (reserveDays.length > 1) {
                        for (int j = 0; j < firstLevelList.size(); j++) {
                            // Values are compared as strings because the split parts are strings;
                            // a part with spaces or other text never matches and leaves firstDay
                            // and secondDay unchanged.
                            if (String.valueOf(firstLevelList.get(j).value).equals(reserveDays[0])) {
                                for (int i = 0; i < options2Items.get(j).size(); i++) {
                                    if (String.valueOf(options2Items.get(j).get(i).value).equals(reserveDays[1])) {
                                        firstDay = new TimePickerBean(firstLevelList.get(j).title, firstLevelList.get(j).value);
                                        secondDay = new TimePickerBean(options2Items.get(j).get(i).title, options2Items.get(j).get(i).value);
                                        binding.tvPredatemineSupportTime.setText(firstDay.title + "-" + secondDay.title);
                                        break;
                                    }
                                }
                                // Stops at the first matching start day even when no end day
                                // matched, in which case firstDay and secondDay keep their
                                // previous values.
                                break;
                            }
                        }
                    }
                }
                if (reserveInfo != null) {
                    // A print type of 1 shows the accept-only text; every other value, 0 included,
                    // shows the accept-and-prepare text, while the raw value goes into
                    // reservePrintType.
                    binding.tvReceiptPrintTime.setText(reserveInfo.reservePrintType == 1 ? "仅接单时打印" : "接单和提醒备餐时均打印");
                    reservePrintType = reserveInfo.reservePrintType;
                }
            }

            @Override
            public void onFinish() {
                dismissDialog();
            }
        }));
    }

    /**
     * 初始化下拉选择
     */
    private void initTimePicker() {
        // With no day chosen yet, both columns open on their first row.
        int firstVal = 0;
        int secondVal = 0;
        if (firstDay != null) {
            firstVal = firstDay.value;
        }
        if (secondDay != null) {
            secondVal = secondDay.value;
        }
        // On confirm, the selected positions index straight into the lists given to setPicker, and
        // those list entries are stored as firstDay and secondDay. This label joins the two titles
        // with a comma, whereas the server-restored label uses a dash.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String
                        supportTimeText = firstLevelList.get(options1).title
                        + ","
                        + options2Items.get(options1).get(options2).title;
                Toast.makeText(PredatemineSettingActivity.this, supportTimeText, Toast.LENGTH_SHORT).show();
                binding.tvPredatemineSupportTime.setText(supportTimeText);
                firstDay = firstLevelList.get(options1);
                secondDay = options2Items.get(options1).get(options2);
            }
        })
                .setTitleText("可送达时间选择")
                .setContentTextSize(18)//设置滚轮文字大小
                .setDividerColor(0xFFCCCCCC)//设置横竖分割线的颜色
                .setSelectOptions(firstVal, secondVal)//设置选中项
                .setBgColor(0xFFFFFFFF)
                .setTitleBgColor(0xFFFFFFFF)
                .setTitleColor(0xFF000000)
                .setCancelColor(0xFF888888)
                .setSubmitColor(0xFF000000)
                .setTextColorCenter(0xFF000000)
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabels("", "", "")
                .setOutSideColor(0x99999999)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                }).build();

        // Pairs each first-level position with the options2Items list at the same index, so the
        // second column follows the chosen start day.
        pvOptions.setPicker(firstLevelList, options2Items);//二级选择器

    }

    /**
     * 设置一级选择内容
     */
    private void setData() {
        // Each value matches the day offset named in its title.
        firstLevelList.add(new TimePickerBean("今天（第0天）", 0));
        firstLevelList.add(new TimePickerBean("明天（第1天）", 1));
        firstLevelList.add(new TimePickerBean("后天（第2天）", 2));
        // For start day d the end-day list holds d through 2: three entries for today, two for
        // tomorrow, one for the day after.
        ArrayList<TimePickerBean> options2Items_01 = new ArrayList<>();
        options2Items_01.add(new TimePickerBean("今天（第0天）", 0));
        options2Items_01.add(new TimePickerBean("明天（第1天）", 1));
        options2Items_01.add(new TimePickerBean("后天（第2天）", 2));
        ArrayList<TimePickerBean> options2Items_02 = new ArrayList<>();
        options2Items_02.add(new TimePickerBean("明天（第1天）", 1));
        options2Items_02.add(new TimePickerBean("后天（第2天）", 2));
        ArrayList<TimePickerBean> options2Items_03 = new ArrayList<>();
        options2Items_03.add(new TimePickerBean("后天（第2天）", 2));
        options2Items.add(options2Items_01);
        options2Items.add(options2Items_02);
        options2Items.add(options2Items_03);

    }

    /**
     * 保存预订单设置
     */
    private void savePreDateMineSetting() {
        // Each early return below closes this dialog itself, because no request is made and so no
        // onFinish runs.
        showDialog();
        ReserveInfo reserveInfo = new ReserveInfo();
        if (binding.switchPredetermine.isChecked()) {
            reserveInfo.reserveFlag = 1;
            // Checks run in page order (order time, delivery window, print time) and only the
            // first missing choice is reported.
            if (reserveType == 0) {
                dismissDialog();
                ToastUtils.show(PredatemineSettingActivity.this, "请选择预订单下单时间");
                return;
            }
            reserveInfo.reserveType = reserveType;
            if (firstDay == null || secondDay == null) {
                dismissDialog();
                ToastUtils.show(PredatemineSettingActivity.this, "请选择可送达时间");
                return;
            }
            // Sent as "start,end"; for example, tomorrow through the day after gives "1,2", the
            // same form getReserveInfo splits.
            reserveInfo.reserveDay = firstDay.value + "," + secondDay.value;
            if (reservePrintType == 0) {
                dismissDialog();
                ToastUtils.show(PredatemineSettingActivity.this, "请选择小票打印时机");
                return;
            }
            reserveInfo.reservePrintType = reservePrintType;
        } else {
            // With the switch off only the flag is set; the other fields of the new ReserveInfo
            // keep their defaults and the panel's choices are not sent.
            reserveInfo.reserveFlag = 0;
        }
        addDisposable(ApiManager.getInstance().post(String.class, "/api-order/v3/merchant/shop/updateShopReserveInfo", reserveInfo, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String apiName, BaseNetModel baseNetModel) {
                // Shows the server's message, then closes the page; onFinish still closes the
                // progress dialog.
                ToastUtils.show(PredatemineSettingActivity.this, baseNetModel.getMessage());
                finish();
            }

            @Override
            public void onFinish() {
                dismissDialog();
            }
        }));
    }


    /**
     * 弹出打印时机窗口
     */
    private void alertPrintTime() {
        // A new dialog and binding are built on every call, so both switches start unchecked and
        // are set from reservePrintType after show.
        BottomSheetDialog dialog = new BottomSheetDialog(this);  //自定义dialog
        DialogReceiptPrintBinding dialogPrintLayout = DialogReceiptPrintBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogPrintLayout.getRoot());
        dialogPrintLayout.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Tapping a row toggles its own switch. Selecting the accept row gives 1 and selecting the
        // prepare row gives 2, and either selection clears the other switch. Tapping the row whose
        // switch is already on clears it back to 0, which save rejects.
        dialogPrintLayout.rlAcceptPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!dialogPrintLayout.scAcceptPrint.isChecked()) {
                    dialogPrintLayout.scAcceptPrint.setCheckedSilent(true);
                    dialogPrintLayout.scReadyPrint.setCheckedSilent(false);
                    binding.tvReceiptPrintTime.setText(dialogPrintLayout.tvAcceptPrint.getText().toString().trim());
                    reservePrintType = 1;
                } else {
                    dialogPrintLayout.scAcceptPrint.setCheckedSilent(false);
                    binding.tvReceiptPrintTime.setText("");
                    reservePrintType = 0;
                }

            }
        });
        // Direct toggling of the switch uses the same mapping as the row click.
        dialogPrintLayout.scAcceptPrint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (dialogPrintLayout.scAcceptPrint.isChecked()) {
                    dialogPrintLayout.scReadyPrint.setCheckedSilent(false);
                    binding.tvReceiptPrintTime.setText(dialogPrintLayout.tvAcceptPrint.getText().toString().trim());
                    reservePrintType = 1;
                } else {
                    binding.tvReceiptPrintTime.setText("");
                    reservePrintType = 0;
                }
            }
        });
        dialogPrintLayout.rlReadyPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!dialogPrintLayout.scReadyPrint.isChecked()) {
                    dialogPrintLayout.scReadyPrint.setCheckedSilent(true);
                    dialogPrintLayout.scAcceptPrint.setCheckedSilent(false);
                    binding.tvReceiptPrintTime.setText(dialogPrintLayout.tvReadyPrint.getText().toString().trim());
                    reservePrintType = 2;
                } else {
                    dialogPrintLayout.scReadyPrint.setCheckedSilent(false);
                    binding.tvReceiptPrintTime.setText("");
                    reservePrintType = 0;
                }

            }
        });
        dialogPrintLayout.scReadyPrint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (dialogPrintLayout.scReadyPrint.isChecked()) {
                    dialogPrintLayout.scAcceptPrint.setCheckedSilent(false);
                    binding.tvReceiptPrintTime.setText(dialogPrintLayout.tvReadyPrint.getText().toString().trim());
                    reservePrintType = 2;
                } else {
                    binding.tvReceiptPrintTime.setText("");
                    reservePrintType = 0;
                }
            }
        });
        dialog.show();
        // Restores the current choice; a value other than 1 or 2 leaves both switches off.
        if (reservePrintType == 1) {
            dialogPrintLayout.scAcceptPrint.setCheckedSilent(true);
        } else if (reservePrintType == 2) {
            dialogPrintLayout.scReadyPrint.setCheckedSilent(true);
        }
    }


    /**
     * 支持时间
     */
    private void alertSupportTime() {
        // Shows the picker built once in onCreate, so its lists and confirm listener are reused
        // every time it opens.
        pvOptions.show();
    }

    /**
     * 弹出下单时间窗口
     */
    private void alertSupportDate() {
        // As with the print dialog, a new dialog and binding are built per call and the switches
        // are restored from reserveType after show.
        BottomSheetDialog dialog = new BottomSheetDialog(this);  //自定义dialog
        DialogPredatemineOrderBinding dialogLayout = DialogPredatemineOrderBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogLayout.getRoot());
        dialogLayout.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The all-day row's switch scQt maps to reserveType 1 and the rlOnlyTime row's switch
        // scYysj maps to 2; checking one clears the other, and tapping an already checked row
        // clears it back to 0.
        dialogLayout.rlAllDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!dialogLayout.scQt.isChecked()) {
                    dialogLayout.scQt.setCheckedSilent(true);
                    dialogLayout.scYysj.setCheckedSilent(false);
                    binding.tvPredatemineSupportDate.setText(dialogLayout.tvQtjzc.getText().toString());
                    reserveType = 1;
                } else {
                    dialogLayout.scQt.setCheckedSilent(false);
                    binding.tvPredatemineSupportDate.setText("");
                    reserveType = 0;
                }

            }
        });
        dialogLayout.rlOnlyTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!dialogLayout.scYysj.isChecked()) {
                    dialogLayout.scYysj.setCheckedSilent(true);
                    dialogLayout.scQt.setCheckedSilent(false);
                    binding.tvPredatemineSupportDate.setText(dialogLayout.tvYysj.getText().toString());
                    reserveType = 2;
                } else {
                    dialogLayout.scYysj.setCheckedSilent(false);
                    binding.tvPredatemineSupportDate.setText("");
                    reserveType = 0;
                }
            }
        });
        // Direct toggling of either switch uses the same mapping as the row clicks.
        dialogLayout.scQt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (dialogLayout.scQt.isChecked()) {
                    dialogLayout.scYysj.setCheckedSilent(false);
                    binding.tvPredatemineSupportDate.setText(dialogLayout.tvQtjzc.getText().toString());
                    reserveType = 1;
                } else {
                    binding.tvPredatemineSupportDate.setText("");
                    reserveType = 0;
                }
            }
        });
        dialogLayout.scYysj.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (dialogLayout.scYysj.isChecked()) {
                    dialogLayout.scQt.setCheckedSilent(false);
                    binding.tvPredatemineSupportDate.setText(dialogLayout.tvYysj.getText().toString());
                    reserveType = 2;
                } else {
                    binding.tvPredatemineSupportDate.setText("");
                    reserveType = 0;
                }
            }
        });
        dialog.show();
        // Restores the current choice; 0 leaves both switches off.
        if (reserveType == 1) {
            dialogLayout.scQt.setCheckedSilent(true);
        } else if (reserveType == 2) {
            dialogLayout.scYysj.setCheckedSilent(true);
        }

    }
}
