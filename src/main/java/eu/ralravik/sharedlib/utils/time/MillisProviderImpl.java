package eu.ralravik.sharedlib.utils.time;

/**
 * A fixed number of milliseconds.
 */
class MillisProviderImpl implements MillisProvider {

    private final long millis;

    /**
     * Fixed at construction; getMillis returns the same value on every call.
     */
    MillisProviderImpl(long millis) {
        this.millis = millis;
    }

    @Override
    public long getMillis() {
        return millis;
    }
}
