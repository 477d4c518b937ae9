/*
 * Queries a shop's orders. On top of the inherited paging, time range, reserveDay and activity
 * code, it filters by order type, payment type, refund status, order status, keyword and a
 * nullable reserve flag. The payment, refund and status filters are text codes listed on their
 * fields, so they must be sent spelled exactly as listed.
 */
package com.galbedex.common.net.model.request;

public class RequestOrderListToshop extends RequestBasePage {

    public String orderType;
    /**
     * WECHAT(微信)
     * ALIPAY(支付宝)
     * BANK(银行)
     * MANUAL(现金/刷卡)
     * CASH(现金/刷卡)
     * ZERO(0元支付)
     * NATIVE(小程序下单)
     * PUBLIC(公众号下单)
     * APP(APP下单)
     * OFFLINESCANCODE(分店扫码下单)
     * OFFLINEMANUAL(分店线下下单)
     * BAOFU
     * BAOFUWX(宝付微信)
     * BAOFUZFB(宝付支付宝)
     */
    public String payType;
    public String refundStatus;//查询类型  UNAPPLY(未申请退款的订单),APPLIED(申请退款)OVERDUE(逾期未处理）AGREE(同意退款),REFUSED(拒绝退款),BACK(退货退款),FINISHED(退款完成)
    public String status;//查询类型 PENDING(待接单),TAKING_ORDER(已接单),DELIVERY(待配送),FINISHED(已完成),CANCELED(已取消),REFUSED(商家取消),LEVEL_THREE(三级等待退款),接口规范是   FIRST(一级等待退款)SECOND(二级等待退款),THIRD(三级等待退款),
    public String keyword;
    public Integer reserveFlag;

    /**
     * Prints the six own fields and five inherited ones (current, endTime, size, reserveDay and
     * startTime), and leaves out the inherited code. String fields are quoted, while numbers and
     * boxed values print bare, e.g. reserveFlag=null when unset.
     */
    @Override
    public String toString() {
        return "RequestOrderListToshop{" +
                "orderType='" + orderType + '\'' +
                ", payType='" + payType + '\'' +
                ", refundStatus='" + refundStatus + '\'' +
                ", status='" + status + '\'' +
                ", keyword='" + keyword + '\'' +
                ", reserveFlag=" + reserveFlag +
                ", current=" + current +
                ", endTime=" + endTime +
                ", size=" + size +
                ", reserveDay=" + reserveDay +
                ", startTime=" + startTime +
                '}';
    }
}
