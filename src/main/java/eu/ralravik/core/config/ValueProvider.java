package eu.ralravik.core.config;

/**
 * A value that is read when it is needed, not when the provider is handed out.
 */
public interface ValueProvider<T> {
    /**
     * Call get at each use instead of keeping the result, so a changed value is seen.
     */
    T get();
}
