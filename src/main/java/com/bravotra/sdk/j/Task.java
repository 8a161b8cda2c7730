/*
 * Runnable base for posted work: run checks shouldRun and then calls execute, catching any failure
 * instead of letting it propagate. Exceptions go to the SDK error reporter, and other throwables
 * are only logged.
 */
package com.bravotra.sdk.j;

import android.content.Context;
import android.util.Log;

import com.bravotra.sdk.core.SdkInitializer;

public abstract class Task implements Runnable {

    Context context;

    public Task(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            if (shouldRun()) {
                execute();
            }
        } catch (Exception e) {
            SdkInitializer.reportError(context, e, null);
        } catch (Throwable t) {
            Log.d("BravoTraBanner", "bravoTraRunnable err " + t.toString());
        }
    }

    abstract public void execute();

    protected boolean shouldRun() {
        return true;
    }
}
