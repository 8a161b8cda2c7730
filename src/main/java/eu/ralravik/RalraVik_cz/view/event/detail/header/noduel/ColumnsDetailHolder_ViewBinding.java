/*
 * ButterKnife binding for ColumnsDetailHolder: the constructor resolves six required views from
 * the source view and stores them in the holder's fields, and unbind nulls them again. A second
 * unbind throws IllegalStateException because target is cleared on the first call.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class ColumnsDetailHolder_ViewBinding implements Unbinder {
    private ColumnsDetailHolder target;

    public ColumnsDetailHolder_ViewBinding(ColumnsDetailHolder target, View source) {
        this.target = target;

        target.rank = Utils.findRequiredViewAsType(source, R.id.tvPlayerRank, "field 'rank'", TextView.class);
        target.stageName = Utils.findRequiredViewAsType(source, R.id.tvPlayerStage, "field 'stageName'", TextView.class);
        // The row is looked up as a plain View, so no type check applies, but it is still required
        // and a missing id throws.
        target.view = Utils.findRequiredView(source, R.id.layoutStageRow, "field 'view'");
        target.tvColumn0 = Utils.findRequiredViewAsType(source, R.id.tvColumn0, "field 'tvColumn0'", TextView.class);
        target.tvColumn1 = Utils.findRequiredViewAsType(source, R.id.tvColumn1, "field 'tvColumn1'", TextView.class);
        target.tvColumn2 = Utils.findRequiredViewAsType(source, R.id.tvColumn2, "field 'tvColumn2'", TextView.class);
    }

    @Override
    public void unbind() {
        ColumnsDetailHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rank = null;
        target.stageName = null;
        target.view = null;
        target.tvColumn0 = null;
        target.tvColumn1 = null;
        target.tvColumn2 = null;
    }
}
