/*
 * Task variant that executes only when its holder currently has a payload, and skips execution
 * otherwise.
 */
package com.bravotra.sdk.j;

import android.content.Context;

import com.bravotra.sdk.h.AdHolder;

public abstract class HolderTask extends Task {
    AdHolder holder;

    public HolderTask(Context context, AdHolder holder) {
        super(context);
        this.holder = holder;
    }

    @Override
    protected boolean shouldRun() {
        return holder.getPayload()!=null;
    }
}
