/*
 * Runs the screen for a shop's opening settings: the open/closed switch, the auto-accept-order
 * switch, the business weekdays and up to three daily time slots. The Intent extras "day", "hour"
 * and "flag" seed the fields, then getShopInfo fetches the shop detail, overwrites those fields
 * and showData redraws. Time slots live in hourList as "start,end" strings, and the nested row
 * holder edits them by calling updateTime and delTime on this activity through its context. Switch
 * taps ask for confirmation before posting the new flag and flip the switch back on cancel or
 * error. saveBusinessTime validates the slots, sorts and joins them, then posts them.
 */
package com.galbedex.ziyoubusiness.activity;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.galbedex.common.net.ApiManager;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseAllStatusHttpCallBack;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.AutoFlagBean;
import com.galbedex.common.net.model.beans.BusinessFlagBean;
import com.galbedex.common.net.model.beans.ShopUser;
import com.galbedex.common.net.model.request.RequestBusinessTime;
import com.galbedex.common.net.model.request.RequestShopInfo;
import com.galbedex.common.net.model.response.ResponseShopDetail;
import com.galbedex.common.utils.SpUtil;
import com.galbedex.common.utils.TimeUtils;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.bean.WeekDayBean;
import com.galbedex.ziyoubusiness.databinding.ActivityBusinessTimeSettingBinding;
import com.galbedex.ziyoubusiness.databinding.HolderBusinesstimeSettingBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.galbedex.ziyoubusiness.holder.DialogWeekDayHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.jaaksi.pickerview.dialog.DefaultPickerDialog;
import org.jaaksi.pickerview.picker.TimePicker;

/**
 * 营业时间设置
 */

public class BusinessTimeSettingActivity extends BaseNetActivity {
    /**
     * Weekday picker sheet; kept as a field so a showing sheet can be dismissed before a new one
     * is built, and so the drag callback can dismiss it.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Last offset reported by onSlide, read when the sheet starts settling: a value at or below
     * -0.28 (dragged down) dismisses the sheet.
     */
    private float slideOffset = 0;
    private CommonListAdapter commonListAdapter;
    /**
     * One entry per row, either "HH:mm,HH:mm" or "" for a freshly added blank row; the same list
     * instance is handed to the adapter as its data.
     */
    private List<String> hourList=new ArrayList<>();
    /**
     * Slots joined by "&", e.g. "08:00,12:00&14:00,18:00"; split into hourList by getHourList and
     * showData.
     */
    private String hour;
    /**
     * Comma-joined weekday labels; selectWeekDay pre-checks a day when its label occurs anywhere
     * in this text.
     */
    private String day;
    /**
     * 1 means open for business; any other value is treated as closed by showData.
     */
    private int businessFlag;
    private ActivityBusinessTimeSettingBinding binding;
    private ViewToolbarBinding toolbarBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityBusinessTimeSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent=getIntent();
        day =intent.getStringExtra("day");
        hour=intent.getStringExtra("hour");
        // Defaults to 0, so a missing extra shows the shop as closed until the server response
        // arrives.
        businessFlag=intent.getIntExtra("flag",0);
        toolbarBinding= ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.ivBack.setOnClickListener((v)->{
            finish();
        });
        toolbarBinding.tvTitle.setText("营业时间");
        initRc();
        // Expects the "hour" extra to be present, since getHourList splits it directly.
        getHourList();
        // The request is asynchronous, so the rows drawn next come from the Intent extras and are
        // redrawn when the shop detail arrives.
        getShopInfo();
        commonListAdapter.setDataList(hourList);
        commonListAdapter.notifyDataSetChanged();
        // More than two rows means the three-slot cap is reached, e.g. "a&b&c" gives 3 entries and
        // hides the add row.
        if (hourList.size()>2){
            binding.llAddTime.setVisibility(View.GONE);
        }else {
            binding.tvAddTime.setOnClickListener((v)->{
                // A blank entry renders empty start and end texts and is left out at save because
                // splitting it yields a single element.
                hourList.add("");
                commonListAdapter.setDataList(hourList);
                commonListAdapter.notifyDataSetChanged();
                if (hourList.size()>2){
                    binding.llAddTime.setVisibility(View.GONE);
                }
            });
        }
        binding.tvBusinessDay.setOnClickListener((v)->{
            selectWeekDay();
        });
        // Only updates the panel and status text; it also fires when code calls setChecked, so
        // programmatic reverts keep the text in sync.
        binding.switchStartBusiness.setOnCheckedChangeListener((buttonView, isChecked)->{
            if (isChecked){
                binding.llBusinessEditInfo.setVisibility(View.VISIBLE);
                binding.tvBusinessStatus.setText("营业中");
            }else {
                binding.llBusinessEditInfo.setVisibility(View.GONE);
                binding.tvBusinessStatus.setText("歇业中");
            }
        });


        binding.tvSave.setOnClickListener((v)->{
            saveBusinessTime();
        });

        // The click arrives after the switch has already toggled, so isChecked is the state the
        // user is asking for.
        binding.switchStartBusiness.setOnClickListener((v)->{
            boolean isChecked=binding.switchStartBusiness.isChecked();
            MessageDialog.show(this,isChecked?"是否开始接单？":"是否确认歇业，不再接收新订单","","确认","取消")
                    .setOkButton((baseDialog, v1)->{
                        // Posts the requested state; on a server error that callback sets the
                        // switch back.
                        updateIsAcceptOrder(isChecked);
                        return false;
                    })
                    .setCancelButton((baseDialog, v1)->{
                        // Inverts the current state to undo the tap, which also fires the
                        // checked-change listener and restores the panel and status text.
                        binding.switchStartBusiness.setChecked(!binding.switchStartBusiness.isChecked());
                        baseDialog.doDismiss();
                        return false;
                    });
        });
        binding.switchAutoAcceptorder.setOnCheckedChangeListener((buttonView, isChecked)->{

        });
        // Same confirm-then-post pattern as the business switch, applied to automatic order
        // acceptance.
        binding.switchAutoAcceptorder.setOnClickListener((v)->{
            boolean isChecked = binding.switchAutoAcceptorder.isChecked();
            MessageDialog.show(this,isChecked?"是否开启自动接单？":"是否取消自动接单","","确认","取消")
                    .setOkButton(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            updateAutoAcceptOrder(isChecked);
                            return false;
                        }
                    })
                    .setCancelButton((baseDialog, v1)->{
                        baseDialog.doDismiss();
                        // Undoes the tap by inverting the switch back to its state before the
                        // click.
                        binding.switchAutoAcceptorder.setChecked(!binding.switchAutoAcceptorder.isChecked());
                        return false;
                    });
        });

    }
    /**
     * Applies businessFlag, day and hour to the views; called after getShopInfo replaces them with
     * server values. The add row is only hidden here, never re-shown.
     */
    private void showData() {
        if (businessFlag==1){
            binding.llBusinessEditInfo.setVisibility(View.VISIBLE);
            binding.switchStartBusiness.setChecked(true);
            binding.tvBusinessStatus.setText("营业中");
        }else {
            binding.llBusinessEditInfo.setVisibility(View.GONE);
            binding.switchStartBusiness.setChecked(false);
            binding.tvBusinessStatus.setText("歇业中");
        }
        if (!TextUtils.isEmpty(day)){
            binding.tvBusinessDay.setText(day);
        }
        if (!TextUtils.isEmpty(hour)){
            // Clearing first keeps the shared list from accumulating duplicates when the method
            // runs more than once.
            hourList.clear();
            String[] hours = hour.split("&");
            for (String s : hours) {
                hourList.add(s);
            }
            if (hours.length>2){
                binding.llAddTime.setVisibility(View.GONE);
            }
            commonListAdapter.setDataList(hourList);
            commonListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取商铺信息
     */
    private void getShopInfo() {
        // Reads the cached user saved under "userInfo"; no request is made when the user, the shop
        // or the shop id is missing or empty.
        ShopUser userInfo = SpUtil.getInstance().getModel("userInfo", ShopUser.class);
        if (userInfo!=null&&userInfo.shop!=null){
            if ("".equals(userInfo.shop.id)) return;
            addDisposable(ApiManager.getInstance().post(ResponseShopDetail.class, "api-mall/common/shop/retrieve.do", new RequestShopInfo(userInfo.shop.id), new IBaseHttpCallBack() {
                @Override
                public void onSuccess(String code, BaseNetModel model) {
                    ResponseShopDetail data = (ResponseShopDetail) model.getData();
                    // Any nonzero autoFlag turns the auto-accept switch on.
                    binding.switchAutoAcceptorder.setChecked(data.autoFlag==0?false:true);
                    binding.switchStartBusiness.setChecked(data.business == 1);
                    // Rebuilds hourList from the Intent-supplied values; showData below rebuilds
                    // it again from the server's businessHour.
                    if (!TextUtils.isEmpty(day)){
                        binding.tvBusinessDay.setText(day);
                    }
                    if (!TextUtils.isEmpty(hour)){
                        hourList.clear();
                        String[] hours = hour.split("&");
                        for (String s : hours) {
                            hourList.add(s);
                        }
                        if (hours.length>2){
                            binding.llAddTime.setVisibility(View.GONE);
                        }
                    }
                    // Server values replace the Intent-supplied ones before showData redraws
                    // everything.
                    businessFlag=data.business;
                    day=data.businessDay;
                    hour=data.businessHour;
                    showData();
                }

                @Override
                public void onFinish() {

                }
            }));
        }
    }
    /**
     * 自动接单
     * @param isChecked 是否勾选
     */
    private void updateAutoAcceptOrder(boolean isChecked) {
        AutoFlagBean autoFlagBean = new AutoFlagBean();
        // Server flag encoding: 1 turns auto-accept on, 0 turns it off.
        autoFlagBean.autoFlag=isChecked?1:0;
        addDisposable(ApiManager.getInstance().post(Object.class,  "api-order/v3/merchant/shop/auto/flag", autoFlagBean, new IBaseAllStatusHttpCallBack() {
            @Override
            public void onError(String code, String tip) {
                // On failure the switch is inverted back to the state it had before the tap.
                binding.switchAutoAcceptorder.setChecked(!binding.switchAutoAcceptorder.isChecked());
            }

            @Override
            public void onSuccess(String code, BaseNetModel model) {

            }

            @Override
            public void onFinish() {

            }
        }));
    }


    /**
     * 开始接单
     *
     */
    private void updateIsAcceptOrder(boolean isChecked) {
        BusinessFlagBean requestBean = new BusinessFlagBean();
        // Same 1/0 encoding for the open/closed flag.
        requestBean.businessFlag=isChecked?1:0;
        addDisposable(ApiManager.getInstance().post(Object.class,  "api-order/v3/merchant/shop/business/flag", requestBean, new IBaseAllStatusHttpCallBack() {
            @Override
            public void onError(String code, String tip) {
                ToastUtils.show(BusinessTimeSettingActivity.this, tip);
                // Sets the explicit opposite of the requested state rather than inverting, so the
                // result does not depend on the switch's current value.
                binding.switchStartBusiness.setChecked(!isChecked);
            }

            @Override
            public void onSuccess(String code, BaseNetModel model) {
                ToastUtils.show(BusinessTimeSettingActivity.this,model.getMessage());
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    /**
     * 保存营业时间
     */
    private void saveBusinessTime(){
        RequestBusinessTime requestBusinessTime = new RequestBusinessTime();
       String businessDay= binding.tvBusinessDay.getText().toString();
       // No weekdays chosen stops the save before any slot checks.
       if (TextUtils.isEmpty(businessDay)){
           ToastUtils.show(this,"请先选择营业日期");
            return;
       }
        requestBusinessTime.businessDay=businessDay;

        //判断各时间段起止时间是否发生冲突
       boolean isTimeConflict=false;
            // For every ordered pair of distinct rows that both have start and end, a conflict is
            // flagged if they are identical or if either endpoint of the other row lies strictly
            // inside this row. Example: 08:00,12:00 against 11:00,14:00 flags 11:00; 08:00,12:00
            // against 12:00,14:00 does not, so touching slots are allowed.
            for (int i = 0; i < hourList.size(); i++) {
                String[] time = hourList.get(i).split(",");
                for (int j = 0; j < hourList.size(); j++) {
                    if (i!=j&&time.length>1){
                        String[] otherTime = hourList.get(j).split(",");
                        if (otherTime.length>1){
                            if (time[0].equals(otherTime[0])&&time[1].equals(otherTime[1])){
                                isTimeConflict=true;
                            }
                            for (String s : otherTime) {
                                long startTimeMillis=TimeUtils.string2Millis(time[0],TimeUtils.DEFAULT_FORMAT_HHMM_RECORD_hm);
                                long endTimeMillis=TimeUtils.string2Millis(time[1],TimeUtils.DEFAULT_FORMAT_HHMM_RECORD_hm);
                                long samllTimeMillis=TimeUtils.string2Millis(s,TimeUtils.DEFAULT_FORMAT_HHMM_RECORD_hm);
                                //两个时间重叠
                                if (samllTimeMillis>startTimeMillis&&samllTimeMillis<endTimeMillis){
                                    //时间重叠
                                    isTimeConflict=true;
                                    // Leaves only the endpoint loop; the outer loops keep running,
                                    // but the flag stays set.
                                    break;
                                }
                            }
                        }
                    }
                }
            }

       if (isTimeConflict){
           ToastUtils.show(this,"营业时间段有重叠，请重新选择");
           return;
       }


        //排序
       List<TimeArea> timeAreas=new ArrayList<>();
       // Rows without both parts, such as blank ones, are left out of the saved value.
       for (String s : hourList) {
            String[] s1 = s.split(",");
            if (s1.length>1){
                timeAreas.add(new TimeArea(s1[0],s));
            }
        }
       //排序
        Collections.sort(timeAreas,(obj1,obj2)->{
            long obj1StartTime = TimeUtils.string2Millis(obj1.startTime, TimeUtils.DEFAULT_FORMAT_HHMM_RECORD_hm);
            long obj2Start = TimeUtils.string2Millis(obj2.startTime, TimeUtils.DEFAULT_FORMAT_HHMM_RECORD_hm);
            return (int) (obj1StartTime-obj2Start);
        });
        //拼接最终时间
        String finalTimeBlock="";
        // Example: sorted rows "08:00,12:00" and "14:00,18:00" give "08:00,12:00&14:00,18:00&"
        // before the trailing separator is removed.
        for (TimeArea timeArea : timeAreas) {
            finalTimeBlock+=timeArea.allTime+"&";
        }
        // Empty when no row had both a start and an end time.
        if (TextUtils.isEmpty(finalTimeBlock)){
            ToastUtils.show(this,"请选择营业时间");
            return;
        }
        //去掉最后一个"&"
        finalTimeBlock=finalTimeBlock.substring(0,finalTimeBlock.length()-1);
       requestBusinessTime.businessHour=finalTimeBlock;
        Log.e("bussiness_time", requestBusinessTime.toString());
        // On success shows the server message and closes the screen.
        addDisposable(ApiManager.getInstance().post(String.class, "api-order/v3/merchant/shop/business/hour", requestBusinessTime, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String code, BaseNetModel model) {
                ToastUtils.show(BusinessTimeSettingActivity.this,model.getMessage());
                finish();
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    /**
     * Pairs a row's start text with its full "start,end" string so rows can be sorted by start and
     * then re-emitted intact; the constructor's first argument receives the "HH:mm" start text.
     */
    public class TimeArea{
        public String startTime;
        public String allTime;

        public TimeArea(String timeMillis, String allTime){
            this.startTime=timeMillis;
            this.allTime=allTime;
        }

    }
    /**
     * Replaces hourList's contents with the "&"-separated parts of hour and returns the same list
     * instance.
     */
    private List<String> getHourList() {
        hourList.clear();
        String[] split = hour.split("&");
        for (String s : split) {
            hourList.add(s);
        }
        return hourList;
    }

    /**
     * 设置星期几
     */
    private void selectWeekDay(){
        // 已在显示时先关闭
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            // Closes any sheet still showing so only one picker is open at a time.
            bottomSheetDialog.dismiss();
        }
        bottomSheetDialog = new BottomSheetDialog(this, R.style.dialog);

        View inflate = View.inflate(this, R.layout.dialog_select_week_day, null);
        RecyclerView rc_week_day = inflate.findViewById(R.id.rc_week_day);
        LinearLayoutManager rcLayoutManager = new LinearLayoutManager(this);
        rcLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rc_week_day.setLayoutManager(rcLayoutManager);
        CommonListAdapter adapter = new CommonListAdapter<>(DialogWeekDayHolder.class);
        rc_week_day.setAdapter(adapter);

        // Marks a day when its label occurs in the current day text, e.g. day "周一,周三" checks the
        // first and third entries.
        List<WeekDayBean> weekDayBeans = get7Day();
        for (WeekDayBean weekDayBean : weekDayBeans) {
            if (day.indexOf(weekDayBean.weekDay)>-1){
                weekDayBean.isCheck=true;
            }
        }
        adapter.setDataList(weekDayBeans);
        adapter.notifyDataSetChanged();
        bottomSheetDialog.setContentView(inflate);
        TextView btn_confirm = inflate.findViewById(R.id.btn_confirm);
        // Collects checked days in Monday-to-Sunday order, e.g. Monday and Wednesday give "周一,周三";
        // with none checked the text becomes empty, which saveBusinessTime then rejects.
        btn_confirm.setOnClickListener((v)->{
            String allDay="";
            for (WeekDayBean weekDayBean : weekDayBeans) {
                if (weekDayBean.isCheck){
                    allDay+=(weekDayBean.weekDay+",");
                }
            }
            binding.tvBusinessDay.setText(allDay.isEmpty()?"":allDay.substring(0,allDay.length()-1));

            if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
        // The content view's parent is the sheet container that BottomSheetBehavior.from needs,
        // and it exists once the dialog has been shown.
        View parent = (View) inflate.getParent();
        final BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from(parent);
        // Peek height equal to the screen height makes the sheet open fully instead of
        // half-collapsed.
        mDialogBehavior.setPeekHeight(getWindowHeight());
        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // A hidden state is turned back to collapsed so the sheet is not left hidden while
                // the dialog stays open; closing happens instead through the settling check on
                // slideOffset.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    if (slideOffset <= -0.28) {
                        bottomSheetDialog.dismiss();
                    }
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // 0 ~ 1 向上滑动  0 ~ -1 向下滑动
                BusinessTimeSettingActivity.this.slideOffset = slideOffset;
            }
        });
    }
    /**
     * 获取一周七天
     */
    private List<WeekDayBean> get7Day() {
        // The fixed Monday-to-Sunday order decides the order of days in the saved text.
        List<WeekDayBean> weekDayBeans = new ArrayList<>();
        weekDayBeans.add(new WeekDayBean("周一", false));
        weekDayBeans.add(new WeekDayBean("周二", false));
        weekDayBeans.add(new WeekDayBean("周三", false));
        weekDayBeans.add(new WeekDayBean("周四", false));
        weekDayBeans.add(new WeekDayBean("周五", false));
        weekDayBeans.add(new WeekDayBean("周六", false));
        weekDayBeans.add(new WeekDayBean("周日", false));
        return weekDayBeans;
    }

    /**
     * Vertical list of time-slot rows backed by hourList through commonListAdapter.
     */
    private void initRc(){
        LinearLayoutManager rcLayoutManager = new LinearLayoutManager(this);
        rcLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rcTimeSetting.setLayoutManager(rcLayoutManager);
        commonListAdapter=new CommonListAdapter<>(BusinessTimeSettingHolder.class);
        binding.rcTimeSetting.setAdapter(commonListAdapter);
    }
    /**
     * One time-slot row: shows the start and end of its entry, opens a time picker on tap and asks
     * the activity to delete the row.
     */
    public static class BusinessTimeSettingHolder extends CommonViewHolder<String> {
        /**
         * Creator offering both construction paths of this holder.
         */
        public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<BusinessTimeSettingHolder>() {
            @Override
            public BusinessTimeSettingHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
                return new BusinessTimeSettingHolder(parent.getContext(), parent);
            }

            @Override
            public BusinessTimeSettingHolder createByViewGroupAndType(View itemView, boolean onlyOne) {
                return new BusinessTimeSettingHolder(itemView, onlyOne);
            }
        };
        private HolderBusinesstimeSettingBinding binding;
        public BusinessTimeSettingHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.holder_businesstime_setting);
            binding= HolderBusinesstimeSettingBinding.bind(itemView);
        }

        /**
         * This constructor does not set binding, so bindData relies on holders built with the
         * other constructor.
         */
        public BusinessTimeSettingHolder(View itemView, boolean onlyOne) {
            super(itemView, onlyOne);
        }

        @Override
        public void bindData(String bean, int position) {
            // "08:00" with no comma sets only the start text; "08:00,12:00" sets both.
            if (!TextUtils.isEmpty(bean)){
                String[] split = bean.split(",");
                binding.tvStartTime.setText(split[0]);
                if (split.length>1){
                    binding.tvEndTime.setText(split[1]);
                }
            }else {
                binding.tvStartTime.setText("");
                binding.tvEndTime.setText("");
            }
            // Flag 0 edits the start time and flag 1 edits the end time.
            binding.tvStartTime.setOnClickListener((v)->{
                selectStartTime(0,position);
            });
            binding.tvEndTime.setOnClickListener((v)->{
                selectStartTime(1,position);
            });
            // The context is cast to BusinessTimeSettingActivity, so this holder must be used
            // inside that activity.
            binding.ivDelTime.setOnClickListener((v)->{
                ((BusinessTimeSettingActivity)getContext()).delTime(position);
            });
        }

        private TimePickerDialog dialog;

        /**
         * 选择起始时间
         */
        private void selectStartTime(int flag, int position) {
            // Texts are read when the dialog opens; the pick handler uses these captured values
            // for the other endpoint.
            String endTime = binding.tvEndTime.getText().toString().trim();
            String startTime = binding.tvStartTime.getText().toString().trim();

            // Default range is the whole day, used when neither endpoint is set or the endpoint
            // being edited is the only one set.
            long minTaskStartTime = TimeUtils.string2Date("00:00",TimeUtils.DEFAULT_FORMAT_HHMM_RECORD_hm).getTime();
            long maxTaskStartTime = TimeUtils.string2Date("24:00",TimeUtils.DEFAULT_FORMAT_HHMM_RECORD_hm).getTime();

            // The set endpoint bounds the other: picking an end with start 09:00 limits the range
            // to 09:00 through 24:00, and picking a start with end 18:00 limits it to 00:00
            // through 18:00.
            if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                // 起止时间都为空时可选全天
            } else if (!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                if (flag==0){

                }else {
                    minTaskStartTime = TimeUtils.string2Date(startTime, TimeUtils.DEFAULT_FORMAT_HHMM_RECORD_hm).getTime();
                }
            } else if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                if (flag==1){

                }else {
                    maxTaskStartTime = TimeUtils.string2Date(endTime, TimeUtils.DEFAULT_FORMAT_HHMM_RECORD_hm).getTime();
                }
            } else {
                if (flag==0){
                    maxTaskStartTime = TimeUtils.string2Date(endTime, TimeUtils.DEFAULT_FORMAT_HHMM_RECORD_hm).getTime();
                }else {
                    minTaskStartTime = TimeUtils.string2Date(startTime, TimeUtils.DEFAULT_FORMAT_HHMM_RECORD_hm).getTime();
                }
            }
            DefaultPickerDialog dialog = (DefaultPickerDialog) new TimePicker.Builder(getContext(), 24, new TimePicker.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(TimePicker picker, Date date) {
                    String dateStr = TimeUtils.date2String(date, TimeUtils.DEFAULT_FORMAT_HHMM_RECORD_hm);
                    if (flag==0){
                        binding.tvStartTime.setText(dateStr);
                        // hourList is updated only once both endpoints exist. For a blank row,
                        // picking start 09:00 changes only the text; picking end 18:00 later reads
                        // "09:00" from the view and stores "09:00,18:00".
                        if (!TextUtils.isEmpty(endTime)){
                            ((BusinessTimeSettingActivity)getContext()).updateTime(dateStr+","+endTime,position);
                        }
                    }else {
                        binding.tvEndTime.setText(dateStr);
                        if (!TextUtils.isEmpty(startTime)){
                            ((BusinessTimeSettingActivity)getContext()).updateTime(startTime+","+dateStr,position);
                        }
                    }
                }
            }).setRangDate(minTaskStartTime, maxTaskStartTime).create().dialog();
            dialog.getTitleView().setText("请选择时间");
            dialog.show();
        }


    }
    /**
     * Full screen height in pixels, used as the sheet's peek height.
     */
    private int getWindowHeight(){
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }


    /**
     * Removes the row, redraws the list and, below three rows, shows the add row again with a
     * listener on its container that adds a blank row up to the cap.
     */
    public void delTime(int position){
        hourList.remove(position);
        commonListAdapter.setDataList(hourList);
        commonListAdapter.notifyDataSetChanged();
        if (hourList.size()<3){
            binding.llAddTime.setVisibility(View.VISIBLE);
            binding.llAddTime.setOnClickListener((v)->{
                hourList.add("");
                commonListAdapter.setDataList(hourList);
                commonListAdapter.notifyDataSetChanged();
                if (hourList.size()>2){
                    binding.llAddTime.setVisibility(View.GONE);
                }
            });
        }
    }
    public void updateTime(String time,int position){
        // Positions past the end of the list are ignored; no redraw is needed because the row
        // already shows the picked text.
        if (hourList.size()>position){
            hourList.set(position,time);
        }

    }

    private void addBusinessHour(){

    }
}
