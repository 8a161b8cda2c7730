package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal;

public class ResultsModelImpl implements ResultsModel {
    private final String[] results;

    public ResultsModelImpl(String[] results) {
        // Stores the array as given, so later changes to it show through.
        this.results = results;
    }

    @Override
    public String[] getResults() {
        return results;
    }
}
