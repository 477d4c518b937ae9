/*
 * Stand-in for the old Android support library's android.support.v4.app.ActivityCompat, which
 * ARouter's launcher (arouter-api) still calls and no registry serves beside androidx: it starts
 * activities through the framework.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {

    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
    }
}
