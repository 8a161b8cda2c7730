/*
 * Feedback row in settings. It sets its label from the translated feedback string and puts a click
 * listener built from the context on the whole row.
 */
package eu.ralravik.RalraVik_cz.view.settings;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.RalraVik_cz.Translate;

/**
 * Set contact Us/feedback as row
 */
public final class ContactUsView extends SimpleRowView {
    public ContactUsView(Context context) {
        // Mask 6 chooses both defaults, so this ends in the three-argument constructor with null
        // attributes and style 0.
        this(context, null, 0, 6, null);
    }

    public ContactUsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (Object) null);
    }

    public ContactUsView(final Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        Intrinsics.checkParameterIsNotNull(context, "context");

        getSettingsLabel().setText(Translate.get("TRANS_PORTABLE_SETTINGS_FEEDBACK"));

        // The listener gets the constructor's context and is set on the row itself, so a tap
        // anywhere on the row reaches it.
        setOnClickListener(new ContactUsView$1(context));

    }

    public ContactUsView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, Object defaultConstructorMarker) {
        this(context, (defStyleRes & 2) != 0 ? (AttributeSet) null : attributeSet, (defStyleRes & 4) != 0 ? 0 : defStyleAttr);
    }
}
