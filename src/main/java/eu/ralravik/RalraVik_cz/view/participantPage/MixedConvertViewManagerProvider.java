package eu.ralravik.RalraVik_cz.view.participantPage;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

/**
 * The views of a participant page that mixes races and matches of several sports.
 */
public interface MixedConvertViewManagerProvider extends RaceConvertViewManagerProvider {
    /**
     * Headers and match rows depend on the sport, since the page mixes several sports; section and
     * empty-message views do not.
     */
    ConvertViewManager<LeagueEntity> getForLeagueHeader(Sport sport);

    ConvertViewManager<EventEntity> getForDuelOneResultRow(Sport sport);

    ConvertViewManager<Void> getForSection();

    ConvertViewManager<String> getForEmptyMsg();
}
