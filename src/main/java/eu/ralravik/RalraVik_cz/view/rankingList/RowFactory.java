package eu.ralravik.RalraVik_cz.view.rankingList;

import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenModel;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.data.ranking.Ranking;
import eu.ralravik.javalib.data.ranking.RankingRow;

/**
 * The row views of a ranking list.
 */
public interface RowFactory {
    ConvertViewManager<RankingRow> getRowOneParticipantConvertView();

    ConvertViewManager<RankingRow> getRowTwoParticipantsConvertView();

    /**
     * The model type is Void: the delimiter shows no data, so callers pass null.
     */
    ConvertViewManager<Void> getDelimiter();

    ConvertViewManager<String> getRowHeaderConvertView();

    ConvertViewManager<EmptyScreenModel> getEmptyListConvertView();

    /**
     * Takes the whole ranking, not one row, because the header is made from the ranking.
     */
    ConvertViewManager<Ranking> getHeaderWithDelimiterListConvertView();
}
