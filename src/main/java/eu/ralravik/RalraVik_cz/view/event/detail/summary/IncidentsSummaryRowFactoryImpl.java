/*
 * Makes incident and stage summary rows by wrapping each domain object in its view model, paired
 * with the convert view manager that the resolver supplies and a fixed view type. Border rows are
 * the standard detail delimiter. The resolver is fixed at construction and asked again for every
 * row, so the renderer a row gets depends on that resolver.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary;

import eu.ralravik.RalraVik_cz.data.event.summary.Incident;
import eu.ralravik.RalraVik_cz.data.event.summary.Stage;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.ConvertViewManagerResolver;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.TabFragmentListableWrapper;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.incident.IncidentModelImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.stage.StageModelImpl;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;

public class IncidentsSummaryRowFactoryImpl implements IncidentsSummaryRowFactory {

    private ConvertViewManagerResolver convertViewManagerResolver;

    public IncidentsSummaryRowFactoryImpl(ConvertViewManagerResolver convertViewManagerResolver) {
        this.convertViewManagerResolver = convertViewManagerResolver;
    }

    @Override
    public TabFragment.TabListableInterface makeIncident(Incident incident) {
        // A new model and wrapper are created on each call; nothing is cached between rows.
        return new TabFragmentListableWrapper<>(
                new IncidentModelImpl(incident),
                convertViewManagerResolver.forIncidentSummary(),
                TabFragment.TabListableInterface.ViewType.SUMMARY_INCIDENT_ROW
        );
    }

    @Override
    public TabFragment.TabListableInterface makeStage(Stage stage) {
        return new TabFragmentListableWrapper<>(
                new StageModelImpl(stage),
                convertViewManagerResolver.forStageSummary(),
                TabFragment.TabListableInterface.ViewType.SUMMARY_STAGE
        );
    }

    @Override
    public TabFragment.TabListableInterface makeBorder() {
        return DelimiterFactoryImpl.INSTANCE.makeForDetail();
    }
}
