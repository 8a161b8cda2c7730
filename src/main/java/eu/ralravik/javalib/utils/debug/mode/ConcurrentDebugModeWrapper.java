package eu.ralravik.javalib.utils.debug.mode;

import eu.ralravik.javalib.net.UrlOverride;

import java.util.concurrent.locks.Lock;

/**
 * Every call takes the given lock around exactly one call on the wrapped instance, so several
 * calls in a row are not atomic as a group. Each method holds the lock for one delegated call
 * only.
 */
public final class ConcurrentDebugModeWrapper implements DebugMode {

    private final Lock lock;
    private final DebugMode wrappedDebugMode;

    public ConcurrentDebugModeWrapper(Lock lock, DebugMode wrappedDebugMode) {
        this.lock = lock;
        this.wrappedDebugMode = wrappedDebugMode;
    }

    public boolean isEnabled() {
        // There is no try/finally, so if the wrapped call throws, the lock stays held and later
        // callers block on it.
        lock.lock();
        boolean isEnabled = wrappedDebugMode.isEnabled();
        lock.unlock();
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        lock.lock();
        wrappedDebugMode.setEnabled(enabled);
        lock.unlock();
    }

    public UrlOverrideType getUrlOverrideType() {
        lock.lock();
        UrlOverrideType overrideType = wrappedDebugMode.getUrlOverrideType();
        lock.unlock();
        return overrideType;
    }

    public void setUrlOverrideType(UrlOverrideType overrideType) {
        lock.lock();
        wrappedDebugMode.setUrlOverrideType(overrideType);
        lock.unlock();
    }

    public UrlOverride getUrlOverride() {
        lock.lock();
        UrlOverride urlOverride = wrappedDebugMode.getUrlOverride();
        lock.unlock();
        return urlOverride;
    }

    public boolean isGeoIpOverrideEnabled() {
        lock.lock();
        boolean isGeoIpOverrideEnabled = wrappedDebugMode.isGeoIpOverrideEnabled();
        lock.unlock();
        return isGeoIpOverrideEnabled;
    }

    public void setGeoIpOverrideEnabled(boolean geoIpOverrideEnabled) {
        lock.lock();
        wrappedDebugMode.setGeoIpOverrideEnabled(geoIpOverrideEnabled);
        lock.unlock();
    }

    public String getGeoIpOverride() {
        lock.lock();
        String geoIpOverride = wrappedDebugMode.getGeoIpOverride();
        lock.unlock();
        return geoIpOverride;
    }

    public void setGeoIpOverride(String geoIpOverride) {
        lock.lock();
        wrappedDebugMode.setGeoIpOverride(geoIpOverride);
        lock.unlock();
    }

    public boolean isForceSingleContext() {
        lock.lock();
        boolean isForceSingleContext = wrappedDebugMode.isForceSingleContext();
        lock.unlock();
        return isForceSingleContext;
    }

    public void setForceSingleContext(boolean forceSingleContext) {
        lock.lock();
        wrappedDebugMode.setForceSingleContext(forceSingleContext);
        lock.unlock();
    }

    public boolean isFirebaseAnalyticsDebug() {
        lock.lock();
        // When the wrapped object is a DebugModeImpl, this value is already gated by its enabled
        // flag, so reading it under the lock gives one consistent answer.
        boolean isAnalyticsEnabled = wrappedDebugMode.isFirebaseAnalyticsDebug();
        lock.unlock();
        return isAnalyticsEnabled;
    }

    public void setFirebaseAnalyticsDebug(boolean isFirebaseAnalyticsEnabled) {
        lock.lock();
        wrappedDebugMode.setFirebaseAnalyticsDebug(isFirebaseAnalyticsEnabled);
        lock.unlock();
    }

    public boolean isBypassCaVerificationEnabled() {
        lock.lock();
        boolean isByPassCaVerification = wrappedDebugMode.isBypassCaVerificationEnabled();
        lock.unlock();
        return isByPassCaVerification;
    }

    public void setBypassCaVerificationEnabled(boolean bypassCaVerificationEnabled) {
        lock.lock();
        wrappedDebugMode.setBypassCaVerificationEnabled(bypassCaVerificationEnabled);
        lock.unlock();
    }
}
