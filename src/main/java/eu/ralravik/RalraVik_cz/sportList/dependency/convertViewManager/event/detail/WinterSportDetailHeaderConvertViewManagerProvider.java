/*
 * Supplies header ConvertViewManagers for no-duel winter sport events whose header columns vary
 * with the league's layout setting. Each call resolves a LayoutType from the sport's dependency
 * configuration and the league's event layout type id, then returns the manager cached for that
 * type or builds and caches a new one. A built manager runs RaceEventViewModelTransformer on the
 * EventModel and fills a RaceViewHolder with RaceViewFiller. Its ViewFactory does not create a new
 * root; it inflates the column layouts into the parent's existing containers and returns the
 * parent.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.dependency.EventDetailLayoutType;
import eu.ralravik.RalraVik_cz.view.event.detail.header.InfoSentenceFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.ParticipantLogoFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.ColumnsDetailFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.ColumnsDetailHeaderFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.ColumnsDetailHeaderHolder;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.ColumnsDetailHeaderModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.ParticipantHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.RaceEventViewModelTransformer;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.RaceViewFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.RaceViewHolder;
import eu.ralravik.RalraVik_cz.view.event.summary.RaceStageClickListenerFiller;
import eu.ralravik.RalraVik_cz.view.participantPage.OnClickListenerFactoryImpl;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.ModelTransformConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ViewFactory;

import java.util.HashMap;
import java.util.Map;

public class WinterSportDetailHeaderConvertViewManagerProvider implements DetailHeaderConvertViewManagerProvider {

    private Map<EventDetailLayoutType.LayoutType, ConvertViewManager<EventModel>> raceEventDetailHeaderConvertView = new HashMap<>();

    /**
     * For some sport we need to show different header columns based on league settings.
     */
    @Override
    public ConvertViewManager<EventModel> getConvertViewProvider(EventModel eventModel) {
        // The lookup runs on every call, cache hit or not, because the resolved LayoutType is
        // itself the cache key.
        EventDetailLayoutType.LayoutType layoutType =
                Dependency.getForConfig(DependencyConfig.forSportNoDuel(eventModel.sport))
                        .getEventDetailLayoutType(eventModel.league.getEventLayoutTypeId())
                        .getStageLayout(EventDetailLayoutType.StageType.STAGE_MAIN, false);

        ConvertViewManager<EventModel> convertViewManager;
        // Keyed by the LayoutType itself, so two leagues that resolve to the same type share one
        // manager.
        if (raceEventDetailHeaderConvertView.containsKey(layoutType)) {
            convertViewManager = raceEventDetailHeaderConvertView.get(layoutType);
        } else {
            // The anonymous factory captures layoutType, so each cached manager keeps inflating
            // and labelling columns for the type it was built with.
            final ViewFactory viewFactory = new ViewFactory() {
                @Override
                public View makeView(Context context, ViewGroup parent) {
                    final LayoutInflater inflater = LayoutInflater.from(context);
                    // Both container lookups are optional: a parent without columnsHeader or
                    // layoutStageRow skips that part, and the parent is still returned.
                    final ViewGroup viewGroup = (ViewGroup)parent.findViewById(R.id.columnsHeader);
                    if (viewGroup != null) {
                        // With attachToRoot set to true, inflate returns the root passed in. The
                        // header holder is therefore built over the flColumns FrameLayout that now
                        // holds the new columns, and it is filled at once with the layout type's
                        // header texts and column types.
                        final View inflate = inflater.inflate(R.layout.fragment_event_detail_tab_summary_stages_header_columns_cols, (FrameLayout) viewGroup.findViewById(R.id.flColumns), true);
                        new ColumnsDetailHeaderFiller().fillHolder(context,
                                new ColumnsDetailHeaderHolder(inflate),
                                new ColumnsDetailHeaderModel(layoutType.getTextsHeader(), layoutType.getColumnsDetailTypes()));
                    }
                    final ViewGroup viewGroup1 = (ViewGroup)parent.findViewById(R.id.layoutStageRow);
                    if(viewGroup1 != null){
                        // The stage row columns are only inflated here; unlike the header, no
                        // filler runs on them inside makeView.
                        inflater.inflate(R.layout.fragment_event_detail_tab_summary_stages_columns_cols, (FrameLayout) viewGroup1.findViewById(R.id.flColumns), true);
                    }
                    return parent;
                }
            };

            // The column filler receives the same column detail types as the header built above,
            // keeping header and row columns in step for this layout type.
            final RaceViewFiller filler = new RaceViewFiller(
                    new ColumnsDetailFiller(layoutType.getColumnsDetailTypes(), new RaceStageClickListenerFiller(new OnClickListenerFactoryImpl())),
                    new ParticipantHolderFiller(new ParticipantLogoFiller()),
                    new InfoSentenceFiller()
            );
            final ClassViewHolderFactory<RaceViewHolder> factory = new ClassViewHolderFactory<RaceViewHolder>(RaceViewHolder.class);
            convertViewManager = new ModelTransformConvertViewManager<>(
                    new RaceEventViewModelTransformer(),
                    new ConvertViewManagerImpl<>(filler, factory, viewFactory));
            this.raceEventDetailHeaderConvertView.put(layoutType, convertViewManager);
        }
        return convertViewManager;
    }
}
