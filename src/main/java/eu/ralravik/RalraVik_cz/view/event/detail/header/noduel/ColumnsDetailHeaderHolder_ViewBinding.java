/*
 * ButterKnife binding for ColumnsDetailHeaderHolder: it looks up the three required header text
 * views in the source view and assigns them to the holder's fields, and unbind nulls them and
 * refuses a second call.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class ColumnsDetailHeaderHolder_ViewBinding implements Unbinder {
    private ColumnsDetailHeaderHolder target;

    public ColumnsDetailHeaderHolder_ViewBinding(ColumnsDetailHeaderHolder target, View source) {
        this.target = target;

        // Each lookup throws when its id is missing, so all three header views must exist in the
        // layout.
        target.tvColumn0 = Utils.findRequiredViewAsType(source, R.id.tvColumnH0, "field 'tvColumn0'", TextView.class);
        target.tvColumn1 = Utils.findRequiredViewAsType(source, R.id.tvColumnH1, "field 'tvColumn1'", TextView.class);
        target.tvColumn2 = Utils.findRequiredViewAsType(source, R.id.tvColumnH2, "field 'tvColumn2'", TextView.class);
    }

    @Override
    public void unbind() {
        ColumnsDetailHeaderHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvColumn0 = null;
        target.tvColumn1 = null;
        target.tvColumn2 = null;
    }
}
