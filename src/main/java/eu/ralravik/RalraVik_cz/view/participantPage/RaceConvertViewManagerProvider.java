package eu.ralravik.RalraVik_cz.view.participantPage;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

/**
 * The row, header and delimiter views of the races of a participant page.
 */
public interface RaceConvertViewManagerProvider {
    ConvertViewManager<EventEntity> getForRow();

    ConvertViewManager<LeagueEntity> getForHeader();

    /**
     * Void because the delimiter view takes no model.
     */
    ConvertViewManager<Void> getForDelimiter();
}
