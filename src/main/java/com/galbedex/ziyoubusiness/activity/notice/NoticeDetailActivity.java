/*
 * Shows one notice in full. The message code comes from the "PASS_DATA" intent extra and is sent
 * once to HttpManager.getNoticeInfo when the screen is created. The returned NoticeBean fills the
 * title, time and content, and the toolbar back icon closes the screen.
 */
package com.galbedex.ziyoubusiness.activity.notice;

import android.os.Bundle;
import android.view.View;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.response.NoticeBean;
import com.galbedex.common.utils.HttpManager;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityNoticeDetailBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;

public class NoticeDetailActivity extends BaseNetActivity {
    private ActivityNoticeDetailBinding binding;
    private ViewToolbarBinding toolbarBinding;
    private String messageCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNoticeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Passed to the request as it is, including null when the extra is absent.
        messageCode = getIntent().getStringExtra("PASS_DATA");

        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolbarBinding.tvTitle.setText("详情");

        getNoticeData();
    }

    private void getNoticeData() {
        HttpManager.getNoticeInfo(messageCode, new IBaseHttpCallBack() {
            @Override
            public void onSuccess(String apiString, BaseNetModel baseNetModel) {
                // The response data is cast to NoticeBean, and its fields are written directly
                // into the three text views.
                NoticeBean noticeBean = (NoticeBean) baseNetModel.getData();
                binding.tvNoticeContent.setText(noticeBean.content);
                binding.tvNoticeTime.setText(noticeBean.createTime);
                binding.tvNoticeTitle.setText(noticeBean.title);

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
