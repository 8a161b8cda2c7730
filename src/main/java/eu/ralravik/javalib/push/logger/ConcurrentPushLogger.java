/*
 * Wraps another PushLogger so that every call, writes and dumps alike, runs while holding one
 * caller-supplied Lock. Each method takes the lock, passes its arguments unchanged to the wrapped
 * logger, and releases the lock in a finally block, so an exception from the delegate never leaves
 * the lock held. A dump method releases the lock once the delegate returns its list, so reading
 * that list afterwards happens without the lock.
 */
package eu.ralravik.javalib.push.logger;

import java.util.List;
import java.util.concurrent.locks.Lock;

public class ConcurrentPushLogger implements PushLogger {

    private final PushLogger pushLogger;
    /**
     * The lock comes from the caller, so handing the same instance to other code or other wrappers
     * serializes those sections against this logger as well.
     */
    private final Lock lock;

    public ConcurrentPushLogger(PushLogger pushLogger, Lock lock) {
        this.pushLogger = pushLogger;
        this.lock = lock;
    }

    @Override
    public void logTokenFromService(String token, String sourceKey) {
        // Any call that waits here waits for the current holder, whichever of the seven methods it
        // is in.
        lock.lock();
        try {
            pushLogger.logTokenFromService(token, sourceKey);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void logUsedToken(String token) {
        lock.lock();
        try {
            pushLogger.logUsedToken(token);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void logPushReceived(String message, boolean isValid, String sourceKey) {
        lock.lock();
        try {
            pushLogger.logPushReceived(message, isValid, sourceKey);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void logError(String msg, Exception e) {
        lock.lock();
        try {
            pushLogger.logError(msg, e);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public List<ErrorLog> dumpErrors() {
        lock.lock();
        try {
            return pushLogger.dumpErrors();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public List<TokenLog> dumpTokens() {
        lock.lock();
        try {
            return pushLogger.dumpTokens();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public List<PushMessageLog> dumpMessages() {
        lock.lock();
        try {
            return pushLogger.dumpMessages();
        } finally {
            lock.unlock();
        }
    }
}
