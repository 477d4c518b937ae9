/*
 * Converts dp to pixels with a context's density and gives the device's display metrics.
 */
package com.galbedex.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp/px conversion and the screen size.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 5
        // px, not 4.
        return (int) (dp * density + 0.5f);
    }

    /**
     * The screen metrics (widthPixels, heightPixels).
     */
    public static DisplayMetrics getDisplayMetrics() {
        // System resources need no context.
        return Resources.getSystem().getDisplayMetrics();
    }
}
