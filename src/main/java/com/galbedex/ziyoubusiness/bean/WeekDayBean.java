/*
 * Serializable pair of a weekday string and a checked flag, filled through the two-argument
 * constructor or the public fields.
 */
package com.galbedex.ziyoubusiness.bean;

import java.io.Serializable;

public class WeekDayBean implements Serializable {

    public String weekDay;
    public boolean isCheck;

    public WeekDayBean(String weekDay, boolean isCheck) {
        this.weekDay = weekDay;
        this.isCheck = isCheck;
    }
    public WeekDayBean() {
        super();
    }

}
