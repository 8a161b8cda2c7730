/*
 * Supplies the golf variants of event-list row managers on top of the shared provider base. Each
 * manager is built lazily on first request, kept in a field and returned on every later call, so
 * one instance serves all callers of this provider. The golf sub-header pipeline turns a
 * LeagueEntity into a GolfHeaderRowModel through a transformer. A filler then writes that model
 * into a holder created over the inflated no-duel header layout.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.view.event.list.item.RaceStageModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.GolfHeaderRowFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.GolfHeaderRowHolder;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.GolfHeaderRowModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.GolfHeaderRowModelTransformer;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.GolfHeaderRowSubheaderNoduelFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.OddSpacerFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.StageInfoHeaderFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.StageStatusFiller;
import eu.ralravik.RalraVik_cz.view.league.LeagueViewModelTransformer;
import eu.ralravik.RalraVik_cz.view.league.list.AllMatchesLinkViewFiller;
import eu.ralravik.RalraVik_cz.view.league.list.AllMatchesLinkViewHolder;
import eu.ralravik.RalraVik_cz.view.league.list.AllMatchesLinkViewModel;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.RalraVik_cz.view.util.ModelTransformConvertViewManager;
import eu.ralravik.javalib.utils.time.TimeZoneProviderImpl;

public class GolfEventListItemsConvertViewProvider extends EventListItemsConvertViewProvider {

    /**
     * Cached managers; each stays null until its getter first runs and is never reset afterwards.
     */
    private ModelTransformConvertViewManager<LeagueEntity, GolfHeaderRowModel> golfEventDetailHeaderConvertView;
    private ConvertViewManagerImpl<AllMatchesLinkViewHolder, AllMatchesLinkViewModel> allMatchesLinkConvertViewManager;
    private ConvertViewManager<LeagueEntity> myTeamsLeagueHeaderConvertView;

    @Override
    public ConvertViewManager<LeagueEntity> getMyteamsSubHeaderRow(LeagueHeaderType type) {
        return null;
    }

    @Override
    public ConvertViewManager<LeagueEntity> getEventListSubHeaderRow(LeagueHeaderType type) {
        return getGolfEventListSubHeaderRow();
    }

    /**
     * Composes the manager in layers. The inflater creates the view, the holder factory binds a
     * GolfHeaderRowHolder to it, and the filler populates it. The transformer wrapper converts the
     * incoming LeagueEntity before the filler sees it.
     */
    protected ConvertViewManager<LeagueEntity> getGolfEventListSubHeaderRow() {
        if (golfEventDetailHeaderConvertView == null) {

            InflaterViewFactory inflaterViewFactory = new InflaterViewFactory(R.layout.fcl_event_list_golf_no_duel_header);

            // The filler combines three parts in this order: stage info using the shared time-zone
            // instance with an empty stage status, an odd spacer, and the no-duel subheader filler
            // constructed with false.
            GolfHeaderRowFiller filler = new GolfHeaderRowFiller(
                    new StageInfoHeaderFiller(TimeZoneProviderImpl.getInstance(), StageStatusFiller.EMPTY),
                    new OddSpacerFiller(),
                    new GolfHeaderRowSubheaderNoduelFiller(false)
            );

            ClassViewHolderFactory classViewHolderFactory = new ClassViewHolderFactory<>(GolfHeaderRowHolder.class);

            ConvertViewManagerImpl<GolfHeaderRowHolder, GolfHeaderRowModel> viewManager
                    = new ConvertViewManagerImpl<>(filler, classViewHolderFactory, inflaterViewFactory);

            GolfHeaderRowModelTransformer transformer
                    = new GolfHeaderRowModelTransformer();

            golfEventDetailHeaderConvertView = new ModelTransformConvertViewManager<>(transformer, viewManager);
        }
        return golfEventDetailHeaderConvertView;
    }

    @Override
    public ConvertViewManager<RaceStageModel> getEventListLeagueStage(boolean mergeStageType) {
        return getRaceEventListLeagueStage();
    }

    @Override
    public ConvertViewManager<LeagueEntity> getMyTeamsEventListLeagueHeader() {
        if (myTeamsLeagueHeaderConvertView == null) {
            // Ignores popular flags and uses the short league name, while the no-duel golf
            // provider keeps the full name.
            LeagueViewModelTransformer leagueViewModelTransformer = new LeagueViewModelTransformer.Builder()
                    .setIgnorePopular(true)
                    .setUseShortName(true)
                    .build();
            myTeamsLeagueHeaderConvertView = makeLeagueHeader(leagueViewModelTransformer);
        }
        return myTeamsLeagueHeaderConvertView;
    }

    @Override
    public ConvertViewManager<AllMatchesLinkViewModel> getAllMatchesLink(AllMatchesLinkType allMatchesLinkType) {
        // Built once whatever link type is passed, so later calls with a different
        // AllMatchesLinkType reuse the first manager and its single-text row layout.
        if (allMatchesLinkConvertViewManager == null) {
            AllMatchesLinkViewFiller filler = new AllMatchesLinkViewFiller();

            ClassViewHolderFactory<AllMatchesLinkViewHolder> holderFactory = new ClassViewHolderFactory<>(AllMatchesLinkViewHolder.class);
            InflaterViewFactory inflaterViewFactory = new InflaterViewFactory(R.layout.fcl_row_single_text);
            this.allMatchesLinkConvertViewManager = new ConvertViewManagerImpl<>(filler, holderFactory, inflaterViewFactory);
        }
        return allMatchesLinkConvertViewManager;
    }
}
