package eu.ralravik.sharedlib.data.player.page.career;

import java.util.List;

public interface PlayerCareerModelFactory {
    /**
     * Builds the career model from the tabs, keeping their order.
     */
    PlayerCareerModel make(List<PlayerCareerTabModel> tabs);
}
