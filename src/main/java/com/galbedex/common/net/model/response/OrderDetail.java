/*
 * Full detail of one order: amounts as doubles, status and delivery way as string codes, times as
 * text, plus a delivery record, the delivery address and the ordered items. DeliveryDetail nests
 * the courier's location trail and a log of status changes, each entry carrying its own time. The
 * order status is a string code such as PAID, while DeliveryDetail.orderStatus and
 * StatusChangeLog.orderStatus are int codes from a separate list, so the two must not be compared
 * directly.
 */
package com.galbedex.common.net.model.response;

import java.util.List;

public class OrderDetail {

    /**
     * orderNo : 22230615134062400002
     * orderStatus : PAID
     * orderAmount : 0
     * payAmount : 0
     * deliveryWay : DELIVERY
     * freightAmount : 0
     * appointmentDate :
     * remark :
     * createTime : 2023-06-15 13:40:40
     * payTime : 2023-06-15 13:40:40
     * deliveryDetail : {"id":"0","time":"2023-06-15 13:40:40","headIcon":"","orderStatusDesc":"已付款","name":"","latitude":"","longitude":"","orderStatus":3,"mobile":"","deliveryProcessTrail":[{"datetime":"2023-06-15 13:40:40","latitude":"","longitude":""}],"orderCount":0,"type":0,"blacklisted":0,"estimateDeliveryTimeTip":"1、系统自动化分配订单给兜底运力。\n2、进入待揽收状态，由兜底运力“兜底”配送，车队在1分钟内会联系到并揽收，揽收后开始正常的路由追踪，请耐心等待。","orderNo":"","statusChangeLog":[{"updateTime":"2023-06-15 13:40:40","orderStatus":3,"orderStatusDesc":"已付款"}]}
     */

    public String orderNo;
    /**
     * 订单状态：</br>
     *  未支付：UNPAID,</br>
     *  已支付：PAID,</br>
     *  已接单：RECEIVED,</br>
     *  配送中：DELIVERING,</br>
     *  配送异常待处理：EXCEPTION_PENDING_PROCESS,</br>
     *  配送异常处理完成：EXCEPTION_PROCESS_COMPLETED,</br>
     *  已完成：COMPLETED,</br>
     *  商家配送已完成：COMPLETED_BY_DELIVERY,</br>
     *  交易取消：CANCEL
     */
    public String orderStatus;
    /**
     * 订单金额
     */
    public double orderAmount;
    /**
     * 实付款金额(已支付金额)
     */
    public double payAmount;
    /**
     * 配送方式 DELIVERY: 商家配送;PICK_UP: 用户自提
     */
    public String deliveryWay;
    /**
     * 运费
     */
    public double freightAmount;
    /**
     * 预约时间
     */
    public String appointmentDate;
    /**
     * 用户备注
     */
    public String remark;
    /**
     * 创建时间
     */
    public String createTime;
    /**
     * 支付时间
     */
    public String payTime;
    /**
     * Delivery task for the order; in the sample its name, mobile and coordinates are empty
     * strings, so check text fields for empty as well as null.
     */
    public DeliveryDetail deliveryDetail;
    public Address address;
    /**
     * Items reuse ResponseOrderList.OrderInfo.OrderItems rather than a class of their own.
     */
    public List<ResponseOrderList.OrderInfo.OrderItems> orderItems;

    public static class DeliveryDetail {
        /**
         * 配送任务id
         */
        public String id;
        /**
         * 任务创建时间
         */
        public String time;
        /**
         * 配送员头像
         */
        public String headIcon;
        /**
         * 配送状态描述
         */
        public String orderStatusDesc;
        /**
         * 配送员姓名
         */
        public String name;
        /**
         * 纬度
         */
        public String latitude;
        /**
         * 经度
         */
        public String longitude;
        /**
         * 配送状态：</br> 0:任务创建完成（待接单）</br> 1:已接单2:取货中</br> 3:已到店（待取货）</br> 4:取货完成（待送货 ）</br> 5:送货开</br> 6:配送完成</br> -1:配送取消</br> -2:异常处理中</br> -3:已隐私保护</br> -4:异常关闭</br>
         */
        public int orderStatus;
        /**
         * 配送员手机号
         */
        public String mobile;
        /**
         * 配送途径
         */
        public List<DeliveryProcessTrail> deliveryProcessTrail;
        /**
         * 渠道
         */
        public int orderCount;
        /**
         * 配送方类型 1，商家自配送，0，第三方配送
         */
        public int type;
        public int blacklisted;
        /**
         * 配送说明描述
         */
        public String estimateDeliveryTimeTip;
        public String orderNo;
        /**
         * Status history of the delivery task; each entry pairs an update time with an int status
         * and its description, as in the sample.
         */
        public List<StatusChangeLog> statusChangeLog;

        /**
         * One trail point; latitude and longitude are text, so parse them before placing the point
         * on a map.
         */
        public static class DeliveryProcessTrail {
            /**
             * 配送轨迹时间
             */
            public String datetime;
            /**
             * 配送轨迹纬度
             */
            public String latitude;
            /**
             * 配送轨迹经度
             */
            public String longitude;
        }

        public static class StatusChangeLog {
            public String updateTime;
            public int orderStatus;
            public String orderStatusDesc;
        }
    }

    /**
     * Receiver's detail address, phone and name for the order.
     */
    public static class Address {
        /**
         * 地址详情
         */
        public String detailAddress;
        /**
         * 联系人手机号
         */
        public String phoneNumber;
        /**
         * 联系人
         */
        public String name;
    }
}
