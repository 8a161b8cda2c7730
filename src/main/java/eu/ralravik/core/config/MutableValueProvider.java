package eu.ralravik.core.config;

/**
 * A value provider whose value can also be set.
 */
public interface MutableValueProvider<T> extends ValueProvider<T> {
    /**
     * After this call, get returns the value that was set.
     */
    void set(T value);
}
