/*
 * Builds and caches the list-row renderers for league, stage, standings, my-teams and participant
 * headers, each a ConvertViewManager that fills a recycled row view. Every manager is assembled
 * from a filler, a ClassViewHolderFactory for one holder class and an InflaterViewFactory for one
 * layout. Where the caller's model differs from what the filler takes, the manager is wrapped in a
 * ModelTransformConvertViewManager whose transformer converts the model first. The public switch
 * methods map a LeagueHeaderType to a private builder, and each builder creates its manager once
 * on first call, stores it in a field or map and returns that same instance afterwards.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.mvp.standing.list.StandingListViewModelTransformer;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.country.list.CountryViewFiller;
import eu.ralravik.RalraVik_cz.view.country.list.CountryViewHolder;
import eu.ralravik.RalraVik_cz.view.country.list.LeagueCountryModelTransformer;
import eu.ralravik.RalraVik_cz.view.event.list.item.MyTeamsHeaderViewHolder;
import eu.ralravik.RalraVik_cz.view.event.list.item.MyTeamsHeaderViewHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.RaceStageHolder;
import eu.ralravik.RalraVik_cz.view.event.list.item.RaceStageHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.RaceStageModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.ColumnsEventHeaderFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.ColumnsEventHeaderHolder;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.GolfHeaderRowFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.GolfHeaderRowHolder;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.GolfHeaderRowModelTransformer;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.GolfHeaderRowSubheaderNoduelFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.GolfMyteamsHeaderRowFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.GolfMyteamsHeaderRowHolder;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.GolfMyteamsHeaderRowModelTransformer;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.HorseRacingHeaderRowFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.HorseRacingHeaderRowModelTransformer;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.OddSpacerFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.RacingHeaderRowFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.RacingHeaderRowHolder;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.RacingHeaderRowModelTransformer;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.StageInfoHeaderFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.StageStatusFiller;
import eu.ralravik.RalraVik_cz.view.league.EventDetailLeagueViewModelTransformer;
import eu.ralravik.RalraVik_cz.view.league.LeagueHeaderViewFiller;
import eu.ralravik.RalraVik_cz.view.league.LeagueHeaderViewHolder;
import eu.ralravik.RalraVik_cz.view.league.LeagueViewModel;
import eu.ralravik.RalraVik_cz.view.league.LeagueViewModelTransformer;
import eu.ralravik.RalraVik_cz.view.league.list.AllMatchesLinkViewFiller;
import eu.ralravik.RalraVik_cz.view.league.list.AllMatchesLinkViewHolder;
import eu.ralravik.RalraVik_cz.view.league.list.AllMatchesLinkViewModel;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.RalraVik_cz.view.util.ModelTransformConvertViewManager;
import eu.ralravik.javalib.data.ModelTransformer;
import eu.ralravik.javalib.data.standingsList.StandingLeagueModel;
import eu.ralravik.javalib.utils.time.TimeDateFormatter;
import eu.ralravik.javalib.utils.time.TimeZoneProviderImpl;

import java.util.HashMap;
import java.util.Map;

public class EventListItemsConvertViewProvider implements EventListItemsConvertViewProviderInterface {


    /**
     * Each of these fields starts null, is set by exactly one getter on its first call, and is
     * never reset, so one provider instance always hands out the same manager for the same kind of
     * row.
     */
    private ConvertViewManager<EventEntity> eventDetailLeagueHeader;
    private ConvertViewManager<LeagueEntity> racingEventDetailHeaderConvertView;
    private ConvertViewManager<LeagueEntity> myGamesHorseRacingLeagueHeaderConvertView;
    private ConvertViewManager<LeagueEntity> horseRacingLeagueHeaderConvertView;
    private ConvertViewManager<LeagueEntity> horseRacingHeaderConvertView;
    private ConvertViewManager<LeagueEntity> stageListLeagueHeader;
    private ConvertViewManager<LeagueEntity> leagueHeaderConvertView;
    private ConvertViewManager<LeagueEntity> myGamesLeagueHeaderConvertView;
    private ConvertViewManager<LeagueEntity> myTeamsLeagueHeaderConvertView;
    private ConvertViewManager<LeagueEntity> participantPageLeagueHeaderConvertView;
    private ConvertViewManager<LeagueEntity> firstParticipantPageLeagueHeader;
    private ConvertViewManager<StandingLeagueModel> standingsLeagueListHeader;
    private ConvertViewManager<RaceStageModel> raceStageConvertViewManager;
    /**
     * Declared with the concrete ConvertViewManagerImpl type rather than the interface, but it is
     * only ever returned through the ConvertViewManager<RaceStageModel> return type of its getter.
     */
    private ConvertViewManagerImpl<RaceStageHolder, RaceStageModel> winterSportsStageConvertViewManager;
    private ConvertViewManager<LeagueEntity> golfEventDetailHeaderConvertViewNoduel;
    private ConvertViewManager<LeagueEntity> golfEventMyteamsDetailHeaderConvertViewNoduel;
    private ConvertViewManager<LeagueEntity> columnsEventHeaderConvertView;
    private ConvertViewManager<LeagueEntity> horseRacingStageListLeagueHeader;
    private ConvertViewManager<StandingLeagueModel> standingStageListLeagueHeader;

    /**
     * Only GOLF_NODUEL has a my-teams sub-header; there is no default branch, so every other
     * header type returns null and callers must be ready for that. A null leagueHeaderType throws
     * NullPointerException at the enum switch.
     */
    @Override
    public ConvertViewManager<LeagueEntity> getMyteamsSubHeaderRow(LeagueHeaderType leagueHeaderType) {
        ConvertViewManager<LeagueEntity> convertViewManager = null;
        switch (leagueHeaderType) {
            case GOLF_NODUEL:
                convertViewManager = getGolfMyteamsSubHeaderRowNoduel();
                break;
        }
        return convertViewManager;
    }

    /**
     * RACING, HORSE_RACING and GOLF_NODUEL each get their own sub-header manager, and nine time or
     * points based types share one columns header. Any type not listed falls through the switch
     * and the method returns null.
     */
    @Override
    public ConvertViewManager<LeagueEntity> getEventListSubHeaderRow(LeagueHeaderType leagueHeaderType) {
        ConvertViewManager<LeagueEntity> convertViewManager = null;
        switch (leagueHeaderType) {
            case RACING:
                convertViewManager = getRacingEventListSubHeaderRow();
                break;
            case HORSE_RACING:
                convertViewManager = getHorseRacingEventListSubHeaderRow();
                break;
            case GOLF_NODUEL:
                convertViewManager = getGolfEventListSubHeaderRowNoduel();
                break;
            // These labels fall through to a single assignment, so all nine types receive the same
            // cached columns header instance. The last case needs no break because nothing follows
            // it in the switch.
            case CROSSCOUNTRY_TIME:
            case ALPINESKIING_TIME:
            case SKIJUMP_FIRST_LENGTH_POINTS:
            case SKIJUMP_JUMPS_COUNT_POINTS:
            case SKIJUMP_TWO_LENGTH_POINTS:
            case SKIJUMP_ONE_LENGTH_POINTS:
            case SKIJUMP_SECOND_LENGTH_POINTS:
            case BIATHLON_SHOOTING_TIME:
            case POINTS_RIDES:
                convertViewManager = getColumnsEventListSubHeaderRow();
        }
        return convertViewManager;
    }

    /**
     * Only HORSE_RACING is singled out; every other type, including the golf and winter types,
     * gets the plain league header, so this method never returns null.
     */
    @Override
    public ConvertViewManager<LeagueEntity> getEventListLeagueHeader(LeagueHeaderType leagueHeaderType) {
        ConvertViewManager<LeagueEntity> convertViewManager = null;
        switch (leagueHeaderType) {
            case HORSE_RACING: // horse racing
                convertViewManager = getHorseRacingEventListLeagueHeader();
                break;
            default:
                convertViewManager = getEventListLeagueHeader();
        }
        return convertViewManager;
    }

    /**
     * Same split as the event-list variant, but both branches use transformers built with
     * setIgnorePopular(true).
     */
    @Override
    public ConvertViewManager<LeagueEntity> getMyGamesEventListLeagueHeader(LeagueHeaderType leagueHeaderType) {
        ConvertViewManager<LeagueEntity> convertViewManager = null;
        switch (leagueHeaderType) {
            case HORSE_RACING: // horse racing
                convertViewManager = getMyGamesHorseRacingEventListLeagueHeader();
                break;
            default:
                convertViewManager = getMyGamesEventListLeagueHeader();
        }
        return convertViewManager;
    }

    /**
     * HORSE_RACING and the default branch currently build transformers with the same settings, yet
     * they are cached in separate fields, so a change to one does not reach the other.
     */
    @Override
    public ConvertViewManager<LeagueEntity> getStageListLeagueHeader(LeagueHeaderType leagueHeaderType) {
        ConvertViewManager<LeagueEntity> convertViewManager = null;
        switch (leagueHeaderType) {
            case HORSE_RACING:
                convertViewManager = getHorseRacingStageListLeagueHeader();
                break;
            default:
                convertViewManager = getStageListLeagueHeader();
        }
        return convertViewManager;
    }

    /**
     * The row filler is composed from a StageInfoHeaderFiller, given the shared time zone provider
     * and a stage status filler, and an OddSpacerFiller. The inner manager is stored only inside
     * the transforming wrapper.
     */
    private ConvertViewManager<LeagueEntity> getRacingEventListSubHeaderRow() {
        if (this.racingEventDetailHeaderConvertView == null) {

            InflaterViewFactory viewFactory =
                    new InflaterViewFactory(
                            R.layout.fcl_event_list_racing_header
                    );

            RacingHeaderRowFiller filler = new RacingHeaderRowFiller(
                    new StageInfoHeaderFiller(
                            TimeZoneProviderImpl.getInstance(),
                            new StageStatusFiller()
                    ),
                    new OddSpacerFiller()
            );

            ClassViewHolderFactory<RacingHeaderRowHolder> viewHolderFactory
                    = new ClassViewHolderFactory<>(RacingHeaderRowHolder.class);

            // Declared as a raw type, so generics do not check that the transformer's output
            // matches the model the filler expects; changing either class means keeping the two
            // matched by hand.
            ConvertViewManagerImpl ralravikCVM =
                    new ConvertViewManagerImpl<>(
                            filler, viewHolderFactory, viewFactory
                    );

            RacingHeaderRowModelTransformer modelTransformer = new RacingHeaderRowModelTransformer();

            // The wrapper is what gets cached, so callers pass a LeagueEntity and
            // RacingHeaderRowModelTransformer converts it before the racing filler runs.
            this.racingEventDetailHeaderConvertView =
                    new ModelTransformConvertViewManager<>(modelTransformer, ralravikCVM);


        }
        return this.racingEventDetailHeaderConvertView;
    }

    /**
     * Same structure as the racing header, with its own layout and holder and a third filler for
     * the no-duel sub-header. That third filler is constructed with the flag set to true.
     */
    private ConvertViewManager<LeagueEntity> getGolfEventListSubHeaderRowNoduel() {
        if (this.golfEventDetailHeaderConvertViewNoduel == null) {

            InflaterViewFactory viewFactory =
                    new InflaterViewFactory(
                            R.layout.fcl_event_list_golf_no_duel_header
                    );

            GolfHeaderRowFiller filler = new GolfHeaderRowFiller(
                    new StageInfoHeaderFiller(
                            TimeZoneProviderImpl.getInstance(),
                            new StageStatusFiller()
                    ),
                    new OddSpacerFiller(),
                    new GolfHeaderRowSubheaderNoduelFiller(true)
            );

            ClassViewHolderFactory<GolfHeaderRowHolder> viewHolderFactory
                    = new ClassViewHolderFactory<>(GolfHeaderRowHolder.class);

            ConvertViewManagerImpl ralravikCVM =
                    new ConvertViewManagerImpl<>(
                            filler, viewHolderFactory, viewFactory
                    );

            GolfHeaderRowModelTransformer modelTransformer = new GolfHeaderRowModelTransformer();

            this.golfEventDetailHeaderConvertViewNoduel =
                    new ModelTransformConvertViewManager<>(modelTransformer, ralravikCVM);


        }
        return this.golfEventDetailHeaderConvertViewNoduel;
    }

    /**
     * Unlike the golf event-list header, this filler receives only an OddSpacerFiller and no
     * StageInfoHeaderFiller. Its transformer and holder are my-teams specific.
     */
    private ConvertViewManager<LeagueEntity> getGolfMyteamsSubHeaderRowNoduel() {
        if (this.golfEventMyteamsDetailHeaderConvertViewNoduel == null) {

            InflaterViewFactory viewFactory =
                    new InflaterViewFactory(
                            R.layout.fcl_myteams_golf_no_duel_header
                    );

            GolfMyteamsHeaderRowFiller filler = new GolfMyteamsHeaderRowFiller(
                    new OddSpacerFiller()
            );

            ClassViewHolderFactory<GolfMyteamsHeaderRowHolder> viewHolderFactory
                    = new ClassViewHolderFactory<>(GolfMyteamsHeaderRowHolder.class);

            ConvertViewManagerImpl ralravikCVM =
                    new ConvertViewManagerImpl<>(
                            filler, viewHolderFactory, viewFactory
                    );

            GolfMyteamsHeaderRowModelTransformer modelTransformer = new GolfMyteamsHeaderRowModelTransformer();

            this.golfEventMyteamsDetailHeaderConvertViewNoduel =
                    new ModelTransformConvertViewManager<>(modelTransformer, ralravikCVM);
        }
        return this.golfEventMyteamsDetailHeaderConvertViewNoduel;
    }

    /**
     * Chooses between two separately cached stage managers. They are built identically today, so
     * the flag only decides which instance is returned.
     */
    @Override
    public ConvertViewManager<RaceStageModel> getEventListLeagueStage(boolean winterSports) {
        return winterSports ? getWinterSportsEventListLeagueStage() : getRaceEventListLeagueStage();
    }


    /**
     * Protected so a subclass can replace the stage row. No transformer is used, because callers
     * already pass the RaceStageModel the filler consumes.
     */
    protected ConvertViewManager<RaceStageModel> getRaceEventListLeagueStage() {

        if (this.raceStageConvertViewManager == null) {
            RaceStageHolderFiller raceStageHolderFiller = new RaceStageHolderFiller();
            // Set before the filler is handed to the manager, so every row it fills also fills the
            // stage status of the main stage.
            raceStageHolderFiller.setFillStageStatusForMainStage(true);

            ClassViewHolderFactory<RaceStageHolder> classViewHolderFactory =
                    new ClassViewHolderFactory<>(RaceStageHolder.class);
            InflaterViewFactory inflaterViewFactory = new InflaterViewFactory(R.layout.fragment_stage_row);

            this.raceStageConvertViewManager =
                    new ConvertViewManagerImpl<>(
                            raceStageHolderFiller,
                            classViewHolderFactory,
                            inflaterViewFactory
                    );
        }

        return this.raceStageConvertViewManager;
    }

    /**
     * Built exactly like the non-winter stage manager: same filler flag, holder class and
     * fragment_stage_row layout. It differs only in being a separate cached instance.
     */
    private ConvertViewManager<RaceStageModel> getWinterSportsEventListLeagueStage() {

        if (this.winterSportsStageConvertViewManager == null) {
            RaceStageHolderFiller raceStageHolderFiller = new RaceStageHolderFiller();
            raceStageHolderFiller.setFillStageStatusForMainStage(true);

            ClassViewHolderFactory<RaceStageHolder> classViewHolderFactory =
                    new ClassViewHolderFactory<>(RaceStageHolder.class);
            InflaterViewFactory inflaterViewFactory = new InflaterViewFactory(R.layout.fragment_stage_row);

            this.winterSportsStageConvertViewManager =
                    new ConvertViewManagerImpl<>(
                            raceStageHolderFiller,
                            classViewHolderFactory,
                            inflaterViewFactory
                    );
        }

        return this.winterSportsStageConvertViewManager;
    }

    /**
     * Reuses RacingHeaderRowHolder from the racing header but pairs it with a horse-racing layout,
     * filler and transformer. The layout therefore has to provide the views that holder looks up.
     */
    private ConvertViewManager<LeagueEntity> getHorseRacingEventListSubHeaderRow() {
        if (this.horseRacingHeaderConvertView == null) {

            InflaterViewFactory inflaterViewFactory =
                    new InflaterViewFactory(
                            R.layout.fcl_event_list_horse_racing_header
                    );

            HorseRacingHeaderRowFiller filler = new HorseRacingHeaderRowFiller(
                    new StageInfoHeaderFiller(
                            TimeZoneProviderImpl.getInstance(),
                            new StageStatusFiller()
                    ),
                    new OddSpacerFiller()
            );

            ClassViewHolderFactory<RacingHeaderRowHolder> classViewHolderFactory =
                    new ClassViewHolderFactory<>(RacingHeaderRowHolder.class);

            // Raw type again; HorseRacingHeaderRowModelTransformer's output must remain the model
            // HorseRacingHeaderRowFiller accepts.
            ConvertViewManagerImpl ralravikCVM =
                    new ConvertViewManagerImpl<>(filler, classViewHolderFactory, inflaterViewFactory);

            HorseRacingHeaderRowModelTransformer modelTransformer = new HorseRacingHeaderRowModelTransformer();

            this.horseRacingHeaderConvertView =
                    new ModelTransformConvertViewManager<>(modelTransformer, ralravikCVM);
        }
        return this.horseRacingHeaderConvertView;
    }

    /**
     * Serves every time and points based type routed here by getEventListSubHeaderRow, all through
     * one shared instance.
     */
    private ConvertViewManager<LeagueEntity> getColumnsEventListSubHeaderRow() {
        if (this.columnsEventHeaderConvertView == null) {

            // Unlike the other factories, this one also receives the flColumns container id and a
            // second column layout along with the row layout. The columns filler depends on that
            // container being present.
            InflaterViewFactory viewFactory =
                    new InflaterViewFactory(
                            R.layout.fcl_event_list_header_columns,
                            R.id.flColumns,
                            R.layout.fragment_event_list_header_columns_cols
                    );

            ColumnsEventHeaderFiller filler = new ColumnsEventHeaderFiller(
                    new StageInfoHeaderFiller(
                            TimeZoneProviderImpl.getInstance(),
                            new StageStatusFiller()
                    ),
                    new OddSpacerFiller()
            );

            ClassViewHolderFactory<ColumnsEventHeaderHolder> viewHolderFactory
                    = new ClassViewHolderFactory<>(ColumnsEventHeaderHolder.class);

            ConvertViewManagerImpl ralravikCVM =
                    new ConvertViewManagerImpl<>(
                            filler, viewHolderFactory, viewFactory
                    );

            // Reuses the racing transformer, so the columns header receives the same model the
            // racing sub-header does.
            RacingHeaderRowModelTransformer modelTransformer = new RacingHeaderRowModelTransformer();

            this.columnsEventHeaderConvertView =
                    new ModelTransformConvertViewManager<>(modelTransformer, ralravikCVM);
        }
        return this.columnsEventHeaderConvertView;
    }

    /**
     * Protected and overridable. The stage-list league header shows the short league name through
     * setUseShortName(true).
     */
    protected ConvertViewManager<LeagueEntity> getStageListLeagueHeader() {
        if (this.stageListLeagueHeader == null) {
            LeagueViewModelTransformer modelTransformer = new LeagueViewModelTransformer.Builder()
                    .setUseShortName(true)
                    .build();

            this.stageListLeagueHeader = makeLeagueHeader(modelTransformer);
        }
        return this.stageListLeagueHeader;
    }

    /**
     * Built with the same builder settings as getStageListLeagueHeader() but cached in its own
     * field, so the horse-racing stage list can diverge without affecting the others.
     */
    private ConvertViewManager<LeagueEntity> getHorseRacingStageListLeagueHeader() {
        if (this.horseRacingStageListLeagueHeader == null) {
            LeagueViewModelTransformer modelTransformer = new LeagueViewModelTransformer.Builder()
                    .setUseShortName(true)
                    .build();

            this.horseRacingStageListLeagueHeader = makeLeagueHeader(modelTransformer);
        }
        return this.horseRacingStageListLeagueHeader;
    }

    /**
     * Uses the builder defaults with no options set, which is the baseline the other league header
     * variants add to.
     */
    protected ConvertViewManager<LeagueEntity> getEventListLeagueHeader() {
        if (this.leagueHeaderConvertView == null) {
            LeagueViewModelTransformer modelTransformer = new LeagueViewModelTransformer.Builder()
                    .build();

            this.leagueHeaderConvertView = makeLeagueHeader(modelTransformer);
        }
        return this.leagueHeaderConvertView;
    }

    /**
     * Short name plus stage time, with no custom formatter, whereas the my-games horse-racing
     * variant sets one explicitly.
     */
    private ConvertViewManager<LeagueEntity> getHorseRacingEventListLeagueHeader() {
        if (this.horseRacingLeagueHeaderConvertView == null) {
            LeagueViewModelTransformer modelTransformer = new LeagueViewModelTransformer.Builder()
                    .setUseShortName(true)
                    .setUseStageTime(true)
                    .build();

            this.horseRacingLeagueHeaderConvertView = makeLeagueHeader(modelTransformer);
        }
        return this.horseRacingLeagueHeaderConvertView;
    }

    /**
     * Protected; setIgnorePopular(true) is the only setting that differs from the default
     * event-list header.
     */
    protected ConvertViewManager<LeagueEntity> getMyGamesEventListLeagueHeader() {
        if (this.myGamesLeagueHeaderConvertView == null) {
            LeagueViewModelTransformer modelTransformer = new LeagueViewModelTransformer.Builder()
                    .setIgnorePopular(true)
                    .build();

            this.myGamesLeagueHeaderConvertView = makeLeagueHeader(modelTransformer);
        }
        return this.myGamesLeagueHeaderConvertView;
    }

    /**
     * Combines every option used in this class: ignore popular, short name and stage time, with
     * the stage time formatted by TimeDateFormatter.DATE_TIME_SHORT.
     */
    private ConvertViewManager<LeagueEntity> getMyGamesHorseRacingEventListLeagueHeader() {
        if (this.myGamesHorseRacingLeagueHeaderConvertView == null) {
            LeagueViewModelTransformer modelTransformer = new LeagueViewModelTransformer.Builder()
                    .setIgnorePopular(true)
                    .setUseShortName(true)
                    .setUseStageTime(true)
                    .setStageTimeFormatter(TimeDateFormatter.DATE_TIME_SHORT)
                    .build();

            this.myGamesHorseRacingLeagueHeaderConvertView = makeLeagueHeader(modelTransformer);
        }
        return this.myGamesHorseRacingLeagueHeaderConvertView;
    }

    /**
     * Has no header-type switch; all sports share one my-teams league header with ignore popular
     * and short name.
     */
    @Override
    public ConvertViewManager<LeagueEntity> getMyTeamsEventListLeagueHeader() {
        if (this.myTeamsLeagueHeaderConvertView == null) {
            LeagueViewModelTransformer modelTransformer = new LeagueViewModelTransformer.Builder()
                    .setIgnorePopular(true)
                    .setUseShortName(true)
                    .build();

            this.myTeamsLeagueHeaderConvertView = makeLeagueHeader(modelTransformer);
        }
        return this.myTeamsLeagueHeaderConvertView;
    }

    /**
     * Built with the same settings as getFirstParticipantPageLeagueHeader() but held in a
     * different field, so the two never share an instance.
     */
    @Override
    public ConvertViewManager<LeagueEntity> getParticipantPageLeagueHeader() {
        if (this.participantPageLeagueHeaderConvertView == null) {
            LeagueViewModelTransformer modelTransformer = new LeagueViewModelTransformer.Builder()
                    .setIgnorePopular(true)
                    .build();
            this.participantPageLeagueHeaderConvertView = makeLeagueHeader(modelTransformer);
        }
        return this.participantPageLeagueHeaderConvertView;
    }

    /**
     * Same settings as the participant page header, cached separately.
     */
    @Override
    public ConvertViewManager<LeagueEntity> getFirstParticipantPageLeagueHeader() {
        if (this.firstParticipantPageLeagueHeader == null) {
            LeagueViewModelTransformer modelTransformer = new LeagueViewModelTransformer.Builder()
                    .setIgnorePopular(true)
                    .build();
            this.firstParticipantPageLeagueHeader = makeLeagueHeader(modelTransformer);
        }
        return this.firstParticipantPageLeagueHeader;
    }

    /**
     * Every call builds a new manager, and none of the league header getters call it without
     * storing the result in their field. All results share the league header filler, holder and
     * the layout with a bottom delimiter, and only the transformer varies. T is taken from the
     * transformer, so a LeagueViewModelTransformer gives a LeagueEntity manager and
     * StandingListViewModelTransformer gives a StandingLeagueModel one.
     */
    protected <T> ConvertViewManager<T> makeLeagueHeader(ModelTransformer<T, LeagueViewModel> leagueViewModelTransformer) {
        ConvertViewManagerImpl<LeagueHeaderViewHolder, LeagueViewModel> convertViewManagerImpl =
                new ConvertViewManagerImpl<>(
                        new LeagueHeaderViewFiller(TimeZoneProviderImpl.getInstance()),
                        new ClassViewHolderFactory<>(LeagueHeaderViewHolder.class),
                        new InflaterViewFactory(R.layout.fcl_league_layout_with_bottom_delimiter)
                );

        return new ModelTransformConvertViewManager<>(leagueViewModelTransformer, convertViewManagerImpl);
    }

    /**
     * Renders with the same filler, holder and layout as makeLeagueHeader, but takes an
     * EventEntity and converts it with EventDetailLeagueViewModelTransformer. It is assembled
     * inline instead of through that helper.
     */
    @Override
    public ConvertViewManager<EventEntity> getEventDetailLeagueHeader() {
        if (this.eventDetailLeagueHeader == null) {
            LeagueHeaderViewFiller filler = new LeagueHeaderViewFiller(TimeZoneProviderImpl.getInstance());
            ClassViewHolderFactory<LeagueHeaderViewHolder> classViewHolderFactory = new ClassViewHolderFactory<>(LeagueHeaderViewHolder.class);
            InflaterViewFactory inflaterViewFactory = new InflaterViewFactory(R.layout.fcl_league_layout_with_bottom_delimiter);

            ConvertViewManagerImpl<LeagueHeaderViewHolder, LeagueViewModel> ralravikCVM =
                    new ConvertViewManagerImpl<>(filler, classViewHolderFactory, inflaterViewFactory);

            EventDetailLeagueViewModelTransformer modelTransformer = new EventDetailLeagueViewModelTransformer();

            this.eventDetailLeagueHeader =
                    new ModelTransformConvertViewManager<>(modelTransformer, ralravikCVM);
        }
        return this.eventDetailLeagueHeader;
    }

    /**
     * Unlike the other standings method, this one uses the country filler, holder and
     * layout_standing_country layout. LeagueCountryModelTransformer turns each StandingLeagueModel
     * into the model the country filler takes.
     */
    @Override
    public ConvertViewManager<StandingLeagueModel> getStandingsLeagueListHeader() {
        if (this.standingsLeagueListHeader == null) {
            CountryViewFiller filler = new CountryViewFiller();
            ClassViewHolderFactory<CountryViewHolder> classViewHolderFactory = new ClassViewHolderFactory<>(CountryViewHolder.class);
            InflaterViewFactory inflaterViewFactory = new InflaterViewFactory(R.layout.layout_standing_country);

            ConvertViewManagerImpl ralravikCVM =
                    new ConvertViewManagerImpl<>(filler, classViewHolderFactory, inflaterViewFactory);

            LeagueCountryModelTransformer modelTransformer = new LeagueCountryModelTransformer();

            this.standingsLeagueListHeader =
                    new ModelTransformConvertViewManager<>(modelTransformer, ralravikCVM);
        }
        return this.standingsLeagueListHeader;
    }

    /**
     * One manager per Sport, created on first request and kept for the provider's lifetime. The
     * map is a HashMap, so a null sport is also accepted as a key.
     */
    private Map<Sport, ConvertViewManager<ParticipantModel>> myTeamHeaders = new HashMap<>();

    @Override
    public ConvertViewManager<ParticipantModel> getMyTeamHeader(Sport sport) {
        // The transformer is built with the sport, which is why a single field cannot serve all
        // sports. For example, the first call for a given sport adds one entry, and later calls
        // for that sport return that entry.
        if (!myTeamHeaders.containsKey(sport)) {
            MyTeamsHeaderViewModelTransformer myTeamModelTransformer = new MyTeamsHeaderViewModelTransformer(sport);
            MyTeamsHeaderViewHolderFiller filler = new MyTeamsHeaderViewHolderFiller();
            ClassViewHolderFactory<MyTeamsHeaderViewHolder> classViewHolderFactory = new ClassViewHolderFactory<>(MyTeamsHeaderViewHolder.class);
            InflaterViewFactory inflaterViewFactory = new InflaterViewFactory(R.layout.fcl_event_list_team_layout);

            ConvertViewManagerImpl ralravikCVM =
                    new ConvertViewManagerImpl<>(filler, classViewHolderFactory, inflaterViewFactory);

            myTeamHeaders.put(sport, new ModelTransformConvertViewManager<>(myTeamModelTransformer, ralravikCVM));
        }
        return myTeamHeaders.get(sport);
    }


    /**
     * Caches only the STANDARD link manager, since NONE yields no manager.
     */
    private ConvertViewManager<AllMatchesLinkViewModel> allMatchesLinkConvertViewManager;

    /**
     * No transformer is used, because callers pass the AllMatchesLinkViewModel the filler consumes
     * directly.
     */
    @Override
    public ConvertViewManager<AllMatchesLinkViewModel> getAllMatchesLink(AllMatchesLinkType allMatchesLinkType) {

        switch (allMatchesLinkType) {
            case STANDARD:
                if (allMatchesLinkConvertViewManager == null) {
                    AllMatchesLinkViewFiller allMatchesLinkViewFiller = new AllMatchesLinkViewFiller();
                    ClassViewHolderFactory<AllMatchesLinkViewHolder> classViewHolderFactory = new ClassViewHolderFactory<>(AllMatchesLinkViewHolder.class);
                    InflaterViewFactory inflaterViewFactory = new InflaterViewFactory(R.layout.fcl_row_single_text);

                    allMatchesLinkConvertViewManager = new ConvertViewManagerImpl<>(allMatchesLinkViewFiller, classViewHolderFactory, inflaterViewFactory);
                }
                return allMatchesLinkConvertViewManager;
            // Returns null rather than a manager, so callers must check the result before using
            // it.
            case NONE:
                return null;
            default:
                // Reached only by an enum constant not handled above, and the message names that
                // constant.
                throw new IllegalArgumentException("Invalid allMatchesLinkType '" + allMatchesLinkType + "'");
        }
    }

    /**
     * Gives StandingLeagueModel rows the league header layout through makeLeagueHeader, whereas
     * getStandingsLeagueListHeader() shows the same model type as a country row.
     */
    @Override
    public ConvertViewManager<StandingLeagueModel> getStandingsStageListLeagueHeader() {
        if (this.standingStageListLeagueHeader == null) {
            StandingListViewModelTransformer modelTransformer = new StandingListViewModelTransformer();

            this.standingStageListLeagueHeader = makeLeagueHeader(modelTransformer);
        }
        return this.standingStageListLeagueHeader;
    }
}
