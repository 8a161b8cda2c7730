/*
 * Shows the current-game label and marks which side holds service for one match-history row. The
 * constructor resolves the sport's service icon and label text once. setViewHolder then attaches a
 * bound holder and puts the icon on both service images, after which fillCurrentGameText and
 * fillService write to that holder. recycle drops the holder, so each fill call must follow a new
 * setViewHolder or it throws NullPointerException.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.matchHistory;

import android.view.View;

import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.sharedlib.data.participant.ParticipantType;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryCurrentView;

public class MatchHistoryCurrentViewImpl implements MatchHistoryCurrentView {

    /**
     * Resolved once per instance from the sport's dependency config, so attaching a holder only
     * has to apply the icon.
     */
    private final int serviceIconResource;
    private final String textCurrent;

    private MatchHistoryCurrentViewHolder viewHolder;

    public MatchHistoryCurrentViewImpl(int sportId) {
        Sport sport = Sports.getById(sportId);
        this.serviceIconResource = Dependency.getForConfig(DependencyConfig.forSport(sport)).getResourceResolver().getServiceIconResource();
        this.textCurrent = sport.getTrans(39);
    }

    @Override
    public void fillCurrentGameText() {
        this.viewHolder.textCurrent.setText(this.textCurrent);
    }

    @Override
    public void fillService(ParticipantType pt) {
        setHomeAwayViewVisibility(viewHolder.imageServiceHome, viewHolder.imageServiceAway, pt);
    }

    /**
     * HOME shows only the home icon and AWAY shows only the away icon; any other value, including
     * null, hides both. INVISIBLE rather than GONE keeps each icon's space in the layout.
     */
    private void setHomeAwayViewVisibility(View homeViewTarget, View awayViewTarget, ParticipantType pt) {
        if (pt == ParticipantType.HOME) {
            homeViewTarget.setVisibility(View.VISIBLE);
            awayViewTarget.setVisibility(View.INVISIBLE);
        } else if (pt == ParticipantType.AWAY) {
            homeViewTarget.setVisibility(View.INVISIBLE);
            awayViewTarget.setVisibility(View.VISIBLE);
        } else {
            homeViewTarget.setVisibility(View.INVISIBLE);
            awayViewTarget.setVisibility(View.INVISIBLE);
        }
    }

    public void recycle() {
        viewHolder = null;
    }

    /**
     * Both images get the same icon, so fillService only has to toggle their visibility.
     */
    public void setViewHolder(MatchHistoryCurrentViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        this.viewHolder.imageServiceHome.setBackgroundResource(serviceIconResource);
        this.viewHolder.imageServiceAway.setBackgroundResource(serviceIconResource);
    }
}
