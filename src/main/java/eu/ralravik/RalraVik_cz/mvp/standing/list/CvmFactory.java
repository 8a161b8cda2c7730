package eu.ralravik.RalraVik_cz.mvp.standing.list;

import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.data.standingsList.StandingLeagueModel;

/**
 * View managers of a standings list: the league header, the rows and the delimiters.
 *
 * @param <M> type of a row's model
 */
public interface CvmFactory<M> {

    ConvertViewManager<StandingLeagueModel> makeForHeaderWithBorder();

    /**
     * Delimiters carry no model; ListDataProviderFactory adds them with a null item.
     */
    ConvertViewManager<Void> makeForDelimiter();

    ConvertViewManager<M> makeForRow();
}
