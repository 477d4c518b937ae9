/*
 * Stand-in for the old Android support library's android.support.v4.app.ActivityOptionsCompat,
 * which ARouter's Postcard names; the app passes none, so it only carries a Bundle.
 */
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {

    public Bundle toBundle() {
        return null;
    }
}
