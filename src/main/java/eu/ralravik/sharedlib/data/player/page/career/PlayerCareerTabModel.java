package eu.ralravik.sharedlib.data.player.page.career;

import java.util.List;

/**
 * One tab of the player's career (such as league or cup), with its season rows.
 */
public interface PlayerCareerTabModel {
    String getTabId();

    String getTabLabel();

    PlayerCareerTabTypes getTabType();

    /**
     * Season rows in the order given to the factory.
     */
    List<PlayerCareerRowModel> getRowsModel();
}
