/*
 * ButterKnife binding for CyclingScoreCardViewHolderImpl: the constructor assigns four required
 * text views and the row view from the source view, and unbind clears all five and throws if
 * called a second time.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class CyclingScoreCardViewHolderImpl_ViewBinding implements Unbinder {
    private CyclingScoreCardViewHolderImpl target;

    public CyclingScoreCardViewHolderImpl_ViewBinding(CyclingScoreCardViewHolderImpl target, View source) {
        this.target = target;

        target.rank = Utils.findRequiredViewAsType(source, R.id.player_rank, "field 'rank'", TextView.class);
        target.timeOverall = Utils.findRequiredViewAsType(source, R.id.time_overall, "field 'timeOverall'", TextView.class);
        target.timeGap = Utils.findRequiredViewAsType(source, R.id.time_gap, "field 'timeGap'", TextView.class);
        target.stageName = Utils.findRequiredViewAsType(source, R.id.stage_name, "field 'stageName'", TextView.class);
        // This lookup is not required: findViewById returns null when the id is absent, so
        // target.view is left null instead of an exception being thrown.
        target.view = source.findViewById(R.id.race_stage_row);
    }

    @Override
    public void unbind() {
        CyclingScoreCardViewHolderImpl target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rank = null;
        target.timeOverall = null;
        target.timeGap = null;
        target.stageName = null;
        target.view = null;
    }
}
