package eu.ralravik.javalib.net;

import java.util.concurrent.locks.Lock;

/**
 * Decorator that runs each call to the wrapped UrlOverride while holding the given lock.
 */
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
        lock.lock();
        String result = concreteUrlOverride.override(url);
        lock.unlock();
        return result;
    }

    @Override
    public void addOverride(String originalUrl, String overrideUrl) {
        lock.lock();
        concreteUrlOverride.addOverride(originalUrl, overrideUrl);
        lock.unlock();
    }

    @Override
    public void removeOverride(String originalUrl) {
        lock.lock();
        concreteUrlOverride.removeOverride(originalUrl);
        lock.unlock();
    }
}
