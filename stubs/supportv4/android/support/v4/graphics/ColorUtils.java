/*
 * Stand-in for the old Android support library's android.support.v4.graphics.ColorUtils, which
 * SmartRefreshLayout's ball footer (refresh-footer-ball 2.0.5, the newest served) still calls: it
 * hands on to androidx's ColorUtils.
 */
package android.support.v4.graphics;

public final class ColorUtils {

    public static int compositeColors(int foreground, int background) {
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }
}
