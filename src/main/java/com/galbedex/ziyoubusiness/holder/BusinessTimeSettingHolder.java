/*
 * Edits one opening-hours slot held as a "start,end" string. bindData splits the string into the
 * start and end text views and wires three taps: start and end open a time picker through
 * selectStartTime, and the delete icon asks the hosting BusinessTimeSettingActivity to drop this
 * position. selectStartTime narrows the picker's range by the bound already chosen on the other
 * side. Once both bounds exist, it sends the joined string back through updateTime.
 */
package com.galbedex.ziyoubusiness.holder;

import android.app.TimePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.galbedex.common.utils.TimeUtils;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.activity.BusinessTimeSettingActivity;
import com.galbedex.ziyoubusiness.databinding.HolderBusinesstimeSettingBinding;

import java.util.Date;

import org.jaaksi.pickerview.dialog.DefaultPickerDialog;
import org.jaaksi.pickerview.picker.TimePicker;

public class BusinessTimeSettingHolder extends CommonViewHolder<String> {
    public static ViewHolderCreator HOLDER_CREATOR = new ViewHolderCreator<BusinessTimeSettingHolder>() {
        @Override
        public BusinessTimeSettingHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new BusinessTimeSettingHolder(parent.getContext(), parent);
        }

        @Override
        public BusinessTimeSettingHolder createByViewGroupAndType(View itemView, boolean isItem) {
            return new BusinessTimeSettingHolder(itemView, isItem);
        }
    };
    private HolderBusinesstimeSettingBinding binding;
    private TimePickerDialog dialog;

    public BusinessTimeSettingHolder(View itemView, boolean isItem) {
        super(itemView, isItem);
    }

    public BusinessTimeSettingHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_businesstime_setting);
        binding = HolderBusinesstimeSettingBinding.bind(itemView);
    }

    @Override
    public void bindData(String data, int position) {
        // For example "09:00,18:00" fills 09:00 and 18:00; a value with no comma fills only the
        // start and leaves the end view as it was, while an empty or null value clears both.
        if (!TextUtils.isEmpty(data)) {
            String times[] = data.split(",");
            binding.tvStartTime.setText(times[0]);
            if (times.length > 1) {
                binding.tvEndTime.setText(times[1]);
            }
        } else {
            binding.tvStartTime.setText("");
            binding.tvEndTime.setText("");
        }
        // The flag passed to selectStartTime is 0 for the start bound and 1 for the end bound; the
        // position is captured at bind time.
        binding.tvStartTime.setOnClickListener(v -> {
            selectStartTime(0, position);
        });
        binding.tvEndTime.setOnClickListener(v -> {
            selectStartTime(1, position);
        });
        binding.ivDelTime.setOnClickListener(v -> {
            ((BusinessTimeSettingActivity) getContext()).delTime(position);
        });

    }

    /**
     * Both text views are read when the dialog opens. The selectable range starts as 00:00 to
     * 24:00, parsed with the same hour-minute format used for display.
     */
    private void selectStartTime(int flag, int position) {
        String endTime = binding.tvEndTime.getText().toString().trim();
        String startTime = binding.tvStartTime.getText().toString().trim();
        long min = TimeUtils.string2Date("00:00", TimeUtils.DEFAULT_FORMAT_HHMM_RECORD_hm).getTime();
        long max = TimeUtils.string2Date("24:00", TimeUtils.DEFAULT_FORMAT_HHMM_RECORD_hm).getTime();

        // the start may not pass the chosen end, and the end may not precede the chosen start
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {

        } else if (!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
            // Only a start is set: a new start may be anywhere in the day, but a new end may not
            // fall before it.
            if (flag == 0) {

            } else {
                min = TimeUtils.string2Date(startTime, TimeUtils.DEFAULT_FORMAT_HHMM_RECORD_hm).getTime();
            }

        } else if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            // Only an end is set: a new end is unconstrained, but a new start may not pass it.
            if (flag == 1) {

            } else {
                max = TimeUtils.string2Date(endTime, TimeUtils.DEFAULT_FORMAT_HHMM_RECORD_hm).getTime();
            }
        } else {
            // With both set, for example 09:00 to 18:00, editing the start caps the range at 18:00
            // and editing the end floors it at 09:00.
            if (flag == 0) {
                max = TimeUtils.string2Date(endTime, TimeUtils.DEFAULT_FORMAT_HHMM_RECORD_hm).getTime();
            } else {
                min = TimeUtils.string2Date(startTime, TimeUtils.DEFAULT_FORMAT_HHMM_RECORD_hm).getTime();
            }
        }

        // The listener uses startTime and endTime as they were read when the dialog opened.
        // Picking one bound only updates its own view until the other side has text; after that,
        // the pair is joined as start,end and passed to updateTime for this position.
        DefaultPickerDialog dialog = (DefaultPickerDialog)
                new TimePicker.Builder(getContext(), 24, new TimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(TimePicker picker, Date date) {
                        String time = TimeUtils.date2String(date, TimeUtils.DEFAULT_FORMAT_HHMM_RECORD_hm);
                        if (flag == 0) {
                            binding.tvStartTime.setText(time);
                            if (!TextUtils.isEmpty(endTime))
                                ((BusinessTimeSettingActivity) getContext()).updateTime(time + "," + endTime, position);
                        } else {
                            binding.tvEndTime.setText(time);
                            if (!TextUtils.isEmpty(startTime))
                                ((BusinessTimeSettingActivity) getContext()).updateTime(startTime + "," + time, position);
                        }

                    }
                }).setRangDate(min, max).create().dialog();
        dialog.getTitleView().setText("\u8bf7\u9009\u62e9\u65f6\u95f4");
        dialog.show();
    }
}
