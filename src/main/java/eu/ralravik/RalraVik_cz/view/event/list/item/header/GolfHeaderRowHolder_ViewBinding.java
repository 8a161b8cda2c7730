/*
 * Assigns the golf holder's par label, spacer and subheader layout from the source view by id. It
 * throws when a required view is absent or of the wrong type. unbind nulls those three fields
 * once.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class GolfHeaderRowHolder_ViewBinding implements Unbinder {
    private GolfHeaderRowHolder target;

    public GolfHeaderRowHolder_ViewBinding(GolfHeaderRowHolder target, View source) {
        this.target = target;

        target.headerLabelPar = Utils.findRequiredViewAsType(source, R.id.header_text_par, "field 'headerLabelPar'", TextView.class);
        // The spacer is looked up as a plain View with no type cast, to match the field's type.
        target.headerViewOdd = Utils.findRequiredView(source, R.id.odd_space_holder, "field 'headerViewOdd'");
        target.subheaderNoduel = Utils.findRequiredViewAsType(source, R.id.header_row_subheaderNoduel, "field 'subheaderNoduel'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GolfHeaderRowHolder target = this.target;
        // Calling unbind a second time throws IllegalStateException instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.headerLabelPar = null;
        target.headerViewOdd = null;
        target.subheaderNoduel = null;
    }
}
