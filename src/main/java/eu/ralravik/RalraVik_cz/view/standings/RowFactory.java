package eu.ralravik.RalraVik_cz.view.standings;

import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenModel;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.data.standingsList.StandingCountryModel;
import eu.ralravik.javalib.data.standingsList.StandingModel;
import eu.ralravik.javalib.data.standingsList.rankingsList.RankingModel;

/**
 * The row views of the standings lists: countries, competitions, rankings, headers.
 */
public interface RowFactory {
    /**
     * Shown in place of the rows when the list has nothing to show.
     */
    ConvertViewManager<EmptyScreenModel> getEmptyListConvertView();

    ConvertViewManager<String> getHeaderListConvertView();

    ConvertViewManager<String> getTopHeaderListConvertView();

    ConvertViewManager<StandingCountryModel> getCountryRowConvertView();

    ConvertViewManager<StandingModel> getListRowTopLeaguesConvertView();

    ConvertViewManager<RankingModel> getListRankingRowConvertView();

    /**
     * The model type is Void: the delimiter shows no data, so callers pass null as its model.
     */
    ConvertViewManager<Void> getDelimiter();
}
