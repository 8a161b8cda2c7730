package eu.ralravik.RalraVik_cz.view.settings;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;

/**
 * Settings row with a label and a switch over the shared sport list selector background;
 * subclasses set the label and react to the switch.
 */
public class SwitchView extends ConstraintLayout {
    private final TextView switchLabel;
    private final SwitchCompat switchView;

    public SwitchView(Context context) {
        // Passes no attributes and no default style, the same as a row built in code.
        this(context, null, 0);
    }

    public SwitchView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SwitchView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflates into this layout, so the row's children come from the layout file. It has to
        // run before the findViewById calls below, or they find nothing.
        inflate(context, R.layout.settings_switch_row, this);
        // Runs after super, so it replaces any background the attributes gave.
        setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sport_list_bg_sport_selector, null));
        // The casts throw ClassCastException if the layout puts other view types under these ids.
        switchLabel = (TextView) findViewById(R.id.switchLabel);
        switchView = (SwitchCompat) findViewById(R.id.switchCompat);
    }

    public final TextView getSwitchLabel() {
        return switchLabel;
    }

    public final SwitchCompat getSwitch() {
        return switchView;
    }

    /** Sets the switch state; the switch's change listener runs as for a tap. */
    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    /** Enables or disables the whole row, the switch included. */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (switchView != null) { // null while the superclass constructor runs
            switchView.setEnabled(enabled);
        }
    }
}
