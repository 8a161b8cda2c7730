package eu.ralravik.RalraVik_cz.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a change callback on the main thread: at once when already there, else posted to it.
 */
public class CallbacksHandler {

    private final Runnable runnable;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CallbacksHandler(Runnable runnable) {
        this.runnable = runnable;
    }

    public Runnable getRunnable() {
        return runnable;
    }

    public void run() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
