/*
 * Wraps another UrlOverride so that each lookup, add and remove runs while the supplied Lock is
 * held, which serialises access from several threads. Code that calls the wrapped instance
 * directly bypasses the lock.
 */
package eu.ralravik.javalib.net;

import java.util.concurrent.locks.Lock;

public class ConcurrentUrlOverride implements UrlOverride {

    private final UrlOverride concreteUrlOverride;
    private final Lock lock;

    public ConcurrentUrlOverride(
            UrlOverride concreteUrlOverride,
            Lock lock) {

        this.concreteUrlOverride = concreteUrlOverride;
        this.lock = lock;
    }

    @Override
    public String override(String url) {
        // The lock is taken before the try block, so the finally block unlocks only a lock that is
        // actually held. The lock is released even if the delegate throws.
        lock.lock();
        try {
            return concreteUrlOverride.override(url);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void addOverride(String originalUrl, String overrideUrl) {
        lock.lock();
        try {
            concreteUrlOverride.addOverride(originalUrl, overrideUrl);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void removeOverride(String originalUrl) {
        lock.lock();
        try {
            concreteUrlOverride.removeOverride(originalUrl);
        } finally {
            lock.unlock();
        }
    }
}
