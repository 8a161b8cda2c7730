/*
 * Adapts callbacks that expect type T to an updater that delivers type F. Each finished load is
 * stored as raw F, converted through the transformer and passed on. Restart, refresh, network
 * error and replay to a holder go straight to the wrapped callbacks.
 */
package eu.ralravik.javalib.data.context.updater;

public class TransformerUpdaterCallbacks<H, F, T> implements UpdaterCallbacks<H, F> {

    private final UpdaterCallbacks<H, T> wrappedCallbacks;

    private final CallbacksDataTransformer<F, T> dataTransformer;

    /**
     * Holds the value before transformation, so getLastData returns F rather than the wrapped
     * callbacks' converted copy; it is null until the first load.
     */
    private F data;

    public TransformerUpdaterCallbacks(CallbacksDataTransformer<F, T> dataTransformer, UpdaterCallbacks<H, T> wrappedCallbacks) {
        this.dataTransformer = dataTransformer;
        this.wrappedCallbacks = wrappedCallbacks;
    }

    @Override
    public void onLoadFinished(F data) {
        this.data = data;
        T transformedData = dataTransformer.transformFrom(data);
        wrappedCallbacks.onLoadFinished(transformedData);
    }

    @Override
    public void onRestart() {
        this.wrappedCallbacks.onRestart();

    }

    @Override
    public void onNetworkError(boolean foreground) {
        this.wrappedCallbacks.onNetworkError(foreground);
    }

    @Override
    public void onRefresh() {
        this.wrappedCallbacks.onRefresh();
    }

    @Override
    public F getLastData() {
        return this.data;
    }

    @Override
    public void applyLastStateToHolder(H holder) {
        wrappedCallbacks.applyLastStateToHolder(holder);
    }
}
