/*
 * Picks, at construction, the handlers that run work on the main thread and on the constructing
 * thread, and reports whether that thread must block for results. On a thread with a Looper,
 * isAsync is set. Without a Looper, current-thread tasks run inline and blockCurrentThread returns
 * true.
 */
package eu.ralravik.RalraVik_cz.dependency;

import android.os.Looper;

public final class ExecutorHandler implements eu.ralravik.javalib.dependency.ExecutorHandler {

    private final eu.ralravik.javalib.dependency.HandlerWrapper currentThreadHandler;
    private final eu.ralravik.javalib.dependency.HandlerWrapper mainThreadHandler;
    private boolean isAsync;

    public ExecutorHandler() {
        // runs posted tasks immediately on the calling thread, delayed posts are ignored
        eu.ralravik.javalib.dependency.HandlerWrapper sameThreadHandler = new eu.ralravik.javalib.dependency.HandlerWrapper() {
            @Override
            public void post(Runnable r) {
                r.run();
            }

            @Override
            public void postDelayed(Runnable r, int delay) {

            }

            @Override
            public Thread getThread() {
                return Thread.currentThread();
            }
        };
        Looper currentLooper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        if (currentLooper != null) {
            // do this if we are on a thread with a looper
            if (mainLooper == currentLooper) {
                // On the main thread one inline handler serves both roles, so main-thread posts
                // run at once instead of being queued.
                mainThreadHandler = currentThreadHandler = sameThreadHandler;
            } else {
                currentThreadHandler = new HandlerWrapper(currentLooper);
                mainThreadHandler = new HandlerWrapper(mainLooper);
            }
            isAsync = true;

        } else {
            // There is no Looper here to post to, so only main-thread work is queued and isAsync
            // stays false.
            mainThreadHandler = new HandlerWrapper(mainLooper);
            currentThreadHandler = sameThreadHandler;
        }
    }


    @Override
    public eu.ralravik.javalib.dependency.HandlerWrapper mainThreadHandler() {
        return mainThreadHandler;
    }

    @Override
    public eu.ralravik.javalib.dependency.HandlerWrapper currentThreadHandler() {
        return currentThreadHandler;
    }

    @Override
    public boolean blockCurrentThread() {
        return !isAsync;
    }
}
