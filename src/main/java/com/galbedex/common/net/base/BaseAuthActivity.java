package com.galbedex.common.net.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the shop-certification screens: onCreate calls initView, which builds the screen, and
 * killOther closes every certification screen still open (after a passed review).
 */
public abstract class BaseAuthActivity extends BaseNetActivity {

    private static final List<Activity> sAuthActivities = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sAuthActivities.add(this);
        initView();
    }

    public abstract void initView();

    public static void killOther() {
        for (Activity activity : new ArrayList<>(sAuthActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        sAuthActivities.clear();
    }

    @Override
    protected void onDestroy() {
        sAuthActivities.remove(this);
        super.onDestroy();
    }
}
