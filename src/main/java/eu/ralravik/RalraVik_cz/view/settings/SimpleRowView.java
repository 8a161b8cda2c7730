/*
 * A settings row that inflates the simple-row layout into itself and sets the list selector as its
 * background. It exposes its label TextView so that callers set the text.
 */
package eu.ralravik.RalraVik_cz.view.settings;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;

public class SimpleRowView extends ConstraintLayout {
    private final TextView settingsLabel;

    public SimpleRowView(Context context) {
        this(context, null, 0);
    }

    public SimpleRowView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SimpleRowView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        inflate(context, R.layout.settings_simple_row, this);
        // A null theme resolves the drawable without theme attributes.
        setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sport_list_bg_sport_selector, null));
        View labelView = findViewById(R.id.label);
        // The cast throws ClassCastException if the label id in the layout is not a TextView.
        this.settingsLabel = (TextView) labelView;
    }

    public final TextView getSettingsLabel() {
        return this.settingsLabel;
    }
}
