/*
 * Shows the fixed "常见原因" screen, with a titled toolbar whose back arrow closes the activity; it
 * loads no data.
 */
package com.galbedex.ziyoubusiness.activity;

import android.os.Bundle;
import android.view.View;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityCommonCauseBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

/**
 * 功能描述: 常见原因页面
 **/
public class CommonCauseActivity extends BaseNetActivity {

    private ActivityCommonCauseBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommonCauseBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // The toolbar is a separate included layout, so it is bound from the rl_toolbar view
        // inside the page root.
        ViewToolbarBinding viewToolbarBinding = ViewToolbarBinding.bind(view.findViewById(R.id.rl_toolbar));
        viewToolbarBinding.tvTitle.setText("常见原因");
        viewToolbarBinding.ivBack.setOnClickListener(v -> finish());
    }
}
