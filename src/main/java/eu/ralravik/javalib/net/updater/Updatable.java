package eu.ralravik.javalib.net.updater;

/**
 * Something that loads data and reports it to one listener.
 */
public interface Updatable<T> {

    void start();

    void stop();

    void pause();

    /**
     * Sets the one listener; Updatable has no way to add more.
     */
    void setOnChangeListener(Callbacks<T> callbacks);

    boolean isUpToDate();
}
