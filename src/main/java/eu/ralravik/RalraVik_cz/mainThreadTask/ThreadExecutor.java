/*
 * Runs a Runnable on Android's main thread: directly and synchronously when already on it,
 * otherwise by posting it to a Handler bound to the main Looper.
 */
package eu.ralravik.RalraVik_cz.mainThreadTask;

import android.os.Handler;
import android.os.Looper;

import eu.ralravik.javalib.mainThreadTask.Executor;

public class ThreadExecutor implements Executor {
    @Override
    public void runOnMainThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runOnCurrentThread(r);
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    @Override
    public void runOnCurrentThread(Runnable r) {
        r.run();
    }
}
