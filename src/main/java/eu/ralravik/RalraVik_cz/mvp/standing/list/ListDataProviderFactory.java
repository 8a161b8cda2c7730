package eu.ralravik.RalraVik_cz.mvp.standing.list;

import eu.ralravik.RalraVik_cz.mvp.view.list.DataProvider;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProviderBuilder;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProviderBuilderFactory;
import eu.ralravik.javalib.data.standingsList.StandingLeagueModel;

import java.util.List;

/**
 * Lists items of a standings list under the sticky header of their league, each item followed by
 * a delimiter.
 *
 * @param <M> type of an item
 */
public class ListDataProviderFactory<M> {

    /**
     * The ids must stay distinct and within the adapter's view type count, because recycled views
     * are grouped by them.
     */
    static final int VIEW_TYPE_HEADER = 0;
    static final int VIEW_TYPE_ROW = 1;
    static final int VIEW_TYPE_DELIMITER = 2;

    private final DataProviderBuilderFactory dataProviderBuilderFactory;
    private final CvmFactory<M> cvmFactory;

    public ListDataProviderFactory(DataProviderBuilderFactory dataProviderBuilderFactory, CvmFactory<M> cvmFactory) {
        this.dataProviderBuilderFactory = dataProviderBuilderFactory;
        this.cvmFactory = cvmFactory;
    }

    public DataProvider make(StandingLeagueModel league, List<M> items) {
        DataProviderBuilder builder = dataProviderBuilderFactory.make();
        // The header is the only sticky item. For example, three items give 1 + 3 × 2 = 7 entries.
        builder.addItem(league, cvmFactory.makeForHeaderWithBorder(), true, VIEW_TYPE_HEADER);
        // An empty list yields only the header.
        for (M item : items) {
            // A new view manager is made for every row and delimiter.
            builder.addItem(item, cvmFactory.makeForRow(), false, VIEW_TYPE_ROW);
            builder.addItem(null, cvmFactory.makeForDelimiter(), false, VIEW_TYPE_DELIMITER);
        }
        return builder.build();
    }
}
