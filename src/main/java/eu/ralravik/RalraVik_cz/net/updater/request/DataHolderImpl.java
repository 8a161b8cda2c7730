package eu.ralravik.RalraVik_cz.net.updater.request;

/**
 * Keeps the data as it was set; null until then.
 */
public class DataHolderImpl<T> implements DataHolder<T> {

    /**
     * A plain field: getData returns the same object that was last set, or null.
     */
    private T data;

    @Override
    public T getData() {
        return data;
    }

    @Override
    public void setData(T data) {
        this.data = data;
    }
}
