package com.mopub.common;

/**
 * Stand-in for MoPub's VisibleForTesting marker (MoPub SDK, not served by any registry).
 */
public @interface VisibleForTesting {
}
