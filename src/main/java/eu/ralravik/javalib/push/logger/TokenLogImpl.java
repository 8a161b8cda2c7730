/*
 * Field-backed TokenLog whose token is fixed at construction while the three times and the source
 * can change.
 */
package eu.ralravik.javalib.push.logger;

public class TokenLogImpl implements TokenLog {
    /**
     * token() supplies the map key in PushLoggerStorageImpl, and with no setter, a cached record
     * always matches the key it is stored under.
     */
    private final String token;
    private long lastUsedTime;
    private long loadFromServiceTime;
    private long updateFromServiceTime;
    private String source;

    /**
     * Starts with all three times at 0 and a null source. PushLoggerImpl reads load time 0 as
     * never reported, and PushLoggerStorageImpl's trimming evicts such records first.
     */
    public TokenLogImpl(String token) {
        this.token = token;
    }

    /**
     * Used by TokenLogFactoryImpl.makeFromString with fields in their stored order.
     */
    public TokenLogImpl(String token, long lastUsedTime, long loadFromServiceTime, long updateFromServiceTime, String source) {
        this.token = token;
        this.lastUsedTime = lastUsedTime;
        this.loadFromServiceTime = loadFromServiceTime;
        this.updateFromServiceTime = updateFromServiceTime;
        this.source = source;
    }

    @Override
    public void setLastUsedTime(long lastUsedTime) {
        this.lastUsedTime = lastUsedTime;
    }

    @Override
    public void setLoadFromServiceTime(long loadFromServiceTime) {
        // Set only on a token's first report; later reports go to the update time.
        this.loadFromServiceTime = loadFromServiceTime;
    }

    @Override
    public String token() {
        return token;
    }

    @Override
    public long getLastUsedTime() {
        return lastUsedTime;
    }

    @Override
    public long getLoadFromServiceTime() {
        return loadFromServiceTime;
    }

    @Override
    public void setUpdateFromServiceTime(long updateFromServiceTime) {
        // Changed on every report after the first; the load time stays as it was.
        this.updateFromServiceTime = updateFromServiceTime;
    }

    @Override
    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public long getUpdateFromServiceTime() {
        return updateFromServiceTime;
    }

    @Override
    public String getSource() {
        return source;
    }
}
