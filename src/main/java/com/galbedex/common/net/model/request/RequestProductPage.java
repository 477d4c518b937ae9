package com.galbedex.common.net.model.request;

public class RequestProductPage extends RequestBasePage {
    public String keyword;
    /**
     * Defaults to 0, virtual products, so set -1 to list every product.
     */
    public int kind; //-1 全部商品 0:虚拟 1:购买 2:体验
}
