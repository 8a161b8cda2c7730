package com.bravotra.sdk.javascript;

/**
 * Callback used by the {@link AdEngine} class.
 */
public interface ResultCallback {

    /**
     * Callback method for AdEngine
     *
     * @param error Error object
     * @param data  Response data object
     */
    void onResult(Exception error, String data);
}
