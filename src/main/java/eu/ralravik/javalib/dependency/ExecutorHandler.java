package eu.ralravik.javalib.dependency;

/**
 * Gives handlers for the main thread and for the calling thread.
 */
public interface ExecutorHandler {

    HandlerWrapper mainThreadHandler();

    HandlerWrapper currentThreadHandler();

    /**
     * @return true if the calling thread cannot receive posts and the caller has to block and wait
     */
    boolean blockCurrentThread();
}
