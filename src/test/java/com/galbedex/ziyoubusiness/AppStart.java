package com.galbedex.ziyoubusiness;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start here (README): the replacement server and the launcher activity under Robolectric,
 * printing what the screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Activity activity = TestApp.launch();
        System.out.println("== " + activity.getClass().getSimpleName() + " (server at "
                + System.getProperty("api.base.url") + ")");
        System.out.print(TestApp.screen(activity));
    }
}
