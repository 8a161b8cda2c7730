/*
 * Gives the current time as the wrapped clock plus an adjustable offset, so a difference set
 * through setTimeDiff shifts every later reading. A shared instance, created on first use, reads
 * System.currentTimeMillis, while testGetInstance builds a separate instance around any given
 * clock.
 */
package eu.ralravik.sharedlib.utils.time;

class ServerTime implements MillisProvider {

    /**
     * Added to each reading; it stays 0 until setTimeDiff is called.
     */
    private long systemTimeDiff = 0;
    private final MillisProvider systemTimeProvider;

    private ServerTime(MillisProvider systemTimeProvider) {
        this.systemTimeProvider = systemTimeProvider;
    }

    void setTimeDiff(long systemTimeDiff) {
        this.systemTimeDiff = systemTimeDiff;
    }

    @Override
    public long getMillis() {
        return systemTimeProvider.getMillis() + systemTimeDiff;
    }

    static ServerTime getInstance() {
        return InstanceThreadSafeHolder.INSTANCE;
    }

    static ServerTime testGetInstance(MillisProvider systemTimeProvider) {
        return new ServerTime(systemTimeProvider);
    }

    private static class InstanceThreadSafeHolder {
        private static final ServerTime INSTANCE = new ServerTime(new MillisProvider() {
            @Override
            public long getMillis() {
                return System.currentTimeMillis();
            }
        });
    }
}
