package com.smaato.soma.internal;

/**
 * Stand-in for the Smaato SDK's current ad package (Smaato SOMA SDK, not served by any registry).
 */
public class AdPackage {

    public boolean isClickHandled() {
        return false;
    }
}
