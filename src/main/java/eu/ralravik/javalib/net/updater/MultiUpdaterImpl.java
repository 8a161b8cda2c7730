/*
 * Combines one child updater per feed type into a single updater whose listeners get all responses
 * of a round as one collection. A BasicUpdater built around a dummy implementation holds the
 * lifecycle state and the children, and rebuild creates or drops children through the factory to
 * match a feed list. feedsToLoad names the feeds whose responses are still pending. As each child
 * finishes, its feed is removed and its response added to allUpdatersData, and once the set is
 * empty the batch goes through basicUpdater to runOnFinishedCallbacks and on to the registered
 * callbacks. Methods that call checkThread must run on the thread that built the object.
 */
package eu.ralravik.javalib.net.updater;

import eu.ralravik.javalib.net.Response;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

public class MultiUpdaterImpl implements MultiUpdater<Collection<Response>> {

    /**
     * Message of the IllegalStateException thrown by checkThread.
     */
    public static final String CHECK_THREAD_EXCEPTION_MSG = "Only thread that created updater can access it!";
    /**
     * Keyed by FeedType in a HashMap, so a feed listed twice in a rebuild still gets only one
     * child.
     */
    private final Map<FeedType, BasicUpdater<Response>> updaters = new HashMap<FeedType, BasicUpdater<Response>>();
    /**
     * Feeds of the current round that have not reported yet; an empty set means the round is
     * complete and getData may return the batch.
     */
    private final HashSet<FeedType> feedsToLoad = new HashSet<FeedType>(5);
    private final UpdaterFactory updaterFactory;
    /**
     * Read only by rebuild; when false, children of feeds dropped from the list stay in place.
     */
    private boolean retainUpdaterInstances;
    /**
     * Given to BasicUpdaterFactory.make. startImpl marks each child that is not yet started as
     * pending, and getData returns the collected list only when no feed is pending, otherwise
     * null.
     */
    private final UpdaterImplementation<Collection<Response>> updaterImplementation = new DummyUpdaterImplementation<Collection<Response>>() {
        @Override
        public void startImpl() {
            super.startImpl();
            for (FeedType id : updaters.keySet()) {
                if (!updaters.get(id).isStarted()) {
                    feedsToLoad.add(id);
                }
            }
        }

        @Override
        public Collection<Response> getData() {
            return feedsToLoad.isEmpty() ? allUpdatersData : null;
        }
    };

    private final FeedTypeResolver feedTypeResolver;
    private final BasicUpdater<Collection<Response>> basicUpdater;
    /**
     * A CopyOnWriteArraySet holds a callbacks object once however often it is added, and the
     * notify loops iterate a snapshot, so a callback may remove itself while being notified.
     */
    private final CopyOnWriteArraySet<Callbacks<Collection<Response>>> callbacks = new CopyOnWriteArraySet<Callbacks<Collection<Response>>>();
    /**
     * Captured in the constructor; checkThread compares the calling thread against it by identity.
     */
    private final Thread startedThread;
    /**
     * Responses of the current round; replaced by a new list after each batch is handed on, so a
     * delivered list is not appended to afterwards.
     */
    private Collection<Response> allUpdatersData = new ArrayList<Response>(5);
    /**
     * Attached and removed again straight away in onResume(). It records a response and
     * completes the round once feedsToLoad is empty.
     */
    private final Callbacks<Response> childUpdaterCallbackAfterResume = new Callbacks<Response>() {
        @Override
        public void onLoadFinished(final Response data) {
            // The response's request ident is mapped back to its FeedType; if that feed was not
            // pending, remove does nothing but the response is still collected.
            feedsToLoad.remove(feedTypeResolver.getByIdent(data.request.ident()));
            allUpdatersData.add(data);
            // Example: with feeds A and B pending, A's response leaves {B} and [A]; B's response
            // empties the set, so [A, B] is handed on and a fresh list starts the next round.
            if (feedsToLoad.isEmpty()) {
                basicUpdater.runOnFinishedCallbacks(allUpdatersData);
                allUpdatersData = new ArrayList<Response>(5);
            }
        }

        @Override
        public void onRestart() {

        }

        @Override
        public void onNetworkError(boolean wasNetworkErrorInForeground) {
            runOnNetworkErrorCallbacks(wasNetworkErrorInForeground);
        }

        @Override
        public void onRefresh() {
        }
    };

    /**
     * Attached to every child in rebuild and again in addCallbacks; it keeps the same books as
     * childUpdaterCallbackAfterResume.
     */
    private final Callbacks<Response> childUpdaterCallback = new Callbacks<Response>() {
        @Override
        public void onLoadFinished(final Response data) {
            feedsToLoad.remove(feedTypeResolver.getByIdent(data.request.ident()));
            allUpdatersData.add(data);
            if (feedsToLoad.isEmpty()) {
                basicUpdater.runOnFinishedCallbacks(allUpdatersData);
                allUpdatersData = new ArrayList<Response>(5);
            }
        }

        @Override
        public void onRestart() {

        }

        @Override
        public void onNetworkError(boolean wasNetworkErrorInForeground) {
            runOnNetworkErrorCallbacks(wasNetworkErrorInForeground);
        }

        @Override
        public void onRefresh() {
        }
    };

    /**
     * @param retainUpdaterInstances if true, updaters of feeds missing from a rebuild are stopped and removed.
     */
    public MultiUpdaterImpl(
            final Collection<FeedType> feeds,
            final UpdaterFactory updaterFactory,
            final FeedTypeResolver feedTypeResolver,
            boolean retainUpdaterInstances) {
        this.feedTypeResolver = feedTypeResolver;
        startedThread = Thread.currentThread();
        this.updaterFactory = updaterFactory;
        this.retainUpdaterInstances = retainUpdaterInstances;
        // basicUpdater must exist before rebuild runs, since rebuild adds children to it and reads
        // its started state.
        basicUpdater = BasicUpdaterFactory.make(updaterImplementation);
        // Routes basicUpdater's batches and network errors into this class's runners, which apply
        // their own state checks before notifying listeners.
        basicUpdater.addCallbacks(new Callbacks<Collection<Response>>() {
            @Override
            public void onLoadFinished(Collection<Response> data) {
                runOnFinishedCallbacks(data);
            }

            @Override
            public void onRestart() {

            }

            @Override
            public void onNetworkError(boolean wasNetworkErrorInForeground) {
                runOnNetworkErrorCallbacks(wasNetworkErrorInForeground);
            }

            @Override
            public void onRefresh() {
            }
        });
        // Runs last; checkThread passes here because startedThread was set above.
        rebuild(feeds);
    }

    public MultiUpdaterImpl(
            final Collection<FeedType> feeds,
            final UpdaterFactory updaterFactory,
            final FeedTypeResolver feedTypeResolver) {
        // Defaults retainUpdaterInstances to true, so rebuilds drop the children of unlisted
        // feeds.
        this(feeds, updaterFactory, feedTypeResolver, true);
    }


    @Override
    public final void rebuild(final Collection<FeedType> feeds) {
        checkThread();
        // The loop walks a copy of the keys, because updaters itself is modified inside the loop.
        Map<FeedType, BasicUpdater<Response>> inactiveUpdaters = new HashMap<FeedType, BasicUpdater<Response>>(updaters);
        if (retainUpdaterInstances) {
            for (FeedType id : inactiveUpdaters.keySet()) {
                if (feeds.contains(id) == false) {
                    BasicUpdater<Response> u = updaters.get(id);
                    u.stop();
                    basicUpdater.removeChild(u);
                    updaters.remove(id);
                    // Dropping the feed from the pending set keeps the round from waiting on a
                    // child that is gone.
                    feedsToLoad.remove(id);
                }
            }
        }


        //adding is same for both types
        for (FeedType id : feeds) {
            if (updaters.containsKey(id)) continue; //already in place
            BasicUpdater<Response> u = updaterFactory.makeUpdater(id); //do not start!
            basicUpdater.addChild(u);
            // When this updater is already started, a fresh child joins the current round, so the
            // batch waits for its first response.
            if (basicUpdater.isStarted() && !u.isStarted()) {
                feedsToLoad.add(id);
            }
            u.addCallbacks(childUpdaterCallback);
            updaters.put(id, u);
            basicUpdater.applyStateToChild(u);

        }

    }

    @Override
    public void refresh(Collection<FeedType> feedTypes) {
        checkThread();
        // Does nothing unless started; feeds without a child are ignored and feeds already pending
        // are not refreshed again. Example: with {A} pending, refreshing [A, B] refreshes only B
        // and leaves {A, B} pending.
        if (isStarted()) {
            for (FeedType id : updaters.keySet()) {
                if (feedTypes.contains(id) && !feedsToLoad.contains(id)) {
                    updaters.get(id).refresh();
                    feedsToLoad.add(id);
                }
            }
        }

    }

    @Override
    public void start() {
        basicUpdater.start();
    }

    @Override
    public void pause() {
        basicUpdater.pause();
    }

    @Override
    public void resume() {
        basicUpdater.resume();
        // Pending children are handled only after basicUpdater has resumed.
        onResume();

    }

    /**
     * For each child whose feed is still pending, attaches childUpdaterCallbackAfterResume and
     * removes it again at once; children whose feed is not pending are left alone.
     */
    private void onResume() {
        for (Map.Entry<FeedType, BasicUpdater<Response>> entry : updaters.entrySet()) {
            final BasicUpdater<Response> u = entry.getValue();
            if (feedsToLoad.contains(entry.getKey())) {
                u.addCallbacks(childUpdaterCallbackAfterResume);
                u.removeCallbacks(childUpdaterCallbackAfterResume);
            }
        }
    }

    @Override
    public void stop() {
        basicUpdater.stop();
        // clean empties listeners and children, so after stop no callback is notified and a later
        // rebuild makes every child anew through the factory.
        clean();
    }

    /**
     * Clears pending feeds, listeners and the child map; allUpdatersData is left as it is.
     */
    protected void clean() {
        feedsToLoad.clear();
        callbacks.clear();
        updaters.clear();
    }

    @Override
    public void refresh() {
        basicUpdater.refresh();
    }

    @Override
    public boolean moveToStarted() {
        return basicUpdater.moveToStarted();
    }

    @Override
    public boolean moveToPaused() {
        return basicUpdater.moveToPaused();
    }

    @Override
    public boolean moveToResumed() {
        boolean ret = basicUpdater.moveToResumed();
        // onResume runs only when the resume transition actually happened.
        if (ret) {
            onResume();
        }
        return ret;
    }

    @Override
    public boolean moveToStopped() {
        boolean ret = basicUpdater.moveToStopped();
        // Clearing happens only if the stop transition succeeded; a refused transition keeps
        // listeners and children.
        if (ret) {
            clean();
        }
        return ret;
    }

    @Override
    public boolean isStarted() {
        return basicUpdater.isStarted();
    }

    @Override
    public boolean isPaused() {
        return basicUpdater.isPaused();
    }

    @Override
    public boolean isStopped() {
        return basicUpdater.isStopped();
    }

    @Override
    public boolean isInNetworkError() {
        return basicUpdater.isInNetworkError();
    }

    @Override
    public boolean wasNetworkErrorInForeground() {
        return basicUpdater.wasNetworkErrorInForeground();
    }

    @Override
    public boolean isNew() {
        return basicUpdater.isNew();
    }

    @Override
    public void addCallbacks(Callbacks<Collection<Response>> callbacks) {
        checkThread();
        this.callbacks.add(callbacks);
        //if updater is already started, make sure callbacks are run
        if (isStarted() && !updaters.isEmpty()) {
            //clear up
            feedsToLoad.clear();
            // Starts a new round so the added listener gets a batch: every child becomes pending,
            // the collected list is emptied with room for each child, and childUpdaterCallback is
            // attached to each child again.
            feedsToLoad.addAll(updaters.keySet());
            allUpdatersData = new ArrayList<Response>(updaters.size());
            for (Updater<Response> u : updaters.values()) {
                u.addCallbacks(childUpdaterCallback);
            }
        }
    }

    @Override
    public void removeCallbacks(Callbacks<Collection<Response>> callbacks) {
        checkThread();
        this.callbacks.remove(callbacks);
    }

    @Override
    public void setListener(Callbacks<Collection<Response>> callbacks) {
        // Always throws; listeners are registered through addCallbacks.
        throw new RuntimeException("Unimplemented!");
    }

    private void checkThread() {
        if (startedThread != Thread.currentThread()) {
            throw new IllegalStateException(CHECK_THREAD_EXCEPTION_MSG);
        }
    }

    @Override
    public boolean isUpToDate() {
        return basicUpdater.isUpToDate();
    }

    /**
     * A batch is dropped when this updater is not started, is in network error, or the batch is
     * empty.
     */
    void runOnFinishedCallbacks(Collection<Response> data) {
        checkThread();
        if (isStarted() && !isInNetworkError() && !data.isEmpty()) {
            for (Callbacks<Collection<Response>> c : callbacks) {
                c.onLoadFinished(data);
            }
        }
    }

    /**
     * Forwards only while basicUpdater reports a network error and is not stopped, whatever the
     * child reported.
     */
    void runOnNetworkErrorCallbacks(boolean wasNetworkErrorInForeground) {
        checkThread();
        if (isInNetworkError() && !isStopped()) {
            for (Callbacks<Collection<Response>> c : callbacks) {
                c.onNetworkError(wasNetworkErrorInForeground);
            }
        }
    }

}
