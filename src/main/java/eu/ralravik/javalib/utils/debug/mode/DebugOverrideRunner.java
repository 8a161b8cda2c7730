/*
 * Applies the debug overrides to outgoing values, returning the input untouched unless a non-null
 * DebugMode is enabled and the relevant override is set.
 */
package eu.ralravik.javalib.utils.debug.mode;

import eu.ralravik.javalib.net.UrlOverride;

public class DebugOverrideRunner {
    private final DebugMode debugMode;

    public DebugOverrideRunner(DebugMode debugMode) {
        this.debugMode = debugMode;
    }

    public String overrideUrl(String url) {
        if (debugMode != null && debugMode.isEnabled()) {
            UrlOverride override = debugMode.getUrlOverride();
            if (override != null) {
                url = override.override(url);
            }
        }
        return url;
    }

    /**
     * The input is replaced whole by the stored geo IP override rather than edited, and only when
     * both flags are on and the override is non-null.
     */
    public String overrideGeoIp(String url) {
        if (debugMode != null && debugMode.isEnabled()) {
            if (debugMode.isGeoIpOverrideEnabled()) {
                String override = debugMode.getGeoIpOverride();
                if (override != null) {
                    url = override;
                }
            }
        }
        return url;
    }
}
