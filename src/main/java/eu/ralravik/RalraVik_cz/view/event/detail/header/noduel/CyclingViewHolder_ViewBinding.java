/*
 * ButterKnife binding for CyclingViewHolder that sets only the score card view and the event info
 * text view, both required; unbind nulls them and throws on a repeat call. The two sub-holders are
 * not touched here.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class CyclingViewHolder_ViewBinding implements Unbinder {
    private CyclingViewHolder target;

    public CyclingViewHolder_ViewBinding(CyclingViewHolder target, View source) {
        this.target = target;

        target.scoreCard = Utils.findRequiredView(source, R.id.score_card, "field 'scoreCard'");
        target.eventInfo = Utils.findRequiredViewAsType(source, R.id.event_info, "field 'eventInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        CyclingViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scoreCard = null;
        target.eventInfo = null;
    }
}
