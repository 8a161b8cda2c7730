package eu.ralravik.RalraVik_cz.view.settings;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import c.f.b.g;
import c.f.b.i;

import eu.ralravik.RalraVik_cz.R;

/**
 * Settings row with a text label, inflated from the arrow row layout.
 */
public class ArrowTextView extends ConstraintLayout {

    private final TextView label;

    public ArrowTextView(Context context) {
        this(context, (AttributeSet) null, 0, 6, (g) null);
    }

    public ArrowTextView(Context context, AttributeSet attr) {
        this(context, attr, 0, 4, (g) null);
    }

    public ArrowTextView(Context context, AttributeSet attr, int defStyle) {
        i.b(context, "context");
        super(context, attr, defStyle);
        // The layout is inflated into this view, so the label lookup below finds a child of this
        // view.
        inflate(context, R.layout.settings_arrow_row, (ViewGroup) this);
        View labelView = this.findViewById(R.id.label);
        // Checks that the lookup did not return null before the cast.
        i.a(labelView, "findViewById(R.id.label)");
        label = (TextView) labelView;
    }

    public final TextView getLabel() {
        return this.label;
    }

    /**
     * Despite its name, defStyleRes is the default mask here: bit 2 nulls the attribute set and
     * bit 4 zeroes defStyleAttr.
     */
    public ArrowTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, g defaultConstructorMarker) {
        this(context, (defStyleRes & 2) != 0 ? (AttributeSet) null : attributeSet, (defStyleRes & 4) != 0 ? 0 : defStyleAttr);
    }
}
