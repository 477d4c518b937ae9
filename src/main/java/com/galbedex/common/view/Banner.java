package com.galbedex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Holder of the product detail's image carousel; the app sets no pictures on it. */
public class Banner extends FrameLayout {

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
