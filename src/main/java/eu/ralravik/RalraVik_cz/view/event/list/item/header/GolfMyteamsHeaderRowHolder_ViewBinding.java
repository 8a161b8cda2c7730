/*
 * Assigns the my-teams holder's par label and spacer from the source view by id. It throws when a
 * required view is absent. unbind nulls both fields and throws if called a second time.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class GolfMyteamsHeaderRowHolder_ViewBinding implements Unbinder {
    private GolfMyteamsHeaderRowHolder target;

    public GolfMyteamsHeaderRowHolder_ViewBinding(GolfMyteamsHeaderRowHolder target, View source) {
        this.target = target;

        target.headerLabelPar = Utils.findRequiredViewAsType(source, R.id.header_text_par, "field 'headerLabelPar'", TextView.class);
        // A plain View lookup, so any view type is accepted for the spacer.
        target.headerViewOdd = Utils.findRequiredView(source, R.id.odd_space_holder, "field 'headerViewOdd'");
    }

    @Override
    public void unbind() {
        GolfMyteamsHeaderRowHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.headerLabelPar = null;
        target.headerViewOdd = null;
    }
}
