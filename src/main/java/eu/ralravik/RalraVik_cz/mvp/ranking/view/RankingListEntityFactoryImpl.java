/*
 * Turns a RankingList into a RankingListEntity by flattening its rankings into one data provider
 * of typed list items. For each ranking that has rows, it adds a header item carrying the ranking,
 * then a result-label header, then one item per ranking row, with each of the last two kinds
 * followed by a delimiter item. When nothing was added, an empty-results message and a delimiter
 * are added instead, so the built list never comes out empty. The view type constants tag each
 * item so the list can tell the kinds apart.
 */
package eu.ralravik.RalraVik_cz.mvp.ranking.view;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.ranking.RankingListEntity;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProvider;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProviderBuilder;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProviderBuilderFactory;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolverFactory;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenBuilder;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenModel;
import eu.ralravik.RalraVik_cz.view.rankingList.RowFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.data.ranking.Ranking;
import eu.ralravik.javalib.data.ranking.RankingList;
import eu.ralravik.javalib.data.ranking.RankingRow;
import eu.ralravik.javalib.utils.time.ServerTime;
import eu.ralravik.sharedlib.config.ConfigResolver;

public class RankingListEntityFactoryImpl implements RankingListEntityFactory {

    private final DataProviderBuilderFactory dataProviderBuilderFactory;
    private final RowFactory rankingRowFactory;

    /**
     * View type ids passed with each added item; every kind of item in this file uses one of these
     * five values.
     */
    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_RANKING_HEADER = 2;
    public static final int VIEW_TYPE_ROW = 3;
    public static final int VIEW_TYPE_DELIMITER = 4;
    public static final int VIEW_TYPE_EMPTY_RESULTS = 5;

    public RankingListEntityFactoryImpl(DataProviderBuilderFactory dataProviderBuilderFactory, RowFactory rankingRowFactory) {
        this.dataProviderBuilderFactory = dataProviderBuilderFactory;
        this.rankingRowFactory = rankingRowFactory;
    }

    @Override
    public RankingListEntity makeFor(RankingList rankingList) {
        // rankingList must not be null here, because its name is read directly for the entity.
        return new RankingListEntity(makeDataProvider(rankingList), rankingList.getName());
    }

    /**
     * Creating data provider from rankingList object
     * 1. NOT NULL RankingList object
     * 2. NOT NULL AND NOT EMPTY Ranking list
     * 3. List of Ranking rows
     */
    private DataProvider makeDataProvider(RankingList rankingList) {
        DataProviderBuilder builder = dataProviderBuilderFactory.make();
        if (rankingList != null) {
            for (int i = 0, size = rankingList.getRankings().size(); i < size; i++) {
                Ranking ranking = rankingList.getRankings().get(i);
                // Rankings whose row list is null or empty are skipped entirely, header included,
                // so no header appears without rows beneath it.
                if (ranking.getRankigRows() != null && !ranking.getRankigRows().isEmpty()) { // skip empty rankings
                    addHeader(builder, ranking);
                    addRanking(builder, ranking);
                }
            }
        }
        // For example, a list whose rankings all have empty rows adds nothing in the loop, so the
        // result holds exactly the message item and one delimiter.
        if (builder.isEmpty()) { // add message if no results
            // The message model is built with the shared server time and config instances and a
            // new icon resolver factory.
            EmptyScreenModel data = new EmptyScreenBuilder(ServerTime.getInstance(), ConfigResolver.getInstance(), new IconResourceResolverFactory())
                    .setEmptyTextMessage(Translate.get("TRANS_SEARCH_NO_RESULTS"))
                    .build();
            builder.addItem(data, rankingRowFactory.getEmptyListConvertView(), false, VIEW_TYPE_EMPTY_RESULTS);
            builder.addItem(null, rankingRowFactory.getDelimiter(), false, VIEW_TYPE_DELIMITER);
        }
        return builder.build();
    }

    private void addRanking(DataProviderBuilder builder, Ranking ranking) {
        addRankingHeader(builder, ranking.getResultLabel());
        for (int y = 0, rowsSize = ranking.getRankigRows().size(); y < rowsSize; y++) { // iterate row at level 3
            RankingRow row = ranking.getRankigRows().get(y);
            // Rows with fewer than two participants, including none, use the one-participant view;
            // two or more use the two-participant view.
            ConvertViewManager<RankingRow> layoutId = row.getParticipants().size() < 2 ? rankingRowFactory.getRowOneParticipantConvertView() : rankingRowFactory.getRowTwoParticipantsConvertView();
            builder.addItem(row, layoutId, false, VIEW_TYPE_ROW);
            // Each row is followed by a delimiter, so a ranking with 3 rows contributes 1 header,
            // 1 label header, 3 rows and 4 delimiters, 9 items in all.
            builder.addItem(null, rankingRowFactory.getDelimiter(), false, VIEW_TYPE_DELIMITER);
        }
    }

    private void addRankingHeader(DataProviderBuilder builder, String resultLabel) {
        builder.addItem(resultLabel, rankingRowFactory.getRowHeaderConvertView(), false, VIEW_TYPE_RANKING_HEADER);
        builder.addItem(null, rankingRowFactory.getDelimiter(), false, VIEW_TYPE_DELIMITER);
    }

    private void addHeader(DataProviderBuilder builder, Ranking ranking) {
        // This is the only item added with true as the third argument, and no separate delimiter
        // item follows it.
        builder.addItem(ranking, rankingRowFactory.getHeaderWithDelimiterListConvertView(),true, VIEW_TYPE_HEADER);
    }
}
