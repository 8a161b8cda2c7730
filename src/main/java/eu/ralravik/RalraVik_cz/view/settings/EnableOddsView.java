/*
 * Odds switch row in settings. The switch starts from the stored odds-in-list flag, and every
 * later change, from the switch or a row tap, goes through the shared listener.
 */
package eu.ralravik.RalraVik_cz.view.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;

/**
 * Provides convenience for enabling odds
 */
public final class EnableOddsView extends SwitchView {
    public EnableOddsView(Context context) {
        this(context, null, 0, 6, null);
    }

    public EnableOddsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (Object) null);
    }

    public EnableOddsView(final Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        Intrinsics.checkParameterIsNotNull(context, "context");

        getSwitchLabel().setText(Translate.get("TRANS_PORTABLE_SETTINGS_SHOW_ODDS"));
        // Set before the listener is attached, so restoring the saved state neither tracks
        // analytics nor writes the setting back.
        getSwitch().setChecked(Settings.INSTANCE.getBool(Settings.Keys.ODDS_IN_LIST));
        // From here on, each change of the checked state is tracked and saved.
        getSwitch().setOnCheckedChangeListener(EnableOddsView$1.INSTANCE);
        setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                // A row tap flips the checked state directly, which fires the same listener as a
                // tap on the switch. Example: checked true becomes false, and ODDS_IN_LIST is
                // saved as false.
                getSwitch().setChecked(!getSwitch().isChecked());
            }
        });

    }

    public EnableOddsView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, Object defaultConstructorMarker) {
        this(context, (defStyleRes & 2) != 0 ? (AttributeSet) null : attributeSet, (defStyleRes & 4) != 0 ? 0 : defStyleAttr);
    }
}
