/*
 * Registry mapping each context holder to the ContextManager that serves it. A static list holds
 * one entry per manager factory and is filled once when the class loads. A flag from
 * ContextTypeFactoryManager, fed with debug mode and the maximum heap size, decides whether the
 * four event-list factories share one ParentContextManagerFactory or get an entry each. Each entry
 * builds its manager lazily and hands it the last app data setup. resolveContext walks the list in
 * order and returns the first manager that accepts the holder.
 */
package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.RalraVik_cz.data.context.factory.EmptyContextManagerFactory;
import eu.ralravik.RalraVik_cz.data.context.factory.EventDetailContextManagerFactory;
import eu.ralravik.RalraVik_cz.data.context.factory.EventListContextManagerFactory;
import eu.ralravik.RalraVik_cz.data.context.factory.LiveEventListContextManagerFactory;
import eu.ralravik.RalraVik_cz.data.context.factory.MainTabsContextManagerFactory;
import eu.ralravik.RalraVik_cz.data.context.factory.MyGamesContextManagerFactory;
import eu.ralravik.RalraVik_cz.data.context.factory.ParticipantPageContextManagerFactory;
import eu.ralravik.RalraVik_cz.data.context.factory.ParticipantPageHeaderContextManagerFactory;
import eu.ralravik.RalraVik_cz.data.context.factory.PlayerPageContextManagerFactory;
import eu.ralravik.RalraVik_cz.data.context.factory.PlayerPageHeaderContextManagerFactory;
import eu.ralravik.RalraVik_cz.data.context.factory.StageEventListContextManagerFactory;
import eu.ralravik.RalraVik_cz.loader.league.LeagueListContextManagerFactory;
import eu.ralravik.RalraVik_cz.loader.league.page.LeaguePageContextManagerFactory;
import eu.ralravik.RalraVik_cz.loader.rankingList.RankingListContextManagerFactory;
import eu.ralravik.RalraVik_cz.mvp.mainTabs.updater.MyGamesInfoImpl;
import eu.ralravik.RalraVik_cz.utils.debug.mode.DebugModeHolder;
import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.ContextManager;
import eu.ralravik.javalib.data.context.ContextTypeFactoryManager;
import eu.ralravik.javalib.data.context.updater.event.list.MyGamesContextListenerImpl;

import java.util.ArrayList;
import java.util.List;

class ContextType {
    /**
     * Null until the first notifyAppSetupChange, so managers built before then receive null.
     */
    private static AppDataSetup lastDataSetup;
    private final ContextManagerFactory contextManagerFactory;
    /**
     * Built by the first getContextManager call and set back to null by clear().
     */
    private ContextManager contextManager;

    /**
     * Declared before contextTypes so it exists when the list initializer runs. Static fields
     * initialize in textual order, so moving it below would hand null to the factories. The
     * my-games and main-tabs factories share this one instance.
     */
    private static final MyGamesContextListenerImpl myGamesContextListener = new MyGamesContextListenerImpl(new MyGamesInfoImpl());

    /**
     * Anonymous ArrayList subclass whose instance initializer fills the list once, during class
     * initialization.
     */
    private static final List<ContextType> contextTypes = new ArrayList<ContextType>(){{//NOSONAR
        boolean singleContext = new ContextTypeFactoryManager(
                DebugModeHolder.getInstance(),
                new ContextTypeFactoryManager.MemoryInfo() {
                    @Override
                    public int getMaxMemoryInMB() {
                        // Bytes to whole megabytes: a 268435456-byte heap limit gives 268435456 /
                        // 1048576 = 256.
                        return (int) (Runtime.getRuntime().maxMemory() / (1024 * 1024));
                    }
                }
        ).useSingleContext();

        EventListContextManagerFactory eventListContextManagerFactory = new EventListContextManagerFactory(singleContext);
        LeagueListContextManagerFactory leagueListContextManagerFactory = new LeagueListContextManagerFactory(singleContext);
        LiveEventListContextManagerFactory liveEventListContextManagerFactory = new LiveEventListContextManagerFactory(singleContext);
        MyGamesContextManagerFactory myGamesContextManagerFactory = new MyGamesContextManagerFactory(myGamesContextListener);
        RankingListContextManagerFactory rankingListContextManagerFactory = new RankingListContextManagerFactory(singleContext);
        LeaguePageContextManagerFactory leaguePageContextManagerFactory = new LeaguePageContextManagerFactory(singleContext);
        StageEventListContextManagerFactory stageEventListContextManagerFactory = new StageEventListContextManagerFactory(singleContext);

        // List order is resolution order: resolveContext returns the first manager whose
        // resolveHolder accepts the holder.
        add(new ContextType(leagueListContextManagerFactory));
        // In single-context mode one parent entry covers event list, live, my games and stage
        // event list; otherwise each gets its own entry and manager.
        if(singleContext) {
            add(new ContextType(new ParentContextManagerFactory(
                    eventListContextManagerFactory,
                    liveEventListContextManagerFactory,
                    myGamesContextManagerFactory,
                    stageEventListContextManagerFactory
            )));
        } else {
            add(new ContextType(eventListContextManagerFactory));
            add(new ContextType(liveEventListContextManagerFactory));
            add(new ContextType(myGamesContextManagerFactory));
            add(new ContextType(stageEventListContextManagerFactory));

        }
        add(new ContextType(new EventDetailContextManagerFactory(singleContext)));
        add(new ContextType(new StandingsListContextManagerFactory(singleContext)));
        add(new ContextType(new SportListContextManagerFactory()));
        add(new ContextType(new SearchContextManagerFactory()));
        add(new ContextType(new ParticipantPageHeaderContextManagerFactory(singleContext)));
        add(new ContextType(new ParticipantPageContextManagerFactory(singleContext)));
        add(new ContextType(new PlayerPageHeaderContextManagerFactory(singleContext)));
        add(new ContextType(new PlayerPageContextManagerFactory(singleContext)));
        add(new ContextType(new FeatureContextManagerFactory()));
        add(new ContextType(leaguePageContextManagerFactory));
        add(new ContextType(rankingListContextManagerFactory));
        add(new ContextType(new EmptyContextManagerFactory(singleContext)));
        add(new ContextType(new MainTabsContextManagerFactory(singleContext, myGamesContextListener)));
    }};

    ContextType(ContextManagerFactory contextManagerFactory) {
        this.contextManagerFactory = contextManagerFactory;
    }

    final ContextManager getContextManager() {
        if(contextManager == null) {
            // A new manager receives the stored setup at once, so a manager created after a setup
            // change still starts from it.
            contextManager = contextManagerFactory.makeContextManager();
            contextManager.notifyAppSetupChange(lastDataSetup);
        }

        return contextManager;
    }

    static <T extends ContextHolder> ContextManager<T> resolveContext(T contextHolder) {
        // getContextManager runs on each entry up to the match, so one lookup also creates the
        // managers of every earlier type.
        for (ContextType contextType : contextTypes) {
            if (contextType.getContextManager().resolveHolder(contextHolder)) {
                return contextType.contextManager;
            }
        }
        // Every holder must be accepted by some entry, otherwise DataController register and
        // unregister fail here.
        throw new IllegalArgumentException("ContextHolder not resolved!");
    }

    static void clear() {
        for (ContextType contextType : contextTypes) {
            if (contextType.contextManager != null) {
                // The manager is cleared and discarded; the next resolve builds a new one from the
                // same factory.
                contextType.contextManager.clear();
                contextType.contextManager = null;
            }
        }
    }

    public static void notifyAppSetupChange(AppDataSetup dataSetup) {
        for (ContextType contextType : contextTypes) {
            if (contextType.contextManager != null) {
                contextType.contextManager.notifyAppSetupChange(dataSetup);
            }
        }
        // Stored after the loop, and managers created later pick it up in getContextManager.
        lastDataSetup = dataSetup;
    }

    public static AppDataSetup getLastDataSetup() {
        return lastDataSetup;
    }
}
