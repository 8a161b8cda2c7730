package com.mopub.common;

/**
 * Stand-in for MoPub's initialisation callback (MoPub SDK, not served by any registry).
 */
public interface SdkInitializationListener {

    void onInitializationFinished();
}
