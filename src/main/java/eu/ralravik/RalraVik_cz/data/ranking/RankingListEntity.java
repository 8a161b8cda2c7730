package eu.ralravik.RalraVik_cz.data.ranking;

import eu.ralravik.RalraVik_cz.mvp.view.list.DataProvider;

/**
 * A ranking list ready for the screen: its rows and the title shown under the action bar.
 */
public class RankingListEntity {

    private final DataProvider dataProvider;
    private final String actionBarTitle;

    /**
     * Both values are set once here and never change.
     */
    public RankingListEntity(DataProvider dataProvider, String actionBarTitle) {
        this.dataProvider = dataProvider;
        this.actionBarTitle = actionBarTitle;
    }

    public DataProvider getDataProvider() {
        return dataProvider;
    }

    public String getActionBarTitle() {
        return actionBarTitle;
    }
}
