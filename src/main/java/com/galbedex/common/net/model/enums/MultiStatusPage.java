/*
 * Lists seven order-status tabs whose positions 0 to 6 equal their ordinals, so a tab index can be
 * turned back into a constant with getPage and tab titles come from getPageNames.
 */
package com.galbedex.common.net.model.enums;

import java.util.Arrays;

public enum MultiStatusPage {
    全部(0),
    待付款(1),
    待接单(2),
    待发货(3),
    待收货(4),
    退款申请(5),
    待评价(6);

    MultiStatusPage(int position){
        this.position = position;
    }
    /**
     * Uses position as an array index, which works because each position equals its ordinal;
     * values past 6 throw ArrayIndexOutOfBoundsException.
     */
    public static MultiStatusPage getPage(int position){
        return MultiStatusPage.values()[position];
    }
    public static int size(){
        return MultiStatusPage.values().length;
    }
    public static String[] getPageNames(){
        return Arrays.stream(MultiStatusPage.values()).map(MultiStatusPage::name).toArray(String[]::new);
    }

    /**
     * Builds six tab titles for the logistics view: every name in declaration order except 待接单.
     */
    public static String[] getLogisticsNames() {
        return new String[]{全部.name(),待付款.name(),待发货.name(),待收货.name(),退款申请.name(),待评价.name()};
    }
    public static String[] getDeliveryNames() {
        MultiStatusPage[] pages = MultiStatusPage.values();
        String[] arr = new String[]{pages[0].name(),pages[1].name(),pages[2].name(),pages[4].name(),pages[5].name(),pages[7].name()};
        arr[6] = pages[8].name();
        return arr;
    }
    public static String[] getPickupNames() {
        MultiStatusPage[] pages = MultiStatusPage.values();
        String[] arr = new String[]{pages[0].name(),pages[1].name(),pages[2].name(),pages[3].name(),pages[6].name(),pages[7].name()};
        arr[6] = pages[8].name();
        return arr;
    }

    private final int position;

    public int getPosition(){
        return position;
    }
}
