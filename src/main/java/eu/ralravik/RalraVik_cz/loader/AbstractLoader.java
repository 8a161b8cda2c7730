/*
 * Support-library Loader that gets its data from the shared DataController instead of loading it
 * itself. Starting creates a context holder through createContextHOlder. Once the LoadController
 * is ready for the default features, the holder is registered with DataController. Stopping or
 * resetting unregisters it, and deliverResult caches the last value for redelivery on the next
 * start. A static session counter, bumped by clear and clearAll, makes every loader built earlier
 * stale, so its start and force-load calls are ignored. The response holder classes each wrap one
 * outcome with a handled flag.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;
import android.os.Handler;
import android.support.v4.content.Loader;

import eu.ralravik.RalraVik_cz.entryPoint.EntryPointManagerFactory;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.entryPoint.Feature;
import eu.ralravik.javalib.entryPoint.Listener;
import eu.ralravik.javalib.entryPoint.LoadController;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public abstract class AbstractLoader<E> extends Loader<E> {

    private final LoadController loadController;
    private Feature[] defaultFeatures;

    /**
     * Last delivered value; onStartLoading redelivers it and onReset drops it.
     */
    private E data;
    private ContextHolder contextHolder;
    /**
     * Shared by all loaders; each loader copies it into sessionId at construction and compares
     * against it later.
     */
    private static int loaderSessionId = 0;
    private final int sessionId;
    private final Handler handler;
    /**
     * One mutable setup object shared by all loaders and handed to every context manager on a day
     * or sport change.
     */
    private static final DataSetupImpl appSetup = new DataSetupImpl();

    private static class DataSetupImpl implements AppDataSetup {

        private int day;
        private Sport sport;

        @Override
        public int getSport() {
            // Throws NullPointerException until notifyDayOrSportChange has stored a non-null
            // sport.
            return sport.getId();
        }

        @Override
        public int getDay() {
            return day;
        }
    }

    public enum ResponseType {
        DATA, RESTART, REFRESH, NETWORK_ERROR
    }

    public AbstractLoader(Context context) {
        super(context);
        loadController = EntryPointManagerFactory.getEntryPointManager().getLoadController();
        defaultFeatures = EntryPointManagerFactory.getDefaultFeatures();
        sessionId = loaderSessionId;
        handler = new Handler(getContext().getMainLooper());
    }

    /**
     * Each implementation carries one ResponseType. Only DATA supports get() and only
     * NETWORK_ERROR supports wasNetworkErrorInForeground(); the other calls throw
     * IllegalStateException.
     */
    public interface ResponseHolder<E>{
        E get();
        boolean isHandled();
        void markHandled();
        ResponseType type();
        boolean wasNetworkErrorInForeground();
    }

    /**
     * Like the other holder classes, this is a non-static inner class: instances need an enclosing
     * loader, and its E is its own type parameter, separate from the loader's.
     */
    public final class DataResponseHolder<E> extends AbstractResponseHolder<E> {
        private final E data;

        public DataResponseHolder(E data) {
            this.data = data;
        }

        @Override
        public E get() {
            return data;
        }

        @Override
        public ResponseType type() {
            return ResponseType.DATA;
        }

        @Override
        public boolean wasNetworkErrorInForeground() {
            throw new IllegalStateException("Trying to call  wasNetworkErrorInForeground data from DataResponseHolder!");
        }
    }

    public final class NetworkErrorResponseHolder<E> extends AbstractResponseHolder<E> {
        private final boolean wasNetworkErrorInForeground;

        public NetworkErrorResponseHolder(boolean wasNetworkErrorInForeground) {
            this.wasNetworkErrorInForeground = wasNetworkErrorInForeground;
        }

        @Override
        public E get() {
            throw new IllegalStateException("Trying to get data from NetworkErrorResponseHolder!");
        }

        @Override
        public ResponseType type() {
            return ResponseType.NETWORK_ERROR;
        }

        @Override
        public boolean wasNetworkErrorInForeground() {
            return wasNetworkErrorInForeground;
        }
    }

    public final class RestartResponseHolder<E> extends AbstractResponseHolder<E> {

        public RestartResponseHolder() {}

        @Override
        public E get() {
            throw new IllegalStateException("Trying to get data from RestartResponseHolder!");
        }

        @Override
        public ResponseType type() {
            return ResponseType.RESTART;
        }

        @Override
        public boolean wasNetworkErrorInForeground() {
            throw new IllegalStateException("Trying to call  wasNetworkErrorInForeground data from RestartResponseHolder!");
        }
    }

    public final class RefreshResponseHolder<E> extends AbstractResponseHolder<E> {
        @Override
        public E get() {
            throw new IllegalStateException("Trying to get data from RefreshResponseHolder!");
        }

        @Override
        public ResponseType type() {
            return ResponseType.REFRESH;
        }

        @Override
        public boolean wasNetworkErrorInForeground() {
            throw new IllegalStateException("Trying to call  wasNetworkErrorInForeground data from RefreshResponseHolder!");
        }
    }

    private abstract class AbstractResponseHolder<E> implements ResponseHolder<E> {
        /**
         * Starts false; once markHandled sets it, it stays true for the holder's lifetime.
         */
        private boolean handled;

        @Override
        public void markHandled() {
            this.handled = true;
        }

        @Override
        public boolean isHandled() {
            return handled;
        }
    }

    public static void clear() {
        // Loaders created before this keep the old sessionId and from now on ignore onStartLoading
        // and onForceLoad; all context managers are then dropped.
        loaderSessionId++;
        DataController.clear();
    }

    public static void clearAll(){
        // Same session bump as clear(), but DataController.clearAll also resets updater heap
        // settings.
        loaderSessionId++;
        DataController.clearAll ();
    }

    @Override
    public final void deliverResult(E data) {
        // An abandoned loader drops its holder, yet unless it is also reset it still stores, and
        // if started delivers, the value below.
        if(isAbandoned()) {
            unregisterContext();
        }

        if (isReset()) {
            this.data = null;
            return;
        }
        this.data = data;
        // While stopped the value is only cached, and onStartLoading redelivers it.
        if(isStarted()) {
            super.deliverResult(data);
        }
    }

    protected final void onDestroyContext() {
        // Registers again only for a started, non-reset, non-abandoned loader of the current
        // session that still holds a holder.
        if(contextHolder == null || isReset() || isAbandoned() || !isStarted() || sessionId != loaderSessionId) {
            return;
        }
        registerContext();
    }

    @Override
    protected final void onStartLoading() {
        if (sessionId != loaderSessionId) {
            Kocka.logToCrashlytics(Level.WARNING, new LogCallback() {
                @Override
                public void onEnabled(LogManager logManager) {
                    logManager.log("OnStartLoading called on loader with old session id");
                }
            });
            return;
        }

        if (data != null) {
            deliverResult(data);
        }

        // A holder is missing on the first start and after every stop, since unregisterContext
        // nulls it, so each start registers a fresh holder.
        if(contextHolder == null) {
            contextHolder = createContextHOlder();
            registerContext();
        }
    }

    private void registerContext() {
        if(loadController.isWaiting()){
            return; // not do anything - will must be stopped first
        }

        // Registration waits until the load controller has the default features. On error the
        // holder gets onNetworkError directly and is not registered.
        loadController.waitFor(new Listener() {

            @Override
            public void onReady() {
                DataController.register(contextHolder);
            }

            @Override
            public void onError(boolean wasNetworkErrorInForeground) {
                contextHolder.onNetworkError(wasNetworkErrorInForeground);
            }
        }, defaultFeatures);
    }

    private void unregisterContext() {
        // Stops the controller's wait before unregistering. With no holder it does nothing, so
        // repeated stops have no effect.
        if(contextHolder != null) {
            loadController.stop();
            DataController.unregister(contextHolder);
            contextHolder = null;
        }
    }


    protected abstract ContextHolder createContextHOlder();

    @Override
    protected void onForceLoad() {
        // super.onForceLoad runs before the session check, so even a stale loader passes the call
        // on.
        super.onForceLoad();

        if (sessionId != loaderSessionId) {
            Kocka.logToCrashlytics(Level.WARNING, new LogCallback() {
                @Override
                public void onEnabled(LogManager logManager) {
                    logManager.log("onForceLoad called on loader with old session id");
                }
            });
            return;
        }

        if(contextHolder == null) {
            contextHolder = createContextHOlder();
        }

        // Unlike onStartLoading, a force load registers even when a holder already exists. The
        // isWaiting guard keeps a wait in progress from getting a second listener.
        registerContext();
    }

    @Override
    protected final void onStopLoading() {
        unregisterContext();
    }

    @Override
    protected final void onReset() {
        onStopLoading();

        // Runs after unregistering, so a later start has nothing to redeliver until new data
        // arrives.
        data = null;
    }


    public static void notifyDayOrSportChange(int day, Sport sport){
        // The shared setup is changed in place before notifying. DataController rejects calls off
        // the main thread with IllegalAccessError.
        appSetup.day = day;
        appSetup.sport = sport;
        DataController.notifyDataSetupChange(appSetup);
    }

    /**
     * Enum for all loaders in app
     */
    public enum LoaderType implements IdentAble<Integer> {
        EVENT_DETAIL(1),
        EVENT_LIST_MATCHES(2),
        EVENT_LIST_LIVE(3),
        EVENT_LIST_MYGAMES(4),
        STANDINGS_LIST(5),
        STANDINGS(6),
        EVENT_DETAIL_TAB(7),
        SPORT_LIST(8),
        SEARCH(9),
        PARTICIPANT_PAGE(10),
        RANKING_PAGE(11),
        STAGE_EVENT_LIST(12),
        PLAYER_PAGE(13),
        EVENT_LIST_MYTEAMS(14),
        MAIN_TABS(15)
        ;


        /**
         * An enum's static fields initialize after its constants, so values() here already holds
         * all fifteen; getById looks ids up through this table.
         */
        private static ParsedKeyByIdent<Integer, LoaderType> keysByIdent =
                new ParsedKeyByIdent<>(values(), null);
        private final int id;

        LoaderType(int id) {
            this.id = id;
        }

        public int getId(){
            return id;
        }

        @Override
        public Integer getIdent() {
            return getId();
        }

        public static LoaderType getById(int id){
            return keysByIdent.getKey(id);
        }
    }
}
