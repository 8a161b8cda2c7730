/*
 * Dispatches runnables through the main-thread and current-thread handlers of an ExecutorHandler.
 * If the handler asks for blocking on a thread other than main, the caller waits until the main
 * thread reaches a marker task, then runs the work itself; otherwise the work is posted to the
 * main handler.
 */
package eu.ralravik.javalib.mainThreadTask;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import eu.ralravik.javalib.dependency.ExecutorHandler;

import java.util.concurrent.CountDownLatch;

/**
 * Runs tasks on the main or current thread through {@link ExecutorHandler}.
 *
 */
class ExecutorImpl implements Executor {


    private final ExecutorHandler handler;

    ExecutorImpl(ExecutorHandler handler) {
        this.handler = handler;
    }

    @Override
    public void runOnMainThread(final Runnable runnable) {
        // Blocking applies only off the main thread: on the main thread, waiting for a task posted
        // to that same thread would never return.
        if (handler.blockCurrentThread() && handler.currentThreadHandler().getThread() != handler.mainThreadHandler().getThread()) {
            // Wait until the main thread has processed its queue, then run on the current thread
            final CountDownLatch latch = new CountDownLatch(1);
            handler.mainThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    latch.countDown();
                }
            });
            try {
                latch.await();
                runnable.run();
            } catch (InterruptedException e) {
                // On interrupt the runnable is skipped, only the trace is printed, and the
                // thread's interrupt status stays cleared.
                ThrowableExtension.printStackTrace(e);
            }
        } else {
            handler.mainThreadHandler().post(runnable);
        }
    }

    @Override
    public void runOnCurrentThread(Runnable runnable) {
        handler.currentThreadHandler().post(runnable);
    }

}
