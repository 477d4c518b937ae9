/*
 * Entry menu for content management: the evaluation item routes to the evaluation manager, and the
 * video item routes to the video list. The video item is hidden as soon as the page opens.
 */
package com.galbedex.ziyoubusiness.activity;

import android.os.Bundle;
import android.view.View;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityContentManagerBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

/**
 * 功能描述: 内容管理页面
 **/
public class ContentManagerActivity extends BaseNetActivity {

    private ActivityContentManagerBinding binding;
    private ViewToolbarBinding viewToolbarBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout first and binds it afterwards; the toolbar is then bound from the
        // same root view.
        View view = View.inflate(this, R.layout.activity_content_manager, null);
        setContentView(view);
        binding = ActivityContentManagerBinding.bind(view);
        viewToolbarBinding = ViewToolbarBinding.bind(view.findViewById(R.id.rl_toolbar));
        viewToolbarBinding.ivBack.setOnClickListener(v -> finish());
        viewToolbarBinding.tvTitle.setText("内容管理");
        // Hidden here, so the listener set below only takes effect if the view is made visible
        // again.
        binding.tvVideoManager.setVisibility(View.GONE);
        binding.tvEvaManager.setOnClickListener(v -> RouteUtil.forwardEvaManager());
        binding.tvVideoManager.setOnClickListener(v -> RouteUtil.forwardVideoList());
    }
}
