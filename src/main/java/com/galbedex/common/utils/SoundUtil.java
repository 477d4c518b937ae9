/*
 * Plays the order tip sound from raw resources, creating one shared MediaPlayer on first call and
 * not restarting it while it is still playing.
 */
package com.galbedex.common.utils;

import android.media.MediaPlayer;

import com.galbedex.common.CommonAppContext;
import com.galbedex.common.R;

public class SoundUtil {

    private static MediaPlayer mMediaPlayer;

    public static void play() {
        if (null == mMediaPlayer) {
            mMediaPlayer = MediaPlayer.create(CommonAppContext.sInstance, R.raw.ordertip);
        }
        if(!mMediaPlayer.isPlaying()){
            mMediaPlayer.start();
        }
    }
}
