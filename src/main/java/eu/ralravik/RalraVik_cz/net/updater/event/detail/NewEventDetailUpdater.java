/*
 * Drives the loading of an event-detail screen through a lifecycle. The constructor builds one
 * UpdaterState, which holds the active tab, the fed-in feeds and a feed sign list, and a fixed set
 * of base feeds. startImpl binds an EventDetailUpdater, built from a lifecycle node factory, to
 * the local LifecycleImpl, adds an EventDetailLifecycleListener, and fires ON_START. Stop, resume,
 * network-error resume and pause each send a lifecycle action with that same UpdaterState, so
 * every node and listener reads and changes one shared state object. Data is handed out only while
 * the active tab is marked loaded.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.net.updater.AbstractUpdater;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.RalraVik_cz.net.updater.event.detail.tabs.FeedUrlModelImpl;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.event.detail.ActiveTabBuilder;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailLifecycleListener;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailUpdater;
import eu.ralravik.javalib.net.updater.event.detail.LoadedTabsFactory;
import eu.ralravik.javalib.net.updater.event.detail.LoadedTabsFactoryImpl;
import eu.ralravik.javalib.net.updater.event.detail.Tab;
import eu.ralravik.javalib.net.updater.event.detail.TabImpl;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterProvider;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterState;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterStateImpl;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignListImpl;
import eu.ralravik.javalib.net.updater.event.detail.node.LifecycleNodeFactory;
import eu.ralravik.javalib.net.updater.event.detail.node.LifecycleNodeFactoryImpl;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleAction;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleImpl;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleListener;
import eu.ralravik.javalib.net.updater.lifecycle.filter.ActionFilters;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class NewEventDetailUpdater extends AbstractUpdater<UpdaterFactory.EventDetailUpdaterDataHolder> implements UpdaterFactory.EventDetailUpdater {

    private final LifecycleImpl lifecycle = new LifecycleImpl();
    private LifecycleListener lifecycleListener;
    /**
     * Delegates to getDataHolder, so each holder the listener makes uses the tab that is active in
     * updaterState at the moment of the call, not at creation.
     */
    private final EventDetailLifecycleListener.DataHolderFactory<UpdaterFactory.EventDetailUpdaterDataHolder, EventEntity.DetailTabs> dataHolderFactory
            = new EventDetailLifecycleListener.DataHolderFactory<UpdaterFactory.EventDetailUpdaterDataHolder, EventEntity.DetailTabs>() {
        @Override
        public UpdaterFactory.EventDetailUpdaterDataHolder make(Set<EventEntity.DetailTabs> detailTabs) {
            return getDataHolder(detailTabs);
        }
    };
    /**
     * Gives the listener access to the private getLoadedTabs. That method reads the event entity
     * on every call, so the entity must already be present.
     */
    private final EventDetailLifecycleListener.LoadedTabsProvider<EventEntity.DetailTabs> loadedTabsProvider
            = new EventDetailLifecycleListener.LoadedTabsProvider<EventEntity.DetailTabs>() {
        @Override
        public Set<EventEntity.DetailTabs> getLoadedTabs() {
            return NewEventDetailUpdater.this.getLoadedTabs();
        }
    };
    private LoadedTabsFactory loadedTabsFactory = new LoadedTabsFactoryImpl();
    private EventDetailLifecycleListener.Logger updaterStateLogger = new LoggerHandlerImpl();

    private final EventEntityProvider eventEntityProvider;
    private final UpdaterProvider updaterProvider;
    private final UpdaterState updaterState;
    private final Set<FeedType> baseFeeds;
    private final ActiveTabBuilder activeTabBuilder;

    /**
     * Only builds state here and fires no lifecycle action. Listeners and nodes exist only after
     * startImpl.
     */
    public NewEventDetailUpdater(final EventHeap eventHeap, final String sport, final String eventId) {
        eventEntityProvider = new EventHeapEventEntityProvider(eventHeap, sport, eventId);
        updaterProvider = new DetailUpdaterProvider(new FeedUrlModelImpl(sport, eventId, eventEntityProvider), eventEntityProvider, eventHeap, new EventDetailAvailableFeedFeedsExtractor());

        // The first tab is SUMMARY with loaded false, so getData returns null until the lifecycle
        // marks a tab loaded.
        final Tab currentTab = new TabImpl(EventEntity.DetailTabs.SUMMARY,false);
        final FeedSignListImpl feedSignList = new FeedSignListImpl(new HashMap<>());
        updaterState = new UpdaterStateImpl(new HashSet<FeedType>(), currentTab, feedSignList);

        // The base feeds are COMMON plus the feeds of every preloaded tab. The set drops a feed
        // shared by two tabs, and it is made unmodifiable before it is handed to the node factory.
        final Set<FeedType> initBaseFeeds = new HashSet<FeedType>();
        initBaseFeeds.add(DetailFeed.COMMON);
        for (EventEntity.DetailTabs t : EventEntity.DetailTabs.getPreloadedTabs()) {
            initBaseFeeds.addAll(t.getFeeds());
        }
        baseFeeds = Collections.unmodifiableSet(initBaseFeeds);

        activeTabBuilder = new ActiveTabBuilder(updaterState);
    }

    @Override
    protected void startImpl() {
        // The updater is bound and the listener added before ON_START is fired, so the first start
        // already reaches both.
        lifecycleListener = new EventDetailLifecycleListener<>(activeTabBuilder,
                this, dataHolderFactory,
                loadedTabsProvider,
                updaterStateLogger
        );
        final EventDetailUpdater eventDetailUpdater = new EventDetailUpdater(makeLifecycleFactory());
        eventDetailUpdater.bindToLifecycle(lifecycle, ActionFilters.acceptAll());
        eventDetailUpdater.getLifecycle().addListener(lifecycleListener, ActionFilters.acceptAll());

        lifecycle.runStateChanged(LifecycleAction.ON_START, updaterState);
    }

    @Override
    protected void onFeedReady(Response response) {

    }

    @Override
    protected UpdaterFactory.EventDetailUpdaterDataHolder getData() {
        // Returns null while the active tab is not loaded; otherwise it returns a holder over all
        // currently loaded tabs.
        return updaterState.getActiveTab().isLoaded() ? getDataHolder(getLoadedTabs()) : null;
    }

    @Override
    protected void stopImpl() {
        lifecycle.runStateChanged(LifecycleAction.ON_STOP, updaterState);
    }

    @Override
    protected void resumeImpl() {
        lifecycle.runStateChanged(LifecycleAction.ON_START, updaterState);
    }

    @Override
    public void resumeInNetworkError() {
        super.resumeInNetworkError();
        lifecycle.runStateChanged(LifecycleAction.ON_START, updaterState);
    }

    @Override
    protected void pauseImpl() {
        // The active tab is marked not loaded before ON_PAUSE is sent, so after a pause getData
        // returns null until the tab loads again.
        final Tab newTab = activeTabBuilder.makeNotLoaded(updaterState.getActiveTab());
        updaterState.setActiveTab(newTab);
        lifecycle.runStateChanged(LifecycleAction.ON_PAUSE, updaterState);
    }

    /**
     * Does nothing when the requested type equals the active one. Otherwise it swaps in a freshly
     * built tab; if the updater is started, it first delivers any already loaded data and then
     * sends ON_START so the lifecycle fetches the new tab's feeds.
     */
    public void setActiveTab(EventEntity.DetailTabs tabType) {
        final Tab at = updaterState.getActiveTab();
        if (tabType != at.getDetailTabType()) {
            updaterState.setActiveTab(activeTabBuilder.buildFrom(tabType));
            if (isStarted()) {
                resumeActiveTab();
                final LifecycleAction onStart = LifecycleAction.ON_START;
                lifecycle.runStateChanged(onStart, updaterState);
            }
        }
    }

    private void resumeActiveTab() {
        // Skipped in network error or while the event entity is still null, because getLoadedTabs
        // dereferences that entity.
        if (!isInNetworkError() && eventEntityProvider.getEventEntity() != null) {
            final Collection<EventEntity.DetailTabs> loadedTabs = getLoadedTabs();
            // Finished callbacks run only when the new tab is already among the loaded tabs, for
            // example when switching back to a tab whose feeds were downloaded earlier.
            if (loadedTabs.contains(updaterState.getActiveTab().getDetailTabType())) {
                final UpdaterFactory.EventDetailUpdaterDataHolder result = getDataHolder(loadedTabs);
                runOnFinishedCallbacks(result);
            }
        }
    }

    private Set<EventEntity.DetailTabs> getLoadedTabs() {
        return loadedTabsFactory.getFrom(eventEntityProvider.getEventEntity().getDetailTabs(), updaterState);
    }

    private UpdaterFactory.EventDetailUpdaterDataHolder getDataHolder(Collection<EventEntity.DetailTabs> allTabs) {
        // The cast is needed because the Tab interface returns a more general tab type than
        // EventEntity.DetailTabs.
        EventEntity.DetailTabs activeTab = (EventEntity.DetailTabs) updaterState.getActiveTab().getDetailTabType();
        return new EventDetailUpdaterDataHolderImpl(activeTab, allTabs, eventEntityProvider);
    }

    private LifecycleNodeFactory makeLifecycleFactory() {
        // STANDINGS is passed to the node factory as the only feed outside the common set.
        final Collection<FeedType> notCommon = new HashSet<FeedType>();
        notCommon.add(DetailFeed.STANDINGS);
        return new LifecycleNodeFactoryImpl(updaterProvider, baseFeeds, notCommon);
    }
}
