package com.galbedex.ziyoubusiness.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.utils.SoundUtil;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityNoticeSettingBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.galbedex.ziyoubusiness.util.NotificationUtil;
import com.galbedex.ziyoubusiness.util.VolumeUtil;
import com.kongzue.dialog.v3.MessageDialog;

/**
 * 通知设置: what keeps order reminders audible, opened from MainActivity's reminder bar (volume
 * below 3 or notifications off) and from SettingActivity. Each row opens the system page that
 * fixes it; the states are read again on every resume.
 */
public class NoticeSettingActivity extends BaseNetActivity {
    private ActivityNoticeSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNoticeSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewToolbarBinding toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.tvTitle.setText("通知设置");
        toolbarBinding.ivBack.setOnClickListener(v -> finish());

        // Plays the order reminder, so the user hears whether it gets through.
        binding.tvCheckSkill.setOnClickListener(v -> SoundUtil.play());
        binding.tvUpdateNotice.setOnClickListener(v -> openSettings(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName())));
        binding.tvUpdateVolume.setOnClickListener(v -> {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), AudioManager.FLAG_SHOW_UI);
            showState();
        });
        binding.tvBatteryOptimize.setOnClickListener(v -> openSettings(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)));
        binding.tvSavePower.setOnClickListener(v -> openSettings(new Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS)));
        // Auto-start lives in vendor pages; the app's details page is the common way there.
        binding.tvSelfStart.setOnClickListener(v -> openSettings(appDetails()));
        binding.tvUpdateClear.setOnClickListener(v -> MessageDialog.show(this, "防止后台被清理",
                "在最近任务列表中锁定本应用，一键清理时就不会关闭接单提醒。", "我知道了"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        showState();
    }

    private void showState() {
        binding.tvUpdateNotice.setText(NotificationUtil.isNotifyEnabled(this) ? "已开启" : "去开启");
        new VolumeUtil(this);
        binding.tvUpdateVolume.setText(VolumeUtil.getMediaVolume() < 3 ? "去调高" : "已调高");
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        binding.tvBatteryOptimize.setText(powerManager.isIgnoringBatteryOptimizations(getPackageName()) ? "已设置" : "去设置");
        // The power-saving row only matters while power saving is on.
        binding.rlSavePower.setVisibility(powerManager.isPowerSaveMode() ? View.VISIBLE : View.GONE);
    }

    private Intent appDetails() {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
    }

    private void openSettings(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(appDetails());
        }
    }
}
