package com.smaato.soma.types;

/**
 * Stand-in for the Smaato SDK's ad types (Smaato SOMA SDK, not served by any registry).
 */
public enum AdType {
    RICH_MEDIA
}
