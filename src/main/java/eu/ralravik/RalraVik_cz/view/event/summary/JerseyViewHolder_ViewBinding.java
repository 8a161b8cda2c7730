/*
 * ButterKnife binding for JerseyViewHolder. The constructor finds the required name TextView in
 * source and assigns it to the target, and unbind clears that field once.
 */
package eu.ralravik.RalraVik_cz.view.event.summary;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class JerseyViewHolder_ViewBinding implements Unbinder {
    private JerseyViewHolder target;

    public JerseyViewHolder_ViewBinding(JerseyViewHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    }

    @Override
    public void unbind() {
        JerseyViewHolder target = this.target;
        // target is set to null on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
    }
}
