/*
 * Holds the race header's views: scoreCard and eventInfo are bound by id from the parent.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;

public class RaceViewHolder {

    public ParticipantViewHolder participantViewHolder;
    public ColumnsDetailHolder scoreCardViewHolder;
    @BindView(R.id.score_card)
    public View scoreCard;
    @BindView(R.id.event_info)
    public TextView eventInfo;

    public RaceViewHolder(final View parent) {
        ButterKnife.bind(this, parent);
        // The participant and score-card sub-holders are built over the same parent view.
        participantViewHolder = new ParticipantViewHolder(parent);
        scoreCardViewHolder = new ColumnsDetailHolder(parent);
    }

}
