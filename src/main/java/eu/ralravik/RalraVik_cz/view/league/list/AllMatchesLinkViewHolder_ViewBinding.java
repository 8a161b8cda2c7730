/*
 * Binds and unbinds the three text views of an AllMatchesLinkViewHolder. Each view is looked up by
 * id in the source view, and unbind clears the fields again.
 */
package eu.ralravik.RalraVik_cz.view.league.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class AllMatchesLinkViewHolder_ViewBinding implements Unbinder {
    private AllMatchesLinkViewHolder target;

    public AllMatchesLinkViewHolder_ViewBinding(AllMatchesLinkViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view is not a TextView. The quoted name
        // identifies the failing field in the error.
        target.title = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'title'", TextView.class);
        target.today = Utils.findRequiredViewAsType(source, R.id.today_events_count, "field 'today'", TextView.class);
        target.live = Utils.findRequiredViewAsType(source, R.id.live_events_count, "field 'live'", TextView.class);
    }

    @Override
    public void unbind() {
        AllMatchesLinkViewHolder target = this.target;
        // Unbind works only once per binding. After target is cleared, a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.today = null;
        target.live = null;
    }
}
