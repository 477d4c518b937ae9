// Stand-in for jaaksi PickerView (org.jaaksi.pickerview), which no registry serves: a date/time picker: one NumberPicker per unit the type
// bits name (1 year, 2 month, 4 day, 8 hour, 16 minute), kept inside the range (it starts on the range's start);
// confirming hands the Date to the listener.
package org.jaaksi.pickerview.picker;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import org.jaaksi.pickerview.dialog.DefaultPickerDialog;
import org.jaaksi.pickerview.dialog.IPickerDialog;

import java.util.Calendar;
import java.util.Date;

public class TimePicker {

    public static final int TYPE_YEAR = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_DAY = 4;
    public static final int TYPE_HOUR = 8;
    public static final int TYPE_MINUTE = 16;

    private static final int[] UNITS = {TYPE_YEAR, TYPE_MONTH, TYPE_DAY, TYPE_HOUR, TYPE_MINUTE};

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    /** Gives the text a wheel shows for a value. */
    public interface Formatter {
        CharSequence format(TimePicker picker, int type, int position, long value);
    }

    /** Years as they are, other units with two digits. */
    public static class DefaultFormatter implements Formatter {
        @Override
        public CharSequence format(TimePicker picker, int type, int position, long value) {
            if (type == TYPE_YEAR) {
                return String.valueOf(value);
            }
            return value < 10 ? "0" + value : String.valueOf(value);
        }
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private final OnTimeSelectListener listener;
        private long minTime;
        private long maxTime;
        private int minuteOffset = 1;
        private Formatter formatter = new DefaultFormatter();

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
            Calendar c = Calendar.getInstance();
            minTime = c.getTimeInMillis();
            c.add(Calendar.YEAR, 10);
            maxTime = c.getTimeInMillis();
        }

        public Builder setRangDate(long minTime, long maxTime) {
            this.minTime = minTime;
            this.maxTime = maxTime;
            return this;
        }

        /** Step of the minute wheel. */
        public Builder setTimeMinuteOffset(int offset) {
            minuteOffset = Math.max(1, offset);
            return this;
        }

        public Builder setFormatter(Formatter formatter) {
            this.formatter = formatter;
            return this;
        }

        public TimePicker create() {
            return new TimePicker(this);
        }
    }

    private final Builder builder;
    private final NumberPicker[] wheels = new NumberPicker[UNITS.length];
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private Calendar current;
    private final DefaultPickerDialog dialog;

    private TimePicker(Builder builder) {
        this.builder = builder;
        start.setTimeInMillis(Math.min(builder.minTime, builder.maxTime));
        end.setTimeInMillis(Math.max(builder.minTime, builder.maxTime));
        current = (Calendar) start.clone();
        LinearLayout row = new LinearLayout(builder.context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < UNITS.length; i++) {
            if ((builder.type & UNITS[i]) == 0) {
                continue;
            }
            final int unit = UNITS[i];
            NumberPicker wheel = new NumberPicker(builder.context);
            wheel.setWrapSelectorWheel(false);
            wheel.setFormatter(v -> String.valueOf(builder.formatter.format(this, unit, v - wheelMin(unit),
                    unitValue(unit, v))));
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> readWheels());
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
        }
        showCurrent();
        dialog = new DefaultPickerDialog(builder.context, row, this::confirm);
    }

    public IPickerDialog dialog() {
        return dialog;
    }

    public void show() {
        dialog.show();
    }

    /** The date the wheels point at. */
    public Date getSelectedDate() {
        return current.getTime();
    }

    private void confirm() {
        if (builder.listener != null) {
            builder.listener.onTimeSelect(this, current.getTime());
        }
    }

    private int wheelMin(int unit) {
        return unit == TYPE_YEAR ? start.get(Calendar.YEAR) : unit == TYPE_MONTH || unit == TYPE_DAY ? 1 : 0;
    }

    /** The unit's value for a wheel value (the minute wheel counts steps). */
    private long unitValue(int unit, int wheelValue) {
        return unit == TYPE_MINUTE ? (long) wheelValue * builder.minuteOffset : wheelValue;
    }

    private void readWheels() {
        Calendar c = (Calendar) current.clone();
        int day = wheels[2] != null ? wheels[2].getValue() : c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        if (wheels[0] != null) {
            c.set(Calendar.YEAR, wheels[0].getValue());
        }
        if (wheels[1] != null) {
            c.set(Calendar.MONTH, wheels[1].getValue() - 1);
        }
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (wheels[3] != null) {
            c.set(Calendar.HOUR_OF_DAY, wheels[3].getValue());
        }
        if (wheels[4] != null) {
            c.set(Calendar.MINUTE, (int) unitValue(TYPE_MINUTE, wheels[4].getValue()));
        }
        if (c.before(start)) {
            c = (Calendar) start.clone();
        } else if (c.after(end)) {
            c = (Calendar) end.clone();
        }
        current = c;
        showCurrent();
    }

    private void showCurrent() {
        setWheel(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR), current.get(Calendar.YEAR));
        setWheel(1, 1, 12, current.get(Calendar.MONTH) + 1);
        setWheel(2, 1, current.getActualMaximum(Calendar.DAY_OF_MONTH), current.get(Calendar.DAY_OF_MONTH));
        setWheel(3, 0, 23, current.get(Calendar.HOUR_OF_DAY));
        int steps = (59 / builder.minuteOffset);
        setWheel(4, 0, steps, Math.min(steps, current.get(Calendar.MINUTE) / builder.minuteOffset));
    }

    private void setWheel(int index, int min, int max, int value) {
        NumberPicker wheel = wheels[index];
        if (wheel == null) {
            return;
        }
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
    }
}
