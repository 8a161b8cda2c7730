/*
 * Connects an IncidentHolder to the views of one row layout, which ButterKnife.bind on the holder
 * looks up by class name. The constructor assigns each holder field from the source view.
 * findRequiredViewAsType throws if an id is missing or the view has the wrong type, so a layout
 * lacking any of the five ids fails at bind time. unbind clears the fields, and a second call
 * throws because the target was already set to null.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.incident;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class IncidentHolder_ViewBinding implements Unbinder {
    private IncidentHolder target;

    public IncidentHolder_ViewBinding(IncidentHolder target, View source) {
        this.target = target;

        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ViewGroup.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.assistance = Utils.findRequiredViewAsType(source, R.id.assistance, "field 'assistance'", TextView.class);
        target.textWrap = Utils.findRequiredViewAsType(source, R.id.textWrap, "field 'textWrap'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        IncidentHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.time = null;
        target.icon = null;
        target.text = null;
        target.assistance = null;
        target.textWrap = null;
    }
}
