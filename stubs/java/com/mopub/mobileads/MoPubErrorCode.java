package com.mopub.mobileads;

/**
 * Stand-in for MoPub's error codes (MoPub SDK, not served by any registry).
 */
public enum MoPubErrorCode {
    NO_FILL,
    VIDEO_NOT_AVAILABLE
}
