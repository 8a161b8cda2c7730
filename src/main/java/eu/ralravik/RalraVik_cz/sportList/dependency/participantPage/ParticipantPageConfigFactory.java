package eu.ralravik.RalraVik_cz.sportList.dependency.participantPage;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.event.list.DataProviderRowManager;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderBuilder;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderBuilderFactory;
import eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder.DataProviderBuilder;
import eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder.DataProviderBuilderImpl;
import eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder.ParticipantPageMeetingDataProvider;
import eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder.ParticipantPageRaceWithCategoriesDataProvider;
import eu.ralravik.RalraVik_cz.data.participant.DataListFactory;
import eu.ralravik.RalraVik_cz.data.participant.DataListFactoryImpl;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPage;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageTabs;
import eu.ralravik.RalraVik_cz.data.participant.WrappedDataListFactoryImpl;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.ParticipantPageLoader;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.participantPage.MixedConvertViewManagerProviderImpl;
import eu.ralravik.RalraVik_cz.view.participantPage.RaceConvertViewManagerProviderImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The kinds of participant page. The participant info feed names the page layout (PAL: meeting,
 * race or mixed); a team or player page without one of these gets its tabs from what its sport has
 * (singles and doubles, squad).
 */
public final class ParticipantPageConfigFactory {

    /**
     * Only holds ConfigType and is never instantiated.
     */
    private ParticipantPageConfigFactory() {
    }

    /**
     * Each type's id is either a page layout named by the participant info feed (meeting, race,
     * mixed) or one of the types' own names.
     */
    public enum ConfigType {
        /**
         * A participant known only from event lists, whose page is not loaded.
         */
        EMPTY("empty", Collections.<ParticipantPageTabs>emptyList()),
        DEFAULT("default", Arrays.asList(ParticipantPageTabs.RESULTS, ParticipantPageTabs.FIXTURES)),
        SQUAD("squad", Arrays.asList(ParticipantPageTabs.RESULTS, ParticipantPageTabs.FIXTURES, ParticipantPageTabs.SQUAD, ParticipantPageTabs.TEAM_TRANSFERS)),
        /**
         * Chosen over SQUAD when a sport has both singles and doubles and a squad.
         */
        SINGLES_DOUBLES("singles_doubles", Arrays.asList(ParticipantPageTabs.RESULTS_SINGLES_DOUBLES, ParticipantPageTabs.FIXTURES)),
        /**
         * MEETING, RACE and MIXED override both factory methods to use the wrapped data list. The
         * other types keep the defaults declared below.
         */
        MEETING("meeting", Collections.singletonList(ParticipantPageTabs.MEETING_ALL)) {
            @Override
            DataProviderBuilder makeDataProviderBuilder() {
                return new ParticipantPageMeetingDataProvider(new DataProviderRowManager());
            }

            @Override
            DataListFactory makeDataListFactory() {
                return new WrappedDataListFactoryImpl();
            }
        },
        RACE("race", Collections.singletonList(ParticipantPageTabs.RACE_ALL)) {
            @Override
            DataProviderBuilder makeDataProviderBuilder() {
                return new ParticipantPageRaceWithCategoriesDataProvider(BUILDER_FACTORY, new DataProviderRowManager(),
                        new RaceConvertViewManagerProviderImpl(DelimiterFactoryImpl.INSTANCE));
            }

            @Override
            DataListFactory makeDataListFactory() {
                return new WrappedDataListFactoryImpl();
            }
        },
        /**
         * MIXED has the same single tab and row builder as RACE. It differs only in its view
         * manager provider.
         */
        MIXED("mixed", Collections.singletonList(ParticipantPageTabs.RACE_ALL)) {
            @Override
            DataProviderBuilder makeDataProviderBuilder() {
                return new ParticipantPageRaceWithCategoriesDataProvider(BUILDER_FACTORY, new DataProviderRowManager(),
                        new MixedConvertViewManagerProviderImpl(DelimiterFactoryImpl.INSTANCE));
            }

            @Override
            DataListFactory makeDataListFactory() {
                return new WrappedDataListFactoryImpl();
            }
        };

        /**
         * Enum static fields are set after the constants, so constants may use this only inside
         * methods, as here, and never in their constructors.
         */
        private static final EventListDataProviderBuilderFactory BUILDER_FACTORY = new EventListDataProviderBuilderFactory() {
            @Override
            public EventListDataProviderBuilder make() {
                return new EventListDataProviderBuilder();
            }
        };

        /**
         * One loader factory serves every type. ParticipantPageLoader takes page before sportId,
         * the reverse of make's parameter order.
         */
        private static final ParticipantPageConfig.LoaderFactory LOADER_FACTORY = new ParticipantPageConfig.LoaderFactory() {
            @Override
            public AbstractLoader<AbstractLoader.ResponseHolder<ParticipantPage>> make(Context context, String participantId, int sportId, ParticipantPageTabs tab, int page) {
                return new ParticipantPageLoader(context, participantId, page, sportId, tab.getIdent());
            }
        };

        private final String id;
        /**
         * The lists come from Arrays.asList and Collections, so they are fixed-size or immutable.
         * getTabs hands them out as they are, so callers must not add to them.
         */
        private final List<ParticipantPageTabs> tabs;

        ConfigType(String id, List<ParticipantPageTabs> tabs) {
            this.id = id;
            this.tabs = tabs;
        }

        public String getId() {
            return id;
        }

        DataProviderBuilder makeDataProviderBuilder() {
            return new DataProviderBuilderImpl(new DataProviderRowManager());
        }

        DataListFactory makeDataListFactory() {
            return new DataListFactoryImpl();
        }

        /**
         * The builder and the data list factory are made once per make call. Every getter of the
         * returned config then hands out those same objects.
         */
        public ParticipantPageConfig make() {
            final DataProviderBuilder dataProviderBuilder = makeDataProviderBuilder();
            final DataListFactory dataListFactory = makeDataListFactory();
            return new ParticipantPageConfig() {
                @Override
                public List<ParticipantPageTabs> getTabs() {
                    return tabs;
                }

                @Override
                public DataListFactory getDataListFactory() {
                    return dataListFactory;
                }

                @Override
                public LoaderFactory getLoaderFactory() {
                    return LOADER_FACTORY;
                }

                @Override
                public DataProviderBuilder getDataProviderBuilder() {
                    return dataProviderBuilder;
                }
            };
        }

        /**
         * @param id a type's id, or the page layout that the participant info feed names
         */
        public static ConfigType getById(boolean hasSquad, boolean hasSinglesDoubles, String id) {
            // An exact id match wins over the flags, so a feed layout of meeting, race or mixed
            // ignores hasSquad and hasSinglesDoubles. A null id matches nothing, since every
            // type's id is non-null.
            for (ConfigType type : values()) {
                if (type.id.equals(id)) {
                    return type;
                }
            }
            // Singles and doubles beats a squad. For example, an unknown id with both flags true
            // gives SINGLES_DOUBLES, and with only hasSquad true gives SQUAD. EMPTY is returned
            // only for the id "empty".
            if (hasSinglesDoubles) {
                return SINGLES_DOUBLES;
            }
            return hasSquad ? SQUAD : DEFAULT;
        }
    }
}
