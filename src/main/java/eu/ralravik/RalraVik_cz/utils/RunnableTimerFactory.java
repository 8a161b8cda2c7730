package eu.ralravik.RalraVik_cz.utils;

import android.os.Handler;
import android.os.Looper;

public final class RunnableTimerFactory {

    private RunnableTimerFactory() {
    }

    /**
     * A timer running its tasks on the main thread.
     */
    public static RunnableTimer makeTimer() {
        final Handler handler = new Handler(Looper.getMainLooper());
        return new RunnableTimer() {
            @Override
            public void post(Runnable runnable) {
                handler.post(runnable);
            }

            @Override
            public void postDelayed(Runnable runnable, long delayMillis) {
                handler.postDelayed(runnable, delayMillis);
            }

            @Override
            public void removeCallbacks(Runnable runnable) {
                handler.removeCallbacks(runnable);
            }
        };
    }
}
