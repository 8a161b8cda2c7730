/*
 * Settings block that inflates the odds layout and holds its enable switch and format view. It
 * hides itself when odds are turned off in config.
 */
package eu.ralravik.RalraVik_cz.view.settings;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;

/**
 * Displays odds in settings - can enable odds in list and choose odds format
 */
public final class OddsView extends ConstraintLayout {

    /**
     * Both children come from settings_odds_part and are set once, in the constructor.
     */
    private final EnableOddsView oddsEnable;
    private final OddsFormatView oddsFormat;

    public OddsView(Context context) {
        this(context, null, 0, 6, null);
    }

    public OddsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (Object) null);
    }

    public OddsView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Inflates into this view, so the two children below can be found by id.
        inflate(context, R.layout.settings_odds_part, (ViewGroup)this);
        View foundView = this.findViewById(R.id.oddsSwitchView);
        Intrinsics.checkExpressionValueIsNotNull(foundView, "findViewById(R.id.oddsSwitchView)");
        // The null check throws if oddsSwitchView is missing, and the cast throws if that view is
        // not an EnableOddsView.
        this.oddsEnable = (EnableOddsView)foundView;

        foundView = this.findViewById(R.id.oddsSpinner);
        Intrinsics.checkExpressionValueIsNotNull(foundView, "findViewById(R.id.oddsSpinner)");
        // The same rule applies to oddsSpinner, which must be an OddsFormatView.
        this.oddsFormat = (OddsFormatView)foundView;

        // GONE means the block takes no space. The children have still been built, so
        // EnableOddsView's constructor has already read the stored odds setting.
        if(!Config.getBool(Keys.ODDS_ENABLE)) {
            this.setVisibility(GONE);
        }
    }

    public OddsView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, Object defaultConstructorMarker) {
        this(context, (defStyleRes & 2) != 0 ? (AttributeSet) null : attributeSet, (defStyleRes & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Exposes the child so callers can reach it without their own lookup.
     */
    public final EnableOddsView getOddsEnable() {
        return this.oddsEnable;
    }

    public final OddsFormatView getOddsFormat() {
        return this.oddsFormat;
    }
}
