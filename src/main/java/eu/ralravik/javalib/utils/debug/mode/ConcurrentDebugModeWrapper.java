/*
 * Serializes access to another DebugMode by holding a shared Lock for the length of each call and
 * forwarding the call unchanged. Every method follows the same pattern: lock, try, delegate, then
 * unlock in finally, so the lock is released even when the wrapped call throws. Each call takes
 * the lock on its own, so a sequence such as isEnabled followed by getUrlOverride is not atomic. A
 * caller that needs both reads to agree must hold the same lock around them, which only works if
 * that lock is reentrant.
 */
package eu.ralravik.javalib.utils.debug.mode;

import eu.ralravik.javalib.net.UrlOverride;

import java.util.concurrent.locks.Lock;

public final class ConcurrentDebugModeWrapper implements DebugMode {

    /**
     * Supplied by the caller, so any other code holding the same Lock instance is excluded from
     * these calls too.
     */
    private final Lock lock;
    /**
     * All state lives here; the wrapper keeps none of its own.
     */
    private final DebugMode wrappedDebugMode;

    public ConcurrentDebugModeWrapper(Lock lock, DebugMode wrappedDebugMode) {
        this.lock = lock;
        this.wrappedDebugMode = wrappedDebugMode;
    }

    public boolean isEnabled() {
        // lock() comes before try so that a failed acquisition never reaches the finally block and
        // unlocks a lock this thread does not hold.
        lock.lock();
        try {
            return wrappedDebugMode.isEnabled();
        } finally {
            lock.unlock();
        }
    }

    public void setEnabled(boolean enabled) {
        lock.lock();
        try {
            wrappedDebugMode.setEnabled(enabled);
        } finally {
            lock.unlock();
        }
    }

    public UrlOverrideType getUrlOverrideType() {
        lock.lock();
        try {
            return wrappedDebugMode.getUrlOverrideType();
        } finally {
            lock.unlock();
        }
    }

    public void setUrlOverrideType(UrlOverrideType overrideType) {
        lock.lock();
        try {
            wrappedDebugMode.setUrlOverrideType(overrideType);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Only the lookup is guarded; callers use the returned UrlOverride after the lock is released,
     * so calls on it are not serialized here.
     */
    public UrlOverride getUrlOverride() {
        lock.lock();
        try {
            return wrappedDebugMode.getUrlOverride();
        } finally {
            lock.unlock();
        }
    }

    public boolean isGeoIpOverrideEnabled() {
        lock.lock();
        try {
            return wrappedDebugMode.isGeoIpOverrideEnabled();
        } finally {
            lock.unlock();
        }
    }

    public void setGeoIpOverrideEnabled(boolean geoIpOverrideEnabled) {
        lock.lock();
        try {
            wrappedDebugMode.setGeoIpOverrideEnabled(geoIpOverrideEnabled);
        } finally {
            lock.unlock();
        }
    }

    public String getGeoIpOverride() {
        lock.lock();
        try {
            return wrappedDebugMode.getGeoIpOverride();
        } finally {
            lock.unlock();
        }
    }

    public void setGeoIpOverride(String geoIpOverride) {
        lock.lock();
        try {
            wrappedDebugMode.setGeoIpOverride(geoIpOverride);
        } finally {
            lock.unlock();
        }
    }

    public boolean isForceSingleContext() {
        lock.lock();
        try {
            return wrappedDebugMode.isForceSingleContext();
        } finally {
            lock.unlock();
        }
    }

    public void setForceSingleContext(boolean forceSingleContext) {
        lock.lock();
        try {
            wrappedDebugMode.setForceSingleContext(forceSingleContext);
        } finally {
            lock.unlock();
        }
    }

    public boolean isFirebaseAnalyticsDebug() {
        lock.lock();
        try {
            return wrappedDebugMode.isFirebaseAnalyticsDebug();
        } finally {
            lock.unlock();
        }
    }

    public void setFirebaseAnalyticsDebug(boolean isFirebaseAnalyticsEnabled) {
        lock.lock();
        try {
            wrappedDebugMode.setFirebaseAnalyticsDebug(isFirebaseAnalyticsEnabled);
        } finally {
            lock.unlock();
        }
    }

    public boolean isBypassCaVerificationEnabled() {
        lock.lock();
        try {
            return wrappedDebugMode.isBypassCaVerificationEnabled();
        } finally {
            lock.unlock();
        }
    }

    public void setBypassCaVerificationEnabled(boolean bypassCaVerificationEnabled) {
        lock.lock();
        try {
            wrappedDebugMode.setBypassCaVerificationEnabled(bypassCaVerificationEnabled);
        } finally {
            lock.unlock();
        }
    }
}
