package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal;

/**
 * One side of the horizontal summary: its name and results.
 */
public interface TeamModel {
    String getName();

    /**
     * Must not be null: the results filler reads it directly.
     */
    ResultsModel getResults();
}
