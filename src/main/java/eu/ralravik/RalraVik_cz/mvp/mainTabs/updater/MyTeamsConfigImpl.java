/*
 * Answers the team-count updater's two questions by reading the MyTeams singleton: whether its
 * teams-to-load collection is non-empty, and what its current version number is.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs.updater;

import eu.ralravik.RalraVik_cz.MyTeams;
import eu.ralravik.javalib.data.context.mainTabs.MyTeamsConfig;

public final class MyTeamsConfigImpl implements MyTeamsConfig {
    @Override
    public boolean hasFeedsToLoad() {
        return !MyTeams.getInstance().getTeamsToLoad().isEmpty();
    }

    @Override
    public int getVersion() {
        return MyTeams.getInstance().getVersion();
    }
}
