package com.smaato.soma.internal.utils;

import android.content.res.Resources;

/**
 * Stand-in for the Smaato SDK's dp converter (Smaato SOMA SDK, not served by any registry).
 */
public final class DisplayConverter {

    private static final DisplayConverter INSTANCE = new DisplayConverter();

    private DisplayConverter() {
    }

    public static DisplayConverter getInstance() {
        return INSTANCE;
    }

    public int dpToPixels(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
