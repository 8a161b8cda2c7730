/*
 * Creates and caches the ConvertViewManagers used on the summary tab of stage races: jersey rows,
 * cycling race stage rows, a columns header for race stages, and race stage rows whose columns
 * depend on the layout type. Each getter builds its manager on first use and returns the same
 * instance afterwards. The race stage row managers are kept one per layout type, in a map keyed by
 * the enum's ordinal. The header and row managers are each given an outer layout, the flColumns id
 * and a separate columns layout, and the row filler receives the layout type's column detail
 * types.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.event.summary.ColumnsStageModel;
import eu.ralravik.RalraVik_cz.data.event.summary.RaceStageModel;
import eu.ralravik.RalraVik_cz.sportList.dependency.EventDetailLayoutType;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.ColumnsDetailFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.ColumnsDetailHeaderFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.ColumnsDetailHeaderHolder;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.ColumnsDetailHeaderModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.ColumnsDetailHolder;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.CyclingScoreCardViewHolderImpl;
import eu.ralravik.RalraVik_cz.view.event.summary.JerseyHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.summary.JerseyViewHolder;
import eu.ralravik.RalraVik_cz.view.event.summary.JerseyViewModel;
import eu.ralravik.RalraVik_cz.view.event.summary.RaceStageClickListenerFiller;
import eu.ralravik.RalraVik_cz.view.event.summary.RaceStageHolderFiller;
import eu.ralravik.RalraVik_cz.view.participantPage.OnClickListenerFactoryImpl;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;

import java.util.HashMap;

public class SummaryTabConvertViewManager {

    private ConvertViewManager<RaceStageModel> cyclingStageConvertView;
    private ConvertViewManager<ColumnsDetailHeaderModel> raceStageHeaderConvertView;
    /**
     * Keyed by LayoutType.ordinal(), so each enum constant gets its own manager. Since each filler
     * is built from one type's column detail types, a single manager cannot serve two layout
     * types.
     */
    private HashMap<Integer, ConvertViewManager<ColumnsStageModel>> raceStageConvertView = new HashMap<>();
    private ConvertViewManager<JerseyViewModel> jerseyConvertView;

    public ConvertViewManager<JerseyViewModel> getJerseyConvertViewManager() {
        if (jerseyConvertView == null) {
            jerseyConvertView = new ConvertViewManagerImpl<>(
                    new JerseyHolderFiller(),
                    new ClassViewHolderFactory<>(JerseyViewHolder.class),
                    new InflaterViewFactory(R.layout.fragment_event_detail_tab_summary_jersey));
        }
        return jerseyConvertView;
    }

    public ConvertViewManager<RaceStageModel> getCyclingConvertViewManager() {
        if (cyclingStageConvertView == null) {
            // Stage rows get a click listener filler built on OnClickListenerFactoryImpl, the same
            // wiring used by the layout-dependent race stage rows below.
            cyclingStageConvertView = new ConvertViewManagerImpl<>(
                    new RaceStageHolderFiller(new RaceStageClickListenerFiller(new OnClickListenerFactoryImpl())),
                    new ClassViewHolderFactory<>(CyclingScoreCardViewHolderImpl.class),
                    new InflaterViewFactory(R.layout.fragment_event_detail_tab_summary_race_stage_cycling));
        }
        return cyclingStageConvertView;
    }

    public ConvertViewManager<ColumnsDetailHeaderModel> getRaceHeaderConvertViewManager() {
        if (raceStageHeaderConvertView == null) {
            raceStageHeaderConvertView = new ConvertViewManagerImpl<>(
                    new ColumnsDetailHeaderFiller(),
                    new ClassViewHolderFactory<>(ColumnsDetailHeaderHolder.class),
                    new InflaterViewFactory(R.layout.fragment_event_detail_tab_summary_stages_header_columns,
                            R.id.flColumns, R.layout.fragment_event_detail_tab_summary_stages_header_columns_cols));
        }
        return raceStageHeaderConvertView;
    }

    public ConvertViewManager<ColumnsStageModel> getRaceConvertViewManager(EventDetailLayoutType.LayoutType layoutType) {
        // A missing key reads as null, so the first request for a layout type builds its manager.
        // For example, the first call with a type of ordinal 2 stores a manager under key 2, and
        // each later call with that type returns it unchanged.
        if (raceStageConvertView.get(layoutType.ordinal()) == null) {
            // This local has the same name as the map field, hence the explicit this. on the put
            // and get below.
            final ConvertViewManager<ColumnsStageModel> raceStageConvertView = new ConvertViewManagerImpl<>(
                    new ColumnsDetailFiller(layoutType.getColumnsDetailTypes(), new RaceStageClickListenerFiller(new OnClickListenerFactoryImpl())),
                    new ClassViewHolderFactory<>(ColumnsDetailHolder.class),
                    new InflaterViewFactory(R.layout.fragment_event_detail_tab_summary_stages_columns,
                            R.id.flColumns, R.layout.fragment_event_detail_tab_summary_stages_columns_cols));
            this.raceStageConvertView.put(layoutType.ordinal(), raceStageConvertView);
        }
        return this.raceStageConvertView.get(layoutType.ordinal());
    }
}
