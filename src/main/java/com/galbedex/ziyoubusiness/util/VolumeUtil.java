package com.galbedex.ziyoubusiness.util;

import android.content.Context;
import android.media.AudioManager;

/**
 * Reads the media volume, which the order sounds play at. Construct it once with a Context before
 * calling getMediaVolume.
 */
public class VolumeUtil {

    private static AudioManager audioManager;

    public VolumeUtil(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * The current STREAM_MUSIC volume (0 = muted); 0 when unknown.
     */
    public static int getMediaVolume() {
        return audioManager == null ? 0 : audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }
}
