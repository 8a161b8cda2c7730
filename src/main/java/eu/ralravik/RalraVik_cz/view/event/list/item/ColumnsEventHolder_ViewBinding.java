/*
 * Binds the holder's three column fields to the views with ids tvColumn0, tvColumn1 and tvColumn2
 * in the given source view, and clears them again on unbind.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class ColumnsEventHolder_ViewBinding implements Unbinder {

    private ColumnsEventHolder target;

    public ColumnsEventHolder_ViewBinding(ColumnsEventHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when a view is missing or is not a TextView, so the row
        // layout must contain all three ids.
        target.tvColumn0 = Utils.findRequiredViewAsType(source, R.id.tvColumn0, "field 'tvColumn0'", TextView.class);
        target.tvColumn1 = Utils.findRequiredViewAsType(source, R.id.tvColumn1, "field 'tvColumn1'", TextView.class);
        target.tvColumn2 = Utils.findRequiredViewAsType(source, R.id.tvColumn2, "field 'tvColumn2'", TextView.class);
    }

    @Override
    public void unbind() {
        ColumnsEventHolder target = this.target;
        // unbind works only once: target is nulled first, so a second call throws instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvColumn0 = null;
        target.tvColumn1 = null;
        target.tvColumn2 = null;
    }
}
