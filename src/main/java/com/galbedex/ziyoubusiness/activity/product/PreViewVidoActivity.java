/*
 * Full-screen video player for the path passed as the "PASS_DATA" extra. Back closes the screen;
 * delete returns RESULT_OK with "PASS_FLAG" set to 1 to the activity that started it. Playback
 * starts in onStart, resumes in onResume and pauses in onPause.
 */
package com.galbedex.ziyoubusiness.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityVideoPlayBinding;

public class PreViewVidoActivity extends BaseNetActivity  {
    private ActivityVideoPlayBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = View.inflate(this, R.layout.activity_video_play, null);
        setContentView(rootView);
        binding = ActivityVideoPlayBinding.bind(rootView);
        // A missing extra gives null here.
        String videoUrl = getIntent().getStringExtra("PASS_DATA");
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivDel.setOnClickListener(v -> delVideo());
        binding.videoView.setVideoPath(videoUrl);

    }

    /**
     * The delete is only reported through the result; this activity removes nothing itself.
     */
    private void delVideo() {
        Intent intent = new Intent();
        intent.putExtra("PASS_FLAG",1);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        binding.videoView.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.videoView.pause();
    }


}
