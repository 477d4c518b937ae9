/*
 * One screen serves both feedback and reporting; the intent extra "type" picks the title and hint
 * text. Submitting only checks that the text is not empty, then shows a success toast and clears
 * the field. No request is sent.
 */
package com.galbedex.ziyoubusiness.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityFeedbackBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

/**
 * 功能描述: 意见反馈与举报页面
 **/
public class FeedbackActivity extends BaseNetActivity implements View.OnClickListener {

    private ActivityFeedbackBinding binding;
    private ViewToolbarBinding viewToolbarBinding;

    //0 意见反馈 1举报
    int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        viewToolbarBinding = ViewToolbarBinding.bind(view.findViewById(R.id.rl_toolbar));
        type = getIntent().getIntExtra("type", 0);
        if (1 == type) {
            viewToolbarBinding.tvTitle.setText("举报");
            binding.etFeedback.setHint("请输入您要举报的消息");
        } else {
            viewToolbarBinding.tvTitle.setText("意见反馈");
            binding.etFeedback.setHint("请输入您想的反馈的信息");
        }
        // Only the submit view uses this listener; back gets its own lambda below, so the iv_back
        // branch runs only if this listener is attached to that view.
        binding.rlFinish.setOnClickListener(this);
        viewToolbarBinding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_finish:
                // The text is not trimmed, so input made only of spaces counts as content and is
                // "submitted".
                if (!TextUtils.isEmpty(binding.etFeedback.getText().toString())) {
                    Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                    binding.etFeedback.setText("");
                } else {
                    if (1 == type) {
                        Toast.makeText(this, "举报内容不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "反馈内容不能为空", Toast.LENGTH_SHORT).show();
                    }

                }
                break;
        }
    }
}
