/*
 * Inflates the spinner layout into itself, applies the list selector background and caches the
 * label and selected-value TextViews. The view stores no value of its own; callers write both
 * texts through the getters.
 */
package eu.ralravik.RalraVik_cz.view.settings;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;

/**
 * Settings row with a label and the currently selected value.
 */
public class SpinnerView extends ConstraintLayout {
    private final TextView label;
    private final TextView selected;

    public SpinnerView(Context context) {
        this(context, null, 0);
    }

    public SpinnerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SpinnerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        inflate(context, R.layout.settings_spinner, this);
        // A null theme resolves the selector drawable without theme attributes.
        setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sport_list_bg_sport_selector, null));
        View labelView = findViewById(R.id.spinnerLabel);
        this.label = (TextView) labelView;
        View selectedView = findViewById(R.id.spinnerSelected);
        // Both casts assume the layout's spinnerLabel and spinnerSelected ids are TextViews;
        // otherwise construction fails with ClassCastException.
        this.selected = (TextView) selectedView;
    }

    public final TextView getLabel() {
        return this.label;
    }

    public final TextView getSelected() {
        return this.selected;
    }
}
