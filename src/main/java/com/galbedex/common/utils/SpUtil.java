/*
 * Reads and writes typed key-value pairs in one app-private preferences store, reached through a
 * lazily created singleton that needs CommonAppContext.sInstance to be set before the first
 * getInstance call. The single and batch setters each build one editor and finish with apply,
 * while saveModel serializes an object with GsonHelper and commits. Getters return fixed defaults
 * for absent keys: empty string, false, 1 for ints and 13 for floats, with getBooleanTrueValue
 * defaulting to true instead.
 */
package com.galbedex.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.galbedex.common.CommonAppContext;

import java.util.Iterator;
import java.util.Map;

/**
 * Singleton over one private preferences file named "SharedPreferences".
 */
public class SpUtil {

    /**
     * 用户信息
     */
    public final static String USER_INFO = "userInfo";

    public final static String IS_SHOWPRIVACY = "showPrivacy";

    public final static String GT_CID = "gtcid";

    public final static String TOKEN = "token";

    public final static String BANK_INFO = "bankInfo";
   public final static String REGISTER_ID = "REGISTER_ID";

    public final static String LOCATION_CITY = "locationCity";
    public final static String LOCATION_LAT = "locationLat";
    public final static String LOCATION_LNG = "locationLng";

    private SharedPreferences mSharedPreferences = null;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile SpUtil sInstance = null;

    private SpUtil() {
        mSharedPreferences = CommonAppContext.sInstance.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE);
    }

    /**
     * The outer null test skips locking once the instance exists; the inner test, under the class
     * lock, stops two racing threads from each building one.
     */
    public static SpUtil getInstance() {
        if (sInstance == null) {
            synchronized (SpUtil.class) {
                if (sInstance == null) {
                    sInstance = new SpUtil();
                }
            }
        }
        return sInstance;
    }

    public void setStringValue(String key, String value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public String getStringValue(String key) {
        return mSharedPreferences.getString(key, "");
    }

    /**
     * Entries with an empty key or empty value are skipped, so {a=1, b=""} stores only a, and all
     * accepted entries land in one apply.
     */
    public void setMultiStringValue(Map<String, String> map) {
        if (map == null || map.size() == 0) {
            return;
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        String key, value;
        Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
        Map.Entry<String, String> entry = null;
        while (iterator.hasNext()) {
            entry = iterator.next();
            key = entry.getKey();
            value = entry.getValue();
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                editor.putString(key, value);
            }
        }
        editor.apply();
    }

    /**
     * Returns null when no keys are given; otherwise one value per key in the same order, with ""
     * for an empty key or a missing entry, e.g. keys (a, "", c) with only a stored give [stored a,
     * "", ""].
     */
    public String[] getMultiStringValue(String... keys) {
        if (keys == null || keys.length == 0) {
            return null;
        }

        int len = keys.length;
        String[] values = new String[len];
        for (int i = 0; i < len; i++) {
            values[i] = TextUtils.isEmpty(keys[i]) ? ""
                    : mSharedPreferences.getString(keys[i], "");
        }
        return values;
    }

    public void setFloatValue(String key, float value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public Float getFloatValue(String key) {
        // An absent key yields 13.
        return mSharedPreferences.getFloat(key, 13);
    }

    public void setIntValue(String key, int value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public int getIntValue(String key) {
        // An absent key yields 1.
        return mSharedPreferences.getInt(key, 1);
    }

    public void setBooleanValue(String key, boolean value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public boolean getBooleanValue(String key) {
        return mSharedPreferences.getBoolean(key, false);
    }

    /**
     * Same lookup as getBooleanValue, but an absent key yields true.
     */
    public boolean getBooleanTrueValue(String key) {
        return mSharedPreferences.getBoolean(key, true);
    }

    /**
     * Only entries with an empty key are skipped here; unlike the string batch, values are not
     * filtered.
     */
    public void setMultiBooleanValue(Map<String, Boolean> map) {
        if (map == null || map.size() == 0) {
            return;
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        String key;
        Boolean value;
        Iterator<Map.Entry<String, Boolean>> iterator = map.entrySet()
                .iterator();
        Map.Entry<String, Boolean> entry = null;
        while (iterator.hasNext()) {
            entry = iterator.next();
            key = entry.getKey();
            value = entry.getValue();
            if (!TextUtils.isEmpty(key)) {
                editor.putBoolean(key, value);
            }
        }
        editor.apply();
    }

    /**
     * Returns null for no keys; otherwise false for an empty key or a missing entry, in key order.
     */
    public boolean[] getMultiBooleanValue(String[] keys) {
        if (keys == null || keys.length == 0) {
            return null;
        }
        int len = keys.length;
        boolean[] values = new boolean[len];
        for (int i = 0; i < len; i++) {
            values[i] = TextUtils.isEmpty(keys[i]) ? false
                    : mSharedPreferences.getBoolean(keys[i], false);
        }
        return values;
    }

    /**
     * All removals go through one editor and a single apply.
     */
    public void removeValue(String... keys) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * commit writes synchronously on the calling thread, and the method is synchronized on this
     * instance, so concurrent saves through it run one at a time.
     */
    public synchronized <T> void saveModel(String key, Object model, Class<T> clazz) {
        String data = GsonHelper.toJson(model);
        mSharedPreferences.edit().putString(key, data).commit();
    }

    /**
     * The default given to getString is null when defValue is null, its first element when one is
     * passed, and "" when the varargs are empty, as in getModel(key, C.class); the stored or
     * default string then goes to GsonHelper.fromJson with clazz.
     */
    public <T> T getModel(String key, Class<T> clazz, String... defValue) {
        String defData = defValue == null ? null : defValue != null && defValue.length > 0 ? defValue[0] : "";
        String data = mSharedPreferences.getString(key, defData);
        return GsonHelper.fromJson(data, clazz);
    }
}
