package com.google.firebase.iid;

/**
 * Stand-in for Firebase Instance ID's result (not served by any registry).
 */
public interface InstanceIdResult {

    /**
     * No getId here.
     */
    String getToken();
}
