package com.bravotra.sdk.h;

/**
 * Holds the payload of a loaded ad for the tasks that work on it.
 */
public class AdHolder {

    /**
     * Set once at construction, with no setter; a new ad needs a new holder.
     */
    private final Object payload;

    public AdHolder(Object payload) {
        this.payload = payload;
    }

    public Object getPayload() {
        return payload;
    }
}
