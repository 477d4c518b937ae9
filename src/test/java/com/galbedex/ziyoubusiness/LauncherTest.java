/*
 * Launches the app with no saved token, via TestApp.launch, which reseeds the server and clears
 * stored preferences. It then checks that the launcher leads to LoginActivity with its phone
 * field, password field and login button showing.
 */
package com.galbedex.ziyoubusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galbedex.ziyoubusiness.activity.LoginActivity;
import com.galbedex.ziyoubusiness.databinding.ActivityLoginBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void startWithoutTokenShowsLogin() {
        Activity activity = TestApp.launch();

        assertEquals(LoginActivity.class, activity.getClass());
        ActivityLoginBinding login = ActivityLoginBinding.bind(TestApp.content(activity));
        String screen = TestApp.screen(activity);
        // isShown holds only when the view and every ancestor are visible; the screen dump is the
        // failure message.
        assertTrue(screen, login.etUserMobile.isShown() && login.etInputPwd.isShown() && login.btnLogin.isShown());
        assertTrue(screen, screen.contains("登录"));
    }
}
