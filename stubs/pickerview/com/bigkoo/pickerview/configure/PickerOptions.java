// Stand-in for Android-PickerView (com.bigkoo.pickerview / com.contrarywind), which no registry serves: the settings a builder collects for its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;

    public String textContentTitle = "";
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    /**
     * The colour fields are Integer here, and null leaves the dialog's own colour, whereas the
     * library keeps int fields that start with default colours.
     */
    public Integer textColorTitle;
    public int textSizeTitle;
    public Integer textColorConfirm;
    public Integer textColorCancel;
    public Integer bgColorTitle;
    public Integer bgColorWheel;
    public boolean cancelable = true;
    public boolean cyclic;

    public OnTimeSelectListener timeSelectListener;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar startDate;
    public Calendar endDate;
    public Calendar date;
    public String[] timeLabels = {"年", "月", "日", "时", "分", "秒"};

    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public int option1;
    public int option2;
    public int option3;
    public String[] optionLabels = {"", "", ""};
    public boolean restoreItem;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
