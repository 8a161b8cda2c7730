/*
 * Adapts subclasses to the BasicUpdater contract. Each public state and callback method forwards
 * to an updater made by BasicUpdaterFactory, and that updater calls back through the inner
 * UpdaterImplementation, whose methods each forward to a hook here. Subclasses supply the start,
 * pause, resume, stop, data and feed-ready hooks; the rest have defaults. The feed downloader is
 * started from beforeStartImpl and stopped from beforeStopImpl, so its start and stop follow the
 * calls the shared updater makes.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.BasicUpdater;
import eu.ralravik.javalib.net.updater.BasicUpdaterFactory;
import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.FeedDownloader;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.net.updater.UpdaterImplementation;

public abstract class AbstractUpdater<T> implements BasicUpdater<T> {

    /**
     * Receives every forwarded public call and is never reassigned.
     */
    private final BasicUpdater<T> updater;
    private final FeedDownloader feedDownloader;
    /**
     * Initialised as a field, so it already exists when the constructor hands it to
     * BasicUpdaterFactory.make.
     */
    private final UpdaterImplementation<T> updaterImplementation = new UpdaterImplementation<T>() {

        @Override
        public void beforeStopImpl() {
            AbstractUpdater.this.beforeStopImpl();
        }

        @Override
        public void beforeStartImpl() {
            AbstractUpdater.this.beforeStartImpl();
        }

        @Override
        public void startImpl() {
            AbstractUpdater.this.startImpl();
        }

        @Override
        public void pauseImpl() {
            AbstractUpdater.this.pauseImpl();
        }

        @Override
        public void resumeImpl() {
            AbstractUpdater.this.resumeImpl();
        }

        @Override
        public void resumeInNetworkError() {
            AbstractUpdater.this.resumeInNetworkError();
        }

        @Override
        public void stopImpl() {
            AbstractUpdater.this.stopImpl();
        }

        @Override
        public T getData() {
            return AbstractUpdater.this.getData();
        }

        @Override
        public void onFeedReady(Response response) {
            AbstractUpdater.this.onFeedReady(response);
        }

        @Override
        public void onFeedFail(Response response) {
            AbstractUpdater.this.onFeedFail(response);
        }

        @Override
        public void refreshImpl() {
            AbstractUpdater.this.refreshImpl();
        }

        @Override
        public void logImpl(final String msg) {
            AbstractUpdater.this.logImpl(msg);
        }
    };

    /**
     * Same as passing null, which selects FeedDownloaderImpl.
     */
    public AbstractUpdater() {
        this(null);
    }

    public AbstractUpdater(FeedDownloader feedDownloader) {
        // FeedDownloaderImpl receives this before the updater field is assigned.
        this.feedDownloader = feedDownloader == null ? new FeedDownloaderImpl(this) : feedDownloader;
        this.updater = BasicUpdaterFactory.make(
                updaterImplementation
        );
    }

    @Override
    public final void start() {
        updater.start();
    }

    @Override
    public final void pause() {
        updater.pause();
    }

    @Override
    public final void resume() {
        updater.resume();
    }

    @Override
    public final void stop() {
        updater.stop();
    }

    @Override
    public final void refresh() {
        updater.refresh();
    }

    @Override
    public final boolean moveToStarted() {
        return updater.moveToStarted();
    }

    @Override
    public final boolean moveToPaused() {
        return updater.moveToPaused();
    }

    @Override
    public final boolean moveToResumed() {
        return updater.moveToResumed();
    }

    /**
     * No-op by default. The shared updater reaches it through updaterImplementation, and
     * subclasses may override it.
     */
    public void resumeInNetworkError() {}

    @Override
    public final boolean moveToStopped() {
        return updater.moveToStopped();
    }

    @Override
    public final boolean isStarted() {
        return updater.isStarted();
    }

    @Override
    public final boolean isPaused() {
        return updater.isPaused();
    }

    @Override
    public final boolean isStopped() {
        return updater.isStopped();
    }

    @Override
    public final boolean isInNetworkError() {
        return updater.isInNetworkError();
    }

    @Override
    public final boolean wasNetworkErrorInForeground() {
        return updater.wasNetworkErrorInForeground();
    }

    @Override
    public final boolean isNew() {
        return updater.isNew();
    }

    @Override
    public final void addCallbacks(Callbacks<T> callbacks) {
        updater.addCallbacks(callbacks);
    }

    @Override
    public final void removeCallbacks(Callbacks<T> callbacks) {
        updater.removeCallbacks(callbacks);
    }

    /**
     * Delegates to addCallbacks, so it behaves exactly like addCallbacks.
     */
    @Override
    public final void setListener(Callbacks<T> callbacks) {
        updater.addCallbacks(callbacks);
    }

    @Override
    public final boolean isUpToDate() {
        return updater.isUpToDate();
    }

    /**
     * The message is written only inside the onEnabled callback handed to Kocka, at WARNING level.
     */
    private void logImpl(final String msg) {
        Kocka.logToCrashlytics(Level.WARNING, new LogCallback() {
            @Override
            public void onEnabled(LogManager logManager) {
                logManager.log(msg);
            }
        });
    }

    @Override
    public final void addChild(BasicUpdater updater) {
        this.updater.addChild(updater);
    }

    @Override
    public final void removeChild(BasicUpdater updater) {
        this.updater.removeChild(updater);
    }

    @Override
    public final void applyStateToChild(Updater updater) {
        this.updater.applyStateToChild(updater);
    }

    @Override
    public final boolean runOnFinishedCallbacks(T data) {
        return updater.runOnFinishedCallbacks(data);
    }

    @Override
    public final boolean runOnRestartCallbacks() {
        return updater.runOnRestartCallbacks();
    }

    @Override
    public final boolean runOnNetworkErrorCallbacks(boolean isFailInForeground) {
        return updater.runOnNetworkErrorCallbacks(isFailInForeground);
    }

    @Override
    public final boolean runOnRefreshCallbacks() {
        return updater.runOnRefreshCallbacks();
    }

    /**
     * The network-state methods are not final, so subclasses can intercept them; by default they
     * go to the shared updater.
     */
    @Override
    public void notifyNetworkError(Request request, boolean isForeground) {
        updater.notifyNetworkError(request, isForeground);
    }

    @Override
    public void forceSetIsInNetworkError(boolean inNetworkError) {
        updater.forceSetIsInNetworkError(inNetworkError);
    }

    @Override
    public void notifyNetworkOk(Request request) {
        updater.notifyNetworkOk(request);
    }

    @Override
    public BasicUpdater getParentUpdater() {
        return updater.getParentUpdater();
    }

    @Override
    public void setParentUpdater(BasicUpdater parentUpdater) {
        updater.setParentUpdater(parentUpdater);
    }

    /**
     * Returns the same object that was passed to the factory, whose methods route back into this
     * class.
     */
    @Override
    public UpdaterImplementation<T> updaterImplementation() {
        return updaterImplementation;
    }

    @Override
    public boolean hasFailedFeeds() {
        return updater.hasFailedFeeds();
    }

    /**
     * Throws unless a subclass overrides it, so a refresh that reaches refreshImpl fails on
     * updaters that lack one.
     */
    protected void refreshImpl() {
        throw new UnsupportedOperationException("Not implemented!");
    }

    /**
     * Failed feeds are ignored by default.
     */
    protected void onFeedFail(Response response) {
    }

    protected abstract void pauseImpl();

    protected abstract void resumeImpl();

    protected abstract void startImpl();

    protected abstract void stopImpl();

    protected abstract T getData();

    /**
     * Never null, because the constructor substitutes FeedDownloaderImpl for null.
     */
    protected final FeedDownloader getFeedDownloader() {
        return feedDownloader;
    }

    /**
     * Reached only via beforeStartImpl.
     */
    private void registerReceiver() {
        if (feedDownloader != null) {
            feedDownloader.start();
        }
    }

    private void unregisterReceiver() {
        if (feedDownloader != null) {
            feedDownloader.stop();
        }
    }

    private void beforeStartImpl() {
        registerReceiver();
    }

    /**
     * Stops the feed downloader when the shared updater calls beforeStopImpl.
     */
    private void beforeStopImpl() {
        unregisterReceiver();
    }


    protected abstract void onFeedReady(Response response);

    /**
     * Ignores every request and lifecycle call; passing it to the constructor keeps the default
     * FeedDownloaderImpl from being created.
     */
    public static class DummyFeedDownloader implements FeedDownloader {

        @Override
        public void makeRequest(Request request) {

        }

        @Override
        public void start() {

        }

        @Override
        public void stop() {

        }
    }

}
