package eu.ralravik.javalib.dependency;

/**
 * Runs tasks on the thread it is bound to.
 */
public interface HandlerWrapper {

    void post(Runnable r);

    void postDelayed(Runnable r, int delay);

    /**
     * Compare this with Thread.currentThread() to tell whether the caller already runs on this
     * handler's thread.
     */
    Thread getThread();
}
