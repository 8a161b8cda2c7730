/*
 * Arrow row in settings that shows the translated privacy-settings text and handles taps on that
 * label.
 */
package eu.ralravik.RalraVik_cz.view.settings;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.RalraVik_cz.Translate;

public final class PrivacyView extends ArrowTextView {
    public PrivacyView(Context context) {
        this(context, null, 0, 6, null);
    }

    public PrivacyView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (Object) null);
    }

    public PrivacyView(final Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        Intrinsics.checkParameterIsNotNull(context, "context");

        getLabel().setText(Translate.get("TRANS_USER_GDPR_CONSENT_DIALOG_PRIVACY_SETTINGS"));
        // The listener is set on the label view rather than on the whole row, and it is built with
        // the constructor's context.
        getLabel().setOnClickListener(new PrivacyView$1(context));
    }

    public PrivacyView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, Object defaultConstructorMarker) {
        // The parameter named defStyleRes is the mask: bit 2 chooses a null attribute set, and bit
        // 4 chooses style 0.
        this(context, (defStyleRes & 2) != 0 ? (AttributeSet) null : attributeSet, (defStyleRes & 4) != 0 ? 0 : defStyleAttr);
    }
}
