/*
 * Settings switch row labelled with the analytics consent text. Tapping anywhere on the row clicks
 * its inner switch.
 */
package eu.ralravik.RalraVik_cz.view.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.RalraVik_cz.Translate;

public final class AnalyticsView extends SwitchView {
    public AnalyticsView(Context context) {
        // Mask 6 sets bits 2 and 4, so the five-argument constructor passes a null attribute set
        // and a style of 0.
        this(context, null, 0, 6, null);
    }

    public AnalyticsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (Object) null);
    }

    public AnalyticsView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        Intrinsics.checkParameterIsNotNull(context, "context");
        getSwitchLabel().setText(Translate.get("TRANS_USER_GDPR_ANALYTICS"));
        setOnClickListener((OnClickListener) new OnClickListener() {
            public final void onClick(View it) {
                // performClick on the switch toggles it and runs its listeners, just as a direct
                // tap would.
                AnalyticsView.this.getSwitch().performClick();
            }
        });

    }

    public AnalyticsView(Context context, AttributeSet attributeSet, int defStyle, int mask, Object defaultConstructorMarker) {
        // Bit 2 of mask chooses a null attribute set and bit 4 a style of 0, and the marker
        // argument is ignored. Example: mask 4 keeps attributeSet and uses style 0.
        this(context, (mask & 2) != 0 ? (AttributeSet) null : attributeSet, (mask & 4) != 0 ? 0 : defStyle);
    }
}
