/*
 * Keeps two separately cached view managers for summary rows: one for incident rows and one for
 * stage rows. Each is built on its first request from a filler, a holder factory and an inflater
 * for its own layout. The same instance is returned afterwards.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.detail.summary.IncidentResourceSet;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.incident.IncidentFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.incident.IncidentHolder;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.incident.IncidentModel;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.stage.StageFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.stage.StageHolder;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.stage.StageModel;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;

public class IncidentConvertViewProvider {

    /**
     * Built on the first getIncidentRow call and reused from then on.
     */
    private ConvertViewManager<IncidentModel> convertViewManager;
    /**
     * Built on the first getStageRow call; it does not depend on the incident manager.
     */
    private ConvertViewManager<StageModel> convertViewManagerStage;

    /**
     * Only the IncidentResourceSet from the first call reaches IncidentFiller; later calls return
     * the cached manager whatever set they pass.
     */
    public ConvertViewManager<IncidentModel> getIncidentRow(IncidentResourceSet incidentResourceSet) {
        if (convertViewManager == null) {
            final IncidentFiller filler = new IncidentFiller(incidentResourceSet);
            ClassViewHolderFactory factory = new ClassViewHolderFactory<IncidentHolder>(IncidentHolder.class);
            InflaterViewFactory viewFactory = new InflaterViewFactory(R.layout.fragment_event_detail_tab_summary_incident_layout);

            convertViewManager = new ConvertViewManagerImpl<>(filler, factory, viewFactory);
        }
        return convertViewManager;
    }

    /**
     * Takes no arguments because StageFiller is built without resources, so the cached manager
     * never depends on the caller.
     */
    public ConvertViewManager<StageModel> getStageRow() {
        if (convertViewManagerStage == null) {
            final StageFiller filler = new StageFiller();
            ClassViewHolderFactory factory = new ClassViewHolderFactory<StageHolder>(StageHolder.class);
            InflaterViewFactory viewFactory = new InflaterViewFactory(R.layout.fragment_event_detail_tab_summary_stage_layout);

            convertViewManagerStage = new ConvertViewManagerImpl<>(filler, factory, viewFactory);
        }
        return convertViewManagerStage;
    }

}
