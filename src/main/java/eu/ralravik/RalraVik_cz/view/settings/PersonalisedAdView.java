/*
 * Settings switch row labelled with the personalised-advertising consent text. Tapping anywhere on
 * the row clicks its inner switch.
 */
package eu.ralravik.RalraVik_cz.view.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.RalraVik_cz.Translate;

/**
 * Provides convenience for enabling personalised advertising
 */
public final class PersonalisedAdView extends SwitchView {
    public PersonalisedAdView(Context context) {
        // Mask 6 chooses both defaults, so this ends in the three-argument constructor with a null
        // attribute set and style 0.
        this(context, null, 0, 6, null);
    }

    public PersonalisedAdView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (Object) null);
    }

    public PersonalisedAdView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Only the label is set here. The switch's starting state and its listeners are not set in
        // this class.
        getSwitchLabel().setText(Translate.get("TRANS_USER_GDPR_PERSONALIZED_ADVERTISING"));
        setOnClickListener((OnClickListener) new OnClickListener() {
            public final void onClick(View it) {
                // performClick toggles the switch and runs its listeners, just as a direct tap on
                // it would.
                PersonalisedAdView.this.getSwitch().performClick();
            }
        });
    }

    public PersonalisedAdView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, Object defaultConstructorMarker) {
        // Bit 2 of the parameter named defStyleRes nulls the attribute set, and bit 4 sets
        // defStyleAttr to 0. Example: value 4 keeps attributeSet and uses 0.
        this(context, (defStyleRes & 2) != 0 ? (AttributeSet) null : attributeSet, (defStyleRes & 4) != 0 ? 0 : defStyleAttr);
    }
}
