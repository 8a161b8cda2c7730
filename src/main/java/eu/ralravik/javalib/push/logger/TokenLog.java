/*
 * Per-token record holding last-used, load and update times plus a source; token() is its identity
 * and cannot be changed through this interface.
 */
package eu.ralravik.javalib.push.logger;

public interface TokenLog {

    void setLastUsedTime(long lastUsedTime);

    void setLoadFromServiceTime(long loadFromServiceTime);

    String token();

    long getLastUsedTime();

    /**
     * PushLoggerImpl reads a value above 0 as meaning the service has already reported this token.
     */
    long getLoadFromServiceTime();

    void setUpdateFromServiceTime(long updateFromServiceTime);

    void setSource(String source);

    long getUpdateFromServiceTime();

    String getSource();

}
