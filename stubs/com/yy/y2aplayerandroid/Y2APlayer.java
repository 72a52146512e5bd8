// Stand-in for the Y2A player library (a renderer): a plain View that draws nothing and keeps the
// text layouts set for its sprites; play() reports start at once and finish on the next
// main-loop turn.
package com.yy.y2aplayerandroid;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class Y2APlayer extends View {

    private final Map<String, Layout> spriteTexts = new HashMap<>();

    public Y2APlayer(Context context) {
        this(context, null, 0);
    }

    public Y2APlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Y2APlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the text layout drawn on the named sprite.
     */
    public void setTextForSprite(String spriteName, Layout layout) {
        spriteTexts.put(spriteName, layout);
    }

    /**
     * The layout last set for the named sprite, or null.
     */
    public Layout getTextForSprite(String spriteName) {
        return spriteTexts.get(spriteName);
    }

    /** Start and finish of a play. */
    public interface Y2APlayerCallback {
        void onStart();

        void onFinish();
    }

    private final android.os.Handler playHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    private Y2APlayerCallback playCallback;
    private boolean playing;
    private int loops = 1;

    private final Runnable playDone = new Runnable() {
        @Override
        public void run() {
            stop();
        }
    };

    public void setCallback(Y2APlayerCallback callback) {
        this.playCallback = callback;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Plays the effect at path: reports onStart at once and onFinish on the next main-loop turn.
     */
    public void play(String path) {
        playHandler.removeCallbacks(playDone);
        playing = true;
        if (playCallback != null) {
            playCallback.onStart();
        }
        playHandler.post(playDone);
    }

    /** Stops a running play; its onFinish is reported. */
    public void stop() {
        playHandler.removeCallbacks(playDone);
        if (!playing) {
            return;
        }
        playing = false;
        if (playCallback != null) {
            playCallback.onFinish();
        }
    }
}
