/*
 * Describes a three-page pager whose positions equal its ordinals, so getPage, size and
 * getPageNames all follow the same declaration order.
 */
package com.galbedex.common.net.model.enums;

import java.util.Arrays;

public enum MultiPage {
    Logistics(0),
    Delivery(1),
    Pickup(2);
    MultiPage(int position){
        this.position = position;
    }
    /**
     * Indexes values() directly; an ordinal outside 0..2 throws ArrayIndexOutOfBoundsException.
     */
    public static MultiPage getPage(int ordinal) {
        return MultiPage.values()[ordinal];
    }
    public static int size(){
        return MultiPage.values().length;
    }
    public static String[] getPageNames(){
        return Arrays.stream(MultiPage.values()).map(MultiPage::name).toArray(String[]::new);
    }
    private final int position;
    public int getPosition(){
        return  position;
    }

}
