// Stand-in for the small alpha-video player library (a renderer): it takes the file and reports
// its play status to the listener, drawing nothing.
package com.yy.mobile.baseapi.smallplayer.v3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.yy.mobile.baseapi.smallplayer.PlayListener;
import com.yy.mobile.baseapi.smallplayer.PlayStatus;

import java.io.File;

/**
 * startLocal reports LOADING and PLAYING at once (ERROR for a missing file), then STOP and
 * COMPLETE_ALL on the next main-loop turn; stop() reports STOP for a playing video.
 */
public class SmallVideoPlayerV3 extends View {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlayListener listener;
    private boolean playing;

    private final Runnable complete = new Runnable() {
        @Override
        public void run() {
            if (playing) {
                playing = false;
                notifyStatus(PlayStatus.STOP);
                notifyStatus(PlayStatus.COMPLETE_ALL);
            }
        }
    };

    public SmallVideoPlayerV3(Context context, boolean useTextureView) {
        super(context);
    }

    public void setPlayListener(PlayListener listener) {
        this.listener = listener;
    }

    public void setIsSpecialMp4WithAlpha(boolean specialMp4WithAlpha) {
    }

    public boolean isPlaying() {
        return playing;
    }

    public void startLocal(String path, int mode) {
        handler.removeCallbacks(complete);
        if (path == null || !new File(path).isFile()) {
            playing = false;
            notifyStatus(PlayStatus.ERROR);
            return;
        }
        notifyStatus(PlayStatus.LOADING);
        playing = true;
        notifyStatus(PlayStatus.PLAYING);
        handler.post(complete);
    }

    public void stop() {
        handler.removeCallbacks(complete);
        if (playing) {
            playing = false;
            notifyStatus(PlayStatus.STOP);
        }
    }

    public void release() {
        handler.removeCallbacks(complete);
        playing = false;
        listener = null;
    }

    private void notifyStatus(PlayStatus status) {
        if (listener != null) {
            listener.onPlayStatusChange(status);
        }
    }
}
