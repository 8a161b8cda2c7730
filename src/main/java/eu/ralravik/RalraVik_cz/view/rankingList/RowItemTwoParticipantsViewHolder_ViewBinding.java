/*
 * Binds the six RowItemTwoParticipantsViewHolder fields to views found by id, each as a required
 * view of its declared type, and clears them on unbind. A layout missing any of the ids fails
 * while binding. unbind may run once; it clears the holder reference before nulling the fields.
 */
package eu.ralravik.RalraVik_cz.view.rankingList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class RowItemTwoParticipantsViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null until the first unbind; this is what unbind checks.
     */
    private RowItemTwoParticipantsViewHolder target;

    public RowItemTwoParticipantsViewHolder_ViewBinding(RowItemTwoParticipantsViewHolder target, View source) {
        this.target = target;

        target.flag1 = Utils.findRequiredViewAsType(source, R.id.participant1_flag, "field 'flag1'", ImageView.class);
        target.name1 = Utils.findRequiredViewAsType(source, R.id.participant1_name, "field 'name1'", TextView.class);
        target.flag2 = Utils.findRequiredViewAsType(source, R.id.participant2_flag, "field 'flag2'", ImageView.class);
        target.name2 = Utils.findRequiredViewAsType(source, R.id.participant2_name, "field 'name2'", TextView.class);
        target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", TextView.class);
        target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    }

    public void unbind() {
        RowItemTwoParticipantsViewHolder target = this.target;
        if (target == null) {
            // A repeated unbind throws IllegalStateException.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first, so the binding is marked spent before the fields are nulled.
            this.target = null;
            target.flag1 = null;
            target.name1 = null;
            target.flag2 = null;
            target.name2 = null;
            target.rank = null;
            target.result = null;
        }
    }
}
