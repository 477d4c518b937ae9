package com.galbedex.ziyoubusiness.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.galbedex.common.CommonAppConfig;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.ziyoubusiness.databinding.ActivitySplashBinding;

/**
 * 启动页 (RouteUtil.PATH_LAUNCHER, the manifest's launcher): opens the main page when a login token
 * is kept, otherwise the login page.
 */
public class LauncherActivity extends BaseNetActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivitySplashBinding.inflate(getLayoutInflater()).getRoot());
        if (TextUtils.isEmpty(CommonAppConfig.getInstance().getToken())) {
            RouteUtil.forwardLogin();
        } else {
            RouteUtil.forwardMain();
        }
        finish();
    }
}
