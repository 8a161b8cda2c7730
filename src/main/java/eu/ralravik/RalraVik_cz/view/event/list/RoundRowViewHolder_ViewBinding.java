/*
 * Finds the round name TextView by id under the source and assigns it to the holder. Unbinding
 * nulls it, and a second unbind throws.
 */
package eu.ralravik.RalraVik_cz.view.event.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class RoundRowViewHolder_ViewBinding implements Unbinder {
    private RoundRowViewHolder target;

    public RoundRowViewHolder_ViewBinding(RoundRowViewHolder target, View source) {
        this.target = target;

        target.roundName = Utils.findRequiredViewAsType(source, R.id.round_name, "field 'roundName'", TextView.class);
    }

    @Override
    public void unbind() {
        RoundRowViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.roundName = null;
    }
}
