/*
 * Binds the race title and rank TextViews of a MeetingRowViewHolder by id from the source view and
 * sets them to null in unbind. The root field is left as the holder set it.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class MeetingRowViewHolder_ViewBinding implements Unbinder {

    private MeetingRowViewHolder target;

    public MeetingRowViewHolder_ViewBinding(MeetingRowViewHolder target, View source) {
        this.target = target;

        target.raceName = Utils.findRequiredViewAsType(source, R.id.race_title, "field 'raceName'", TextView.class);
        target.result = Utils.findRequiredViewAsType(source, R.id.player_rank, "field 'result'", TextView.class);
    }

    @Override
    public void unbind() {
        MeetingRowViewHolder target = this.target;
        // target is set to null first, so a second unbind throws IllegalStateException instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.raceName = null;
        target.result = null;
    }
}
