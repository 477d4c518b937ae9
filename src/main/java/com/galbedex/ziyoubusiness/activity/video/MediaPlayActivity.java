/*
 * Plays a video whose path comes from the "path" extra and loops it by reloading on completion.
 * With flag 0 the screen is a preview that offers deletion and reports the choice to the caller in
 * the boolean "isDel" extra. With flag 1 it only plays. The playback position is saved on pause
 * and restored on resume.
 */
package com.galbedex.ziyoubusiness.activity.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityVideoPlayPublishBinding;

/**
 * @Description: 视频播放
 */
public class MediaPlayActivity extends BaseNetActivity {

    private static final int UPDATE_UI = 0x1;
    private static final int UPDATE_PROGRESS = 0x2;

    /**
     * Defaults to 0 when the extra is missing, which gives preview mode with the delete button
     * shown.
     */
    private int flag;//0预览视频 1查看视频
    private ActivityVideoPlayPublishBinding binding;
    private int playPosition;

    @Override
    protected void onCreate(Bundle mSavedInstanceState) {
        super.onCreate(mSavedInstanceState);
        View contentView=View.inflate(this, R.layout.activity_video_play_publish,null);
        setContentView(contentView);
        binding=ActivityVideoPlayPublishBinding.bind(contentView);
        //获取从上个页面传递过来的数据
        Intent intent=getIntent();
        String path=intent.getStringExtra("path");
        flag=intent.getIntExtra("flag",0);
        binding.ivBack.setOnClickListener(v->{
            // Back in preview mode returns RESULT_OK with isDel false. In view mode no result is
            // set.
            if (flag==0){
                Intent intent1=new Intent();
                intent1.putExtra("isDel",false);
                setResult(RESULT_OK,intent1);
            }
            finish();
        });

        if (flag==0){
            binding.tvDelVideo.setVisibility(View.VISIBLE);
        }else if(flag==1){
            binding.tvDelVideo.setVisibility(View.GONE);
        }
        binding.videoView.setVideoPath(path);
        // Reloading the same path and starting again makes the video loop without end.
        binding.videoView.setOnCompletionListener(mediaPlayer -> {
            binding.videoView.setVideoPath(path);
            binding.videoView.start();
        });

        binding.tvDelVideo.setOnClickListener(v->delVideo());
    }

    private void delVideo(){
        Intent intent=new Intent();
        intent.putExtra("isDel",true);
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * Formats a time given in milliseconds. For example, 3725000 gives 3725 s, so H 1, M 2, S 5
     * and "01:02:05", while 65000 has H 0 and gives "01:05".
     */
    public void updateTime(TextView tv,int time){
        // hh:mm:ss
        int MS = time / 1000;// 毫秒--》秒
        int S = MS % 60;// 秒
        int M = (MS / 60) % 60;// 分
        int H = (MS / 60) / 60;// 时
        String timeStr;
        if (H != 0) {// 时、分、秒
            timeStr = String.format("%02d:%02d:%02d", H, M, S);
        } else {
            timeStr = String.format("%02d:%02d", M, S);
        }
        tv.setText(timeStr);
    }

    /**
     * 视频随生命周期播放、继续与暂停
     */
    @Override
    protected void onStart() {
        super.onStart();
        binding.videoView.start();//开始播放
    }

    @Override
    protected void onResume() {
        super.onResume();
        // playPosition is 0 before the first pause, so the first resume starts from the beginning.
        binding.videoView.seekTo(playPosition);
        binding.videoView.start();//继续播放
    }

    @Override
    protected void onPause() {
        super.onPause();
        playPosition=binding.videoView.getCurrentPosition();
        binding.videoView.pause();//暂停播放
    }
}
