/*
 * Implements the score-row view contract over whichever holder is currently attached.
 * setViewHolder must come before any fill method, since each one dereferences viewHolder, and
 * recycle drops it again. Scores go into the home or away text; service and lost-service markers
 * are shown on one side and hidden on the other.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.matchHistory;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.sharedlib.data.participant.ParticipantType;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryScoreView;

public class MatchHistoryScoreViewImpl implements MatchHistoryScoreView {
    /**
     * Null between recycle and the next setViewHolder; the factory creates one instance and it
     * serves every score row in turn.
     */
    private MatchHistoryScoreViewHolder viewHolder;
    private final Sport sport;
    /**
     * Resolved once in the constructor from the sport's dependency config, so every attached
     * holder gets the same icon.
     */
    private final int serviceIconResource;
    /**
     * Both colours are read in setViewHolder from the attached holder's context, so they stay zero
     * until the first holder is set.
     */
    private int colorScoreDefault;
    private int colorScoreHighlighted;


    public MatchHistoryScoreViewImpl(int sportId) {
        this.sport = Sports.getById(sportId);
        serviceIconResource = Dependency.getForConfig(DependencyConfig.forSportId(sportId)).getResourceResolver().getServiceIconResource();
    }


    @Override
    public void fillScore(ParticipantType participantType, String score, boolean highlighted) {
        final TextView textScore;
        // Any participant type other than HOME, null included, writes to the away score.
        if (participantType == ParticipantType.HOME) {
            textScore = viewHolder.textScoreHome;
        } else {
            textScore = viewHolder.textScoreAway;
        }
        textScore.setText(score);
        textScore.setTextColor(highlighted ? colorScoreHighlighted : colorScoreDefault);
    }

    @Override
    public void fillService(ParticipantType participantType) {
        setHomeAwayViewVisibility(viewHolder.imageServiceHome, viewHolder.imageServiceAway, participantType);
    }

    @Override
    public void fillServiceLost(ParticipantType participantType) {
        setHomeAwayViewVisibility(viewHolder.textServiceLostHome, viewHolder.textServiceLostAway, participantType);
    }

    /**
     * Uses INVISIBLE rather than GONE, so both sides keep their space and the row does not shift;
     * a type that is neither HOME nor AWAY, such as null, hides both sides.
     */
    private void setHomeAwayViewVisibility(View viewHome, View viewAway, ParticipantType participantType) {
        if (participantType == ParticipantType.HOME) {
            viewHome.setVisibility(View.VISIBLE);
            viewAway.setVisibility(View.INVISIBLE);
        } else if (participantType == ParticipantType.AWAY) {
            viewHome.setVisibility(View.INVISIBLE);
            viewAway.setVisibility(View.VISIBLE);
        } else {
            viewHome.setVisibility(View.INVISIBLE);
            viewAway.setVisibility(View.INVISIBLE);
        }
    }

    public void recycle() {
        viewHolder = null;
    }

    public void setViewHolder(MatchHistoryScoreViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        // Colours come from the home score view's context; the icon and the text of
        // sport.getTrans(9) are pushed onto both sides on every attach, and the later fill calls
        // only decide which side is visible.
        this.colorScoreDefault = ContextCompat.getColor(viewHolder.textScoreHome.getContext(), R.color.black);
        this.colorScoreHighlighted = ContextCompat.getColor(viewHolder.textScoreHome.getContext(), R.color.match_history_red);
        viewHolder.imageServiceHome.setBackgroundResource(serviceIconResource);
        viewHolder.imageServiceAway.setBackgroundResource(serviceIconResource);
        String lostServiceText = sport.getTrans(9);
        viewHolder.textServiceLostHome.setText(lostServiceText);
        viewHolder.textServiceLostAway.setText(lostServiceText);
    }
}
