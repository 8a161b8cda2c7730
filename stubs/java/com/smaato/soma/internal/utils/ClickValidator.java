package com.smaato.soma.internal.utils;

import android.view.View;

/**
 * Stand-in for the Smaato SDK's click validator (Smaato SOMA SDK, not served by any registry): a click counts when it lies within the view.
 */
public final class ClickValidator {

    private static final ClickValidator INSTANCE = new ClickValidator();

    private ClickValidator() {
    }

    public static ClickValidator getInstance() {
        return INSTANCE;
    }

    public boolean isClickInsideView(View view, float x, float y) {
        return x >= 0 && y >= 0 && x <= view.getWidth() && y <= view.getHeight();
    }
}
