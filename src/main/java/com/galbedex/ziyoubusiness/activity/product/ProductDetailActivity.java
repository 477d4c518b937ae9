/*
 * Product detail screen that only runs the base network activity's creation and sets no layout.
 */
package com.galbedex.ziyoubusiness.activity.product;

import android.os.Bundle;

import com.galbedex.common.net.base.BaseNetActivity;

/**
 * 商品详情
 */
public class ProductDetailActivity extends BaseNetActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
