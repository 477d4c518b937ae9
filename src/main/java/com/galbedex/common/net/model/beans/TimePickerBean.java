/*
 * Adapts a title and an int value to IPickerViewData; the picker shows the title.
 */
package com.galbedex.common.net.model.beans;

import com.contrarywind.interfaces.IPickerViewData;

public class TimePickerBean implements IPickerViewData {
    public String title;
    public int value;

    public TimePickerBean(String title, int value) {
        this.title = title;
        this.value = value;
    }



    @Override
    public String getPickerViewText() {
        return title;
    }
    /**
     * Returns the value as a decimal string; for example 30 becomes "30".
     */
    public String getPickerViewValue(){
        return value+"";
    }
}
