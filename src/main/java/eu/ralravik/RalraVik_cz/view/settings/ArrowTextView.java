/*
 * Settings row that inflates an arrow-row layout into itself and exposes its label text view, so
 * subclasses can set the text and listeners.
 */
package eu.ralravik.RalraVik_cz.view.settings;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.RalraVik_cz.R;

public class ArrowTextView extends ConstraintLayout {

    private final TextView label;

    public ArrowTextView(Context context) {
        this(context, (AttributeSet) null, 0, 6, (Object) null);
    }

    public ArrowTextView(Context context, AttributeSet attr) {
        this(context, attr, 0, 4, (Object) null);
    }

    public ArrowTextView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Inflates with this view as the parent, so the layout's views become children of this
        // ConstraintLayout and can be found by id below.
        inflate(context, R.layout.settings_arrow_row, (ViewGroup) this);
        View labelView = this.findViewById(R.id.label);
        // Throws if the inflated layout has no view with id label. The cast that follows throws if
        // that view is not a TextView.
        Intrinsics.checkExpressionValueIsNotNull(labelView, "findViewById(R.id.label)");
        label = (TextView) labelView;
    }

    public final TextView getLabel() {
        return this.label;
    }

    public ArrowTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, Object defaultConstructorMarker) {
        // Here the parameter named defStyleRes acts as the mask. Bit 2 replaces the attribute set
        // with null and bit 4 replaces defStyleAttr with 0.
        this(context, (defStyleRes & 2) != 0 ? (AttributeSet) null : attributeSet, (defStyleRes & 4) != 0 ? 0 : defStyleAttr);
    }
}
