/*
 * Shows a withdrawal web page whose address comes in the launching Intent. The page runs inside
 * the shared WebView set up by BaofuH5Activity, so it can close the screen, and Back steps through
 * its history.
 */
package com.galbedex.ziyoubusiness.activity.baofu;

import android.os.Bundle;
import android.text.TextUtils;

import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityBaofuWithdrawalH5Binding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

/**
 * 宝付提现 (H5): shows the Baofu withdrawal page passed as the "url" extra (the key the other H5
 * routes use).
 */
public class WithDrawalBaofuH5Activity extends BaofuH5Activity {
    private ActivityBaofuWithdrawalH5Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBaofuWithdrawalH5Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewToolbarBinding toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.tvTitle.setText("提现");
        toolbarBinding.ivBack.setOnClickListener(v -> finish());
        setUpPage(binding.webview);
        String url = getIntent().getStringExtra("url");
        // With no url extra, or an empty one, the WebView stays blank, and Back closes the screen
        // because there is no page history.
        if (!TextUtils.isEmpty(url)) {
            binding.webview.loadUrl(url);
        }
    }
}
