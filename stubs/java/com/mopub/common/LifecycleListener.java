package com.mopub.common;

/**
 * Stand-in for MoPub's activity lifecycle listener (MoPub SDK, not served by any registry).
 */
public interface LifecycleListener {
}
