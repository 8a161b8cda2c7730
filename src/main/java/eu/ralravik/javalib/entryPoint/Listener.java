package eu.ralravik.javalib.entryPoint;

/**
 * Told when the features waited for are ready, or when one of them failed.
 */
public interface Listener {

    void onReady();

    void onError(boolean wasInForeground);
}
