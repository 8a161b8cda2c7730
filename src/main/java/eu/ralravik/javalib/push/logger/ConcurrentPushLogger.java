package eu.ralravik.javalib.push.logger;

import java.util.List;
import java.util.concurrent.locks.Lock;

/**
 * Decorator that runs every call of the wrapped logger while holding the given lock, so all
 * threads sharing that lock see one call at a time.
 */
public class ConcurrentPushLogger implements PushLogger {

    private final PushLogger pushLogger;
    private final Lock lock;

    public ConcurrentPushLogger(PushLogger pushLogger, Lock lock) {
        this.pushLogger = pushLogger;
        this.lock = lock;
    }

    @Override
    public void logTokenFromService(String token, String sourceKey) {
        // Unlock is not in a finally block, so an exception from the wrapped logger leaves the
        // lock held.
        lock.lock();
        pushLogger.logTokenFromService(token, sourceKey);
        lock.unlock();
    }

    @Override
    public void logUsedToken(String token) {
        lock.lock();
        pushLogger.logUsedToken(token);
        lock.unlock();
    }

    @Override
    public void logPushReceived(String message, boolean isValid, String sourceKey) {
        lock.lock();
        pushLogger.logPushReceived(message, isValid, sourceKey);
        lock.unlock();
    }

    @Override
    public void logError(String msg, Exception e) {
        lock.lock();
        pushLogger.logError(msg, e);
        lock.unlock();
    }

    @Override
    public List<ErrorLog> dumpErrors() {
        lock.lock();
        // The list is produced under the lock, but callers use it after the lock is released.
        List<ErrorLog> rt = pushLogger.dumpErrors();
        lock.unlock();
        return rt;
    }

    @Override
    public List<TokenLog> dumpTokens() {
        lock.lock();
        List<TokenLog> rt = pushLogger.dumpTokens();
        lock.unlock();
        return rt;
    }

    @Override
    public List<PushMessageLog> dumpMessages() {
        lock.lock();
        List<PushMessageLog> rt = pushLogger.dumpMessages();
        lock.unlock();
        return rt;
    }
}
