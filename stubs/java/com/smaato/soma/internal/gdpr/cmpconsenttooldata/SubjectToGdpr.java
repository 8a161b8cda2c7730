package com.smaato.soma.internal.gdpr.cmpconsenttooldata;

/**
 * Stand-in for the Smaato SDK's GDPR subject flag (Smaato SOMA SDK, not served by any registry):
 * its value is the IAB "subject to GDPR" preference text.
 */
public enum SubjectToGdpr {
    CMPGDPRUnknown("-1"),
    CMPGDPRDisabled("0"),
    CMPGDPREnabled("1");

    private final String value;

    SubjectToGdpr(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
