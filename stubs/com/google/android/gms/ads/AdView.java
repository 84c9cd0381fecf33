// Stand-in for the ad SDK's banner view (no ad server here): an empty view whose load completes on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AdRequest;

public class AdView extends View {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public boolean loaded;

    public boolean paused;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Load: with no ad server the load completes on the main looper, with nothing to draw. */
    public void loadAd(AdRequest request) {
        mainHandler.post(() -> loaded = true);
    }

    /** Destroy: drops a pending load. */
    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        loaded = false;
    }

    /** Pause. */
    public void pause() {
        paused = true;
    }

    /** Resume. */
    public void resume() {
        paused = false;
    }
}
