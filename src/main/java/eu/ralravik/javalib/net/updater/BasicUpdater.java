package eu.ralravik.javalib.net.updater;

/**
 * Updater with child updaters and network error state, driving an {@link UpdaterImplementation}.
 */
public interface BasicUpdater<T> extends Updater<T>, NetworkErrorCallbacks {

    void addChild(BasicUpdater updater);

    void removeChild(BasicUpdater updater);

    /**
     * Puts the given updater into the state this one is in.
     */
    void applyStateToChild(Updater updater);

    boolean runOnFinishedCallbacks(T data);

    boolean runOnRestartCallbacks();

    boolean runOnNetworkErrorCallbacks(boolean inForeground);

    boolean runOnRefreshCallbacks();

    void forceSetIsInNetworkError(boolean isInNetworkError);

    BasicUpdater getParentUpdater();

    void setParentUpdater(BasicUpdater parentUpdater);

    /**
     * The implementation whose methods this updater calls on its state changes.
     */
    UpdaterImplementation<T> updaterImplementation();

    boolean hasFailedFeeds();
}
