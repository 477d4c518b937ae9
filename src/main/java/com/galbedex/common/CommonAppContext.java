package com.galbedex.common;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;

import java.lang.reflect.Method;

/**
 * The Application class. Its instance is the app-wide Context (SpUtil, toasts, sounds); it also sets
 * up ARouter with the app's route group, since no build plugin registers the routes here.
 */
public class CommonAppContext extends Application {

    public static CommonAppContext sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        if (sInstance != null) {
            // A second Application in the same process (tests on the Robolectric host): ARouter still
            // holds the first one, so it is reset (possible in its debug mode only) and set up again.
            ARouter.openDebug();
            ARouter.getInstance().destroy();
        }
        sInstance = this;
        // Android's runtime sets "http.agent" at process start and AddGetParamInterceptor sends it as
        // the User-Agent; a host JVM (Robolectric) leaves it unset, so it is set the same way here.
        if (System.getProperty("http.agent") == null) {
            System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android " + Build.VERSION.RELEASE
                    + "; " + Build.MODEL + " Build/" + Build.ID + ")");
        }
        // blankj utilcode (LogUtils, its ToastUtils in ApiManager) needs the Application.
        com.blankj.utilcode.util.Utils.init(this);
        update.UpdateAppUtils.init(this);
        registerARouterServices();
        ARouter.init(this);
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$app());
    }

    /**
     * ARouter's own routes (the interceptor and autowired services, which every navigation needs) are
     * found by scanning the APK's dex files or registered by its Gradle plugin; neither exists here.
     * This makes the call the plugin would insert, before init looks those services up.
     */
    private static void registerARouterServices() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi");
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi");
        } catch (Exception e) {
            Log.e("CommonAppContext", "ARouter services not registered", e);
        }
    }
}
