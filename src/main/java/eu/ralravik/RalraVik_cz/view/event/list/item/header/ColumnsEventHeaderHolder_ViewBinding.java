/*
 * Looks up the holder's spacer and three column views by id in the source view and assigns them to
 * its fields. A required view that is missing or of the wrong type makes the lookup fail. unbind
 * clears the fields.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class ColumnsEventHeaderHolder_ViewBinding implements Unbinder {
    private ColumnsEventHeaderHolder target;

    public ColumnsEventHeaderHolder_ViewBinding(ColumnsEventHeaderHolder target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the id is absent or the
        // view is not a TextView.
        target.headerViewOdd = Utils.findRequiredViewAsType(source, R.id.odd_space_holder, "field 'headerViewOdd'", TextView.class);
        target.tvColumn0 = Utils.findRequiredViewAsType(source, R.id.tvColumn0, "field 'tvColumn0'", TextView.class);
        target.tvColumn1 = Utils.findRequiredViewAsType(source, R.id.tvColumn1, "field 'tvColumn1'", TextView.class);
        target.tvColumn2 = Utils.findRequiredViewAsType(source, R.id.tvColumn2, "field 'tvColumn2'", TextView.class);
    }

    @Override
    public void unbind() {
        ColumnsEventHeaderHolder target = this.target;
        // A second unbind throws. target is cleared before the fields so that this binding no
        // longer refers to the holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.headerViewOdd = null;
        target.tvColumn0 = null;
        target.tvColumn1 = null;
        target.tvColumn2 = null;
    }
}
