package eu.ralravik.javalib.net.updater;

/**
 * Read side of loaded data; callers check for null before use.
 */
public interface DataProvider<T> {

    /**
     * @return loaded data, null if not loaded yet
     */
    T getLoadedData();
}
