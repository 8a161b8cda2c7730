package eu.ralravik.RalraVik_cz.view.playerpage.click;

import android.view.View;

import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.team.ParticipantPageNavigator;

/**
 * Opens a player's page, and makes player rows clickable where the sport has player pages.
 */
public interface PlayerPageNavigator extends ParticipantPageNavigator {
    void setColorBgUnclickable(int colorBgUnclickable);

    void setResourceBgClickable(int resourceBgClickable);

    boolean isEnabledForSport(Sport sport);

    /**
     * Only the id is passed, so the navigator has to find everything else about the player itself.
     */
    void open(String playerId);

    /**
     * Works on a view the caller already has; it makes no new view and returns nothing.
     */
    void fillView(String playerId, View view);
}
