package eu.ralravik.RalraVik_cz.dependency;

import android.os.Handler;
import android.os.Looper;

/**
 * Posted tasks run on the given looper's thread, and delay is in milliseconds.
 */
public class DelayedHandlerWrapper implements eu.ralravik.javalib.dependency.DelayedHandlerWrapper {

    private final Handler handler;

    public DelayedHandlerWrapper(Looper looper) {
        handler = new Handler(looper);
    }

    @Override
    public void postDelayed(Runnable runnable, int delay) {
        handler.postDelayed(runnable, delay);
    }

    @Override
    public void removeCallbacks(Runnable runnable) {
        // Removes only pending posts of this same runnable instance.
        handler.removeCallbacks(runnable);
    }
}
