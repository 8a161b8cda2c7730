package eu.ralravik.javalib.mainThreadTask;

public interface Executor {

    void runOnMainThread(Runnable runnable);

    void runOnCurrentThread(Runnable runnable);
}
