package com.smaato.soma;

import android.util.Log;

/**
 * Stand-in for the Smaato SDK's guarded task (Smaato SOMA SDK, not served by any registry): runs process() and turns any exception into a
 * null result instead of a crash.
 */
public abstract class SafeTask<T> {

    public abstract T process() throws Exception;

    public T execute() {
        try {
            return process();
        } catch (Exception e) {
            Log.w("SOMA", "task failed", e);
            return null;
        }
    }
}
