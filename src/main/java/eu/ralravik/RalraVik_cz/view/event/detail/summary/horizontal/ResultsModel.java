package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal;

/**
 * The result texts of one side, in part order.
 */
public interface ResultsModel {
    /**
     * May be null or empty; fillers must check before indexing.
     */
    String[] getResults();
}
