package com.smaato.soma.internal.data;

/**
 * Stand-in for the Smaato SDK's ad setting (Smaato SOMA SDK, not served by any registry).
 */
public class AdSetting {
}
