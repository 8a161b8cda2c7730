package eu.ralravik.javalib.data.context.updater;

/**
 * Converts what an updater delivers (F) into what the holders expect (T).
 */
public interface CallbacksDataTransformer<F, T> {
    /**
     * Called once per delivery, before the holders get the data.
     */
    T transformFrom(F data);
}
