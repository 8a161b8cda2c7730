package com.smaato.soma;

/**
 * Stand-in for the Smaato SDK's ad settings (Smaato SOMA SDK, not served by any registry).
 */
public class AdSettings {

    /**
     * Nothing here sets these, so both stay 0.
     */
    private long publisherId;
    private long adSpaceId;

    public long getPublisherId() {
        return publisherId;
    }

    public long getAdSpaceId() {
        return adSpaceId;
    }
}
