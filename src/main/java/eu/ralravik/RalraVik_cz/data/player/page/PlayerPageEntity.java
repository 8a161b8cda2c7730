package eu.ralravik.RalraVik_cz.data.player.page;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.view.fragment.detail.Tab;

import java.util.List;

/**
 * The player page header: the player and the tabs of the page.
 */
public interface PlayerPageEntity {

    ParticipantModel getPlayerModel();

    /**
     * The tabs are already in display order; callers show them as given.
     */
    List<? extends Tab> getSortedDetailTabs();
}
