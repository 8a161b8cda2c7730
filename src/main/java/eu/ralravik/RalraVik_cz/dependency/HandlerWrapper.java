/*
 * Wraps an Android Handler bound to the given Looper, forwards posts and delayed posts to it, and
 * reports the Looper's thread as the thread that tasks run on.
 */
package eu.ralravik.RalraVik_cz.dependency;

import android.os.Handler;
import android.os.Looper;

public class HandlerWrapper implements eu.ralravik.javalib.dependency.HandlerWrapper {

    private final Handler handler;
    private final Thread thread;

    public HandlerWrapper(Looper looper) {
        thread = looper.getThread();
        handler = new Handler(looper);
    }

    @Override
    public void post(Runnable r) {
        handler.post(r);
    }

    @Override
    public void postDelayed(Runnable r, int delay) {
        handler.postDelayed(r, delay);
    }

    @Override
    public Thread getThread() {
        return this.thread;
    }
}
