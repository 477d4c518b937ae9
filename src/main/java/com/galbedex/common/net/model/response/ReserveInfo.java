/*
 * Reservation settings read through Gson; each @SerializedName repeats the field's own name, and
 * the two Integer fields stay null when the response leaves them out.
 */
package com.galbedex.common.net.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReserveInfo implements Serializable {
    @SerializedName("reserveFlag")
    public int reserveFlag;
    @SerializedName("reserveDay")
    public String reserveDay;
    @SerializedName("reserveType")
    public Integer reserveType;
    @SerializedName("reservePrintType")
    public Integer reservePrintType;
    @SerializedName("reserveRemindTime")
    public String reserveRemindTime;


}
