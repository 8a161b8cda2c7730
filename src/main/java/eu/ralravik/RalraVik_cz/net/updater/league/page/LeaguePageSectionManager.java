package eu.ralravik.RalraVik_cz.net.updater.league.page;

import eu.ralravik.RalraVik_cz.data.League.page.LeaguePageEntity;
import eu.ralravik.javalib.data.league.page.Section;
import eu.ralravik.javalib.net.updater.Updatable;

/**
 * Loads a league page and switches it to another section (results, fixtures, standings) or page.
 */
public interface LeaguePageSectionManager {

    Updatable<LeaguePageEntity> getUpdater();

    /**
     * Section and page are always given together.
     */
    void updateSectionAndPage(Section section, int page);
}
