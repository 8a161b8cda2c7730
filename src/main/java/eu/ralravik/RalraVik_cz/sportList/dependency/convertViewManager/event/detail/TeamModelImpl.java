package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail;

import eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.ResultsModel;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.TeamModel;

/**
 * One side of a horizontal summary.
 */
public class TeamModelImpl implements TeamModel {

    private final String name;
    private final ResultsModel results;

    /**
     * Both values are kept as given and never changed. Null is not checked.
     */
    public TeamModelImpl(String name, ResultsModel results) {
        this.name = name;
        this.results = results;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ResultsModel getResults() {
        return results;
    }
}
