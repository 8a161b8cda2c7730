package eu.ralravik.sharedlib.data.player.page.career;

import java.util.List;

public interface PlayerCareerTabModelFactory {
    /**
     * Whether the rows list is copied is left to the implementation.
     */
    PlayerCareerTabModel make(String tabId, String tabLabel, PlayerCareerTabTypes tabType, List<PlayerCareerRowModel> rows);
}
