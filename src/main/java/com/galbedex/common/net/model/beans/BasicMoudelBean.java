/*
 * Pairs a name string with a Drawable.
 */
package com.galbedex.common.net.model.beans;

import android.graphics.drawable.Drawable;

public class BasicMoudelBean {

    public String moudelName;
    public Drawable drawable;
}
