package eu.ralravik.RalraVik_cz.net.updater.request;

/**
 * Keeps the last data an updater parsed.
 */
public interface DataHolder<T> {

    T getData();

    /**
     * Replaces the held data. Passing null clears it.
     */
    void setData(T data);
}
