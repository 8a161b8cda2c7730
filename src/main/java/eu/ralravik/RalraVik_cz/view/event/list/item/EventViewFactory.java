/*
 * Builds and caches the list-row renderers for event entities, with one strategy per FillerType
 * constant. Each constant assembles a ConvertViewManagerImpl from three parts: a composite filler,
 * a view-holder class factory and a layout inflater. It stores that manager in its own map, keyed
 * by layout name and, for the duel, darts and my-teams constants, also by the timeline flag. On
 * every call the constant wraps the cached manager, together with a newly made transformer, in a
 * ModelTransformConvertViewManager so that it accepts EventEntity. The filler chains draw on the
 * static typeface provider, settings and stage fillers declared at the end of the class.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.event.list.HorseEventViewModel;
import eu.ralravik.RalraVik_cz.net.NetTranslate;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.RalraVik_cz.view.TypefaceProvider;
import eu.ralravik.RalraVik_cz.view.event.list.item.part.DuelEventScoreFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.part.EventListDartsScoreFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.part.StageTimeAndDividerFiller;
import eu.ralravik.RalraVik_cz.view.eventStage.EventStageFiller;
import eu.ralravik.RalraVik_cz.view.eventStage.Filler;
import eu.ralravik.RalraVik_cz.view.eventStage.PeriodicEventStageHolder;
import eu.ralravik.RalraVik_cz.view.eventStage.PeriodicEventStageModel;
import eu.ralravik.RalraVik_cz.view.periodicView.PeriodicViewHolderFiller;
import eu.ralravik.RalraVik_cz.view.periodicView.ViewUpdaterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.DummyFiller;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.RalraVik_cz.view.util.ModelTransformConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.event.Odds.Outcome;
import eu.ralravik.javalib.utils.time.ServerTime;
import eu.ralravik.javalib.utils.time.TimeZoneProviderImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Package-private holder for the FillerType strategies and for the static collaborators their
 * fillers share; it has no instance members, only the nested enum and static fields.
 */
class EventViewFactory {

    /**
     * Each constant is its own anonymous subclass with a private cache map, so managers built by
     * one constant are never returned by another, even when two constants build identical chains.
     */
    public enum FillerType {
        /**
         * Two-participant rows: participant images, a game-part score, an event stage filler
         * backed by the shared periodic filler, and a stage, time and divider line, all filled
         * into an EventListDuelViewHolder.
         */
        DUEL {
            // Builds a manager without caching it; only the time filler depends on timeline, so
            // each layout can end up with two managers in the cache, one per flag value.
            private ConvertViewManager<EventViewModel> makeDuelEventFiller(int resource, boolean timeline) {
                // Timeline rows get a TimelineTimeFiller driven by TimeZoneProviderImpl; every
                // other row gets a DuelTimeFiller driven by ServerTime.
                final ViewHolderFiller timeFiller = timeline
                        ? new TimelineTimeFiller(TimeZoneProviderImpl.getInstance())
                        : new DuelTimeFiller(ServerTime.getInstance());

                return new ConvertViewManagerImpl<>(
                        new DuelEventFiller(
                                new ParticipantImageFiller(),
                                new DuelEventScoreFiller(new GamesPartFillerImpl()),
                                new EventStageFiller(filler, periodicViewFiller),
                                new StageTimeAndDividerFiller(timeFiller)
                        ),
                        new ClassViewHolderFactory<EventListDuelViewHolder>(EventListDuelViewHolder.class),
                        new InflaterViewFactory(resource));
            }

            // Filled lazily and only ever added to, so it holds at most one manager per layout
            // name and timeline value for the life of the constant.
            private final Map<String, ConvertViewManager<EventViewModel>> fillers = new HashMap<>();

            @Override
            public ConvertViewManager<EventEntity> makeConvertViewManager(EventListConvertViewManagerConfig config, Layout layout, ColumnsEventType[] columnsEventType) {
                final boolean timeline = config.isMyTeamsTimelineSection();
                // Concatenating a boolean appends its text, so a layout named X yields the keys
                // Xtrue and Xfalse, which keeps the two time-filler variants apart.
                final String key = layout.name() + timeline;
                // The first request for a key builds the manager; later requests share that same
                // instance and its whole filler chain.
                if(!fillers.containsKey(key)) {
                    fillers.put(key, makeDuelEventFiller(layout.getResource(), timeline));
                }
                // A new transformer is made on every call and captures this config's day and tab,
                // while the filler chain stays shared; since each transformer reuses one view
                // model, every returned wrapper has its own.
                EventViewModelTransformer tr = new EventViewModelTransformer(config.getDay(), config.getTab());
                return new ModelTransformConvertViewManager<>(tr, fillers.get(key));
            }
        },
        /**
         * Golf rows without duels: rank, winner odds and the shared settings through
         * NoDuelEventFiller, then golf results with typefaces and a par-difference cell, in a
         * NoDuelEventListViewHolder.
         */
        GOLF {
            private ConvertViewManager<NoDuelGolfEventModel> makeNoDuelGolfEventFiller(int resource) {
                return new ConvertViewManagerImpl<>(new NoDuelGolfEventFiller(
                        new NoDuelEventFiller(new ParticipantRankFiller(NetTranslate.instance()), new NoDuelEventOddsFiller(Outcome.WINNER), settings
                        ), new GolfResultsFiller(typefaceProvider), new GolfParDiffHolderFiller()), new ClassViewHolderFactory<NoDuelEventListViewHolder>(NoDuelEventListViewHolder.class),
                        new InflaterViewFactory(resource));
            }

            private final Map<String, ConvertViewManager<NoDuelGolfEventModel>> fillers = new HashMap<>();

            @Override
            public ConvertViewManager<EventEntity> makeConvertViewManager(EventListConvertViewManagerConfig config, Layout layout, ColumnsEventType[] columnsEventType) {
                // Keyed by layout alone: neither the timeline flag nor columnsEventType is read
                // here, so every config with the same layout gets the same manager.
                final String key = layout.name();
                if(!fillers.containsKey(key)) {
                    fillers.put(key, makeNoDuelGolfEventFiller(layout.getResource()));
                }
                // The golf transformer takes nothing from config, yet it is still created anew on
                // each call.
                return new ModelTransformConvertViewManager<>(new NoDuelGolfEventModelTransformer(), fillers.get(key));
            }
        },
        /**
         * Racing rows: a rank filler built with the extra true argument, winner odds and settings,
         * wrapped by RacingEventFiller with the shared typeface provider.
         */
        RACING {
            private ConvertViewManager<RaceEventViewModel> makeCyclingEventFiller(int resource) {
                return new ConvertViewManagerImpl<>(new RacingEventFiller(
                        new NoDuelEventFiller(new ParticipantRankFiller(NetTranslate.instance(), true), new NoDuelEventOddsFiller(Outcome.WINNER), settings),
                        typefaceProvider
                ), new ClassViewHolderFactory<NoDuelEventListViewHolder>(NoDuelEventListViewHolder.class),
                        new InflaterViewFactory(resource));
            }

            private final Map<String, ConvertViewManager<RaceEventViewModel>> fillers = new HashMap<>();

            @Override
            public ConvertViewManager<EventEntity> makeConvertViewManager(EventListConvertViewManagerConfig config, Layout layout, ColumnsEventType[] columnsEventType) {
                final String key = layout.name();
                if(!fillers.containsKey(key)) {
                    fillers.put(key, makeCyclingEventFiller(layout.getResource()));
                }
                // isFirstInList goes into the per-call transformer rather than the cached manager,
                // so it is read fresh on every call.
                return new ModelTransformConvertViewManager<>(new EventEntityToRaceEventViewModelTransformer(config.isFirstInList()), fillers.get(key));
            }
        },
        /**
         * Built the same way as RACING, except that the odds use Outcome.EACH_WAY and the
         * horse-specific filler and transformer are used.
         */
        HORSE {
            private ConvertViewManager<HorseEventViewModel> makeCyclingEventFiller(int resource) {
                return new ConvertViewManagerImpl<>(new HorseEventFiller(
                        new NoDuelEventFiller(new ParticipantRankFiller(NetTranslate.instance(), true), new NoDuelEventOddsFiller(Outcome.EACH_WAY), settings),
                        typefaceProvider
                ), new ClassViewHolderFactory<NoDuelEventListViewHolder>(NoDuelEventListViewHolder.class),
                        new InflaterViewFactory(resource));
            }

            private final Map<String, ConvertViewManager<HorseEventViewModel>> fillers = new HashMap<>();

            @Override
            public ConvertViewManager<EventEntity> makeConvertViewManager(EventListConvertViewManagerConfig config, Layout layout, ColumnsEventType[] columnsEventType) {
                final String key = layout.name();
                if(!fillers.containsKey(key)) {
                    fillers.put(key, makeCyclingEventFiller(layout.getResource()));
                }
                // The transformer takes no config values; only the layout decides which cached
                // manager is used.
                return new ModelTransformConvertViewManager<>(new EventEntityToHorseEventViewModelTransformer(), fillers.get(key));
            }
        },
        /**
         * Rows with per-column cells, filled into a ColumnsEventHolder by ColumnsEventFiller with
         * the column types and typefaces.
         */
        COLUMNS {
            // Besides the row resource, passes InflaterViewFactory the flColumns container id and
            // the per-column cell layout.
            private ConvertViewManager<ColumnsEventModel> makeEventFiller(int resource, ColumnsEventType[] columnsEventType) {
                return new ConvertViewManagerImpl<>(new ColumnsEventFiller(new NoDuelEventFiller(
                        new ParticipantRankFiller(NetTranslate.instance(), true),
                        new NoDuelEventOddsFiller(Outcome.WINNER), settings
                ), columnsEventType, typefaceProvider),
                        new ClassViewHolderFactory<ColumnsEventHolder>(ColumnsEventHolder.class),
                        new InflaterViewFactory(resource, R.id.flColumns, R.layout.fragment_event_list_event_layout_columns_cols));
            }

            private final Map<String, ConvertViewManager<ColumnsEventModel>> fillers = new HashMap<>();
            @Override
            public ConvertViewManager<EventEntity> makeConvertViewManager(EventListConvertViewManagerConfig config, Layout layout, ColumnsEventType[] columnsEventType) {
                // The key ignores columnsEventType, so the array passed on the first call for a
                // layout is built into the cached ColumnsEventFiller; later calls with another
                // array get that same manager.
                final String key = layout.name();
                if(!fillers.containsKey(key)) {
                    fillers.put(key, makeEventFiller(layout.getResource(), columnsEventType));
                }
                // As with RACING, isFirstInList is read on every call through the new transformer.
                return new ModelTransformConvertViewManager<>(new ColumnsEventModelTransformer(config.isFirstInList()), fillers.get(key));
            }
        },
        /**
         * Identical to DUEL except that GamesPartFillerImpl is wrapped in
         * GamesTennisInterruptedPartFillerImpl in the score slot; it keeps its own cache, so its
         * managers are separate from DUEL's.
         */
        TENNIS_DUEL {
            private ConvertViewManager<EventViewModel> makeDuelEventFiller(int resource, boolean timeline) {
                final ViewHolderFiller timeFiller = timeline
                        ? new TimelineTimeFiller(TimeZoneProviderImpl.getInstance())
                        : new DuelTimeFiller(ServerTime.getInstance());

                return new ConvertViewManagerImpl<>(
                        new DuelEventFiller(
                                new ParticipantImageFiller(),
                                new DuelEventScoreFiller(new GamesTennisInterruptedPartFillerImpl(new GamesPartFillerImpl())),
                                new EventStageFiller(filler, periodicViewFiller),
                                new StageTimeAndDividerFiller(timeFiller)
                        ),
                        new ClassViewHolderFactory<EventListDuelViewHolder>(EventListDuelViewHolder.class),
                        new InflaterViewFactory(resource));
            }

            private final Map<String, ConvertViewManager<EventViewModel>> fillers = new HashMap<>();

            @Override
            public ConvertViewManager<EventEntity> makeConvertViewManager(EventListConvertViewManagerConfig config, Layout layout, ColumnsEventType[] columnsEventType) {
                final boolean timeline = config.isMyTeamsTimelineSection();
                final String key = layout.name() + timeline;
                if(!fillers.containsKey(key)) {
                    fillers.put(key, makeDuelEventFiller(layout.getResource(), timeline));
                }
                EventViewModelTransformer tr = new EventViewModelTransformer(config.getDay(), config.getTab());
                return new ModelTransformConvertViewManager<>(tr, fillers.get(key));
            }
        },
        /**
         * Uses the shared makeFillerRacingMyTeams chain; it differs from NO_DUEL_MY_TEAMS_TIMELINE
         * and STAGE_MY_TEAMS only in the outer transformer, and each of the three keeps its own
         * cache.
         */
        RACING_MY_TEAMS {
            private final Map<String, ConvertViewManager<RacingMyTeamsModel>> fillers = new HashMap<>();

            @Override
            public ConvertViewManager<EventEntity> makeConvertViewManager(EventListConvertViewManagerConfig config, Layout layout, ColumnsEventType[] columnsEventType) {
                final boolean timeline = config.isMyTeamsTimelineSection();
                final String key = layout.name() + timeline;
                if(!fillers.containsKey(key)) {
                    fillers.put(key, makeFillerRacingMyTeams(layout.getResource(), timeline));
                }
                // Both the outer transformer and the RacingMyTeamsModelTransformer inside it are
                // created anew on each call; only the filler chain is cached.
                NoDuelMyTeamsRacingModelTransformer transformer = new NoDuelMyTeamsRacingModelTransformer(new RacingMyTeamsModelTransformer());
                return new ModelTransformConvertViewManager<>(transformer, fillers.get(key));
            }
        },
        /**
         * Same cache key and filler chain as RACING_MY_TEAMS; only the outer transformer differs.
         */
        NO_DUEL_MY_TEAMS_TIMELINE {

            private final Map<String, ConvertViewManager<RacingMyTeamsModel>> fillers = new HashMap<>();

            @Override
            public ConvertViewManager<EventEntity> makeConvertViewManager(EventListConvertViewManagerConfig config, Layout layout, ColumnsEventType[] columnsEventType) {
                final boolean timeline = config.isMyTeamsTimelineSection();
                final String key = layout.name() + timeline;
                if(!fillers.containsKey(key)) {
                    fillers.put(key, makeFillerRacingMyTeams(layout.getResource(), timeline));
                }
                NoDuelMyTeamsTimelineModelTransformer transformer = new NoDuelMyTeamsTimelineModelTransformer(new RacingMyTeamsModelTransformer());
                return new ModelTransformConvertViewManager<>(transformer, fillers.get(key));
            }

        },
        /**
         * Same chain as GOLF, with a DummyFiller in the third slot; it is keyed by layout alone,
         * so isMyTeamsTimelineSection has no effect on it.
         */
        NO_DUEL_GOLF_MY_TEAMS_TIMELINE {
            private ConvertViewManager<NoDuelGolfEventModel> makeNoDuelGolfEventFiller(int resource) {
                return new ConvertViewManagerImpl<>(new NoDuelGolfEventFiller(
                        new NoDuelEventFiller(new ParticipantRankFiller(NetTranslate.instance()), new NoDuelEventOddsFiller(Outcome.WINNER), settings
                        ),
                        new GolfResultsFiller(typefaceProvider),
                        new DummyFiller<NoDuelGolfEventModel, NoDuelEventListViewHolder>() // hide in my teams no duel golf
                        ),
                        new ClassViewHolderFactory<NoDuelEventListViewHolder>(NoDuelEventListViewHolder.class),
                        new InflaterViewFactory(resource));
            }

            private final Map<String, ConvertViewManager<NoDuelGolfEventModel>> fillers = new HashMap<>();

            @Override
            public ConvertViewManager<EventEntity> makeConvertViewManager(EventListConvertViewManagerConfig config, Layout layout, ColumnsEventType[] columnsEventType) {
                final String key = layout.name();
                if(!fillers.containsKey(key)) {
                    fillers.put(key, makeNoDuelGolfEventFiller(layout.getResource()));
                }
                return new ModelTransformConvertViewManager<>(new NoDuelGolfEventModelTransformer(), fillers.get(key));
            }
        },
        /**
         * Same cache key and filler chain as RACING_MY_TEAMS, wrapped with the stage-specific
         * outer transformer.
         */
        STAGE_MY_TEAMS {
            private final Map<String, ConvertViewManager<RacingMyTeamsModel>> fillers = new HashMap<>();

            @Override
            public ConvertViewManager<EventEntity> makeConvertViewManager(EventListConvertViewManagerConfig config, Layout layout, ColumnsEventType[] columnsEventType) {
                final boolean timeline = config.isMyTeamsTimelineSection();
                final String key = layout.name() + timeline;
                if(!fillers.containsKey(key)) {
                    fillers.put(key, makeFillerRacingMyTeams(layout.getResource(), timeline));
                }
                NoDuelMyTeamsStageModelTransformer transformer = new NoDuelMyTeamsStageModelTransformer(new RacingMyTeamsModelTransformer());
                return new ModelTransformConvertViewManager<>(transformer, fillers.get(key));
            }
        },
        /**
         * Duel-style rows with EventListDartsScoreFiller in the score slot; the image, stage and
         * time parts and the timeline keying match DUEL.
         */
        DARTS_LEGS {

            private ConvertViewManager<EventViewModel> makeEventFiller(int resource, boolean timeline) {
                final ViewHolderFiller timeFiller = timeline
                        ? new TimelineTimeFiller(TimeZoneProviderImpl.getInstance())
                        : new DuelTimeFiller(ServerTime.getInstance());
                return new ConvertViewManagerImpl<>(new DuelEventFiller(
                                new ParticipantImageFiller(),
                                new EventListDartsScoreFiller(),
                                new EventStageFiller(filler, periodicViewFiller),
                                new StageTimeAndDividerFiller(timeFiller)
                        ),
                        new ClassViewHolderFactory<EventListDuelViewHolder>(EventListDuelViewHolder.class),
                        new InflaterViewFactory(resource));
            }

            private final Map<String, ConvertViewManager<EventViewModel>> fillers = new HashMap<>();

            @Override
            public ConvertViewManager<EventEntity> makeConvertViewManager(EventListConvertViewManagerConfig config, Layout layout, ColumnsEventType[] columnsEventType) {
                final boolean timeline = config.isMyTeamsTimelineSection();
                final String key = layout.name() + timeline;
                if(!fillers.containsKey(key)) {
                    fillers.put(key, makeEventFiller(layout.getResource(), timeline));
                }
                EventViewModelTransformer tr = new EventViewModelTransformer(config.getDay(), config.getTab());
                return new ModelTransformConvertViewManager<>(tr, fillers.get(key));
            }

        },
        /**
         * Built the same way as DARTS_LEGS; its managers are cached separately under this
         * constant.
         */
        DARTS_SETS {
            private ConvertViewManager<EventViewModel> makeEventFiller(int resource, boolean timeline) {
                final ViewHolderFiller timeFiller = timeline
                        ? new TimelineTimeFiller(TimeZoneProviderImpl.getInstance())
                        : new DuelTimeFiller(ServerTime.getInstance());
                return new ConvertViewManagerImpl<>(new DuelEventFiller(
                                new ParticipantImageFiller(),
                                new EventListDartsScoreFiller(),
                                new EventStageFiller(filler, periodicViewFiller),
                                new StageTimeAndDividerFiller(timeFiller)
                        ),
                        new ClassViewHolderFactory<EventListDuelViewHolder>(EventListDuelViewHolder.class),

                        new InflaterViewFactory(resource));
            }

            private final Map<String, ConvertViewManager<EventViewModel>> fillers = new HashMap<>();

            @Override
            public ConvertViewManager<EventEntity> makeConvertViewManager(EventListConvertViewManagerConfig config, Layout layout, ColumnsEventType[] columnsEventType) {
                final boolean timeline = config.isMyTeamsTimelineSection();
                final String key = layout.name() + timeline;
                if(!fillers.containsKey(key)) {
                    fillers.put(key, makeEventFiller(layout.getResource(), timeline));
                }
                EventViewModelTransformer tr = new EventViewModelTransformer(config.getDay(), config.getTab());
                return new ModelTransformConvertViewManager<>(tr, fillers.get(key));
            }
        };

        /**
         * Only COLUMNS reads columnsEventTypes. The timeline flag is read only by the duel,
         * tennis, darts and three racing-style my-teams constants; the others key purely on layout
         * name.
         */
        public abstract ConvertViewManager<EventEntity> makeConvertViewManager(EventListConvertViewManagerConfig config, Layout layout, ColumnsEventType[] columnsEventTypes);

        /**
         * Static so that three constants can share it; each call returns a new manager, and
         * caching is left to the callers' maps.
         */
        private static ConvertViewManager<RacingMyTeamsModel> makeFillerRacingMyTeams(int resource, boolean timeline) {
            // This rank filler is reached only through ExtendedParticipantRankFiller, which uses
            // it for stages other than scheduled and canceled.
            final ParticipantRankFiller filler = new ParticipantRankFiller(
                    NetTranslate.instance(), true
            );

            // Unlike the duel constants, non-timeline rows here use TimeFiller rather than
            // DuelTimeFiller, both driven by ServerTime.
            final ViewHolderFiller timeFiller = timeline
                    ? new TimelineTimeFiller(TimeZoneProviderImpl.getInstance())
                    : new TimeFiller(ServerTime.getInstance());

            // Winner odds, the combined rank-or-time cell and a country flag are filled into a
            // RacingMyTeamsEventHolder.
            return new ConvertViewManagerImpl<>(new RacingMyTeamsEventFiller(
                    new NoDuelEventOddsFiller(Outcome.WINNER),

                    new ExtendedParticipantRankFiller(filler, timeFiller),
                    new CountryFlagFiller()),
                    new ClassViewHolderFactory<RacingMyTeamsEventHolder>(RacingMyTeamsEventHolder.class),
                    new InflaterViewFactory(resource));
        }
    }


    /**
     * All four static fields are initialized together the first time a filler builder reads one of
     * them, so App must already supply a context and a handler by then.
     */
    private static TypefaceProvider typefaceProvider = new TypefaceProvider(
            App.getContext());


    /**
     * A single settings instance passed to every NoDuelEventFiller built here.
     */
    private static Settings settings = Settings.INSTANCE;

    /**
     * One stage filler instance, shared by every EventStageFiller built in this class and by
     * periodicViewFiller.
     */
    private static ViewHolderFiller<PeriodicEventStageHolder, PeriodicEventStageModel> filler
            = new Filler();
    /**
     * Also a single shared instance; it is given the App handler and wraps the same filler object
     * that EventStageFiller receives directly.
     */
    private static PeriodicViewHolderFiller<PeriodicEventStageHolder, PeriodicEventStageModel> periodicViewFiller
            = new PeriodicViewHolderFiller<>(new ViewUpdaterFactoryImpl<PeriodicEventStageHolder, PeriodicEventStageModel>(), App.getInstance().getHandler(), 1000, filler);

}
