/*
 * An empty screen that only runs the base network activity's setup and sets no layout of its own.
 */
package com.galbedex.ziyoubusiness.activity.coupon;

import android.os.Bundle;

import com.galbedex.common.net.base.BaseNetActivity;

/**
 * 给用户发送优惠卷
 */
public class CouponSendActivity extends BaseNetActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
