/*
 * Groups the cycling header views: ButterKnife binds the score card and the event info, then a
 * ParticipantViewHolder and a CyclingScoreCardViewHolderImpl are created from the same root view.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;

public class CyclingViewHolder {
    @BindView(R.id.score_card)      public View scoreCard;
    @BindView(R.id.event_info)      public TextView eventInfo;

    public ParticipantViewHolder participantViewHolder;
    public CyclingScoreCardViewHolder scoreCardViewHolder;

    public CyclingViewHolder(View view) {
        ButterKnife.bind(this, view);

        participantViewHolder = new ParticipantViewHolder(view);
        scoreCardViewHolder = new CyclingScoreCardViewHolderImpl(view);
    }
}
