package eu.ralravik.sharedlib.utils.time;

/**
 * A number of milliseconds: an instant, or a time zone offset.
 */
public interface MillisProvider {
    /**
     * An instant or an offset, so the value may be negative.
     */
    long getMillis();
}
