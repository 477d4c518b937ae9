/*
 * Holds a shop's business hours and business days as two strings.
 */
package com.galbedex.common.net.model.request;

public class RequestBusinessTime {
    /**
     * 营业时间
     */
    public String businessHour;
    /**
     * 营业日
     */
    public String businessDay;

    /**
     * Prints both fields in quotes for logging, e.g. businessHour='null' when unset.
     */
    @Override
    public String toString() {
        return "RequestBusinessTime{" +
                "businessHour='" + businessHour + '\'' +
                ", businessDay='" + businessDay + '\'' +
                '}';
    }
}
