/*
 * Builds context managers for the main tabs screen, whose contexts run a main updater that is
 * given separate my-teams and my-games count updaters, all made from the holder's MainTabsModel.
 * Besides building the context, makeNewContext pushes state into the injected
 * MyGamesContextListenerDI. It hands over an UpdaterManager that pauses, resumes and writes the
 * my-teams count, and, through the wrapping holder collection, the current context holder, cleared
 * once the last holder leaves. The lifecycle listener carries MyGames and MyTeams change
 * callbacks, and each one refreshes the matching count updater.
 */
package eu.ralravik.RalraVik_cz.data.context.factory;

import eu.ralravik.RalraVik_cz.MyGames;
import eu.ralravik.RalraVik_cz.MyTeams;
import eu.ralravik.RalraVik_cz.loader.AbstractContextFactory;
import eu.ralravik.RalraVik_cz.loader.AbstractSingleInstanceContextImpFactory;
import eu.ralravik.RalraVik_cz.loader.ContextManagerFactory;
import eu.ralravik.RalraVik_cz.mvp.mainTabs.updater.CallbacksManagerImpl;
import eu.ralravik.RalraVik_cz.mvp.mainTabs.updater.MainTabsUpdaterFactory;
import eu.ralravik.RalraVik_cz.mvp.mainTabs.updater.MyGamesCountUpdater;
import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.ContextFactory;
import eu.ralravik.javalib.data.context.ContextManager;
import eu.ralravik.javalib.data.context.ContextManagerImpl;
import eu.ralravik.javalib.data.context.HolderCollection;
import eu.ralravik.javalib.data.context.HolderCollectionImpl;
import eu.ralravik.javalib.data.context.mainTabs.MainTabsContextHolder;
import eu.ralravik.javalib.data.context.mainTabs.MainTabsContextHolderResolver;
import eu.ralravik.javalib.data.context.mainTabs.MainTabsModel;
import eu.ralravik.javalib.data.context.mainTabs.UpdaterLifeCycleListener;
import eu.ralravik.javalib.data.context.updater.UpdaterContextBuilder;
import eu.ralravik.javalib.data.context.updater.event.list.MyGamesContextListenerDI;
import eu.ralravik.javalib.net.updater.Updater;

import java.util.Collection;

public class MainTabsContextManagerFactory implements ContextManagerFactory {

    private final boolean useSingleInstanceContextFactory;
    /**
     * A shared sink that each new context writes to: its updater manager is replaced on every
     * makeNewContext call, and its holder reference follows adds and removals in the wrapping
     * collection.
     */
    private final MyGamesContextListenerDI myGamesContextListenerDI;

    /**
     * One updater factory instance serves every context this manager factory builds.
     */
    private final MainTabsUpdaterFactory mainTabsUpdaterFactory = new MainTabsUpdaterFactory();

    public MainTabsContextManagerFactory(final boolean useSingleInstanceContextFactory, final MyGamesContextListenerDI myGamesContextListenerDI) {
        this.useSingleInstanceContextFactory = useSingleInstanceContextFactory;
        this.myGamesContextListenerDI = myGamesContextListenerDI;
    }

    @Override
    public ContextManager makeContextManager() {
        ContextFactory<MainTabsContextHolder> factory;
        // Both branches delegate to makeNewContext with the holder only; the AppDataSetup argument
        // is not used.
        if(useSingleInstanceContextFactory) {
            factory = new AbstractSingleInstanceContextImpFactory<MainTabsContextHolder>() {
                @Override
                public Context<MainTabsContextHolder> makeNewContextImpl(final MainTabsContextHolder params, final AppDataSetup appDataSetup) {
                    return makeNewContext(params);
                }
            };
        }
        else {
            factory = new AbstractContextFactory<MainTabsContextHolder>() {
                @Override
                public Context<MainTabsContextHolder> makeNewContextImpl(final MainTabsContextHolder params, final AppDataSetup appDataSetup) {
                    return makeNewContext(params);
                }
            };
        }
        return new ContextManagerImpl<MainTabsContextHolder>(MainTabsContextHolder.class, factory);
    }

    private Context<MainTabsContextHolder> makeNewContext(final MainTabsContextHolder params) {
        // This one model object is shared: both count updaters and the main updater get it, and
        // the UpdaterManager writes the my-teams count straight into it.
        final MainTabsModel responseData = params.getResponseData();
        final MainTabsContextHolderResolver<MainTabsContextHolder> holderResolver = new MainTabsContextHolderResolver<MainTabsContextHolder>();
        final UpdaterContextBuilder<MainTabsContextHolder, MainTabsModel> builder = new UpdaterContextBuilder<MainTabsContextHolder, MainTabsModel>();
        final MyGamesCountUpdater myGamesCountUpdater = mainTabsUpdaterFactory.makeMyGamesCountUpdater(responseData);
        final Updater<MainTabsModel> myTeamsCountUpdater = mainTabsUpdaterFactory.makeMyTeamsCountUpdater(responseData);

        // The main updater receives both count updaters, which are also kept separately below for
        // pausing and refreshing.
        final Updater<MainTabsModel> mainUpdater = mainTabsUpdaterFactory.make(responseData, myTeamsCountUpdater, myGamesCountUpdater);

        // Done on every context creation, replacing any manager set for an earlier context.
        myGamesContextListenerDI.setMyTeamsUpdaterManager(makeMyTeamsUpdaterManager(myTeamsCountUpdater, responseData));

        // The wrapping collection is used instead of a plain one so the DI listener's holder
        // reference stays in step with adds and removals.
        builder.setHolderCollection(makeContextHolderCollection());
        builder.setLifecycleListener(makeUpdaterLifeCycleListener(myTeamsCountUpdater, myGamesCountUpdater));
        builder.setUpdater(mainUpdater).setHolderResolver(holderResolver);
        return builder.build();
    }

    private MyGamesContextListenerDI.UpdaterManager makeMyTeamsUpdaterManager(final Updater<MainTabsModel> myTeamsUpdater,
                                                                              final MainTabsModel mainTabsModel) {
        // stop and start map to pausing and resuming the my-teams updater rather than ending it,
        // and setMyTeamsCount writes into the shared model that the updaters read.
        return new MyGamesContextListenerDI.UpdaterManager() {

            @Override
            public void stop() {
                myTeamsUpdater.moveToPaused();
            }

            @Override
            public void start() {
                myTeamsUpdater.moveToResumed();
            }

            @Override
            public void setMyTeamsCount(final int myTeamsCount) {
                mainTabsModel.setMyTeamsCount(myTeamsCount);
            }
        };
    }

    private HolderCollection<MainTabsContextHolder> makeContextHolderCollection() {
        // create
        final HolderCollection<MainTabsContextHolder> holderCollection
                = new HolderCollectionImpl<MainTabsContextHolder>();
        // encapsulate that to pass context listener to di
        return new HolderCollection<MainTabsContextHolder>() {
            @Override
            public void add(MainTabsContextHolder contextHolder) {
                // The listener is told about the holder before it is stored; with several holders
                // it keeps whichever was added last.
                myGamesContextListenerDI.setContextHolder(contextHolder);
                holderCollection.add(contextHolder);
            }

            @Override
            public void remove(MainTabsContextHolder contextHolder) {
                // Removing one of several holders leaves the listener's reference unchanged; it is
                // set to null only when no holder remains, e.g. after two adds and two removes.
                holderCollection.remove(contextHolder);
                if (holderCollection.isEmpty()) {
                    myGamesContextListenerDI.setContextHolder(null);
                }
            }

            // The remaining methods delegate unchanged, so clear empties the inner collection
            // without touching the listener's holder reference.
            @Override
            public boolean isEmpty() {
                return holderCollection.isEmpty();
            }

            @Override
            public Collection<MainTabsContextHolder> getAll() {
                return holderCollection.getAll();
            }

            @Override
            public void clear() {
                holderCollection.clear();
            }
        };
    }

    private UpdaterLifeCycleListener makeUpdaterLifeCycleListener(final Updater<MainTabsModel> myTeamsUpdater,
                                                                  final Updater<MainTabsModel> myGamesCountUpdater) {
        // Each callback keeps the base onChange behaviour through super before refreshing its own
        // count updater.
        final MyGames.Callbacks myGamesCallbacks = new MyGames.Callbacks() {
            @Override
            public void onChange() {
                super.onChange();
                myGamesCountUpdater.refresh();
            }
        };
        final MyTeams.Callbacks myTeamsCallbacks = new MyTeams.Callbacks() {

            @Override
            public void onChange() {
                super.onChange();
                myTeamsUpdater.refresh();
            }
        };
        // set callbacks to refresh -my games- and -my teams- updaters
        return new UpdaterLifeCycleListener(new CallbacksManagerImpl(myGamesCallbacks, myTeamsCallbacks));
    }

}
