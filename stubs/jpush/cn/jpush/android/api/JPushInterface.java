// Stand-in for JPush (cn.jpush.android.api), which no registry serves: no push connection; the registration
// id is made from the device's ANDROID_ID setting (or, when that is unset, a random id kept in preferences).
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class JPushInterface {

    private static final String PREFS = "jpush_standin";
    private static final String KEY_ID = "registration_id";

    /** Nothing to start: the stand-in has no push connection. */
    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static String getRegistrationID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return "jp" + androidId;
        }
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = sp.getString(KEY_ID, null);
        if (id == null) {
            id = "jp" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            sp.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }
}
