/*
 * Callback for a click on a list item, given its position.
 */
package com.galbedex.ziyoubusiness.util;

/**
 * item点击事件回调接口
 *
 */
public interface ItemClickListener {
    void itemClick(int position);
}
