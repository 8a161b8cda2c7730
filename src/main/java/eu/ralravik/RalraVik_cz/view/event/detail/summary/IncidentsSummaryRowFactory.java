/*
 * Declares how summary rows are made for incidents, stages and borders, so callers can build
 * incident lists without knowing the row classes.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary;

import eu.ralravik.RalraVik_cz.data.event.summary.Incident;
import eu.ralravik.RalraVik_cz.data.event.summary.Stage;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;

public interface IncidentsSummaryRowFactory {

    public TabFragment.TabListableInterface makeIncident(Incident incident);
    public TabFragment.TabListableInterface makeStage(Stage stage);
    public TabFragment.TabListableInterface makeBorder();
}
