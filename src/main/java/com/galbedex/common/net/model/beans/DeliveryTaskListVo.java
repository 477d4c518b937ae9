/*
 * Describes one page of delivery task results: paging counters, the record list and the sort
 * orders. The outer class and both nested types are all Serializable, so the whole structure can
 * be serialized at once.
 */
package com.galbedex.common.net.model.beans;

import java.io.Serializable;
import java.util.List;

public class DeliveryTaskListVo implements Serializable {
    public boolean optimizeCountSql;
    public boolean searchCount;
    public int current;
    public int size;
    public int maxLimit;
    public int total;
    public int pages;
    public List<Records> records;
    public List<Orders>  orders;
    public String countId;


    /**
     * One sort instruction, naming a column and whether it sorts ascending.
     */
    public static class Orders implements Serializable{
        public boolean asc;
        public String column;
    }


    /**
     * One delivery task. This class must stay Serializable because the outer records list holds
     * its instances.
     */
    public static class Records implements Serializable{
        public int orderType;
        public String productInfo;
        public String pickupName;
        public String pickupPhone;
        public String arriveName;
        public String arrivePhone;
        public String orderTypeName;
        public String pickupAddress;
        public String arriveAddress;
        public String createTime;
        public String orderSn;
        public int flag;
        public String flagName;
        public int orderSeq;

    }
}
