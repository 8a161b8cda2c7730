package eu.ralravik.sharedlib.data.player.page.career;

import java.util.List;

/**
 * The player's career, tab by tab in feed order.
 */
public interface PlayerCareerModel {
    /**
     * Tabs in the order they were added to the builder.
     */
    List<PlayerCareerTabModel> getTabs();
}
